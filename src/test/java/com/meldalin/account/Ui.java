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

  /** Runs the main looper, 100 ms of its clock per pass (the app posts delayed steps), until the condition holds. */
  static void await(java.util.function.BooleanSupplier condition) {
    Backend.await(() -> {
      shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
      return condition.getAsBoolean();
    });
  }

  /** The operator's config (stubs/server/settings.json) with these fields changed, stored as app/config leaves it. */
  static void operatorConfig(com.meldalin.sdk.utils.Session session, String changes) {
    try {
      com.google.gson.JsonObject config = com.google.gson.JsonParser.parseString(
          java.nio.file.Files.readString(java.nio.file.Path.of("stubs", "server", "settings.json")))
          .getAsJsonObject().getAsJsonObject("config");
      com.google.gson.JsonParser.parseString(changes).getAsJsonObject().entrySet()
          .forEach(e -> config.add(e.getKey(), e.getValue()));
      session.setConfig(new com.google.gson.Gson().fromJson(config, com.meldalin.sdk.api.response.Config.class));
    } catch (java.io.IOException e) {
      throw new java.io.UncheckedIOException(e);
    }
  }

  /** Waits until the graph of this host shows the destination. */
  static void awaitAt(FragmentActivity activity, int hostId, int destination) {
    await(() -> nav(activity, hostId).getCurrentDestination() != null
        && nav(activity, hostId).getCurrentDestination().getId() == destination);
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** The next start of this activity class, passing over other starts (services' screens, system pages). */
  static Intent awaitStarted(Activity activity, Class<? extends Activity> screen) {
    Intent[] next = new Intent[1];
    await(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null && next[0].getComponent() != null
        && next[0].getComponent().getClassName().equals(screen.getName()));
    return next[0];
  }
}
