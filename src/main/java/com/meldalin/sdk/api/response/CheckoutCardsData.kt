/*
 * Wraps the checkout card list Gson reads from the "checkout_cards_list" key, which is empty when
 * the key is absent.
 */
package com.meldalin.sdk.api.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CheckoutCardsData(
    @SerializedName("checkout_cards_list")
    val checkoutCard: List<CheckoutCard> = listOf()
) : Serializable {
}
