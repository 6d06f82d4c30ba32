package com.meldalin.mainmenu

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.widget.EditText
import com.google.android.gms.maps.MapCanvas
import com.meldalin.sdk.api.response.Vehicle
import com.google.gson.JsonObject
import com.meldalin.sdk.api.response.BaseResponse
import mobi.lab.garsavex.ui.VerificationActivity
import org.junit.Assert.assertNotNull
import java.time.Duration
import android.view.View
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.navigation.NavigationView
import com.meldalin.App
import com.meldalin.Backend
import com.meldalin.await
import com.meldalin.Host
import com.meldalin.R
import com.meldalin.map.MainScreen
import com.meldalin.sdk.api.response.Auth
import com.meldalin.sdk.utils.Session
import com.meldalin.stubs.server.Billing
import com.meldalin.stubs.server.MapEndpoints
import com.meldalin.stubs.server.UserStore
import com.meldalin.ui.DashBoardActivity
import com.meldalin.ui.dialog.AlertDialog
import com.meldalin.ui.dialog.ConfigErrorDialog
import com.meldalin.ui.dialog.PreAuthDialog
import com.meldalin.ui.main.MainFragment
import com.meldalin.ui.payment.wallet.PaymentWalletFragment
import com.meldalin.ui.qr_code.QrCodeFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The main screen's deposit, config checks and menu, reached as after a sign-in. */
@RunWith(RobolectricTestRunner::class)
class MainMenuTest : Host() {
  private lateinit var activity: DashBoardActivity
  private lateinit var user: UserStore.User
  private val config get() = Backend.SERVER.operatorConfig()

  @After
  fun restoreOperatorSettings() {
    Billing.paid = false
    Backend.SERVER.walletSettings().addProperty("deposit", 0)
    config.addProperty("is_bancontact_payment", 0)
    config.addProperty("android_force_update", 0)
    config.addProperty("current_version_android", "2.3")
    config.addProperty("play_store_url", "")
    config.addProperty("garsavex_x_auth_token", "stand-in-identity-client")
    config.addProperty("is_identity_verification", 0)
    App.instance.latLng = null
  }

  /** A deposit is due: scan → deposit dialog → Bancontact → paid through billing → OK → the QR screen. */
  @Test
  fun depositPaidBeforeRidingLeadsToTheQrScreen() {
    Billing.paid = true
    val main = openWithDepositDue()
    payDepositByBancontact(main)
    assertEquals("Your deposit is paid", dialogMessage())
    dismissDialog()
    await { current() as? QrCodeFragment }
    assertEquals(20.0, user.deposit, 0.0)
    assertTrue(Session(RuntimeEnvironment.getApplication()).getIsDepositPaid())
  }

  /** Billing declines: the failure shows, nothing is held, the deposit stays due; once paid, scan goes straight on. */
  @Test
  fun declinedDepositShowsTheFailureAndStaysDue() {
    val main = openWithDepositDue()
    payDepositByBancontact(main)
    assertEquals("Your deposit payment was not completed", dialogMessage())
    dismissDialog()
    assertEquals(0.0, user.deposit, 0.0)
    assertTrue(current() is MainFragment)

    user.deposit = 20.0 // paid since, elsewhere: the next visit's wallet says so
    val again = open()
    await { Session(RuntimeEnvironment.getApplication()).getIsDepositPaid() }
    tap(again.requireView().findViewById(R.id.btnScan))
    await { current() as? QrCodeFragment }
  }

  /** Force update: a newer required version blocks the screen; its button opens the store page. */
  @Test
  fun forceUpdateOpensTheStore() {
    config.addProperty("android_force_update", 1)
    config.addProperty("current_version_android", "2.10")
    val main = open()
    val dialog = await { shownDialog<AlertDialog>(main) }
    assertFalse(dialog.isCancelable)
    tap(dialog.requireView().findViewById(R.id.btnYes))
    val store = await { shadowOf(activity).nextStartedActivity }
    assertEquals("market://details?id=" + activity.packageName, store.dataString)
  }

