// Stand-in for the Checkout.com Frames SDK (see ../PaymentForm.kt): a card the service refused to tokenise.
package com.checkout.android_sdk.Response

class CardTokenisationFail(val errorType: String) {
    override fun toString() = "CardTokenisationFail($errorType)"
}
