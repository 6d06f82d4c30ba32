package com.meldalin.ride;

import static com.meldalin.Backend.find;
import static com.meldalin.Backend.runUntil;
import static com.meldalin.Backend.simulateFix;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.camera.core.ImageCapture;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapCanvas;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.meldalin.AfterRideTest;
import com.meldalin.App;
import com.meldalin.Backend;
import com.meldalin.Host;
import com.meldalin.R;
import com.meldalin.sdk.api.response.Auth;
import com.meldalin.sdk.api.response.PaymentMethod;
import com.meldalin.sdk.location.LocationService;
import com.meldalin.sdk.utils.Session;
import com.meldalin.stubs.server.AfterRideEndpoints;
import com.meldalin.stubs.server.RideEndpoints;
import com.meldalin.stubs.server.UserStore;
import com.meldalin.ui.DashBoardActivity;
import com.meldalin.stubs.camera.PhoneCamera;
import com.meldalin.ui.camera.ImageCaptureActivity;
import com.meldalin.ui.checkout.AddCheckoutPaymentActivity;
import com.meldalin.ui.dialog.AlertDialog;
import com.meldalin.ui.dialog.EndRideDialog;
import com.meldalin.ui.dialog.PreAuthDialog;
import com.meldalin.ui.dialog.SurveyDialog;
import com.meldalin.ui.howtoride.HowToRideActivity1;
import com.meldalin.ui.main.MainFragment;
import com.meldalin.ui.qr_code.QrCodeFragment;
import com.meldalin.ui.ride.RideFragment;
import com.meldalin.ui.support.SupportFragment;
import com.meldalin.ui.thank_you.ThankYouFragment;
import com.meldalin.ui.wallet.promo_code.PromoCodeFragment;
import com.meldalin.utils.RideCacheData;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

/** Unlocking by QR code and the running ride, with the server-side lock (ride/open-lock). */
@RunWith(RobolectricTestRunner.class)
public class RideTest extends Host {
  private static int riders;
  private final Application app = RuntimeEnvironment.getApplication();
  private ServiceController<LocationService> locationService;
  private UserStore.User rider;
  private DashBoardActivity activity;

  @Before
  public void signIn() {
    String phone = String.valueOf(630000000 + ++riders);
    rider = Backend.SERVER.users().add("+31", phone, "secret1", "Rita", "Ride", "ride" + riders + "@example.com", null);
    rider.balance = 10;
    String token = Backend.SERVER.users().issueToken(rider);
    Session session = new Session(app);
    session.setAuth(new Auth(token, rider.uid, 1, false, "", "Rita", "Ride", "+31", phone, rider.email));
    session.setToken(token);
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    // The system's part of bindService: the manifest's service, created, hands over its binder.
    locationService = Robolectric.buildService(LocationService.class).create();
    shadowOf(app).setComponentNameAndServiceForBindService(
        new ComponentName(app, LocationService.class), locationService.get().onBind(new Intent()));
  }

  @After
  public void endRides() {
    // The vehicles are shared by the run's tests: this rider's rides end.
    for (RideEndpoints.Ride ride : Backend.SERVER.rides.ridesOf(rider.uid)) {
      if (ride.state.equals("requested") || ride.state.equals("started") || ride.state.equals("paused")) ride.state = "ended";
      Backend.SERVER.vehicles.heldBy.remove(ride.vehicle.get("qr_code").getAsString(), rider.uid);
    }
    RideCacheData.Companion.getInstance().clear();
    Backend.SERVER.operatorConfig().addProperty("image_verification_parking", 0);
    Backend.SERVER.operatorConfig().addProperty("multi_ride", 0);
    Backend.SERVER.operatorConfig().addProperty("is_how_to_ride", 0);
    Backend.SERVER.operatorConfig().addProperty("payment_type", 1);
    Backend.SERVER.operatorConfig().remove("checkout_publishable_key");
  }

