package com.meldalin.account;

import static com.meldalin.account.Ui.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meldalin.App;
import com.meldalin.Host;
import com.meldalin.R;
import com.meldalin.sdk.utils.Session;
import com.meldalin.ui.loginflow.LoginFlowActivity;
import com.meldalin.ui.register.RegisterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebPagesTest extends Host {
  /**
   * Built on the test application so operatorConfig can store settings before an activity is built
   * and read them at setup.
   */
  private final Session session = new Session(RuntimeEnvironment.getApplication());

  /** Taps the link with this label in a MultiClickTextView. */
  private static void tapLink(TextView view, String label) {
    // The cast throws ClassCastException if the view's text carries no spans.
    Spanned text = (Spanned) view.getText();
    // Compares the exact text each ClickableSpan covers with the label and calls the first match's
    // onClick directly, so no touch events or tap debounce are involved.
    for (ClickableSpan span : text.getSpans(0, text.length(), ClickableSpan.class)) {
      if (text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString().equals(label)) {
        span.onClick(view);
        return;
      }
    }
    // Listing the whole text in the failure shows which labels were there.
    throw new AssertionError("no link " + label + " in " + text);
  }

  /** Sign-in screen's "Terms of Service" link → WebFragment with that title and the operator's URL; back returns. */
  @Test
  public void termsFromTheSignInLinks() {
    // Must run before the activity is built at the next step, since the sign-in screen reads the
    // stored config during setup.
    operatorConfig(session, "{\"magic_link\": 1, \"terms_url\": \"https://meldalin.example/terms\","
        + " \"privacy_policy_url\": \"https://meldalin.example/privacy\"}");
    LoginFlowActivity activity = Robolectric.buildActivity(LoginFlowActivity.class).setup().get();

    tapLink(activity.findViewById(R.id.txtTermsCondition), activity.getString(R.string.terms_of_service));
    awaitAt(activity, R.id.meldalin_login_nav_fragment, R.id.webFragment);
    assertEquals(activity.getString(R.string.terms_of_service), text(activity.getWindow().getDecorView(), R.id.textView10));
    assertEquals("https://meldalin.example/terms",
        shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadedUrl());

    tap(activity, R.id.imageView2);
    awaitAt(activity, R.id.meldalin_login_nav_fragment, R.id.socialSignInFragment);
    // The link is looked up again because returning rebuilds the sign-in fragment's views.
    tapLink(activity.findViewById(R.id.txtTermsCondition), activity.getString(R.string.privacy_policy));
    awaitAt(activity, R.id.meldalin_login_nav_fragment, R.id.webFragment);
    assertEquals("https://meldalin.example/privacy",
        shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadedUrl());
  }

  /** Rider agreement (its graph destination in registration): Done only once every item is ticked. */
  @Test
  public void riderAgreementNeedsEveryItem() {
    RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
    // Navigates straight to the agreement destination, skipping the registration steps before it.
    nav(activity, R.id.meldalin_register_nav_fragment).navigate(R.id.riderAgreementFragment);
    awaitAt(activity, R.id.meldalin_register_nav_fragment, R.id.riderAgreementFragment);
    RecyclerView list = activity.findViewById(R.id.rvAgreement);
    int items = activity.getResources().getStringArray(R.array.array_agreement).length;
    assertEquals(items, list.getAdapter().getItemCount());
    assertTrue(items > 0);

    // Done is checked before each tick, so it must stay disabled until the last item is ticked.
    for (int i = 0; i < list.getChildCount(); i++) {
      assertFalse(activity.findViewById(R.id.btnDone).isEnabled());
      ((CheckBox) ((ViewGroup) list.getChildAt(i)).findViewById(R.id.cbAgreement)).setChecked(true);
    }
    // Confirms every item had a laid-out child. Otherwise the loop would have ticked only the
    // visible rows.
    assertEquals(items, list.getChildCount());
    assertTrue(activity.findViewById(R.id.btnDone).isEnabled());
    tap(activity, R.id.btnDone);
    assertTrue(App.instance.getRiderAgreementChecked());
  }

  /** An operator with a how-to-ride page: the splash shows it first; closing it goes on to the location screen. */
  @Test
  public void howToRidePageFromTheSplash() {
    com.google.gson.JsonObject config = com.meldalin.Backend.SERVER.operatorConfig();
    config.addProperty("is_how_to_ride", 1);
    config.addProperty("how_to_ride_url", "https://meldalin.example/how-to-ride");
    try {
      com.meldalin.ui.DashBoardActivity activity =
          Robolectric.buildActivity(com.meldalin.ui.DashBoardActivity.class).setup().get();
      awaitAt(activity, R.id.meldalin_nav_fragment, R.id.webFragment);
      assertEquals(activity.getString(R.string.how_to_ride_title), text(activity.getWindow().getDecorView(), R.id.textView10));
      assertEquals("https://meldalin.example/how-to-ride",
          shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadedUrl());

      tap(activity, R.id.btnLetsGo);
      // awaitStarted skips any other activity starts queued before the location screen.
      awaitStarted(activity, com.meldalin.ui.location_permission.LocationPermissionActivity.class);
    } finally {
      config.addProperty("is_how_to_ride", 0);
      config.addProperty("how_to_ride_url", "");
    }
  }
}
