/*
 * Holds the colour settings for a verification-code screen as hex colour strings, which Gson maps
 * to and from JSON keys matching the property names.
 */
package com.meldalin.sdk.ui

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor, and
 * VerificationCode() gives a white background, grey separator and code label, red error text and
 * black elsewhere; the properties are var, so single colours can be changed after construction.
 */
data class VerificationCode(
    @SerializedName("screenBackgroundColor") var screenBackgroundColor: String = "#FFFFFF",
    @SerializedName("separatorColor") var separatorColor: String = "#D8D8D8",
    @SerializedName("titleLabelTextColor") var titleLabelTextColor: String = "#000000",
    @SerializedName("headerTextColor") var headerTextColor: String = "#000000",
    @SerializedName("backButtonTintColor") var backButtonTintColor: String = "#000000",
    @SerializedName("subHeaderTextColor") var subHeaderTextColor: String = "#000000",
    @SerializedName("verificationCodeLabelTextColor") var verificationCodeLabelTextColor: String = "#808186",
    @SerializedName("verificationCodeTextFieldTextColor") var verificationCodeTextFieldTextColor: String = "#000000",
    @SerializedName("errorLabelTextColor") var errorLabelTextColor: String = "#DB3236",
    @SerializedName("resendCodeButtonTextColor") var resendCodeButtonTextColor: String = "#000000",
    @SerializedName("nextButtonTintColor") var nextButtonTintColor: String = "#000000"
)
