/*
 * Robolectric tests that open the dashboard's ride screen on rides already in the cache, then play
 * the system's side: GPS fixes, network loss and return, a Firebase data message and Bluetooth
 * adapter changes. They check what the stub server records under each ride token, and what the
 * screen shows. Setup registers a rider on Backend.SERVER, stores its token in Session, turns
 * Bluetooth on, grants location permissions and makes bindService hand out a created
 * LocationService. Teardown empties the shared ride cache so rides from one test don't reach the
 * next.
 */
package com.meldalin.ride;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.meldalin.Backend.runUntil;
import static com.meldalin.Backend.simulateFix;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.meldalin.Backend;
import com.meldalin.Host;
import com.meldalin.R;
import com.meldalin.notification.MyFirebaseMessagingService;
import com.meldalin.sdk.api.response.Auth;
import com.meldalin.sdk.api.response.RideData;
import com.meldalin.sdk.api.response.RidesData;
import com.meldalin.sdk.location.LocationService;
import com.meldalin.sdk.utils.Session;
import com.meldalin.stubs.server.UserStore;
import com.meldalin.ui.DashBoardActivity;
import com.meldalin.ui.ride.RideFragment;
import com.meldalin.utils.RideCacheData;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLog;

/** The running-ride screen's background parts: location tracking, a ride ended by push, Bluetooth state. */
@RunWith(RobolectricTestRunner.class)
public class RideBackgroundTest extends Host {
  /**
   * The Robolectric application, used for the session, permissions, system services and
   * broadcasts.
   */
  private final Application app = RuntimeEnvironment.getApplication();
  /**
   * Created in setup; tests poll its isRunning and read its foreground notification through its
   * shadow.
   */
  private ServiceController<LocationService> locationService;

  @Before
  public void signInWithLocation() {
    // The stub server issues the token for this user, so later requests from the app carry a token
    // it knows.
    UserStore.User user = Backend.SERVER.users().add("+31", "612345678", "secret1", "Ann", "Rider",
        "ann@example.com", "female");
    String token = Backend.SERVER.users().issueToken(user);
    Session session = new Session(app);
    // The uid goes into the JSON unquoted, so it parses as a number; for uid 5 and token "t" the
    // text is {"token":"t","uid":5}.
    session.setAuth(new Gson().fromJson("{\"token\":\"" + token + "\",\"uid\":" + user.uid + "}", Auth.class));
    session.setToken(token);
    // Starts with the adapter on, so the Bluetooth error layout begins hidden.
    setBluetooth(true);
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    // The system's part of bindService: the manifest's service, created, hands over its binder.
    locationService = Robolectric.buildService(LocationService.class).create();
    // Binding to LocationService yields this instance's binder, so locationService.get() is the
    // service the app drives.
    shadowOf(app).setComponentNameAndServiceForBindService(
        new ComponentName(app, LocationService.class), locationService.get().onBind(new Intent()));
  }

  @After
  public void endRides() {
    // The cache is a singleton that outlives each test; leftover rides would be shown again by the
    // next openRideScreen.
    RideCacheData.Companion.getInstance().getRidesDataList().clear();
  }

  /** Fixes from the GPS provider start tracking and reach ride/location-tracker for each running ride. */
  @Test
  public void locationsDuringARideReachTheServer() {
    openRideScreen(ride(701, "trk-1", "scooter"));

    simulateFix(52.3700, 4.8900);
    // The first fix starts the service; the notification check shows it runs in the foreground.
    runUntil(() -> locationService.get().isRunning());
    assertEquals(LocationService.NOTIFICATION_ID, shadowOf(locationService.get()).getLastForegroundNotificationId());

    simulateFix(52.3720, 4.8920);
    // Waits until the server has at least one point, then compares the newest with the second fix
    // to within 1e-9.
    runUntil(() -> !Backend.SERVER.rideTracking.points("trk-1").isEmpty());
    JsonObject point = last(Backend.SERVER.rideTracking.points("trk-1"));
    assertEquals(52.3720, point.get("latitude").getAsDouble(), 1e-9);
    assertEquals(4.8920, point.get("longitude").getAsDouble(), 1e-9);
  }

