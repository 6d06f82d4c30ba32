/*
 * Drives a Bluetooth LE bike lock through one open, close or pause step. onStartBluetooth stores
 * the eKey and the passkey list and turns Bluetooth on if needed. After an optional one-second
 * delay it either reuses a device that BleManager already holds or scans for the address and
 * connects with this object as listener. Once onActionWriteDescriptor fires, the eKey is written
 * part by part through mWriteQueue, each onCharacteristicWrite releasing the next part; after
 * that, close and pause steps read the lock status and open steps report the device as connected.
 * Reads and notifications arrive in onActionDataAvailable and are routed by their first byte and
 * by ACTION_NOW to handlers that write the next passkey or report unlocked, locked or
 * waiting-for-close to OGBScooterManager.OnBleListener. The flags isUnLock, isSendEKey,
 * isLockClose and the two wait flags carry the step's state between these callbacks, and a timeout
 * leads to onRideCancel through onDeviceNotFounds.
 */
package com.meldalin.ui.ride;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.bugfender.sdk.Bugfender;
import com.meldalin.R;
import com.meldalin.sdk.ble.BleManager;
import com.meldalin.sdk.ble.BluetoothUtils;
import com.meldalin.sdk.ble.OnBluetoothLeScannerListener;
import com.meldalin.sdk.ble.ScooterLockListener;
import com.meldalin.utils.Constant;
import com.meldalin.utils.DefaultHashMap;
import com.meldalin.utils.RideCacheData;

import java.util.LinkedList;
import java.util.List;
import java.util.UUID;

/**
 * Acts as the ScooterLockListener handed to BleManager.onConnect, so the BLE callbacks below all
 * run against the single set of flags held in these fields. One instance serves one lock address
 * at a time and switches when onStartBluetooth is given a new address.
 */
public class AXALockManager implements ScooterLockListener {

    private final static String TAG = "AXALockManager";
    /**
     * Handed to BleManager as its write characteristic; every write in this class goes through
     * BleManager rather than using this UUID directly.
     */
    private final static UUID WRITE_CHARACTERISTIC_UUID = UUID.fromString("00001525-e513-11e5-9260-0002a5d5c51b");
    /**
     * Used both as BleManager's notify characteristic and as the characteristic that
     * lockStatusCommand reads, so status reads and notifications come from the same
     * characteristic.
     */
    private final static UUID READ_CHARACTERISTIC_UUID = UUID.fromString("00001524-e513-11e5-9260-0002a5d5c51b");
    /**
     * Primary lock service. lockStatusCommand looks it up first, and it is passed to the LE scan
     * together with the ERL2 service.
     */
    private final static UUID GATT_UUID_SERVICE = UUID.fromString("00001523-e513-11e5-9260-0002a5d5c51b");


    /**
     * Second service, tried by lockStatusCommand when the primary service is absent. BleManager
     * only receives it when onStartBluetooth rebuilds a dropped manager, not from the constructor.
     */
    private final static UUID GATT_UUID_SERVICE_ERL2 = UUID.fromString("8EC91523-F315-4F60-9FB8-838830DAEA50");

    private final FragmentActivity activity;
    /**
     * Receives every outcome of a step: unlocked, locked, waiting for close, device connected, and
     * ride cancel with code 0 or 1.
     */
    private final OGBScooterManager.OnBleListener onBleListener;
    /**
     * Dash-separated hex string; sendEkey sends each part as one BLE write.
     */
    private String eKey;
    /**
     * Hex strings used in order, one per sendPasskey call, with the position tracked per address
     * in numberOfPassKeyUsed.
     */
    private List<String> passKey;

    /**
     * Status codes matched against the first data byte after it is widened to an unsigned int, so
     * WEAK_CLOSED, WEAK_OPEN and ERROR, which lie above the signed byte range, can still match in
     * the switches.
     */
    private final int OPEN = 0x00;
    private final int CLOSED = 0x01;
    private final int WAITING_FOR_CLOSE = 0x08;
    /**
     * Current action, compared with Constant.ACTION_OPEN_LOCK, ACTION_PAUSE_UNLOCK,
     * ACTION_CLOSE_LOCK and ACTION_PAUSE_LOCK throughout. Nothing in this class assigns it, so it
     * must hold the intended action before onStartBluetooth, because onConnectToBle already reads
     * it to pick the delay.
     */
    int ACTION_NOW;

    private final int WEAK_CLOSED = 0x88;

    private final int WAITING_FOR_OPEN = 0x11;
    private final int WEAK_OPEN = 0x80;
    private final int ERROR = 0xff;
    /**
     * True while the lock is taken to be open or about to be closed. Close and pause steps drop
     * open-type reports unless it is set, and onDeviceNotFounds uses it to choose the cancel code.
     */
    private boolean isUnLock = false;


    /**
     * Pending eKey parts. Only sendEkey fills it, and dequeCommand removes one item per call, so
     * the parts go out one write at a time.
     */
    private final LinkedList<byte[]> mWriteQueue = new LinkedList<>();
    /**
     * Per lock address, whether the eKey was already sent. Missing addresses read as false, so the
     * first connection to a lock sends the eKey and later ones go straight to status checks or
     * passkeys.
     */
    private final DefaultHashMap<String, Boolean> isSendEKey = new DefaultHashMap<>(false);
    /**
     * Per lock address, how many passkeys have been used. Missing addresses read as 0, and the
     * value is the index of the next passkey to send.
     */
    private final DefaultHashMap<String, Integer> numberOfPassKeyUsed = new DefaultHashMap<>(0);
    private BleManager bleManager;
    private BluetoothDevice bluetoothDevice;
    private String deviceAddress = "";
    /**
     * Both handlers run their callbacks on the looper of the thread that builds this object.
     */
    private final Handler searchHandler = new Handler(Looper.myLooper());
    private final Handler holdForEndAndPauseHandler = new Handler(Looper.myLooper());
    /**
     * Posted 30 seconds ahead when a known device is reused; a final open or closed report removes
     * it before it can fire.
     */
    private final Runnable searchRunnable = this::onDeviceNotFounds;
    /**
     * Posted by onConnectToBle. onDestroy removes it so that a pending start does not run after
     * bleManager has been set to null.
     */
    private final Runnable holdForEndAndPauseRunnable = this::onHoldOnEndAndPause;

