/*
 * Replaces each request body with {"request": "<Base64 ciphertext>"}, encrypting the original body
 * text with the public key through CryptLib. Requests to two fixed hosts and requests without a
 * body go through unchanged. The headers are reset to match the new body.
 */
package com.meldalin.sdk.api

import android.util.Base64
import com.meldalin.sdk.utils.CryptLib
import java.io.IOException
import java.nio.charset.Charset
import okhttp3.Interceptor
import okhttp3.RequestBody
import okhttp3.Response
import okio.Buffer
import org.json.JSONObject

class EncryptionInterceptor(private val publicKey: String) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        if (request.url.host == "api.garsavex.me" || request.url.host == "image-meldalin.s3.us-west-2.amazonaws.com") {
            return chain.proceed(request)
        }
        val requestBody = request.body
        if (requestBody != null) {
            // The whole body is written into an in-memory buffer and read back as UTF-8.
            val requestString = requestBodyToString(requestBody)
            val encrypted = encrypt(requestString, publicKey)
            val jsonRequest = JSONObject()
            jsonRequest.put("request", encrypted)
            val rqBody = RequestBody.create(
                requestBody.contentType(),
                jsonRequest.toString()
            )
            // Content-Length must be replaced because the wrapped ciphertext is longer than the
            // original body.
            request = request.newBuilder().header(
                "Content-Type",
                rqBody.contentType().toString()
            ).header("Content-Length", rqBody.contentLength().toString())
                .method(request.method, rqBody)
                .build()
        }
        return chain.proceed(request)
    }

    private fun requestBodyToString(requestBody: RequestBody?): String {
        val buffer = Buffer()
        requestBody?.writeTo(buffer)
        return buffer.readUtf8()
    }

    private fun encrypt(textToEncrypt: String, hexKey: String): String {
        val cryptLib = CryptLib()
        val encrypt = cryptLib.encryptPlainTextWithRandomIV(textToEncrypt, hexKey)
        return encrypt.encode()
    }

    fun String.encode(): String {
        val data: ByteArray = toByteArray(charset = Charset.forName("UTF-8"))
        // DEFAULT inserts line breaks, and JSONObject escapes them as \n inside the string value.
        val base64: String = Base64.encodeToString(data, Base64.DEFAULT)
        return base64
    }
}
