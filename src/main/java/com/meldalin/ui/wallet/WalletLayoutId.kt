/*
 * Returns the activity_wallet layout resource id on each call, without state.
 */
package com.meldalin.ui.wallet

import com.meldalin.R

internal object WalletLayoutId : (() -> Int) {
    override fun invoke(): Int = R.layout.activity_wallet
}
