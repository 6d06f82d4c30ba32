/*
 * Callbacks the register password screen gives for back and next.
 */
package com.meldalin.ui.register.password

import com.meldalin.base.BaseNavigator

interface RegisterPasswordNavigator : BaseNavigator {

    fun onBackHandle()

    fun onNextHandle()

}
