// Stand-in for the Checkout.com Frames SDK (see ../PaymentForm.kt): the service could not be reached.
package com.checkout.android_sdk.network

class NetworkError(message: String?) : Exception(message)
