/*
 * Holds one ride response from the API as a Gson-mapped value that implements
 * java.io.Serializable. Each property is bound to its snake_case JSON key by @SerializedName.
 * Renaming a Kotlin property therefore leaves parsing unchanged, while editing an annotation
 * string changes which key fills it. Identifiers, the token, the session key and the timestamps
 * are non-null, so they are read as always present. Flags such as payment_success,
 * is_card_mandatory and force_add_credit_card stay integers, as the JSON carries them, rather than
 * Booleans.
 */
package com.meldalin.sdk.api.response

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Nullable properties cover keys the response may omit. The payment blocks from transaction_info
 * to payment_confirmation stay raw JsonElement trees, and promo_details stays Any?, so their
 * structure is interpreted only by the code that reads them.
 */
data class RideData(
    @SerializedName("ride_id")
    val rideId: Int,
    @SerializedName("ride_token")
    val rideToken: String,
    @SerializedName("session_key")
    val sessionKey: String,
    @SerializedName("current_timestamp")
    val currentTimestamp: Long,
    @SerializedName("start_timestamp")
    val startTimestamp: Long,
    @SerializedName("track_ride_after_meter")
    val trackRideAfterMeter: Int,
    @SerializedName("promo_details")
    val promoDetails: Any?,
    @SerializedName("force_add_credit_card")
    val forceAddCreditCard: Int?,
    @SerializedName("force_add_wallet_balance")
    val forceAddWalletBalance: Int?,
    @SerializedName("vehicle_info")
    val vehicleInfo: VehicleInfo?,
    @SerializedName("purchased_promos")
    val purchasedPromos: List<Promo>?,
    @SerializedName("live_rides")
    val liveRides: List<LiveRideX>?,
    @SerializedName("payment_success")
    val paymentSuccess: Int = 0,
    @SerializedName("transaction_info")
    val transactionInfo: JsonElement?,
    @SerializedName("payment_intent_response")
    val paymentIntentResponse: JsonElement?,
    @SerializedName("stripe_pay_details")
    val stripePayDetails: JsonElement?,
    @SerializedName("checkout_pay_details")
    val checkoutPayDetails: JsonElement?,
    @SerializedName("payment_confirmation")
    val paymentConfirmation: JsonElement?,
    @SerializedName("garsavex_session")
    val garsavexSession: String?,
    @SerializedName("verification_link")
    val verificationLink: String?,
    @SerializedName("verification_title")
    val verificationTitle: String?,
    @SerializedName("verification_message")
    val verificationMessage: String?,
    @SerializedName("raw_min_balance")
    val rawMinBalance: Double? = 0.0,
    @SerializedName("is_card_mandatory")
    val isCardMandatory: Int = 0,
    @SerializedName("confirmation")
    val confirmation: String?,
    @SerializedName("pre_ride_url")
    val preRideUrl: String?,
    @SerializedName("display_text")
    val displayText: String?,

    ) : Serializable
