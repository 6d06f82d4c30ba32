/*
 * Declares the CVV authorization screen's navigator, adding nothing to BaseNavigator.
 */
package com.meldalin.ui.cvv_authorization

import com.meldalin.base.BaseNavigator

interface CVVAuthorizationNavigator : BaseNavigator {
}
