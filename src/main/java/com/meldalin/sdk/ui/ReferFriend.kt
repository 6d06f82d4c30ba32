/*
 * Holds hex color strings and two nested ButtonColor settings, which Gson reads from the JSON keys
 * named in the annotations. Every parameter has a default, so Kotlin generates a no-argument
 * constructor, and any key missing from the JSON keeps the default shown here.
 */
package com.meldalin.sdk.ui

import com.google.gson.annotations.SerializedName

/**
 * Every property is a val, so changing one color means building a new instance, for example with
 * copy().
 */
data class ReferFriend(
    @SerializedName("screenBackgroundColor")
    val screenBackgroundColor: String = "#000000",
    @SerializedName("separatorColor")
        val separatorColor: String = "#D8D8D8",
    @SerializedName("titleLabelTextColor")
    val titleLabelTextColor: String = "#000000",
    @SerializedName("backButtonTintColor")
    val backButtonTintColor: String = "#000000",
    @SerializedName("listBackgroundColor")
        val listBackgroundColor: String = "#FFFFFF",
    @SerializedName("contentPopupColor")
    val contentPopupColor: String = "#FFFFFF",
    @SerializedName("inviteFriendLabelColor")
    val inviteFriendLabelColor: String = "#000000",
    @SerializedName("messageTextViewTextColor")
    val messageTextViewTextColor: String = "#000000",
    @SerializedName("codeButton")
    val codeButton: ButtonColor = ButtonColor(),
    @SerializedName("shareButton")
    val shareButton: ButtonColor = ButtonColor()
)