  /** The scanner's decoded result → ride/request → ride screen → server-side lock opened → ride/start. */
  @Test
  public void scannedCodeStartsARide() {
    QrCodeFragment qr = openQrScreen();
    qr.handleResult(new Result("https://go.meldalin.app/open/R4001", null, null, BarcodeFormat.QR_CODE));
    simulateFix(52.3700, 4.8900);
    RideFragment ride = awaitRideStarted();

    RideEndpoints.Ride started = onlyRide();
    assertEquals("R4001", started.vehicle.get("qr_code").getAsString());
    assertTrue(started.lockOpened);
    assertEquals(Integer.valueOf(rider.uid), Backend.SERVER.vehicles.heldBy.get("R4001"));
    assertEquals("R4001", text(rideRow(ride), R.id.txtVehicleId));
  }

  /** A link https://…/open/<code> opens the app on the QR screen, which requests that vehicle's ride. */
  @Test
  public void linkWithAVehicleCodeRequestsItsRide() {
    Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://go.meldalin.app/open/R4004"))
        .setPackage(app.getPackageName());
    assertEquals(DashBoardActivity.class.getName(),
        app.getPackageManager().resolveActivity(link, 0).activityInfo.name);
    activity = Robolectric.buildActivity(DashBoardActivity.class, link).setup().get();
    runUntil(() -> shown() instanceof QrCodeFragment && shown().getView() != null);
    simulateFix(52.3700, 4.8900);
    awaitRideStarted();
    assertEquals("R4004", onlyRide().vehicle.get("qr_code").getAsString());
  }

  /** When the operator asks, the safety page comes first: only its accepted checkbox and button lead on to the ride. */
  @Test
  public void safetyPageBeforeTheFirstRide() {
    Backend.SERVER.operatorConfig().addProperty("is_how_to_ride", 1);
    Backend.SERVER.operatorConfig().addProperty("how_to_ride_url", Backend.SERVER.baseUrl() + "app/theme");
    typeCode(openQrScreen(), "R4002");
    Intent[] page = new Intent[1];
    runUntil(() -> (page[0] = startedForResult("com.meldalin.ui.howtoride.HowToRideActivity1")) != null);
    HowToRideActivity1 safety = Robolectric.buildActivity(HowToRideActivity1.class, page[0]).setup().get();
    assertEquals("I have read how to ride safely", text(safety.findViewById(android.R.id.content), R.id.txtTermsCondition));
    assertFalse(safety.findViewById(R.id.button).isEnabled());
    tap(safety.findViewById(R.id.cbPreRideSafety));
    tap(safety.findViewById(R.id.button));
    assertTrue(safety.isFinishing());
    shadowOf(activity).receiveResult(page[0], shadowOf(safety).getResultCode(), shadowOf(safety).getResultIntent());
    awaitRideStarted();
  }

  /** Pause: geo-fence check then ride/pause; resume: ride/resume. The row's button acts on both. */
  @Test
  public void pauseAndResumeTheRide() {
    RideFragment ride = startRide("R4002");
    tap(rideRow(ride).findViewById(R.id.btnRidePauseResume));
    runUntil(() -> onlyRide().state.equals("paused"));
    runUntil(() -> RideCacheData.Companion.getInstance().getRidesDataList().get(0).isRidePause());

    tap(rideRow(ride).findViewById(R.id.btnRidePauseResume));
    runUntil(() -> onlyRide().state.equals("started"));
    runUntil(() -> !RideCacheData.Companion.getInstance().getRidesDataList().get(0).isRidePause());
  }

