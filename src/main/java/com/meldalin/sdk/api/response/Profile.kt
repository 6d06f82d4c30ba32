/*
 * Holds a user's account, contact and payment details that Gson fills from the JSON keys named in
 * each annotation. The @field target puts each name on the backing field, which is what Gson reads
 * and writes.
 */
package com.meldalin.sdk.api.response

import com.google.gson.annotations.SerializedName

/**
 * Verification and subscription flags are integers rather than booleans, so callers compare them
 * with numbers. Gender is the only nullable field, and three of the flags default to 0 when the
 * object is built in Kotlin code.
 */
data class Profile(
    @field:SerializedName("balance")
    val balance: Double,
    @field:SerializedName("country_code")
    val countryCode: String,
    @field:SerializedName("currency")
    val currency: String,
    @field:SerializedName("email")
    val email: String,
    @field:SerializedName("is_email_verified")
    val isEmailVerified: Int,
    @field:SerializedName("is_phone_verified")
    val isPhoneVerified: Int,
    @field:SerializedName("first_name")
    val firstName: String,
    @field:SerializedName("gender")
    val gender: String?,
    @field:SerializedName("is_verified")
    val isVerified: Int,
    @field:SerializedName("is_document_verified")
    val isDocumentVerified: Int = 0,
    @field:SerializedName("last_name")
    val lastName: String,
    @field:SerializedName("phone")
    val phone: String,
    @field:SerializedName("stripe_customer_key")
    val stripeCustomerKey: String,
    @field:SerializedName("uid")
    val uid: Int,
    @field:SerializedName("is_sms_subscribed")
    val isSubscribePromotionalSMS: Int = 0,
    @field:SerializedName("is_email_subscribed")
    val isSubscribePromotionalEmail: Int = 0,
    @field:SerializedName("username")
    val username: String
)
