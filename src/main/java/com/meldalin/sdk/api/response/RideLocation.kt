/*
 * Gson maps a JSON point's lat, lng and type keys onto this immutable record.
 */
package com.meldalin.sdk.api.response

import com.google.gson.annotations.SerializedName

data class RideLocation(
    @SerializedName("lat")
    val lat: Double,
    @SerializedName("lng")
    val lng: Double,
    @SerializedName("type")
    val type: String,
)
