/*
 * Publishes whether the device's Bluetooth adapter is on as a LiveData Boolean. When observers
 * become active, it posts the adapter's current state and registers a receiver for adapter
 * state-change broadcasts. When they go inactive, it unregisters that receiver, so registration
 * stays paired with onActive and onInactive.
 */
package com.meldalin.sdk.utils

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.lifecycle.MutableLiveData

import com.bugfender.sdk.Bugfender

class BluetoothLiveData(val context: Context) : MutableLiveData<Boolean>() {

    private val bluetoothReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val action = intent?.action
            if (action.equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
                // Only the settled STATE_OFF and STATE_ON values post. Transitional states change
                // nothing, and neither does a missing extra, which falls back to ERROR.
                when (intent?.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)) {
                    BluetoothAdapter.STATE_OFF -> {
                        Bugfender.d("BluetoothLiveData", "Bluetooth OFF")
                        postValue(false)
                    }
                    BluetoothAdapter.STATE_ON -> {
                        Bugfender.d("BluetoothLiveData", "Bluetooth ON")
                        postValue(true)
                    }
                }
            }
        }
    }

    override fun onActive() {
        super.onActive()
        // Reads the adapter state before registering, so observers get a value even if no
        // broadcast ever arrives.
        updateConnection()
        context.registerReceiver(
            bluetoothReceiver,
            IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)
        )
    }

    override fun onInactive() {
        super.onInactive()
        context.unregisterReceiver(bluetoothReceiver)
    }

    private fun updateConnection() {
        val bluetoothManager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        postValue(bluetoothManager.adapter.isEnabled)
    }
}
