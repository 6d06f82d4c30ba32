/*
 * Relays GooglePayLauncher readiness to the same onGooglePayReady used by the payment-method
 * launcher callback.
 */
package com.meldalin.ui.payment.wallet

import com.stripe.android.googlepaylauncher.GooglePayLauncher

class PaymentWalletFragmentLauncherReady(
  private val fragment: PaymentWalletFragment
) : GooglePayLauncher.ReadyCallback {
  override fun onReady(isReady: Boolean) {
    fragment.onGooglePayReady(isReady)
  }
}
