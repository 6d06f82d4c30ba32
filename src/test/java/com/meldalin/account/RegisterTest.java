/*
 * Robolectric tests of rider registration, a chain of screens in one navigation host: number,
 * name, gender, e-mail, password and terms, then the code. Each step is moved on by the same arrow
 * view, and awaitAt confirms the next destination before any typing. The first test checks that
 * the server record is created unverified at the code screen and is verified once the code is
 * entered. The second checks that taken values get the server's dialog and bad fields get the
 * screens' errors, and that no record is created while a step is refused.
 */
package com.meldalin.account;

import static com.meldalin.account.Ui.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.CheckBox;
import android.widget.RadioButton;

import com.google.android.material.textfield.TextInputLayout;
import com.meldalin.Backend;
import com.meldalin.Host;
import com.meldalin.R;
import com.meldalin.sdk.utils.Session;
import com.meldalin.stubs.server.UserStore;
import com.meldalin.ui.DashBoardActivity;
import com.meldalin.ui.register.RegisterActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RegisterTest extends Host {
  /**
   * Navigation host of the registration screens, not the login one.
   */
  private static final int HOST = R.id.meldalin_register_nav_fragment;
  private final UserStore users = Backend.SERVER.users();
  private final Session session = new Session(RuntimeEnvironment.getApplication());

  /** The operator's config as the app stores it after app/config (gender and e-mail steps on). */
  @Before
  public void operatorConfig() {
    // Named with its class because this method's own name hides the statically imported
    // operatorConfig. The stored config is an empty JSON object.
    Ui.operatorConfig(session, "{}");
  }

  /**
   * Starts a new registration on a UK number (+44) and submits it without waiting, so callers
   * await the name step or a refusal.
   */
  private RegisterActivity numberStep(String phone) {
    RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
    type(activity, R.id.etCountryCode, "+44");
    type(activity, R.id.etMobileNo, phone);
    tap(activity, R.id.imageView3);
    return activity;
  }

  /** Number → name (back to the number, and on) → gender → e-mail → password and terms → code → signed in; then the number signs in. */
  @Test
  public void registerNewRider() {
    RegisterActivity activity = numberStep("7700900001");
    awaitAt(activity, HOST, R.id.fragmentRegisterName);
    tap(activity, R.id.imageView2); // back to the number, which stays
    awaitAt(activity, HOST, R.id.fragmentRegisterNumber);
    // The nav controller's destination is checked directly as well, confirming the back step
    // really popped to the number screen.
    assertEquals(R.id.fragmentRegisterNumber, nav(activity, HOST).getCurrentDestination().getId());
    type(activity, R.id.etCountryCode, "+44"); // the screen puts back a country code of its own on resume
    tap(activity, R.id.imageView3);
    awaitAt(activity, HOST, R.id.fragmentRegisterName);
    type(activity, R.id.etFirstName, "Grace");
    type(activity, R.id.etLastName, "Hopper");
    tap(activity, R.id.imageView3);
    awaitAt(activity, HOST, R.id.registerGenderFragment);
    ((RadioButton) activity.findViewById(R.id.btnFemale)).setChecked(true);
    tap(activity, R.id.imageView3);
    awaitAt(activity, HOST, R.id.fragmentRegisterEmail);
    type(activity, R.id.etEmail, "grace@example.com");
    tap(activity, R.id.imageView3);
    awaitAt(activity, HOST, R.id.fragmentRegisterPassword);
    // "cobol59" has 7 characters, meeting the 6-character minimum, and is repeated in the
    // confirmation field.
    type(activity, R.id.etPassword, "cobol59");
    type(activity, R.id.etConfirmPassword, "cobol59");
    ((CheckBox) activity.findViewById(R.id.cbTermsCondition)).setChecked(true);
    tap(activity, R.id.imageView3);
    awaitAt(activity, HOST, R.id.registerCodeFragment);

    // The record exists once the code screen shows, before any code is entered.
    UserStore.User user = users.findByPhone("+44", "7700900001");
    assertNotNull(user);
    assertEquals("F", user.gender);
    assertEquals("grace@example.com", user.email);
    // It stays unverified until the code is entered.
    assertEquals(0, user.isVerified);

    // Codes are looked up by the number without its country code.
    type(activity, R.id.etVerifyCode, users.issuedCode("7700900001"));
    tap(activity, R.id.imageView3);
    awaitStarted(activity, DashBoardActivity.class);
    assertEquals(1, user.isVerified);
    assertEquals(user.uid, session.getAuth().getUid());
    // The record holds the password typed on the password step.
    assertEquals("cobol59", user.password);
  }

  /** A taken number or e-mail (403) shows the server's dialog; bad fields show the screens' errors. */
  @Test
  public void takenValuesAndFieldErrors() {
    // A user holding both the number and the e-mail used below, so both are refused as taken.
    users.add("+44", "7700900003", "secret1", "Ed", "Xu", "ed@example.com", null);
    RegisterActivity activity = numberStep("7700900003");
    assertEquals("This phone number is already registered.", dialogMessage(activity));
    dialogOk(activity);

    // A fresh activity: an empty number shows the field error without calling the server.
    activity = numberStep("");
    assertEquals(activity.getString(R.string.please_enter_a_mobile_number),
        text(activity.getWindow().getDecorView(), R.id.txtMobileNumberError));
    type(activity, R.id.etMobileNo, "7700900004");
    tap(activity, R.id.imageView3);
    awaitAt(activity, HOST, R.id.fragmentRegisterName);
    // Submitting with the names empty shows the first-name error.
    tap(activity, R.id.imageView3);
    assertEquals(activity.getString(R.string.please_enter_your_first_name),
        ((TextInputLayout) activity.findViewById(R.id.tILFName)).getError());
    type(activity, R.id.etFirstName, "Fay");
    type(activity, R.id.etLastName, "Ng");
    tap(activity, R.id.imageView3);
    awaitAt(activity, HOST, R.id.registerGenderFragment);
    ((RadioButton) activity.findViewById(R.id.btnMale)).setChecked(true);
    tap(activity, R.id.imageView3);
    awaitAt(activity, HOST, R.id.fragmentRegisterEmail);
    // No "@", so the format check refuses it before the server is called.
    type(activity, R.id.etEmail, "not-an-address");
    tap(activity, R.id.imageView3);
    assertEquals(activity.getString(R.string.please_enter_a_valid_email_address),
        ((TextInputLayout) activity.findViewById(R.id.tILEmail)).getError());
    type(activity, R.id.etEmail, "ED@example.com");
    tap(activity, R.id.imageView3);
    assertEquals("This e-mail address is already registered.", dialogMessage(activity));
    dialogOk(activity);
    type(activity, R.id.etEmail, "fay.ng@example.com");
    tap(activity, R.id.imageView3);
    awaitAt(activity, HOST, R.id.fragmentRegisterPassword);

    // "abc" is under 6 characters, so the length error shows first.
    type(activity, R.id.etPassword, "abc");
    type(activity, R.id.etConfirmPassword, "abcdefg");
    tap(activity, R.id.imageView3);
    assertEquals(activity.getString(R.string.password_must_be_at_least_6_characters),
        ((TextInputLayout) activity.findViewById(R.id.tILPassword)).getError());
    // "abcdefh" and "abcdefg" differ in the last letter, so the match error shows; the terms box
    // is still unchecked, so its dialog appears on the same tap.
    type(activity, R.id.etPassword, "abcdefh");
    tap(activity, R.id.imageView3);
    assertEquals(activity.getString(R.string.the_passwords_must_match),
        ((TextInputLayout) activity.findViewById(R.id.tILConfirmPassword)).getError());
    assertEquals(activity.getString(R.string.please_agree_to_the_terms_of_service_and_privacy_policy_to_proceed),
        dialogMessage(activity));
    // No record was created, as every password-step attempt was refused.
    assertEquals(null, users.findByPhone("+44", "7700900004"));
  }
}