  /** A point that can't be sent while offline is kept, and sent when the network is back. */
  @Test
  public void pointsMadeOfflineAreSentWhenTheNetworkIsBack() {
    openRideScreen(ride(731, "trk-31", "scooter"));
    simulateFix(52.3700, 4.8900);
    runUntil(() -> locationService.get().isRunning());

    ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo online = connectivity.getActiveNetworkInfo();
    Network network = connectivity.getActiveNetwork();
    // A null active network makes the app see itself as offline; the old info and network are kept
    // to restore later.
    shadowOf(connectivity).setActiveNetworkInfo(null);
    simulateFix(52.3720, 4.8920);
    long settled = System.currentTimeMillis() + 2_000;
    // Two seconds of wall-clock time let any send attempt run before checking that nothing
    // arrived.
    runUntil(() -> System.currentTimeMillis() > settled);
    assertTrue(Backend.SERVER.rideTracking.points("trk-31").isEmpty());

    // The system's part when the network returns: the active network, then the callbacks.
    shadowOf(connectivity).setActiveNetworkInfo(online);
    // Every registered callback gets onAvailable with the saved network, as the system would
    // signal.
    for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
      callback.onAvailable(network);
    }
    runUntil(() -> !Backend.SERVER.rideTracking.points("trk-31").isEmpty());
    // The first point to arrive must be the one made while offline.
    assertEquals(52.3720, Backend.SERVER.rideTracking.points("trk-31").get(0).get("latitude").getAsDouble(), 1e-9);
  }

  /** An end_ride push (Firebase's part played on the manifest's service) ends that ride on the screen; tracking goes on for the other. */
  @Test
  public void rideEndedByPushIsNoLongerTracked() {
    // Created before the ride screen opens: creating a service idles the looper, which the ride list's timer never lets end.
    MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
    RidesData ended = ride(721, "trk-21", "scooter");
    RidesData running = ride(722, "trk-22", "scooter");
    // Two rides are running, so the push must end only the one whose id and token it names.
    openRideScreen(ended, running);
    simulateFix(52.3700, 4.8900);
    runUntil(() -> locationService.get().isRunning());
    // The data names ride 721 and token trk-21, matching the ride built above.
    service.onMessageReceived(new RemoteMessage.Builder("meldalin@fcm.googleapis.com")
        .addData("end_ride", "1").addData("ride_id", "721").addData("ride_token", "trk-21").build());
    runUntil(ended::isEndRide);

    simulateFix(52.3720, 4.8920);
    runUntil(() -> !Backend.SERVER.rideTracking.points("trk-22").isEmpty());
    // After the end, a new fix reaches trk-22 only.
    assertTrue(Backend.SERVER.rideTracking.points("trk-21").isEmpty());
    assertTrue(!running.isEndRide());
  }

  /** A ride with a Bluetooth lock shows the Bluetooth error while the adapter is off; the change is logged. */
  @Test
  public void bluetoothOffShowsTheErrorUntilItIsOn() {
    // The "axa" vehicle type is the ride that uses a Bluetooth lock.
    RideFragment screen = openRideScreen(ride(711, "trk-11", "axa"));
    View error = screen.requireView().findViewById(R.id.bleErrorLayout);
    assertEquals(View.GONE, error.getVisibility());

    setBluetooth(false);
    runUntil(() -> error.getVisibility() == View.VISIBLE);
    // The log line under the tag BluetoothLiveData shows that the broadcast was received.
    assertTrue(ShadowLog.getLogsForTag("BluetoothLiveData").stream().anyMatch(log -> log.msg.equals("Bluetooth OFF")));

    setBluetooth(true);
    runUntil(() -> error.getVisibility() == View.GONE);
  }

  /** What the system does when the user switches Bluetooth: the adapter changes, then the broadcast. */
  private void setBluetooth(boolean on) {
    // The adapter is changed before the broadcast, so a receiver that reads the adapter sees the
    // new state.
    BluetoothAdapter adapter = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
    shadowOf(adapter).setEnabled(on);
    app.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
        .putExtra(BluetoothAdapter.EXTRA_STATE, on ? BluetoothAdapter.STATE_ON : BluetoothAdapter.STATE_OFF));
  }

  private RideFragment openRideScreen(RidesData... rides) {
    // Rides must be in the cache before the activity is built and the screen opens.
    for (RidesData ride : rides) RideCacheData.Companion.getInstance().getRidesDataList().add(ride);
    DashBoardActivity activity = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
    NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
        .findFragmentById(R.id.meldalin_nav_fragment);
    host.getNavController().navigate(R.id.rideFragment);
    // Navigation completes on the looper, so the test waits until the primary navigation fragment
    // is the ride screen.
    runUntil(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof RideFragment);
    return (RideFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
  }

  private static RidesData ride(int id, String token, String vehicleType) {
    // vehicle_info.type is always "scooter"; only vehicle_type varies. ride(701, "trk-1",
    // "scooter") gives ride_id 701 and token "trk-1".
    RideData data = new Gson().fromJson("{\"ride_id\":" + id + ",\"ride_token\":\"" + token
        + "\",\"vehicle_info\":{\"type\":\"scooter\",\"vehicle_type\":\"" + vehicleType + "\"}}", RideData.class);
    // The QR code is "QR" plus the id, for example "QR701"; the start time is in seconds, from
    // currentTimeMillis / 1000.
    return new RidesData(data, "QR" + id, null, null, System.currentTimeMillis() / 1000, null, null,
        false, false, 0, "00 . 00 . 00", -1);
  }


  private static JsonObject last(List<JsonObject> points) {
    // An empty list throws here; the one caller first waits until the list is non-empty.
    return points.get(points.size() - 1);
  }
}