    BluetoothUtils bluetoothUtils;
    /**
     * Set by onLockUnlock and never cleared in this class. When a timeout fires with the device
     * found, it makes open steps cancel with code 1 and close or pause steps cancel with code 0
     * instead of doing nothing.
     */
    private boolean isRideStartResume = false;
    /**
     * Set by handleCommandWaitForClose so that the next 0x80 notification during a close or pause
     * step is handled once as open, then cleared.
     */
    private boolean isWaitForOpenShow = false;
    /**
     * While true, handleCommandOpen ignores open reports. It is set when an ERL2 or IoT lock is
     * asked to close, and only handleCommandWaitForClose clears it.
     */
    private boolean isWaitForCloseERL2 = false;
    /**
     * Makes handleCommandClose report locked at most once per onStartBluetooth, which resets it.
     */
    private boolean isLockClose = false;
    /**
     * The values "axa-erl2" and "axa-iot" switch close handling to onWaitForCloseAXAERL2; any
     * other value takes the passkey route.
     */
    private String lockType = "axa";

    /**
     * Sets the primary service and the write and notify characteristics on a new BleManager.
     * onStartBluetooth repeats this, and also sets the ERL2 service, when onDestroy has dropped
     * the manager.
     */
    public AXALockManager(FragmentActivity activity, OGBScooterManager.OnBleListener onBleListener) {

        this.activity = activity;
        this.onBleListener = onBleListener;

        bluetoothUtils = new BluetoothUtils(activity);
        bleManager = new BleManager(activity);
        bleManager.setGATT_UUID_SERVICE(GATT_UUID_SERVICE);
        bleManager.setWRITE_CHARACTERISTIC_UUID(WRITE_CHARACTERISTIC_UUID);
        bleManager.setNOTIFY_CHARACTERISTIC_UUID(READ_CHARACTERISTIC_UUID);
    }

    /**
     * Takes effect on the next status report, since the close and pause paths compare lockType
     * each time one arrives.
     */
    void setLockType(String lockType) {
        this.lockType = lockType;
    }

    /**
     * Begins one lock step for newDeviceAddress. The keys are replaced on every call, but isUnLock
     * is reset only when the address changes, so repeated steps on the same lock keep its last
     * known open state.
     */
    void onStartBluetooth(String newDeviceAddress, String eKey, List<String> passKey) {
        this.eKey = eKey;
        this.passKey = passKey;
        // Cleared on each call so that handleCommandClose can report locked again for this step.
        isLockClose = false;
        if (!deviceAddress.equals(newDeviceAddress)) {
            deviceAddress = newDeviceAddress;
            isUnLock = false;
        }

        // Both helpers are null after onDestroy; recreating them here lets the same instance start
        // again.
        if (bluetoothUtils == null) {
            bluetoothUtils = new BluetoothUtils(activity);
        }
        if (bleManager == null) {
            bleManager = new BleManager(activity);
            bleManager.setGATT_UUID_SERVICE(GATT_UUID_SERVICE);
            bleManager.setGATT_UUID_SERVICE_ERL_2(GATT_UUID_SERVICE_ERL2);


            bleManager.setWRITE_CHARACTERISTIC_UUID(WRITE_CHARACTERISTIC_UUID);
            bleManager.setNOTIFY_CHARACTERISTIC_UUID(READ_CHARACTERISTIC_UUID);

        }
        // When Bluetooth is off, connecting waits for BluetoothUtils to report whether it was
        // turned on; a false answer cancels the ride with code 0 before any scan starts.
        if (!bluetoothUtils.isBluetoothEnable()) {
            bluetoothUtils.onStartBluetooth(isTurnBlueToothOn -> {
                if (isTurnBlueToothOn) {
                    onConnectToBle();
                } else {
                    onBleListener.onRideCancel(0, activity.getString(R.string.there_is_a_problem_connecting_to_the_vehicle_would_you_like_to_cancel_your_ride));
                }
            }, null);
        } else {
            onConnectToBle();
        }
    }

    /**
     * Hands the real start to onHoldOnEndAndPause through the handler: at once for open steps,
     * after 1000 ms for close and pause steps. onDestroy can still withdraw it during that delay.
     */
    private void onConnectToBle() {
        int delay = 0;
        if (ACTION_NOW == Constant.ACTION_PAUSE_LOCK || ACTION_NOW == Constant.ACTION_CLOSE_LOCK) {
            delay = 1000;
        }
        holdForEndAndPauseHandler.postDelayed(holdForEndAndPauseRunnable, delay);

    }

    /**
     * Chooses between reusing a device that BleManager already holds and scanning for
     * deviceAddress. A reused device is treated as already having the eKey, and
     * onActionWriteDescriptor is called directly with an empty Intent, which it does not read, to
     * run the step at once. The scan path instead waits for BleManager to connect and fire the
     * callbacks.
     */
    private void onHoldOnEndAndPause() {
        if (bleManager.checkDeviceAdded(deviceAddress)) {
            Log.d(TAG, "Device already in the list");
            isSendEKey.put(deviceAddress, true);
            onActionWriteDescriptor(new Intent());
            // 30 second timeout before treating the device as not found
            searchHandler.postDelayed(searchRunnable, 30000);
        } else {
            Log.d(TAG, "Device is not in the list");
            // Cleared before scanning so that onDeviceNotFounds can tell a scan that never found
            // the lock (null) from one that found it but got no final status.
            bluetoothDevice = null;
            bluetoothUtils.onStartLeScan(deviceAddress, GATT_UUID_SERVICE, GATT_UUID_SERVICE_ERL2, new OnBluetoothLeScannerListener() {
                @Override
                public void onSearchingBluetooth() {
                    Log.d(TAG, "Searching...");
                    // Log lines go under the end-ride id when end-ride data is cached and under
                    // the current ride id otherwise; the same pattern repeats throughout this
                    // class.
                    if (RideCacheData.Companion.getInstance().getEndRidesData() != null) {
                        Bugfender.d(String.valueOf(RideCacheData.Companion.getInstance().getEndRidesData().getRideData().getRideId()), "start scanning devices...");
                    } else {
                        Bugfender.d(String.valueOf(RideCacheData.Companion.getInstance().getRideData().getRideId()), "start scanning devices...");
                    }
                }

                @Override
                public void onDeviceFound(BluetoothDevice device) {
                    Log.d(TAG, "Device found...");
                    if (RideCacheData.Companion.getInstance().getEndRidesData() != null) {
                        Bugfender.d(String.valueOf(RideCacheData.Companion.getInstance().getEndRidesData().getRideData().getRideId()), "Device found Address: " + device.getAddress());
                    } else {
                        Bugfender.d(String.valueOf(RideCacheData.Companion.getInstance().getRideData().getRideId()), "Device found Address: " + device.getAddress());
                    }
                    // Kept so that onDeviceNotFounds knows the lock was seen; connecting registers
                    // this object as listener for the callbacks below.
                    bluetoothDevice = device;
                    if (bleManager != null) {
                        bleManager.onConnect(bluetoothDevice, AXALockManager.this);
                    }
                }

                @Override
                public void onDeviceNotFound() {
                    onDeviceNotFounds();
                }
            });
        }
    }

