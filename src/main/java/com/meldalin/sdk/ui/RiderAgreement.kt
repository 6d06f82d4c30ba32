/*
 * Holds hex colors and a nested ButtonColor that Gson reads from the JSON keys named in the
 * annotations. Because every parameter has a default, a no-argument constructor exists, and any
 * key left out of the JSON keeps the value shown here.
 */
package com.meldalin.sdk.ui

import com.google.gson.annotations.SerializedName

/**
 * Every field is a var, so a caller can override a single color after parsing without copying the
 * object.
 */
data class RiderAgreement(
    @SerializedName("screenBackgroundColor")
        var screenBackgroundColor: String = "#FFFFFF",
    @SerializedName("backButtonTintColor")
        var backButtonTintColor: String = "#000000",
    @SerializedName("separatorColor")
        var separatorColor: String = "#D8D8D8",
    @SerializedName("titleLabelTextColor")
        var titleLabelTextColor: String = "#000000",
    @SerializedName("headerLabelTextColor")
        var headerLabelTextColor: String = "#000000",
    @SerializedName("checkBoxColor")
        var checkBoxColor: String = "#000000",
    @SerializedName("linkLabelColor")
        var linkLabelColor: String = "#000000",
    @SerializedName("agreementLabelColor")
        var agreementLabelColor: String = "#000000",
    @SerializedName("doneButton")
        var doneButton : ButtonColor = ButtonColor()
)
