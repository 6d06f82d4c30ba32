// Stand-in for the YooMoney payments SDK (see Checkout.kt): the SDK's screen. Nothing can be paid here,
// so it ends at once unpaid: tokenizing as cancelled, 3-D Secure as RESULT_ERROR. Never RESULT_OK.
package ru.yoomoney.sdk.kassa.payments

import android.app.Activity
import android.os.Bundle

class CheckoutActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val mode = intent.getStringExtra(Checkout.EXTRA_MODE)
        setResult(if (mode == Checkout.MODE_3DS) Checkout.RESULT_ERROR else RESULT_CANCELED)
        finish()
    }
}
