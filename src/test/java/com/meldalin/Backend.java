package com.meldalin;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import com.meldalin.stubs.server.MeldalinServer;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * The server stand-in for the tests: started once, before the app first builds its Retrofit, and
 * named to the app through its settings (meldalin.api, meldalin.key), with encryption on.
 */
public final class Backend {
  public static final String KEY = "meldalin-test-key";
  public static final MeldalinServer SERVER = MeldalinServer.start(KEY);

  static {
    System.setProperty("meldalin.api", SERVER.baseUrl());
    System.setProperty("meldalin.key", KEY);
  }

  private Backend() {}

  /** Runs the main looper until the condition holds, while the app's calls go to the server. */
  public static void await(BooleanSupplier condition) {
    long end = System.currentTimeMillis() + 60_000;
    while (!condition.getAsBoolean()) {
      if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
      shadowOf(Looper.getMainLooper()).idle();
      try {
        Thread.sleep(20);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
    }
  }

  /** A tap a second after what came before (the app's buttons ignore taps within 0.8 s, by the wall clock). */
  public static void tap(View view) {
    try {
      Thread.sleep(1000);
    } catch (InterruptedException e) {
      throw new AssertionError(e);
    }
    view.performClick();
  }

  /**
   * Runs the main looper's tasks one by one until the condition holds, its clock moving on by step each pass (a ride
   * list's or a reservation's timer posts itself again at once, so the looper is never idle while one shows).
   */
  public static void runUntil(BooleanSupplier condition, Duration step) {
    ShadowLooper looper = shadowOf(Looper.getMainLooper());
    long end = System.currentTimeMillis() + 30_000;
    while (!condition.getAsBoolean()) {
      if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
      for (int i = 0; i < 100; i++) looper.runOneTask();
      ShadowSystemClock.advanceBy(step);
      try {
        Thread.sleep(5);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
    }
  }

  public static void runUntil(BooleanSupplier condition) {
    runUntil(condition, Duration.ofMillis(20));
  }

  /** A GPS fix from Robolectric's location manager, two seconds after the last. */
  public static void simulateFix(double latitude, double longitude) {
    ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
    Location location = new Location(LocationManager.GPS_PROVIDER);
    location.setLatitude(latitude);
    location.setLongitude(longitude);
    location.setAccuracy(5);
    location.setTime(System.currentTimeMillis());
    location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
    LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
    shadowOf(manager).simulateLocation(location);
  }

  /** The first view of this type in the tree under view (view itself included), or null. */
  public static <T extends View> T find(View view, Class<T> type) {
    if (type.isInstance(view)) return type.cast(view);
    if (view instanceof ViewGroup group) {
      for (int i = 0; i < group.getChildCount(); i++) {
        T found = find(group.getChildAt(i), type);
        if (found != null) return found;
      }
    }
    return null;
  }
}
