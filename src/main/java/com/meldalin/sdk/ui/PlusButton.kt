/*
 * Holds a plus button's background and image colors as hex strings that Gson reads from JSON.
 */
package com.meldalin.sdk.ui

import com.google.gson.annotations.SerializedName

data class PlusButton(
@SerializedName("backgroundColor")
var backgroundColor: String = "#000000",
@SerializedName("imageColor")
var imageColor: String = "#FFFFFF"
)
