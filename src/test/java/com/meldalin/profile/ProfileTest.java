package com.meldalin.profile;

import static org.junit.Assert.assertEquals;

import com.meldalin.Backend;
import com.meldalin.Host;
import com.meldalin.R;
import com.meldalin.databinding.FragmentProfileBinding;
import com.meldalin.stubs.server.UserStore;
import com.meldalin.ui.DashBoardActivity;
import com.meldalin.ui.profile.ProfileFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest extends Host {

  /** Menu → profile: GET user/profile fills the form; edit and save → PUT user/profile. */
  @Test
  public void editProfile() {
    UserStore.User user = Screens.signIn("Ann", "Smith", "ann@example.com");
    DashBoardActivity activity = Screens.open(R.id.profileFragment);
    ProfileFragment profile = Screens.shown(activity);
    FragmentProfileBinding form = profile.getViewDataBinding();
    Backend.await(() -> form.etFirstName.getText().toString().equals("Ann"));
    assertEquals("ann@example.com", form.etEmail.getText().toString());

    form.etFirstName.setText("Anna");
    form.etEmail.setText("anna@example.com");
    form.btnFemale.setChecked(true);
    form.cbEmailSubscription.setChecked(true);
    form.button.performClick();

    assertEquals("Your profile has been updated", Screens.text(Screens.alert(activity)));
    assertEquals("Anna", user.firstName);
    assertEquals("anna@example.com", user.email);
    assertEquals("F", user.gender);
    assertEquals(1, user.isEmailSubscribed);
  }
}
