/*
 * Pairs a currency with an amount and is Serializable, so Java serialization can write it.
 */
package com.meldalin.sdk.api.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ReceiptAmount(
    @SerializedName("currency")
    var currency: String = "",
    @SerializedName("amount")
    var amount: Double = 0.0
) : Serializable
