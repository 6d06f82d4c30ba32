/*
 * Drives reservations end to end: a tap on the map opens a vehicle's sheet or a station's dialog,
 * its buttons are tapped, and the screen is checked together with the server's record. The server
 * record is read through the shared MapEndpoints wrapper as reservedBy, which gives the reserving
 * rider's uid or null, and as the rung list. Some tests reserve or cancel on the server directly
 * to set up a state before the screen is used. Every test that leaves a reservation or a setting
 * behind undoes it in finally, because the server outlives each test. The other tests cover a
 * station, a vehicle already taken, a guest and a deposit that is due.
 */
package com.meldalin.map;

import static com.meldalin.map.MainScreen.alert;
import static com.meldalin.map.MainScreen.dialog;
import static com.meldalin.map.MainScreen.marker;
import static com.meldalin.map.MainScreen.run;
import static com.meldalin.map.MainScreen.tap;
import static com.meldalin.map.MainScreen.tapMap;
import static com.meldalin.map.MainScreen.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapCanvas;
import com.meldalin.Backend;
import com.meldalin.Host;
import com.meldalin.R;
import com.meldalin.sdk.api.response.Station;
import com.meldalin.sdk.api.response.Vehicle;
import com.meldalin.sdk.utils.Session;
import com.meldalin.stubs.server.Billing;
import com.meldalin.stubs.server.MapEndpoints;
import com.meldalin.stubs.server.UserStore;
import com.meldalin.ui.DashBoardActivity;
import com.meldalin.ui.loginflow.LoginFlowActivity;
import com.meldalin.ui.dialog.DockingDialog;
import com.meldalin.ui.dialog.PreAuthDialog;
import com.meldalin.ui.dialog.SelectedBikeDialogFragment;
import com.meldalin.ui.main.MainFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Reserving, ringing and releasing a vehicle from its sheet and from a docking station. */
@RunWith(RobolectricTestRunner.class)
public class ReserveTest extends Host {
  /**
   * Wraps the shared backend once for the class; every test reads and changes the same reservation
   * state through it.
   */
  private static final MapEndpoints SERVER = MapEndpoints.of(Backend.SERVER);

  /**
   * A tag matches only when it is a Vehicle with exactly this QR code.
   */
  private static boolean is(Object tag, String qrCode) {
    return tag instanceof Vehicle && ((Vehicle) tag).getQrCode().equals(qrCode);
  }

  /**
   * The uid of the rider MainScreen signed in, compared with the uid the server records as holding
   * a reservation.
   */
  private static int uid() {
    return MainScreen.rider.uid;
  }

  /** Reserve from the sheet (the countdown runs), ring it, release it. */
  @Test
  public void reserveRingAndReleaseFromTheSheet() {
    DashBoardActivity activity = MainScreen.openAt("map-reserve@example.com", 52.3702, 4.8952);
    MainFragment main = MainScreen.main(activity);
    MapCanvas canvas = MainScreen.canvas(activity);
    GoogleMap map = canvas.getMap();
    tapMap(map, canvas, marker(map, t -> is(t, "M5001")).getPosition());
    SelectedBikeDialogFragment sheet = dialog(main, "SelectedBikeDialogFragment");
    View view = sheet.requireView();
    Button action = view.findViewById(R.id.btnContinue);
    assertEquals("Reserve", action.getText().toString());

    tap(action);
    // The label turning to Release shows the screen has taken the reservation; the server side is
    // checked separately on the next line.
    run(() -> "Release".contentEquals(action.getText()));
    assertEquals(Integer.valueOf(uid()), SERVER.reservedBy("M5001"));
    // The countdown starts at ten minutes, so the pattern accepts 00:10:00 down to 00:09:50, which
    // allows up to ten seconds between reserving and this read. The text is passed as the failure
    // message.
    assertTrue(text(view, R.id.tvAlreadyReserve), text(view, R.id.tvAlreadyReserve).matches("00:(09:5\\d|10:00)"));

    tap(view.findViewById(R.id.btnRing));
    assertEquals("The vehicle is ringing", alert(activity));
    // Only the last entry of rung is checked, so earlier rings by other tests do not matter.
    assertEquals("M5001", SERVER.rung.get(SERVER.rung.size() - 1));

    tap(action);
    run(() -> "Reserve".contentEquals(action.getText()));
    assertNull(SERVER.reservedBy("M5001"));
    // After release the countdown text is hidden, not just stopped.
    assertEquals(View.GONE, view.findViewById(R.id.tvAlreadyReserve).getVisibility());
  }

