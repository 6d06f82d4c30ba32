/*
 * Lets the support details view model ask its screen to go back.
 */
package com.meldalin.ui.support_details

import com.meldalin.base.BaseNavigator

interface SupportDetailsNavigator : BaseNavigator {
    fun onBackHandle()
}