  /** End with a parking photo: dialog → camera screen's picture → s3/upload + PUT → ride/end → ride/bill → thank-you bill. */
  @Test
  @Config(shadows = {PhoneCamera.Provider.class, PhoneCamera.ProviderInstance.class, PhoneCamera.Capture.class},
      instrumentedPackages = {"androidx.camera.lifecycle", "androidx.camera.core"})
  public void endRideWithParkingPhotoShowsTheBill() throws Exception {
    Backend.SERVER.operatorConfig().addProperty("image_verification_parking", 1);
    RideFragment ride = startRide("R4001");
    tap(rideRow(ride).findViewById(R.id.btnRideEnd));
    EndRideDialog dialog = awaitFragment(EndRideDialog.class);
    TextView takePhoto = dialog.requireView().findViewById(R.id.btnYes);
    assertEquals(app.getString(R.string.end_ride_take_photo), takePhoto.getText().toString());
    tap(takePhoto);

    // The camera screen, on the phone's camera (stand-in), takes the picture and hands back its address.
    Intent[] camera = new Intent[1];
    runUntil(() -> (camera[0] = startedForResult(ImageCaptureActivity.class.getName())) != null);
    ImageCaptureActivity screen = openWithoutIdling(camera[0]);
    runUntil(() -> PhoneCamera.isBound(ImageCapture.class));
    screen.findViewById(R.id.camera_capture_button).performClick();
    runUntil(screen::isFinishing);
    assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    shadowOf(activity).receiveResult(camera[0], Activity.RESULT_OK, shadowOf(screen).getResultIntent());

    ThankYouFragment thanks = awaitFragment(ThankYouFragment.class);
    RideEndpoints.Ride ended = onlyRide();
    assertEquals("billed", ended.state);
    assertNotNull(ended.parkingPhoto);
    runUntil(() -> AfterRideEndpoints.of(Backend.SERVER).uploads().containsKey(ended.parkingPhoto));
    assertEquals(10 - ended.amount, rider.balance, 1e-9);
    assertNull(Backend.SERVER.vehicles.heldBy.get("R4001"));
    assertTrue(visibleTexts(thanks.requireView()).contains("EUR " + String.format(java.util.Locale.ROOT, "%.2f", ended.amount)));
  }

  /**
   * A ride ridden with GPS fixes and a pause, then ended: the thank-you map draws its route (start, pause and end pins,
   * a line through the tracked points), and the operator's survey follows, its answer stored with the ride.
   */
  @Test
  public void endedRideShowsItsRouteThenTheSurvey() {
    RideFragment ride = startRide("R4002");
    String token = onlyRide().token;
    simulateFix(52.3710, 4.8910);
    runUntil(() -> locationService.get().isRunning());
    simulateFix(52.3720, 4.8920);
    runUntil(() -> tracked(token).contains(new LatLng(52.3720, 4.8920)));
    tap(rideRow(ride).findViewById(R.id.btnRidePauseResume));
    runUntil(() -> RideCacheData.Companion.getInstance().getRidesDataList().get(0).isRidePause());
    tap(rideRow(ride).findViewById(R.id.btnRidePauseResume));
    runUntil(() -> !RideCacheData.Companion.getInstance().getRidesDataList().get(0).isRidePause());
    simulateFix(52.3730, 4.8930);
    runUntil(() -> tracked(token).contains(new LatLng(52.3730, 4.8930)));
    tap(rideRow(ride).findViewById(R.id.btnRideEnd));
    tap(awaitFragment(EndRideDialog.class).requireView().findViewById(R.id.btnYes));

    GoogleMap map = find(awaitFragment(ThankYouFragment.class).requireView(), MapCanvas.class).getMap();
    runUntil(() -> !map.getPolylines().isEmpty());
    assertEquals(3, map.getMarkers().size());
    assertEquals(tracked(token), map.getPolylines().get(0).getPoints());
    assertEquals(52.3715, map.getCameraPosition().target.latitude, 1e-9); // the camera holds start and end
    assertEquals(4.8915, map.getCameraPosition().target.longitude, 1e-9);

    View survey = awaitFragment(SurveyDialog.class).requireView();
    AfterRideTest.tap(survey, "Leisure");
    tap(survey.findViewById(R.id.btnSubmit));
    runUntil(() -> AfterRideEndpoints.of(Backend.SERVER).surveyAnswers().stream()
        .anyMatch(answer -> answer.get("submittedAnswer").getAsString().equals("2") && token.equals(answer.get("rideToken").getAsString())));
  }

