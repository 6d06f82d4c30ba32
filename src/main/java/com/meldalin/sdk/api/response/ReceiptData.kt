/*
 * Gson-mapped receipt payload pairing a from amount and a to amount with a numeric timestamp.
 */
package com.meldalin.sdk.api.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ReceiptData(
    @SerializedName("from") var from: ReceiptAmount,
    @SerializedName("to") var to: ReceiptAmount,
    @SerializedName("timestamp") var timestamp: Long = 0L,
):Serializable
