/*
 * Relays each GooglePayLauncher result unchanged to the owning fragment's onGooglePayResult; the
 * callback holds only that fragment reference.
 */
package com.meldalin.ui.wallet

import com.stripe.android.googlepaylauncher.GooglePayLauncher

internal class WalletLauncherResultCallback(
    private val fragment: WalletFragment
) : GooglePayLauncher.ResultCallback {

    override fun onResult(result: GooglePayLauncher.Result) {
        fragment.onGooglePayResult(result)
    }
}