  /** The lock won't open (the battery is too low): the reason is shown, OK cancels the ride (ride/cancel). */
  @Test
  public void rideWhoseLockWontOpenIsCancelled() {
    QrCodeFragment qr = openQrScreen();
    typeCode(qr, "R4003");
    runUntil(() -> alert() != null);
    assertTrue(alertText().contains("battery of R4003 is too low"));
    tap(alert().requireView().findViewById(R.id.btnYes));

    runUntil(() -> onlyRide().state.equals("cancelled"));
    assertNull(Backend.SERVER.vehicles.heldBy.get("R4003"));
    runUntil(() -> shown() instanceof MainFragment);
    assertTrue(RideCacheData.Companion.getInstance().getRidesDataList().isEmpty());
  }

  /** The ride screen's buttons: my location centres the map, + adds a second ride (not one already running), support opens support. */
  @Test
  public void rideScreenButtons() {
    Backend.SERVER.operatorConfig().addProperty("multi_ride", 1);
    RideFragment ride = startRide("R4001");
    MapCanvas canvas = find(ride.requireView(), MapCanvas.class);
    runUntil(() -> canvas.getMap() != null);
    App.instance.setLatLng(new com.google.android.gms.maps.model.LatLng(52.3555, 4.9111));
    tap(ride.requireView().findViewById(R.id.btnCurrentLocation));
    runUntil(() -> Math.abs(canvas.getMap().getCameraPosition().target.latitude - 52.3555) < 1e-6);

    tap(ride.requireView().findViewById(R.id.imageButton2));
    runUntil(() -> shown() instanceof QrCodeFragment);
    typeCode((QrCodeFragment) shown(), "R4002");
    runUntil(() -> Backend.SERVER.rides.ridesOf(rider.uid).stream().filter(r -> r.state.equals("started")).count() == 2);
    RideFragment back = (RideFragment) shown();
    List<RideEndpoints.Ride> both = Backend.SERVER.rides.ridesOf(rider.uid);
    assertEquals(both.get(0).group, both.get(1).group);
    assertEquals(2, ((RecyclerView) back.requireView().findViewById(R.id.runningRideRecyclerView)).getAdapter().getItemCount());

    // A code of a ride already running (301) goes back to the ride screen with no new ride.
    tap(back.requireView().findViewById(R.id.imageButton2));
    runUntil(() -> shown() instanceof QrCodeFragment);
    typeCode((QrCodeFragment) shown(), "R4001");
    runUntil(() -> shown() instanceof RideFragment);
    assertEquals(2, Backend.SERVER.rides.ridesOf(rider.uid).size());

    tap(shown().requireView().findViewById(R.id.imageButton5));
    runUntil(() -> shown() instanceof SupportFragment);
  }

  /** A ride bought promo is offered before the ride; the picked one goes with ride/start. */
  @Test
  public void purchasedPromoIsAppliedBeforeTheRide() {
    synchronized (Backend.SERVER.wallet) {
      Backend.SERVER.wallet.purchased.put(rider.uid, new java.util.ArrayList<>(List.of(2)));
    }
    QrCodeFragment qr = openQrScreen();
    typeCode(qr, "R4002");
    runUntil(() -> shown() instanceof PromoCodeFragment);
    RecyclerView promos = find(shown().requireView(), RecyclerView.class);
    runUntil(() -> promos.getChildCount() == 1);
    tap(promos.getChildAt(0).findViewById(R.id.btnApply));
    awaitRideStarted();
    assertEquals("2", onlyRide().promoId);
  }

  /** On start the main screen asks ride/live-ride: a live ride opens the ride screen, paused as it was. */
  @Test
  public void liveRideReopensTheRideScreen() {
    startRide("R4002");
    RideFragment ride = (RideFragment) shown();
    tap(rideRow(ride).findViewById(R.id.btnRidePauseResume));
    runUntil(() -> onlyRide().state.equals("paused"));

    // The main screen opens again with nothing cached (as on a new start of the app).
    RideCacheData.Companion.getInstance().clear();
    activity.getNavController().navigate(R.id.mainFragment);
    runUntil(() -> shown() instanceof RideFragment && shown() != ride);
    assertEquals(onlyRide().token, RideCacheData.Companion.getInstance().getRidesDataList().get(0).getRideData().getRideToken());
    assertTrue(RideCacheData.Companion.getInstance().getRidesDataList().get(0).isRidePause());
  }

