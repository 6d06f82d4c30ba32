/*
 * Marker interface for this screen's navigator, adding nothing to BaseNavigator.
 */
package com.meldalin.ui.loginflow.socialsignin

import com.meldalin.base.BaseNavigator

interface SocialSignInNavigator : BaseNavigator {
}
