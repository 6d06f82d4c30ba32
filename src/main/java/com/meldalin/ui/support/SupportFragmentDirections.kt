/*
 * Builds the navigation action from the support screen to the QR scanner; the action carries no
 * arguments.
 */
package com.meldalin.ui.support

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.meldalin.R

class SupportFragmentDirections private constructor() {
  companion object {
    fun actionSupportFragmentToScanQrFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_supportFragment_to_scanQrFragment)
  }
}
