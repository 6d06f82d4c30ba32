/*
 * Returns the fragment_payment_wallet layout resource id on every invocation.
 */
package com.meldalin.ui.payment.wallet

import com.meldalin.R

internal object PaymentWalletFragmentLayoutId : () -> Int {
  override fun invoke(): Int {
    return R.layout.fragment_payment_wallet
  }
}
