/*
 * Drives one Bluetooth LE session with a lock: it turns Bluetooth on if needed, scans for the
 * given address, connects, reads a message counter and the pin state, and, for an open action on a
 * closed lock, writes a key built from the counter. onStartBluetooth starts the flow and arms a
 * 60-second timeout. The steps chain through onBleDevice, onConnectToBle, onMessageCounts,
 * onLockUnlock and onUnlockDevice, each reached from the previous step's success callback.
 * ACTION_NOW picks the branch at each stage: open and pause-unlock end in onDeviceConnected or
 * onUnlocked, while close and pause-lock end in onLocked or onWaitForClose. All reads and writes
 * share one replayed connection, and every result and the timeout run on the main thread.
 * onDestroy tears everything down and nulls the client, so the instance cannot scan again
 * afterwards.
 */
package com.meldalin.ui.ride

import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.bugfender.sdk.Bugfender
import com.jakewharton.rx.ReplayingShare
import com.meldalin.R
import com.meldalin.sdk.ble.BluetoothUtils
import com.meldalin.sdk.ble.OnBluetoothListener
import com.meldalin.utils.Constant
import com.meldalin.utils.RideCacheData
import com.polidea.rxandroidble2.RxBleClient
import com.polidea.rxandroidble2.RxBleConnection
import com.polidea.rxandroidble2.RxBleDevice
import com.polidea.rxandroidble2.scan.ScanFilter
import com.polidea.rxandroidble2.scan.ScanResult
import com.polidea.rxandroidble2.scan.ScanSettings
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Locale
import java.util.UUID

/**
 * onBleListener receives every outcome (connected, unlocked, locked, wait for close, ride cancel),
 * and the activity supplies the context for the client and the cancel message.
 */
class OnBikeShareManager(private val activity: FragmentActivity, private var onBleListener: OGBScooterManager.OnBleListener) {

    val TAG = "OnBikeShareManager"
    /**
     * Characteristic the generated key is written to when the lock reports closed during an open
     * action.
     */
    val WRITE_CHARACTERISTIC_UUID: UUID = UUID.fromString("00009f02-0000-1000-8000-00805f9b34fb")
    /**
     * Read in onLockUnlock; its first byte gives the lock state.
     */
    val PIN_CHARACTERISTIC_UUID: UUID = UUID.fromString("00009f01-0000-1000-8000-00805f9b34fb")
    /**
     * Read first after connecting; its little-endian value is the counter the unlock key is built
     * from.
     */
    val MSG_COUNT_CHARACTERISTIC_UUID: UUID = UUID.fromString("00009f04-0000-1000-8000-00805f9b34fb")

    var bluetoothUtils = BluetoothUtils(activity)
    /**
     * Main-looper handler, so the timeout runs on the same thread as every Rx result and the
     * shared fields need no locking.
     */
    private val searchHandler = Handler(Looper.getMainLooper())
    /**
     * Holds the connect, read and write subscriptions so onDestroy can dispose them together.
     */
    private val connectionDisposable = CompositeDisposable()

    // Fired when the vehicle could not be reached in time
    private val searchRunnable = Runnable {
        onDeviceNotFounds()
    }

    /**
     * Must hold one of the Constant action codes before the flow reaches a branch; it is read
     * again at each step, so changing it mid-flow changes which callbacks fire.
     */
    var ACTION_NOW = 0
    /**
     * Null until onConnectToBle prepares it; while null, the read and write methods silently do
     * nothing because of the safe-call chains.
     */
    private var connectionObservable: Observable<RxBleConnection>? = null
    /**
     * Emitting on it ends the connection observable through takeUntil, which drops the link.
     */
    private val disconnectTriggerSubject = PublishSubject.create<Unit>()
    /**
     * Nulled by onDestroy; onBleDevice and onConnectToBle then do nothing, and this is also what
     * stops the connection retry loop.
     */
    private var rxBleClient: RxBleClient? = RxBleClient.create(activity)
    /**
     * Cached after a scan match, so a later call with the same address skips scanning.
     */
    private var bleDevice: RxBleDevice? = null
    private var scanDisposable: Disposable? = null
    /**
     * True from onStartBluetooth until services are discovered; while it is true, a failed
     * connection is retried.
     */
    private var isConnecting = false
    private var stateDisposable: Disposable? = null
    /**
     * Becomes true once the lock state is about to be read; onDeviceNotFounds then uses it to
     * choose the cancel code, and to decide whether close actions report at all.
     */
    private var isRideStartResume = false

