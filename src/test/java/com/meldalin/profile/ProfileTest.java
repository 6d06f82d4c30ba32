/*
 * Tests the profile and change-password screens against the stub server. Each test signs a rider
 * in through Screens, opens the dashboard on a screen, fills the form through its data binding,
 * and checks the UserStore record. That record shows what the server received. Field errors are
 * checked on the form with the record unchanged, and refusals on the alert text. Settings changed
 * on the shared server are put back in finally, and the country code held on ProfileFragment's
 * companion is cleared by hand.
 */
package com.meldalin.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.meldalin.Backend;
import com.meldalin.Host;
import com.meldalin.R;
import com.meldalin.databinding.FragmentChangePasswordBinding;
import com.meldalin.databinding.FragmentProfileBinding;
import com.meldalin.sdk.api.response.Config;
import com.meldalin.sdk.utils.Session;
import com.meldalin.stubs.server.UserStore;
import com.meldalin.ui.DashBoardActivity;
import com.meldalin.ui.change_password.ChangePasswordFragment;
import com.meldalin.ui.contry_code.CountryCodeFragment;
import com.meldalin.ui.dialog.AlertDialog;
import com.meldalin.ui.dialog.VerifyNumberDialog;
import com.meldalin.ui.profile.ProfileFragment;
import com.meldalin.ui.web.WebFragment;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Each test signs in a fresh user, opens the dashboard on the screen under test, and checks the
 * server's user record as well as the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest extends Host {

  /** Menu → profile: GET user/profile fills the form; edit and save → PUT user/profile. */
  @Test
  public void editProfile() {
    UserStore.User user = Screens.signIn("Ann", "Smith", "ann@example.com");
    DashBoardActivity activity = Screens.open(R.id.profileFragment);
    ProfileFragment profile = Screens.shown(activity);
    FragmentProfileBinding form = profile.getViewDataBinding();
    // The form loads asynchronously, so the first name is awaited before other fields are read or
    // edited.
    Backend.await(() -> form.etFirstName.getText().toString().equals("Ann"));
    assertEquals("ann@example.com", form.etEmail.getText().toString());

    form.etFirstName.setText("Anna");
    form.etEmail.setText("anna@example.com");
    form.btnFemale.setChecked(true);
    form.cbEmailSubscription.setChecked(true);
    form.button.performClick();

    // The alert confirms the save. The next lines then check the user record on the server: name,
    // e-mail, gender as F, and the subscription flag as 1.
    assertEquals("Your profile has been updated", Screens.text(Screens.alert(activity)));
    assertEquals("Anna", user.firstName);
    assertEquals("anna@example.com", user.email);
    assertEquals("F", user.gender);
    assertEquals(1, user.isEmailSubscribed);
  }

  /** Verify e-mail (GET user/verify-email) and, on magic-link accounts, the phone: code sent, typed, verified. */
  @Test
  public void verifyEmailAndPhone() {
    // Phone verification is offered only on magic-link operators, so the server config turns it on
    // here and the finally block turns it off.
    Backend.SERVER.operatorConfig().addProperty("magic_link", 1);
    try {
      UserStore.User user = Screens.signIn("Eva", "Dekker", "eva@example.com");
      DashBoardActivity activity = Screens.open(R.id.profileFragment);
      ProfileFragment profile = Screens.shown(activity);
      FragmentProfileBinding form = profile.getViewDataBinding();
      Backend.await(() -> form.etFirstName.getText().toString().equals("Eva"));

      Backend.tap(form.btnEmailVerify);
      // An issued code for the e-mail shows the verify-email request reached the server.
      Backend.await(() -> Backend.SERVER.users().issuedCode("eva@example.com") != null);

      Backend.tap(form.btnPhoneVerify);
      // The dialog is found among the child fragments once its view exists; a one-cell array
      // carries it out of the lambda.
      VerifyNumberDialog[] dialog = new VerifyNumberDialog[1];
      Backend.await(() -> {
        for (Fragment f : profile.getChildFragmentManager().getFragments()) {
          if (f instanceof VerifyNumberDialog && f.getView() != null) dialog[0] = (VerifyNumberDialog) f;
        }
        return dialog[0] != null;
      });
      ((TextView) dialog[0].getView().findViewById(R.id.etVerifyCode)).setText(Backend.SERVER.users().issuedCode(user.phone));
      Backend.tap(dialog[0].getView().findViewById(R.id.btnVerify));
      Backend.await(() -> user.isPhoneVerified == 1);
    } finally {
      Backend.SERVER.operatorConfig().addProperty("magic_link", 0);
    }
  }

  /** An empty name and a malformed e-mail get their field errors, and nothing is sent. */
  @Test
  public void profileFieldErrors() {
    UserStore.User user = Screens.signIn("Ben", "Jones", "ben@example.com");
    DashBoardActivity activity = Screens.open(R.id.profileFragment);
    FragmentProfileBinding form = ((ProfileFragment) Screens.shown(activity)).getViewDataBinding();
    Backend.await(() -> form.etFirstName.getText().toString().equals("Ben"));

    // A single space must count as an empty first name, so the name is checked after trimming.
    form.etFirstName.setText(" ");
    // Without an @ the e-mail is malformed, so its field gets its own error.
    form.etEmail.setText("ben.example.com");
    form.btnSkip.performClick();
    // Pending work is run before the errors are read, so anything the click queued has happened.
    Backend.await(() -> true);

    assertEquals(activity.getString(R.string.please_enter_your_first_name), form.tILFName.getError());
    assertEquals(activity.getString(R.string.please_enter_a_valid_email_address), form.tILEmail.getError());
    // The last name is valid, so its field must have no error enabled at all.
    assertFalse(form.tILLName.isErrorEnabled());
    // The record keeps the old name and e-mail, which shows nothing was sent.
    assertEquals("Ben", user.firstName);
    assertEquals("ben@example.com", user.email);
  }

  /** Delete → confirm → DELETE user/delete: the token no longer works, the app is signed out, the screen closes. */
  @Test
  public void deleteAccount() {
    UserStore.User user = Screens.signIn("Cas", "de Vries", "cas@example.com");
    // The token is saved before deletion, so the server can be checked afterwards for whether it
    // still accepts it.
    String token = new Session(RuntimeEnvironment.getApplication()).getToken();
    DashBoardActivity activity = Screens.open(R.id.profileFragment);
    FragmentProfileBinding form = ((ProfileFragment) Screens.shown(activity)).getViewDataBinding();
    Backend.await(() -> form.etFirstName.getText().toString().equals("Cas"));

    form.button1.performClick();
    AlertDialog confirm = Screens.alert(activity);
    assertEquals(activity.getString(R.string.are_you_sure_you_want_to_delete_this_account), Screens.text(confirm));
    confirm.requireView().findViewById(R.id.btnYes).performClick();

    // The first wait shows the server dropped the token, and the second that the profile screen
    // closed.
    Backend.await(() -> Backend.SERVER.users().findByToken(token) == null);
    Backend.await(() -> !(Screens.shown(activity) instanceof ProfileFragment));
    // Signing out leaves an empty token in the session.
    assertEquals("", new Session(RuntimeEnvironment.getApplication()).getToken());
    assertNull(Backend.SERVER.users().findByPhone(user.countryCode, user.phone));
  }

  /** Profile → change password → PUT user/change-password → the message; OK returns to the profile. */
  @Test
  public void changePassword() {
    UserStore.User user = Screens.signIn("Dirk", "Bakker", "dirk@example.com");
    DashBoardActivity activity = Screens.open(R.id.profileFragment);
    ((ProfileFragment) Screens.shown(activity)).getViewDataBinding().txtChangePassword.performClick();
    Backend.await(() -> Screens.shown(activity) instanceof ChangePasswordFragment);
    FragmentChangePasswordBinding form = ((ChangePasswordFragment) Screens.shown(activity)).getViewDataBinding();

    form.etCurrentPassword.setText("secret1");
    form.etNewPassword.setText("better2");
    form.etConfirmPassword.setText("better2");
    form.button.performClick();

    AlertDialog done = Screens.alert(activity);
    assertEquals("Your password has been changed", Screens.text(done));
    // The server's record now holds the new password, and OK on the alert returns to the profile.
    assertEquals("better2", user.password);
    done.requireView().findViewById(R.id.btnYes).performClick();
    Backend.await(() -> Screens.shown(activity) instanceof ProfileFragment);
  }

  /** Short or unmatched new passwords are field errors; a wrong current password is refused by the server and shown. */
  @Test
  public void changePasswordRefused() {
    UserStore.User user = Screens.signIn("Eva", "Visser", "eva@example.com");
    DashBoardActivity activity = Screens.open(R.id.changePasswordFragment);
    FragmentChangePasswordBinding form = ((ChangePasswordFragment) Screens.shown(activity)).getViewDataBinding();

    form.etCurrentPassword.setText("secret1");
    form.etNewPassword.setText("abc");
    form.etConfirmPassword.setText("abcdef");
    form.button.performClick();
    // "abc" is shorter than six characters, and "abcdef" does not match it, so both fields fail at
    // once.
    assertEquals(activity.getString(R.string.password_must_be_at_least_6_characters), form.tILNewPassword.getError());
    assertEquals(activity.getString(R.string.the_passwords_must_match), form.tILConfirmPassword.getError());

    form.etCurrentPassword.setText("wrong-one");
    form.etNewPassword.setText("better2");
    form.etConfirmPassword.setText("better2");
    // A wrong current password gets past the form's checks, so the refusal comes from the server.
    Backend.tap(form.button);
    assertEquals("The current password is incorrect", Screens.text(Screens.alert(activity)));
    assertEquals("secret1", user.password);
    // The button stays enabled after the refusal, so the rider can try again.
    assertTrue(form.button.isEnabled());
  }

  /** Magic-link operators: an unverified phone is editable; its country code comes from the country list; saving sends both. */
  @Test
  public void magicLinkPhoneWithCountryCode() {
    UserStore.User user = Screens.signIn("Lars", "Jansen", "lars@example.com");
    DashBoardActivity activity = Screens.start();
    Session session = new Session(RuntimeEnvironment.getApplication());
    Config config = session.getConfig();
    // Magic link is switched on only in the locally stored config, not on the server, before the
    // profile screen is opened.
    config.setMagicLink(1);
    session.setConfig(config);
    Screens.go(activity, R.id.profileFragment);
    ProfileFragment profile = Screens.shown(activity);
    Backend.await(() -> profile.getViewDataBinding().etFirstName.getText().toString().equals("Lars"));
    assertTrue(profile.getViewDataBinding().etMobileNo.isEnabled());
    assertEquals(View.VISIBLE, profile.getViewDataBinding().btnPhoneVerify.getVisibility());
    // With magic link, the phone becomes editable with a verify button, and the change-password
    // link is hidden.
    assertEquals(View.GONE, profile.getViewDataBinding().txtChangePassword.getVisibility());

    profile.getViewDataBinding().etCountryCode.performClick();
    Backend.await(() -> Screens.shown(activity) instanceof CountryCodeFragment);
    CountryCodeFragment countries = Screens.shown(activity);
    Backend.await(() -> countries.getViewDataBinding().recyclerView.findViewHolderForAdapterPosition(3) != null);
    // Row 3 of the country list is Belgium, whose code +32 must come back into the profile form.
    countries.getViewDataBinding().recyclerView.findViewHolderForAdapterPosition(3).itemView.performClick(); // Belgium
    Backend.await(() -> Screens.shown(activity) instanceof ProfileFragment
        && profile.getViewDataBinding().etCountryCode.getText().toString().equals("+32"));

    FragmentProfileBinding form = profile.getViewDataBinding();
    form.etMobileNo.setText("470123456");
    form.button.performClick();
    assertEquals("Your profile has been updated", Screens.text(Screens.alert(activity)));
    assertEquals("+32", user.countryCode);
    assertEquals("470123456", user.phone);
    // Saving a changed number leaves the phone unverified (0).
    assertEquals(0, user.isPhoneVerified);
    // The country code is held on ProfileFragment's companion, which outlives this fragment, so it
    // is cleared for later tests.
    ProfileFragment.Companion.setTxtCountryCode("");
  }

  /** The terms link opens the web screen with its title. */
  @Test
  public void termsLinkOpensWebScreen() {
    Screens.signIn("Mila", "Vos", "mila@example.com");
    DashBoardActivity activity = Screens.open(R.id.profileFragment);
    FragmentProfileBinding form = ((ProfileFragment) Screens.shown(activity)).getViewDataBinding();
    Spanned text = (Spanned) form.txtTeamCondition.getText();
    String terms = activity.getString(R.string.terms_of_service);
    int at = text.toString().indexOf(terms);
    // The clickable span covering the terms text is found and its onClick called directly, as a
    // tap on that word would.
    text.getSpans(at, at + terms.length(), ClickableSpan.class)[0].onClick(form.txtTeamCondition);
    Backend.await(() -> Screens.shown(activity) instanceof WebFragment);
    // The web screen gets the terms title as its title argument.
    assertEquals(terms, activity.getNavController().getCurrentBackStackEntry().getArguments().getString("title"));
  }
}
