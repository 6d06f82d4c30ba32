/*
 * Hands each GooglePayPaymentMethodLauncher result unchanged to the fragment's onGooglePayResult,
 * which also receives GooglePayLauncher results from the launcher callback.
 */
package com.meldalin.ui.wallet

import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher

internal class WalletPaymentResultCallback(
    private val fragment: WalletFragment
) : GooglePayPaymentMethodLauncher.ResultCallback {

    override fun onResult(result: GooglePayPaymentMethodLauncher.Result) {
        fragment.onGooglePayResult(result)
    }
}