    /**
     * The timeout is armed before anything else, so every path that stalls ends in
     * onDeviceNotFounds unless a success step removes it first.
     */
    fun onStartBluetooth(deviceAddress: String) {
        isConnecting = true
        searchHandler.postDelayed(searchRunnable, 60000)
        if (!bluetoothUtils.isBluetoothEnable()) {
            // If Bluetooth is off, the user is asked to enable it; a refusal cancels the timeout
            // and reports cancel code 0 at once.
            bluetoothUtils.onStartBluetooth(object : OnBluetoothListener {
                override fun onEnableBluetooth(isEnable: Boolean) {
                    if (isEnable) {
                        // Uppercased because onBleDevice compares the address by exact string
                        // equality with the scanner's uppercase MAC form.
                        onBleDevice(deviceAddress.uppercase(Locale.getDefault()))
                    } else {
                        searchHandler.removeCallbacks(searchRunnable)
                        onBleListener.onRideCancel(0, activity.getString(R.string.there_is_a_problem_connecting_to_the_vehicle_would_you_like_to_cancel_your_ride))
                    }
                }
            }, null)
        } else {
            onBleDevice(deviceAddress.uppercase(Locale.getDefault()))
        }
    }

    /**
     * Without a client or scan permission nothing happens here, and the timeout ends the attempt.
     */
    fun onBleDevice(deviceAddress: String) {
        if (rxBleClient != null&& rxBleClient!!.isScanRuntimePermissionGranted) {
            if (bleDevice == null) {
                // The scan uses an empty filter, so every nearby device is reported and the
                // address match happens in the subscriber; the scan is disposed on the first
                // match.
                scanDisposable = scanBleDevices()
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally { scanDisposable?.dispose() }
                        .subscribe({ scanResult: ScanResult ->
                            Log.d(TAG, "Device Address : ${scanResult.bleDevice.macAddress}")
                            Bugfender.d("BleManager", "Device Address : ${scanResult.bleDevice.macAddress}")
                            if (scanResult.bleDevice.macAddress == deviceAddress) {
                                scanDisposable?.dispose()
                                Bugfender.d("BleManager", "Device found")
                                Log.d(TAG, "Device found")
                                bleDevice = scanResult.bleDevice
                                onConnectToBle()
                            }
                        }, {
                            // A scan error counts as the device not being found, without waiting
                            // for the timeout.
                            Log.d(TAG, "Device Not found : ${it.localizedMessage}")
                            Bugfender.d("BleManager","Device Not found : ${it.localizedMessage}")
                            scanDisposable?.dispose()
                            onDeviceNotFounds()
                        })
            } else {
                // A cached device with the same address is reused; a different address clears the
                // cache and recurses once into the scanning branch.
                if (bleDevice?.macAddress == deviceAddress) {
                    Bugfender.d("BleManager","Device found")
                    onConnectToBle()
                } else {
                    bleDevice = null
                    onBleDevice(deviceAddress)
                }
            }
        }
    }

