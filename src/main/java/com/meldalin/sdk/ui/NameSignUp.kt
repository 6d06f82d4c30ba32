/*
 * Holds the colors for a name sign-up screen as hex strings, which Gson fills from JSON keys of
 * the same names. Every parameter has a default, so Kotlin generates a no-argument constructor,
 * and a key missing from the JSON keeps its default color.
 */
package com.meldalin.sdk.ui

import com.google.gson.annotations.SerializedName

/**
 * Each value stays an unparsed "#RRGGBB" string, such as "#DB3236" for error text, and each
 * property is a var that can be changed after parsing.
 */
data class NameSignUp(
    @SerializedName("backButtonTintColor")
    var backButtonTintColor: String = "#000000",

    @SerializedName("separatorColor")
    var separatorColor: String = "#D8D8D8",

    @SerializedName("titleLabelTextColor")
    var titleLabelTextColor: String = "#000000",

    @SerializedName("errorLabelTextColor")
    var errorLabelTextColor: String = "#DB3236",

    @SerializedName("firstNameLabelTextColor")
    var firstNameLabelTextColor: String = "#808186",

    @SerializedName("firstNameTextFieldTextColor")
    var firstNameTextFieldTextColor: String = "#000000",

    @SerializedName("headerTextColor")
    var headerTextColor: String = "#000000",

    @SerializedName("lastNameLabelTextColor")
    var lastNameLabelTextColor: String = "#808186",

    @SerializedName("lastNameTextFieldTextColor")
    var lastNameTextFieldTextColor: String = "#000000",

    @SerializedName("nextButtonTintColor")
    var nextButtonTintColor: String = "#000000",

    @SerializedName("screenBackgroundColor")
    var screenBackgroundColor: String = "#FFFFFF"
)
