/*
 * Stores a session the server side rejects, starts the dashboard, and checks the result. The app
 * must show the session-expired alert and clear the stored auth and token. Confirming the alert
 * then lands the nav host on the main screen.
 */
package com.meldalin.account;

import static com.meldalin.account.Ui.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;
import com.meldalin.Host;
import com.meldalin.R;
import com.meldalin.sdk.api.response.Auth;
import com.meldalin.sdk.utils.Session;
import com.meldalin.ui.DashBoardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SessionExpiryTest extends Host {

  /** A token the server no longer knows: its 401 logs out, the dashboard says so and shows the main screen. */
  @Test
  public void expiredSessionLogsOut() {
    Session session = new Session(RuntimeEnvironment.getApplication());
    session.setToken("token-the-server-forgot");
    session.setAuth(new Gson().fromJson("{\"token\":\"token-the-server-forgot\",\"uid\":99,\"is_verified\":1}", Auth.class));
    // Without this flag the start counts as a first start and would not reach the main destination
    // the last step waits for.
    session.setShowTutorial(true);

    DashBoardActivity activity = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
    // dialogMessage polls until the alert's view exists, so asserting straight after setup copes
    // with the logout arriving asynchronously.
    assertEquals(activity.getString(R.string.session_expired), dialogMessage(activity));
    assertNull(session.getAuth());
    assertEquals("", session.getToken());

    dialogOk(activity);
    awaitAt(activity, R.id.meldalin_nav_fragment, R.id.mainFragment);
  }
}
