/*
 * A no-argument callback that only writes one debug log line.
 */
package com.meldalin.ui.main

import android.util.Log

internal object PaymentInitFailLogger : Function0<Unit> {
    override fun invoke() {
        Log.d("my_tag", "Payment Init Fail")
    }
}
