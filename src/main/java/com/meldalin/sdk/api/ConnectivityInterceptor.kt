package com.meldalin.sdk.api

import android.content.Context
import com.meldalin.sdk.extensions.isNetworkStatusAvailable
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Fails a request with NoConnectivityException before it reaches the network when the device has
 * no connected network. ApiResult and safeApiResult map that exception to internet_error.
 */
class ConnectivityInterceptor(private val context: Context) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        if (!context.isNetworkStatusAvailable()) {
            throw NoConnectivityException()
        }
        return chain.proceed(chain.request())
    }

    /**
     * An IOException, so OkHttp passes it through the interceptor chain to the caller.
     */
    class NoConnectivityException : IOException("No internet connection")
}
