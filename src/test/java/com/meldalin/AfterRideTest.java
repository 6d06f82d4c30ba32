/*
 * Drives DashBoardActivity under Robolectric against the shared stub server, then checks what the
 * app sent by reading the requests that server recorded. Each test begins with openApp, which
 * stores a new user's token in Session and builds the activity; the after-ride tests then use
 * endRides to open the bill screen. Steps must run in order because each one waits. onScreen,
 * dialog and Backend.await run the main looper until a screen or dialog is ready, and settle
 * sleeps past the app's 800 ms tap debounce so that the next performClick is not dropped. Views
 * are found by their visible text through find.
 */
package com.meldalin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.NavHostFragment;

import com.google.gson.JsonObject;
import com.meldalin.sdk.api.response.Auth;
import com.meldalin.sdk.api.response.Ride;
import com.meldalin.sdk.api.response.RideData;
import com.meldalin.sdk.utils.Session;
import com.meldalin.stubs.server.AfterRideEndpoints;
import com.meldalin.stubs.server.UserStore;
import com.meldalin.ui.DashBoardActivity;
import com.meldalin.ui.thank_you.ThankYouFragmentArgs;
import com.meldalin.utils.RideCacheData;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.meldalin.ui.scan.ScanQrFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** After the ride (bill, rating, complaint, survey), keeping a vehicle and support tickets. */
@RunWith(RobolectricTestRunner.class)
public class AfterRideTest extends Host {
  /**
   * One server serves every test, so its lists hold earlier tests' records too; tests read the
   * last entry, or compare against a count taken first.
   */
  private final AfterRideEndpoints server = AfterRideEndpoints.of(Backend.SERVER);
  private final Session session = new Session(RuntimeEnvironment.getApplication());
  /**
   * Kept so the keep test can recreate the activity; activity is reassigned afterwards, and every
   * helper reads that field.
   */
  private ActivityController<DashBoardActivity> controller;
  private DashBoardActivity activity;

  /** Ride end → bill of two rides → 5 stars → the rating is stored, the app asks for a store rating, back to the map. */
  @Test
  public void billThenFiveStarsRatesTheRideAndAsksToRateTheApp() {
    String token = endRides(0);
    // The bill lists each ride by its "Q-" code and amount; 4.60 EUR is the total passed to
    // ThankYouFragmentArgs (1.20 + 3.40).
    assertTrue(shows(root(), "Q-101") && shows(root(), "1.20 EUR") && shows(root(), "3.40 EUR"));
    assertEquals(View.VISIBLE, view(R.id.tab_layout).getVisibility());
    assertTrue(shows(root(), "4.60 EUR"));

    ((RatingBar) view(R.id.ratingBar)).setRating(5f);
    view(R.id.button).performClick();
    onScreen(R.id.mainFragment);

    // The rating must carry the token that endRides put in RideCacheData.
    JsonObject rating = last(server.ratings());
    assertEquals(token, rating.get("rideToken").getAsString());
    assertEquals(5, rating.get("feedback").getAsInt());
    assertTrue(alertShows(activity.getString(R.string.rate_now)));
    // Rating the ride clears the cached ride data.
    assertNull(RideCacheData.Companion.getInstance().getRideData());
  }

  /** One star opens the complaint with the config's options; its submit files a ticket with the rating. */
  @Test
  public void oneStarComplaintFilesATicketWithTheRating() {
    String token = endRides(0);
    ((RatingBar) view(R.id.ratingBar)).setRating(1f);
    view(R.id.button).performClick();
    // The complaint dialog lives in the bill fragment's child manager, not the activity's.
    DialogFragment complain = dialog(fragment().getChildFragmentManager(), "complainDialog");
    View dialog = complain.requireView();
    assertTrue(shows(dialog, "Vehicle Issue") && shows(dialog, "Other"));
    tap(dialog, "Parking");
    ((EditText) dialog.findViewById(R.id.otherIssue)).setText("Left on the pavement");
    dialog.findViewById(R.id.button6).performClick();
    onScreen(R.id.mainFragment);

    JsonObject ticket = last(server.tickets());
    // The ticket's title is the tapped option, and its body is the free text.
    assertEquals("Parking", ticket.get("title").getAsString());
    assertEquals("Left on the pavement", ticket.get("body").getAsString());
    assertEquals(token, last(server.ratings()).get("rideToken").getAsString());
    assertEquals(1, last(server.ratings()).get("feedback").getAsInt());
  }

