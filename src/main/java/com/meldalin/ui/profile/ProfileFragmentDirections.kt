/*
 * Builds the navigation directions for each destination the profile screen can open. Each factory
 * wraps a fixed action id in ActionOnlyNavDirections, which carries no arguments, so callers can
 * hand the result straight to navigation.
 */
package com.meldalin.ui.profile

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.meldalin.R

/**
 * The private constructor blocks instances, so the companion functions are the only entry point.
 */
class ProfileFragmentDirections private constructor() {
  companion object {
    fun actionProfileFragmentToCountryCodeFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_profileFragment_to_countryCodeFragment)

    fun actionProfileFragmentToWalletActivity(): NavDirections = ActionOnlyNavDirections(R.id.action_profileFragment_to_walletActivity)

    fun actionProfileFragmentToChangePasswordFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileFragment_to_changePasswordFragment)

    fun actionProfileFragmentToBankFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_profileFragment_to_bankFragment)

    fun actionProfileFragmentToWebFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_profileFragment_to_webFragment)
  }
}
