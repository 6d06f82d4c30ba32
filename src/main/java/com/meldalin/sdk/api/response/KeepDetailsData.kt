/*
 * Holds a fleet's rental cost breakdown, decoded by Gson from snake_case keys, and is Serializable
 * so it can be written with Java serialization.
 */
package com.meldalin.sdk.api.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only rawAmount is numeric; the other amounts stay as the JSON's strings.
 */
data class KeepDetailsData(
    @SerializedName("fleet_id")
    val fleetId: Int,
    @SerializedName("banner_header")
    val bannerHeader: String,
    @SerializedName("location")
    val location: String,
    @SerializedName("rent_cost")
    val rentCost: String,
    @SerializedName("tax_amount")
    val taxAmount: String,
    @SerializedName("raw_amount")
    val rawAmount: Double,
    @SerializedName("total_amount")
    val totalAmount: String
): Serializable
