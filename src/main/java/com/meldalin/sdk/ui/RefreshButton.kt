/*
 * Holds a background and a tint hex color read by Gson; both can be reassigned after parsing.
 */
package com.meldalin.sdk.ui

import com.google.gson.annotations.SerializedName

data class RefreshButton(
    @SerializedName("backgroundColor")
        var backgroundColor: String = "#FFFFFF",
    @SerializedName("tintColor")
        var tintColor: String = "#000000",
)
