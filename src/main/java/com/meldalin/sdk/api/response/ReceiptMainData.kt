/*
 * Wraps a ReceiptData under the JSON key receipt_data, matching a response that nests the receipt.
 */
package com.meldalin.sdk.api.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ReceiptMainData(
    @SerializedName("receipt_data") var receiptData: ReceiptData
):Serializable
