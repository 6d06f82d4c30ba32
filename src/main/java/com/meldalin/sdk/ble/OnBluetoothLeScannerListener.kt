/*
 * Callbacks for one address scan: started, device matched, or timed out.
 */
package com.meldalin.sdk.ble

import android.bluetooth.BluetoothDevice

interface OnBluetoothLeScannerListener {
    fun onSearchingBluetooth()
    fun onDeviceFound(device: BluetoothDevice)
    fun onDeviceNotFound()
}
