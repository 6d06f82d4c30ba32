/*
 * Carries the sign-in data Gson reads from JSON, each SerializedName key filling the matching
 * property.
 */
package com.meldalin.sdk.api.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only token and uid are val; the other properties may be reassigned, and isVerified is an Int
 * rather than a Boolean.
 */
data class Auth(
    @SerializedName("token")
    val token: String,

    @SerializedName("uid")
    val uid: Int,

    @SerializedName("is_verified")
    var isVerified: Int,

    @SerializedName("is_deposit_paid")
    var isDepositPaid: Boolean,

    @SerializedName("customer_payment_id")
    var customerPaymentId: String,

    @SerializedName("first_name")
    var firstName: String,

    @SerializedName("last_name")
    var lastName: String,

    @SerializedName("country_code")
    var countryCode: String,

    @SerializedName("phone")
    var phoneNumber: String,

    @SerializedName("email")
    var email: String
) : Serializable
