/*
 * When the alert is submitted, reads verification_link from the response data and opens it with
 * ACTION_VIEW. A link that is missing or JSON null does nothing.
 */
package com.meldalin.ui.main

import android.content.Intent
import android.net.Uri
import com.google.gson.JsonElement
import com.meldalin.sdk.api.response.BaseResponse
import com.meldalin.ui.dialog.AlertDialog

class VerificationLinkListener internal constructor(
    private val response: BaseResponse<JsonElement>,
    private val fragment: MainFragment
) : AlertDialog.OnListener {
    override fun onSubmit() {
        // Gson's asJsonObject throws if data is not a JSON object.
        val verification_link = response.data.asJsonObject["verification_link"]?.takeIf { !it.isJsonNull }?.asString
        if (verification_link != null) {
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(verification_link))
            fragment.startActivity(browserIntent)
        }
    }

}
