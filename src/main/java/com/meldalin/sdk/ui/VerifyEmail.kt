/*
 * Holds the colour theme for an email verification screen, read from and written to JSON through
 * Gson. Each text, background and label colour is a hex string with a default, and the two buttons
 * take their colours from nested ButtonColor objects. Every parameter has a default, so Kotlin
 * adds a no-argument constructor that Gson can use, and keys missing from the JSON keep their
 * defaults.
 */
package com.meldalin.sdk.ui

import com.google.gson.annotations.SerializedName

/**
 * Each JSON key is fixed by its SerializedName, so renaming a property does not change its key.
 * For example, parsing {"errorLabelTextColor":"#FF0000"} sets only that colour, while
 * separatorColor stays "#D8D8D8".
 */
data class VerifyEmail (

    @SerializedName("screenBackgroundColor")
    var screenBackgroundColor: String = "#FFFFFF",

    @SerializedName("separatorColor")
    var separatorColor: String = "#D8D8D8",

    @SerializedName("titleLabelTextColor")
    var titleLabelTextColor: String = "#000000",

    @SerializedName("backButtonTintColor")
    var backButtonTintColor: String = "#000000",

    @SerializedName("listBackgroundColor")
    var listBackgroundColor: String = "#ECEEEF",

    @SerializedName("contentPopupColor")
    var contentPopupColor: String = "#FFFFFF",

    @SerializedName("emailDescriptionTextColor")
    var emailDescriptionTextColor: String = "#808186",

    @SerializedName("emailLabelTextColor")
    var emailLabelTextColor: String = "#000000",

    @SerializedName("verificationCodeLabelTextColor")
    var verificationCodeLabelTextColor: String = "#000000",

    @SerializedName("didntGetEmailLabelTextColor")
    var didntGetEmailLabelTextColor: String = "#000000",

    @SerializedName("havingTroubleLabelTextColor")
    var havingTroubleLabelTextColor: String = "#000000",

    @SerializedName("verificationTextFieldTextColor")
    var verificationTextFieldTextColor: String = "#000000",

    @SerializedName("errorLabelTextColor")
    var errorLabelTextColor: String = "#DB3236",

    @SerializedName("contactusLabelColor")
    var contactusLabelColor: String = "#000000",

    @SerializedName("linkLabelColor")
    var linkLabelColor: String = "#000000",

    @SerializedName("resendEmailButton")
    var resendEmailButton: ButtonColor = ButtonColor(),

    @SerializedName("verifyButton")
    var verifyButton: ButtonColor = ButtonColor()
)
