/*
 * Lets the view model forward next and back clicks to the screen.
 */
package com.meldalin.ui.register.email

import com.meldalin.base.BaseNavigator

interface RegisterEmailNavigator : BaseNavigator {

    fun onNextHandle()

    fun onBackHandle()
}