  /** Config rules: the same version needs no update; the operator's store URL wins; no fleet here → retry dialog. */
  @Test
  fun configErrorsAndUpdateRules() {
    config.addProperty("android_force_update", 1)
    config.addProperty("current_version_android", "2.3")
    var main = open()
    repeat(10) { Thread.sleep(50); Backend.await { true } } // the main screen's own config call comes back
    assertNull(shownDialog<AlertDialog>(main))

    config.addProperty("current_version_android", "3.0")
    config.addProperty("play_store_url", "https://example.org/store/meldalin")
    main = open()
    tap(await { shownDialog<AlertDialog>(main) }.requireView().findViewById(R.id.btnYes))
    assertEquals("https://example.org/store/meldalin", await { shadowOf(activity).nextStartedActivity }.dataString)

    config.addProperty("android_force_update", 0)
    App.instance.latLng = LatLng(48.8566, 2.3522) // no fleet in Paris
    main = open(fromLogin = true)
    val error = await { shownDialog<ConfigErrorDialog>(main) }
    assertEquals(activity.getString(R.string.error_001), error.requireView().findViewById<TextView>(R.id.textView).text.toString())
    App.instance.latLng = LatLng(52.37, 4.89)
    tap(error.requireView().findViewById(R.id.btnYes))
    Backend.await { !error.isAdded }
    assertEquals(1, Session(RuntimeEnvironment.getApplication()).config!!.defaultFleet)
  }

  /** Menu: the profile button opens the drawer with the menu's screens; one opens; sign-out clears the session. */
  @Test
  fun menuOpensScreensAndSignOutClearsTheSession() {
    val main = open()
    val drawer = main.requireView().findViewById<DrawerLayout>(R.id.drawerLayout)
    tap(main.requireView().findViewById(R.id.btnProfile))
    settle(drawer)
    assertTrue(drawer.isDrawerOpen(GravityCompat.START))
    val menu = main.requireView().findViewById<NavigationView>(R.id.navigationView).menu
    val titles = (0 until menu.size()).map { menu.getItem(it).title.toString() }
    for (id in listOf(R.string.menu_profile, R.string.wallet_title, R.string.menu_ride_history, R.string.offers_title,
        R.string.menu_keep, R.string.menu_support, R.string.menu_support_tickets)) {
      assertTrue(titles.contains(activity.getString(id)))
    }
    val wallet = titles.indexOf(activity.getString(R.string.wallet_title))
    main.requireView().findViewById<NavigationView>(R.id.navigationView).menu.performIdentifierAction(menu.getItem(wallet).itemId, 0)
    await { current() as? PaymentWalletFragment }

    val again = open()
    tap(again.requireView().findViewById(R.id.btnProfile))
    tap(again.requireView().findViewById(R.id.signOutLayout))
    assertNull(Session(RuntimeEnvironment.getApplication()).auth)
    assertEquals(View.VISIBLE, again.requireView().findViewById<View>(R.id.loginLayout).visibility)
    assertEquals(View.GONE, again.requireView().findViewById<View>(R.id.signOutLayout).visibility)
  }

  /** Signed out: login and register open their flows, scan asks for a login; signed in, scan opens the QR screen. */
  @Test
  fun loginRegisterAndScanButtons() {
    val main = open(signedIn = false)
    assertEquals(View.VISIBLE, main.requireView().findViewById<View>(R.id.loginLayout).visibility)
    for ((button, flow) in listOf(R.id.btnLogin to "LoginFlowActivity", R.id.btnRegister to "RegisterActivity",
        R.id.btnScan to "LoginFlowActivity")) {
      tap(main.requireView().findViewById(button))
      assertTrue(await { shadowOf(activity).nextStartedActivity }.component!!.className.endsWith(flow))
    }
    val signedIn = open()
    tap(signedIn.requireView().findViewById(R.id.btnScan))
    await { current() as? QrCodeFragment }
  }


  /** Identity check: a vehicle's Reserve answers 308 → OK → identity service (from config) → add-user-token → the identity SDK opens. */
  @Test
  fun identityCheckOpensTheVerificationScreen() {
    config.addProperty("is_identity_verification", 1)
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
    val main = open()
    val canvas = await { main.view?.let { Backend.find(it, MapCanvas::class.java) } }
    val marker = await { Backend.simulateFix(52.3702, 4.8952); canvas.map.markers.firstOrNull { (it.tag as? Vehicle)?.qrCode == "M5001" } }
    MainScreen.tapMap(canvas.map, canvas, marker.position)
    val sheet = await { main.childFragmentManager.findFragmentByTag("SelectedBikeDialogFragment")?.view }
    tap(sheet.findViewById(R.id.btnContinue))
    assertEquals("Please verify your identity before riding", dialogMessage())
    assertNull(MapEndpoints.of(Backend.SERVER).reservedBy("M5001"))
    dismissDialog()
    await { startedSdk() }
    assertNotNull(Backend.SERVER.mainMenu.verificationOf(user))
  }

