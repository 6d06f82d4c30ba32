/*
 * Plays Firebase's side against the app's messaging service. The test hands it a new token and
 * messages directly, then checks the session, the notification manager and the app's notification
 * live data. The first test covers a token and two messages; a data-only one shows nothing, and
 * one with a notification part is posted under id 123456. The second starts the dashboard with the
 * extras a tapped ride-end notification carries, and checks the intent the app passes on through
 * that live data.
 */
package com.meldalin.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.google.firebase.messaging.RemoteMessage;
import com.meldalin.Host;
import com.meldalin.sdk.utils.Session;
import com.meldalin.ui.DashBoardActivity;
import com.meldalin.utils.MeldalinApp;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Firebase's part (a new token, a received message) is played by the test on the manifest's service. */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest extends Host {
  /**
   * The Robolectric application, used for the session, the notification manager and intents.
   */
  private final Application app = RuntimeEnvironment.getApplication();

  /** A new token is kept for sign-in; a data-only message shows nothing; one with a notification part shows it, opening the dashboard. */
  @Test
  public void tokenIsKeptAndMessageIsShown() {
    // The service is built and created through Robolectric so its callbacks run as the system
    // would run them.
    MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
    service.onNewToken("fcm-token-1");
    // The token is read back through a fresh Session, so it must have been stored, not merely held
    // by the service.
    assertEquals("fcm-token-1", new Session(app).getPushToken());
    NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    Bundle dataOnly = new Bundle();
    dataOnly.putString("ride_token", "trk-8");
    service.onMessageReceived(new RemoteMessage(dataOnly));
    // A message without a notification part must post nothing under the id used below.
    assertNull(shadowOf(manager).getNotification(123456));

    Bundle bundle = new Bundle();
    // The gcm.n. keys give the message its notification part, so the bundle builds a message with
    // title and body plus a ride_token data field.
    bundle.putString("gcm.n.e", "1");
    bundle.putString("gcm.n.title", "Promo");
    bundle.putString("gcm.n.body", "Two free rides this weekend");
    bundle.putString("ride_token", "trk-9");
    service.onMessageReceived(new RemoteMessage(bundle));

    Notification notification = shadowOf(manager).getNotification(123456);
    assertEquals("Promo", notification.extras.getString(Notification.EXTRA_TITLE));
    assertEquals("Two free rides this weekend", notification.extras.getString(Notification.EXTRA_TEXT));
    // The pending intent's saved intent shows where a tap on the notification leads.
    Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
    assertEquals(DashBoardActivity.class.getName(), opens.getComponent().getClassName());
    // A promo message must not be handed to the app's live data, which is kept for intents such as
    // ride ends.
    assertNull(KoinJavaComponent.<MeldalinApp>get(MeldalinApp.class).getFirebaseNotificationLiveData().getValue());
  }

  /** A ride-end notification the system showed while the app was away opens the dashboard, which hands it on. */
  @Test
  public void tappedRideEndNotificationReachesTheApp() {
    // The extras match those of a ride-end notification shown by the system; the activity is
    // started with them as if that notification had been tapped.
    Intent tap = new Intent(app, DashBoardActivity.class)
        .putExtra("end_ride", "1").putExtra("ride_id", "702").putExtra("ride_token", "trk-2");
    Robolectric.buildActivity(DashBoardActivity.class, tap).setup();
    MeldalinApp meldalinApp = KoinJavaComponent.get(MeldalinApp.class);
    // Advances the main looper by two seconds, so work posted with a delay has run before the live
    // data is read.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

    Intent rideEnd = meldalinApp.getFirebaseNotificationLiveData().getValue();
    // The dashboard does not pass on its own intent. It builds a RIDE_END intent and copies
    // ride_id and ride_token into it.
    assertEquals("com.meldalin.ride.RIDE_END", rideEnd.getAction());
    assertEquals("702", rideEnd.getStringExtra("ride_id"));
    assertEquals("trk-2", rideEnd.getStringExtra("ride_token"));
  }
}
