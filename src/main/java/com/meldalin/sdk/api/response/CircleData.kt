/*
 * Holds a circle's centre and radius from JSON; with no defaults, Gson leaves missing keys at 0.0.
 */
package com.meldalin.sdk.api.response

import com.google.gson.annotations.SerializedName

data class CircleData(
    @SerializedName("circle_lat")
    val circleLat: Double,
    @SerializedName("circle_lng")
    val circleLng: Double,
    @SerializedName("circle_radius")
    val circleRadius: Double
)
