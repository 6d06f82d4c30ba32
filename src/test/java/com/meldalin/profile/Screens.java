package com.meldalin.profile;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.meldalin.Backend;
import com.meldalin.R;
import com.meldalin.sdk.api.response.Auth;
import com.meldalin.sdk.utils.Session;
import com.meldalin.stubs.server.UserStore;
import com.meldalin.ui.DashBoardActivity;
import com.meldalin.ui.dialog.AlertDialog;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Signs a rider in as the app stores a sign-in, and opens the menu's screens as the app does. */
final class Screens {
  private static int phones;

  private Screens() {}

  /** A rider added to the server stand-in, its token in Session.token and Session.auth. */
  static UserStore.User signIn(String firstName, String lastName, String email) {
    String phone = String.valueOf(610000000 + ++phones);
    UserStore.User user = Backend.SERVER.users().add("+31", phone, "secret1", firstName, lastName, email, null);
    String token = Backend.SERVER.users().issueToken(user);
    Session session = new Session(RuntimeEnvironment.getApplication());
    session.setAuth(new Auth(token, user.uid, 1, false, "", firstName, lastName, "+31", phone, email));
    session.setToken(token);
    return user;
  }

  /** The launcher activity past its splash, then the menu's destination through its NavController. */
  static DashBoardActivity open(int destination) {
    return go(start(), destination);
  }

  /** The launcher activity past its splash (config stored; a first run asks for location). */
  static DashBoardActivity start() {
    DashBoardActivity activity = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
    Backend.await(() -> shadowOf(activity).getNextStartedActivity() != null);
    return activity;
  }

  static DashBoardActivity go(DashBoardActivity activity, int destination) {
    activity.getNavController().navigate(destination);
    shadowOf(Looper.getMainLooper()).idle();
    return activity;
  }

  /** The screen the nav host shows. */
  @SuppressWarnings("unchecked")
  static <T extends Fragment> T shown(DashBoardActivity activity) {
    NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.meldalin_nav_fragment);
    return (T) host.getChildFragmentManager().getPrimaryNavigationFragment();
  }

  /** Waits for the activity's latest alert and returns it. */
  static AlertDialog alert(DashBoardActivity activity) {
    AlertDialog[] found = new AlertDialog[1];
    Backend.await(() -> {
      for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
        if (f instanceof AlertDialog && f.getView() != null) found[0] = (AlertDialog) f;
      }
      return found[0] != null;
    });
    return found[0];
  }

  /** The message of the activity's next alert, which is then closed with its OK button. */
  static String message(DashBoardActivity activity) {
    AlertDialog alert = alert(activity);
    String text = text(alert);
    alert.requireView().findViewById(R.id.btnYes).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    return text;
  }

  /** The message the alert shows. */
  static String text(AlertDialog alert) {
    return ((TextView) alert.requireView().findViewById(R.id.textView)).getText().toString();
  }
}
