/*
 * Wraps the Android Bluetooth adapter for a FragmentActivity: it checks whether Bluetooth is on,
 * asks the user to turn it on, and runs a low-latency BLE scan for one device address. To enable
 * Bluetooth, onStartBluetooth stores the listener and launches the system request, and the host
 * then passes the result code to onHandleResult. To scan, onStartLeScan stores the target address
 * and listener, posts a 60-second timeout on the main looper, then starts scanning. The scan
 * callback reports the first matching address and stops the scan, while the timeout stops the scan
 * and reports onDeviceNotFound. A match leaves the timeout pending, and only cancelTimer or a new
 * onStartLeScan removes it.
 */
package com.meldalin.sdk.ble

import android.annotation.SuppressLint
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.ParcelUuid
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity
import java.util.UUID

/**
 * To check bluetooth is enable and to enable bluetooth
 */
class BluetoothUtils(val activity: FragmentActivity) {
    private var bluetoothManager: BluetoothManager? = null
    private var bluetoothAdapter: BluetoothAdapter? = null
    private var bleScanner: BluetoothLeScanner? = null
    private var onBluetoothListener: OnBluetoothListener? = null
    /**
     * Compared with each result's address using case-sensitive string equality, and replaced on
     * every onStartLeScan.
     */
    private var deviceAddress: String? = null
    private var onBluetoothLeScannerListener: OnBluetoothLeScannerListener? = null
    /**
     * Main-looper handler holding the single pending searchRunnable, which both scan overloads and
     * cancelTimer share.
     */
    private val searchHandler = Handler(Looper.getMainLooper())

    init {
        // The adapter is looked up at construction, and isBluetoothEnable retries the lookup if it
        // was null.
        initAdapter()
    }

    companion object {
        const val SCAN_PERIOD : Int = 60000 // 60 seconds
        /**
         * Equals the literal request code used by the startActivityForResult fallback in
         * onStartBluetooth.
         */
        const val REQUEST_BLE_BT : Int = 1001
    }
    // Device scan callback.
    private val leScanCallback: ScanCallback =
        object : ScanCallback() {
            @SuppressLint("MissingPermission")
            override fun onScanResult(
                callbackType: Int, result: ScanResult?,
            ) {
                try {
                    // The !! turns a null result, device or address into an exception, which the
                    // catch below logs instead of propagating.
                    val remoteMacId = result?.device?.address!!
                    if (remoteMacId == deviceAddress) {
                        onBluetoothLeScannerListener?.onDeviceFound(result.device)
                        // Stops scanning after the first match, but the timeout posted by
                        // onStartLeScan stays queued.
                        stopSearching()
                        Log.d("mytag","device found")
                    } else {
                        Log.d("mytag","device not found")
                    }
                }catch (e: Exception){
                    Log.d("mytag","BT Adapter is not turned ON")
                }

                super.onScanResult(callbackType, result)
            }
        }
    /**
     * Timeout path: it stops the scan only if the adapter is still on, then reports
     * onDeviceNotFound unless cancelTimer or a new scan removed it first.
     */
    private val searchRunnable = Runnable {
        if (isBluetoothEnable())
            bleScanner?.stopScan(leScanCallback)
        onBluetoothLeScannerListener?.onDeviceNotFound()
    }

    private fun initAdapter() {
        // The cast to a non-null type throws if no BluetoothManager is returned, while the adapter
        // itself may still be null.
        bluetoothManager =
            activity.getSystemService(
                FragmentActivity.BLUETOOTH_SERVICE
            ) as BluetoothManager
        bluetoothAdapter = bluetoothManager?.adapter
    }

    fun isBluetoothEnable(): Boolean {
        // With no adapter the result is false rather than an exception.
        if (bluetoothAdapter == null)
            initAdapter()
        return bluetoothAdapter?.isEnabled ?: false
    }

