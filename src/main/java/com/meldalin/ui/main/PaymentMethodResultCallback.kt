/*
 * Forwards GooglePayPaymentMethodLauncher results to the fragment's onGooglePayResult, which also
 * takes GooglePayLauncher.Result values.
 */
package com.meldalin.ui.main

import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher

class PaymentMethodResultCallback internal constructor(
    private val fragment: MainFragment
) : GooglePayPaymentMethodLauncher.ResultCallback {
    override fun onResult(result: GooglePayPaymentMethodLauncher.Result) {
        fragment.onGooglePayResult(result)

    }
}
