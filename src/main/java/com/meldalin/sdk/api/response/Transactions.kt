/*
 * Holds one transaction read by Gson; every property has a default, so a key missing from the JSON
 * keeps its empty value or zero.
 */
package com.meldalin.sdk.api.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Transactions(
    @SerializedName("type") var type: String = "",
    @SerializedName("display_name") var displayName:String = "",
    @SerializedName("balance") var balance:String = "",
    @SerializedName("transaction_timestamp") var transactionTimestamp:Long = 0
):Serializable
