/*
 * Gson maps a service area record, which carries both circle data and a list of polygon data along
 * with its marker type and colour.
 */
package com.meldalin.sdk.api.response

import com.google.gson.annotations.SerializedName

/**
 * The empty default for name applies only to direct construction, so a parsed name can still be
 * null.
 */
data class ServiceArea(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("marker_type")
    val markerType: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("color_hex_code")
    val colorHexCode: String,
    @SerializedName("circle_data")
    val circleData: CircleData,
    @SerializedName("polygon_data")
    val polygonData: List<PolygonData>,
)