  /** With no live ride the main screen stops the background tracking (RunningRideServiceConnection). */
  @Test
  public void mainScreenStopsTrackingWhenNoRideIsLive() {
    startRide("R4001");
    simulateFix(52.3710, 4.8910);
    runUntil(() -> locationService.get().isRunning());
    // The ride ends elsewhere (the operator); the main screen then opens with nothing cached.
    Backend.SERVER.rides.ridesOf(rider.uid).get(0).state = "ended";
    RideCacheData.Companion.getInstance().clear();
    activity.getNavController().navigate(R.id.mainFragment);
    runUntil(() -> !locationService.get().isRunning());
    assertTrue(shown() instanceof MainFragment);
  }

  /** QR screen answers: empty code, unknown code, low balance, ride already running, payment due; torch, refresh, cancel. */
  @Test
  public void qrScreenAnswersAndButtons() {
    tap(openQrScreen().requireView().findViewById(R.id.imageButton9));
    runUntil(() -> shown() instanceof MainFragment);
    tap(shown().requireView().findViewById(R.id.btnScan));
    runUntil(() -> shown() instanceof QrCodeFragment && shown().getView() != null);
    QrCodeFragment qr = (QrCodeFragment) shown();
    tap(qr.requireView().findViewById(R.id.btnRefreshUI));
    assertEquals(app.getString(R.string.qr_code_should_not_be_empty), ShadowToast.getTextOfLatestToast());

    typeCode(qr, "X0000");
    runUntil(() -> alert() != null);
    assertEquals("No vehicle has the code X0000", alertText());
    tap(alert().requireView().findViewById(R.id.btnYes));
    runUntil(() -> alert() == null);

    rider.balance = 1;
    typeCode(qr, "R4001");
    runUntil(() -> findFragment(activity.getSupportFragmentManager(), PreAuthDialog.class) != null);
    assertTrue(Backend.SERVER.rides.ridesOf(rider.uid).isEmpty());
    findFragment(activity.getSupportFragmentManager(), PreAuthDialog.class).dismiss();
    runUntil(() -> findFragment(activity.getSupportFragmentManager(), PreAuthDialog.class) == null);

    View torch = qr.requireView().findViewById(R.id.imageButton4);
    me.dm7.barcodescanner.zxing.ZXingScannerView scanner = qr.requireView().findViewById(R.id.scannerview);
    boolean flash = scanner.getFlash();
    tap(torch);
    assertEquals(!flash, scanner.getFlash());
    ((EditText) qr.requireView().findViewById(R.id.etBikeNumber)).setText("R4001");
    tap(qr.requireView().findViewById(R.id.imageButton));
    assertEquals("", ((EditText) qr.requireView().findViewById(R.id.etBikeNumber)).getText().toString());
  }

  /** Rules the ride rests on: pausing outside the service area is refused; a bill the wallet can't pay is due before the next ride. */
  @Test
  public void outsideTheAreaAndUnpaidBill() {
    RideFragment ride = startRide("R4001");
    App.instance.setLatLng(new com.google.android.gms.maps.model.LatLng(51.9244, 4.4777));
    tap(rideRow(ride).findViewById(R.id.btnRidePauseResume));
    runUntil(() -> alert() != null);
    assertEquals("You are outside the service area of Amsterdam", alertText());
    assertEquals("started", onlyRide().state);
    tap(alert().requireView().findViewById(R.id.btnYes));

    App.instance.setLatLng(new com.google.android.gms.maps.model.LatLng(52.3700, 4.8900));
    rider.balance = 0;
    tap(rideRow(ride).findViewById(R.id.btnRideEnd));
    tap(awaitFragment(EndRideDialog.class).requireView().findViewById(R.id.btnYes));
    ThankYouFragment thanks = awaitFragment(ThankYouFragment.class);
    assertEquals("billed", onlyRide().state);
    assertEquals(0, rider.balance, 1e-9);

    activity.getNavController().navigate(R.id.qrCodeFragment);
    runUntil(() -> shown() instanceof QrCodeFragment);
    typeCode((QrCodeFragment) shown(), "R4002");
    runUntil(() -> alert() != null);
    assertTrue(alertText().startsWith("Please pay EUR "));
    assertEquals(1, Backend.SERVER.rides.ridesOf(rider.uid).size());
  }