  /** Manual verification opens the link it names; an identity client the service doesn't know shows the error. */
  @Test
  fun manualVerificationLinkAndIdentityServiceRefusal() {
    val main = open()
    val data = JsonObject().apply {
      addProperty("verification_link", "https://example.org/verify/mainmenu")
      addProperty("verification_message", "Verify your licence with our partner")
    }
    main.onVerffManualVerification(BaseResponse(false, data, "Manual verification", 310))
    val dialog = await { shownDialog<AlertDialog>(main) }
    assertEquals("Verify your licence with our partner", dialog.requireView().findViewById<TextView>(R.id.textView).text.toString())
    tap(dialog.requireView().findViewById(R.id.btnYes))
    val link = await { shadowOf(activity).nextStartedActivity }
    assertEquals(Intent.ACTION_VIEW, link.action)
    assertEquals("https://example.org/verify/mainmenu", link.dataString)

    config.addProperty("garsavex_x_auth_token", "")
    val again = open()
    again.onVerffCheck(BaseResponse(false, JsonObject(), "Please verify your identity before riding", 308))
    dismissDialog()
    assertEquals(activity.getString(R.string.error_001), dialogMessage())
    assertNull(startedSdk())
    assertNull(Backend.SERVER.mainMenu.verificationOf(user))
  }

  /** Partner ride link → QR screen → user/gaiyo-register → the partner token is kept; a 308 → identity SDK → its answer shown. */
  @Test
  fun partnerRideLinkRegistersThenIdentityCheck() {
    val qr = openLink("mainmenu-partner-1")
    val session = Session(RuntimeEnvironment.getApplication())
    await { session.gaiyoToken.isNotEmpty() }
    assertEquals(user.uid, Backend.SERVER.mainMenu.partnerRider("mainmenu-partner-1"))

    // The operator asks for an identity check: the typed code's ride/request answers 308.
    config.addProperty("is_identity_verification", 1)
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
    qr.requireView().findViewById<EditText>(R.id.etBikeNumber).setText("B2002")
    tap(qr.requireView().findViewById(R.id.btnRefreshUI))
    Backend.simulateFix(52.3700, 4.8900)
    assertEquals("Please verify your identity before riding", dialogMessage())
    dismissDialog()
    val launch = await { startedSdk() }
    assertNotNull(Backend.SERVER.mainMenu.verificationOf(user))

    // The stand-in SDK verifies no one: closed, it answers CANCELED, which the screen shows.
    val sdk = Robolectric.buildActivity(VerificationActivity::class.java, launch).setup().get()
    sdk.finish()
    shadowOf(activity).receiveResult(launch, shadowOf(sdk).resultCode, shadowOf(sdk).resultIntent)
    val shown = await { shownDialog<AlertDialog>(qr) }
    assertEquals(activity.getString(R.string.garsavex_error), shown.requireView().findViewById<TextView>(R.id.textView).text.toString())
  }

  /** A partner link another rider registered is refused, and the screen says so; the token is not kept. */
  @Test
  fun partnerRideLinkOfAnotherRiderIsRefused() {
    openLink("mainmenu-partner-2")
    val first = user
    await { Session(RuntimeEnvironment.getApplication()).gaiyoToken.isNotEmpty() }
    Session(RuntimeEnvironment.getApplication()).logout()
    val qr = openLink("mainmenu-partner-2")
    val refusal = await { shownDialog<AlertDialog>(qr) }
    assertEquals("This partner ride link belongs to another rider", refusal.requireView().findViewById<TextView>(R.id.textView).text.toString())
    assertEquals(first.uid, Backend.SERVER.mainMenu.partnerRider("mainmenu-partner-2"))
    assertTrue(Session(RuntimeEnvironment.getApplication()).gaiyoToken.isNullOrEmpty())
  }

  // ---- helpers

