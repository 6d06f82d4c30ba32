/*
 * Only writes a debug log line when invoked and changes no state.
 */
package com.meldalin.ui.payment.wallet

import android.util.Log

internal object PaymentWalletFragmentPaymentInitFail : () -> Unit {
  override fun invoke() {
    Log.d("my_tag", "Payment Init Fail")
  }
}
