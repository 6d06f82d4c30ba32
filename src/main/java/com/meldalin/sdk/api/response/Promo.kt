/*
 * Describes a promotion read from JSON, with its price both as display text and as a raw number.
 */
package com.meldalin.sdk.api.response

import com.google.gson.annotations.SerializedName

/**
 * The start and end times are Long values whose unit is not set here. The promo code, offer image
 * and website are the only nullable fields.
 */
data class Promo(
    @SerializedName("promo_id")
    val id: Int,
    @SerializedName("promo_type")
    val promoType: String,
    @SerializedName("promo_code")
    val promoCode: String?,
    @SerializedName("name")
    val name: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("promo_price")
    val promoPrice: String,
    @SerializedName("raw_promo_price")
    val rawPromoPrice: Double,
    @SerializedName("start_date")
    val startDate: Long,
    @SerializedName("end_time")
    val endTime: Long,
    @SerializedName("offer_image")
    val offerImage: String?,
    @SerializedName("website")
    val website: String?,
    @SerializedName("start_time")
    val startTime: Long
)
