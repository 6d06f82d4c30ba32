package com.meldalin.ui.offers

import com.meldalin.base.BaseNavigator

/**
 * Callbacks the view model invokes; an unset navigator makes clicks do nothing.
 */
interface OffersNavigator : BaseNavigator {
    /**
     * to handle the apply action.
     */
    fun onApplyHandle()

    /**
     * to handle the back navigation.
     */

    fun onBackHandle()

}
