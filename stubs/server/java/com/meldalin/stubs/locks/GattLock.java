// Stand-in for a Bluetooth LE lock, for tests (the locks are devices): it advertises its address to
// Robolectric's LE scanner, takes the app's GATT connection through Robolectric's BluetoothDevice and
// BluetoothGatt shadows, and answers the app's writes and reads as the lock's firmware does; what it
// sends back reaches the app's own GATT callback on the main thread, as a radio's events would.
package com.meldalin.stubs.locks;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import java.io.ByteArrayOutputStream;
import java.util.UUID;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothGatt;

public abstract class GattLock {
    static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    public final String address;
    final BluetoothGattService service;
    private final Handler radio = new Handler(Looper.getMainLooper());
    private BluetoothGatt gatt;
    private BluetoothGattCallback app;

    /** The lock, powered and in range, with its one GATT service; it advertises that service's UUID. */
    GattLock(String address, UUID serviceUuid) {
        this.address = address;
        service = new BluetoothGattService(serviceUuid, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothAdapter adapter = ((BluetoothManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        BluetoothDevice device = adapter.getRemoteDevice(address);
        shadowOf(device).setGattConnectionInterceptor(this::accept);
        shadowOf(adapter.getBluetoothLeScanner()).addScanResult(new ScanResult(device,
                ScanRecord.parseFromBytes(advertisement(serviceUuid)), -60, SystemClock.elapsedRealtimeNanos()));
    }

    /** A characteristic of the service; a notifying one gets the client configuration descriptor. */
    BluetoothGattCharacteristic characteristic(UUID uuid, int properties) {
        BluetoothGattCharacteristic characteristic = new BluetoothGattCharacteristic(uuid, properties,
                BluetoothGattCharacteristic.PERMISSION_READ | BluetoothGattCharacteristic.PERMISSION_WRITE);
        if ((properties & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0) {
            characteristic.addDescriptor(new BluetoothGattDescriptor(CLIENT_CONFIG,
                    BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        }
        service.addCharacteristic(characteristic);
        return characteristic;
    }

    /** What the lock does with bytes the app wrote to one of its characteristics. */
    abstract void onWrite(BluetoothGattCharacteristic characteristic, byte[] value);

    /** Sends a notification of this characteristic's new value to the connected app. */
    void notifyApp(BluetoothGattCharacteristic characteristic, byte[] value) {
        radio.post(() -> {
            characteristic.setValue(value);
            if (app != null) app.onCharacteristicChanged(gatt, characteristic, value);
        });
    }

    /** The app's connectGatt: the link comes up a moment later, then discovery finds the service. */
    private void accept(BluetoothGatt newGatt) {
        ShadowBluetoothGatt shadow = shadowOf(newGatt);
        gatt = newGatt;
        app = shadow.getGattCallback();
        shadow.setGattCallback(new Radio(app));
        shadow.addDiscoverableService(service);
        for (BluetoothGattCharacteristic characteristic : service.getCharacteristics()) {
            shadow.allowCharacteristicNotification(characteristic);
        }
        radio.post(() -> shadow.notifyConnection(address));
    }

    /** Flags, then the complete list of 128-bit service UUIDs. */
    private static byte[] advertisement(UUID uuid) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[] {2, 0x01, 0x06, 17, 0x07});
        long[] halves = {uuid.getLeastSignificantBits(), uuid.getMostSignificantBits()};
        for (long half : halves) {
            for (int i = 0; i < 8; i++) out.write((int) (half >>> (8 * i)));
        }
        return out.toByteArray();
    }

    /** Between the app and the lock: hands the app's writes to the lock and the lock's answers to the app, one event at a time. */
    private final class Radio extends BluetoothGattCallback {
        private final BluetoothGattCallback app;

        Radio(BluetoothGattCallback app) {
            this.app = app;
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            if (newState == BluetoothProfile.STATE_DISCONNECTED) GattLock.this.app = null;
            radio.post(() -> app.onConnectionStateChange(g, status, newState));
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            radio.post(() -> app.onServicesDiscovered(g, status));
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
            radio.post(() -> app.onDescriptorWrite(g, descriptor, status));
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic characteristic, byte[] value, int status) {
            radio.post(() -> app.onCharacteristicRead(g, characteristic, value, status));
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic characteristic, int status) {
            byte[] value = characteristic.getValue().clone();
            radio.post(() -> {
                app.onCharacteristicWrite(g, characteristic, status);
                onWrite(characteristic, value);
            });
        }
    }
}
