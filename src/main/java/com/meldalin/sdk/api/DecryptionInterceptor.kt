/*
 * Decrypts response bodies sent in an envelope of the form {"response": "<Base64 ciphertext>"}.
 * The envelope's Base64 is decoded to a UTF-8 string and handed to CryptLib with the public key.
 * The plaintext then replaces the body under the original or a default JSON content type. Bodies
 * from two fixed hosts, unsuccessful responses and bodies that are not such an envelope go through
 * unchanged.
 */
package com.meldalin.sdk.api

import android.text.TextUtils
import android.util.Base64
import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.meldalin.sdk.BuildConfig
import com.meldalin.sdk.utils.CryptLib
import java.io.IOException
import java.nio.charset.Charset
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Response

class DecryptionInterceptor(private val publicKey: String) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        return if (response.request.url.host == "api.garsavex.me"
            || response.request.url.host == "image-meldalin.s3.us-west-2.amazonaws.com"
            || !response.isSuccessful
        ) {
            response
        } else {
            val builder = response.newBuilder()
            var contentType = response.header("Content-Type")
            if (TextUtils.isEmpty(contentType)) {
                contentType = "application/json"
            }
            // string() consumes the body, so both branches below must attach a fresh body or later
            // readers would find it closed.
            var requestString: String =
                if (response.body != null) response.body!!
                    .string() else ""
            val responseBody = try {
                // Malformed JSON gives null here, and a valid object without a response field
                // leaves that field null; both fall through to the plain re-wrap.
                Gson().fromJson(requestString, ResponseBody::class.java)
            } catch (e: JsonSyntaxException) {
                null
            }
            if (responseBody != null && !responseBody.response.isNullOrEmpty()) {
                requestString = decrypt(responseBody.response, publicKey)
                builder.body(
                    okhttp3.ResponseBody.create(
                        if (contentType != null) contentType.toMediaTypeOrNull() else null, requestString
                    )
                )
                // The decrypted plaintext is logged only in debug builds.
                if (BuildConfig.DEBUG) {
                    Log.d("OkHttp", "OkHttp::$requestString")
                }
            } else {
                builder.body(
                    okhttp3.ResponseBody.create(
                        if (contentType != null) contentType.toMediaTypeOrNull() else null, requestString
                    )
                )
            }
            builder.build()
        }
    }

    private fun decrypt(cipherText: String, hexKey: String): String {
        val cryptLib = CryptLib()
        val decrypt = cryptLib.decryptCipherTextWithRandomIV(cipherText.decode(), hexKey)
        return decrypt
    }

    private fun String.decode(): String {
        val data: ByteArray = Base64.decode(this, Base64.DEFAULT)
        return String(data, charset = Charset.forName("UTF-8"))
    }
}
