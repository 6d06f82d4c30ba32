// Stand-in for an on-bike-share Bluetooth lock, for tests: its pin state (9f01: 1 closed, 0 open) and
// message count (9f04, little-endian) are read by the app; an open frame written to 9f02 opens it when
// it carries the next count and is signed for this lock (command 04, count, first 8 bytes of the
// HMAC-SHA256 over both keyed by the lock's MAC address).
package com.meldalin.stubs.locks;

import android.bluetooth.BluetoothGattCharacteristic;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.UUID;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class OnBikeShareLock extends GattLock {
    private static final UUID SERVICE = UUID.fromString("00009f00-0000-1000-8000-00805f9b34fb");
    private static final UUID PIN = UUID.fromString("00009f01-0000-1000-8000-00805f9b34fb");
    private static final UUID WRITE = UUID.fromString("00009f02-0000-1000-8000-00805f9b34fb");
    private static final UUID COUNT = UUID.fromString("00009f04-0000-1000-8000-00805f9b34fb");
    private static final byte OPEN_COMMAND = 0x04;

    private final BluetoothGattCharacteristic pin;
    private final BluetoothGattCharacteristic count;
    private int messages;

    /** A closed lock that has taken messageCount messages so far. */
    public OnBikeShareLock(String address, int messageCount) {
        super(address, SERVICE);
        pin = characteristic(PIN, BluetoothGattCharacteristic.PROPERTY_READ);
        characteristic(WRITE, BluetoothGattCharacteristic.PROPERTY_WRITE);
        count = characteristic(COUNT, BluetoothGattCharacteristic.PROPERTY_READ);
        messages = messageCount;
        pin.setValue(new byte[] {1});
        count.setValue(littleEndian(messages));
    }

    public boolean isOpen() {
        return pin.getValue()[0] == 0;
    }

    /** The rider pushes the bolt home: the pin reads closed. */
    public void closeByHand() {
        pin.setValue(new byte[] {1});
    }

    @Override
    void onWrite(BluetoothGattCharacteristic characteristic, byte[] frame) {
        if (frame.length != 13 || frame[0] != OPEN_COMMAND) return;
        int counted = ByteBuffer.wrap(frame, 1, 4).order(ByteOrder.LITTLE_ENDIAN).getInt();
        if (counted != messages + 1 || !Arrays.equals(Arrays.copyOfRange(frame, 5, 13), signature(frame))) return;
        messages = counted;
        count.setValue(littleEndian(messages));
        pin.setValue(new byte[] {0});
    }

    private byte[] signature(byte[] frame) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(address.toUpperCase().getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return Arrays.copyOf(mac.doFinal(Arrays.copyOf(frame, 5)), 8);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] littleEndian(int value) {
        return ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(value).array();
    }
}
