/*
 * Forwards GooglePayLauncher readiness to the given fragment's onGooglePayReady, so the fragment
 * decides how to react.
 */
package com.meldalin.ui.wallet

import com.stripe.android.googlepaylauncher.GooglePayLauncher

internal class WalletLauncherReadyCallback(
    private val fragment: WalletFragment
) : GooglePayLauncher.ReadyCallback {

    override fun onReady(isReady: Boolean) {
        fragment.onGooglePayReady(isReady)
    }
}
