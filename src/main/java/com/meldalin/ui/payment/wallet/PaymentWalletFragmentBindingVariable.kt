/*
 * Returns the constant 1 on every invocation, with no inputs.
 */
package com.meldalin.ui.payment.wallet

internal object PaymentWalletFragmentBindingVariable : () -> Int {
  override fun invoke(): Int {
    return 1
  }
}
