/*
 * Describes a card read from JSON: its number, type and checkout source id, all read-only non-null
 * strings.
 */
package com.meldalin.sdk.api.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CheckoutCard(
    @SerializedName("card_number")
    val cardNumber: String,

    @SerializedName("card_type")
    val cardType: String,

    @SerializedName("checkout_source_id")
    val checkoutSourceId: String
) : Serializable
