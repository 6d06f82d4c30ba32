/*
 * Tests the map screen's own controls against a signed-in dashboard. Locating follows the fix that
 * opens the screen, a pan away from it, and the location button. The banner tests read the banner
 * list that the config fills, and close a banner or follow its link. The second test opens the
 * dashboard twice, so that closing a banner is checked against a fresh screen, not the one it was
 * closed on.
 */
package com.meldalin.map;

import static com.meldalin.map.MainScreen.run;
import static com.meldalin.map.MainScreen.tap;
import static com.meldalin.map.MainScreen.text;
import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.meldalin.App;
import com.meldalin.Host;
import com.meldalin.R;
import com.meldalin.ui.DashBoardActivity;
import com.meldalin.ui.main.MainFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The main screen around the map: my location, and the operator's banners. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest extends Host {

  /** The first fix centres the map; after the rider pans away, the location button brings it back. */
  @Test
  public void centresOnMyLocation() {
    // The screen is opened at a chosen location, so the first fix is known. The next lines check
    // that both the app's stored position and the camera target follow it.
    DashBoardActivity activity = MainScreen.openAt("map-locate@example.com", 52.3712, 4.8962);
    LatLng me = new LatLng(52.3712, 4.8962);
    assertEquals(me, App.instance.getLatLng());
    GoogleMap map = MainScreen.canvas(activity).getMap();
    // A tolerance of zero demands exactly zoom 16 after the first fix, not merely one near it.
    assertEquals(16f, map.getCameraPosition().zoom, 0f);

    // The camera is moved away from the fix first, so the button press below has something to
    // undo.
    map.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(52.3600, 4.8800)));
    tap(MainScreen.main(activity).requireView().findViewById(R.id.btnCurrentLocation));
    // The check compares the camera target with the exact fix, so the button must centre on that
    // fix and not on some earlier position.
    run(() -> map.getCameraPosition().target.equals(me));
  }

  /** The config's banner shows over the map; closed, it stays closed on the next start. */
  @Test
  public void bannerShowsAndStaysClosed() {
    DashBoardActivity activity = MainScreen.open(MainScreen.signIn("map-banner@example.com"));
    RecyclerView banners = MainScreen.main(activity).requireView().findViewById(R.id.bannerViewPager);
    // The screen shows exactly one banner; the title and details below are read from child 0.
    run(() -> banners.getChildCount() == 1);
    assertEquals(View.VISIBLE, banners.getVisibility());
    assertEquals("Ride safe", text(banners.getChildAt(0), R.id.bannerTitle));
    assertEquals("Wear a helmet on every ride.", text(banners.getChildAt(0), R.id.bannerDetails));

    tap(banners.getChildAt(0).findViewById(R.id.btnClose));
    // The close button hides the whole list, not only the banner that was tapped.
    assertEquals(View.GONE, banners.getVisibility());

    activity.finish();
    DashBoardActivity again = MainScreen.open(null);
    MainFragment main = MainScreen.main(again);
    // The config is awaited first. Without this, GONE could only mean the banner had not loaded
    // yet, rather than that it stayed closed.
    run(() -> main.getViewModel().getSession().getConfig() != null);
    assertEquals(View.GONE, main.requireView().findViewById(R.id.bannerViewPager).getVisibility());
  }

  /** A banner's "Read more" opens its link in the app's web screen. */
  @Test
  public void bannerReadMoreOpensItsPage() {
    DashBoardActivity activity = MainScreen.open(null);
    RecyclerView banners = MainScreen.main(activity).requireView().findViewById(R.id.bannerViewPager);
    run(() -> banners.getChildCount() == 1);
    View readMore = banners.getChildAt(0).findViewById(R.id.txtReadMore);
    assertEquals("Read more", ((android.widget.TextView) readMore).getText().toString());
    tap(readMore);
    // Read more is expected to navigate to the web screen and pass the banner's link as its url
    // argument.
    run(() -> activity.getNavController().getCurrentDestination().getId() == R.id.webFragment);
    assertEquals("https://example.org/safety", activity.getNavController().getCurrentBackStackEntry().getArguments().getString("url"));
  }
}
