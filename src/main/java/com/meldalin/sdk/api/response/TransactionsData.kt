/*
 * Wraps the JSON "transactions" array; a missing key leaves an empty list.
 */
package com.meldalin.sdk.api.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TransactionsData(
    @SerializedName("transactions") var transactions:List<Transactions> = emptyList()
):Serializable
