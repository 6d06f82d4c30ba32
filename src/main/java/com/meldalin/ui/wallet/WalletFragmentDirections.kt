/*
 * Exposes the argument-free navigation action from the wallet screen to the web fragment as
 * NavDirections.
 */
package com.meldalin.ui.wallet

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.meldalin.R

class WalletFragmentDirections private constructor() {
  companion object {
    fun actionWalletActivityToWebFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_walletActivity_to_webFragment)
    }
}
