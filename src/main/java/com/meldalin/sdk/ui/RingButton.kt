/*
 * Holds three hex colour strings that Gson reads from or writes to JSON under matching keys.
 */
package com.meldalin.sdk.ui

import com.google.gson.annotations.SerializedName

data class RingButton(
    @SerializedName("tintColor")
    var tintColor: String = "#000000",
    @SerializedName("textColor")
    var textColor: String = "#FFFFFF",
    @SerializedName("backgroundColor")
    var backgroundColor: String = "#000000"
)
