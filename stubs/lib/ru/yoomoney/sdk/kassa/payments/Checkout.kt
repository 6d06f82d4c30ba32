// Stand-in for the YooMoney (YooKassa) payments SDK, which no registry here serves: the entry points the
// app calls to tokenize a card and to run 3-D Secure. No payment can be made here: both screens end at
// once without paying (tokenizing ends cancelled, 3-D Secure ends in RESULT_ERROR), see CheckoutActivity.
package ru.yoomoney.sdk.kassa.payments

import android.app.Activity
import android.content.Context
import android.content.Intent
import ru.yoomoney.sdk.kassa.payments.checkoutParameters.PaymentParameters

object Checkout {
    /** Result code of the 3-D Secure screen when the confirmation failed. */
    const val RESULT_ERROR = Activity.RESULT_FIRST_USER + 1

    internal const val EXTRA_MODE = "ru.yoomoney.sdk.kassa.payments.MODE"
    internal const val EXTRA_PAYMENT_TOKEN = "ru.yoomoney.sdk.kassa.payments.PAYMENT_TOKEN"
    internal const val MODE_TOKENIZE = "tokenize"
    internal const val MODE_3DS = "3ds"

    fun createTokenizeIntent(context: Context, paymentParameters: PaymentParameters): Intent =
        Intent(context, CheckoutActivity::class.java).putExtra(EXTRA_MODE, MODE_TOKENIZE)

    fun create3dsIntent(context: Context, confirmationUrl: String): Intent =
        Intent(context, CheckoutActivity::class.java).putExtra(EXTRA_MODE, MODE_3DS)

    /** The token a successful tokenize screen returned; fails when the result carries none. */
    fun createTokenizationResult(data: Intent): TokenizationResult =
        TokenizationResult(
            requireNotNull(data.getStringExtra(EXTRA_PAYMENT_TOKEN)) { "no payment token in the result" }
        )
}
