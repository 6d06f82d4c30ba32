/*
 * Runs one Bluetooth LE session with a scooter lock. It turns Bluetooth on if needed, then either
 * reuses a device BleManager already has registered or scans for the MAC address and connects. It
 * next asks the lock for a one-byte communication key and, once that arrives, sends the lock,
 * unlock or status command chosen by ACTION_NOW. Outgoing frames are built, masked and given a
 * trailing CRC8, and incoming notifications are checked, unmasked and dispatched on their command
 * byte, with results reaching the caller only through OnBleListener. ACTION_NOW must be set before
 * onStartBluetooth or onLockUnlock, and isUnLock, isCommunicationKeyError and key are shared
 * between the BLE callbacks and the delayed status runnable.
 */
package com.meldalin.ui.ride;

import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.bugfender.sdk.Bugfender;
import com.meldalin.R;
import com.meldalin.sdk.ble.BleManager;
import com.meldalin.sdk.ble.BluetoothUtils;
import com.meldalin.sdk.ble.OnBluetoothLeScannerListener;
import com.meldalin.sdk.ble.ScooterLockListener;
import com.meldalin.sdk.utils.CRCUtil;
import com.meldalin.utils.Constant;
import com.meldalin.utils.RideCacheData;

import java.util.Arrays;
import java.util.Random;

public class OGBScooterManager implements ScooterLockListener {
    private static final String TAG = "OGBScooterManager";
    /**
     * Action code for a status-only query; when ACTION_NOW holds it, a received key triggers only
     * a scooter-info request, with no lock or unlock.
     */
    private final int ACTION_LOCK_STATUS = 20005;
    private FragmentActivity activity;
    private OnBleListener onBleListener;
    /**
     * Device found by the current scan; it is cleared before each scan so onDeviceNotFound can
     * tell whether this scan ever found the scooter.
     */
    BluetoothDevice bluetoothDevice;
    BluetoothUtils bluetoothUtils;
    private BleManager bleManager;
    /**
     * Created in the constructor, so it posts to the looper of the thread that built this manager;
     * it is only used for the delayed status request.
     */
    Handler handler;

    public OGBScooterManager(FragmentActivity activity, OnBleListener onBleListener) {
        this.activity = activity;
        this.onBleListener = onBleListener;
        bluetoothUtils = new BluetoothUtils(activity);
        bleManager = new BleManager(activity);
        handler = new Handler();
    }

    /**
     * Command codes, matched against byte 5 of a decoded frame; the getCRC builders write the same
     * values into that slot.
     */
    private final int CMD_GETKEY = 0x01;
    private final int CMD_UNLOCK = 0x05;
    private final int CMD_LOCK = 0x15;
    private final byte ERROR = 0x10;

    private final byte SCOOTER_INFO = 0x31;
    private String ogbKey;


    /**
     * Values of bit 0 of byte 8 in a scooter-info reply.
     */
    private final int UNLOCK = 0x01;
    private final int LOCK = 0x00;

    /**
     * Lock state as this class believes it, with true meaning unlocked. It is set ahead of time
     * when a lock action starts, and it is used to report each lock or unlock only once and to
     * pick the cancel code.
     */
    boolean isUnLock = false;
    boolean isAlreadyConnected = false;
    /**
     * Set when the lock rejects the key request and cleared by each getKey call, so a repeated
     * rejection or a later not-found scan does not raise a second code-0 cancel.
     */
    boolean isCommunicationKeyError = false;

    /**
     * Start Bluetooth
     */
    public void onStartBluetooth(String macAddress, String ogbKey) {
        // isUnLock is reset for every action, so lock actions rely on onCharacteristicWrite or
        // onActionWriteDescriptor to set it back to true before the key request. If Bluetooth is
        // off, connecting waits for the enable callback, and a failed enable raises a code-0
        // cancel.
        Log.d(TAG, "OGB Lock");

        this.ogbKey = ogbKey;

        isUnLock = false;
        if (!bluetoothUtils.isBluetoothEnable()) {
            bluetoothUtils.onStartBluetooth(isBootSuccess -> {
                if (isBootSuccess) {
                    onConnectToBle(macAddress);
                } else {
                    Log.d(TAG, "Bluetooth : false");
                    onBleListener.onRideCancel(0, activity.getString(R.string.there_is_a_problem_connecting_to_the_vehicle_would_you_like_to_cancel_your_ride));
                }
            }, null);
        } else {
            onConnectToBle(macAddress);
        }
    }

