/*
 * Holds banner colors as hex strings that Gson maps from JSON, and keys absent from the JSON keep
 * the defaults shown.
 */
package com.meldalin.sdk.ui

import com.google.gson.annotations.SerializedName

/**
 * Read-more text defaults to grey, while the other labels and the close button default to black on
 * white.
 */
data class Banner(
    @SerializedName("backgroundColor")
    var backgroundColor: String = "#FFFFFF",
    @SerializedName("titleLabelColor")
    var titleLabelColor: String = "#000000",
    @SerializedName("descriptionLabelColor")
    var descriptionLabelColor: String = "#000000",
    @SerializedName("readMoreTextLabelColor")
    var readMoreTextLabelColor: String = "#808186",
    @SerializedName("closeButtonTintColor")
    var closeButtonTintColor: String = "#000000"
)
