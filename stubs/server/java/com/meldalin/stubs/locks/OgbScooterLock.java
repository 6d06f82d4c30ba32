// Stand-in for an OGB scooter lock (scooter-omni, net-scooter), for tests: speaks the app's framed
// protocol over the Nordic UART service (A3 A4, length, salt + 0x32, session key, command, payload,
// all from the key on XORed with the salt, CRC-8 last). It hands out a session key for its own 8-byte
// key, then unlocks, locks and reports its state for commands carrying that session key.
package com.meldalin.stubs.locks;

import android.bluetooth.BluetoothGattCharacteristic;
import com.meldalin.sdk.utils.CRCUtil;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Random;
import java.util.UUID;

public final class OgbScooterLock extends GattLock {
    private static final UUID SERVICE = UUID.fromString("6e400001-b5a3-f393-e0a9-e50e24dcca9e");
    private static final UUID RX = UUID.fromString("6e400002-b5a3-f393-e0a9-e50e24dcca9e");
    private static final UUID TX = UUID.fromString("6e400003-b5a3-f393-e0a9-e50e24dcca9e");
    private static final int GET_KEY = 0x01, UNLOCK = 0x05, LOCK = 0x15, INFO = 0x31, ERROR = 0x10;

    private final byte[] key = new byte[8];
    private final BluetoothGattCharacteristic tx;
    private final Random random = new Random();
    private byte sessionKey;
    private boolean unlocked;

    /** A locked scooter that knows its key (up to 8 ASCII characters). */
    public OgbScooterLock(String address, String ogbKey) {
        super(address, SERVICE);
        byte[] ascii = ogbKey.getBytes(StandardCharsets.US_ASCII);
        System.arraycopy(ascii, 0, key, 0, ascii.length);
        characteristic(RX, BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE);
        tx = characteristic(TX, BluetoothGattCharacteristic.PROPERTY_NOTIFY);
    }

    public boolean isUnlocked() {
        return unlocked;
    }

    @Override
    void onWrite(BluetoothGattCharacteristic characteristic, byte[] frame) {
        byte[] plain = decode(frame);
        if (plain == null) return;
        int command = plain[5] & 0xff;
        byte[] payload = Arrays.copyOfRange(plain, 6, plain.length);
        if (command == GET_KEY) {
            if (Arrays.equals(payload, key)) {
                sessionKey = (byte) (1 + random.nextInt(254));
                reply(GET_KEY, 0x01, sessionKey);
            } else {
                reply(GET_KEY, 0x00);
            }
        } else if (sessionKey == 0 || plain[4] != sessionKey) {
            reply(ERROR, command);
        } else if (command == UNLOCK) {
            unlocked = true;
            reply(UNLOCK, 0x01);
        } else if (command == LOCK) {
            unlocked = false;
            reply(LOCK, 0x01);
        } else if (command == INFO) {
            reply(INFO, 0x01, 100, unlocked ? 1 : 0);
        }
    }

    /** The frame without its CRC, salt and key and command unscrambled; null if the CRC or length is wrong. */
    private static byte[] decode(byte[] frame) {
        if (frame.length < 7 || (frame[0] & 0xff) != 0xA3 || (frame[1] & 0xff) != 0xA4 || frame[2] + 7 != frame.length) return null;
        byte[] body = Arrays.copyOf(frame, frame.length - 1);
        if (CRCUtil.calcCRC8(body) != (frame[frame.length - 1] & 0xff)) return null;
        byte salt = (byte) (body[3] - 0x32);
        body[3] = salt;
        for (int i = 4; i < body.length; i++) body[i] ^= salt;
        return body;
    }

    private void reply(int command, int... payload) {
        byte salt = (byte) random.nextInt(256);
        byte[] frame = new byte[payload.length + 7];
        frame[0] = (byte) 0xA3;
        frame[1] = (byte) 0xA4;
        frame[2] = (byte) payload.length;
        frame[3] = (byte) (salt + 0x32);
        frame[4] = (byte) (sessionKey ^ salt);
        frame[5] = (byte) (command ^ salt);
        for (int i = 0; i < payload.length; i++) frame[6 + i] = (byte) (payload[i] ^ salt);
        frame[frame.length - 1] = (byte) CRCUtil.calcCRC8(Arrays.copyOf(frame, frame.length - 1));
        notifyApp(tx, frame);
    }
}
