// Stand-in for the Checkout.com Frames Android SDK (com.checkout.android_sdk), which no registry here
// serves: the card form view the app's card screen hosts. A payment through it ends unpaid (see README):
// Checkout.com cannot be reached, so a submitted form ends in a network error (unless a test plays
// Checkout.com's tokenising, see `service`) and 3-D Secure in an error.
package com.checkout.android_sdk

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import com.checkout.android_sdk.Response.CardTokenisationFail
import com.checkout.android_sdk.Response.CardTokenisationResponse
import com.checkout.android_sdk.Utils.Environment
import com.checkout.android_sdk.network.NetworkError

class PaymentForm @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    interface PaymentFormCallback {
        fun onFormSubmit()
        fun onTokenGenerated(response: CardTokenisationResponse)
        fun onError(response: CardTokenisationFail)
        fun onNetworkError(error: NetworkError)
        fun onBackPressed()
    }

    interface On3DSFinished {
        fun onSuccess(token: String)
        fun onError(errorMessage: String)
    }

    private var environment = Environment.SANDBOX
    private var key: String? = null
    private var formListener: PaymentFormCallback? = null
    private var threeDSListener: On3DSFinished? = null
    private val cardNumber = EditText(context)
    private val payButton = Button(context)

    init {
        orientation = VERTICAL
        cardNumber.hint = "Card number"
        addView(cardNumber)
        payButton.text = "Pay"
        payButton.setOnClickListener { submit() }
        addView(payButton)
    }

    fun setEnvironment(environment: Environment): PaymentForm = apply { this.environment = environment }

    fun setKey(key: String): PaymentForm = apply { this.key = key }

    fun setFormListener(listener: PaymentFormCallback): PaymentForm = apply { formListener = listener }

    fun setPayButtonText(text: String): PaymentForm = apply { payButton.text = text }

    fun setPayButtonLayout(params: LayoutParams): PaymentForm = apply { payButton.layoutParams = params }

    /** There are no billing fields in this stand-in, so there is nothing to show or hide. */
    fun includeBilling(include: Boolean): PaymentForm = this

    fun set3DSListener(listener: On3DSFinished): PaymentForm = apply { threeDSListener = listener }

    /** The challenge page cannot be reached here, so the check ends in an error, never in a token. */
    fun handle3DS(url: String?, successUrl: String, failUrl: String) {
        threeDSListener?.onError("3-D Secure is not available: Checkout.com cannot be reached from this build")
    }

    fun clearForm() {
        cardNumber.text.clear()
    }

    private fun submit() {
        formListener?.onFormSubmit()
        val number = cardNumber.text.toString().filter { it.isDigit() }
        val tokenise = service
        when {
            tokenise == null -> formListener?.onNetworkError(
                NetworkError("Cards cannot be saved: Checkout.com (${environment.name}) cannot be reached from this build")
            )
            number.length !in 12..19 -> formListener?.onError(CardTokenisationFail("card_number_invalid"))
            else -> {
                val scheme = when (number[0]) {
                    '4' -> "Visa"
                    '5' -> "Mastercard"
                    else -> "Unknown"
                }
                formListener?.onTokenGenerated(CardTokenisationResponse(tokenise(number), number.takeLast(4), scheme))
            }
        }
    }

    companion object {
        /** Checkout.com's tokenising (card number → card token): only a test plays it; unset here. */
        @JvmStatic
        var service: ((String) -> String)? = null
    }
}
