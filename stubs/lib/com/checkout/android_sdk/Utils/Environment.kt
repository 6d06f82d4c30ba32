// Stand-in for the Checkout.com Frames SDK (see ../PaymentForm.kt): the service the form talks to.
package com.checkout.android_sdk.Utils

enum class Environment {
    SANDBOX,
    LIVE
}
