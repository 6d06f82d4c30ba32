package com.meldalin.ride;

import static com.meldalin.Backend.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.meldalin.App;
import com.meldalin.Backend;
import com.meldalin.Host;
import com.meldalin.R;
import com.meldalin.sdk.api.response.Auth;
import com.meldalin.sdk.api.response.RideData;
import com.meldalin.sdk.utils.Session;
import com.meldalin.stubs.locks.AxaLock;
import com.meldalin.stubs.locks.OgbScooterLock;
import com.meldalin.stubs.locks.OnBikeShareLock;
import com.meldalin.stubs.locks.TcpLock;
import com.meldalin.stubs.server.RideEndpoints;
import com.meldalin.stubs.server.UserStore;
import com.meldalin.ui.DashBoardActivity;
import com.meldalin.ui.qr_code.QrCodeFragment;
import com.meldalin.ui.ride.RideFragment;
import com.meldalin.utils.RideCacheData;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Unlocking the vehicle of a ride the QR screen has just requested: the ride screen drives the
 * vehicle's lock (stand-ins in stubs/server/java/com/meldalin/stubs/locks answer the app's own
 * protocol through Robolectric's Bluetooth, or a socket on this machine) and starts the ride once it
 * is open.
 */
@RunWith(RobolectricTestRunner.class)
public class LockTest extends Host {
  private static final String CANNOT_CONNECT =
      "There is a problem connecting to the vehicle. Would you like to cancel your ride?";
  private final Application app = RuntimeEnvironment.getApplication();
  private DashBoardActivity activity;
  private UserStore.User user;
  private int calls;
  private static int riders;

  @Before
  public void signInNearTheVehicle() {
    int rider = ++riders;
    user = Backend.SERVER.users().add("+31", "69000" + (1000 + rider), "secret1", "Lotte", "Locks",
        "locks-" + rider + "@example.com", "female");
    String token = Backend.SERVER.users().issueToken(user);
    Session session = new Session(app);
    session.setAuth(new Gson().fromJson("{\"token\":\"" + token + "\",\"uid\":" + user.uid + "}", Auth.class));
    session.setToken(token);
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
    ((App) app).setLatLng(new LatLng(52.3702, 4.8952));
    setBluetooth(true);
    calls = Backend.SERVER.calls.size();
  }

  @After
  public void endRides() {
    RideCacheData.Companion.getInstance().clear();
    RideCacheData.Companion.getInstance().getRidesDataList().clear();
  }

  /** An AXA lock takes the ride's eKey and a passkey, opens, and the ride starts. */
  @Test
  public void axaLockOpensAndTheRideStarts() {
    AxaLock lock = new AxaLock("C8:4B:00:00:0A:01", "axa", "0a1b2c3d-4e5f6071", "a1a1a1-b2b2b2-c3c3c3");
    startRide(801, "axa", lockDetails(lock.address, "0a1b2c3d-4e5f6071", "a1a1a1-b2b2b2-c3c3c3", ""));

    runUntil(() -> asked("POST ride/start"), Duration.ofMillis(20));
    assertEquals(AxaLock.OPEN, lock.status());
  }

  /** An OGB scooter hands out a session key for its own key, then unlocks, and the ride starts. */
  @Test
  public void scooterUnlocksAndTheRideStarts() {
    OgbScooterLock lock = new OgbScooterLock("C8:4B:00:00:0B:01", "OGBK0001");
    startRide(802, "scooter-omni", lockDetails(lock.address, "", "", "OGBK0001"));

    runUntil(() -> asked("POST ride/start"), Duration.ofMillis(20));
    assertTrue(lock.isUnlocked());
  }

  /** An on-bike-share lock (through RxAndroidBle) opens for a key signed for its next message, and the ride starts. */
  @Test
  public void onBikeShareLockOpensAndTheRideStarts() {
    OnBikeShareLock lock = new OnBikeShareLock("C8:4B:00:00:0C:01", 261);
    startRide(803, "on-bike-share", lockDetails("c8:4b:00:00:0c:01", "", "", ""));

    runUntil(() -> asked("POST ride/start"), Duration.ofMillis(20));
    assertTrue(lock.isOpen());
  }

