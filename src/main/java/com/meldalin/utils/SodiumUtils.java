package com.meldalin.utils;

import android.util.Log;

import com.goterl.lazysodium.LazySodiumAndroid;
import com.goterl.lazysodium.SodiumAndroid;
import com.goterl.lazysodium.utils.Key;

public class SodiumUtils {

    private static final int NONCE_BYTES = 24;
    private static final int MAC_BYTES = 16;

    public byte[] aKeyDecrypt(byte[] message, String secretKey) {
        final LazySodiumAndroid lazySodium = new LazySodiumAndroid(new SodiumAndroid());

        Key key = Key.fromPlainString(secretKey);

        // Needs at least 40 bytes (24 nonce plus 16 MAC); null or shorter input is rejected before
        // any copy.
        if (message == null || message.length < NONCE_BYTES + MAC_BYTES) {
            throw new IllegalArgumentException("Message is too short");
        }

        // Message and nonce
        byte[] nonce = new byte[NONCE_BYTES];
        // The first NONCE_BYTES bytes are the nonce and the rest is ciphertext. For example, 100
        // bytes give a 24-byte nonce and 76 bytes of ciphertext.
        byte[] cipherText = new byte[message.length - NONCE_BYTES];

        // Separate message and nonce
        System.arraycopy(message, 0, nonce, 0, NONCE_BYTES);
        System.arraycopy(message, NONCE_BYTES, cipherText, 0, cipherText.length);
        Log.d("mytag", "nonce: " + new String(nonce));
        Log.d("mytag", "cipherText: " + new String(cipherText));


        // Decrypt
        byte[] originalText = new byte[cipherText.length - MAC_BYTES];

        // The plaintext is the ciphertext length minus MAC_BYTES, so 60 bytes in that example. A
        // false result throws, and no partial output is returned.
        boolean opened = lazySodium.cryptoSecretBoxOpenEasy(
                originalText, cipherText, cipherText.length, nonce, key.getAsBytes());
        if (!opened) {
            throw new IllegalArgumentException("Message could not be decrypted");
        }

        return originalText;
    }

    public byte[] generateNonce() {
        final LazySodiumAndroid lazySodium = new LazySodiumAndroid(new SodiumAndroid());
        byte[] nonce = lazySodium.randomBytesBuf(NONCE_BYTES);
        return nonce;

    }


}
