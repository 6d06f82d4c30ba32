/*
 * Callbacks the gender view model invokes so the fragment handles back and next.
 */
package com.meldalin.ui.register.gender

import com.meldalin.base.BaseNavigator

interface RegisterGenderNavigator : BaseNavigator {
    fun onBackHandle()

    fun onNextHandle()
}
