/*
 * One polygon vertex, with latitude and longitude as doubles read from JSON.
 */
package com.meldalin.sdk.api.response

import com.google.gson.annotations.SerializedName

data class PolygonData(
    @SerializedName("lat") val lat: Double, @SerializedName("lng") val lng: Double
)
