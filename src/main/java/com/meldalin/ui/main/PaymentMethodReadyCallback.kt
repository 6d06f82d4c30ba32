/*
 * Sends GooglePayPaymentMethodLauncher readiness to the same onGooglePayReady that
 * GooglePayReadyCallback uses.
 */
package com.meldalin.ui.main

import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher

class PaymentMethodReadyCallback internal constructor(private val fragment: MainFragment) :
    GooglePayPaymentMethodLauncher.ReadyCallback {
    override fun onReady(ready: Boolean) {
        fragment.onGooglePayReady(ready)
    }

}
