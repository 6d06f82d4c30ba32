/*
 * Robolectric tests that drive the login screen through e-mail code sign-in, sign-in by the mailed
 * link, Google sign-in and refusals, with magic links switched on. Each test builds a fresh
 * LoginFlowActivity, types and taps by view id, then waits for a navigation destination or a
 * started activity. The backend's user store and the app's Session are both read to check the
 * outcome: the issued codes, the verified flag and the signed-in uid or e-mail. The magic-link
 * setting is raised before every test and lowered on the server after it.
 */
package com.meldalin.account;

import static com.meldalin.account.Ui.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.google.android.material.textfield.TextInputLayout;
import com.meldalin.Backend;
import com.meldalin.Host;
import com.meldalin.R;
import com.meldalin.sdk.utils.Session;
import com.meldalin.stubs.server.UserStore;
import com.meldalin.ui.DashBoardActivity;
import com.meldalin.ui.loginflow.LoginFlowActivity;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class EmailSignInTest extends Host {
  /**
   * Id of the navigation host whose current destination awaitAt checks, e.g. the check-email
   * fragment after a code request.
   */
  private static final int HOST = R.id.meldalin_login_nav_fragment;
  /**
   * Backend user store; the tests read issued codes from it and check verified flags on its
   * records. Each test works with its own address, so the records looked up here belong to that
   * test.
   */
  private final UserStore users = Backend.SERVER.users();
  /**
   * Built on the Robolectric application, so it reads the auth the app stored when sign-in
   * finished.
   */
  private final Session session = new Session(RuntimeEnvironment.getApplication());

  /** An operator with magic links on: on the server (app/config) and as the app has stored it. */
  @Before
  public void magicLinkOperator() {
    // Both copies are set: the server's answer to app/config and the config the app has already
    // stored, so the screen starts with magic links on without a config fetch.
    Backend.SERVER.operatorConfig().addProperty("magic_link", 1);
    operatorConfig(session, "{\"magic_link\": 1}");
  }

  @After
  public void plainOperator() {
    // Only the server's value is lowered; the app's stored copy is left as the test set it.
    Backend.SERVER.operatorConfig().addProperty("magic_link", 0);
  }

  private LoginFlowActivity requestCode(String email) {
    // setup() takes the activity through create, start and resume, so its views exist before
    // typing.
    LoginFlowActivity activity = Robolectric.buildActivity(LoginFlowActivity.class).setup().get();
    type(activity, R.id.etEmail, email);
    tap(activity, R.id.emailSignInButton);
    // Returned without waiting, so each caller chooses what to await: a destination on success or
    // a field error on bad input.
    return activity;
  }

  /** E-mail → code sent (resend replaces it) → the code → signed in on the dashboard. */
  @Test
  public void signInByEmailCode() {
    LoginFlowActivity activity = requestCode("eve@example.com");
    awaitAt(activity, HOST, R.id.checkEmailFragment);
    assertEquals("We have sent a code and a sign-in link to eve@example.com.",
        text(activity.getWindow().getDecorView(), R.id.txtDescription));

    // Read before the resend: resending issues a new code, and this first one is used below to
    // show it no longer works.
    String first = users.issuedCode("eve@example.com");
    tap(activity, R.id.resendButton);
    assertEquals("We have sent a new code to eve@example.com.", dialogMessage(activity));
    dialogOk(activity);
    type(activity, R.id.etVerifyCode, first);
    tap(activity, R.id.btnEmailVerify);
    // The replaced code is refused with a dialog, and the screen stays for another try.
    assertEquals("The verification code is not valid.", dialogMessage(activity));
    dialogOk(activity);

    // A second read of the store returns the code issued by the resend, which verifies.
    type(activity, R.id.etVerifyCode, users.issuedCode("eve@example.com"));
    tap(activity, R.id.btnEmailVerify);
    awaitStarted(activity, DashBoardActivity.class);
    UserStore.User user = users.findByEmail("eve@example.com");
    assertEquals(1, user.isVerified);
    // The session's uid equals the server record's, so the app stored this user's auth.
    assertEquals(user.uid, session.getAuth().getUid());
  }

  /** The e-mail's link (email + otp) opens the dashboard, which hands it to the login flow; it verifies by itself. */
  @Test
  public void signInByLinkFromTheMail() {
    // Waiting for the check-email screen makes sure the server has issued a code before it is
    // read.
    awaitAt(requestCode("fay@example.com"), HOST, R.id.checkEmailFragment);
    String code = users.issuedCode("fay@example.com");
    session.setShowTutorial(true);

    Intent link = new Intent(Intent.ACTION_VIEW,
        Uri.parse("https://meldalin.example/login?email=fay@example.com&otp=" + code));
    DashBoardActivity dashboard = Robolectric.buildActivity(DashBoardActivity.class, link).setup().get();
    // Robolectric records activity starts without running them, so the intent the dashboard starts
    // is taken here and used to build the login activity by hand.
    Intent login = awaitStarted(dashboard, LoginFlowActivity.class);
    // The dashboard must forward the link's code as the "otp" extra.
    assertEquals(code, login.getStringExtra("otp"));

    LoginFlowActivity activity = Robolectric.buildActivity(LoginFlowActivity.class, login).setup().get();
    // Nothing is typed: the login flow verifies with the forwarded code and starts the dashboard
    // by itself.
    awaitStarted(activity, DashBoardActivity.class);
    assertEquals(1, users.findByEmail("fay@example.com").isVerified);
    assertEquals("fay@example.com", session.getAuth().getEmail());
  }

  /**
   * Google: the sign-in service's answer (played here, as the service can't run) carries an ID token;
   * the app sends it to user/magic-register, and the server signs in the address the token stands for.
   */
  @Test
  public void signInWithGoogle() {
    users.acceptSocialToken("google", "google-id-token-1", "gus@example.com");
    LoginFlowActivity activity = Robolectric.buildActivity(LoginFlowActivity.class).setup().get();
    tap(activity, R.id.sign_in_button);
    // The start-for-result made by the Google button; its intent is needed so the result can be
    // routed back to the same request.
    ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();

    // An account carrying the token accepted above, so the app sends that token to the server.
    GoogleSignInAccount account = GoogleSignInAccount.zaa("gus-id", "google-id-token-1", "gus@example.com",
        "Gus", "Gus", "Ek", null, Long.MAX_VALUE, "gus-obfuscated", Collections.emptySet());
    Intent answer = new Intent().putExtra("googleSignInAccount", account)
        .putExtra("googleSignInStatus", Status.RESULT_SUCCESS);
    // Delivers the result to the activity as the Google sign-in screen would, under the original
    // request.
    shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, answer);

    awaitStarted(activity, DashBoardActivity.class);
    UserStore.User user = users.findByEmail("gus@example.com");
    assertEquals(1, user.isVerified);
    assertEquals(user.uid, session.getAuth().getUid());
  }

  /** Empty and bad addresses stay on the screen; a social token no provider issued is refused. */
  @Test
  public void refusals() {
    // An empty address sets the field error and starts no request.
    LoginFlowActivity activity = requestCode("");
    assertEquals(activity.getString(R.string.please_enter_an_email_address),
        ((TextInputLayout) activity.findViewById(R.id.tILEmail)).getError());
    // "eve@" has no domain part, so the format check fails with a different message.
    type(activity, R.id.etEmail, "eve@");
    tap(activity, R.id.emailSignInButton);
    assertEquals(activity.getString(R.string.please_enter_a_valid_email_address),
        ((TextInputLayout) activity.findViewById(R.id.tILEmail)).getError());

    tap(activity, R.id.sign_in_button);
    ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
    // "forged-token" was never accepted by the store, so the server refuses it.
    GoogleSignInAccount account = GoogleSignInAccount.zaa("x", "forged-token", "mal@example.com",
        "M", "M", "L", null, Long.MAX_VALUE, "x", Collections.emptySet());
    shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, new Intent()
        .putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS));
    assertEquals("The sign-in could not be confirmed.", dialogMessage(activity));
    // The refused sign-in creates no account for the address.
    assertTrue(users.findByEmail("mal@example.com") == null);
  }
}
