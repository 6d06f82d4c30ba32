/*
 * Holds the colors of a forgot-password screen as hex strings, covering the background, separator,
 * texts, mobile number and country code fields, error label and buttons, with Gson filling each
 * from its annotated JSON key.
 */
package com.meldalin.sdk.ui

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor, which lets Gson
 * keep the default shown for any key missing from the JSON.
 */
data class ForgotPassword(
    @SerializedName("screenBackgroundColor")
    var screenBackgroundColor: String = "#FFFFFF",
    @SerializedName("separatorColor")
    var separatorColor: String = "#D8D8D8",
    @SerializedName("titleLabelTextColor")
    var titleLabelTextColor: String = "#000000",
    @SerializedName("headerTextColor")
    var headerTextColor: String = "#000000",
    @SerializedName("backButtonTintColor")
    var backButtonTintColor: String = "#000000",
    @SerializedName("subHeaderTextColor")
    var subHeaderTextColor: String = "#000000",
    @SerializedName("mobileNumberLabelTextColor")
    var mobileNumberLabelTextColor: String = "#808186",
    @SerializedName("mobileNumberTextFieldTextColor")
    var mobileNumberTextFieldTextColor: String = "#000000",
    @SerializedName("countryCodeTextFieldTextColor")
    var countryCodeTextFieldTextColor: String = "#000000",
    @SerializedName("errorLabelTextColor")
    var errorLabelTextColor: String = "#DB3236",
    @SerializedName("haveAccountTextColor")
    var haveAccountTextColor: String = "#808186",
    @SerializedName("nextButtonTintColor")
    var nextButtonTintColor: String = "#000000"
)
