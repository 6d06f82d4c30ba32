/*
 * Holds a location screen's colours as hex strings, plus a nested ButtonColor for its enable
 * button; Gson reads them from JSON, and the vals cannot change afterwards.
 */
package com.meldalin.sdk.ui

import com.google.gson.annotations.SerializedName

data class LocationScreen(
    @SerializedName("screenBackgroundColor")
    val screenBackgroundColor: String = "#FFFFFF",
    @SerializedName("titleLabelTextColor")
    val titleLabelTextColor: String = "#000000",
    @SerializedName("subTitleLabelTextColor")
    val subTitleLabelTextColor: String = "#000000",
    @SerializedName("enableLocationButton")
    val enableLocationButton: ButtonColor = ButtonColor()
)