  /** A TCP lock takes the unlock command with the ride's token, answers, and the ride starts. */
  @Test
  public void tcpLockUnlocksAndTheRideStarts() throws Exception {
    try (TcpLock lock = new TcpLock("ogg", Backend.SERVER.users())) {
      startRide(804, "ogg", tcpLockDetails(lock));

      runUntil(() -> asked("POST ride/start"), Duration.ofMillis(20));
      assertFalse(lock.isLocked());
      assertTrue(lock.commands.get(0).startsWith("*JYR,ogg,unlock,locks-804,"));
    }
  }

  /** Pausing a ride on a TCP lock: the app sends pause, the lock's locked answer pauses the ride on the server. */
  @Test
  public void tcpLockLocksWhenTheRidePauses() throws Exception {
    user.balance = 10;
    try (TcpLock lock = new TcpLock("ogg", Backend.SERVER.users())) {
      requestRide("LOCKEND1", "ogg", tcpLockDetails(lock));
      rideRow().findViewById(R.id.btnRidePauseResume).performClick();
      runUntil(() -> rideState().equals("paused"), Duration.ofMillis(20));
      assertTrue(lock.isLocked());
      assertTrue(lock.commands.get(lock.commands.size() - 1).startsWith("*JYR,ogg,pause,"));
      runUntil(() -> RideCacheData.Companion.getInstance().getRidesDataList().get(0).isRidePause(), Duration.ofMillis(20));
    }
  }

  /** Ending a ride on an AXA lock: a passkey lets the bolt go, the rider is asked to close it, and closing it ends the ride. */
  @Test
  public void axaLockClosedByHandEndsTheRide() {
    user.balance = 10;
    AxaLock lock = new AxaLock("C8:4B:00:00:0A:31", "axa", "0a1b2c3d", "a1a1a1-b2b2b2-c3c3c3");
    requestRide("LOCKEND2", "axa", lockDetails(lock.address, "0a1b2c3d", "a1a1a1-b2b2b2-c3c3c3", ""));

    endRide();
    runUntil(() -> askedToClose() != null, Duration.ofMillis(20));
    assertEquals("started", rideState());

    lock.closeByHand();
    runUntil(() -> rideState().equals("billed"), Duration.ofMillis(20));
  }

  /** An on-bike-share lock left open at the end: the rider is asked to dock the bike, closes it, ends again, and the ride ends. */
  @Test
  public void onBikeShareLockLeftOpenIsClosedBeforeTheRideEnds() {
    user.balance = 10;
    OnBikeShareLock lock = new OnBikeShareLock("C8:4B:00:00:0C:31", 40);
    requestRide("LOCKEND3", "on-bike-share", lockDetails(lock.address, "", "", ""));

    endRide();
    runUntil(() -> askedToClose() != null, Duration.ofMillis(20));
    assertEquals("PLEASE DOCK THE BIKE AND END THE RIDE",
        ((TextView) askedToClose().findViewById(R.id.textView2)).getText().toString());
    askedToClose().findViewById(R.id.btnOk).performClick();
    runUntil(() -> endRideDialog() == null, Duration.ofMillis(20));
    assertEquals("started", rideState());

    lock.closeByHand();
    endRide();
    runUntil(() -> rideState().equals("billed"), Duration.ofMillis(20));
  }

  /** The ride row's end button, then yes in the end-ride dialog. */
  private void endRide() {
    rideRow().findViewById(R.id.btnRideEnd).performClick();
    runUntil(() -> endRideDialog() != null, Duration.ofMillis(20));
    endRideDialog().requireView().findViewById(R.id.btnYes).performClick();
  }

  /** The end-ride dialog's view while it asks the rider to close the lock. */
  private View askedToClose() {
    DialogFragment dialog = endRideDialog();
    return dialog != null && dialog.requireView().findViewById(R.id.endRideWithWaitForCloseLayout).getVisibility()
        == View.VISIBLE ? dialog.requireView() : null;
  }

  /** The rider's request of this vehicle (added to the operator's vehicles) from the QR screen, until its ride runs. */
  private void requestRide(String code, String lockType, JsonObject lockDetails) {
    JsonObject vehicle = Backend.SERVER.vehicles.byCode("S1001").deepCopy();
    vehicle.addProperty("qr_code", code);
    vehicle.addProperty("lock_type", lockType);
    vehicle.add("lock_details", lockDetails);
    Backend.SERVER.vehicles.all().add(vehicle);
    activity = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
    Backend.await(() -> new Session(app).getConfig() != null);
    activity.getNavController().navigate(R.id.qrCodeFragment);
    runUntil(() -> shown() instanceof QrCodeFragment && shown().getView() != null, Duration.ofMillis(20));
    ((EditText) shown().requireView().findViewById(R.id.etBikeNumber)).setText(code);
    shown().requireView().findViewById(R.id.btnRefreshUI).performClick();
    Backend.simulateFix(52.3702, 4.8952);
    runUntil(() -> rideState().equals("started") && shown() instanceof RideFragment
        && ((RecyclerView) shown().requireView().findViewById(R.id.runningRideRecyclerView)).getChildCount() > 0,
        Duration.ofMillis(20));
  }

