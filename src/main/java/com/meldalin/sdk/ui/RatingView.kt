/*
 * Color pair mapped by Gson, defaulting to black selected, white unselected.
 */
package com.meldalin.sdk.ui

import com.google.gson.annotations.SerializedName

data class RatingView(
    @SerializedName("selectedColor")
    var selectedColor: String = "#000000",
    @SerializedName("unSelectedColor")
    var unSelectedColor: String = "#FFFFFF",
)