  /** A ride with the survey on → survey/survey-details → the question → the answer goes to survey/submit-survey. */
  @Test
  public void surveyAfterTheRideIsAnsweredAndStored() {
    // Only the first ride has the survey on, which makes the app fetch the survey.
    String token = endRides(1);
    // The dialog appears only after the survey call returns, so its tag is awaited first.
    Backend.await(() -> activity.getSupportFragmentManager().findFragmentByTag("SurveyDialog") != null);
    View survey = dialog(activity.getSupportFragmentManager(), "SurveyDialog").requireView();
    assertTrue(shows(survey, "What did you use the ride for?"));

    // Submitting with no option chosen shows an alert inside the survey dialog and sends nothing.
    survey.findViewById(R.id.btnSubmit).performClick();
    assertTrue(shows(dialog(dialog(activity.getSupportFragmentManager(), "SurveyDialog").getChildFragmentManager(), "AlertDialog").requireView(),
        activity.getString(R.string.please_select_any_option)));
    assertTrue(server.surveyAnswers().isEmpty());

    tap(survey, "Leisure");
    // Without this pause, the second submit would fall inside the debounce after the option tap.
    settle();
    survey.findViewById(R.id.btnSubmit).performClick();
    Backend.await(() -> !server.surveyAnswers().isEmpty());
    JsonObject answer = last(server.surveyAnswers());
    // The expected question id and answer value are those the stub's survey gives for this
    // question and its "Leisure" option.
    assertEquals(7, answer.get("questionId").getAsInt());
    assertEquals("2", answer.get("submittedAnswer").getAsString());
    assertEquals(token, answer.get("rideToken").getAsString());
  }


  /** Menu → keep: a week from tomorrow is priced; a later return is priced again; submit reserves it and shows the server's message, also after a rotation. */
  @Test
  public void keepAVehicleForTwoWeeks() {
    openApp();
    navController().navigate(R.id.action_mainFragment_to_keepFragment);
    onScreen(R.id.keepFragment);
    // The total appears once the pricing call answers; 80.47 = rental 66.50 + 13.97.
    Backend.await(() -> "80.47 EUR".equals(text(R.id.txtTotal)));
    assertEquals("Damrak 1, Amsterdam", text(R.id.txtAddress));
    assertEquals("66.50 EUR", text(R.id.txtRentalCost));
    assertEquals("13.97 EUR", text(R.id.txtIncomeCost));

    // The return picker starts at, and allows nothing before, pickup + 7 days.
    view(R.id.btnReturnLayout).performClick();
    DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
    // Today + 8 days is tomorrow's pickup + 7; only the day of the year is compared, so the time
    // of day does not matter.
    Calendar earliest = Calendar.getInstance();
    earliest.add(Calendar.DAY_OF_MONTH, 8);
    Calendar min = Calendar.getInstance();
    min.setTimeInMillis(picker.getDatePicker().getMinDate());
    assertEquals(earliest.get(Calendar.DAY_OF_YEAR), min.get(Calendar.DAY_OF_YEAR));
    // Today + 15 is pickup + 14 days, which the success message reports as "14 days".
    Calendar twoWeeks = Calendar.getInstance();
    twoWeeks.add(Calendar.DAY_OF_MONTH, 15);
    picker.updateDate(twoWeeks.get(Calendar.YEAR), twoWeeks.get(Calendar.MONTH), twoWeeks.get(Calendar.DAY_OF_MONTH));
    picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    // Twice the week's rental: 2 × 66.50 = 133.00.
    Backend.await(() -> "133.00 EUR".equals(text(R.id.txtRentalCost)));

    view(R.id.submit).performClick();
    // Submit reserves the vehicle, then opens the success dialog in the keep fragment's child
    // manager.
    View done = dialog(fragment().getChildFragmentManager(), "KeepSuccessDialog").requireView();
    assertEquals("Your vehicle is kept for you at Damrak 1, Amsterdam for 14 days",
        ((TextView) done.findViewById(R.id.textView5)).getText().toString());
    activity = controller.recreate().get(); // rotated: the rebuilt dialog shows the same message
    done = dialog(fragment().getChildFragmentManager(), "KeepSuccessDialog").requireView();
    assertEquals("Your vehicle is kept for you at Damrak 1, Amsterdam for 14 days",
        ((TextView) done.findViewById(R.id.textView5)).getText().toString());
    JsonObject keep = last(server.keeps());
    assertEquals(1, keep.get("fleet_id").getAsInt());
    assertEquals(160.93, keep.get("amount").getAsDouble(), 0.001);
  }

