/*
 * Forwards Stripe GooglePayLauncher's readiness flag straight to the fragment's onGooglePayReady.
 */
package com.meldalin.ui.main

import com.stripe.android.googlepaylauncher.GooglePayLauncher

class GooglePayReadyCallback internal constructor(private val fragment: MainFragment) :
    GooglePayLauncher.ReadyCallback {
    override fun onReady(ready: Boolean) {
        fragment.onGooglePayReady(ready)
    }

}