    /**
     * Turns a timeout into a ride cancel: code 0 with the connection message, or code 1 with the
     * lock error message. Example: an open step after onLockUnlock with the device found gives
     * code 1, while a close step with the device found but before onLockUnlock gives no callback
     * at all.
     */
    private void onDeviceNotFounds() {
        if (bluetoothDevice == null) {
            onBleListener.onRideCancel(0, activity.getString(R.string.there_is_a_problem_connecting_to_the_vehicle_would_you_like_to_cancel_your_ride));
        } else {
            if (ACTION_NOW == Constant.ACTION_OPEN_LOCK) {
                if (isRideStartResume) {
                    onBleListener.onRideCancel(1, activity.getString(R.string.axalock_error_msg));
                } else if (isUnLock) {
                    onBleListener.onRideCancel(1, activity.getString(R.string.axalock_error_msg));
                } else {
                    onBleListener.onRideCancel(0, activity.getString(R.string.there_is_a_problem_connecting_to_the_vehicle_would_you_like_to_cancel_your_ride));
                }
            } else if (ACTION_NOW == Constant.ACTION_PAUSE_LOCK || ACTION_NOW == Constant.ACTION_CLOSE_LOCK) {
                if (isRideStartResume) {
                    onBleListener.onRideCancel(0, activity.getString(R.string.there_is_a_problem_connecting_to_the_vehicle_would_you_like_to_cancel_your_ride));
                }
            }
        }

    }


    @Override
    public void onConnectedDevice() {
        if (RideCacheData.Companion.getInstance().getEndRidesData() != null) {
            Bugfender.d(String.valueOf(RideCacheData.Companion.getInstance().getEndRidesData().getRideData().getRideId()), "connected to vehicle");
        } else {
            Bugfender.d(String.valueOf(RideCacheData.Companion.getInstance().getRideData().getRideId()), "connected to vehicle");
        }
    }

    @Override
    public void onDisconnectedDevice(BluetoothDevice bluetoothDevice) {
        Log.d(TAG, "disconnected to vehicle");
        if (RideCacheData.Companion.getInstance().getEndRidesData() != null) {
            Bugfender.d(String.valueOf(RideCacheData.Companion.getInstance().getEndRidesData().getRideData().getRideId()), "disconnected to vehicle");
        } else {
            Bugfender.d(String.valueOf(RideCacheData.Companion.getInstance().getRideData().getRideId()), "disconnected to vehicle");
        }

    }

    @Override
    public void onServicesDiscovered() {
        Log.e(TAG, "Device Found : onServicesDiscovered");
    }

