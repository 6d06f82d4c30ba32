/*
 * Builds a Retrofit instance with lenient Gson conversion and a coroutine call adapter. Its OkHttp
 * client runs the header interceptor first, then, when encryption is enabled, the encryption and
 * decryption interceptors, and finally the connectivity interceptor. Connect, read and write
 * timeouts are each set to one minute.
 */
package com.meldalin.sdk.api

import android.content.Context
import com.google.gson.GsonBuilder
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.meldalin.sdk.BuildConfig
import com.meldalin.sdk.utils.Session
import java.util.concurrent.TimeUnit
import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitFactory {

    fun getRetrofit(session: Session, application: Context, API: String, publicKey: String): Retrofit {
        val gson = GsonBuilder()
            .setLenient()
            .create()
        val okHttpClient = OkHttpClient.Builder()
        val dispatcher = Dispatcher()
        // At most two asynchronous calls run at once across all hosts, and the rest wait in the
        // dispatcher queue.
        dispatcher.maxRequests = 2
        okHttpClient.dispatcher(dispatcher)
        // Application interceptors see requests in insertion order and responses in reverse order.
        // Headers are added before the body is encrypted, and decryption receives the response
        // after the connectivity interceptor and the network.
        okHttpClient.interceptors().add(BaseInterceptor(application,session, publicKey))
        if (BuildConfig.ENABLE_ENCRYPTION) {
            okHttpClient.interceptors().add(EncryptionInterceptor(publicKey))
            okHttpClient.interceptors().add(DecryptionInterceptor(publicKey))
        }
        okHttpClient.interceptors().add(ConnectivityInterceptor(application))
        okHttpClient.connectTimeout(1, TimeUnit.MINUTES)
            .writeTimeout(1, TimeUnit.MINUTES)
            .readTimeout(1, TimeUnit.MINUTES)

        return Retrofit.Builder()
            .baseUrl(API)
            .client(okHttpClient.build())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .build()
    }
}
