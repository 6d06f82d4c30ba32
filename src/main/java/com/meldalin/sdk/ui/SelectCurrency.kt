/*
 * Holds the color settings for a currency selection screen as hex strings, filled from JSON by
 * Gson using the key named in each annotation.
 */
package com.meldalin.sdk.ui

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor, which lets Gson
 * keep these defaults for keys missing from the JSON.
 */
data class SelectCurrency(
    @SerializedName("screenBackgroundColor")
    var screenBackgroundColor: String = "#FFFFFF",
    @SerializedName("titleLabelTextColor")
    var titleLabelTextColor: String = "#000000",
    @SerializedName("backButtonTintColor")
    var backButtonTintColor: String = "#000000",
    @SerializedName("bankLabelTextColor")
    var bankLabelTextColor: String = "#000000",
    @SerializedName("searchTextFieldTextColor")
    var searchTextFieldTextColor: String = "#000000",
    @SerializedName("currencyLabelTextColor")
    var currencyLabelTextColor: String = "#000000",
    @SerializedName("separatorColor")
    var separatorColor: String = "#D8D8D8"
)