  /**
   * Answers that send the rider elsewhere: a vehicle needing a licence the team hasn't checked opens the operator's
   * upload page; a Checkout.com card hold waits for 3-D Secure, whose page can't be reached here, so the hold is
   * cancelled and no ride is requested.
   */
  @Test
  public void licenceCheckAndCardConfirmation() {
    JsonObject moped = Backend.SERVER.vehicles.byCode("R4002").deepCopy();
    moped.addProperty("qr_code", "R4101");
    moped.addProperty("licence_required", 1);
    Backend.SERVER.vehicles.all().add(moped);
    Backend.SERVER.operatorConfig().addProperty("payment_type", 4);
    Backend.SERVER.operatorConfig().addProperty("checkout_publishable_key", "pk_test_pay");
    QrCodeFragment qr = openQrScreen();
    typeCode(qr, "R4101");
    runUntil(() -> alert() != null);
    assertEquals("Riding Ride test bike 4002 needs a driving licence our team has checked", alertText());
    tap(alert().requireView().findViewById(R.id.btnYes));
    assertEquals("https://example.org/licence", shadowOf(activity).getNextStartedActivity().getDataString());

    new Session(app).setPaymentMethod(new PaymentMethod("src_4242", "4242", true, "Checkout", null, false, null));
    typeCode(qr, "R4002");
    runUntil(() -> startedForResult(AddCheckoutPaymentActivity.class.getName()) != null);
    Intent confirm = startedForResult(AddCheckoutPaymentActivity.class.getName());
    AddCheckoutPaymentActivity page = Robolectric.buildActivity(AddCheckoutPaymentActivity.class, confirm).setup().get();
    assertTrue(page.isFinishing());
    shadowOf(activity).receiveResult(confirm, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
    runUntil(() -> alert() != null);
    assertEquals(app.getString(R.string.there_is_some_issue_with_payment), alertText());
    tap(alert().requireView().findViewById(R.id.btnYes));
    runUntil(() -> Backend.SERVER.calls.contains("POST ride/cancel-confirm-pay"));
    assertTrue(Backend.SERVER.rides.ridesOf(rider.uid).isEmpty());
  }

  // ---- helpers

  /** The launcher activity with the operator's config stored, then the main screen and its scan button. */
  private QrCodeFragment openQrScreen() {
    activity = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
    Session session = new Session(app);
    Backend.await(() -> session.getConfig() != null);
    activity.getNavController().navigate(R.id.mainFragment);
    runUntil(() -> shown() instanceof MainFragment && shown().getView() != null);
    tap(shown().requireView().findViewById(R.id.btnScan));
    runUntil(() -> shown() instanceof QrCodeFragment && shown().getView() != null);
    return (QrCodeFragment) shown();
  }

  private RideFragment startRide(String code) {
    typeCode(openQrScreen(), code);
    return awaitRideStarted();
  }

  /** Types the vehicle code, taps unlock; the location fix the request waits for comes from the GPS. */
  private void typeCode(QrCodeFragment qr, String code) {
    ((EditText) qr.requireView().findViewById(R.id.etBikeNumber)).setText(code);
    tap(qr.requireView().findViewById(R.id.btnRefreshUI));
    simulateFix(52.3700, 4.8900);
  }

  private RideFragment awaitRideStarted() {
    runUntil(() -> shown() instanceof RideFragment && !Backend.SERVER.rides.ridesOf(rider.uid).isEmpty()
        && Backend.SERVER.rides.ridesOf(rider.uid).stream().allMatch(r -> r.state.equals("started")));
    RideFragment ride = (RideFragment) shown();
    runUntil(() -> ((RecyclerView) ride.requireView().findViewById(R.id.runningRideRecyclerView)).getChildCount() > 0);
    return ride;
  }

  private View rideRow(RideFragment ride) {
    RecyclerView list = ride.requireView().findViewById(R.id.runningRideRecyclerView);
    return list.getChildAt(0);
  }

  /** The points of a ride that reached ride/location-tracker. */
  private static List<LatLng> tracked(String token) {
    return Backend.SERVER.rideTracking.points(token).stream()
        .map(p -> new LatLng(p.get("latitude").getAsDouble(), p.get("longitude").getAsDouble())).toList();
  }

  private RideEndpoints.Ride onlyRide() {
    List<RideEndpoints.Ride> rides = Backend.SERVER.rides.ridesOf(rider.uid);
    assertEquals(1, rides.size());
    return rides.get(0);
  }

  /**
   * The camera screen opened as the system would (Robolectric's visible() runs the looper until idle, which the ride
   * screen's timer never lets it be): created, resumed, its window added.
   */
  private static ImageCaptureActivity openWithoutIdling(Intent intent) {
    ImageCaptureActivity screen = Robolectric.buildActivity(ImageCaptureActivity.class, intent)
        .create().start().postCreate(null).resume().get();
    ReflectionHelpers.setField(Activity.class, screen, "mDecor", screen.getWindow().getDecorView());
    ReflectionHelpers.callInstanceMethod(Activity.class, screen, "makeVisible");
    return screen;
  }

  /** The intent of the activity the app started for a result, when it is this screen. */
  private Intent startedForResult(String screen) {
    Intent next = shadowOf(activity).peekNextStartedActivityForResult() == null ? null
        : shadowOf(activity).peekNextStartedActivityForResult().intent;
    return next != null && next.getComponent() != null && next.getComponent().getClassName().equals(screen) ? next : null;
  }

  private Fragment shown() {
    Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.meldalin_nav_fragment);
    return host.getChildFragmentManager().getPrimaryNavigationFragment();
  }

