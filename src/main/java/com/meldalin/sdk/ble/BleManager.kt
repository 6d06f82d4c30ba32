/*
 * Manages a Bluetooth LE GATT connection to one device at a time, while caching GATT clients and
 * write characteristics by device address. onConnect stores the device and listener, sets a
 * reconnect flag and opens a connection. The callback object then drives the rest: on connect it
 * records the client and starts service discovery, and on discovery enableServices finds the
 * service, turns on notifications and caches the write characteristic. Reads, notifications,
 * writes and descriptor writes are wrapped in Intents and handed to the ScooterLockListener. The
 * shared fields bluetoothGatt and writeCharacteristic are overwritten by every callback and by
 * checkDeviceAdded, so writes go to whichever client was set last.
 */
package com.meldalin.sdk.ble

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import com.bugfender.sdk.Bugfender
import java.util.UUID

/**
 * Lint's permission check is suppressed for the whole class, and no method checks permissions
 * itself, so callers must already hold the Bluetooth connect permissions.
 */
@SuppressLint("MissingPermission")
class BleManager(context: Context) {
    val context: Context = context


    /**
     * Holds one of the companion STATE_ values: CONNECTING after onDeviceConnect, CONNECTED after
     * the connect callback or checkDeviceAdded, and DISCONNECTED after a final disconnect or
     * onDestroy.
     */
    var connectionState = STATE_DISCONNECTED


    /**
     * The current client, replaced by the gatt argument of every callback, by onDeviceConnect and
     * by checkDeviceAdded.
     */
    var bluetoothGatt: BluetoothGatt? = null

    var scooterLockListener: ScooterLockListener? = null

    /**
     * Null until enableServices finds it or checkDeviceAdded restores it from the cache;
     * writeRXCharacteristic drops writes without a word while it is null.
     */
    var writeCharacteristic: BluetoothGattCharacteristic? = null
    var GATT_UUID_SERVICE = UUID.fromString("6e400001-b5a3-f393-e0a9-e50e24dcca9e")
    /**
     * Tried only when the first service is absent; the characteristics are then looked up with the
     * same UUIDs as in the first service.
     */
    var GATT_UUID_SERVICE_ERL_2 = UUID.fromString("8EC91523-F315-4F60-9FB8-838830DAEA50")

    var WRITE_CHARACTERISTIC_UUID =
        UUID.fromString("6e400002-b5a3-f393-e0a9-e50e24dcca9e")
    var NOTIFY_CHARACTERISTIC_UUID =
        UUID.fromString("6e400003-b5a3-f393-e0a9-e50e24dcca9e")
    /**
     * The standard Client Characteristic Configuration descriptor, written to make the peripheral
     * send notifications.
     */
    var NOTIFI_DISCRIPTOR_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")
    /**
     * True from onConnect until the first STATE_CONNECTED; while it is true, a disconnect
     * reconnects instead of being reported to the listener.
     */
    private var mReconnectAttempts = false // for reconnect devices
    var bluetoothDevice: BluetoothDevice? = null
    /**
     * The entry is written as soon as a connection attempt starts in onDeviceConnect, so an
     * address can be present before its link is up.
     */
    private val deviceList: HashMap<String, BluetoothGatt?> = HashMap<String, BluetoothGatt?>()
    /**
     * Filled by enableServices just before the descriptor step; an entry here makes later
     * discoveries for that address skip setup.
     */
    private val deviceWriteList: HashMap<String, BluetoothGattCharacteristic?> =
        HashMap<String, BluetoothGattCharacteristic?>()

