/*
 * Robolectric tests of phone-and-password sign-in on the login screen and of the dial-code picker.
 * A helper fills the country code, number and password and taps sign-in; each test then checks a
 * started activity, a destination, field errors or the server's dialog. Users are added to the
 * backend store first, and the app's Session is read to confirm the saved auth and token.
 */
package com.meldalin.account;

import static com.meldalin.account.Ui.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.android.material.textfield.TextInputLayout;
import com.meldalin.Backend;
import com.meldalin.Host;
import com.meldalin.R;
import com.meldalin.sdk.utils.Session;
import com.meldalin.stubs.server.UserStore;
import com.meldalin.ui.DashBoardActivity;
import com.meldalin.ui.loginflow.LoginFlowActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LoginTest extends Host {
  private final UserStore users = Backend.SERVER.users();
  private final Session session = new Session(RuntimeEnvironment.getApplication());

  /**
   * Builds a fresh login screen for each call; callers reuse the returned activity to retry with
   * other input.
   */
  private LoginFlowActivity signIn(String countryCode, String phone, String password) {
    LoginFlowActivity activity = Robolectric.buildActivity(LoginFlowActivity.class).setup().get();
    type(activity, R.id.etCountryCode, countryCode);
    type(activity, R.id.etMobileNo, phone);
    type(activity, R.id.etPassword, password);
    tap(activity, R.id.btnSignIn);
    return activity;
  }

  /** Verified rider: number + password → token and auth in Session, back to the dashboard. */
  @Test
  public void signInWithPhoneAndPassword() {
    UserStore.User user = users.add("+31", "612000001", "secret1", "Ada", "Lovelace", "ada@example.com", "F");
    // Marked verified on the record itself, so sign-in goes straight to the dashboard instead of
    // the code screen.
    user.isVerified = 1;

    LoginFlowActivity activity = signIn("+31", "612000001", "secret1");
    Intent next = awaitStarted(activity, DashBoardActivity.class);
    // The dashboard is told it was opened from sign-in by the "FromLogin" extra.
    assertTrue(next.hasExtra("FromLogin"));
    assertTrue(activity.isFinishing());
    assertEquals(user.uid, session.getAuth().getUid());
    // Any double quotes around the stored token are stripped before the lookup, and the token must
    // resolve to this same user.
    assertEquals(user, users.findByToken(session.getToken().replace("\"", "")));
  }

  /**
   * Unverified rider lands on the code screen (from = Login); resend replaces the code, the old one
   * is refused, the new one verifies.
   */
  @Test
  public void unverifiedRiderVerifiesAfterSignIn() {
    // A new record is unverified (isVerified 0, as asserted below).
    UserStore.User user = users.add("+31", "612000002", "secret1", "Bo", "Ek", null, null);

    LoginFlowActivity activity = signIn("+31", "612000002", "secret1");
    awaitAt(activity, R.id.meldalin_login_nav_fragment, R.id.registerCodeFragment);
    // The code screen shows the country code joined to the number: "+31" and "612000002" give
    // "+31612000002".
    assertTrue(text(activity.getWindow().getDecorView(), R.id.textView5).contains("+31612000002"));

    String first = users.issuedCode("612000002");
    // This view resends the code; the earlier code is then refused.
    tap(activity, R.id.textView24);
    assertEquals("A new code has been sent.", dialogMessage(activity));
    dialogOk(activity);
    type(activity, R.id.etVerifyCode, first);
    tap(activity, R.id.imageView3);
    assertEquals("The verification code is not valid.", dialogMessage(activity));
    dialogOk(activity);
    // The refused code leaves the record unverified.
    assertEquals(0, user.isVerified);

    type(activity, R.id.etVerifyCode, users.issuedCode("612000002"));
    tap(activity, R.id.imageView3);
    awaitStarted(activity, DashBoardActivity.class);
    assertEquals(1, user.isVerified);
    // The saved auth carries the verified flag too, not only the server record.
    assertEquals(1, session.getAuth().isVerified());
  }

  /** Field checks before any call; a wrong password (403) offers the reset; an unknown number says so. */
  @Test
  public void wrongInputAndRefusals() {
    users.add("+31", "612000003", "secret1", "Cy", "Do", null, null);
    // All fields empty: both the password and the number errors appear from one tap.
    LoginFlowActivity activity = signIn("", "", "");
    assertEquals(activity.getString(R.string.please_enter_the_password),
        ((TextInputLayout) activity.findViewById(R.id.tILPassword)).getError());
    assertEquals(activity.getString(R.string.please_enter_a_mobile_number),
        text(activity.getWindow().getDecorView(), R.id.txtMobileNumberError));

    type(activity, R.id.etCountryCode, "+31");
    // "61" is too short for a full number and "abc" has 3 characters, under the minimum of 6, so
    // both fields get their second kind of error.
    type(activity, R.id.etMobileNo, "61");
    type(activity, R.id.etPassword, "abc");
    tap(activity, R.id.btnSignIn);
    assertEquals(activity.getString(R.string.password_must_be_at_least_6_characters),
        ((TextInputLayout) activity.findViewById(R.id.tILPassword)).getError());
    assertEquals(activity.getString(R.string.please_enter_your_full_phone_number),
        text(activity.getWindow().getDecorView(), R.id.txtMobileNumberError));

    type(activity, R.id.etMobileNo, "612000004");
    type(activity, R.id.etPassword, "secret1");
    tap(activity, R.id.btnSignIn);
    // 612000004 has no record, so the server refuses it.
    assertEquals("No account with this phone number.", dialogMessage(activity));
    dialogOk(activity);

    type(activity, R.id.etMobileNo, "612000003");
    type(activity, R.id.etPassword, "wrong-password");
    tap(activity, R.id.btnSignIn);
    assertEquals("The password is not correct. Do you want to reset it?", dialogMessage(activity));
    // Accepting the reset offer opens the forgotten-password screen.
    dialogOk(activity);
    awaitAt(activity, R.id.meldalin_login_nav_fragment, R.id.fragmentForgotPassword);
  }

  /** The dial-code picker: search, pick, and the code shows in the login form. */
  @Test
  public void pickCountryDialCode() {
    LoginFlowActivity activity = Robolectric.buildActivity(LoginFlowActivity.class).setup().get();
    tap(activity, R.id.etCountryCode);
    awaitAt(activity, R.id.meldalin_login_nav_fragment, R.id.countryCodeFragment);
    // "austr" matches exactly two entries in the list.
    type(activity, R.id.etSearch, "austr");
    androidx.recyclerview.widget.RecyclerView list = activity.findViewById(R.id.recyclerView);
    // Waits for both the adapter count and the laid-out rows, since the click needs a child view
    // to exist.
    await(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2);

    // The second row holds the code +43 that the login form shows afterwards.
    click(list.getChildAt(1));
    awaitAt(activity, R.id.meldalin_login_nav_fragment, R.id.fragmentLogin);
    assertEquals("+43", text(activity.getWindow().getDecorView(), R.id.etCountryCode));
  }
}
