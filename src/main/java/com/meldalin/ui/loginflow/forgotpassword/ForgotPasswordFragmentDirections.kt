/*
 * Builds the navigation directions for leaving the forgot-password screen. One action carries the
 * phone number and the country code as string arguments in a bundle. The other action only moves
 * to country-code selection and carries no arguments.
 */
package com.meldalin.ui.loginflow.forgotpassword

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.meldalin.R

class ForgotPasswordFragmentDirections private constructor() {
  /**
   * A navigation action whose two arguments default to empty strings when the caller leaves them
   * out.
   */
  private data class ActionFragmentForgotPasswordToFragmentForgotPasswordCode(
    val phoneNumber: String = "",
    val phoneCountryCode: String = ""
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_fragmentForgotPassword_to_fragmentForgotPasswordCode

    /**
     * Builds a new Bundle on each call, and its keys must match the argument names the destination
     * reads.
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("phoneNumber", this.phoneNumber)
        result.putString("phoneCountryCode", this.phoneCountryCode)
        return result
      }
  }

  companion object {
    fun actionFragmentForgotPasswordToFragmentForgotPasswordCode(phoneNumber: String = "",
        phoneCountryCode: String = ""): NavDirections =
        ActionFragmentForgotPasswordToFragmentForgotPasswordCode(phoneNumber, phoneCountryCode)

    fun actionFragmentForgotPasswordToCountryCodeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fragmentForgotPassword_to_countryCodeFragment)
  }
}
