package com.meldalin.map;

import static com.meldalin.map.MainScreen.run;
import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapCanvas;
import com.meldalin.Backend;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.meldalin.Host;
import com.meldalin.R;
import com.meldalin.sdk.api.response.Ride;
import com.meldalin.stubs.server.UserStore;
import com.meldalin.ui.DashBoardActivity;
import com.meldalin.ui.thank_you.ThankYouFragment;
import com.meldalin.ui.thank_you.ThankYouFragmentArgs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The thank-you screen's map: the ended ride's route from the server. */
@RunWith(RobolectricTestRunner.class)
public class RouteMapTest extends Host {

  private static androidx.fragment.app.Fragment shown(DashBoardActivity activity) {
    return activity.getSupportFragmentManager().findFragmentById(R.id.meldalin_nav_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
  }

  @Test
  public void thankYouMapShowsTheRideRoute() {
    UserStore.User rider = MainScreen.signIn("map-route@example.com");
    JsonObject ride = new JsonObject();
    ride.addProperty("ride_id", "9101");
    ride.addProperty("qr_code", "M5001");
    ride.addProperty("vehicle_id", "5001");
    ride.addProperty("payment_type", "Wallet");
    ride.addProperty("start_timestamp", 1_790_000_000L);
    ride.addProperty("end_timestamp", 1_790_000_900L);
    ride.addProperty("distance", "1.2 km");
    ride.addProperty("duration", "00:15:00");
    ride.addProperty("pause_duration", "00:02:00");
    ride.addProperty("avg_speed", "9.00");
    for (String money : new String[] {"amount", "ride_cost", "ride_amount", "tax_amount", "pause_amount", "discount_amount"}) {
      ride.addProperty(money, money.equals("amount") || money.equals("ride_cost") ? "2.40 EUR" : "0.00 EUR");
    }
    ride.addProperty("raw_discount_amount", 0.0);
    ride.addProperty("currency", "EUR");
    JsonArray route = new JsonArray();
    String[] types = {"START", "TRACK", "PAUSE", "TRACK", "END"};
    double[] lat = {52.3702, 52.3712, 52.3722, 52.3732, 52.3742};
    double[] lng = {4.8952, 4.8972, 4.8992, 4.9012, 4.9032};
    for (int i = 0; i < types.length; i++) {
      JsonObject point = new JsonObject();
      point.addProperty("lat", lat[i]);
      point.addProperty("lng", lng[i]);
      point.addProperty("type", types[i]);
      route.add(point);
    }
    ride.add("route_points", route);
    rider.rides.add(ride);

    DashBoardActivity activity = MainScreen.open(rider);
    Bundle args = new ThankYouFragmentArgs(new Ride[] {new Gson().fromJson(ride, Ride.class)}, 0, "Bill", "2.40 EUR").toBundle();
    activity.getNavController().navigate(R.id.thankYouFragment, args);
    MapCanvas[] canvas = new MapCanvas[1];
    run(() -> shown(activity) instanceof ThankYouFragment && shown(activity).getView() != null
        && (canvas[0] = Backend.find(shown(activity).requireView(), MapCanvas.class)) != null);
    GoogleMap map = canvas[0].getMap();
    run(() -> !map.getPolylines().isEmpty());

    // start, pause and end are pins; the route runs through the tracked points; the camera holds start and end
    assertEquals(3, map.getMarkers().size());
    assertEquals(List.of(new LatLng(52.3712, 4.8972), new LatLng(52.3732, 4.9012)), map.getPolylines().get(0).getPoints());
    LatLng centre = map.getCameraPosition().target;
    assertEquals(52.3722, centre.latitude, 1e-9);
    assertEquals(4.8992, centre.longitude, 1e-9);
  }
}