    private val bluetoothGattCallback = object : BluetoothGattCallback() {
        override fun onConnectionStateChange(
            bGatt: BluetoothGatt?,
            status: Int,
            newState: Int
        ) {
            // Each callback first adopts the reporting client as the current one.
            bluetoothGatt = bGatt
            when (newState) {
                BluetoothProfile.STATE_CONNECTED -> {
                    mReconnectAttempts = false
                    Bugfender.d(TAG, "connected to vehicle Address: " + bGatt?.device!!.address)
                    connectionState = STATE_CONNECTED
                    // addDevice keeps an existing entry, and onDeviceConnect has already stored
                    // this address, so the client stored at connect time stays in the map.
                    addDevice(bGatt.device!!, bGatt)
                    if (scooterLockListener != null) {
                        scooterLockListener!!.onConnectedDevice()
                    }
                    // discoverServices runs inside the log string; only its boolean is logged, and
                    // setup goes on in onServicesDiscovered.
                    Log.d(
                        TAG,
                        "Attempting to start service discovery:" + bluetoothGatt?.discoverServices()
                    )
                }
                BluetoothProfile.STATE_DISCONNECTED -> {
                    // While mReconnectAttempts is still true, no connection has succeeded since
                    // onConnect, so every disconnect closes that client and opens a fresh GATT
                    // connection. Retries continue until the first STATE_CONNECTED clears the
                    // flag.
                    if (mReconnectAttempts) {
                        Log.d(TAG, "Reconnect  Address: " + bGatt?.device!!.address)
                        Bugfender.d(TAG, "Reconnect  Address: " + bGatt.device!!.address)
                        // The failed client is closed before a new one is made; onDeviceConnect
                        // reconnects to the bluetoothDevice field, the device last passed to
                        // onConnect, not to bGatt.device.
                        bGatt.close()
                        onDeviceConnect()
                    } else {
                        Bugfender.d(
                            TAG,
                            "disconnected to vehicle Address: " + bGatt?.device!!.address
                        )
                        connectionState = STATE_DISCONNECTED
                        // remove closes the cached client and drops both cache entries, so the
                        // next connection to this address runs the full setup.
                        remove(bGatt.device!!)
                        if (scooterLockListener != null) {
                            scooterLockListener!!.onDisconnectedDevice(bGatt.device!!)
                        }
                        Log.d(TAG, "Disconnected from BluetoothGatt Server.")
                    }
                }
            }
        }

        override fun onServicesDiscovered(bGatt: BluetoothGatt?, status: Int) {
            bluetoothGatt = bGatt
            // Only success continues the setup; on failure the status is logged and the listener
            // gets no callback.
            if (status == BluetoothGatt.GATT_SUCCESS) {

                Log.e(TAG, "Discovering characteristics")
                enableServices()
                Log.e(TAG, "Characteristics discovered")
            } else {
                Bugfender.d(
                    TAG,
                    "error discovering services"
                )
                Log.w(TAG, "onServicesDiscovered received: $status")
            }
        }

        override fun onCharacteristicRead(
            bGatt: BluetoothGatt?,
            characteristic: BluetoothGattCharacteristic?,
            status: Int
        ) {
            bluetoothGatt = bGatt

            Log.d(TAG, "onCharacteristicRead callback success")
            if (status == BluetoothGatt.GATT_SUCCESS) {
                val intent = Intent()
                // EXTRA_DATA is added only for the two known characteristics; any other
                // characteristic still reaches the listener, with an Intent that has no extra.
                if (NOTIFY_CHARACTERISTIC_UUID == characteristic?.uuid || WRITE_CHARACTERISTIC_UUID == characteristic?.uuid) {
                    intent.putExtra(EXTRA_DATA, characteristic?.value)
                }
                if (scooterLockListener != null) {
                    // The flag is true for a read here and false for a notification below.
                    scooterLockListener!!.onActionDataAvailable(intent, true)
                }
            } else {
                Bugfender.d(TAG,"error updating value for characteristics")
            }
        }

        override fun onCharacteristicChanged(
            bGatt: BluetoothGatt?,
            characteristic: BluetoothGattCharacteristic?
        ) {
            bluetoothGatt = bGatt

            Log.d(TAG, "onCharacteristicChanged callback success")
            val intent = Intent()
            if (NOTIFY_CHARACTERISTIC_UUID == characteristic?.uuid || WRITE_CHARACTERISTIC_UUID == characteristic?.uuid) {
                intent.putExtra(EXTRA_DATA, characteristic?.value)
            } else {
                Bugfender.d(TAG,"error updating value for characteristics")
            }
            if (scooterLockListener != null) {
                scooterLockListener!!.onActionDataAvailable(
                    intent,
                    false
                )
            }
        }

        override fun onCharacteristicWrite(
            bGatt: BluetoothGatt?,
            characteristic: BluetoothGattCharacteristic?,
            status: Int
        ) {
            bluetoothGatt = bGatt
            if (status == BluetoothGatt.GATT_SUCCESS) {
                var intent = Intent()
                Log.d(TAG, "onCharacteristicWrite callback success")
                if (NOTIFY_CHARACTERISTIC_UUID == characteristic?.uuid || WRITE_CHARACTERISTIC_UUID == characteristic?.uuid) {
                    intent.putExtra(EXTRA_DATA, characteristic?.value)
                }
                if (scooterLockListener != null) {
                    scooterLockListener!!.onCharacteristicWrite(intent)
                }
            } else {
                Bugfender.d(TAG,"error writing data")
                Log.d(TAG, "onCharacteristicWrite callback fail")
            }
        }

        override fun onDescriptorWrite(
            bGatt: BluetoothGatt?,
            descriptor: BluetoothGattDescriptor?,
            status: Int
        ) {
            bluetoothGatt = bGatt

            if (status == BluetoothGatt.GATT_SUCCESS) {
                var intent = Intent()
                Log.d(TAG, "onDescriptorWrite callback success")
                // The extra carries the value of the descriptor's owning characteristic, not the
                // descriptor's own value.
                if (NOTIFY_CHARACTERISTIC_UUID == descriptor?.characteristic?.uuid || WRITE_CHARACTERISTIC_UUID == descriptor?.characteristic?.uuid) {
                    intent.putExtra(EXTRA_DATA, descriptor?.characteristic?.value)
                }
                if (scooterLockListener != null) {
                    scooterLockListener!!.onActionWriteDescriptor(intent)
                }
            } else {
                Bugfender.d(TAG,"error discovering descriptors")
                Log.d(TAG, "onDescriptorWrite callback fail")
            }
        }
    }


