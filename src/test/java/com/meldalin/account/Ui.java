package com.meldalin.account;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.meldalin.Backend;
import com.meldalin.R;

/** What a rider does on a screen: types, taps, reads the dialog, sees where the app went. */
final class Ui {
  private Ui() {}

  static void type(Activity activity, int id, String text) {
    ((TextView) activity.findViewById(id)).setText(text);
  }

  private static long lastTap;

  /** A tap at least 900 ms after the last one, so the views' tap debounce (800 ms) lets it through. */
  static void tap(Activity activity, int id) {
    click(activity.findViewById(id));
  }

  static void click(View view) {
    long wait = lastTap + 900 - System.currentTimeMillis();
    if (wait > 0) {
      try {
        Thread.sleep(wait);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
    }
    lastTap = System.currentTimeMillis();
    view.performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  static String text(View root, int id) {
    return ((TextView) root.findViewById(id)).getText().toString();
  }

  /** The app's AlertDialog once it shows. */
  static DialogFragment dialog(FragmentActivity activity) {
    DialogFragment[] dialog = new DialogFragment[1];
    Backend.await(() -> {
      dialog[0] = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("AlertDialog");
      return dialog[0] != null && dialog[0].getView() != null;
    });
    return dialog[0];
  }

  static String dialogMessage(FragmentActivity activity) {
    return text(dialog(activity).requireView(), R.id.textView);
  }

  static void dialogOk(FragmentActivity activity) {
    DialogFragment dialog = dialog(activity);
    click(dialog.requireView().findViewById(R.id.btnYes));
  }

  static NavController nav(FragmentActivity activity, int hostId) {
    return NavHostFragment.findNavController(activity.getSupportFragmentManager().findFragmentById(hostId));
  }

  /** Waits until the graph of this host shows the destination. */
  static void awaitAt(FragmentActivity activity, int hostId, int destination) {
    Backend.await(() -> nav(activity, hostId).getCurrentDestination() != null
        && nav(activity, hostId).getCurrentDestination().getId() == destination);
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** The next activity the app starts. */
  static Intent awaitStarted(Activity activity) {
    Intent[] next = new Intent[1];
    Backend.await(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
    return next[0];
  }
}