    /**
     * If the device is already connected, this goes straight to reading the counter whatever
     * ACTION_NOW is; otherwise it builds a fresh shared connection and waits for service
     * discovery.
     */
    private fun onConnectToBle() {
        if (rxBleClient != null){
            // Reached without a device, e.g. after onDestroy cleared it, this reports not found.
            if (bleDevice == null) {
                onDeviceNotFounds()
            } else {
                if (bleDevice!!.connectionState == RxBleConnection.RxBleConnectionState.CONNECTED) {
                    Log.d(TAG, "Device Connected")
                    onMessageCounts()
                } else {
                    connectionObservable = prepareConnectionObservable()
                    // The previous state subscription is disposed first, so a retry does not log
                    // each state change twice.
                    stateDisposable?.dispose()
                    stateDisposable = bleDevice?.observeConnectionStateChanges()
                        ?.observeOn(AndroidSchedulers.mainThread())
                        ?.subscribe { msg -> onConnectionStateChange(msg) }

                    // Subscribing here opens the link; the later reads reuse it through the
                    // replayed emission.
                    connectionDisposable.add(connectionObservable!!
                        .flatMapSingle { connection: RxBleConnection -> connection.discoverServices() }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            { services ->
                                Log.d(TAG, "Device Connected")
                                isConnecting = false
                                // Open actions stop at onDeviceConnected and leave the next step
                                // to the listener; close actions go on to read the counter
                                // directly.
                                if (ACTION_NOW == Constant.ACTION_OPEN_LOCK || ACTION_NOW == Constant.ACTION_PAUSE_UNLOCK) {
                                    onBleListener.onDeviceConnected()
                                } else if (ACTION_NOW == Constant.ACTION_CLOSE_LOCK || ACTION_NOW == Constant.ACTION_PAUSE_LOCK) {
                                    onMessageCounts()
                                }
                            }, {
                                // Keep retrying while the connection attempt is still in progress
                                if (isConnecting) {
                                    // Each retry builds a new connection observable. The loop ends
                                    // on success, or when onDestroy nulls the client, e.g. at the
                                    // 60-second timeout.
                                    onConnectToBle()
                                    Log.d(TAG, "Reconnection")
                                }
                                Log.d(TAG, "connection problem :${it.message}")
                            }))
                }
            }
        }

    }

    /**
     * Low-latency mode favours quick discovery over power use.
     */
    private fun scanBleDevices(): Observable<ScanResult> {
        val scanSettings = ScanSettings.Builder()
                .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                .build()
        val scanFilter = ScanFilter.Builder()
                .build()
        return rxBleClient!!.scanBleDevices(scanSettings, scanFilter)
    }

    /**
     * firstOrError takes the replayed connection once, reads the counter and passes it to
     * onLockUnlock. A failed read is only logged, so the timeout then decides the outcome.
     */
    fun onMessageCounts() {
        connectionObservable?.firstOrError()
                ?.flatMap { rxBleConnection: RxBleConnection ->
                    rxBleConnection.readCharacteristic(MSG_COUNT_CHARACTERISTIC_UUID)
                }
                ?.observeOn(AndroidSchedulers.mainThread())?.let {
                    connectionDisposable.add(it.subscribe(
                            {
                                // E.g. the bytes 05 00 00 00 give 5, and 01 02 give 0x0201 = 513.
                                val msgCount = littleEndianConversion(it)
                                Log.d(TAG, "Msg Count Hex ::${toHex(it)}")
                                Log.d(TAG, "Msg Count Int ::${msgCount}")
                                onLockUnlock(msgCount)
                            }, { Log.d(TAG, "Msg Count Fail :${it.message}") }
                    ))
                }
    }

    /**
     * Reads the pin state and chooses the outcome from it and ACTION_NOW; msgCount is used only if
     * a key must be written.
     */
    private fun onLockUnlock(msgCount: Long) {
        isRideStartResume = true
        connectionObservable?.firstOrError()
                ?.flatMap { rxBleConnection: RxBleConnection ->
                    rxBleConnection.readCharacteristic(PIN_CHARACTERISTIC_UUID)
                }
                ?.observeOn(AndroidSchedulers.mainThread())?.let {
                    connectionDisposable.add(it.subscribe(
                            {

                                Log.d(TAG, "Pin State Hex ::${toHex(it)}")

                                // First byte of the pin state: 0 = open, 1 = closed
                                when (it[0].toInt()) {
                                    // A first byte other than 0 or 1 matches no branch, so nothing
                                    // is reported and the timeout eventually fires.
                                    0 -> {
                                        Log.d(TAG, "UNLOCK")
                                        // The log tag is the ride id from endRidesData when
                                        // present, else from rideData; one of them is expected to
                                        // be set here.
                                        if (RideCacheData.getInstance().endRidesData != null) {
                                            Bugfender.d(RideCacheData.getInstance().endRidesData!!.rideData!!.rideId.toString(), "status received: open")
                                        } else {
                                            Bugfender.d(RideCacheData.getInstance().rideData!!.rideId.toString(), "status received: open")
                                        }
                                        // Lock already open: the timeout is cancelled for both
                                        // action groups.
                                        searchHandler.removeCallbacks(searchRunnable)
                                        if (ACTION_NOW == Constant.ACTION_OPEN_LOCK || ACTION_NOW == Constant.ACTION_PAUSE_UNLOCK) {
                                            onBleListener.onUnlocked()
                                        } else if (ACTION_NOW == Constant.ACTION_CLOSE_LOCK || ACTION_NOW == Constant.ACTION_PAUSE_LOCK) {
                                            if (RideCacheData.getInstance().endRidesData != null) {
                                                Bugfender.d(RideCacheData.getInstance().endRidesData!!.rideData!!.rideId.toString(), "waiting for close")
                                            } else {
                                                Bugfender.d(RideCacheData.getInstance().rideData!!.rideId.toString(), "waiting for close")
                                            }
                                            // During a close action with the lock still open, the
                                            // listener is told to wait for the user to close it,
                                            // with an empty message.
                                            onBleListener.onWaitForClose("")
                                        }
                                    }
                                    1 -> {
                                        Log.d(TAG, "LOCK")
                                        if (RideCacheData.getInstance().endRidesData != null) {
                                            Bugfender.d(RideCacheData.getInstance().endRidesData!!.rideData!!.rideId.toString(), "status received: close")
                                        } else {
                                            Bugfender.d(RideCacheData.getInstance().rideData!!.rideId.toString(), "status received: close")
                                        }
                                        if (ACTION_NOW == Constant.ACTION_OPEN_LOCK || ACTION_NOW == Constant.ACTION_PAUSE_UNLOCK) {
                                            if (RideCacheData.getInstance().endRidesData != null) {
                                                Bugfender.d(RideCacheData.getInstance().endRidesData!!.rideData!!.rideId.toString(), "writing for open")
                                            } else {
                                                Bugfender.d(RideCacheData.getInstance().rideData!!.rideId.toString(), "writing for open")
                                            }
                                            // Closed during an open action: the timeout stays
                                            // armed until the write succeeds.
                                            onUnlockDevice(msgCount)
                                        } else if (ACTION_NOW == Constant.ACTION_CLOSE_LOCK || ACTION_NOW == Constant.ACTION_PAUSE_LOCK) {
                                            // Closed during a close action is the success case.
                                            searchHandler.removeCallbacks(searchRunnable)
                                            onBleListener.onLocked()
                                        }
                                    }
                                }


                            }, { Log.d(TAG, "Pin State Fail :${it.message}") }
                    ))
                }
    }

    /**
     * The key is built for the next counter value, e.g. a read count of 5 gives 6.
     */
    private fun onUnlockDevice(msgCount: Long) {
        val newMessageCounts = msgCount + 1
        Log.d(TAG, "newMessageCounts Int ::${newMessageCounts}")
        // bleDevice must still be set here; the key comes from LockKeyGenerator, using the device
        // address, the fixed "04" argument and the new counter.
        val key = LockKeyGenerator.getKey(bleDevice!!.macAddress, "04", newMessageCounts)

        connectionObservable?.firstOrError()
                ?.flatMap { rxBleConnection: RxBleConnection ->
                    rxBleConnection.writeCharacteristic(WRITE_CHARACTERISTIC_UUID, key)
                }
                ?.observeOn(AndroidSchedulers.mainThread())?.let {
                    connectionDisposable.add(it.subscribe(
                            {
                                Log.d(TAG, "Write Success")
                                // The write emits the bytes that were written, so this logs the
                                // key rather than a fresh pin read.
                                Log.d(TAG, "Pin State Hex ::${toHex(it)}")
                                if (RideCacheData.getInstance().endRidesData != null) {
                                    Bugfender.d(RideCacheData.getInstance().endRidesData!!.rideData!!.rideId.toString(), "write data")
                                } else {
                                    Bugfender.d(RideCacheData.getInstance().rideData!!.rideId.toString(), "write data")
                                }



                                // Only open actions report here; on a successful write the lock
                                // counts as open without reading the pin again.
                                if (ACTION_NOW == Constant.ACTION_OPEN_LOCK || ACTION_NOW == Constant.ACTION_PAUSE_UNLOCK) {
                                    searchHandler.removeCallbacks(searchRunnable)
                                    if (RideCacheData.getInstance().endRidesData != null) {
                                        Bugfender.d(RideCacheData.getInstance().endRidesData!!.rideData!!.rideId.toString(), "status received: open")
                                    } else {
                                        Bugfender.d(RideCacheData.getInstance().rideData!!.rideId.toString(), "status received: open")
                                    }
                                    onBleListener.onUnlocked()
                                }


                            }, {
                        // A failed write is only logged; the still-armed timeout then reports not
                        // found.
                        if (RideCacheData.getInstance().endRidesData != null) {
                            Bugfender.d(RideCacheData.getInstance().endRidesData!!.rideData!!.rideId.toString(), "error writing data")
                        } else {
                            Bugfender.d(RideCacheData.getInstance().rideData!!.rideId.toString(), "error writing data")
                        }
                        Log.d(TAG, "Write Fail :${it.message}")
                    }))
                }
    }

    /**
     * Only logs transitions; a disconnect triggers no reconnection and no listener callback here.
     */
    private fun onConnectionStateChange(newState: RxBleConnection.RxBleConnectionState) {
        Log.d(TAG, "State::${newState.name}")
        when (newState) {
            RxBleConnection.RxBleConnectionState.DISCONNECTED -> {
                if (RideCacheData.getInstance().endRidesData != null) {
                    Bugfender.d(RideCacheData.getInstance().endRidesData!!.rideData!!.rideId.toString(), "disconnected to vehicle")
                } else {
                    Bugfender.d(RideCacheData.getInstance().rideData!!.rideId.toString(), "disconnected to vehicle")
                }
            }
            RxBleConnection.RxBleConnectionState.CONNECTED -> {
                if (RideCacheData.getInstance().endRidesData != null) {
                    Bugfender.d(RideCacheData.getInstance().endRidesData!!.rideData!!.rideId.toString(), "connected to vehicle")
                } else {
                    Bugfender.d(RideCacheData.getInstance().rideData!!.rideId.toString(), "connected to vehicle")
                }
            }
            else -> {
            }
        }
    }

    /**
     * autoConnect false asks for a direct connection. takeUntil lets triggerDisconnect end it, and
     * ReplayingShare keeps one connection for all subscribers and replays it to late ones.
     */
    private fun prepareConnectionObservable(): Observable<RxBleConnection> {
        return bleDevice!!.establishConnection(false)
                .takeUntil(disconnectTriggerSubject)
                .compose(ReplayingShare.instance())
    }

    /**
     * Masking with 0xFF turns negative bytes into two-digit values, e.g. [0x0A, -1] gives "0AFF".
     */
    private fun toHex(bytes: ByteArray): String {
        return bytes.joinToString(separator = "") {
            String.format("%02X", (it.toInt() and 0xFF))
        }
    }

    private fun triggerDisconnect() = disconnectTriggerSubject.onNext(Unit)

    private fun onDeviceNotFounds() {
        Log.d(TAG, "onDeviceNotFounds")
        // The device is captured first because onDestroy clears it.
        val foundDevice = bleDevice
        onDestroy()
        // Open actions always report: code 1 once the lock state was read, 0 before that.
        if (ACTION_NOW == Constant.ACTION_OPEN_LOCK) {
            if (isRideStartResume) {
                onBleListener.onRideCancel(1, activity.getString(R.string.there_is_a_problem_connecting_to_the_vehicle_would_you_like_to_cancel_your_ride))
            } else {
                onBleListener.onRideCancel(0, activity.getString(R.string.there_is_a_problem_connecting_to_the_vehicle_would_you_like_to_cancel_your_ride))
            }
        } else if (foundDevice?.bluetoothDevice != null || ((ACTION_NOW == Constant.ACTION_PAUSE_LOCK || ACTION_NOW == Constant.ACTION_CLOSE_LOCK) && isRideStartResume)) {
            // Other actions, including pause-unlock, report code 0 only if a device had been
            // found. Close and pause-lock also report once the state was read. In every other case
            // no callback is made.
            onBleListener.onRideCancel(0, activity.getString(R.string.there_is_a_problem_connecting_to_the_vehicle_would_you_like_to_cancel_your_ride))
        }
    }

    // Reads the leading bytes as a little-endian long
    private fun littleEndianConversion(value: ByteArray): Long {
        // The 32-byte buffer is zero-filled, so a value shorter than 8 bytes is padded with zeros
        // in its high bytes.
        val bytes = ByteBuffer
                .allocate(32)
                .put(value)
                .order(ByteOrder.LITTLE_ENDIAN)
        // Byte order only affects multi-byte reads, so setting it after put is enough. Rewinding
        // is needed because put left the position after the data.
        bytes.position(0)
        return bytes.long
    }

    /**
     * Disposing the composite also disposes anything added to it later, so after this call the
     * instance cannot run a new session.
     */
    fun onDestroy() {
        if (RideCacheData.getInstance().endRidesData != null) {
            Bugfender.d(RideCacheData.getInstance().endRidesData!!.rideData!!.rideId.toString(), "onDestroy")
        } else if(RideCacheData.getInstance().rideData != null){
            Bugfender.d(RideCacheData.getInstance().rideData!!.rideId.toString(), "onDestroy")
        }
        // Disconnecting first ends the shared connection through takeUntil before the
        // subscriptions are disposed.
        triggerDisconnect()
        scanDisposable?.dispose()
        connectionDisposable.dispose()
        connectionDisposable.clear()
        stateDisposable?.dispose()
        bleDevice = null
        rxBleClient = null
    }
}
