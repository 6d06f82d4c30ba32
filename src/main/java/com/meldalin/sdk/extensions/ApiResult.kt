/*
 * Turns Retrofit responses into Result values by mapping HTTP status codes and network exceptions
 * to user-facing error strings. makeCall awaits a Deferred on an IO coroutine and delivers the
 * outcome through a LiveData, while safeApiResult is a suspend function that returns the Result to
 * its caller. Both follow the same order: a successful body becomes Success, 401 logs the Session
 * out and broadcasts, 403 yields error_001, and any other status uses the message parsed from the
 * error body. Timeouts map to error_002, no connectivity and unknown hosts to internet_error, and
 * other throwables to error_003.
 */
package com.meldalin.sdk.extensions

import android.content.Context
import android.content.Intent

import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.bugfender.sdk.Bugfender
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.meldalin.sdk.R
import com.meldalin.sdk.api.ConnectivityInterceptor
import com.meldalin.sdk.api.response.BaseResponse
import com.meldalin.sdk.utils.Session
import com.meldalin.sdk.utils.SharedPreferenceHelper

import java.io.IOException
import java.util.concurrent.CancellationException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlin.io.readText

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import retrofit2.Response

object ApiResult {
    /**
     * Returns the LiveData at once, and observers receive a single Result when the coroutine
     * finishes. The scope is created for each call and is not tied to any lifecycle.
     */
    fun <RESPONSE> makeCall(
        context: Context,
        client: Deferred<Response<RESPONSE>>
    ): MutableLiveData<Result<RESPONSE>> {
        val data = MutableLiveData<Result<RESPONSE>>()
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // await rethrows whatever the deferred call failed with, so network exceptions
                // surface here and reach the catch clauses below.
                val response: Response<RESPONSE> = client.await()
                if (response.isSuccessful) {
                    withContext(Dispatchers.Main) {
                        // A null body makes !! throw, which falls to the Throwable clause and
                        // posts error_003.
                        data.postValue(Result.Success(response.body()!!))
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        // A 401 ends the local session and broadcasts com.meldalin.Auth, and the
                        // failure carries no exception or message.
                        if (response.code() == 401) {
                            val session = Session(context)
                            session.logout()
                            LocalBroadcastManager.getInstance(context)
                                .sendBroadcast(Intent("com.meldalin.Auth"))
                            data.postValue(Result.Failure(null))
                        } else if (response.code() == 403) {
                            data.postValue(
                                Result.Failure(
                                    IOException(
                                        context.getString(
                                            R.string.error_001
                                        )
                                    )
                                )
                            )
                        } else {
                            // Without an error body the parser receives "{}", as with a 500 that
                            // has an empty body.
                            val errorString = response.errorBody()?.charStream()?.readText() ?: "{}"
                            val apiError =
                                SharedPreferenceHelper.getObjectFromString<BaseResponse<JsonElement>>(
                                    errorString,
                                    object : TypeToken<BaseResponse<JsonElement>>() {}
                                )
                            // When parsing yields an object, its message becomes the failure text,
                            // so a parsed message of "Invalid code" posts IOException("Invalid
                            // code"). A null result falls back to error_001.
                            if (apiError != null) {
                                data.postValue(Result.Failure(IOException(apiError.message)))
                            } else {
                                data.postValue(
                                    Result.Failure(
                                        IOException(
                                            context.getString(
                                                R.string.error_001
                                            )
                                        )
                                    )
                                )
                            }
                        }
                    }
                }
            } catch (e: SocketTimeoutException) {
                withContext(Dispatchers.Main) {
                    data.postValue(Result.Failure(IOException(context.getString(R.string.error_002))))
                }
            } catch (error: ConnectivityInterceptor.NoConnectivityException) {
                withContext(Dispatchers.Main) {
                    data.postValue(Result.Failure(IOException(context.getString(R.string.internet_error))))
                }
            } catch (error: UnknownHostException) {
                withContext(Dispatchers.Main) {
                    data.postValue(Result.Failure(IOException(context.getString(R.string.internet_error))))
                }
            } catch (e: Throwable) {
                withContext(Dispatchers.Main) {
                    // The log line includes the Deferred's string form, so the failing call can be
                    // told apart from others in Bugfender.
                    Bugfender.d("safeApiResult", "API:${client} Throwable:${e.localizedMessage}")
                    data.postValue(Result.Failure(IOException(context.getString(R.string.error_003))))
                }
            }
        }
        return data
    }
}

