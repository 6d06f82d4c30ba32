/*
 * Holds the hex colour strings for a transaction list screen, read from JSON keys of the same
 * names.
 */
package com.meldalin.sdk.ui

import com.google.gson.annotations.SerializedName

/**
 * All four fields have defaults, so an empty JSON object gives screenBackgroundColor "#FFFFFF" and
 * listBackgroundColor "#ECEEEF".
 */
data class TransactionList (
    @SerializedName("screenBackgroundColor")
    var screenBackgroundColor  : String = "#FFFFFF",
    @SerializedName("titleLabelTextColor")
    var titleLabelTextColor  : String = "#000000",
    @SerializedName("backButtonTintColor")
    var backButtonTintColor  : String = "#000000",
    @SerializedName("listBackgroundColor")
    var listBackgroundColor  : String = "#ECEEEF"
)
