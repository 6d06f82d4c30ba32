package com.meldalin.ui.payment.wallet

/**
 * Always false, with no state, so every caller gets the same answer.
 */
internal object PaymentWalletFragmentIsStatusBar : () -> Boolean {
  override fun invoke(): Boolean {
    return false
  }
}
