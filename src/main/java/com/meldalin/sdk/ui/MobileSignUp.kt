/*
 * Holds color settings for a sign-up form as hex strings, read from JSON by Gson under each
 * property's serialized key; every property is a var, so values can also be changed after parsing.
 */
package com.meldalin.sdk.ui

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a no-argument constructor exists, and an empty JSON object
 * yields all the colors listed below.
 */
data class MobileSignUp (
    @SerializedName("backButtonTintColor") var backButtonTintColor : String = "#000000",
    @SerializedName("separatorColor") var separatorColor : String = "#D8D8D8",
    @SerializedName("titleLabelTextColor") var titleLabelTextColor : String = "#000000",
    @SerializedName("countryCodeTextFieldTextColor") var countryCodeTextFieldTextColor: String = "#000000",
    @SerializedName("errorLabelTextColor") var errorLabelTextColor: String = "#DB3236",
    @SerializedName("headerTextColor") var headerTextColor: String = "#000000",
    @SerializedName("mobileLabelTextColor") var mobileLabelTextColor : String = "#808186",
    @SerializedName("mobileTextFieldTextColor") var mobileTextFieldTextColor : String = "#000000",
    @SerializedName("nextButtonTintColor") var nextButtonTintColor : String = "#000000",
    @SerializedName("screenBackgroundColor") var screenBackgroundColor : String = "#FFFFFF",
    @SerializedName("subHeaderTextColor") var subHeaderTextColor : String = "#000000",
    @SerializedName("haveAccountTextColor") var haveAccountTextColor : String = "#808186")
