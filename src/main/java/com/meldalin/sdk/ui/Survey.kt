/*
 * Holds the survey screen's color theme, which Gson reads from JSON keys that match each property
 * name. Every color is a hex string such as "#D8D8D8", and surveyButton nests its colors in a
 * ButtonColor.
 */
package com.meldalin.sdk.ui

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor. Gson uses that
 * constructor, so any key missing from the JSON keeps the default shown here.
 */
data class Survey(
    @SerializedName("screenBackgroundColor")
    val screenBackgroundColor: String = "#FFFFFF",
    @SerializedName("surveyCloseButtonTintColor")
    val surveyCloseButtonTintColor: String = "#FFFFFF",
    @SerializedName("separatorColor")
    val separatorColor: String = "#D8D8D8",
    @SerializedName("descriptionLabelTextColor")
    val descriptionLabelTextColor: String = "#000000",
    @SerializedName("questionLabelTextColor")
    val questionLabelTextColor: String = "#000000",
    @SerializedName("surveyLabelTextColor")
    val surveyLabelTextColor: String = "#000000",
    @SerializedName("checkBoxColor")
    val checkBoxColor: String = "#000000",
    @SerializedName("checkBoxTitleLabelColor")
    val checkBoxTitleLabelColor: String = "#000000",
    @SerializedName("radioButtonColor")
    val radioButtonColor: String = "#000000",
    @SerializedName("radioButtonTitleLabelColor")
    val radioButtonTitleLabelColor: String = "#000000",
    @SerializedName("linkLabelColor")
    val linkLabelColor: String = "#0645AD",
    @SerializedName("surveyButton")
    val surveyButton: ButtonColor = ButtonColor(),
    ) {
}
