/*
 * Exposes the single navigation action from the email step to the password step as NavDirections
 * with no arguments.
 */
package com.meldalin.ui.register.email

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.meldalin.R

class RegisterEmailFragmentDirections private constructor() {
  companion object {
    fun actionFragmentRegisterEmailToFragmentRegisterPassword(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fragmentRegisterEmail_to_fragmentRegisterPassword)
  }
}
