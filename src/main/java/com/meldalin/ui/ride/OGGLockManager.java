/*
 * Runs a lock command session over a TCP connection to the given ip and port. The constructor
 * starts ConnectTask, which builds a TCPClient in the background. When that client reports a
 * connection, one request is sent, chosen by ACTION_NOW. Each reply is parsed by Response and
 * turned into OnBleListener callbacks according to its status code and command. mTcpClient,
 * mSocket, CMD and the two ride flags are shared between the public request methods and the client
 * callbacks, so nothing can be sent until the background task has created the client.
 */
package com.meldalin.ui.ride;

import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.meldalin.App;
import com.meldalin.sdk.utils.Session;
import com.meldalin.sdk.utils.TCPClient;
import com.meldalin.utils.Constant;

import java.net.Socket;

public class OGGLockManager {
    private final String TAG = "OGGLockManager";
    /**
     * Assigned only inside ConnectTask.doInBackground, so it stays null until that task runs, and
     * sendCommand drops anything sent before then.
     */
    private TCPClient mTcpClient;
    private ConnectTask connectTask;
    private int port;
    private String ip;
    /**
     * Written both by the request builders and by onMessageReceived from each reply, so it holds
     * whichever was written last; the reply switch branches on the value just parsed.
     */
    private String CMD;
    private String imei;
    private String lockType;
    private String token;
    private String msg;
    private int status;
    private Socket mSocket;
    /**
     * Package-private and read once, in the connected callback; a value matching none of the six
     * Constant actions connects without sending any request.
     */
    int ACTION_NOW;
    private OGBScooterManager.OnBleListener onBleListener;
    private Session session;
    private static final String CMD_UNLOCK = "unlock";
    private static final String CMD_LOCKED = "lock";
    private static final String CMD_NOTIFY = "notify";
    private static final String CMD_ALIVE = "alive";
    private static final String CMD_PAUSE = "pause";
    private static final String CMD_RESUME = "resume";
    /**
     * One-shot guards that nothing shown resets: isRideStarted is shared by unlock and alive
     * replies, isRideEnded by lock and notify replies, so each listener event fires at most once
     * per manager.
     */
    boolean isRideStarted, isRideEnded;

