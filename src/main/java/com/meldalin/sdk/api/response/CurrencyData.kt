/*
 * Holds the Currency list parsed from "currencies", which is empty when the key is absent.
 */
package com.meldalin.sdk.api.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CurrencyData(
    @SerializedName("currencies")
    var currencies: List<Currency> = listOf()
) : Serializable
