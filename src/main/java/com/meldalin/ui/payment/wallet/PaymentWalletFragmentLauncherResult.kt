/*
 * Hands each GooglePayLauncher result unchanged to the fragment's onGooglePayResult and keeps no
 * state here.
 */
package com.meldalin.ui.payment.wallet

import com.stripe.android.googlepaylauncher.GooglePayLauncher

class PaymentWalletFragmentLauncherResult(
  private val fragment: PaymentWalletFragment
) : GooglePayLauncher.ResultCallback {
  override fun onResult(result: GooglePayLauncher.Result) {
    fragment.onGooglePayResult(result)
  }
}
