/*
 * Holds the sign-in screen's color settings as "#RRGGBB" strings, plus a nested ButtonColor for
 * the sign-in button, filled from JSON by Gson under the keys given in each SerializedName.
 */
package com.meldalin.sdk.ui

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor that Gson can use,
 * and keys missing from the JSON keep these defaults. Values are stored as plain strings and are
 * not checked to be valid colors.
 */
data class SignIn(
    @SerializedName("backButtonTintColor")
    var  backButtonTintColor: String = "#000000",
    @SerializedName("separatorColor")
    var  separatorColor: String = "#D8D8D8",
    @SerializedName("titleLabelTextColor")
    var  titleLabelTextColor: String = "#000000",
    @SerializedName("errorLabelTextColor")
    var  errorLabelTextColor: String = "#DB3236",
    @SerializedName("forgotPasswordTextColor")
    var  forgotPasswordTextColor: String = "#808186",
    @SerializedName("headerTextColor")
    var  headerTextColor: String = "#000000",
    @SerializedName("mobileLabelTextColor")
    var  mobileLabelTextColor: String = "#808186",
    @SerializedName("mobileTextFieldTextColor")
    var  mobileTextFieldTextColor: String = "#000000",
    @SerializedName("countryCodeTextFieldTextColor")
    var  countryCodeTextFieldTextColor: String = "#000000",
    @SerializedName("needAccountTextColor")
    var  needAccountTextColor: String = "#808186",
    @SerializedName("passwordLabelTextColor")
    var  passwordLabelTextColor: String = "#808186",
    @SerializedName("passwordTextFieldTextColor")
    var  passwordTextFieldTextColor: String = "#000000",
    @SerializedName("screenBackgroundColor")
    var  screenBackgroundColor: String = "#FFFFFF",
    @SerializedName("signInButton")
    var  signInButton: ButtonColor = ButtonColor(),
    @SerializedName("signUpTextColor")
    var  signUpTextColor: String = "#000000"
)
