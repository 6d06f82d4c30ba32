/*
 * Builds NavDirections without arguments for this screen's three actions: to name entry, to the
 * country code picker and to the login flow activity. The private constructor leaves only the
 * companion functions usable.
 */
package com.meldalin.ui.register.number

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.meldalin.R

class RegisterNumberFragmentDirections private constructor() {
  companion object {
    public fun actionFragmentRegisterNumberToFragmentRegisterName(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fragmentRegisterNumber_to_fragmentRegisterName)

    public fun actionFragmentRegisterNumberToCountryCodeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fragmentRegisterNumber_to_countryCodeFragment)

    public fun actionFragmentRegisterNumberToLoginFlowActivity(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fragmentRegisterNumber_to_loginFlowActivity)
  }
}
