/*
 * Holds six hex colour strings for one screen, each mapped through Gson to a JSON key of the same
 * name.
 */
package com.meldalin.sdk.ui

import com.google.gson.annotations.SerializedName

/**
 * Only the separator defaults to a grey, #D8D8D8; every other field is black or white.
 */
data class SelectBank(
    @SerializedName("screenBackgroundColor")
    var screenBackgroundColor: String = "#FFFFFF",
    @SerializedName("backButtonTintColor")
    var backButtonTintColor: String = "#000000",
    @SerializedName("separatorColor")
    var separatorColor: String = "#D8D8D8",
    @SerializedName("titleLabelTextColor")
    var titleLabelTextColor: String = "#000000",
    @SerializedName("bankLabelTextColor")
    var bankLabelTextColor: String = "#000000",
    @SerializedName("searchTextFieldTextColor")
    var searchTextFieldTextColor: String = "#000000"
)