    @Override
    public void onActionDataAvailable(Intent intent, boolean isStatusCommand) {
        byte[] bytes = intent.getByteArrayExtra("com.meldalin.android.EXTRA_DATA");
        // %02x formats a byte as its unsigned value, so 0x80 gives "80" rather than a negative
        // number; the notification path compares against these strings.
        String HexArray = String.format("%02x", bytes[0]);

        Log.d(TAG, "CMD: " + HexArray);
        if (isStatusCommand) {
            Log.e(TAG, "handleStatusCommand");
            if (RideCacheData.Companion.getInstance().getEndRidesData() != null) {
                Bugfender.d(String.valueOf(RideCacheData.Companion.getInstance().getEndRidesData().getRideData().getRideId()), "handleStatusCommand: " + HexArray);
            } else {
                Bugfender.d(String.valueOf(RideCacheData.Companion.getInstance().getRideData().getRideId()), "handleStatusCommand: " + HexArray);
            }
            // (bytes[0] & 0xf0) == 0x80 holds for every byte whose high nibble is 8, so both 0x80
            // and 0x88 take this branch rather than the status switch. Example: 0x88 is the byte
            // -120, and -120 & 0xf0 is 0x80.
            if (((bytes[0] & 0x08) == 0x80) || ((bytes[0] & 0xf0) == 0x80) || bytes[0] == WEAK_OPEN) {
                Log.e(TAG, "handleStatusCommand IF");
                if (RideCacheData.Companion.getInstance().getEndRidesData() != null) {
                    Bugfender.d(String.valueOf(RideCacheData.Companion.getInstance().getEndRidesData().getRideData().getRideId()), "status received: weak open: IF");
                } else {
                    Bugfender.d(String.valueOf(RideCacheData.Companion.getInstance().getRideData().getRideId()), "status received: weak open: IF");
                }
                // Outside close and pause steps, an open-type report completes the open.
                if (ACTION_NOW != Constant.ACTION_CLOSE_LOCK && ACTION_NOW != Constant.ACTION_PAUSE_LOCK) {
                    handleCommandOpen(bytes[0]);
                } else {
                    if (!isUnLock) {
                        return;
                    }
                    if (lockType.equals("axa-erl2") || lockType.equals("axa-iot")) {
                        isWaitForCloseERL2 = true;
                        onBleListener.onWaitForCloseAXAERL2();
                    } else if (isSendEKey.get(deviceAddress)) {
                        isUnLock = false;
                        handleCommandWaitForClose(bytes[0]);
                        sendPasskey();
                        Log.e(TAG, "writing for open");
                        if (RideCacheData.Companion.getInstance().getEndRidesData() != null) {
                            Bugfender.d(String.valueOf(RideCacheData.Companion.getInstance().getEndRidesData().getRideData().getRideId()), "writing for open: IF");
                        } else {
                            Bugfender.d(String.valueOf(RideCacheData.Companion.getInstance().getRideData().getRideId()), "writing for open: IF");
                        }
                    }
                }
            } else {
                // Pass the status byte unsigned so it matches the status constants
                handleStatusCommand(bytes[0] & 0xff);
            }
        } else {
            Log.e(TAG, "onHandleNotifyCommand");
            if (RideCacheData.Companion.getInstance().getEndRidesData() != null) {
                Bugfender.d(String.valueOf(RideCacheData.Companion.getInstance().getEndRidesData().getRideData().getRideId()), "onHandleNotifyCommand: " + HexArray);
            } else {
                Bugfender.d(String.valueOf(RideCacheData.Companion.getInstance().getRideData().getRideId()), "onHandleNotifyCommand: " + HexArray);
            }
            // A notified 0x80 during a close or pause step first consumes isWaitForOpenShow, so
            // the first such report after the wait-for-close prompt reports unlocked instead of
            // writing another passkey.
            if (HexArray.equals("80")) {
                Log.e(TAG, "onHandleNotifyCommand IF");
                if (RideCacheData.Companion.getInstance().getEndRidesData() != null) {
                    Bugfender.d(String.valueOf(RideCacheData.Companion.getInstance().getEndRidesData().getRideData().getRideId()), "status received: weak open: IF");
                } else {
                    Bugfender.d(String.valueOf(RideCacheData.Companion.getInstance().getRideData().getRideId()), "status received: weak open: IF");
                }
                if (ACTION_NOW != Constant.ACTION_CLOSE_LOCK && ACTION_NOW != Constant.ACTION_PAUSE_LOCK) {
                    if (RideCacheData.Companion.getInstance().getEndRidesData() != null) {
                        Bugfender.d(String.valueOf(RideCacheData.Companion.getInstance().getEndRidesData().getRideData().getRideId()), "status received: weak open");
                    } else {
                        Bugfender.d(String.valueOf(RideCacheData.Companion.getInstance().getRideData().getRideId()), "status received: weak open");
                    }
                    handleCommandOpen(bytes[0]);
                } else {
                    if (isWaitForOpenShow) {
                        isWaitForOpenShow = false;
                        handleCommandOpen(bytes[0]);
                        return;
                    }
                    if (!isUnLock) {
                        return;
                    }
                    if (lockType.equals("axa-erl2") || lockType.equals("axa-iot")) {
                        isWaitForCloseERL2 = true;
                        onBleListener.onWaitForCloseAXAERL2();
                    } else if (isSendEKey.get(deviceAddress)) {
                        isUnLock = false;
                        handleCommandWaitForClose(bytes[0]);
                        sendPasskey();
                        Log.e(TAG, "writing for open");
                        if (RideCacheData.Companion.getInstance().getEndRidesData() != null) {
                            Bugfender.d(String.valueOf(RideCacheData.Companion.getInstance().getEndRidesData().getRideData().getRideId()), "writing for open: IF");
                        } else {
                            Bugfender.d(String.valueOf(RideCacheData.Companion.getInstance().getRideData().getRideId()), "writing for open: IF");
                        }
                    }
                }
            } else if (HexArray.equals("88")) {
                Log.e(TAG, "onHandleNotifyCommand ELSE IF");
                if (RideCacheData.Companion.getInstance().getEndRidesData() != null) {
                    Bugfender.d(String.valueOf(RideCacheData.Companion.getInstance().getEndRidesData().getRideData().getRideId()), "status received: weak close: ELSE IF");
                } else {
                    Bugfender.d(String.valueOf(RideCacheData.Companion.getInstance().getRideData().getRideId()), "status received: weak close: ELSE IF");
                }
                if (ACTION_NOW != Constant.ACTION_CLOSE_LOCK && ACTION_NOW != Constant.ACTION_PAUSE_LOCK) {
                    if (RideCacheData.Companion.getInstance().getEndRidesData() != null) {
                        Bugfender.d(String.valueOf(RideCacheData.Companion.getInstance().getEndRidesData().getRideData().getRideId()), "status received: weak close");
                    } else {
                        Bugfender.d(String.valueOf(RideCacheData.Companion.getInstance().getRideData().getRideId()), "status received: weak close");
                    }
                    handleCommandOpen(bytes[0]);
                } else {

                    if (!isUnLock) {
                        return;
                    }
                    if (lockType.equals("axa-erl2") || lockType.equals("axa-iot")) {
                        isWaitForCloseERL2 = true;
                        onBleListener.onWaitForCloseAXAERL2();
                    } else if (isSendEKey.get(deviceAddress)) {
                        isUnLock = false;
                        handleCommandWaitForClose(bytes[0]);
                        sendPasskey();
                        Log.e(TAG, "writing for open");
                        if (RideCacheData.Companion.getInstance().getEndRidesData() != null) {
                            Bugfender.d(String.valueOf(RideCacheData.Companion.getInstance().getEndRidesData().getRideData().getRideId()), "writing for open: ELSE IF");
                        } else {
                            Bugfender.d(String.valueOf(RideCacheData.Companion.getInstance().getRideData().getRideId()), "writing for open: ELSE IF");
                        }
                    }
                }
            } else {
                Log.e(TAG, "onHandleNotifyCommand ELSE");
                // Pass the status byte unsigned so it matches the status constants
                onHandleNotifyCommand(bytes[0] & 0xff);
            }
        }


    }

    @Override
    public void onCharacteristicWrite(Intent intent) {
        Log.d(TAG, "write data");
        if (RideCacheData.Companion.getInstance().getEndRidesData() != null) {
            Bugfender.d(String.valueOf(RideCacheData.Companion.getInstance().getEndRidesData().getRideData().getRideId()), "write data");
        } else {
            Bugfender.d(String.valueOf(RideCacheData.Companion.getInstance().getRideData().getRideId()), "write data");
        }
        if (mWriteQueue.size() != 0) {
            dequeCommand();
        } else if (ACTION_NOW == Constant.ACTION_CLOSE_LOCK || ACTION_NOW == Constant.ACTION_PAUSE_LOCK) {
            if (isUnLock && isSendEKey.get(deviceAddress)) {
                lockStatusCommand();
            }
        } else if (ACTION_NOW == Constant.ACTION_OPEN_LOCK || ACTION_NOW == Constant.ACTION_PAUSE_UNLOCK) {
            if (!isUnLock || ACTION_NOW == Constant.ACTION_PAUSE_LOCK) {
                onBleListener.onDeviceConnected();
            }
        }
    }

    @Override
    public void onActionWriteDescriptor(Intent intent) {
        if (ACTION_NOW == Constant.ACTION_CLOSE_LOCK || ACTION_NOW == Constant.ACTION_PAUSE_LOCK) {
            isUnLock = true;
            if (isSendEKey.get(deviceAddress)) {
                lockStatusCommand();
            } else {
                isSendEKey.put(deviceAddress, true);
                sendEkey();
            }

        } else if (ACTION_NOW == Constant.ACTION_OPEN_LOCK || ACTION_NOW == Constant.ACTION_PAUSE_UNLOCK) {
            isUnLock = false;
            if (!isSendEKey.get(deviceAddress)) {
                isSendEKey.put(deviceAddress, true);
                sendEkey();
            } else {
                if (ACTION_NOW == Constant.ACTION_PAUSE_UNLOCK) {
                    onBleListener.onDeviceConnected();
                }
            }
        }
    }

