/*
 * Holds a flash button's background and tint colors as hex strings, read by Gson from matching
 * JSON keys.
 */
package com.meldalin.sdk.ui

import com.google.gson.annotations.SerializedName

data class FlashButton(
    @SerializedName("backgroundColor")
    var backgroundColor: String = "#FFFFFF",
    @SerializedName("tintColor")
    var tintColor: String = "#000000"
)
