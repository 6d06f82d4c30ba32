/*
 * Uploads a file in two network calls. It first asks the service for an upload target using the
 * given JSON. If that reply reports status true and carries a pre_signed_url, it sends the file to
 * that URL as image/jpeg. Each call runs in its own coroutine on viewModelScope, so both stop if
 * the view model is cleared. Outcomes are only logged to Bugfender and are never reported back to
 * callers or the navigator.
 */
package com.meldalin.ui

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.bugfender.sdk.Bugfender
import com.google.gson.JsonObject
import com.meldalin.base.BaseViewModel
import com.meldalin.sdk.api.service.MeldalinService
import com.meldalin.sdk.extensions.Result
import com.meldalin.sdk.utils.Session
import java.io.File
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class DashBoardViewModel constructor(
    application: Application,
    meldalinService: MeldalinService,
    session: Session
) : BaseViewModel<DashBoardNavigator>(application, meldalinService, session) {

    fun s3Upload(jsonObject: JsonObject, file: File) {
        viewModelScope.launch {
            when (val response = meldalinService.getS3Upload(jsonObject)) {
                is Result.Success -> {
                    // A successful reply with status false, or one without the pre_signed_url key,
                    // ends here with no upload and no log entry.
                    if (response.data.status) {
                        if (response.data.data.asJsonObject.has("pre_signed_url")) {
                            val uploadUrl =
                                response.data.data.asJsonObject.get("pre_signed_url").asString

                            val requestBody = RequestBody.create("image/jpeg".toMediaTypeOrNull(), file)

                            uploadFile(uploadUrl, requestBody)
                        }
                    }
                }

                is Result.Failure -> {
                    // Logs the message, or the exception's string form when the message is null; a
                    // Failure with a null exception logs nothing.
                    response.exception?.let { Bugfender.d("S3Upload", it.message ?: it.toString()) }
                }
            }
        }
    }

    private fun uploadFile(uploadUrl: String, requestBody: RequestBody) {
        viewModelScope.launch {
            when (val response = meldalinService.uploadAsset(uploadUrl, requestBody)) {
                is Result.Success -> {
                    Bugfender.d("S3Upload", response.data.toString())
                }

                is Result.Failure -> {
                    response.exception?.let { Bugfender.d("S3Upload", it.message ?: it.toString()) }
                }
            }
        }
    }
}
