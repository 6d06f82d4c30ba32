/*
 * Holds the color settings for a password-creation screen, each stored as a hex string and mapped
 * by Gson to a JSON key spelled the same as its property. Because every constructor parameter has
 * a default, Kotlin generates a no-argument constructor on the JVM, so keys missing from the
 * parsed JSON keep the defaults below.
 */
package com.meldalin.sdk.ui

import com.google.gson.annotations.SerializedName

/**
 * Values are kept as plain "#RRGGBB" strings with no format check here. Properties are var, so
 * callers can change single colors after parsing. Most text defaults to "#000000", the secondary
 * labels to "#808186", and the error label to "#DB3236".
 */
data class CreatePassword(

    @SerializedName("screenBackgroundColor")
    var screenBackgroundColor : String = "#FFFFFF",

    @SerializedName("separatorColor")
    var separatorColor: String  = "#D8D8D8",

    @SerializedName("titleLabelTextColor")
    var titleLabelTextColor: String  = "#000000",

    @SerializedName("headerTextColor")
    var headerTextColor: String  = "#000000",

    @SerializedName("backButtonTintColor")
    var backButtonTintColor: String  = "#000000",

    @SerializedName("passwordLabelTextColor")
    var passwordLabelTextColor: String  = "#808186",

    @SerializedName("passwordTextFieldTextColor")
    var passwordTextFieldTextColor: String  = "#000000",

    @SerializedName("confirmPasswordLabelTextColor")
    var confirmPasswordLabelTextColor: String  = "#808186",

    @SerializedName("confirmPasswordTextFieldTextColor")
    var confirmPasswordTextFieldTextColor: String  = "#000000",

    @SerializedName("errorLabelTextColor")
    var errorLabelTextColor: String  = "#DB3236",

    @SerializedName("checkBoxColor")
    var checkBoxColor: String  = "#000000",

    @SerializedName("agreementLabelColor")
    var agreementLabelColor: String  = "#000000",

    @SerializedName("emailCheckBoxColor")
    var emailCheckBoxColor: String  = "#000000",

    @SerializedName("emailAgreementLabelColor")
    var emailAgreementLabelColor: String  = "#000000",

    @SerializedName("smsCheckBoxColor")
    var smsCheckBoxColor: String  = "#000000",

    @SerializedName("smsAgreementLabelColor")
    var smsAgreementLabelColor: String  = "#000000",

    @SerializedName("nextButtonTintColor")
    var nextButtonTintColor: String  = "#000000",

    @SerializedName("discountLabelTextColor")
    var discountLabelTextColor: String  = "#000000",

    @SerializedName("linkLabelColor")
    var linkLabelColor: String  = "#000000"
)
