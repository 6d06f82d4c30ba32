/*
 * Read-only Gson-mapped referral response carrying the code, its deep link, and separate
 * description texts for the sender and the receiver.
 */
package com.meldalin.sdk.api.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ReferralCode(
    @SerializedName("referral_code") val referralCode: String,
    @SerializedName("deep_link") val deepLink: String,
    @SerializedName("sender_description") val senderDescription: String,
    @SerializedName("receiver_description") val receiverDescription: String,
) : Serializable
