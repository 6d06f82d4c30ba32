/*
 * Passes GooglePayPaymentMethodLauncher readiness to the fragment's onGooglePayReady, the same
 * method the GooglePayLauncher ready callback uses.
 */
package com.meldalin.ui.wallet

import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher

internal class WalletPaymentReadyCallback(
    private val fragment: WalletFragment
) : GooglePayPaymentMethodLauncher.ReadyCallback {

    override fun onReady(isReady: Boolean) {
        fragment.onGooglePayReady(isReady)
    }
}
