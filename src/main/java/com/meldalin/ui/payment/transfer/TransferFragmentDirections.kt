/*
 * Provides the navigation action from the transfer screen to the receipt screen, which passes no
 * arguments.
 */
package com.meldalin.ui.payment.transfer

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.meldalin.R

class TransferFragmentDirections private constructor() {
  companion object {
    fun actionTransferFragmentToReceiptFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_transferFragment_to_receiptFragment)
  }
}
