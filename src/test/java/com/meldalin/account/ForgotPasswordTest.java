/*
 * Robolectric tests of the forgotten-password flow on the login screen: a phone number asks for a
 * code, and the code with a new password changes the stored password. Checks run against the
 * backend user store's records, whose password field the reset changes in place. The second test
 * covers an unknown number, an empty code, a resend and a stale code.
 */
package com.meldalin.account;

import static com.meldalin.account.Ui.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import com.google.android.material.textfield.TextInputLayout;
import com.meldalin.Backend;
import com.meldalin.Host;
import com.meldalin.R;
import com.meldalin.stubs.server.UserStore;
import com.meldalin.ui.loginflow.LoginFlowActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordTest extends Host {
  /**
   * Navigation host whose destination awaitAt checks.
   */
  private static final int HOST = R.id.meldalin_login_nav_fragment;
  private final UserStore users = Backend.SERVER.users();

  /**
   * Opens the reset screen from the login screen, enters a Swedish number (+46) and submits it; it
   * does not wait, so callers await either the code screen or an error dialog.
   */
  private LoginFlowActivity codeScreen(String phone) {
    LoginFlowActivity activity = Robolectric.buildActivity(LoginFlowActivity.class).setup().get();
    tap(activity, R.id.btnForgotPassword);
    awaitAt(activity, HOST, R.id.fragmentForgotPassword);
    type(activity, R.id.etCountryCode, "+46");
    type(activity, R.id.etMobileNo, phone);
    tap(activity, R.id.imageView3);
    return activity;
  }

  /** Login → forgot password → code sent → code + new password → login screen; the new password works. */
  @Test
  public void resetPasswordByCode() {
    // The record is kept, so its password field can be checked after the reset.
    UserStore.User user = users.add("+46", "701000001", "old-secret", "Li", "Wu", null, null);
    LoginFlowActivity activity = codeScreen("701000001");
    awaitAt(activity, HOST, R.id.fragmentForgotPasswordCode);

    // Issued codes are looked up by the number without its country code.
    type(activity, R.id.etVerifyCode, users.issuedCode("701000001"));
    type(activity, R.id.etPassword, "new-secret");
    tap(activity, R.id.btnNextButton);
    assertEquals("Your password has been changed.", dialogMessage(activity));
    dialogOk(activity);

    // Confirming the success dialog starts a fresh login screen and finishes this one.
    awaitStarted(activity, LoginFlowActivity.class);
    assertTrue(activity.isFinishing());
    assertEquals("new-secret", user.password);
  }

  /** Unknown number; empty fields; resend makes the first code useless; a wrong code changes nothing. */
  @Test
  public void refusalsAndResend() {
    UserStore.User user = users.add("+46", "701000002", "old-secret", "Jo", "Ek", null, null);
    // 701000009 has no record, so the server refuses before any code is sent.
    LoginFlowActivity activity = codeScreen("701000009");
    assertEquals("No account with this phone number.", dialogMessage(activity));
    dialogOk(activity);

    type(activity, R.id.etMobileNo, "701000002");
    tap(activity, R.id.imageView3);
    awaitAt(activity, HOST, R.id.fragmentForgotPasswordCode);
    // With the code field empty, the field error appears and no request is made.
    tap(activity, R.id.btnNextButton);
    assertEquals(activity.getString(R.string.please_enter_the_verification_code),
        ((TextInputLayout) activity.findViewById(R.id.tILVerificationCode)).getError());

    // Taken before the resend, which replaces it.
    String first = users.issuedCode("701000002");
    tap(activity, R.id.btnResendOtp);
    assertEquals("A new code has been sent.", dialogMessage(activity));
    dialogOk(activity);

    type(activity, R.id.etVerifyCode, first);
    type(activity, R.id.etPassword, "new-secret");
    tap(activity, R.id.btnNextButton);
    assertEquals("The verification code is not valid.", dialogMessage(activity));
    // The refused code leaves the stored password unchanged.
    assertEquals("old-secret", user.password);
  }
}