    /**
     * The task is posted to the main looper because AsyncTask must be started on the UI thread,
     * and THREAD_POOL_EXECUTOR keeps it from queueing behind other AsyncTasks on the default
     * serial executor.
     */
    OGGLockManager(String ip, int port, String imei, String lockType, String token, Session session, OGBScooterManager.OnBleListener onBleListener) {
        this.port = port;
        this.ip = ip;
        this.imei = imei;
        this.lockType = lockType;
        this.token = token;
        this.session = session;
        this.onBleListener = onBleListener;
        this.connectTask = new ConnectTask();
        // The caller sets ACTION_NOW after construction, and the connected socket sends by it.
        new Handler(Looper.getMainLooper()).post(() -> this.connectTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR));
    }

    /**
     * Parsing failures from Response are not handled here; they escape to the try/catch in
     * messageReceived. For example, the reply "a,b,unlock,200,ok" gives status 200 and CMD
     * "unlock", which reaches onUnlocked.
     */
    private void onMessageReceived(final String message) {
        Log.e(TAG + "response->", message);
        Response response = new Response(message);
        status = response.getCode();
        msg = response.getMessage();
        CMD = response.getCmd();
        // Only 200 and the four error codes are matched; any other status falls through with no
        // callback and no log.
        switch (status) {
            case 200: {
                // Commands are compared case-insensitively, so "UNLOCK" and "unlock" take the same
                // branch.
                if (CMD.equalsIgnoreCase(CMD_UNLOCK)) {
                    if (isRideStarted) {
                        return;
                    }
                    isRideStarted = true;
                    onBleListener.onUnlocked();
                } else if (CMD.equalsIgnoreCase(CMD_LOCKED)) {
                    if (isRideEnded) {
                        return;
                    }
                    isRideEnded = true;
                    onBleListener.onLocked();
                } else if (CMD.equalsIgnoreCase(CMD_NOTIFY)) {
                    if (isRideEnded) {
                        return;
                    }
                    // A notify reply ends the ride only when its message field is exactly "1",
                    // ignoring case; any other message leaves state and listener untouched.
                    if (msg.equalsIgnoreCase("1")) {
                        isRideEnded = true;
                        onBleListener.onLocked();
                    }
                } else if (CMD.equalsIgnoreCase(CMD_ALIVE)) {
                    // Because alive shares isRideStarted with unlock, whichever of the two replies
                    // arrives first fires its callback, and the other is then ignored.
                    if (isRideStarted) {
                        return;
                    }
                    isRideStarted = true;
                    onBleListener.onDeviceConnected();
                } else if (CMD.equalsIgnoreCase(CMD_PAUSE)) {
                    // Pause and resume have no guard flag, so every such reply calls the listener
                    // again.
                    onBleListener.onLocked();
                } else if (CMD.equalsIgnoreCase(CMD_RESUME)) {
                    onBleListener.onUnlocked();
                }
                break;

            }
            // These error statuses are only logged; the listener hears nothing and the ride flags
            // are left as they were.
            case 404:
            case 408:
            case 400:
            case 401: {
                Log.d(TAG, "lockNotResponding");
                break;
            }

        }
    }

    /**
     * Holds the request fields for every command, not only unlock; toString turns them into the
     * comma-separated line written to the socket.
     */
    public class UnlockReq {
        private String lockType;
        private String cmd;
        private String token;
        private String accessToken;
        private String platform;
        private String appVersion;
        private String osVersion;
        private String deviceID;
        private String build;
        private String lat;
        private String lon;
        private String timestamp;

        public String getLockType() {
            return lockType;
        }

        public void setLockType(String lockType) {
            this.lockType = lockType;
        }

        public String getCmd() {
            return cmd;
        }

        public void setCmd(String cmd) {
            this.cmd = cmd;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getAccessToken() {
            return accessToken;
        }

        public void setAccessToken(String accessToken) {
            this.accessToken = accessToken;
        }

        public String getPlatform() {
            return platform;
        }

        public void setPlatform(String platform) {
            this.platform = platform;
        }

        public String getAppVersion() {
            return appVersion;
        }

        public void setAppVersion(String appVersion) {
            this.appVersion = appVersion;
        }

        public String getOsVersion() {
            return osVersion;
        }

        public void setOsVersion(String osVersion) {
            this.osVersion = osVersion;
        }

        public String getDeviceID() {
            return deviceID;
        }

        public void setDeviceID(String deviceID) {
            this.deviceID = deviceID;
        }

        public String getBuild() {
            return build;
        }

        public void setBuild(String build) {
            this.build = build;
        }

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getLon() {
            return lon;
        }

        public void setLon(String lon) {
            this.lon = lon;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        @Override
        public String toString() {
            // Field order here is the wire order, and it differs from declaration order, since
            // build comes before deviceID. Unset fields concatenate as the text null.
            return "*JYR,"
                    + lockType + ","
                    + cmd + ","
                    + token + ","
                    + accessToken + ","
                    + platform + ","
                    + appVersion + ","
                    + osVersion + ","
                    + build + ","
                    + deviceID + ","
                    + lat + ","
                    + lon + ","
                    + timestamp;
        }
    }

    /**
     * Every builder fills the same fields: the lock type and token from the constructor, the
     * session's auth token, the SDK level, the current location read at send time, and epoch
     * seconds. For example, 1234567 ms divided by 1000 gives 1234.
     */
    private void aliveReqCMD() {
        CMD = CMD_NOTIFY;

        UnlockReq unlockReq = new UnlockReq();
        unlockReq.setLockType(lockType);
        unlockReq.setCmd(CMD_ALIVE);
        unlockReq.setToken(token);
        unlockReq.setAccessToken(session.getAuth().getToken());
        unlockReq.setOsVersion(String.valueOf(Build.VERSION.SDK_INT));
        unlockReq.setPlatform("android");
        unlockReq.setAppVersion("2.3");
        unlockReq.setBuild(String.valueOf(14));
        // The location comes from App.instance at the moment of sending, not from when the manager
        // was created.
        unlockReq.setLat(String.valueOf(App.instance.getLatLng().latitude));
        unlockReq.setLon(String.valueOf(App.instance.getLatLng().longitude));
        unlockReq.setTimestamp(String.valueOf(System.currentTimeMillis() / 1000L));

        sendCommand(unlockReq.toString());
    }

    /**
     * Like the other builders, this writes CMD before sending, so CMD reflects the outgoing
     * request until a reply overwrites it.
     */
    private void notifyReqCMD() {
        CMD = CMD_NOTIFY;

        UnlockReq unlockReq = new UnlockReq();
        unlockReq.setLockType(lockType);
        unlockReq.setCmd(CMD_NOTIFY);
        unlockReq.setToken(token);
        unlockReq.setAccessToken(session.getAuth().getToken());
        unlockReq.setOsVersion(String.valueOf(Build.VERSION.SDK_INT));
        unlockReq.setPlatform("android");
        unlockReq.setAppVersion("2.3");
        unlockReq.setBuild(String.valueOf(14));
        unlockReq.setLat(String.valueOf(App.instance.getLatLng().latitude));
        unlockReq.setLon(String.valueOf(App.instance.getLatLng().longitude));
        unlockReq.setTimestamp(String.valueOf(System.currentTimeMillis() / 1000L));

        sendCommand(unlockReq.toString());
    }

    /**
     * Private, and therefore sent only from the connected callback when ACTION_NOW is
     * ACTION_OPEN_LOCK.
     */
    private void unlockReqCMD() {
        CMD = CMD_UNLOCK;

        UnlockReq unlockReq = new UnlockReq();
        unlockReq.setLockType(lockType);
        unlockReq.setCmd(CMD_UNLOCK);
        unlockReq.setToken(token);
        unlockReq.setAccessToken(session.getAuth().getToken());
        unlockReq.setOsVersion(String.valueOf(Build.VERSION.SDK_INT));
        unlockReq.setPlatform("android");
        unlockReq.setAppVersion("2.3");
        unlockReq.setBuild(String.valueOf(14));
        unlockReq.setLat(String.valueOf(App.instance.getLatLng().latitude));
        unlockReq.setLon(String.valueOf(App.instance.getLatLng().longitude));
        unlockReq.setTimestamp(String.valueOf(System.currentTimeMillis() / 1000L));

        sendCommand(unlockReq.toString());
    }

    /**
     * Public, so it can be called after the connection is up; a 200 reply with command "resume"
     * leads to onUnlocked.
     */
    public void resumeReqCMD() {
        CMD = CMD_UNLOCK;

        UnlockReq unlockReq = new UnlockReq();
        unlockReq.setLockType(lockType);
        unlockReq.setCmd(CMD_RESUME);
        unlockReq.setToken(token);
        unlockReq.setAccessToken(session.getAuth().getToken());
        unlockReq.setOsVersion(String.valueOf(Build.VERSION.SDK_INT));
        unlockReq.setPlatform("android");
        unlockReq.setAppVersion("2.3");
        unlockReq.setBuild(String.valueOf(14));
        unlockReq.setLat(String.valueOf(App.instance.getLatLng().latitude));
        unlockReq.setLon(String.valueOf(App.instance.getLatLng().longitude));
        unlockReq.setTimestamp(String.valueOf(System.currentTimeMillis() / 1000L));

        sendCommand(unlockReq.toString());
    }
    /**
     * Public; a 200 reply with command "pause" calls onLocked each time, with no ride flag
     * involved.
     */
    public void pauseReqCMD() {
        CMD = CMD_UNLOCK;

        UnlockReq unlockReq = new UnlockReq();
        unlockReq.setLockType(lockType);
        unlockReq.setCmd(CMD_PAUSE);
        unlockReq.setToken(token);
        unlockReq.setAccessToken(session.getAuth().getToken());
        unlockReq.setOsVersion(String.valueOf(Build.VERSION.SDK_INT));
        unlockReq.setPlatform("android");
        unlockReq.setAppVersion("2.3");
        unlockReq.setBuild(String.valueOf(14));
        unlockReq.setLat(String.valueOf(App.instance.getLatLng().latitude));
        unlockReq.setLon(String.valueOf(App.instance.getLatLng().longitude));
        unlockReq.setTimestamp(String.valueOf(System.currentTimeMillis() / 1000L));

        sendCommand(unlockReq.toString());
    }


    /**
     * Public; a 200 lock reply calls onLocked only if isRideEnded is still false.
     */
    public void lockReqCMD() {
        CMD = CMD_LOCKED;

        UnlockReq unlockReq = new UnlockReq();
        unlockReq.setLockType(lockType);
        unlockReq.setCmd(CMD_LOCKED);
        unlockReq.setToken(token);
        unlockReq.setAccessToken(session.getAuth().getToken());
        unlockReq.setOsVersion(String.valueOf(Build.VERSION.SDK_INT));
        unlockReq.setPlatform("android");
        unlockReq.setAppVersion("2.3");
        unlockReq.setBuild(String.valueOf(14));
        unlockReq.setLat(String.valueOf(App.instance.getLatLng().latitude));
        unlockReq.setLon(String.valueOf(App.instance.getLatLng().longitude));
        unlockReq.setTimestamp(String.valueOf(System.currentTimeMillis() / 1000L));

        sendCommand(unlockReq.toString());
    }

    /**
     * Does all connection work in doInBackground and always returns null, so no client is handed
     * back through the AsyncTask result.
     */
    private class ConnectTask extends AsyncTask<String, String, TCPClient> {


        @Override
        protected TCPClient doInBackground(String... message) {
            // The callbacks below are the only path from the connection into this manager:
            // connected sends the pending request, and messageReceived feeds onMessageReceived.
            mTcpClient = new TCPClient(ip, port, new TCPClient.OnMessageReceived() {
                @Override
                public void connecting() {
                    Log.d(TAG, "Connecting...");
                }

                @Override
                public void connected(Socket socket) {
                    Log.d(TAG, "Connected");
                    // Kept so isSocketConnected can report on the socket's state.
                    mSocket = socket;
                    // send the pending action once the socket is up
                    if (ACTION_NOW == Constant.ACTION_OPEN_LOCK) {
                        unlockReqCMD();
                    } else if (ACTION_NOW == Constant.ACTION_NOTIFY) {
                        notifyReqCMD();
                    } else if (ACTION_NOW == Constant.ACTION_ALIVE) {
                        aliveReqCMD();
                    } else if (ACTION_NOW == Constant.ACTION_CLOSE_LOCK) {
                        lockReqCMD();
                    } else if (ACTION_NOW == Constant.ACTION_PAUSE_LOCK) {
                        pauseReqCMD();
                    } else if (ACTION_NOW == Constant.ACTION_PAUSE_UNLOCK) {
                        resumeReqCMD();
                    }
                }

                @Override
                public void messageReceived(String message) {
                    // Catching here stops a malformed reply, such as a non-numeric code or fewer
                    // than three fields, from propagating back into TCPClient.
                    try {
                        Log.d(TAG, "Return Message from Socket::::: >>>>> " + message);
                        onMessageReceived(message);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                // Disconnection is only logged; mSocket is not cleared and the listener is not
                // notified.
                @Override
                public void disConnected() {
                    Log.d(TAG, "disConnected");
                }

                @Override
                public void disConnected(Exception e) {
                    Log.d(TAG, "disConnected with Exception");
                }
            });
            mTcpClient.run();
            if (mTcpClient != null) {
                mTcpClient.sendMessage("\n");
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
            //response received from server
            Log.d(TAG, "messaged received from server::" + values[0]);
        }
    }


    /**
     * Silently does nothing while mTcpClient is null; the requests sent from the connected
     * callback always find it set, since that callback comes from the client itself.
     */
    private void sendCommand(String command) {
        // the command carries the session tokens, so it is not logged
        Log.e(TAG, "sending command");
        if (mTcpClient != null) {
            mTcpClient.sendMessage(command);
        }
    }

    /**
     * Returns false until the connected callback has run. After that it depends only on
     * Socket.isClosed, which becomes true only once this side closes the socket, so a drop by the
     * peer does not change it.
     */
    public boolean isSocketConnected() {
        if (mSocket != null) {
            return !mSocket.isClosed();
        }
        return false;
    }

    /**
     * Reads fields from the end of the reply, so any number of leading fields is allowed. The last
     * three are cmd, code and message.
     */
    public class Response {
        private int code;
        private String message;
        private String cmd;

        Response(String response) {
            String[] msgArray = response.split(",");
            // Fewer than three fields throws ArrayIndexOutOfBoundsException, and a non-numeric
            // second-to-last field throws NumberFormatException; both reach the catch in
            // messageReceived.
            code = Integer.parseInt(msgArray[msgArray.length - 2]);
            message = msgArray[msgArray.length - 1];
            cmd = msgArray[msgArray.length - 3];
        }

        public int getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }

        public String getCmd() {
            return cmd;
        }
    }


}