    @Override
    public void onDeviceNotSupportERL() {
        Log.e(TAG, "Device doesn't support eRL. Disconnecting");
        bleManager.onDestroy();
    }

    /**
     * Public trigger that asks the lock for its status. Setting isRideStartResume switches
     * onDeviceNotFounds to its stricter cancel codes, and open steps start again from isUnLock
     * false. It calls bleManager directly, so it must not run after onDestroy.
     */
    public void onLockUnlock() {
        isRideStartResume = true;
        if (ACTION_NOW == Constant.ACTION_OPEN_LOCK || ACTION_NOW == Constant.ACTION_PAUSE_UNLOCK) {
            isUnLock = false;
        }
        lockStatusCommand();
    }


    /**
     * Handles notified status codes, already widened to 0..255. OPEN reports unlocked through
     * handleCommandOpen and CLOSED reports locked through handleCommandClose whatever the step.
     * WAITING_FOR_CLOSE shows the wait prompt and clears the ERL2 wait flag, WAITING_FOR_OPEN
     * counts as locked only during close or pause, and ERROR or unknown codes are only logged.
     */
    private void onHandleNotifyCommand(final int status) {
        switch (status) {
            case OPEN:
                handleCommandOpen(status);
                if (RideCacheData.Companion.getInstance().getEndRidesData() != null) {
                    Bugfender.d(String.valueOf(RideCacheData.Companion.getInstance().getEndRidesData().getRideData().getRideId()), "status received: open");
                } else {
                    Bugfender.d(String.valueOf(RideCacheData.Companion.getInstance().getRideData().getRideId()), "status received: open");
                }
                break;
            case CLOSED:
                if (RideCacheData.Companion.getInstance().getEndRidesData() != null) {
                    Bugfender.d(String.valueOf(RideCacheData.Companion.getInstance().getEndRidesData().getRideData().getRideId()), "status received: close");
                } else {
                    Bugfender.d(String.valueOf(RideCacheData.Companion.getInstance().getRideData().getRideId()), "status received: close");
                }
                handleCommandClose(status);
                break;
            case WAITING_FOR_CLOSE:
                if (RideCacheData.Companion.getInstance().getEndRidesData() != null) {
                    Bugfender.d(String.valueOf(RideCacheData.Companion.getInstance().getEndRidesData().getRideData().getRideId()), "waiting for close");
                } else {
                    Bugfender.d(String.valueOf(RideCacheData.Companion.getInstance().getRideData().getRideId()), "waiting for close");
                }
                handleCommandWaitForClose(status);
                break;
            case WEAK_CLOSED:
                if (RideCacheData.Companion.getInstance().getEndRidesData() != null) {
                    Bugfender.d(String.valueOf(RideCacheData.Companion.getInstance().getEndRidesData().getRideData().getRideId()), "status received: weak close");
                } else {
                    Bugfender.d(String.valueOf(RideCacheData.Companion.getInstance().getRideData().getRideId()), "status received: weak close");
                }
                if (ACTION_NOW != Constant.ACTION_CLOSE_LOCK && ACTION_NOW != Constant.ACTION_PAUSE_LOCK) {
                    handleCommandOpen(status);
                } else {
                    if (!isUnLock) {
                        return;
                    }
                    if (lockType.equals("axa-erl2") || lockType.equals("axa-iot")) {
                        isWaitForCloseERL2 = true;
                        onBleListener.onWaitForCloseAXAERL2();
                    } else if (isSendEKey.get(deviceAddress)) {
                        isUnLock = false;
                        handleCommandWaitForClose(status);
                        sendPasskey();
                        Log.e(TAG, "writing for open");
                        if (RideCacheData.Companion.getInstance().getEndRidesData() != null) {
                            Bugfender.d(String.valueOf(RideCacheData.Companion.getInstance().getEndRidesData().getRideData().getRideId()), "writing for open");
                        } else {
                            Bugfender.d(String.valueOf(RideCacheData.Companion.getInstance().getRideData().getRideId()), "writing for open");
                        }
                    }
                }
                break;
            case WEAK_OPEN:
                handleCommandOpen(status);
                if (RideCacheData.Companion.getInstance().getEndRidesData() != null) {
                    Bugfender.d(String.valueOf(RideCacheData.Companion.getInstance().getEndRidesData().getRideData().getRideId()), "status received: weak open");
                } else {
                    Bugfender.d(String.valueOf(RideCacheData.Companion.getInstance().getRideData().getRideId()), "status received: weak open");
                }
                break;
            case WAITING_FOR_OPEN:
                if (RideCacheData.Companion.getInstance().getEndRidesData() != null) {
                    Bugfender.d(String.valueOf(RideCacheData.Companion.getInstance().getEndRidesData().getRideData().getRideId()), "status received: waiting for open");
                } else {
                    Bugfender.d(String.valueOf(RideCacheData.Companion.getInstance().getRideData().getRideId()), "status received: waiting for open");
                }
                // During an open step, WAITING_FOR_OPEN is left alone, so the open still waits for
                // a later OPEN report or the timeout.
                if (ACTION_NOW == Constant.ACTION_CLOSE_LOCK || ACTION_NOW == Constant.ACTION_PAUSE_LOCK) {
                    handleCommandClose(status);
                }
                break;
            case ERROR:
                if (RideCacheData.Companion.getInstance().getEndRidesData() != null) {
                    Bugfender.d(String.valueOf(RideCacheData.Companion.getInstance().getEndRidesData().getRideData().getRideId()), "received error");
                } else {
                    Bugfender.d(String.valueOf(RideCacheData.Companion.getInstance().getRideData().getRideId()), "received error");
                }
                break;
            default:
                if (RideCacheData.Companion.getInstance().getEndRidesData() != null) {
                    Bugfender.d(String.valueOf(RideCacheData.Companion.getInstance().getEndRidesData().getRideData().getRideId()), "other commandsCommand:" + status);
                } else {
                    Bugfender.d(String.valueOf(RideCacheData.Companion.getInstance().getRideData().getRideId()), "other commandsCommand:" + status);
                }
                break;
        }
    }

