// Stand-in for the YooMoney payments SDK (see ../Checkout.kt): a sum of money in one currency.
package ru.yoomoney.sdk.kassa.payments.checkoutParameters

import java.math.BigDecimal
import java.util.Currency

data class Amount(val value: BigDecimal, val currency: Currency)