  private View rideRow() {
    return ((RecyclerView) shown().requireView().findViewById(R.id.runningRideRecyclerView)).getChildAt(0);
  }

  private DialogFragment endRideDialog() {
    DialogFragment dialog = (DialogFragment) shown().getChildFragmentManager().findFragmentByTag("EndRideDialog");
    return dialog != null && dialog.getView() != null ? dialog : null;
  }

  private String rideState() {
    java.util.List<RideEndpoints.Ride> rides = Backend.SERVER.rides.ridesOf(user.uid);
    return rides.isEmpty() ? "" : rides.get(0).state;
  }

  private Fragment shown() {
    NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.meldalin_nav_fragment);
    return host.getChildFragmentManager().getPrimaryNavigationFragment();
  }

  /** A lock out of reach: after the scan's minute the rider is asked to cancel, and yes cancels the ride. */
  @Test
  public void lockOutOfReachOffersToCancelTheRide() {
    startRide(811, "axa", lockDetails("C8:4B:00:00:0A:11", "0a1b", "a1a1-b2b2", ""));

    runUntil(() -> dialog() != null, Duration.ofSeconds(1));
    assertEquals(CANNOT_CONNECT, dialogText());
    dialog().requireView().findViewById(R.id.btnYes).performClick();
    runUntil(() -> asked("POST ride/cancel"), Duration.ofMillis(20));
    assertFalse(asked("POST ride/start"));
  }

  /** A scooter refuses a key that isn't its own, and the app says it can't reach the vehicle. */
  @Test
  public void scooterRefusesAnotherKey() {
    OgbScooterLock scooter = new OgbScooterLock("C8:4B:00:00:0B:12", "OGBK0012");
    startRide(812, "net-scooter", lockDetails(scooter.address, "", "", "OTHERKEY"));

    runUntil(() -> dialog() != null, Duration.ofMillis(20));
    assertEquals(CANNOT_CONNECT, dialogText());
    assertFalse(scooter.isUnlocked());
    assertFalse(asked("POST ride/start"));
  }

  /** An AXA lock stays shut for passkeys not on its list; after the scan's minute the app shows the lock error. */
  @Test
  public void axaLockRefusesPasskeysNotItsOwn() {
    AxaLock axa = new AxaLock("C8:4B:00:00:0A:12", "axa", "0a1b2c3d", "a1a1a1-b2b2b2");
    startRide(813, "axa", lockDetails(axa.address, "0a1b2c3d", "d4d4d4-e5e5e5", ""));

    runUntil(() -> dialog() != null, Duration.ofSeconds(1));
    assertEquals(app.getString(R.string.axalock_error_msg), dialogText());
    assertEquals(AxaLock.CLOSED, axa.status());
    assertFalse(asked("POST ride/start"));
  }

  /** With Bluetooth off the lock driver asks the system to turn it on; the answer reaches the driver. */
  @Test
  public void bluetoothTurnedOnAtTheAppsRequestReachesTheLock() {
    OnBikeShareLock lock = new OnBikeShareLock("C8:4B:00:00:0C:21", 7);
    setBluetooth(false);
    startRide(821, "on-bike-share", lockDetails(lock.address, "", "", ""));
    Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
    assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, request.getAction());

    setBluetooth(true);
    shadowOf(activity).receiveResult(request, Activity.RESULT_OK, null);
    runUntil(() -> asked("POST ride/start"), Duration.ofMillis(20));
    assertTrue(lock.isOpen());
  }

  /** Refusing to turn Bluetooth on leaves the lock shut and offers to cancel the ride. */
  @Test
  public void bluetoothLeftOffOffersToCancelTheRide() {
    AxaLock lock = new AxaLock("C8:4B:00:00:0A:22", "axa", "0a1b", "a1a1-b2b2");
    setBluetooth(false);
    startRide(822, "axa", lockDetails(lock.address, "0a1b", "a1a1-b2b2", ""));
    Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;

    shadowOf(activity).receiveResult(request, Activity.RESULT_CANCELED, null);
    runUntil(() -> dialog() != null, Duration.ofMillis(20));
    assertEquals(CANNOT_CONNECT, dialogText());
    assertEquals(AxaLock.CLOSED, lock.status());
  }

  /** A TCP lock refuses a rider whose access token the backend never issued; the app keeps waiting and starts nothing. */
  @Test
  public void tcpLockRefusesAnUnknownRider() throws Exception {
    new Session(app).setAuth(new Gson().fromJson("{\"token\":\"not-issued\",\"uid\":1}", Auth.class));
    try (TcpLock lock = new TcpLock("ogg", Backend.SERVER.users())) {
      startRide(831, "ogg", tcpLockDetails(lock));

      runUntil(() -> !lock.commands.isEmpty(), Duration.ofMillis(20));
      long settled = System.currentTimeMillis() + 1_000;
      runUntil(() -> System.currentTimeMillis() > settled, Duration.ofMillis(20));
      assertTrue(lock.isLocked());
      assertEquals(app.getString(R.string.connecting_to_the_vehicle), loadingText());
      assertFalse(asked("POST ride/start"));
    }
  }

  /** What the QR screen leaves for the ride screen after ride/request, then the ride screen. */
  private void startRide(int id, String lockType, JsonObject lockDetails) {
    JsonObject vehicle = new JsonObject();
    vehicle.addProperty("type", "scooter");
    vehicle.addProperty("vehicle_type", lockType);
    vehicle.addProperty("qr_code", "L" + id);
    vehicle.add("lock_details", lockDetails);
    JsonObject ride = new JsonObject();
    ride.addProperty("ride_id", id);
    ride.addProperty("ride_token", "locks-" + id);
    ride.add("vehicle_info", vehicle);
    RideCacheData cache = RideCacheData.Companion.getInstance();
    cache.setRideData(new Gson().fromJson(ride, RideData.class));
    cache.setQrCode("L" + id);
    cache.setNewRideAdded(true);

    activity = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
    NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.meldalin_nav_fragment);
    host.getNavController().navigate(R.id.rideFragment);
    runUntil(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof RideFragment
        && ((RideFragment) host.getChildFragmentManager().getPrimaryNavigationFragment()).getView() != null,
        Duration.ofMillis(20));
  }

  private static JsonObject lockDetails(String mac, String eKey, String passKey, String ogbKey) {
    JsonObject lock = new JsonObject();
    lock.addProperty("ip", "");
    lock.addProperty("port", "");
    lock.addProperty("ogb_key", ogbKey);
    lock.addProperty("mac_address", mac);
    lock.addProperty("ekey", eKey);
    lock.addProperty("pass_key", passKey);
    lock.addProperty("factory_qr", "");
    return lock;
  }

  private static JsonObject tcpLockDetails(TcpLock lock) {
    JsonObject details = lockDetails("", "", "", "");
    details.addProperty("ip", lock.host());
    details.addProperty("port", String.valueOf(lock.port()));
    details.addProperty("factory_qr", "860000000008040");
    return details;
  }

  /** What the system does when Bluetooth is switched: the adapter changes, then the broadcast. */
  private void setBluetooth(boolean on) {
    BluetoothAdapter adapter = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
    shadowOf(adapter).setEnabled(on);
    app.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
        .putExtra(BluetoothAdapter.EXTRA_STATE, on ? BluetoothAdapter.STATE_ON : BluetoothAdapter.STATE_OFF));
  }

  private boolean asked(String call) {
    return Backend.SERVER.calls.subList(calls, Backend.SERVER.calls.size()).contains(call);
  }

  /** The ride screen's loading dialog, showing. */
  private String loadingText() {
    for (Dialog dialog : ShadowDialog.getShownDialogs()) {
      TextView message = dialog.findViewById(R.id.txtMessage);
      if (dialog.isShowing() && message != null) return message.getText().toString();
    }
    return null;
  }

  private DialogFragment dialog() {
    DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("AlertDialog");
    return dialog != null && dialog.getView() != null ? dialog : null;
  }

  private String dialogText() {
    return ((TextView) dialog().requireView().findViewById(R.id.textView)).getText().toString();
  }

}
