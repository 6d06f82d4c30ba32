/*
 * Groups the colour settings for one screen as a Gson-mapped data class: hex strings plus nested
 * TextField, RefreshButton and ButtonColor objects, each built with its own defaults.
 */
package com.meldalin.sdk.ui

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor, and any key
 * missing from the JSON keeps the value shown.
 */
data class ScanQrCode(
    @SerializedName("backButtonTintColor")
    var backButtonTintColor: String = "#FFFFFF",
    @SerializedName("headerTextColor")
    var headerTextColor: String = "#FFFFFF",
    @SerializedName("scanImageTintColor")
    var scanImageTintColor: String = "#FFFFFF",
    @SerializedName("orLabelTextColor")
    var orLabelTextColor: String = "#FFFFFF",
    @SerializedName("linkLabelColor")
    var linkLabelColor: String = "#000000",
    @SerializedName("textField")
    var textField: TextField = TextField(),
    @SerializedName("refreshButton")
    var refreshButton: RefreshButton = RefreshButton(),
    @SerializedName("flashButtonTintColor")
    var flashButtonTintColor: String = "#FFFFFF",
    @SerializedName("unlockButton")
    var unlockButton: ButtonColor = ButtonColor()
)
