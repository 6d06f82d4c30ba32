package com.meldalin.sdk.utils;

/**
 * CRC-8 for the scooter BLE frames: polynomial 0x07, initial value 0x00, no reflection, no final
 * XOR. The sender appends it after the encoded bytes and the receiver compares it with the last
 * byte of a frame.
 */
public class CRCUtil {

    private static final int POLYNOMIAL = 0x07;

    /**
     * Returns the CRC-8 of all given bytes, in the range 0 to 255.
     */
    public static int calcCRC8(byte[] data) {
        int crc = 0x00;
        for (byte b : data) {
            crc ^= (b & 0xff);
            for (int i = 0; i < 8; i++) {
                if ((crc & 0x80) != 0) {
                    crc = ((crc << 1) ^ POLYNOMIAL) & 0xff;
                } else {
                    crc = (crc << 1) & 0xff;
                }
            }
        }
        return crc;
    }
}
