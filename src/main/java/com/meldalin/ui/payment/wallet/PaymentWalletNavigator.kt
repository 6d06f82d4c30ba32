/*
 * Callbacks that the wallet view model invokes for back and add-money clicks.
 */
package com.meldalin.ui.payment.wallet

import com.meldalin.base.BaseNavigator

interface PaymentWalletNavigator : BaseNavigator {
  fun onBackHandle()

  fun onAddMoneyHandle()
}