  private AlertDialog alert() {
    AlertDialog dialog = findFragment(activity.getSupportFragmentManager(), AlertDialog.class);
    return dialog != null && dialog.getView() != null ? dialog : null;
  }

  private String alertText() {
    return text(alert().requireView(), R.id.textView);
  }

  private <T extends Fragment> T awaitFragment(Class<T> type) {
    runUntil(() -> {
      T found = findFragment(activity.getSupportFragmentManager(), type);
      return found != null && found.getView() != null;
    });
    return findFragment(activity.getSupportFragmentManager(), type);
  }

  /** The newest fragment of this type anywhere under the manager. */
  private static <T extends Fragment> T findFragment(FragmentManager manager, Class<T> type) {
    T found = null;
    for (Fragment f : manager.getFragments()) {
      if (type.isInstance(f) && f.isAdded()) found = type.cast(f);
      T inner = f.isAdded() ? findFragment(f.getChildFragmentManager(), type) : null;
      if (inner != null) found = inner;
    }
    return found;
  }

  private static String visibleTexts(View view) {
    StringBuilder all = new StringBuilder();
    if (view.getVisibility() != View.VISIBLE) return "";
    if (view instanceof TextView t) all.append(t.getText()).append('\n');
    if (view instanceof ViewGroup group) {
      for (int i = 0; i < group.getChildCount(); i++) all.append(visibleTexts(group.getChildAt(i)));
    }
    return all.toString();
  }

  private static String text(View root, int id) {
    return ((TextView) root.findViewById(id)).getText().toString();
  }

  /** A tap a second after the one before (the app's buttons ignore taps within 0.8 s). */
  private static void tap(View view) {
    ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
    Backend.tap(view);
  }

}
