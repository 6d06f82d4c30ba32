/*
 * Holds the hex color strings that style an email sign-up screen; Gson reads each value from the
 * JSON key named in its annotation, and the var properties can be changed after parsing.
 */
package com.meldalin.sdk.ui

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, and JSON keys
 * that are absent keep these defaults.
 */
data class EmailSignUp (
    @SerializedName("screenBackgroundColor") var screenBackgroundColor: String = "#FFFFFF",
    @SerializedName("separatorColor") var separatorColor: String = "#D8D8D8",
    @SerializedName("titleLabelTextColor") var titleLabelTextColor: String = "#000000",
    @SerializedName("headerTextColor") var headerTextColor: String = "#000000",
    @SerializedName("backButtonTintColor") var backButtonTintColor: String = "#000000",
    @SerializedName("emailLabelTextColor") var emailLabelTextColor: String = "#808186",
    @SerializedName("emailTextFieldTextColor") var emailTextFieldTextColor: String = "#000000",
    @SerializedName("errorLabelTextColor") var errorLabelTextColor: String = "#DB3236",
    @SerializedName("nextButtonTintColor") var nextButtonTintColor:String = "#000000",
)
