/*
 * Builds argument-free navigation directions for the two exits from the gender step, wrapping the
 * same action ids the fragment passes to navigateSafe; the private constructor leaves only the
 * companion functions usable.
 */
package com.meldalin.ui.register.gender

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.meldalin.R

class RegisterGenderFragmentDirections private constructor() {
    companion object {
        fun actionRegisterGenderFragmentToFragmentRegisterEmail(): NavDirections =
            ActionOnlyNavDirections(R.id.action_registerGenderFragment_to_fragmentRegisterEmail)

        fun actionRegisterGenderFragmentToFragmentRegisterPassword(): NavDirections =
            ActionOnlyNavDirections(R.id.action_registerGenderFragment_to_fragmentRegisterPassword)
    }
}
