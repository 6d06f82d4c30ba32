/*
 * Tests what the map draws around the rider and what a tap on each item opens. The server's own
 * data is edited during a test and put back in finally blocks, because Backend.SERVER is shared by
 * every test. The first test finds markers, circles and polygons through their tags, then taps
 * positions on the map and reads the sheet each tap opens. The second moves the camera to make the
 * map reload, and checks that the markers follow the server's fleet.
 */
package com.meldalin.map;

import static com.meldalin.map.MainScreen.dialog;
import static com.meldalin.map.MainScreen.marker;
import static com.meldalin.map.MainScreen.run;
import static com.meldalin.map.MainScreen.tapMap;
import static com.meldalin.map.MainScreen.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapCanvas;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.meldalin.Backend;
import com.meldalin.Host;
import com.meldalin.R;
import com.meldalin.sdk.api.response.CustomPin;
import com.meldalin.sdk.api.response.Parking;
import com.meldalin.sdk.api.response.ServiceArea;
import com.meldalin.sdk.api.response.Station;
import com.meldalin.sdk.api.response.Vehicle;
import com.meldalin.ui.DashBoardActivity;
import com.meldalin.ui.dialog.DockingDialog;
import com.meldalin.ui.dialog.SelectedBikeDialogFragment;
import com.meldalin.ui.dialog.ShowParkingAndServiceAreaDialogFragment;
import com.meldalin.ui.main.MainFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** The main screen's map: what the operator has around the rider, and a tap on each. */
@RunWith(RobolectricTestRunner.class)
public class MapTest extends Host {
  /**
   * Picks out a marker's tag by QR code; any tag that is not a Vehicle never matches.
   */
  private static boolean is(Object tag, String qrCode) {
    return tag instanceof Vehicle && ((Vehicle) tag).getQrCode().equals(qrCode);
  }

  /** Vehicles, the station, the parking, the service area and the pin show (icons that can't be loaded as the default pin); a tap opens each one's sheet. */
  @Test
  public void mapShowsWhatIsAroundAndTapsOpenIt() {
    // The icon URL points at a file that cannot load, so the marker must fall back to the default
    // pin and still appear.
    Backend.SERVER.vehicles.byCode("M5001").addProperty("marker_icon", Backend.SERVER.baseUrl() + "icons/missing.png");
    // The zones live in a private settings field of the server, so reflection reads them; only the
    // first zone is changed.
    JsonObject zone = ReflectionHelpers.<JsonObject>getField(Backend.SERVER, "settings").getAsJsonArray("zones").get(0).getAsJsonObject();
    // The old pin value is kept so the finally block can put it back.
    JsonElement pin = zone.get("pin");
    zone.addProperty("pin", Backend.SERVER.baseUrl() + "pins/missing.png");
    DashBoardActivity activity = MainScreen.openAt("map-see@example.com", 52.3702, 4.8952);
    MainFragment main = MainScreen.main(activity);
    MapCanvas canvas = MainScreen.canvas(activity);
    GoogleMap map = canvas.getMap();
    // The finally block undoes both edits even when the wait fails, so later tests see the
    // server's normal icons.
    try {
      run(() -> marker(map, t -> t instanceof Station) != null && marker(map, t -> t instanceof CustomPin) != null
          && marker(map, t -> is(t, "M5001")) != null
          && map.getCircles().stream().anyMatch(c -> c.getTag() instanceof Parking)
          && map.getPolygons().stream().anyMatch(p -> p.getTag() instanceof ServiceArea));
    } finally {
      Backend.SERVER.vehicles.byCode("M5001").remove("marker_icon");
      zone.add("pin", pin);
    }
    // M5002 is docked, so it has no marker of its own and appears only in its station's dialog.
    assertNull(marker(map, t -> is(t, "M5002"))); // docked: shown in its station

    tapMap(map, canvas, marker(map, t -> is(t, "M5001")).getPosition());
    SelectedBikeDialogFragment sheet = dialog(main, "SelectedBikeDialogFragment");
    assertEquals("M5001", text(sheet.requireView(), R.id.tvScooterName));
    assertEquals("0.3 km", text(sheet.requireView(), R.id.tvDistance));
    assertEquals("0.25 per minute", text(sheet.requireView(), R.id.tvRideCost));
    sheet.dismiss();

    tapMap(map, canvas, marker(map, t -> t instanceof Station).getPosition());
    DockingDialog docking = dialog(main, "DockingDialog");
    assertEquals("Dam Square Hub", text(docking.requireView(), R.id.textView1));
    docking.dismiss();

    // This point lies inside the parking circle but not on any marker, so the tap reaches the
    // circle.
    tapMap(map, canvas, new LatLng(52.3682, 4.8927));
    ShowParkingAndServiceAreaDialogFragment area = dialog(main, "ShowParkingAndServiceAreaDialogFragment");
    assertEquals("Spui parking", text(area.requireView(), R.id.tvTitle));
    assertEquals("Park scooters inside the circle.", text(area.requireView(), R.id.tvMessage));
    area.dismiss();
    // The dismissed sheet is waited out, because the next lookup by the same tag could otherwise
    // return the old sheet instead of the new one.
    run(() -> main.getChildFragmentManager().findFragmentByTag("ShowParkingAndServiceAreaDialogFragment") == null);

    tapMap(map, canvas, marker(map, t -> t instanceof CustomPin).getPosition());
    area = dialog(main, "ShowParkingAndServiceAreaDialogFragment");
    assertEquals("Help point", text(area.requireView(), R.id.tvTitle));
    area.dismiss();
    run(() -> main.getChildFragmentManager().findFragmentByTag("ShowParkingAndServiceAreaDialogFragment") == null);

    // This point hits the service-area polygon and nothing drawn above it, so its own sheet opens.
    tapMap(map, canvas, new LatLng(52.3722, 4.8972));
    area = dialog(main, "ShowParkingAndServiceAreaDialogFragment");
    assertEquals("Amsterdam centre", text(area.requireView(), R.id.tvTitle));
  }

  /** The map holds the fleet where the camera is: a vehicle out on a ride leaves it; another city shows its own. */
  @Test
  public void mapHoldsTheFreeVehiclesOfTheFleetThere() {
    DashBoardActivity activity = MainScreen.openAt("map-fleet@example.com", 52.3702, 4.8952);
    GoogleMap map = MainScreen.canvas(activity).getMap();
    assertNotNull(marker(map, t -> is(t, "S3003")));
    // Marking the scooter as held by another rider (-1) takes it out of the free fleet on the
    // server side.
    Backend.SERVER.vehicles.heldBy.put("S3003", -1); // another rider rides it
    try {
      // A tiny camera move makes the map fetch the fleet again; the camera stays in the same area,
      // so S1001 must still be shown.
      map.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(52.3703, 4.8953)));
      run(() -> marker(map, t -> is(t, "S3003")) == null);
      assertNotNull(marker(map, t -> is(t, "S1001")));
    } finally {
      // The two-argument remove deletes the entry only while it still maps to -1, so it never
      // drops a hold set by other code.
      Backend.SERVER.vehicles.heldBy.remove("S3003", -1);
    }
    // A camera move to another city must clear vehicles, stations and service-area polygons, not
    // just add that city's items.
    map.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(51.9244, 4.4777)));
    run(() -> marker(map, t -> t instanceof Vehicle || t instanceof Station) == null && map.getPolygons().isEmpty());
  }
}
