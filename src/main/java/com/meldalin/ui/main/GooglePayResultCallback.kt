/*
 * Passes each GooglePayLauncher payment result unchanged to the fragment's onGooglePayResult for
 * handling.
 */
package com.meldalin.ui.main

import com.stripe.android.googlepaylauncher.GooglePayLauncher

class GooglePayResultCallback internal constructor(
    private val fragment: MainFragment
) : GooglePayLauncher.ResultCallback {
    override fun onResult(result: GooglePayLauncher.Result) {
        fragment.onGooglePayResult(result)

    }
}