    fun onStartBluetooth(
        onBluetoothListener: OnBluetoothListener,
        onResultLauncher: ActivityResultLauncher<Intent>? = null
    ) {
        this.onBluetoothListener = onBluetoothListener
        val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
        // The launcher's result callback has to forward the code to onHandleResult for
        // onBluetoothListener to be told anything.
        if (onResultLauncher != null) {
            onResultLauncher.launch(enableBtIntent)
        } else {
            activity.startActivityForResult(enableBtIntent, 1001)
        }
    }

    /**
     * RESULT_OK reports true, and any other code, such as RESULT_CANCELED, reports false; nothing
     * is reported if onStartBluetooth was never called.
     */
    fun onHandleResult(resultCode: Int) {
        when (resultCode) {
            Activity.RESULT_OK -> {
                onBluetoothListener?.onEnableBluetooth(true)
            }

            else -> {
                onBluetoothListener?.onEnableBluetooth(false)
            }
        }
    }

    /**
     * Only advertisements listing either service UUID pass, because the platform ORs multiple
     * filters, and the address is then checked in leScanCallback. If the adapter or its LE scanner
     * is null, as when Bluetooth is off, no timeout is posted and onSearchingBluetooth is not
     * called.
     */
    @SuppressLint("MissingPermission")
    fun onStartLeScan(deviceAddress: String, filterUUID1: UUID, filterUUID2: UUID, onBluetoothLeScannerListener: OnBluetoothLeScannerListener) {
        this.deviceAddress = deviceAddress
        this.onBluetoothLeScannerListener = onBluetoothLeScannerListener
        this.bleScanner = bluetoothAdapter?.bluetoothLeScanner
        bleScanner?.let { bleScanner ->
            val scanFilter1: ScanFilter = ScanFilter.Builder()
                .setServiceUuid(ParcelUuid(filterUUID1))
                .build()
            val scanFilter2: ScanFilter = ScanFilter.Builder()
                .setServiceUuid(ParcelUuid(filterUUID2))
                .build()
            // A report delay of 0 delivers each result immediately through onScanResult instead of
            // batching.
            val scanSetting = ScanSettings
                .Builder()
                .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                .setReportDelay(0)
                .build()

            // Each call replaces any earlier pending timeout with its own.
            searchHandler.removeCallbacks(searchRunnable)
            searchHandler.postDelayed(searchRunnable, SCAN_PERIOD.toLong())
            this.onBluetoothLeScannerListener?.onSearchingBluetooth()
            this.bleScanner?.startScan(
                listOf(
                    scanFilter1,
                    scanFilter2
                ), scanSetting, leScanCallback
            )
        }
    }

    @SuppressLint("MissingPermission")
    fun onStartLeScan(deviceAddress: String, onBluetoothLeScannerListener: OnBluetoothLeScannerListener) {
        this.deviceAddress = deviceAddress
        this.onBluetoothLeScannerListener = onBluetoothLeScannerListener
        this.bleScanner = bluetoothAdapter?.bluetoothLeScanner
        bleScanner?.let { bleScanner ->
            val scanFilter1: ScanFilter = ScanFilter.Builder().build()
            val scanSetting = ScanSettings
                .Builder()
                .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                .setReportDelay(0)
                .build()
            searchHandler.removeCallbacks(searchRunnable)
            searchHandler.postDelayed(searchRunnable, SCAN_PERIOD.toLong())
            this.onBluetoothLeScannerListener?.onSearchingBluetooth()
            this.bleScanner?.startScan(
                listOf(
                    scanFilter1
                ), scanSetting, leScanCallback
            )
        }
    }

    @SuppressLint("MissingPermission")
    private fun stopSearching() {
        bleScanner?.stopScan(leScanCallback)
    }

    fun cancelTimer(){
        // Only prevents onDeviceNotFound, and a running scan keeps going.
        searchHandler.removeCallbacks(searchRunnable)
    }

}
