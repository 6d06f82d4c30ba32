// Stand-in for the YooMoney payments SDK (see Checkout.kt): the result of tokenizing a card.
package ru.yoomoney.sdk.kassa.payments

class TokenizationResult(val paymentToken: String)
