// Stand-in for the YooMoney payments SDK (see ../Checkout.kt): whether the card is kept for later payments.
package ru.yoomoney.sdk.kassa.payments.checkoutParameters

enum class SavePaymentMethod {
    OFF
}
