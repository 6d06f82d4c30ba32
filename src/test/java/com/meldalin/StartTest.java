/*
 * Builds DashBoardActivity directly rather than through the launcher and waits until it starts
 * another activity. Only then does it check the config stored in a Session, the currency fleet id
 * App took from it, and which activity was started.
 */
package com.meldalin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.meldalin.sdk.utils.Session;
import com.meldalin.ui.DashBoardActivity;
import com.meldalin.ui.location_permission.LocationPermissionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends Host {

  /** Launcher → splash → config from the server, stored in Session → first run: location permission. */
  @Test
  public void firstStartFetchesConfigAndAsksForLocation() {
    DashBoardActivity activity = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
    Session session = new Session(RuntimeEnvironment.getApplication());
    ShadowActivity shadow = shadowOf(activity);
    Intent[] next = new Intent[1];
    // Polls for the first started activity; the one-slot array lets the lambda hand the intent
    // back to the test.
    Backend.await(() -> (next[0] = shadow.getNextStartedActivity()) != null);

    assertNotNull(session.getConfig());
    assertEquals(1, App.instance.getCurrencyFleetId());
    assertEquals(LocationPermissionActivity.class.getName(), next[0].getComponent().getClassName());
  }
}