/**
 * Unlike makeCall, it runs in the caller's coroutine and returns the Result directly, so the
 * caller chooses the dispatcher and the timing.
 */
suspend fun <T> safeApiResult(call: suspend () -> Response<T>, context: Context): Result<T> {
    // Declared outside the try so the Throwable handler can tell whether the call returned before
    // the failure happened.
    var response: Response<T>? = null
    try {
        response = call.invoke()

        if (response.isSuccessful) {
            // A null body throws here and ends as error_003 through the Throwable clause, whose
            // log then includes the serialized body.
            return Result.Success(response.body()!!)
        }

        // A 401 ends the session and broadcasts com.meldalin.Auth; the Failure carries no
        // exception.
        if (response.code() == 401) {
            Session(context).logout()
            LocalBroadcastManager.getInstance(context)
                .sendBroadcast(Intent("com.meldalin.Auth"))
            return Result.Failure(null)
        } else if (response.code() == 403) {
            return Result.Failure(IOException(context.getString(R.string.error_001)))
        }
        // Parses the error body, or "{}" when there is none. A null parse result returns error_001
        // through the elvis; otherwise the parsed message becomes the failure text.
        val baseResponse: BaseResponse<*> = SharedPreferenceHelper.getObjectFromString(
            response.errorBody()?.charStream()?.readText() ?: "{}",
            object : TypeToken<BaseResponse<JsonElement?>?>() {})
                ?: return Result.Failure(
                    IOException(
                        context.getString(
                            R.string.error_001
                        )
                    )
                )

        return Result.Failure(IOException(baseResponse.message))
    } catch (throwable: SocketTimeoutException) {
        Bugfender.d("safeApiResult", "002 -> Throwable:" + throwable.localizedMessage)
        return Result.Failure(IOException(context.getString(R.string.error_002)))
    } catch (throwable: ConnectivityInterceptor.NoConnectivityException) {
        Bugfender.d("safeApiResult", "NoConnectivityException:" + throwable.localizedMessage)
        return Result.Failure(IOException(context.getString(R.string.internet_error)))
    } catch (e: UnknownHostException) {
        return Result.Failure(IOException(context.getString(R.string.internet_error)))
    } catch (e: CancellationException) {
        // Cancellation is rethrown so an aborted coroutine stops instead of returning a Failure.
        // This clause has to sit before the Throwable clause to take effect.
        throw e
    } catch (throwable: Throwable) {
        // Logging is wrapped because serializing the body with Gson can itself throw, and either
        // way the caller gets error_003.
        try {
            if ((response != null))
                Bugfender.d(
                    "safeApiResult",
                    "Throwable:" + throwable.localizedMessage + " Response :" + Gson().toJson(
                        response.body()
                    )
                )
            else
                Bugfender.d(
                    "safeApiResult",
                    "API:" + call.toString() + " Throwable:" + throwable.localizedMessage
                )
            return Result.Failure(IOException(context.getString(R.string.error_003)))
        } catch (e: RuntimeException) {
            // Reached only when building or sending the log message fails; after logging,
            // execution continues to the final return.
            e.printStackTrace()
            Bugfender.d("safeApiResult", "003 -> Throwable:" + e.localizedMessage)
        }

        return Result.Failure(IOException(context.getString(R.string.error_003)))
    }
}
