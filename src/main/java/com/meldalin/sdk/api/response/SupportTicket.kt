/*
 * Holds one support ticket read from a JSON response, with Gson mapping each snake_case key onto
 * its property and nested lists carrying replies and feedback options.
 */
package com.meldalin.sdk.api.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson uses, leaving
 * absent keys at those defaults.
 */
data class SupportTicket(

    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("vehicle_id")
    var vehicleId: Int = 0,
    @SerializedName("email_to")
    var emailTo: String = "",
    @SerializedName("email_from")
    var emailFrom: String = "",
    @SerializedName("title")
    var title: String = "",
    @SerializedName("body")
    var body: String = "",
    @SerializedName("issue_status")
    var issueStatus: String = "",
    @SerializedName("support_image_url")
    var supportImageUrl: String = "",
    @SerializedName("support_image_signed_url")
    var supportImageSignedUrl: String? = "",
    @SerializedName("timestamp")
    var timestamp: Long = 0,
    @SerializedName("qr_code")
    var qrCode: String? = "",
    @SerializedName("replys")
    var replys: List<Reply> = emptyList(),
    @SerializedName("feedback_options")
    var feedbackOptions: List<FeedbackOption> = emptyList()
) : Serializable
