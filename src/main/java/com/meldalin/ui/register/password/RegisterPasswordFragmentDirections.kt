/*
 * Builds the navigation actions that lead away from the register password screen. Each one wraps a
 * single action id from the navigation graph and passes no arguments.
 */
package com.meldalin.ui.register.password

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.meldalin.R

/**
 * The private constructor means the class is never created; callers use only the companion
 * functions.
 */
class RegisterPasswordFragmentDirections private constructor() {
    companion object {
        fun actionFragmentRegisterPasswordToFragmentRegisterCode(): NavDirections =
            ActionOnlyNavDirections(R.id.action_fragmentRegisterPassword_to_fragmentRegisterCode)

        fun actionFragmentRegisterPasswordToWebFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_fragmentRegisterPassword_to_webFragment)

        fun actionFragmentRegisterPasswordToRiderAgreementFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_fragmentRegisterPassword_to_riderAgreementFragment)
    }
}
