package com.meldalin.account;

import static com.meldalin.account.Ui.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcelable;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.FacebookActivity;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.internal.FacebookInitProvider;
import com.meldalin.Backend;
import com.meldalin.Host;
import com.meldalin.R;
import com.meldalin.sdk.utils.Session;
import com.meldalin.stubs.server.FacebookGraph;
import com.meldalin.stubs.server.UserStore;
import com.meldalin.ui.DashBoardActivity;
import com.meldalin.ui.loginflow.LoginFlowActivity;

import java.io.IOException;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

/**
 * Sign in with Facebook: the served Facebook Login runs (its login page is a screen of Facebook's
 * app or site, whose part the test plays); its Graph /me request goes to the Graph stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = FacebookSignInTest.GraphOnThisMachine.class)
public class FacebookSignInTest extends Host {
  static final FacebookGraph GRAPH = FacebookGraph.start();
  private final UserStore users = Backend.SERVER.users();
  private final Session session = new Session(RuntimeEnvironment.getApplication());

  /** The setting that points Facebook's Graph address at the stand-in on this machine. */
  @Implements(GraphRequest.class)
  public static class GraphOnThisMachine {
    @Implementation
    protected static HttpURLConnection createConnection(URL url) throws IOException {
      HttpURLConnection connection = (HttpURLConnection) new URL(
          url.toString().replaceFirst("^https://graph\\.[^/]+", GRAPH.baseUrl())).openConnection();
      // As the SDK's own does, less its chunked streaming, which the JDK's connection refuses for a GET.
      connection.setRequestProperty("User-Agent", "FBAndroidSDK." + FacebookSdk.getSdkVersion());
      connection.setRequestProperty("Accept-Language", Locale.getDefault().toString());
      return connection;
    }
  }

  /**
   * What Android does at the process start: the manifest's provider starts the Facebook SDK. The
   * operator signs riders in by e-mail and social accounts (magic links on).
   */
  @Before
  public void startFacebook() {
    Robolectric.setupContentProvider(FacebookInitProvider.class, "com.meldalin.FacebookInitProvider");
    Backend.SERVER.operatorConfig().addProperty("magic_link", 1);
    operatorConfig(session, "{\"magic_link\": 1}");
  }

  @After
  public void plainOperator() {
    Backend.SERVER.operatorConfig().addProperty("magic_link", 0);
  }

  /** Taps "Facebook"; Facebook's login page answers as the rider leaves it (token, or null: cancelled). */
  private LoginFlowActivity signInOnFacebook(String token) throws Exception {
    LoginFlowActivity activity = Robolectric.buildActivity(LoginFlowActivity.class).setup().get();
    tap(activity, R.id.login_button);
    ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
    assertEquals(FacebookActivity.class.getName(), asked.intent.getComponent().getClassName());
    shadowOf(activity).getNextStartedActivity(); // the same start, as the list of all starts holds it
    Parcelable request = asked.intent.getBundleExtra("com.facebook.LoginFragment:Request").getParcelable("request");
    if (token == null) {
      shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_CANCELED, null);
    } else {
      AccessToken accessToken = new AccessToken(token, FacebookSdk.getApplicationId(), "fb-user",
          List.of("email", "public_profile"), List.of("user_friends"), null, AccessTokenSource.WEB_VIEW, null, null, null);
      // The SDK's own result of its login page (a package-private class of the SDK)
      Method tokenResult = Class.forName("com.facebook.login.LoginClient$Result").getDeclaredMethod(
          "createTokenResult", Class.forName("com.facebook.login.LoginClient$Request"), AccessToken.class);
      tokenResult.setAccessible(true);
      shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, new Intent()
          .putExtra("com.facebook.LoginFragment:Result", (Parcelable) tokenResult.invoke(null, request, accessToken)));
    }
    shadowOf(Looper.getMainLooper()).idle();
    return activity;
  }

  /** Facebook login → Graph /me gives the e-mail → user/magic-register (socialType facebook) → signed in on the dashboard. */
  @Test
  public void signInWithFacebook() throws Exception {
    String token = GRAPH.signIn("pay-fia@example.com", "Fia", "Ek");
    users.acceptSocialToken("facebook", token, "pay-fia@example.com");

    LoginFlowActivity activity = signInOnFacebook(token);
    awaitStarted(activity, DashBoardActivity.class);
    UserStore.User user = users.findByEmail("pay-fia@example.com");
    assertEquals(1, user.isVerified);
    assertEquals(user.uid, session.getAuth().getUid());
  }

  /**
   * Cancelled on Facebook's page, or an account that shares no e-mail: nothing is sent, the screen
   * stays; a token Facebook gave that the server can't confirm is refused with its message.
   */
  @Test
  public void facebookSignInRefusals() throws Exception {
    LoginFlowActivity cancelled = signInOnFacebook(null);
    assertNull(shadowOf(cancelled).getNextStartedActivity());
    assertTrue(cancelled.findViewById(R.id.emailSignInButton).isEnabled());

    LoginFlowActivity noEmail = signInOnFacebook(GRAPH.signIn(null, "Nils", "Ek"));
    Thread.sleep(1000); // Graph's answer, without an e-mail, reaches the app and ends there
    await(() -> true);
    assertNull(shadowOf(noEmail).getNextStartedActivity());
    assertTrue(noEmail.findViewById(R.id.emailSignInButton).isEnabled());

    LoginFlowActivity unconfirmed = signInOnFacebook(GRAPH.signIn("pay-mal@example.com", "Mal", "Ek"));
    assertEquals("The sign-in could not be confirmed.", dialogMessage(unconfirmed));
    assertNull(users.findByEmail("pay-mal@example.com"));
  }
}
