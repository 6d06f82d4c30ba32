/*
 * Callbacks a scooter lock connection reports: connect and disconnect, service discovery, data and
 * write events carried as Intents, and onDeviceNotSupportERL.
 */
package com.meldalin.sdk.ble

import android.bluetooth.BluetoothDevice
import android.content.Intent

interface ScooterLockListener {
    fun onConnectedDevice()
    fun onServicesDiscovered()
    fun onActionDataAvailable(intent: Intent, isRead: Boolean)
    fun onActionWriteDescriptor(intent: Intent)
    fun onCharacteristicWrite(intent: Intent)
    fun onDeviceNotSupportERL()
    fun onDisconnectedDevice(bluetoothDevice: BluetoothDevice)
}
