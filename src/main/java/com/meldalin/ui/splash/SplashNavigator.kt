/*
 * Marker navigator for the splash screen, adding nothing to BaseNavigator.
 */
package com.meldalin.ui.splash

import com.meldalin.base.BaseNavigator

interface SplashNavigator : BaseNavigator {
}
