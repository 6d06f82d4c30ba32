/*
 * Relays each GooglePayPaymentMethodLauncher result unchanged to the fragment's onGooglePayResult;
 * this class keeps no state and does no handling itself.
 */
package com.meldalin.ui.payment.wallet

import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher

class PaymentWalletFragmentGooglePayResult(
  private val fragment: PaymentWalletFragment
) : GooglePayPaymentMethodLauncher.ResultCallback {
  override fun onResult(result: GooglePayPaymentMethodLauncher.Result) {
    fragment.onGooglePayResult(result)
  }
}
