// Stand-in for the Checkout.com Frames SDK (see ../PaymentForm.kt): a card token and what it names.
package com.checkout.android_sdk.Response

class CardTokenisationResponse(val token: String, val last4: String, val scheme: String)
