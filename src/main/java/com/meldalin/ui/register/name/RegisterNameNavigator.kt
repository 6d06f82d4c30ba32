/*
 * Back and next callbacks the name view model forwards to its screen.
 */
package com.meldalin.ui.register.name

import com.meldalin.base.BaseNavigator

interface RegisterNameNavigator : BaseNavigator {
    fun onBackHandle()
    fun onNextHandle()
}
