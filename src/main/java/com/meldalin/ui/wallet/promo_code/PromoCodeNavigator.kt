/*
 * Lets the promo view model pass back and skip clicks to its screen.
 */
package com.meldalin.ui.wallet.promo_code

import com.meldalin.base.BaseNavigator

interface PromoCodeNavigator : BaseNavigator {
    fun onBackHandle()
    fun onSkipHandle()
}
