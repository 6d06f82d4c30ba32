/*
 * Holds the color theme of a new-password screen as hex color strings, each read from or written
 * to a JSON key of the same name by Gson. Because every parameter has a default, Kotlin generates
 * a no-argument constructor, which lets Gson keep a default for any key missing from the JSON.
 */
package com.meldalin.sdk.ui

import com.google.gson.annotations.SerializedName

/**
 * Each value is a six-digit "#RRGGBB" string. For example, the error label and the next button
 * both default to "#DB3236". Every property is a var, so it can be changed after parsing.
 */
data class NewPassword(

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
    @SerializedName("verificationCodeLabelTextColor")
    var verificationCodeLabelTextColor: String = "#808186",
    @SerializedName("verificationCodeTextFieldTextColor")
    var verificationCodeTextFieldTextColor: String = "#000000",
    @SerializedName("newPasswordLabelTextColor")
    var newPasswordLabelTextColor: String = "#808186",
    @SerializedName("newPasswordTextFieldTextColor")
    var newPasswordTextFieldTextColor: String = "#000000",
    @SerializedName("errorLabelTextColor")
    var errorLabelTextColor: String = "#DB3236",
    @SerializedName("resendCodeButtonTextColor")
    var resendCodeButtonTextColor: String = "#000000",
    @SerializedName("nextButtonTintColor")
    var nextButtonTintColor: String = "#DB3236"

)
