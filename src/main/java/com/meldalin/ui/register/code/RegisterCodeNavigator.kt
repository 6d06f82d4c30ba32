/*
 * Callbacks the register-code view model uses to ask its fragment for navigation, verification
 * results and error display.
 */
package com.meldalin.ui.register.code

import com.meldalin.base.BaseNavigator

interface RegisterCodeNavigator : BaseNavigator {
    fun onBackHandle()

    fun onVerifySuccess()

    fun onNextHandle()

    fun onResendOtpHandle()

    fun onErrorHandle(message: String)
}
