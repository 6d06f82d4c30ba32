/*
 * Holds the hex colors of a feedback screen, plus ButtonColor settings for the tag and submit
 * buttons, which Gson parses from nested JSON objects.
 */
package com.meldalin.sdk.ui

import com.google.gson.annotations.SerializedName

/**
 * Each object gets its own new ButtonColor defaults, so changing one screen's buttons leaves other
 * instances unaffected.
 */
data class FeedBack  (
    @SerializedName("screenBackgroundColor") var screenBackgroundColor: String = "#FFFFFF",
    @SerializedName("headerTextColor") var headerTextColor: String = "#000000",
    @SerializedName("closeButtonTintColor") var closeButtonTintColor: String = "#000000",
    @SerializedName("descriptionLabelTextColor") var descriptionLabelTextColor: String = "#000000",
    @SerializedName("reasonTextLabel") var reasonTextLabel: String = "#808186",
    @SerializedName("reasonTextViewTextColor") var reasonTextViewTextColor: String = "#000000",
    @SerializedName("errorLabelTextColor") var errorLabelTextColor: String = "#DB3236",
    @SerializedName("textViewBorderColor") var textViewBorderColor: String = "#DB3236",
    @SerializedName("tagButton") var tagButton: ButtonColor = ButtonColor(),
    @SerializedName("submitButton") var submitButton: ButtonColor = ButtonColor()
)
