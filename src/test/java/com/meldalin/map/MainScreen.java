package com.meldalin.map;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapCanvas;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.meldalin.App;
import com.meldalin.Backend;
import com.meldalin.R;
import com.meldalin.sdk.api.response.Auth;
import com.meldalin.sdk.api.response.Vehicle;
import com.meldalin.sdk.utils.Session;
import com.meldalin.stubs.server.UserStore;
import com.meldalin.ui.DashBoardActivity;
import com.meldalin.ui.main.MainFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

/** The main (map) screen as a returning rider reaches it: location granted before, splash, map. */
public final class MainScreen {
  private static int phones;
  /** The rider last signed in. */
  static UserStore.User rider;

  private MainScreen() {}

  /** A rider on the server stand-in, signed in as the app keeps a sign-in. */
  static UserStore.User signIn(String email) {
    String phone = String.valueOf(630000000 + ++phones);
    UserStore.User user = Backend.SERVER.users().add("+31", phone, "secret1", "Map", "Rider", email, null);
    String token = Backend.SERVER.users().issueToken(user);
    Session session = new Session(RuntimeEnvironment.getApplication());
    session.setAuth(new Auth(token, user.uid, 1, false, "", "Map", "Rider", "+31", phone, email));
    session.setToken(token);
    return rider = user;
  }

  /** Launcher → splash → main screen, on a second start (the location screen was passed before). */
  static DashBoardActivity open(Object rider) {
    Application app = RuntimeEnvironment.getApplication();
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    new Session(app).setShowTutorial(true);
    DashBoardActivity activity = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
    run(() -> main(activity) != null && main(activity).getView() != null && canvas(activity) != null);
    return activity;
  }

  /** The main screen with the rider at this point (a fix from the GPS provider), and what the server shows there. */
  static DashBoardActivity openAt(String email, double latitude, double longitude) {
    DashBoardActivity activity = open(email == null ? null : signIn(email));
    GoogleMap map = canvas(activity).getMap();
    locate(latitude, longitude);
    run(() -> marker(map, t -> t instanceof Vehicle) != null && map.getCameraPosition().target.equals(new LatLng(latitude, longitude)));
    return activity;
  }

  /** Fixes from Robolectric's location manager until the app has taken one. */
  static void locate(double latitude, double longitude) {
    LatLng at = new LatLng(latitude, longitude);
    run(() -> {
      Backend.simulateFix(latitude, longitude);
      return at.equals(App.instance.getLatLng());
    });
  }

  /**
   * Runs the main looper's tasks one by one until the condition holds, while the app's calls go to the server (a
   * reservation's countdown posts itself again at once, so the looper is never idle while one shows).
   */
  static void run(BooleanSupplier condition) {
    Backend.runUntil(condition);
    for (int i = 0; i < 100; i++) shadowOf(Looper.getMainLooper()).runOneTask();
  }


  /** A finger's tap on the map where the point shows. */
  public static void tapMap(GoogleMap map, View canvas, LatLng point) {
    float x = map.toScreenX(point);
    float y = map.toScreenY(point);
    canvas.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
    canvas.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
    run(() -> true);
  }

  /** The marker whose tag is (or names) this. */
  static Marker marker(GoogleMap map, Predicate<Object> tag) {
    return map.getMarkers().stream().filter(m -> tag.test(m.getTag())).findFirst().orElse(null);
  }

  /** A tap a second after what came before (the app's buttons ignore taps within 0.8 s, by the wall clock). */
  static void tap(View view) {
    Backend.tap(view);
    run(() -> true);
  }

  /** The dialog the main screen shows under this tag, once its view is up. */
  @SuppressWarnings("unchecked")
  static <T extends DialogFragment> T dialog(MainFragment main, String tag) {
    Object[] found = new Object[1];
    run(() -> (found[0] = main.getChildFragmentManager().findFragmentByTag(tag)) != null && ((Fragment) found[0]).getView() != null);
    return (T) found[0];
  }

  /** The message of the app's next alert, closed with its button. */
  static String alert(DashBoardActivity activity) {
    DialogFragment[] found = new DialogFragment[1];
    run(() -> (found[0] = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("AlertDialog")) != null
        && found[0].getView() != null);
    String text = ((TextView) found[0].requireView().findViewById(R.id.textView)).getText().toString();
    found[0].requireView().findViewById(R.id.btnYes).performClick();
    run(() -> true);
    return text;
  }

  static String text(View root, int id) {
    return ((TextView) root.findViewById(id)).getText().toString();
  }

  static MainFragment main(DashBoardActivity activity) {
    NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.meldalin_nav_fragment);
    Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
    return shown instanceof MainFragment ? (MainFragment) shown : null;
  }

  static MapCanvas canvas(DashBoardActivity activity) {
    MainFragment main = main(activity);
    return main == null || main.getView() == null ? null : Backend.find(main.getView(), MapCanvas.class);
  }
}
