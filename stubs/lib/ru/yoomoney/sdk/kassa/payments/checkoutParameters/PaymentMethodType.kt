// Stand-in for the YooMoney (YooKassa) payments SDK, which no registry here serves: the payment method
// types the app names. Payments through it end unpaid (see README).
package ru.yoomoney.sdk.kassa.payments.checkoutParameters

enum class PaymentMethodType {
    BANK_CARD
}
