// Stand-in for an AXA Bluetooth lock (axa, axa-erl2, axa-iot), for tests: takes its eKey as the app
// writes it, one segment per write, then opens or closes on each unused passkey of its list; reports
// its status byte on read and notifies each change (a passkey while open: waiting for the bolt,
// which the rider closes by hand).
package com.meldalin.stubs.locks;

import android.bluetooth.BluetoothGattCharacteristic;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public final class AxaLock extends GattLock {
    public static final int OPEN = 0x00;
    public static final int CLOSED = 0x01;
    private static final int WAITING_FOR_CLOSE = 0x08;
    private static final UUID SERVICE = UUID.fromString("00001523-e513-11e5-9260-0002a5d5c51b");
    private static final UUID SERVICE_ERL2 = UUID.fromString("8EC91523-F315-4F60-9FB8-838830DAEA50");
    private static final UUID COMMAND = UUID.fromString("00001525-e513-11e5-9260-0002a5d5c51b");
    private static final UUID STATUS = UUID.fromString("00001524-e513-11e5-9260-0002a5d5c51b");

    private final List<String> eKey = new ArrayList<>();
    private final List<String> passKeys = new ArrayList<>();
    private final Set<String> usedPassKeys = new HashSet<>();
    private final BluetoothGattCharacteristic status;
    private int eKeyReceived;

    /** A closed lock with the eKey ("hex-hex-...") and passkeys ("hex-hex-...") the operator gave it. */
    public AxaLock(String address, String lockType, String eKey, String passKeys) {
        super(address, lockType.equals("axa-erl2") ? SERVICE_ERL2 : SERVICE);
        this.eKey.addAll(List.of(eKey.split("-")));
        this.passKeys.addAll(List.of(passKeys.split("-")));
        characteristic(COMMAND, BluetoothGattCharacteristic.PROPERTY_WRITE
                | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE);
        status = characteristic(STATUS, BluetoothGattCharacteristic.PROPERTY_READ
                | BluetoothGattCharacteristic.PROPERTY_NOTIFY);
        status.setValue(new byte[] {CLOSED});
    }

    public int status() {
        return status.getValue()[0] & 0xff;
    }

    /** The rider pushes the bolt home: an open lock, or one waiting for it, closes and says so. */
    public void closeByHand() {
        if (status() != CLOSED) setStatus(CLOSED);
    }

    @Override
    void onWrite(BluetoothGattCharacteristic characteristic, byte[] value) {
        String hex = hex(value);
        if (eKeyReceived < eKey.size()) {
            // The eKey comes first, segment by segment; a wrong segment starts it over.
            eKeyReceived = hex.equalsIgnoreCase(eKey.get(eKeyReceived)) ? eKeyReceived + 1 : 0;
            return;
        }
        if (eKeyReceived == eKey.size() && passKeys.stream().anyMatch(hex::equalsIgnoreCase) && usedPassKeys.add(hex.toLowerCase())) {
            setStatus(status() == CLOSED ? OPEN : WAITING_FOR_CLOSE);
        }
    }

    private void setStatus(int value) {
        notifyApp(status, new byte[] {(byte) value});
    }

    private static String hex(byte[] bytes) {
        StringBuilder text = new StringBuilder();
        for (byte b : bytes) text.append(String.format("%02x", b & 0xff));
        return text.toString();
    }
}
