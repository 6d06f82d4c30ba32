// Stand-in for the YooMoney payments SDK (see ../Checkout.kt): what the tokenize screen is asked to pay.
package ru.yoomoney.sdk.kassa.payments.checkoutParameters

data class PaymentParameters(
    val amount: Amount,
    val title: String,
    val subtitle: String,
    val clientApplicationKey: String,
    val shopId: String,
    val savePaymentMethod: SavePaymentMethod,
    val paymentMethodTypes: Set<PaymentMethodType>
)
