/*
 * Callback telling whether the Bluetooth enable request returned RESULT_OK.
 */
package com.meldalin.sdk.ble

interface OnBluetoothListener {
    fun onEnableBluetooth(isEnable: Boolean)
}
