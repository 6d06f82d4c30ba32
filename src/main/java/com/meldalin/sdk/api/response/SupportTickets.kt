/*
 * Wraps the support_tickets array of a list response for Gson.
 */
package com.meldalin.sdk.api.response

import com.google.gson.annotations.SerializedName

data class SupportTickets(
    @SerializedName("support_tickets")
    var supportTickets: List<SupportTicket> = emptyList()
)
