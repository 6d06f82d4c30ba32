/*
 * Supplies the navigation actions that lead away from the login screen: forgot password,
 * country-code selection, registration and the registration code screen. None of them carries
 * arguments, so each one wraps only its action id.
 */
package com.meldalin.ui.loginflow.login

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.meldalin.R

class LoginFragmentDirections private constructor() {
  companion object {
    fun actionFragmentLoginToFragmentForgotPassword(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fragmentLogin_to_fragmentForgotPassword)

    fun actionFragmentLoginToCountryCodeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fragmentLogin_to_countryCodeFragment)

    fun actionFragmentLoginToActivityRegister(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fragmentLogin_to_activityRegister)

    fun actionFragmentLoginToRegisterCodeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fragmentLogin_to_registerCodeFragment)
  }
}