    /**
     * Connect to ble
     */
    private void onConnectToBle(String macAddress) {
        // A device already registered with BleManager skips scanning: onCharacteristicWrite is
        // called directly with an empty Intent, and isAlreadyConnected lets it act once for this
        // path.
        boolean isDeviceExists = bleManager.checkDeviceAdded(macAddress);

        if (isDeviceExists) {
            Log.d(TAG, "device Found In DeviceMap");
            isAlreadyConnected = true;
            onCharacteristicWrite(new Intent());

        } else {
            isAlreadyConnected = false;
            // Clearing the field marks that this scan has found nothing yet, which
            // onDeviceNotFound reads.
            bluetoothDevice = null;
            //Start Lock BLE
            bluetoothUtils.onStartLeScan(macAddress, new OnBluetoothLeScannerListener() {
                @Override
                public void onSearchingBluetooth() {
                    Log.e(TAG, "Searching device...");
                }

                @Override
                public void onDeviceFound(BluetoothDevice bluetoothDevice) {
                    OGBScooterManager.this.bluetoothDevice = bluetoothDevice;
                    if (bleManager != null) {
                        // Connection and data callbacks come back to this object through
                        // ScooterLockListener.
                        bleManager.onConnect(OGBScooterManager.this.bluetoothDevice, OGBScooterManager.this);
                    }
                }

                @Override
                public void onDeviceNotFound() {
                    Log.e(TAG, "Device Not Found");
                    // bluetoothDevice here is the outer field, since this callback has no
                    // parameter of that name; null means the scan never found the scooter, which
                    // gives a code-0 cancel.
                    if (bluetoothDevice == null) {
                        onBleListener.onRideCancel(0, activity.getString(R.string.there_is_a_problem_connecting_to_the_vehicle_would_you_like_to_cancel_your_ride));
                    } else {
                        // If the scooter was found but then lost during an unlock, code 1 is used
                        // when the unlock was already confirmed, otherwise code 0 unless a key
                        // rejection already raised its own cancel. During a lock or pause, a
                        // cancel is raised only while the scooter is still believed unlocked, and
                        // other actions raise nothing.
                        if (ACTION_NOW == Constant.ACTION_OPEN_LOCK) {
                            if (isUnLock) {
                                onBleListener.onRideCancel(1, activity.getString(R.string.there_is_a_problem_connecting_to_the_vehicle_would_you_like_to_cancel_your_ride));
                            } else {
                                if (!isCommunicationKeyError) {
                                    onBleListener.onRideCancel(0, activity.getString(R.string.there_is_a_problem_connecting_to_the_vehicle_would_you_like_to_cancel_your_ride));
                                }
                            }
                        } else if ((ACTION_NOW == Constant.ACTION_PAUSE_LOCK || ACTION_NOW == Constant.ACTION_CLOSE_LOCK)) {
                            if (isUnLock) {
                                onBleListener.onRideCancel(0, activity.getString(R.string.there_is_a_problem_connecting_to_the_vehicle_would_you_like_to_cancel_your_ride));
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Device connected
     */
    @Override
    public void onConnectedDevice() {
        Log.e(TAG, "Device Found : Connected");
    }

    /**
     * Device Disconnected
     */
    @Override
    public void onDisconnectedDevice(BluetoothDevice device) {
        Log.e(TAG, "Device Found : Disconnected");
    }

    /**
     * service discover
     */
    @Override
    public void onServicesDiscovered() {
        Log.e(TAG, "Device Found : onServicesDiscovered");
    }

    /**
     * get response from lock
     */
    @Override
    public void onActionDataAvailable(Intent intent, boolean isPair) {
        // After the A3 A4 header, byte 2 is the payload length, byte 3 the mask, byte 4 the key
        // and byte 5 the command, followed by the payload and one CRC8 byte, so a whole frame is
        // payload length plus 7.
        byte[] byteArrayExtra = intent.getByteArrayExtra("com.meldalin.android.EXTRA_DATA");
        Log.e(TAG, "BLE DATA:" + Arrays.toString(byteArrayExtra));
        int i = 0;
        int len = 0;
        // The search stops at j + 2 < length so the length byte is in range. That byte is signed,
        // so a value above 127 gives a negative len, which the next check rejects.
        OUT:
        for (int j = 0; byteArrayExtra != null && j + 2 < byteArrayExtra.length; j++) {
            if ((byteArrayExtra[j] & 0xff) == 0xA3 && (byteArrayExtra[j + 1] & 0xff) == 0xA4) {
                i = j;
                len = (byteArrayExtra[j + 2] + 7);
                break OUT;
            }
        }
        // The len test runs first, so a null array or a missing header returns before length is
        // read; a frame cut short by the end of the packet is dropped.
        if (len < 7 || i + len > byteArrayExtra.length) return;

        byte[] b = new byte[len];
        System.arraycopy(byteArrayExtra, i, b, 0, len);
        // bu is the frame without its CRC byte; the CRC is checked on the still-masked bytes,
        // matching how CRCByte signs them after encode.
        len = len - 1;
        byte[] bu = new byte[len];
        System.arraycopy(b, 0, bu, 0, len);
        if (CRCUtil.calcCRC8(bu) == (b[len] & 0xff)) {// 校验通过
            // This unmasking reverses encode. For example, a sent mask byte of 0x42 gives 0x42 -
            // 0x32 = 0x10, and a masked command of 0x15 becomes 0x15 ^ 0x10 = 0x05, the unlock
            // command.
            bu[3] = (byte) (b[3] - 0x32);
            for (int i1 = 4; i1 < len; i1++) {
                bu[i1] = (byte) (bu[i1] ^ bu[3]);
            }
            onHandleNotifyCommand(bu);
        } else {
            Log.i(TAG, "onCharacteristicChanged: CRC8 校验失败");
        }
    }


    /**
     * Write Command To lock
     */
    @Override
    public void onCharacteristicWrite(Intent intent) {
        // Only the reuse path in onConnectToBle sets isAlreadyConnected, and it is cleared at
        // once, so later write callbacks, such as those after the key or lock commands, pass
        // through without effect.
        if (isAlreadyConnected) {
            isAlreadyConnected = false;
            if (ACTION_NOW == Constant.ACTION_CLOSE_LOCK || ACTION_NOW == Constant.ACTION_PAUSE_LOCK) {
                // For lock or pause, the scooter is taken to be unlocked and the key is requested
                // straight away. For unlock actions, the caller is told the device is ready, and
                // the key is requested later through onLockUnlock.
                isUnLock = true;
                getKey(ogbKey);
            } else if (ACTION_NOW == Constant.ACTION_OPEN_LOCK || ACTION_NOW == Constant.ACTION_PAUSE_UNLOCK) {
                isUnLock = false;
                onBleListener.onDeviceConnected();
            }
        }
    }

    /**
     * on actionWrite Descriptor
     */
    @Override
    public void onActionWriteDescriptor(Intent intent) {

        Log.e(TAG, "Device Found : authorized");
        // This follows the same split as onCharacteristicWrite, but for a fresh connection; every
        // action other than lock or pause, including the status action, only reports
        // onDeviceConnected.
        if (ACTION_NOW == Constant.ACTION_CLOSE_LOCK || ACTION_NOW == Constant.ACTION_PAUSE_LOCK) {
            isUnLock = true;
            getKey(ogbKey);
        } else {
            onBleListener.onDeviceConnected();
        }
    }

    /**
     * handle ERL exception
     */
    @Override
    public void onDeviceNotSupportERL() {
        Log.d(TAG, "Device doesn't support eRL. Disconnecting");
        // Nothing is reported to the listener here, so the ride flow gets no callback for this
        // case.
        bleManager.onDestroy();
    }


    /**
     * Lock or Unlock
     */
    public void onLockUnlock() {
        Log.d(TAG, "Start Or resume ride api call");
        // Unlock actions start from a locked state so that handleCommandOpen reports the first
        // unlock reply; lock actions keep the isUnLock value set at connect time.
        if (ACTION_NOW == Constant.ACTION_OPEN_LOCK || ACTION_NOW == Constant.ACTION_PAUSE_UNLOCK) {
            isUnLock = false;
        }
        getKey(ogbKey);
    }

    /**
     * Dispatch a decoded notification by its command byte
     *
     * @param data data
     */
    private void onHandleNotifyCommand(byte[] data) {
        // data[5] is the unmasked command byte, and a decoded frame has at least 6 bytes, so the
        // index is in range. Unknown commands are ignored.
        byte command = data[5];
        switch (command) {
            case CMD_GETKEY:
                handleCommunicationKey(data);
                break;
            case CMD_UNLOCK:
                handleCommandOpen(data);
                break;
            case CMD_LOCK:
                handleCommandClose(data);
                break;
            case SCOOTER_INFO:
                handleScooterInfo(data);
                break;
            case ERROR:
                handleCommandError(data);
                break;
        }

    }


    /**
     * get Communication Key
     *
     * @param b byte
     */
    private void handleCommunicationKey(byte[] b) {
        if (b.length < 7) return;
        // Byte 6 is 0x01 on success, and byte 7 then holds the key, which later commands place in
        // the scooter-number slot of the frame.
        if (b[6] == 0x01) {
            if (b.length < 8) return;
            key = b[7];
            if (ACTION_NOW == Constant.ACTION_CLOSE_LOCK
                    || ACTION_NOW == Constant.ACTION_PAUSE_LOCK) {
                if (bleManager != null && bleManager.isConnected()) {
                    lockCommand((byte) key);
                    activity.runOnUiThread(() -> {
                        // A status request is queued 10 seconds out. A matching lock or unlock
                        // reply removes it; otherwise statusCommandRunnable asks for scooter info
                        // so handleScooterInfo can still settle the state.
                        handler.postDelayed(statusCommandRunnable, 10000);
                    });

                }
            } else if (ACTION_NOW == Constant.ACTION_OPEN_LOCK || ACTION_NOW == Constant.ACTION_PAUSE_UNLOCK) {
                if (bleManager != null && bleManager.isConnected()) {
                    unlockCommand((byte) key);
                    activity.runOnUiThread(() -> {
                        handler.postDelayed(statusCommandRunnable, 10000);
                    });
                }
            } else if (ACTION_NOW == ACTION_LOCK_STATUS) {
                // For the status-only action no timer is queued, and the info reply alone decides
                // the outcome.
                if (bleManager != null && bleManager.isConnected()) {
                    lockStatusCommand((byte) key);
                }
            } else {
                Log.d(TAG, "Action Wrong");
            }
        } else {
            // The previous flag is kept so that only the first rejection of this key request
            // raises a code-0 cancel, while code 1 is raised on every rejection as long as the
            // scooter is believed locked. The logged ride id comes from the ending ride when one
            // is cached, otherwise from the current ride.
            boolean wasCommunicationKeyError = isCommunicationKeyError;
            isCommunicationKeyError = true;
            Log.d(TAG, "callbackCommunicationKeyError");
            if (RideCacheData.Companion.getInstance().getEndRidesData() != null) {
                Bugfender.d(String.valueOf(RideCacheData.Companion.getInstance().getEndRidesData().getRideData().getRideId()), "callbackCommunicationKeyError");
            } else {
                Bugfender.d(String.valueOf(RideCacheData.Companion.getInstance().getRideData().getRideId()), "callbackCommunicationKeyError");
            }

            if (!isUnLock) {
                onBleListener.onRideCancel(1, activity.getString(R.string.there_is_a_problem_connecting_to_the_vehicle_would_you_like_to_cancel_your_ride));
            } else {
                if (!wasCommunicationKeyError) {
                    onBleListener.onRideCancel(0, activity.getString(R.string.there_is_a_problem_connecting_to_the_vehicle_would_you_like_to_cancel_your_ride));
                }
            }
        }
    }

    /**
     * Unlock command
     *
     * @param b byte
     */
    private void handleCommandOpen(byte[] b) {
        // A byte 6 of 0x01 or 0x02 counts as success. onUnlocked fires only on a change from
        // locked, so a repeated reply is ignored; it also stops the scan timer and the pending
        // 10-second status request.
        if (b.length > 6 && (b[6] == 0x01 || b[6] == 0x02)) {
            if (!isUnLock) {
                onBleListener.onUnlocked();
                isUnLock = true;
                bluetoothUtils.cancelTimer();
                handler.removeCallbacks(statusCommandRunnable);
            }
        } else {
            Log.d(TAG, "handCommandOpen->" + Arrays.toString(b));
        }
    }

    /**
     * lock command
     *
     * @param b byte
     */
    private void handleCommandClose(byte[] b) {
        // This mirrors handleCommandOpen: onLocked fires once per change from unlocked.
        if (b.length > 6 && (b[6] == 0x01 || b[6] == 0x02)) {
            if (isUnLock) {
                onBleListener.onLocked();
                isUnLock = false;
                bluetoothUtils.cancelTimer();
                handler.removeCallbacks(statusCommandRunnable);
            }
        } else {
            Log.d(TAG, "handCommandClose->" + Arrays.toString(b));
        }
    }

    /**
     * Error in command
     *
     * @param b byte
     */
    private void handleCommandError(byte[] b) {
        Log.d(TAG, "handCommandError->" + Arrays.toString(b));
    }

    /**
     * get scooter info
     *
     * @param b byte
     */
    private void handleScooterInfo(byte[] b) {
        if (b.length < 9) return;
        // The lock state is reported only when it matches the current action, so a scooter still
        // locked during an unlock is just logged. The pending status request is not cancelled
        // here.
        int lockState = b[8] & 0x01;
        if (lockState == UNLOCK) {
            Log.d(TAG, "Scooter UnLocked Status");
            if (ACTION_NOW == Constant.ACTION_OPEN_LOCK || ACTION_NOW == Constant.ACTION_PAUSE_UNLOCK) {
                onBleListener.onUnlocked();
                isUnLock = true;
                bluetoothUtils.cancelTimer();
            }
        } else if (lockState == LOCK) {
            Log.d(TAG, "Scooter Locked Status");
            if (ACTION_NOW == Constant.ACTION_CLOSE_LOCK || ACTION_NOW == Constant.ACTION_PAUSE_LOCK) {
                onBleListener.onLocked();
                isUnLock = false;
                bluetoothUtils.cancelTimer();
            }
        }
    }

    /**
     * Request the communication key from the lock
     *
     * @param ogbKey lock key
     */
    private void getKey(String ogbKey) {
        if (RideCacheData.Companion.getInstance().getEndRidesData() != null) {
            Bugfender.d(String.valueOf(RideCacheData.Companion.getInstance().getEndRidesData().getRideData().getRideId()), "get communication key");
        } else {
            Bugfender.d(String.valueOf(RideCacheData.Companion.getInstance().getRideData().getRideId()), "get communication key");
        }
        Log.d(TAG, "Sending get key command");
        // Each new key request clears the rejection flag, so a fresh failure can raise a cancel
        // again.
        isCommunicationKeyError = false;
        bleManager.writeRXCharacteristicCommand(getCRCCommunicationKey(ogbKey));
    }

    private void unlockCommand(int key) {
        Log.d(TAG, "Sending unlock command");
        long time = System.currentTimeMillis() / 1000L;
        // The timestamp is seconds since the epoch, sent as its low 32 bits.
        bleManager.writeRXCharacteristicCommandTypeDefault(getCRCScooterOpen((byte) key, (byte) 0x01, 0, time));
    }

    private void unlockResetTimerCommand(int key) {
        Log.d(TAG, "Sending unlock command with -1");
        // This is the same frame as unlockCommand, but the time field is four 0xFF bytes, which is
        // -1.
        bleManager.writeRXCharacteristicCommandTypeDefault(getCRCScooterOpen((byte) key, (byte) 0x01, 0, -1L));
    }

    private void lockCommand(int key) {
        Log.d(TAG, "Sending lock command");
        bleManager.writeRXCharacteristicCommandTypeDefault(getCRCScooterClose((byte) key));
    }

    private void lockStatusCommand(int key) {
        Log.d(TAG, "Sending scooter info command");
        bleManager.writeRXCharacteristicCommandTypeDefault(getCRCScooterInfo((byte) key));
    }

    private byte[] getCRCCommunicationKey(String ogbKey) {
        // The payload is fixed at 8 bytes: each char of ogbKey is cut to its low byte, and a
        // shorter key leaves trailing zeros. The key request uses scooter number 0 because no key
        // is known yet.
        byte[] content = new byte[8];
        for (int i = 0; i < ogbKey.length(); i++) {
            content[i] = (byte) ogbKey.charAt(i);
        }

        byte command = 0x01;
        byte scooterNumber = 0x00;
        return getXorCRCCommand(getCommand(scooterNumber, command, content));
    }

    private byte[] getCRCScooterOpen(byte scooterNumber, byte status, int meterID, long time) {
        // The payload is 10 bytes: status, a 4-byte meterID, a 4-byte time and a trailing 0x00,
        // with the numbers big-endian.
        byte[] param = new byte[]{status};
        byte[] add = addBytes(param, meterID);
        byte[] add1 = addBytes(add, time);
        byte command = 0x05;
        byte[] param1 = new byte[]{0x00};
        byte[] add2 = addBytes(add1, param1);
        return getXorCRCCommand(getCommand(scooterNumber, command, add2));
    }

    private byte[] getCRCScooterClose(byte scooterNumber) {
        byte[] param = new byte[]{0x01};
        byte command = 0x15;
        return getXorCRCCommand(getCommand(scooterNumber, command, param));
    }

    private byte[] getCRCScooterInfo(byte scooterNumber) {
        byte[] param = new byte[]{0x01};
        byte command = 0x31;
        return getXorCRCCommand(getCommand(scooterNumber, command, param));
    }

    private byte[] getCommand(byte scooterNumber, byte command, byte[] data) {
        // The header is A3 A4, the payload length, a random mask byte from 0 to 254, the scooter
        // number and the command; encode later masks the frame with that random byte.
        byte[] b = addBytes(new byte[]{(byte) 0xA3, (byte) 0xA4}, new byte[]{((byte) data.length), ((byte) (new Random().nextInt(255) & 0xff)), scooterNumber, command});
        return addBytes(b, data);
    }


    /**
     * Appends the value as 4 big-endian bytes; for example, 0x12345678 adds 12 34 56 78.
     */
    private byte[] addBytes(byte[] param, int int16) {
        int int32Byte1 = int16;
        int int32Byte2 = int16 >> 8;
        int int32Byte3 = int16 >> 16;
        int int32Byte4 = int16 >> 24;

        byte[] add = new byte[4];

        add[0] = (byte) (int32Byte4 & 0xff);
        add[1] = (byte) (int32Byte3 & 0xff);
        add[2] = (byte) (int32Byte2 & 0xff);
        add[3] = (byte) (int32Byte1 & 0xff);

        return addBytes(param, add);
    }


    private byte[] addBytes(byte[] param, long int16) {
        // Only the low 32 bits of the long are kept.
        return addBytes(param, (int) int16);
    }

    private byte[] addBytes(byte[] data1, byte[] data2) {
        byte[] data3 = new byte[data1.length + data2.length];
        System.arraycopy(data1, 0, data3, 0, data1.length);
        System.arraycopy(data2, 0, data3, data1.length, data2.length);
        return data3;
    }

    /**
     * Masking comes first and the CRC8 is computed over the masked bytes, because the receiver
     * checks the CRC before unmasking.
     */
    private byte[] getXorCRCCommand(byte[] b) {
        byte[] bytes = encode(b);
        return CRCByte(bytes);
    }


    /**
     * The current action, compared with the Constant lock codes and ACTION_LOCK_STATUS. The caller
     * sets it before starting, since nearly every branch here reads it.
     */
    int ACTION_NOW;
    /**
     * The key from the last accepted key reply; statusCommandRunnable reuses it.
     */
    private int key;

    /**
     * Runs once, 10 seconds after a lock or unlock command, unless a reply has cancelled it. If
     * still connected, it requests scooter info and logs the believed lock state against the ride.
     */
    Runnable statusCommandRunnable = new Runnable() {
        @Override
        public void run() {
            if (bleManager != null) {
                if (bleManager.isConnected()) {
                    lockStatusCommand((byte) key);

                    if (RideCacheData.Companion.getInstance().getEndRidesData() != null) {
                        Bugfender.d(String.valueOf(RideCacheData.Companion.getInstance().getEndRidesData().getRideData().getRideId()), "device connection status after 10 second" + "  = " + isUnLock);

                    } else {
                        Bugfender.d(String.valueOf(RideCacheData.Companion.getInstance().getRideData().getRideId()), "device connection status after 10 second" + "  = " + isUnLock);
                    }
                }
            }
        }
    };

    private static byte[] encode(byte[] data) {
        byte[] newData = new byte[data.length];
        newData[0] = data[0];
        newData[1] = data[1];
        newData[2] = data[2];
        // Bytes 0 to 2 stay plain. Byte 3 is the mask plus 0x32, wrapping at 256, and bytes 4
        // onward are XORed with the original mask, which onActionDataAvailable reverses.
        newData[3] = (byte) (data[3] + 0x32);
        for (int i = 4; i < data.length; i++) {
            newData[i] = (byte) (data[i] ^ data[3]);
        }
        return newData;
    }

    private static byte[] CRCByte(byte[] bytes) {
        byte[] byte1 = new byte[bytes.length + 1];
        int i = CRCUtil.calcCRC8(bytes);
        System.arraycopy(bytes, 0, byte1, 0, bytes.length);
        // The CRC8 result is appended as one byte, so a sent frame is one byte longer than its
        // masked body.
        byte1[bytes.length] = ((byte) (i & 0xff));
        return byte1;
    }

    /**
     * On Stop : destroy bluetooth
     */
    public void onStop() {
        if (bleManager != null) {
            // This only tears down BleManager and keeps the references, unlike onDestroy.
            bleManager.onDestroy();
        }
    }

    /***
     * On destroy - release the BLE connection and all objects
     */
    public void onDestroy() {
        Log.d(TAG, "OGBLock - onDestroy");
        if (bleManager != null) {
            bleManager.onDestroy();
            // References are dropped only when bleManager was present, so a second call does
            // nothing.
            bluetoothDevice = null;
            bluetoothUtils = null;
            bleManager = null;
        }
    }

    /***
     * Disconnect
     */
    public void disconnect() {
        Log.d(TAG, "OGBLock - disconnect");
        if (bleManager != null) {
            bleManager.removeAllDeadObjects();
        }
    }

    /**
     * Callbacks to the ride screen; the connection and key paths above choose the onRideCancel
     * codes 0 and 1.
     */
    public interface OnBleListener {
        void onDeviceConnected();

        void onUnlocked();

        void onLocked();

        void onWaitForCloseAXAERL2();

        void onWaitForClose(String warning);

        void onRideCancel(int code, String message);
    }

}
