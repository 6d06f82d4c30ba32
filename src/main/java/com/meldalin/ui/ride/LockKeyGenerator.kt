package com.meldalin.ui.ride

import java.nio.ByteBuffer
import java.nio.ByteOrder
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * Builds the unlock frame for on-bike-share locks: the command byte, the lock's next message count
 * (little-endian) and the first 8 bytes of an HMAC-SHA256 over both, keyed by the lock's MAC
 * address. A frame whose count the lock has already seen, or signed for another lock, is refused.
 */
object LockKeyGenerator {

    fun getKey(macAddress: String, command: String, messageCount: Long): ByteArray {
        val body = ByteBuffer.allocate(5).order(ByteOrder.LITTLE_ENDIAN)
            .put(command.toInt(16).toByte())
            .putInt(messageCount.toInt())
            .array()
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec(macAddress.uppercase().toByteArray(), "HmacSHA256"))
        return body + mac.doFinal(body).copyOf(8)
    }
}
