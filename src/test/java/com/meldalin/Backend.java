package com.meldalin;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.meldalin.stubs.server.MeldalinServer;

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
}
