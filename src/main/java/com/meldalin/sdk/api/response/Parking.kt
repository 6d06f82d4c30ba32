/*
 * Describes one parking area read from JSON by Gson, with its marker type, restriction flag,
 * colour, circle data and polygon vertices.
 */
package com.meldalin.sdk.api.response

import com.google.gson.annotations.SerializedName

data class Parking(
    @SerializedName("marker_type") val markerType: String,
    @SerializedName("name") val name: String? = "",
    @SerializedName("is_restricted") val isRestricted: String,
    @SerializedName("color_hex_code") val colorHexCode: String,
    @SerializedName("circle_data") val circleData: CircleData,
    @SerializedName("description") val description: String,
    @SerializedName("polygon_data") val polygonData: List<PolygonData>
)
