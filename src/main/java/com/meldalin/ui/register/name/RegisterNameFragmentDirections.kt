/*
 * Each factory wraps one of the name screen's three action ids in an argument-free
 * ActionOnlyNavDirections. The private constructor leaves the companion functions as the only way
 * in.
 */
package com.meldalin.ui.register.name

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.meldalin.R

class RegisterNameFragmentDirections private constructor() {
    companion object {

        fun actionFragmentRegisterNameToRegisterGenderFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_fragmentRegisterName_to_registerGenderFragment)

        fun actionFragmentRegisterNameToFragmentRegisterEmail(): NavDirections =
            ActionOnlyNavDirections(R.id.action_fragmentRegisterName_to_fragmentRegisterEmail)

        fun actionFragmentRegisterNameToFragmentRegisterPassword(): NavDirections =
            ActionOnlyNavDirections(R.id.action_fragmentRegisterName_to_fragmentRegisterPassword)
    }
}