    /**
     * The flag is set before connecting, so every disconnect before the first successful connect
     * opens a new attempt.
     */
    fun onConnect(bluetoothDevice: BluetoothDevice, scooterLockListener: ScooterLockListener) {
        this.scooterLockListener = scooterLockListener
        this.bluetoothDevice = bluetoothDevice
        mReconnectAttempts = true
        onDeviceConnect()
    }

    /**
     * Requires bluetoothDevice to be set; onConnect does this. On M and above the LE transport is
     * forced, and autoConnect false makes a direct attempt rather than a background one.
     */
    @SuppressLint("NewApi")
    @Synchronized
    private fun onDeviceConnect() {
        bluetoothGatt = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            bluetoothDevice?.connectGatt(
                context,
                false,
                bluetoothGattCallback,
                BluetoothDevice.TRANSPORT_LE
            )
        } else {
            bluetoothDevice?.connectGatt(context, false, bluetoothGattCallback)
        }
        // Stores the new client under the address before it has connected, which is why
        // checkDeviceAdded already finds this address.
        deviceList[bluetoothDevice?.address!!] = bluetoothGatt


        Log.d(
            TAG,
            "Trying to create a new connection."
        )
        connectionState = STATE_CONNECTING
    }

    fun writeRXCharacteristicCommand(value: ByteArray) {
        writeRXCharacteristic(value, BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE)
    }

    /**
     * Uses the default write type, which asks the peripheral to acknowledge each write, while the
     * method above asks for no response.
     */
    fun writeRXCharacteristicCommandTypeDefault(value: ByteArray) {
        writeRXCharacteristic(value, BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT)
    }

    /**
     * Returns without a word when there is no client or no write characteristic; otherwise it sets
     * the value and type on the shared characteristic object and writes it.
     */
    private fun writeRXCharacteristic(value: ByteArray?, writeType: Int) {

        if (bluetoothGatt == null) {
            return
        }

        if (writeCharacteristic == null) {
            return
        }

        writeCharacteristic?.value = value
        writeCharacteristic?.writeType = writeType

        // The boolean from writeCharacteristic is only logged; a rejected write is neither retried
        // nor reported to the listener.
        try {
            Log.d(
                TAG,
                "write RXchar - status=" + bluetoothGatt?.writeCharacteristic(writeCharacteristic)
            )
        } catch (e: Exception) {
            Log.d(TAG, "BluetoothGatt: android.os.DeadObjectException")
        }
    }

    /**
     * Reports onDeviceNotSupportERL when no service or write characteristic is found; on any early
     * return, onServicesDiscovered is not called.
     */
    @Synchronized
    fun enableServices() {
        if (bluetoothGatt == null) {
            return
        }
        var mGattService = bluetoothGatt?.getService(GATT_UUID_SERVICE)
        // If Service not found then try to use other Services
        if (mGattService == null) {
            mGattService = bluetoothGatt?.getService(GATT_UUID_SERVICE_ERL_2)
        }
        if (mGattService == null) {
            Log.d(TAG, "Rx service not found!")
            if (scooterLockListener != null) {
                scooterLockListener!!.onDeviceNotSupportERL()
            }
            return
        }

        // With no cached characteristic for this address the full setup runs; otherwise the cached
        // one is reused.
        if (deviceWriteList[bluetoothGatt?.device?.address!!] == null) {
            val characteristicTx = mGattService.getCharacteristic(NOTIFY_CHARACTERISTIC_UUID)
            if (characteristicTx == null) {
                Bugfender.d(TAG ,"error updating notification state")
                return
            }
            // This only turns on local delivery of notifications; the peripheral starts sending
            // them only after the descriptor write below.
            bluetoothGatt?.setCharacteristicNotification(characteristicTx, true)

            writeCharacteristic = mGattService.getCharacteristic(WRITE_CHARACTERISTIC_UUID)
            if (writeCharacteristic == null) {
                Log.w(TAG, "Write Characteristic not found!")
                Bugfender.d(TAG ,"error discovering characteristics")
                if (scooterLockListener != null) {
                    scooterLockListener!!.onDeviceNotSupportERL()
                }
                return
            }


            // A missing characteristic returns above without storing, so the full setup runs
            // again on the next discovery.
            deviceWriteList[bluetoothGatt?.device?.address!!] = writeCharacteristic

            // enable notifications on the notify characteristic
            val descriptor = characteristicTx.getDescriptor(NOTIFI_DISCRIPTOR_UUID)
            // Returns before onServicesDiscovered, though the write characteristic has already
            // been cached.
            if (descriptor == null) {
                Bugfender.d(TAG ,"error discovering descriptors")
                return
            }
            // The result of this write comes back through onDescriptorWrite, which reports it to
            // the listener.
            descriptor.value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
            bluetoothGatt?.writeDescriptor(descriptor)
        } else {
            // No descriptor is written in this branch; the listener gets onCharacteristicWrite
            // with an empty Intent, then onServicesDiscovered below.
            writeCharacteristic = deviceWriteList[bluetoothGatt?.device?.address!!]
            if (scooterLockListener != null) {
                scooterLockListener!!.onCharacteristicWrite(Intent())
            }
        }

        if (scooterLockListener != null) {
            scooterLockListener!!.onServicesDiscovered()
        }
    }

    /**
     * Keeps the first client stored for an address; later calls for the same address change
     * nothing.
     */
    @Synchronized
    fun addDevice(bluetoothDevice: BluetoothDevice, bluetoothGatt: BluetoothGatt) {
        if (deviceList.containsKey(bluetoothDevice.address)) {
            return
        }
        deviceList[bluetoothDevice.address] = bluetoothGatt
    }

    /**
     * Does nothing for an unknown address, and in that case any write-cache entry for it stays.
     */
    @Synchronized
    fun remove(device: BluetoothDevice) {
        if (deviceList.containsKey(device.address)) {
            val bluetoothc = deviceList[device.address]
            bluetoothc?.close()
            bluetoothc?.disconnect()
            deviceList.remove(device.address)
            deviceWriteList.remove(device.address)
        }
    }


    /**
     * Makes the cached client current and reports it as connected without checking the link. For
     * example, right after onConnect for address A the key exists, so checkDeviceAdded(A) returns
     * true and sets STATE_CONNECTED even before the connect callback; writeCharacteristic is then
     * null until setup finishes.
     */
    @Synchronized
    fun checkDeviceAdded(address: String): Boolean {
        if (deviceList.containsKey(address)) {
            connectionState = STATE_CONNECTED
            bluetoothGatt = deviceList[address]
            writeCharacteristic = deviceWriteList[address]
            if (scooterLockListener != null) {
                scooterLockListener!!.onConnectedDevice()
            }
            return true
        }
        return false
    }

    /**
     * Reflects only the state field, which checkDeviceAdded can set without a live link.
     */
    val isConnected: Boolean
        get() = connectionState == STATE_CONNECTED

    @Synchronized
    fun onDestroy() {
        /*
        * Remove Callback from characteristics
        */

        Log.d("AXA", "onDestroy");
        // Every cached client is shut down first; after that, the current client is disconnected
        // and closed as well.
        removeAllDeadObjects()

        connectionState = STATE_DISCONNECTED
        if (bluetoothGatt != null) {
            bluetoothGatt!!.disconnect()
        }
        bluetoothGatt?.close()
        bluetoothGatt = null
    }

    /**
     * For each cached client, local notification delivery is turned off, then the client is
     * disconnected and closed; null clients are passed over by the safe calls, and both maps are
     * emptied afterwards.
     */
    @Synchronized
    fun removeAllDeadObjects() {
        for ((deviceName, deviceBluetoothGatt) in deviceList) {

            var mGattService = deviceBluetoothGatt?.getService(GATT_UUID_SERVICE)
            if (mGattService == null) {
                mGattService = deviceBluetoothGatt?.getService(GATT_UUID_SERVICE_ERL_2)
            }
            if (mGattService != null) {
                val characteristicTx = mGattService.getCharacteristic(NOTIFY_CHARACTERISTIC_UUID)
                if (characteristicTx != null && deviceBluetoothGatt != null) {
                    deviceBluetoothGatt.setCharacteristicNotification(
                        characteristicTx,
                        false
                    )
                }
            }

            Log.d("AXA", "removeAllDeadObjects :" + deviceName);
            deviceBluetoothGatt?.disconnect()
            deviceBluetoothGatt?.close()
        }
        deviceList.clear()
        deviceWriteList.clear()

        Log.d("AXA", "deviceList :" + deviceList.size);
        Log.d("AXA", "deviceWriteList :" + deviceWriteList.size);
    }

    companion object {
        const val TAG = "BleManager"

        /**
         * Intent key under which the characteristic's byte array is passed to the listener.
         */
        const val EXTRA_DATA = "com.meldalin.android.EXTRA_DATA"

        /**
         * Values stored in connectionState; only STATE_CONNECTED makes isConnected true.
         */
        const val STATE_DISCONNECTED = 0
        const val STATE_CONNECTING = 1
        const val STATE_CONNECTED = 2
    }
}
