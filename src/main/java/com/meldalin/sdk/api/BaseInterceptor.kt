/*
 * Adds shared headers to every outgoing request, then passes the rebuilt request down the chain.
 * When the build enables encryption, it also builds a JSON object holding a timestamp two minutes
 * ahead and the package name. It encrypts that JSON with the public key through CryptLib using a
 * random IV, Base64-encodes the result and sends it as APP-KEY. The bearer token comes from
 * Session, with gaiyoToken preferred over token, and is left off for amazonaws.com URLs.
 */
package com.meldalin.sdk.api

import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.util.Base64
import com.google.gson.JsonObject
import com.meldalin.sdk.BuildConfig
import com.meldalin.sdk.utils.CryptLib
import com.meldalin.sdk.utils.Session
import java.io.IOException
import java.nio.charset.Charset
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import okhttp3.Interceptor
import okhttp3.Response

class BaseInterceptor(
    private val context: Context,
    private var session: Session,
    private val publicKey: String
) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()
        var locale: Locale? = null
        // From API 24 the first entry of the locale list is used; older devices only have the
        // single deprecated locale field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = Resources.getSystem().configuration.locales[0]
        } else {
            locale = Resources.getSystem().configuration.locale
        }

        if (BuildConfig.ENABLE_ENCRYPTION) {
            // Meldalin Authorization to application
            // Generate timestamp
            val calendar = Calendar.getInstance()
            // timeInMillis is epoch time and does not depend on the time zone, so only the
            // two-minute shift changes the value sent.
            calendar.timeZone = TimeZone.getTimeZone("UTC")
            calendar.add(Calendar.MINUTE, 2)
            val json = JsonObject()
            json.addProperty("timestamp", calendar.timeInMillis)
            json.addProperty("packageName",context.packageName )

            val jsonString: String? = json.toString()
            if (jsonString!!.isNotEmpty()) {
                val encrypt =
                    encrypt(jsonString, publicKey)
                if (encrypt.isNotEmpty()) {
                    builder.addHeader("APP-KEY", encrypt)
                }
            }
        }
        builder.addHeader("Accept", "application/json")
        builder.addHeader("Accept-Language", locale!!.language)
        builder.addHeader("language-type", locale.language)
        builder.addHeader("platform", "android")
        builder.addHeader("osVersion", Build.VERSION.SDK_INT.toString())
        builder.addHeader("appVersion", session.buildVersionName)
        builder.addHeader("appVersionCode", session.buildVersionCode.toString() + "")
        builder.addHeader("Content-Type", "application/json")

        // The match is a substring test on the whole URL, so "amazonaws.com" anywhere in it, even
        // in a query string, suppresses Authorization.
        if (!request.url.toString().contains("amazonaws.com")) {
            val accessToken = session.gaiyoToken
            val authToken = session.token
            if (accessToken != null && !accessToken.isEmpty()) {
                builder.addHeader(
                    "Authorization",
                    "Bearer " + accessToken.replace("\"".toRegex(), "")
                )
            } else if (authToken != null && !authToken.isEmpty()) {
                builder.addHeader("Authorization", "Bearer " + authToken.replace("\"".toRegex(), ""))
            }
        }

        val newRequest = builder.build()
        return chain.proceed(newRequest)
    }

    private fun encrypt(textToEncrypt: String, hexKey: String): String {
        val cryptLib = CryptLib()
        val encrypt = cryptLib.encryptPlainTextWithRandomIV(textToEncrypt, hexKey)
        // NO_WRAP keeps the Base64 on one line, which matters because a line break in a header
        // value is rejected by OkHttp.
        return encrypt.encode()
    }

    fun String.encode(): String {
        val data: ByteArray = toByteArray(charset = Charset.forName("UTF-8"))
        val base64: String = Base64.encodeToString(data, Base64.NO_WRAP)
        return base64
    }

    private fun decrypt(cipherText: String, hexKey: String): String {
        val cryptLib = CryptLib()
        return cryptLib.decryptCipherTextWithRandomIV(cipherText.decode(), hexKey)
    }

    private fun String.decode(): String {
        val data: ByteArray = Base64.decode(this, Base64.DEFAULT)
        return String(data, charset = Charset.forName("UTF-8"))
    }

}
