/*
 * Encrypts and decrypts strings with CryptLib, using a key taken from build configuration and
 * adding an outer Base64 layer. encrypt Base64-encodes CryptLib's output, and decrypt removes that
 * layer before calling CryptLib, so the two are inverses. Failures inside CryptLib propagate to
 * the caller as exceptions.
 */
package com.meldalin.utils

import android.util.Base64
import com.meldalin.BuildConfig
import com.meldalin.sdk.utils.CryptLib
import java.nio.charset.Charset

object OpensslRSACrypt {
    // The key is the setting the app's requests are encrypted with, not one written in the code.
    val publicKey: String = BuildConfig.API_KEY

    @Throws(Exception::class)
    fun encrypt(plainText: String): String {
        val cLib = CryptLib()
        val cipherText = cLib.encryptPlainTextWithRandomIV(plainText, publicKey)
        return cipherText.encode()
    }

    @Throws(Exception::class)
    fun decrypt(cipher: String): String {
        val cLib = CryptLib()
        return cLib.decryptCipherTextWithRandomIV(cipher.decode(),
            publicKey)
    }

    fun String.decode() : String {
        val data = Base64.decode(this, Base64.DEFAULT)
        return String(data, Charset.forName("UTF-8"))
    }

    fun String.encode() : String {
        val data = this.toByteArray(Charset.forName("UTF-8"))
        // DEFAULT inserts line breaks into long output, so encrypted strings may contain newlines.
        return Base64.encodeToString(data, Base64.DEFAULT)
    }

}
