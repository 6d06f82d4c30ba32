/*
 * Gson-mapped message in a ticket thread, holding its own id, the ticket_id it belongs to, the
 * d_user_id and the text.
 */
package com.meldalin.sdk.api.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property has a default, so Kotlin code can create a Reply with no arguments.
 */
data class Reply(
    @SerializedName("id") var id: Int = 0,
    @SerializedName("ticket_id") var ticketId: Int = 0,
    @SerializedName("d_user_id") var dUserId: Int = 0,
    @SerializedName("reply_message") var replyMessage: String = "",
    @SerializedName("timestamp") var timestamp: Long = 0L,
) : Serializable
