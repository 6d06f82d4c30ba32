package com.meldalin.sdk.api.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Position of a custom pin or station. Serializable because Station is.
 */
data class Coordinates(
    @SerializedName("latitude")
    val latitude: Double,
    @SerializedName("longitude")
    val longitude: Double
) : Serializable