    /**
     * Handles status read results whose high nibble is not 8, already widened to 0..255. This is
     * where an open step sends its passkey: a CLOSED or WAITING_FOR_OPEN reading with the eKey
     * sent marks the lock open and writes the next passkey, and a later OPEN report ends the step
     * with onUnlocked. During close or pause, CLOSED and WAITING_FOR_OPEN end the step with
     * onLocked.
     */
    private void handleStatusCommand(final int status) {
        switch (status) {
            case OPEN:
                Log.e(TAG, "status received: open");

                if (RideCacheData.Companion.getInstance().getEndRidesData() != null) {
                    Bugfender.d(String.valueOf(RideCacheData.Companion.getInstance().getEndRidesData().getRideData().getRideId()), "status received: open");
                } else {
                    Bugfender.d(String.valueOf(RideCacheData.Companion.getInstance().getRideData().getRideId()), "status received: open");
                }
                // A close or pause step that finds the lock open writes the next passkey, except
                // on ERL2 and IoT locks, which get onWaitForCloseAXAERL2 instead.
                if (ACTION_NOW == Constant.ACTION_CLOSE_LOCK || ACTION_NOW == Constant.ACTION_PAUSE_LOCK) {
                    if (!isUnLock) {
                        break;
                    }
                    if (lockType.equals("axa-erl2") || lockType.equals("axa-iot")) {
                        isWaitForCloseERL2 = true;
                        onBleListener.onWaitForCloseAXAERL2();
                    } else if (isSendEKey.get(deviceAddress)) {
                        isUnLock = false;
                        sendPasskey();
                        Log.e(TAG, "writing for close");
                        if (RideCacheData.Companion.getInstance().getEndRidesData() != null) {
                            Bugfender.d(String.valueOf(RideCacheData.Companion.getInstance().getEndRidesData().getRideData().getRideId()), "writing for close");
                        } else {
                            Bugfender.d(String.valueOf(RideCacheData.Companion.getInstance().getRideData().getRideId()), "writing for close");
                        }
                    }
                } else if (ACTION_NOW == Constant.ACTION_OPEN_LOCK || ACTION_NOW == Constant.ACTION_PAUSE_UNLOCK) {
                    // Both timeouts are cancelled before reporting, so a late timeout cannot
                    // cancel a step that has already finished.
                    bluetoothUtils.cancelTimer();
                    searchHandler.removeCallbacks(searchRunnable);
                    isUnLock = true;
                    Log.d(TAG, "handleStatusCommand:OPEN");
                    onBleListener.onUnlocked();
                }
                break;
            case CLOSED:
                Log.e(TAG, "status received: close");

                if (RideCacheData.Companion.getInstance().getEndRidesData() != null) {
                    Bugfender.d(String.valueOf(RideCacheData.Companion.getInstance().getEndRidesData().getRideData().getRideId()), "status received: close");
                } else {
                    Bugfender.d(String.valueOf(RideCacheData.Companion.getInstance().getRideData().getRideId()), "status received: close");
                }
                // Here onLocked is reported directly, so unlike handleCommandClose this path
                // neither checks isLockClose nor writes the remaining passkeys.
                if (ACTION_NOW == Constant.ACTION_CLOSE_LOCK || ACTION_NOW == Constant.ACTION_PAUSE_LOCK) {
                    bluetoothUtils.cancelTimer();
                    searchHandler.removeCallbacks(searchRunnable);
                    isUnLock = false;
                    onBleListener.onLocked();
                } else if (ACTION_NOW == Constant.ACTION_OPEN_LOCK || ACTION_NOW == Constant.ACTION_PAUSE_UNLOCK) {
                    if (isSendEKey.get(deviceAddress)) {

                        // With isUnLock set, a later timeout cancels with code 1, and the
                        // completion of the passkey write no longer reports the device connected
                        // in onCharacteristicWrite.
                        isUnLock = true;
                        sendPasskey();
                        Log.e(TAG, "writing for open");
                        if (RideCacheData.Companion.getInstance().getEndRidesData() != null) {
                            Bugfender.d(String.valueOf(RideCacheData.Companion.getInstance().getEndRidesData().getRideData().getRideId()), "writing for open");
                        } else {
                            Bugfender.d(String.valueOf(RideCacheData.Companion.getInstance().getRideData().getRideId()), "writing for open");
                        }
                    }

                }
                break;
            case WAITING_FOR_OPEN:
                Log.e(TAG, "status received: waiting for open");
                if (RideCacheData.Companion.getInstance().getEndRidesData() != null) {
                    Bugfender.d(String.valueOf(RideCacheData.Companion.getInstance().getEndRidesData().getRideData().getRideId()), "status received: waiting for open");
                } else {
                    Bugfender.d(String.valueOf(RideCacheData.Companion.getInstance().getRideData().getRideId()), "status received: waiting for open");
                }
                if (ACTION_NOW == Constant.ACTION_CLOSE_LOCK || ACTION_NOW == Constant.ACTION_PAUSE_LOCK) {
                    bluetoothUtils.cancelTimer();
                    searchHandler.removeCallbacks(searchRunnable);
                    isUnLock = false;
                    onBleListener.onLocked();
                } else if (ACTION_NOW == Constant.ACTION_OPEN_LOCK || ACTION_NOW == Constant.ACTION_PAUSE_UNLOCK) {
                    if (isSendEKey.get(deviceAddress)) {
                        isUnLock = true;
                        sendPasskey();
                        Log.e(TAG, "writing for open");
                        if (RideCacheData.Companion.getInstance().getEndRidesData() != null) {
                            Bugfender.d(String.valueOf(RideCacheData.Companion.getInstance().getEndRidesData().getRideData().getRideId()), "writing for open");
                        } else {
                            Bugfender.d(String.valueOf(RideCacheData.Companion.getInstance().getRideData().getRideId()), "writing for open");
                        }
                    }
                }
                break;
            case WEAK_CLOSED:
                Log.e(TAG, "status received: weak close");

                if (RideCacheData.Companion.getInstance().getEndRidesData() != null) {
                    Bugfender.d(String.valueOf(RideCacheData.Companion.getInstance().getEndRidesData().getRideData().getRideId()), "status received: weak close");
                } else {
                    Bugfender.d(String.valueOf(RideCacheData.Companion.getInstance().getRideData().getRideId()), "status received: weak close");
                }

                // WEAK_CLOSED during open or pause-unlock stops both timeouts and ends the step
                // through onLocked.
                if (ACTION_NOW == Constant.ACTION_OPEN_LOCK || ACTION_NOW == Constant.ACTION_PAUSE_UNLOCK) {
                    bluetoothUtils.cancelTimer();
                    searchHandler.removeCallbacks(searchRunnable);
                    isUnLock = true;
                    onBleListener.onLocked();
                } else if (ACTION_NOW == Constant.ACTION_CLOSE_LOCK || ACTION_NOW == Constant.ACTION_PAUSE_LOCK) {
                    if (lockType.equals("axa-erl2") || lockType.equals("axa-iot")) {
                        isWaitForCloseERL2 = true;
                        onBleListener.onWaitForCloseAXAERL2();
                    } else if (isSendEKey.get(deviceAddress)) {

                        isUnLock = false;
                        handleCommandWaitForClose(status);
                        sendPasskey();
                        Log.e(TAG, "writing for open");
                        if (RideCacheData.Companion.getInstance().getEndRidesData() != null) {
                            Bugfender.d(String.valueOf(RideCacheData.Companion.getInstance().getEndRidesData().getRideData().getRideId()), "writing for open");
                        } else {
                            Bugfender.d(String.valueOf(RideCacheData.Companion.getInstance().getRideData().getRideId()), "writing for open");
                        }
                    }

                }
                break;
            case WEAK_OPEN:
                Log.e(TAG, "status received: weak open");
                if (RideCacheData.Companion.getInstance().getEndRidesData() != null) {
                    Bugfender.d(String.valueOf(RideCacheData.Companion.getInstance().getEndRidesData().getRideData().getRideId()), "status received: weak open");
                } else {
                    Bugfender.d(String.valueOf(RideCacheData.Companion.getInstance().getRideData().getRideId()), "status received: weak open");
                }
                if (ACTION_NOW == Constant.ACTION_OPEN_LOCK || ACTION_NOW == Constant.ACTION_PAUSE_UNLOCK) {
                    bluetoothUtils.cancelTimer();
                    searchHandler.removeCallbacks(searchRunnable);
                    isUnLock = true;
                    Log.d(TAG, "handleStatusCommand:WEAK_OPEN");
                    onBleListener.onUnlocked();
                } else if (ACTION_NOW == Constant.ACTION_CLOSE_LOCK || ACTION_NOW == Constant.ACTION_PAUSE_LOCK) {
                    if (!isUnLock) {
                        return;
                    }
                    if (lockType.equals("axa-erl2") || lockType.equals("axa-iot")) {
                        isWaitForCloseERL2 = true;
                        onBleListener.onWaitForCloseAXAERL2();
                    } else if (isSendEKey.get(deviceAddress)) {

                        isUnLock = false;
                        handleCommandWaitForClose(status);
                        sendPasskey();
                        Log.e(TAG, "writing for close");
                        if (RideCacheData.Companion.getInstance().getEndRidesData() != null) {
                            Bugfender.d(String.valueOf(RideCacheData.Companion.getInstance().getEndRidesData().getRideData().getRideId()), "writing for close");
                        } else {
                            Bugfender.d(String.valueOf(RideCacheData.Companion.getInstance().getRideData().getRideId()), "writing for close");
                        }
                    }
                }

                break;

            case ERROR:
                if (RideCacheData.Companion.getInstance().getEndRidesData() != null) {
                    Bugfender.d(String.valueOf(RideCacheData.Companion.getInstance().getEndRidesData().getRideData().getRideId()), "received error");
                } else {
                    Bugfender.d(String.valueOf(RideCacheData.Companion.getInstance().getRideData().getRideId()), "received error");
                }
                break;
            default:
                if (RideCacheData.Companion.getInstance().getEndRidesData() != null) {
                    Bugfender.d(String.valueOf(RideCacheData.Companion.getInstance().getEndRidesData().getRideData().getRideId()), "other commands");
                } else {
                    Bugfender.d(String.valueOf(RideCacheData.Companion.getInstance().getRideData().getRideId()), "other commands");
                }
                break;
        }
    }


