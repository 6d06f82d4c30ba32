/*
 * Screen actions the fragment implements; the view model receives it through setNavigator.
 */
package com.meldalin.ui.register.number

import com.meldalin.base.BaseNavigator

interface RegisterNumberNavigator : BaseNavigator {
    fun onBackHandle()
    fun onNextHandle()
    fun onGotoLoginHandle()
}
