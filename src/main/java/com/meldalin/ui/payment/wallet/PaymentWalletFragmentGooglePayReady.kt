/*
 * Forwards the GooglePayPaymentMethodLauncher readiness flag straight to the fragment's
 * onGooglePayReady and keeps no state of its own.
 */
package com.meldalin.ui.payment.wallet

import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher

class PaymentWalletFragmentGooglePayReady(
  private val fragment: PaymentWalletFragment
) : GooglePayPaymentMethodLauncher.ReadyCallback {
  override fun onReady(isReady: Boolean) {
    fragment.onGooglePayReady(isReady)
  }
}
