/*
 * Holds the sign-in screen's colour settings as hex strings, plus a nested ButtonColor for the
 * sign-in button, with Gson mapping each JSON key named in SerializedName onto the matching
 * property.
 */
package com.meldalin.sdk.ui

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so on the JVM Kotlin also generates a no-argument constructor;
 * Gson can use it, which lets a JSON object that leaves out a key keep that key's default, such as
 * "#FFFFFF" for screenBackgroundColor.
 */
data class SocialSignIn(
    @SerializedName("screenBackgroundColor")
    val screenBackgroundColor: String = "#FFFFFF",
    @SerializedName("separatorColor")
    val separatorColor: String = "#D8D8D8",
    @SerializedName("titleLabelTextColor")
    val titleLabelTextColor: String = "#000000",
    @SerializedName("backButtonTintColor")
    val backButtonTintColor: String = "#000000",
    @SerializedName("listBackgroundColor")
    val listBackgroundColor: String = "#ECEEEF",
    @SerializedName("contentPopupColor")
    val contentPopupColor: String = "#FFFFFF",
    @SerializedName("orLabelTextColor")
    val orLabelTextColor: String = "#808186",
    @SerializedName("emailLabelTextColor")
    val emailLabelTextColor: String = "#808186",
    @SerializedName("emailTextFieldTextColor")
    val emailTextFieldTextColor: String = "#000000",
    @SerializedName("errorLabelTextColor")
    val errorLabelTextColor: String = "#DB3236",
    @SerializedName("checkBoxColor")
    val checkBoxColor: String = "#000000",
    @SerializedName("discountLabelColor")
    val discountLabelColor: String = "#000000",
    @SerializedName("agreementLabelColor")
    val agreementLabelColor: String = "#000000",
    @SerializedName("linkLabelColor")
    val linkLabelColor: String = "#000000",
    @SerializedName("signInButton")
    val signInButton: ButtonColor = ButtonColor()
)
