/*
 * Holds a text field's background and text hex colors, which Gson maps from JSON keys and which
 * can be changed after creation.
 */
package com.meldalin.sdk.ui

import com.google.gson.annotations.SerializedName

data class TextField(
     @SerializedName("backgroundColor")
     var backgroundColor: String = "#FFFFFF",
@SerializedName("textColor")
     var textColor: String = "#000000",
) {
}
