/*
 * Gson fills these three promo lists from JSON: purchased promos, available promos and available
 * offers.
 */
package com.meldalin.sdk.api.response

import com.google.gson.annotations.SerializedName

data class OffersAndPromos(
    @SerializedName("purchased_promos") val purchasedPromos: List<Promo>,
    @SerializedName("available_promos") val availablePromos: List<Promo>,
    @SerializedName("available_offers") val availableOffers: List<Promo>
)
