/*
 * Builds each activity to its resumed state and reads the current destination of the
 * NavHostFragment inside it, which right after setup is the graph's start screen.
 */
package com.meldalin;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.meldalin.ui.loginflow.LoginFlowActivity;
import com.meldalin.ui.register.RegisterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The sign-in and registration graphs inflate in their activities and open at their start screens. */
@RunWith(RobolectricTestRunner.class)
public class NavGraphsTest extends Host {

  @Test
  public void signInAndRegistrationGraphsOpenAtTheirStart() {
    assertEquals(R.id.fragmentLogin, current(Robolectric.buildActivity(LoginFlowActivity.class).setup().get(), R.id.meldalin_login_nav_fragment));
    assertEquals(R.id.fragmentRegisterNumber, current(Robolectric.buildActivity(RegisterActivity.class).setup().get(), R.id.meldalin_register_nav_fragment));
  }

  /**
   * The cast is unchecked, so a wrong host id or a host that is not a NavHostFragment ends the
   * test with an exception rather than a failed assertion.
   */
  private static int current(FragmentActivity activity, int host) {
    NavHostFragment navHost = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(host);
    return navHost.getNavController().getCurrentDestination().getId();
  }
}
