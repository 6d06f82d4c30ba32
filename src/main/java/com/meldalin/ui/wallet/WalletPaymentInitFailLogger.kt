/*
 * Writes a debug log line under my_tag each time it is invoked.
 */
package com.meldalin.ui.wallet

import android.util.Log

internal object WalletPaymentInitFailLogger : (() -> Unit) {
    override fun invoke() {
        Log.d("my_tag", "Payment Init Fail")
    }
}
