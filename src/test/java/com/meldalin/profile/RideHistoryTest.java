/*
 * Checks the ride history screen and its details page under Robolectric. Each test signs a rider
 * in, puts finished rides built by ride(...) into the rider's server record, opens the history
 * destination and waits with Backend.await for totals and rows. Tapping a row opens the details
 * page, which must show the ride read-only, with its route fetched by a second request into its
 * view model. Paging is checked through the adapter's list, and an empty history through a second
 * rider's screen.
 */
package com.meldalin.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.meldalin.Backend;
import com.meldalin.Host;
import com.meldalin.R;
import com.meldalin.databinding.FragmentRideHistoryBinding;
import com.meldalin.databinding.FragmentThankYouBinding;
import com.meldalin.sdk.api.response.Ride;
import com.meldalin.sdk.api.response.RideLocationData;
import com.meldalin.stubs.server.UserStore;
import com.meldalin.ui.DashBoardActivity;
import com.meldalin.ui.history.RideHistoryFragment;
import com.meldalin.ui.thank_you.ThankYouFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RideHistoryTest extends Host {

  /** Menu → ride history (GET ride/history): totals and rides; a ride → its details, read-only, with its route (GET ride/ride-location). */
  @Test
  public void rideHistoryAndAPastRide() {
    UserStore.User user = Screens.signIn("Fay", "Mulder", "fay@example.com");
    // Totals add up across rides: 2.25 + 1.50 gives "3.75 km", and 00:15:30 + 00:09:45 gives
    // "00:25:15".
    user.rides.add(ride(1, "2.25 km", "00:15:30", "3"));
    user.rides.add(ride(2, "1.50 km", "00:09:45", "4"));
    DashBoardActivity activity = Screens.open(R.id.rideHistoryFragment);
    RideHistoryFragment history = Screens.shown(activity);
    FragmentRideHistoryBinding screen = history.getViewDataBinding();

    // Once the count reads "2" the totals have arrived, so distance and duration are read without
    // waiting.
    Backend.await(() -> screen.txtTotalRideCount.getText().toString().equals("2"));
    assertEquals("3.75 km", screen.textView25.getText().toString());
    assertEquals("00:25:15", screen.txtTotalDurationValue.getText().toString());
    Backend.await(() -> screen.rideHistoryRecyclerView.findViewHolderForAdapterPosition(0) != null);
    // Position 0 is ride 2, whose timestamps are a day later than ride 1's, so newest-first puts
    // 1.50 km on top.
    View newest = screen.rideHistoryRecyclerView.findViewHolderForAdapterPosition(0).itemView;
    assertEquals("1.50 km", ((TextView) newest.findViewById(R.id.txtDistance)).getText().toString());

    // The row's textView42 is the tap target that opens the ride's details.
    newest.findViewById(R.id.textView42).performClick();
    Backend.await(() -> Screens.shown(activity) instanceof ThankYouFragment);
    ThankYouFragment details = Screens.shown(activity);
    FragmentThankYouBinding page = details.getViewDataBinding();
    assertEquals(activity.getString(R.string.bill_ride_details), page.textView26.getText().toString());
    // Rating "4" comes from ride 2, and an indicator rating bar cannot be changed by the rider.
    assertEquals(4f, page.ratingBar.getRating(), 0f);
    assertTrue(page.ratingBar.isIndicator());
    assertEquals(View.GONE, page.button.getVisibility());
    // The route arrives through a separate LiveData after the page shows, so it is waited for
    // apart from the views.
    Backend.await(() -> details.getViewModel().getCallBackRideLocationByRideId().getValue() != null);
    RideLocationData route = details.getViewModel().getCallBackRideLocationByRideId().getValue().getData();
    assertEquals("START", route.getRoutePoints().get(0).getType());
    assertEquals("END", route.getRoutePoints().get(2).getType());
    // Point 0's latitude is 52.3702 + 0 × 0.002, straight from the helper.
    assertEquals(52.3702, route.getRoutePoints().get(0).getLat(), 1e-9);
  }

  /** Pages of 10, newest first: scrolling to the end loads the rest once; no rides shows the empty text. */
  @Test
  public void historyPagesAndEmpty() {
    UserStore.User user = Screens.signIn("Gijs", "Smit", "gijs@example.com");
    // Twelve rides of five minutes each, with ids 1 to 12.
    for (int id = 1; id <= 12; id++) user.rides.add(ride(id, "1.00 km", "00:05:00", "5"));
    DashBoardActivity activity = Screens.open(R.id.rideHistoryFragment);
    RideHistoryFragment history = Screens.shown(activity);
    FragmentRideHistoryBinding screen = history.getViewDataBinding();
    // The first page holds 10 rides, headed by the newest one, id "12".
    Backend.await(() -> history.getViewModel().getRideHistoryAdapter().getItemCount() == 10);
    assertEquals("12", history.getViewModel().getRideHistoryAdapter().getRideList().get(0).getRideId());

    // Scrolling far past the end reaches the last row, which triggers loading the next page.
    screen.rideHistoryRecyclerView.scrollBy(0, 100_000);
    Backend.await(() -> history.getViewModel().getRideHistoryAdapter().getItemCount() == 12);
    List<Ride> rides = history.getViewModel().getRideHistoryAdapter().getRideList();
    HashSet<String> ids = new HashSet<>();
    for (Ride ride : rides) ids.add(ride.getRideId());
    // Twelve distinct ids show the second page was appended once, since a repeated load would
    // repeat ids.
    assertEquals(12, ids.size());
    // The oldest ride, id 1, ends the list.
    assertEquals("1", rides.get(11).getRideId());
    // The total covers all 12 rides, not just the first page: 12 × 00:05:00 = 01:00:00.
    assertEquals("01:00:00", screen.txtTotalDurationValue.getText().toString());

    // A new rider with no rides replaces the signed-in session before a fresh activity opens.
    Screens.signIn("Hans", "Kok", "hans@example.com");
    FragmentRideHistoryBinding empty = ((RideHistoryFragment) Screens.shown(Screens.open(R.id.rideHistoryFragment))).getViewDataBinding();
    // With no rides the empty text shows, the count reads "0" and the list is hidden.
    Backend.await(() -> empty.textView17.getVisibility() == View.VISIBLE);
    assertEquals("0", empty.txtTotalRideCount.getText().toString());
    assertEquals(View.GONE, empty.rideHistoryRecyclerView.getVisibility());
  }

  /** A finished ride as the server keeps it: the Ride fields of ride/history and its route points. */
  private static JsonObject ride(int id, String distance, String duration, String rating) {
    JsonObject ride = new JsonObject();
    ride.addProperty("ride_id", String.valueOf(id));
    ride.addProperty("qr_code", "QR" + (1000 + id));
    ride.addProperty("vehicle_id", String.valueOf(50 + id));
    ride.addProperty("payment_type", "Wallet");
    // Each id moves the ride a day (86 400 s) later, which sets the newest-first order, and every
    // ride ends 900 s after it starts.
    ride.addProperty("start_timestamp", 1_790_000_000L + id * 86_400L);
    ride.addProperty("end_timestamp", 1_790_000_900L + id * 86_400L);
    ride.addProperty("distance", distance);
    ride.addProperty("duration", duration);
    ride.addProperty("pause_duration", "00:00:00");
    ride.addProperty("avg_speed", "9.00");
    ride.addProperty("rating", rating);
    for (String money : new String[] {"amount", "ride_cost", "ride_amount", "tax_amount", "pause_amount", "discount_amount"}) {
      // Only amount and ride_cost carry a charge of "2.40 EUR", and the other money fields are
      // zero.
      ride.addProperty(money, money.equals("amount") || money.equals("ride_cost") ? "2.40 EUR" : "0.00 EUR");
    }
    ride.addProperty("raw_discount_amount", 0.0);
    ride.addProperty("currency", "EUR");
    JsonArray route = new JsonArray();
    // The three points come in the order START, TRACK, END, which the details test checks at
    // indices 0 and 2.
    String[] types = {"START", "TRACK", "END"};
    for (int i = 0; i < 3; i++) {
      JsonObject point = new JsonObject();
      // Each point steps 0.002 in latitude and 0.003 in longitude from the one before.
      point.addProperty("lat", 52.3702 + i * 0.002);
      point.addProperty("lng", 4.8952 + i * 0.003);
      point.addProperty("type", types[i]);
      route.add(point);
    }
    ride.add("route_points", route);
    return ride;
  }
}
