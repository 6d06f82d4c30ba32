/*
 * Exercises two menu screens end to end under Robolectric: refer-and-earn and my fleets. Each test
 * signs a new rider in through Screens, opens the destination on the dashboard activity, and waits
 * with Backend.await until fetched data reaches the bound views. It then clicks buttons and checks
 * both the views and the rider's record held by Backend.SERVER. Alerts are read and closed with
 * Screens.message, so each assertion on a message also clears the dialog before the next step.
 */
package com.meldalin.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.meldalin.Backend;
import com.meldalin.Host;
import com.meldalin.R;
import com.meldalin.databinding.FragmentMyFleetsBinding;
import com.meldalin.databinding.FragmentReferAndEarnBinding;
import com.meldalin.stubs.server.UserStore;
import com.meldalin.ui.DashBoardActivity;
import com.meldalin.ui.fleets.MyFleetsFragment;
import com.meldalin.ui.referandearn.ReferAndEarnFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReferAndFleetsTest extends Host {

  /** Menu → refer a friend: GET user/generate-referral-code → the code shown; share sends code and link; tap copies the code. */
  @Test
  public void referAFriend() {
    UserStore.User user = Screens.signIn("Ilse", "Bos", "ilse@example.com");
    DashBoardActivity activity = Screens.open(R.id.referAndEarnFragment);
    FragmentReferAndEarnBinding screen = ((ReferAndEarnFragment) Screens.shown(activity)).getViewDataBinding();
    // The code exists only after the screen's request, so the wait checks both the rider record
    // and the button, which shows the code behind a "Code: " prefix.
    Backend.await(() -> user.referralCode != null && screen.btnCode.getText().toString().equals("Code: " + user.referralCode));
    assertTrue(screen.txtDescription.getText().toString().startsWith("Invite a friend with your code"));

    screen.btnShareCode.performClick();
    Intent chooser = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    // The chooser wraps the actual share intent in EXTRA_INTENT, so the text is read from that
    // inner intent.
    String shared = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    assertTrue(shared.startsWith("Use my referral code: " + user.referralCode + "\n"));
    assertTrue(shared.endsWith("refer?referral_code=" + user.referralCode));

    screen.btnCode.performClick();
    ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
    // The copied text is the bare code, without the button's "Code: " prefix.
    assertEquals(user.referralCode, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
  }

  /** Menu → my fleets: none yet; a fleet's code (any case, spaces around) → POST user/join-fleet → the message and the fleet listed. */
  @Test
  public void joinAFleet() {
    UserStore.User user = Screens.signIn("Jan", "Peters", "jan@example.com");
    DashBoardActivity activity = Screens.open(R.id.myFleetsFragment);
    FragmentMyFleetsBinding screen = ((MyFleetsFragment) Screens.shown(activity)).getViewDataBinding();
    // The layout's own text shows until the fleets arrive.
    Backend.await(() -> screen.textView17.getVisibility() == View.VISIBLE
        && activity.getString(R.string.you_heaven_t_join_a_fleet_yet).contentEquals(screen.textView17.getText()));

    // The code is padded and lower case on purpose, and the join must still match the fleet
    // "Amsterdam".
    screen.editText.setText(" ams-riders ");
    screen.button.performClick();
    assertEquals("You have joined Amsterdam", Screens.message(activity));
    // Rows fill in asynchronously, so the test waits for position 0 to avoid reading a null view
    // holder.
    Backend.await(() -> screen.userFleetsRV.findViewHolderForAdapterPosition(0) != null);
    View row = screen.userFleetsRV.findViewHolderForAdapterPosition(0).itemView;
    assertEquals("Amsterdam", ((TextView) row.findViewById(R.id.txtFleetName)).getText().toString());
    assertTrue(((TextView) row.findViewById(R.id.txtFleetJoiningTimeStamp)).getText().toString().startsWith("Joined on "));
    assertEquals(View.GONE, screen.textView17.getVisibility());
    // The rider's record on the server now holds fleet id 1.
    assertTrue(user.fleets.containsKey(1));
  }

  /** An empty code is a field error; an unknown code and a fleet joined already are refused by the server and shown. */
  @Test
  public void fleetCodesRefused() {
    UserStore.User user = Screens.signIn("Kim", "Dekker", "kim@example.com");
    // The rider already belongs to fleet 2, and the RTM-RIDERS code is later expected to be
    // refused as already joined.
    user.fleets.put(2, 1_790_000_000L);
    DashBoardActivity activity = Screens.open(R.id.myFleetsFragment);
    FragmentMyFleetsBinding screen = ((MyFleetsFragment) Screens.shown(activity)).getViewDataBinding();
    // Waiting for that one fleet makes sure the list has loaded before any codes are entered, so
    // later alerts come from the join attempts.
    Backend.await(() -> screen.userFleetsRV.getAdapter().getItemCount() == 1);

    screen.editText.setText("  ");
    screen.button.performClick();
    // A code of only spaces counts as empty and is flagged on the input layout, with no alert to
    // close.
    assertEquals(activity.getString(R.string.please_enter_a_fleet_code), screen.tILPromoCode.getError());

    screen.editText.setText("NOPE-123");
    Backend.tap(screen.button);
    assertEquals("Invalid fleet code", Screens.message(activity));
    // A refused code clears the field.
    assertEquals("", screen.editText.getText().toString());

    screen.editText.setText("RTM-RIDERS");
    Backend.tap(screen.button);
    assertEquals("You have already joined Rotterdam", Screens.message(activity));
    // The repeated join leaves the rider with the single fleet.
    assertEquals(1, user.fleets.size());
  }
}