  /** A rider who has used the app (config and profile stored) opens a partner ride link (action gaiyoRide with its token): the main screen hands it to the QR screen. */
  private fun openLink(token: String): QrCodeFragment {
    open()
    await { Session(RuntimeEnvironment.getApplication()).profile }
    val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://meldalin.example.org/ride?action=gaiyoRide&token=$token"))
    activity = Robolectric.buildActivity(DashBoardActivity::class.java, link).setup().get()
    return await { current() as? QrCodeFragment }
  }

  private fun openWithDepositDue(): MainFragment {
    Backend.SERVER.walletSettings().addProperty("deposit", 20)
    config.addProperty("is_bancontact_payment", 1)
    return open()
  }

  private fun payDepositByBancontact(main: MainFragment) {
    await { Session(RuntimeEnvironment.getApplication()).walletData != null }
    tap(main.requireView().findViewById(R.id.btnScan))
    val dialog = await { shownDialog<PreAuthDialog>(main) }
    val list = dialog.requireView().findViewById<RecyclerView>(R.id.paymentCardRV)
    // No card can be loaded here (Stripe is out of reach): "add a card", then Bancontact.
    val bancontact = await { list.findViewHolderForAdapterPosition(1) }
    tap(bancontact.itemView)
    tap(dialog.requireView().findViewById(R.id.btnAddMoney))
  }

  /** The main screen as the launcher reaches it past the splash, for a new rider (or the rider already there). */
  private fun open(signedIn: Boolean = true, fromLogin: Boolean = false): MainFragment {
    val session = Session(RuntimeEnvironment.getApplication())
    if (signedIn) {
      if (!::user.isInitialized || session.auth == null) {
        user = Backend.SERVER.users().add("+31", "69" + System.nanoTime() % 10000000, "secret1", "Mia", "Menu", "mainmenu@example.org", null)
      }
      val token = Backend.SERVER.users().issueToken(user)
      session.auth = Auth(token, user.uid, 1, false, "", user.firstName, user.lastName, "+31", user.phone, user.email)
      session.token = token
    }
    session.showTutorial = true // not a first start: the splash goes on to the main screen
    val intent = Intent(RuntimeEnvironment.getApplication(), DashBoardActivity::class.java)
    if (fromLogin) intent.putExtra("FromLogin", true) // right after a sign-in the splash is skipped
    activity = Robolectric.buildActivity(DashBoardActivity::class.java, intent).setup().get()
    val main = await { current() as? MainFragment }
    await { Session(RuntimeEnvironment.getApplication()).config != null || shownDialog<ConfigErrorDialog>(main) != null }
    return main
  }

  private fun navHost() =
      activity.supportFragmentManager.fragments.first { it is NavHostFragment } as NavHostFragment

  private fun current(): Fragment? = navHost().childFragmentManager.primaryNavigationFragment?.takeIf { it.view != null }

  private inline fun <reified D : DialogFragment> shownDialog(parent: Fragment): D? =
      parent.childFragmentManager.fragments.filterIsInstance<D>().lastOrNull { it.view != null && it.isAdded }

  /** The activity's dialog on top. */
  private fun dialog(): AlertDialog? =
      activity.supportFragmentManager.fragments.filterIsInstance<AlertDialog>().lastOrNull { it.isAdded }

  private fun dialogMessage(): String? {
    await { dialog()?.view != null }
    return dialog()!!.requireView().findViewById<TextView>(R.id.textView).text.toString()
  }

  private fun dismissDialog() {
    val shown = await { dialog()?.takeIf { it.view != null } }
    tap(shown.requireView().findViewById(R.id.btnYes))
    await { !shown.isAdded }
  }

  /** The identity SDK's screen, if the app has started it since last asked. */
  private fun startedSdk(): Intent? {
    while (true) {
      val next = shadowOf(activity).nextStartedActivity ?: return null
      if (next.component?.className == VerificationActivity::class.java.name) return next
    }
  }

  /** Lets the drawer's slide run to its end (it moves when drawn, and Robolectric draws nothing by itself). */
  private fun settle(drawer: DrawerLayout) {
    repeat(5) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
      (drawer.parent as View).draw(Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)))
    }
  }

  /** A tap after the app's 0.8 s debounce, then the app's calls and the looper run on. */
  private fun tap(view: View) {
    Backend.tap(view)
    Backend.await { true }
  }
}