    /**
     * Shared end of an open: marks the lock open, reports onUnlocked and stops both timeouts. It
     * does nothing while isWaitForCloseERL2 is set, so once an ERL2 or IoT lock enters the close
     * wait, open reports cannot undo it until handleCommandWaitForClose runs.
     */
    private void handleCommandOpen(int status) {
        if (isWaitForCloseERL2) {
            return;
        }
        Log.d(TAG, "handleCommandOpen");
        isUnLock = true;
        onBleListener.onUnlocked();
        Log.e(TAG, "status received: open");
        bluetoothUtils.cancelTimer();
        searchHandler.removeCallbacks(searchRunnable);
    }

    /**
     * Shared end of a close: reports onLocked once per onStartBluetooth and stops both timeouts.
     * Only ACTION_CLOSE_LOCK, not a pause, then writes the leftover passkeys through
     * invalidRemainKey.
     */
    private void handleCommandClose(int status) {
        if (isLockClose) {
            return;
        }
        isLockClose = true;
        isUnLock = false;
        onBleListener.onLocked();
        Log.e(TAG, "status received: close");
        bluetoothUtils.cancelTimer();
        searchHandler.removeCallbacks(searchRunnable);
        if (ACTION_NOW == Constant.ACTION_CLOSE_LOCK) {
            invalidRemainKey();
        }
    }

    /**
     * Shows the wait-for-close prompt with the lock type and arms isWaitForOpenShow for the next
     * 0x80 notification. It also ends any ERL2 wait, so handleCommandOpen works again.
     */
    private void handleCommandWaitForClose(int status) {
        isWaitForOpenShow = true;
        isWaitForCloseERL2 = false;
        Log.e(TAG, "waiting for close");
        onBleListener.onWaitForClose(lockType);
    }

    /**
     * Starts a read of the status characteristic. Without a GATT connection nothing is read, so
     * only a timeout can end the step; if neither service is found, axaAXGService is null and
     * getCharacteristic throws.
     */
    private void lockStatusCommand() {
        Log.e(TAG, "checking lock status");
        if (RideCacheData.Companion.getInstance().getEndRidesData() != null) {
            Bugfender.d(String.valueOf(RideCacheData.Companion.getInstance().getEndRidesData().getRideData().getRideId()), "checking lock status");
        } else {
            Bugfender.d(String.valueOf(RideCacheData.Companion.getInstance().getRideData().getRideId()), "checking lock status");
        }
        if (bleManager.getBluetoothGatt() != null) {
            BluetoothGattService axaAXGService = bleManager.getBluetoothGatt().getService(GATT_UUID_SERVICE);
            if (axaAXGService == null) {
                axaAXGService = bleManager.getBluetoothGatt().getService(GATT_UUID_SERVICE_ERL2);
            }
            BluetoothGattCharacteristic mBluetoothGattCharacteristic = axaAXGService.getCharacteristic(READ_CHARACTERISTIC_UUID);
            bleManager.getBluetoothGatt().readCharacteristic(mBluetoothGattCharacteristic);
        }
    }

