/*
 * Describes a banner read from JSON: where and when it appears, its text, image, link and
 * timestamp.
 */
package com.meldalin.sdk.api.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also gives the class a no-argument constructor; only
 * imageName and infoLink are typed nullable.
 */
data class BannerDetail(
    @SerializedName("banner_id")
    var bannerId: Int = 0,

    @SerializedName("occurrence_screen")
    var occurrenceScreen: String = "",

    @SerializedName("occurrence_period")
    var occurrencePeriod: String = "",

    @SerializedName("title")
    var title: String = "",

    @SerializedName("description")
    var description: String = "",

    @SerializedName("image_name")
    var imageName: String? = "",

    @SerializedName("info_label")
    var infoLabel: String = "",

    @SerializedName("info_link")
    var infoLink: String? = "",

    @SerializedName("timestamp")
    var timestamp: Long = 0L
) : Serializable