  /** A station's dialog: name, address, ports and its docked vehicles, reserved, rung, closed and reopened, and released there. */
  @Test
  public void dockingStationShowsItsVehiclesToReserveRingAndRelease() {
    DashBoardActivity activity = MainScreen.openAt("map-dock@example.com", 52.3702, 4.8952);
    MainFragment main = MainScreen.main(activity);
    MapCanvas canvas = MainScreen.canvas(activity);
    GoogleMap map = canvas.getMap();
    // The station marker is awaited before its position is read, since marker() gives null until
    // the station is drawn.
    run(() -> marker(map, t -> t instanceof Station) != null);
    tapMap(map, canvas, marker(map, t -> t instanceof Station).getPosition());
    DockingDialog docking = dialog(main, "DockingDialog");
    View view = docking.requireView();
    assertEquals("Dam Square Hub", text(view, R.id.textView1));
    assertEquals("Dam 1, 1012 JS Amsterdam", text(view, R.id.textView2));
    ProgressBar ports = view.findViewById(R.id.pbProcessing);
    // The bar's maximum is the station's six ports and its progress is the two in use, so the
    // labels below read 6 − 2 = 4 available and 2 unavailable.
    assertEquals(6, ports.getMax());
    assertEquals(2, ports.getProgress());
    assertEquals("4 Available ports", text(view, R.id.tvAvilablePort));
    assertEquals("2 Unavailable ports", text(view, R.id.tvUnavilablePort));
    RecyclerView list = view.findViewById(R.id.recyclerView);
    run(() -> list.getChildCount() == 2);
    View first = list.getChildAt(0);
    View second = list.getChildAt(1);
    assertEquals("M5002", text(first, R.id.tvVehicleName));
    assertEquals("M5003", text(second, R.id.tvVehicleName));
    // Ring is hidden per vehicle: M5002 keeps its button and M5003 does not.
    assertEquals(View.GONE, second.findViewById(R.id.btnRing).getVisibility()); // this one cannot ring

    tap(first.findViewById(R.id.btnContinue));
    // The server's record and the row's label are awaited together, so neither can pass alone.
    run(() -> Integer.valueOf(uid()).equals(SERVER.reservedBy("M5002"))
        && "Release".contentEquals(((Button) list.getChildAt(0).findViewById(R.id.btnContinue)).getText()));
    assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.tvReservedTime).getVisibility());

    tap(list.getChildAt(0).findViewById(R.id.btnRing));
    assertEquals("The vehicle is ringing", alert(activity));
    assertEquals("M5002", SERVER.rung.get(SERVER.rung.size() - 1));

    // Closed while the countdown runs, the countdown ends with it; reopened, it runs again.
    docking.dismiss();
    // Runs pending work after the dismissal; the idle check then shows that no countdown tick is
    // still scheduled on the main looper.
    run(() -> true);
    assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
    tapMap(map, canvas, marker(map, t -> t instanceof Station).getPosition());
    RecyclerView again = dialog(main, "DockingDialog").requireView().findViewById(R.id.recyclerView);
    // Reopened, the first row must come back as Release, taken from the server's reservation,
    // along with its countdown.
    run(() -> again.getChildCount() == 2 && "Release".contentEquals(((Button) again.getChildAt(0).findViewById(R.id.btnContinue)).getText()));
    assertEquals(View.VISIBLE, again.getChildAt(0).findViewById(R.id.tvReservedTime).getVisibility());

    tap(again.getChildAt(0).findViewById(R.id.btnContinue));
    // Releasing from the reopened dialog must clear the server record and turn the label back to
    // Reserve.
    run(() -> SERVER.reservedBy("M5002") == null
        && "Reserve".contentEquals(((Button) again.getChildAt(0).findViewById(R.id.btnContinue)).getText()));
  }

  /** Another rider's reservation shows as taken; a second reservation of mine is refused and the first kept. */
  @Test
  public void oneReservationPerVehicleAndPerRider() {
    // A second rider is created only to hold B2002, so the map sees a vehicle reserved by someone
    // else.
    UserStore.User other = Backend.SERVER.users().add("+31", "640000001", "secret1", "Other", "Rider", "map-other@example.com", null);
    SERVER.reserve(other, "B2002");
    try {
      DashBoardActivity activity = MainScreen.openAt("map-once@example.com", 52.3702, 4.8952);
      MainFragment main = MainScreen.main(activity);
      MapCanvas canvas = MainScreen.canvas(activity);
      GoogleMap map = canvas.getMap();
      tapMap(map, canvas, marker(map, t -> is(t, "B2002")).getPosition());
      SelectedBikeDialogFragment sheet = dialog(main, "SelectedBikeDialogFragment");
      // Someone else's reservation shows as a message, and the sheet offers no Reserve button.
      assertEquals("This vehicle is already reserved", text(sheet.requireView(), R.id.tvAlreadyReserve));
      assertEquals(View.VISIBLE, sheet.requireView().findViewById(R.id.tvAlreadyReserve).getVisibility());
      assertEquals(View.GONE, sheet.requireView().findViewById(R.id.btnContinue).getVisibility());
      sheet.dismiss();

      // M5001 is reserved for this rider directly on the server, so the screen meets a rider who
      // already holds a vehicle.
      SERVER.reserve(MainScreen.rider, "M5001");
      // The old sheet must be gone before the next tap, so dialog() finds the new sheet for S1001.
      run(() -> main.getChildFragmentManager().findFragmentByTag("SelectedBikeDialogFragment") == null);
      tapMap(map, canvas, marker(map, t -> is(t, "S1001")).getPosition());
      sheet = dialog(main, "SelectedBikeDialogFragment");
      tap(sheet.requireView().findViewById(R.id.btnContinue));
      // The server refuses a second reservation. The test then checks that S1001 stays free, M5001
      // stays held, and the button still reads Reserve.
      assertEquals("You already have a reserved vehicle", alert(activity));
      assertNull(SERVER.reservedBy("S1001"));
      assertEquals(Integer.valueOf(uid()), SERVER.reservedBy("M5001"));
      assertEquals("Reserve", ((Button) sheet.requireView().findViewById(R.id.btnContinue)).getText().toString());
    } finally {
      SERVER.cancel(other, "B2002");
      // M5001 is cancelled only if it is still reserved, because the test may have failed before
      // reserving it.
      if (SERVER.reservedBy("M5001") != null) SERVER.cancel(MainScreen.rider, "M5001");
    }
  }

  /** Signed out, Reserve on a vehicle's sheet leads to sign-in and reserves nothing. */
  @Test
  public void reservingAsksAGuestToSignIn() {
    // A null sign-in opens the screen as a guest.
    DashBoardActivity activity = MainScreen.openAt(null, 52.3702, 4.8952);
    MainFragment main = MainScreen.main(activity);
    MapCanvas canvas = MainScreen.canvas(activity);
    GoogleMap map = canvas.getMap();
    tapMap(map, canvas, marker(map, t -> is(t, "M5001")).getPosition());
    SelectedBikeDialogFragment sheet = dialog(main, "SelectedBikeDialogFragment");
    tap(sheet.requireView().findViewById(R.id.btnContinue));
    // A lambda can only capture effectively final locals, so the started intent is passed out
    // through a one-cell array.
    android.content.Intent[] next = new android.content.Intent[1];
    run(() -> (next[0] = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity()) != null
        && LoginFlowActivity.class.getName().equals(next[0].getComponent().getClassName()));
    // The sign-in redirect must not leave a reservation behind.
    assertNull(SERVER.reservedBy("M5001"));
  }

  /** A deposit is due: Reserve asks for it; paid (Bancontact, through billing) and confirmed, the vehicle is reserved. */
  @Test
  public void reserveWithADepositDueReservesOncePaid() {
    // A deposit of 20 and the second payment method are switched on in the server settings, and
    // Billing is set to report payment. The finally block sets all three back.
    Backend.SERVER.walletSettings().addProperty("deposit", 20);
    Backend.SERVER.operatorConfig().addProperty("is_bancontact_payment", 1);
    Billing.paid = true;
    try {
      DashBoardActivity activity = MainScreen.openAt("map-deposit@example.com", 52.3702, 4.8952);
      MainFragment main = MainScreen.main(activity);
      MapCanvas canvas = MainScreen.canvas(activity);
      GoogleMap map = canvas.getMap();
      // The tap waits until the session holds wallet data.
      run(() -> new Session(activity).getWalletData() != null);
      tapMap(map, canvas, marker(map, t -> is(t, "M5001")).getPosition());
      tap(dialog(main, "SelectedBikeDialogFragment").requireView().findViewById(R.id.btnContinue));
      PreAuthDialog deposit = dialog(main, "PreAuthDialog");
      RecyclerView methods = deposit.requireView().findViewById(R.id.paymentCardRV);
      run(() -> methods.findViewHolderForAdapterPosition(1) != null);
      // Position 1 in the payment list is the method switched on above.
      tap(methods.findViewHolderForAdapterPosition(1).itemView); // Bancontact
      tap(deposit.requireView().findViewById(R.id.btnAddMoney));
      assertEquals("Your deposit is paid", alert(activity));
      // The vehicle is reserved only after the deposit is confirmed, so the server record is
      // awaited after the alert.
      run(() -> Integer.valueOf(uid()).equals(SERVER.reservedBy("M5001")));
    } finally {
      if (SERVER.reservedBy("M5001") != null) SERVER.cancel(MainScreen.rider, "M5001");
      Backend.SERVER.walletSettings().addProperty("deposit", 0);
      Backend.SERVER.operatorConfig().addProperty("is_bancontact_payment", 0);
      Billing.paid = false;
    }
  }
}