    /**
     * Queues each dash-separated part of eKey as one write and sends the first;
     * onCharacteristicWrite sends the rest one at a time. Example: "0a1b-2c3d" queues {0x0a, 0x1b}
     * and {0x2c, 0x3d}. A null eKey throws.
     */
    private void sendEkey() {
        String[] splitEKey = eKey.split("-");
        for (String aSplitEKey : splitEKey) {
            byte[] sendData = hexStringToByteArray(aSplitEKey);
            mWriteQueue.add(sendData);
        }
        dequeCommand();
    }


    /**
     * Writes the passkey at the per-address counter, then advances the counter, so each passkey
     * goes out once per address. Example: with three passkeys and a count of 0, entry 0 is sent
     * and the count becomes 1. Once the count reaches the list size, passKey.get throws
     * IndexOutOfBoundsException.
     */
    private void sendPasskey() {
        byte[] debugCmd = hexStringToByteArray(passKey.get(numberOfPassKeyUsed.get(deviceAddress)));
        bleManager.writeRXCharacteristicCommand(debugCmd);
        numberOfPassKeyUsed.put(deviceAddress, numberOfPassKeyUsed.get(deviceAddress) + 1);
    }

    /**
     * Removes and writes one queued part; called once from sendEkey and then once per completed
     * write.
     */
    private void dequeCommand() {
        if (!(mWriteQueue.size() > 0)) {
            return;
        }
        byte[] item = mWriteQueue.remove(0);
        if (item == null) {
            Log.e(TAG, "error item was null, not writing characteristic");
            return;
        }
        // The logged number counts up from 1 when the eKey has six parts: after the first of six
        // is removed, 5 remain, and 6 - 5 logs 1.
        Log.d(TAG, "Uploading ekey : " + (6 - mWriteQueue.size()));
        if (RideCacheData.Companion.getInstance().getEndRidesData() != null) {
            Bugfender.d(String.valueOf(RideCacheData.Companion.getInstance().getEndRidesData().getRideData().getRideId()), "Uploading ekey : " + (6 - mWriteQueue.size()));
        } else {
            Bugfender.d(String.valueOf(RideCacheData.Companion.getInstance().getRideData().getRideId()), "Uploading ekey : " + (6 - mWriteQueue.size()));
        }
        bleManager.writeRXCharacteristicCommandTypeDefault(item);
    }

    /**
     * Parses two hex digits per byte, high digit first. Example: "a5" gives (10 << 4) + 5 = 165,
     * stored as the byte 0xa5. An odd length makes charAt(i + 1) throw, and a non-hex character
     * gives digit -1, producing a wrong byte without any error.
     */
    private byte[] hexStringToByteArray(String str) {
        int len = str.length();
        byte[] data = new byte[len / 2];
        for (int i = 0; i < len; i += 2) {
            data[i / 2] = (byte) ((Character.digit(str.charAt(i), 16) << 4) +
                    Character.digit(str.charAt(i + 1), 16));
        }
        return data;
    }

    /**
     * Writes up to two unused passkeys at the end of a full close. The range runs from the used
     * count up to the second-to-last entry, so the final passkey is never included. Example: five
     * passkeys with one used gives subList(1, 4), that is indices 1 to 3, of which entries 2 and 3
     * are written; with four used, subList(4, 4) is empty and nothing is written. The counter is
     * not advanced for these writes.
     */
    private void invalidRemainKey() {
        int end = Math.max(passKey.size() - 1, 0);
        List<String> remainFobKey = passKey.subList(Math.min(numberOfPassKeyUsed.get(deviceAddress), end), end);
        if (remainFobKey.size() > 0) {
            if (remainFobKey.size() >= 2) {
                remainFobKey = remainFobKey.subList(remainFobKey.size() - 2, remainFobKey.size());
                for (int i = 0; i < remainFobKey.size(); i++) {
                    byte[] debugCmd = hexStringToByteArray(remainFobKey.get(i));
                    Log.d(TAG, "remaning e key");
                    if (RideCacheData.Companion.getInstance().getEndRidesData() != null) {
                        Bugfender.d(String.valueOf(RideCacheData.Companion.getInstance().getEndRidesData().getRideData().getRideId()), "remaning e key");
                    } else {
                        Bugfender.d(String.valueOf(RideCacheData.Companion.getInstance().getRideData().getRideId()), "remaning e key");
                    }
                    bleManager.writeRXCharacteristicCommand(debugCmd);
                }
            } else {
                // Exactly one entry remains here, so size - 1 is index 0.
                String intent = remainFobKey.get(remainFobKey.size() - 1);
                byte[] debugCmd = hexStringToByteArray(intent);
                Log.d(TAG, "remaning e key");
                if (RideCacheData.Companion.getInstance().getEndRidesData() != null) {
                    Bugfender.d(String.valueOf(RideCacheData.Companion.getInstance().getEndRidesData().getRideData().getRideId()), "remaning e key");
                } else {
                    Bugfender.d(String.valueOf(RideCacheData.Companion.getInstance().getRideData().getRideId()), "remaning e key");
                }
                bleManager.writeRXCharacteristicCommand(debugCmd);
            }
        }
    }

    /**
     * Number of passkeys not yet sent to the current address: the list size minus the stored
     * count, for example 5 - 2 = 3. Returns -1 when passKey is null or empty, or when no count is
     * stored for this address; writes made by invalidRemainKey do not lower it.
     */
    public int getRemainingKey() {
        if (passKey != null && !passKey.isEmpty()) {
            if (numberOfPassKeyUsed != null && numberOfPassKeyUsed.containsKey(deviceAddress)) {
                return passKey.size() - numberOfPassKeyUsed.get(deviceAddress);
            }
        }
        return -1;
    }

    /**
     * Destroys the connection but keeps bleManager and the posted callbacks, so a pending start or
     * search timeout can still run; onDestroy is the full teardown.
     */
    public void onStop() {
        if (bleManager != null) {
            bleManager.onDestroy();
        }
    }

    /**
     * Cancels a pending delayed connect and search timeout and drops the manager and utils; onStartBluetooth
     * recreates both. A second call does nothing.
     */
    public void onDestroy() {
        Log.d(TAG, "OGBLock - onDestroy");
        if (bleManager != null) {
            holdForEndAndPauseHandler.removeCallbacks(holdForEndAndPauseRunnable);
            searchHandler.removeCallbacks(searchRunnable);
            bleManager.onDestroy();
            bleManager = null;
            bluetoothDevice = null;
            bluetoothUtils = null;
        }
    }

    /**
     * Keeps bleManager and all step flags; only BleManager's removeAllDeadObjects runs.
     */
    public void disconnect() {
        if (bleManager != null) {
            bleManager.removeAllDeadObjects();
        }
    }

}