  /** Menu → report a problem: an option is required; scan a code (a phone number's too), describe, add a photo (uploaded) → ticket; my tickets → its details with the reply. */
  @Test
  public void reportAProblemThenReadTheReplyInMyTickets() throws Exception {
    openApp();
    navController().navigate(R.id.action_mainFragment_to_supportFragment);
    onScreen(R.id.supportFragment);
    // Taken before submitting, because tickets from other tests are already in the list.
    int before = server.tickets().size();
    view(R.id.submit).performClick();
    // The missing-option error is shown inline in textView16, not in a dialog.
    assertEquals(activity.getString(R.string.please_select_any_option), text(R.id.textView16));

    view(R.id.imageView4).performClick();
    onScreen(R.id.scanQrFragment);
    ((ScanQrFragment) fragment()).handleResult(new Result("tel:+31201234567", null, null, BarcodeFormat.QR_CODE));
    onScreen(R.id.supportFragment);
    Backend.await(() -> "tel:+31201234567".equals(text(R.id.etQrCode)));
    // A second scan replaces the first code, so the ticket must carry Q-777.
    view(R.id.imageView4).performClick();
    onScreen(R.id.scanQrFragment);
    ((ScanQrFragment) fragment()).handleResult(new Result("Q-777", null, null, BarcodeFormat.QR_CODE));
    onScreen(R.id.supportFragment);
    Backend.await(() -> "Q-777".equals(text(R.id.etQrCode)));

    tap(root(), "Vehicle Issue");
    ((EditText) view(R.id.etMessage)).setText("Brake is loose");
    // A photo: camera and storage allowed, a camera app present, the picker returns a file.
    Application app = RuntimeEnvironment.getApplication();
    shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    // A camera activity that matches ACTION_IMAGE_CAPTURE with the DEFAULT category, so the app
    // finds an app that can take a photo.
    ComponentName camera = new ComponentName("org.example.camera", "org.example.camera.Capture");
    shadowOf(app.getPackageManager()).addActivityIfNotPresent(camera);
    IntentFilter capture = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
    capture.addCategory(Intent.CATEGORY_DEFAULT);
    shadowOf(app.getPackageManager()).addIntentFilterForActivity(camera, capture);
    view(R.id.btnSelectLayout).performClick();
    // The system's permission screen answers: both granted.
    ShadowActivity.IntentForResult ask = shadowOf(activity).getNextStartedActivityForResult();
    String[] asked = ask.intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
    shadowOf(activity).receiveResult(ask.intent, Activity.RESULT_OK, new Intent()
        .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked)
        .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[asked.length]));
    // Once permission is granted, the app launches its picker asynchronously.
    Backend.await(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
    ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
    assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
    File photo = new File(app.getCacheDir(), "brake.jpg");
    try (FileOutputStream out = new FileOutputStream(photo)) {
      Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
    }
    shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
    // The remove button appears only once the picked image is attached.
    Backend.await(() -> view(R.id.btnRemoveImage).getVisibility() == View.VISIBLE);
    view(R.id.submit).performClick();
    Backend.await(() -> server.tickets().size() == before + 1);
    JsonObject ticket = last(server.tickets());
    int id = ticket.get("id").getAsInt();
    // The confirmation alert quotes the id the server gave the new ticket.
    Backend.await(() -> alertShows("Your ticket #" + id + " has been received"));
    assertEquals("Q-777", ticket.get("qr_code").getAsString());
    String image = ticket.get("support_image_url").getAsString();
    // The photo must have been uploaded, with content, under the URL stored in the ticket.
    Backend.await(() -> server.uploads().containsKey(image) && !server.uploads().get(image).isEmpty());
    // Confirming the alert leaves the support screen and returns to the map.
    activity.getSupportFragmentManager().findFragmentByTag("AlertDialog").requireView().findViewById(R.id.btnYes).performClick();
    onScreen(R.id.mainFragment);

    // The reply is added on the server before the ticket list is opened, so the list loads it.
    server.reply(id, "A mechanic is on the way");
    navController().navigate(R.id.action_mainFragment_to_supportTicketsFragment);
    onScreen(R.id.supportTicketsFragment);
    Backend.await(() -> shows(root(), "Q-777"));
    root().findViewById(R.id.btnShowDetails).performClick();
    onScreen(R.id.supportDetailsFragment);
    assertTrue(shows(root(), "Brake is loose") && shows(root(), "Vehicle Issue") && shows(root(), "A mechanic is on the way"));
    assertEquals(View.VISIBLE, view(R.id.imgView).getVisibility());
  }

  // ---- helpers

  /** Signed in, on the map; then the ride screen's move to the bill of two ended rides. */
  private String endRides(int surveyOn) {
    // Signs in first; the bill screen reads the session and the ride cache.
    openApp();
    // nanoTime makes the token unique per call, so requests from other tests on the shared server
    // cannot match it.
    String token = "ride-" + System.nanoTime();
    RideCacheData.Companion.getInstance().setRideData(rideData(token));
    Ride first = ride("101", "1.20 EUR", surveyOn);
    Ride second = ride("102", "3.40 EUR", 0);
    // Two rides, with index 0 selected, the title "Bill" and the bill total.
    Bundle args = new ThankYouFragmentArgs(new Ride[] {first, second}, 0, "Bill", "4.60 EUR").toBundle();
    navController().navigate(R.id.thankYouFragment, args);
    onScreen(R.id.thankYouFragment);
    return token;
  }

  /**
   * Only the id, amount and survey flag vary; the QR code is "Q-" + id and the amount fills every
   * amount field.
   */
  private static Ride ride(String id, String amount, int surveyOn) {
    return new Ride("Wallet", id, "Q-" + id, id, "00:00:00", "12.00", "5", 1_700_000_000L, 1_700_000_600L, "N/A",
        "00:10:00", "N/A", "2.0 km", amount, "0.20 EUR", amount, "0.00 EUR", "0.00 EUR", 0.0, amount, "EUR", null, surveyOn);
  }

  private static RideData rideData(String token) {
    // Parsed from JSON holding only ride_token, so every other field is left at Gson's default.
    return new com.google.gson.Gson().fromJson("{\"ride_token\":\"" + token + "\"}", RideData.class);
  }

  private void openApp() {
    // A new user on each call; the mobile is "6" plus nanoTime mod 10^8, for example "612345678".
    UserStore.User user = Backend.SERVER.users().add("+31", "6" + System.nanoTime() % 100_000_000, "secret1",
        "Ann", "Rider", "ann@example.org", null);
    String token = Backend.SERVER.users().issueToken(user);
    session.setToken(token);
    // Auth is built from the same token plus the new user's uid.
    session.setAuth(new com.google.gson.Gson().fromJson("{\"token\":\"" + token + "\",\"uid\":" + user.uid + "}", Auth.class));
    session.setShowTutorial(true);
    // setup() runs the activity through create, start and resume.
    controller = Robolectric.buildActivity(DashBoardActivity.class).setup();
    activity = controller.get();
    onScreen(R.id.mainFragment);
  }

  private NavController navController() {
    return activity.getNavController();
  }

  private int current() {
    return navController().getCurrentDestination() == null ? 0 : navController().getCurrentDestination().getId();
  }

  /** Waits until the destination's fragment shows its view, with its bindings run. */
  private void onScreen(int destination) {
    // The fragment's class must also match the destination's class name, so the previous screen's
    // fragment, still primary during a transition, is not taken.
    Backend.await(() -> current() == destination && fragment() != null && fragment().getView() != null
        && fragment().getClass().getName().equals(((FragmentNavigator.Destination) navController().getCurrentDestination()).getClassName()));
    settle();
  }

  /** Lets frames (pending bindings, layout) run, and the app's 800 ms tap debounce pass. */
  private static void settle() {
    // Advances the looper clock by 100 ms; the sleep below covers the debounce, which runs on the
    // wall clock.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    try {
      Thread.sleep(850);
    } catch (InterruptedException e) {
      throw new AssertionError(e);
    }
  }

  private Fragment fragment() {
    NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.meldalin_nav_fragment);
    // The NavHostFragment's primary navigation fragment is the screen of the current destination.
    return host.getChildFragmentManager().getPrimaryNavigationFragment();
  }

  private View root() {
    return fragment().requireView();
  }

  private String text(int id) {
    return ((TextView) view(id)).getText().toString();
  }

  private View view(int id) {
    return root().findViewById(id);
  }

  private DialogFragment dialog(FragmentManager manager, String tag) {
    // Waits for both the fragment and its view, since requireView fails until the dialog has
    // created its view.
    Backend.await(() -> manager.findFragmentByTag(tag) != null && manager.findFragmentByTag(tag).getView() != null);
    settle();
    return (DialogFragment) manager.findFragmentByTag(tag);
  }

  private boolean alertShows(String text) {
    // Alerts are found by their "AlertDialog" tag among the activity's fragments, and must show
    // the exact text.
    for (Fragment alert : activity.getSupportFragmentManager().getFragments()) {
      if ("AlertDialog".equals(alert.getTag()) && alert.getView() != null && shows(alert.getView(), text)) return true;
    }
    return false;
  }

  private static <T> T last(List<T> list) {
    // Fails the test on an empty list instead of throwing an index error.
    assertTrue(!list.isEmpty());
    return list.get(list.size() - 1);
  }

  static boolean shows(View view, String text) {
    return find(view, text) != null;
  }

  public static void tap(View root, String text) {
    View view = find(root, text);
    assertNotNull(text, view);
    view.performClick();
  }

  private static View find(View view, String text) {
    // Hidden subtrees are skipped, so text on screens or views that are not shown is never
    // matched.
    if (view.getVisibility() != View.VISIBLE) return null;
    // Only an exact, whole-text match counts; the search is depth-first and returns the first hit.
    if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        View found = find(group.getChildAt(i), text);
        if (found != null) return found;
      }
    }
    return null;
  }
}
