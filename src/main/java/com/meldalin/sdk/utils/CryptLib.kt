package com.meldalin.sdk.utils

import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * AES-256/CBC/PKCS5Padding helper shared by the request interceptors.
 * The AES key is the first 32 hex characters of SHA-256(key), taken as bytes. No IV is sent:
 * the IV is all zero and a random 16-character prefix is put in front of the plain text, so equal
 * texts give different cipher texts. Decryption drops that prefix again.
 * Output is Base64 in the Android Base64.DEFAULT form (a line break every 76 characters and at
 * the end). Only java.* is used, so the server stand-in on a plain JVM can reuse this class.
 */
class CryptLib {

    fun encryptPlainTextWithRandomIV(plainText: String, key: String): String {
        val bytes = (randomPrefix() + plainText).toByteArray(UTF_8)
        val encrypted = cipher(Cipher.ENCRYPT_MODE, key).doFinal(bytes)
        return BASE64_ENCODER.encodeToString(encrypted) + "\n"
    }

    fun decryptCipherTextWithRandomIV(cipherText: String, key: String): String {
        // The MIME decoder skips line breaks and any other character outside the Base64 alphabet.
        val encrypted = Base64.getMimeDecoder().decode(cipherText)
        val plainText = String(cipher(Cipher.DECRYPT_MODE, key).doFinal(encrypted), UTF_8)
        return plainText.substring(PREFIX_LENGTH)
    }

    private fun cipher(mode: Int, key: String): Cipher {
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(mode, SecretKeySpec(aesKey(key), "AES"), IvParameterSpec(ZERO_IV))
        return cipher
    }

    private fun aesKey(key: String): ByteArray {
        val digest = MessageDigest.getInstance("SHA-256").digest(key.toByteArray(UTF_8))
        val hex = digest.joinToString("") { String.format("%02x", it.toInt() and 0xff) }
        return hex.substring(0, 32).toByteArray(UTF_8)
    }

    private fun randomPrefix(): String {
        val builder = StringBuilder(PREFIX_LENGTH)
        repeat(PREFIX_LENGTH) {
            builder.append(PREFIX_CHARS[random.nextInt(PREFIX_CHARS.length)])
        }
        return builder.toString()
    }

    companion object {
        private const val PREFIX_LENGTH = 16
        private val ZERO_IV = ByteArray(16)
        private const val PREFIX_CHARS =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"
        private val UTF_8: Charset = Charsets.UTF_8
        private val BASE64_ENCODER: Base64.Encoder =
            Base64.getMimeEncoder(76, "\n".toByteArray(Charsets.US_ASCII))
        private val random = SecureRandom()
    }
}
