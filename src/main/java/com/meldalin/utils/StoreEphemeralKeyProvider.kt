/*
 * Supplies Stripe with customer ephemeral keys. It calls a backend wallet endpoint on a
 * main-dispatcher coroutine and passes the ephemeral_key JSON to Stripe's update listener. A
 * delivered key also triggers onSessionCreated. Non-200 codes and parse errors are reported only
 * to Stripe. A Result.Failure is reported to Stripe and, when it carries an exception, to
 * onStringResponse.
 */
package com.meldalin.utils

import android.util.Log
import com.google.gson.JsonElement
import com.meldalin.App
import com.meldalin.sdk.api.service.MeldalinService
import com.meldalin.sdk.extensions.Result
import com.meldalin.sdk.utils.Session
import com.stripe.android.EphemeralKeyProvider
import com.stripe.android.EphemeralKeyUpdateListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class StoreEphemeralKeyProvider(
    val meldalinService: MeldalinService,
    val session: Session,
    private val progressListener: ProgressListener,
) : EphemeralKeyProvider {


    /**
     * Host callbacks. onSessionCreated runs after a key has been passed to Stripe, and
     * onStringResponse receives the message of a failed request.
     */
    interface ProgressListener {
        fun onSessionCreated()
        fun onStringResponse(string: String)
    }

    override fun createEphemeralKey(
        apiVersion: String,
        keyUpdateListener: EphemeralKeyUpdateListener,
    ) {
        // A fresh scope is built on every call and never stored, so nothing here can cancel the
        // request. Listener callbacks run on the main thread.
        CoroutineScope(Dispatchers.Main).launch {
            // The multi-currency endpoint is used only when isMultiCurrency is exactly 1; a
            // null config takes the single-currency call.
            val response = if (session.config?.isMultiCurrency == 1) {
                meldalinService.userLoadStripWalletMultiCurrency(
                    apiVersion,
                    App.instance.currencyFleetId.toString()
                )
            } else {
                meldalinService.userLoadStripWallet(apiVersion)
            }
            when (response) {
                is Result.Success -> {
                    // A non-200 code is reported to the key listener as a failure.
                    if (response.data.code == 200) {
                        try {
                            // Only the ephemeral_key object is handed to Stripe, as a JSON string;
                            // a missing key or wrong type is logged and reported as a failure.
                            val responseObject =
                                (response.data.data as JsonElement).asJsonObject["ephemeral_key"].asJsonObject
                            keyUpdateListener.onKeyUpdate(responseObject.toString())
                            progressListener.onSessionCreated()
                        } catch (e: Exception) {
                            Log.d("EphemeralKey", "Exception::${e.message}")
                            // The code passed here is always 200, because this branch is reached
                            // only after that check. Stripe therefore still sees a failure when
                            // the body lacks a usable key.
                            keyUpdateListener.onKeyUpdateFailure(response.data.code, e.message ?: e.toString())
                        }
                    } else {
                        keyUpdateListener.onKeyUpdateFailure(
                            response.data.code,
                            "Ephemeral key request returned code ${response.data.code}"
                        )
                    }
                }

                is Result.Failure -> {
                    // No response code exists on this path, so 0 is passed. When the exception is
                    // null, Stripe gets an empty message and the progress listener is not called.
                    keyUpdateListener.onKeyUpdateFailure(0, response.exception?.message.orEmpty())
                    response.exception?.let {
                        progressListener.onStringResponse(it.message ?: it.toString())
                    }
                }
            }

        }
    }
}
