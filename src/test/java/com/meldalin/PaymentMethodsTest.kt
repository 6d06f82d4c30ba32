package com.meldalin

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.checkout.android_sdk.PaymentForm
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.meldalin.sdk.api.response.PaymentMethod
import com.meldalin.sdk.utils.Session
import com.meldalin.stubs.server.Billing
import com.meldalin.stubs.server.UserStore
import com.meldalin.ui.DashBoardActivity
import com.meldalin.ui.bank.BankActivity
import com.meldalin.ui.checkout.AddCheckoutPaymentActivity
import com.meldalin.ui.dialog.AlertDialog
import com.meldalin.ui.payment.wallet.PaymentWalletFragment
import com.meldalin.ui.wallet.WalletFragment
import com.meldalin.ui.web.WebFragment
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncherActivity
import com.stripe.android.view.PaymentMethodsActivity
import com.stripe.android.view.PaymentMethodsActivityStarter
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

/**
 * Cards added and listed from the wallet, the iDEAL bank list, and top-ups by the other providers,
 * as the wallet (or the scan screen) opens them. No provider can be had here: each ends unpaid.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentMethodsTest : Host() {
  private lateinit var controller: ActivityController<DashBoardActivity>
  private lateinit var activity: DashBoardActivity
  private lateinit var user: UserStore.User
  private val config = Backend.SERVER.operatorConfig()
  private val before = mutableMapOf<String, JsonElement?>()

  @After
  fun restore() {
    before.forEach { (key, value) -> if (value == null) config.remove(key) else config.add(key, value) }
    PaymentForm.service = null
    Billing.paid = false
  }

  /** Checkout.com operator: the wallet's add-card → card form → card saved on the server → listed in the wallet. */
  @Test
  fun checkoutCardIsSavedAndListed() {
    val wallet = checkoutWallet()
    PaymentForm.service = { number -> "tok_" + number.takeLast(4) + System.nanoTime() } // Checkout.com, played here
    val (asked, form) = openCardForm(wallet)
    submitCard(form, "4242 4242 4242 4242")
    await { form.isFinishing }
    assertEquals(Activity.RESULT_OK, shadowOf(form).resultCode)
    shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, shadowOf(form).resultIntent)
    await { rows(list(wallet, R.id.paymentMehtodRV)) == listOf("**** 4242") }
  }

  /**
   * Checkout.com out of reach: the form's network error shows and nothing is saved; a short number
   * is refused by the form; a card token already spent is refused by the server and the form stays.
   */
  @Test
  fun cardIsNotSavedWithoutAFreshToken() {
    val wallet = checkoutWallet()
    val (_, offline) = openCardForm(wallet)
    submitCard(offline, "4242424242424242")
    await { offline.supportFragmentManager.fragments.filterIsInstance<AlertDialog>().lastOrNull()?.view != null }
    assertTrue(text(offline.supportFragmentManager.fragments.filterIsInstance<AlertDialog>().last().requireView(),
        R.id.textView).contains("cannot be reached"))
    assertFalse(offline.isFinishing)

    PaymentForm.service = { "tok_spent_" + user.uid }
    submitCard(offline, "4242")
    assertFalse(offline.isFinishing)
    submitCard(offline, "5555555555554444")
    await { offline.isFinishing }
    val again = Robolectric.buildActivity(AddCheckoutPaymentActivity::class.java).setup().get()
    submitCard(again, "5555555555554444")
    await { cardField(again).text.isEmpty() } // the server's refusal clears the form
    assertFalse(again.isFinishing)
  }

  /**
   * Stripe operator: Stripe's session takes the rider's key from user/load-wallet; the wallet's
   * add-card opens Stripe's card selection (Stripe's own screen, which can't open here: the test
   * picks as the rider does) and the picked card becomes the rider's payment method.
   */
  @Test
  fun stripeCardSelectionBecomesThePaymentMethod() {
    operator("stripe_publishable_key", JsonPrimitive("pk_test_pay"))
    val wallet = openWallet()
    tap(wallet.requireView().findViewById(R.id.btnAddCreditCard))
    val asked = await { shadowOf(activity).nextStartedActivityForResult }
    assertEquals(PaymentMethodsActivity::class.java.name, asked.intent.component!!.className)
    val card = com.stripe.android.model.PaymentMethod.fromJson(JSONObject("""{"id": "pm_pay_1",
        "object": "payment_method", "type": "card", "livemode": false, "created": 1, "customer": "cus_${user.uid}",
        "card": {"brand": "visa", "last4": "4242", "exp_month": 12, "exp_year": 2030}}"""))
    shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK,
        Intent().putExtras(PaymentMethodsActivityStarter.Result(card, false).toBundle()))
    val session = Session(RuntimeEnvironment.getApplication())
    await { session.paymentMethod?.id == "pm_pay_1" }
    assertEquals("4242", session.paymentMethod!!.last4)
  }

  /** iDEAL: wallet → top up → iDEAL → bank list, searched → the picked bank opens the top-up, whose charge ends unpaid. */
  @Test
  fun idealBankIsPickedAndReturnsToTheTopUp() {
    operator("is_ideal_payment", JsonPrimitive(1))
    val wallet = openWallet()
    val dialog = openPaymentList(wallet)
    await { rows(dialog.findViewById(R.id.paymentCardRV)).contains(activity.getString(R.string.ideal)) }
    row(dialog.findViewById(R.id.paymentCardRV), activity.getString(R.string.ideal)).performClick()
    tap(dialog.findViewById(R.id.btnAddMoney))

    val asked = await { shadowOf(activity).nextStartedActivity?.takeIf { it.component?.className == BankActivity::class.java.name } }
    val banks = Robolectric.buildActivity(BankActivity::class.java, asked).setup().get()
    val list = banks.findViewById<RecyclerView>(R.id.recyclerView)
    await { list.adapter!!.itemCount > 1 }
    banks.findViewById<EditText>(R.id.etSearch).setText("rabo")
    await { list.adapter!!.itemCount == 1 && rows(list) == listOf("Rabobank") }
    row(list, "Rabobank").performClick()
    assertTrue(banks.isFinishing)

    assertEquals("Your payment was not completed", topUp("20"))
    assertEquals(0.0, user.balance, 0.0)
  }

  /** Bancontact from the wallet's list: the charge is declined and shown; nothing is credited. */
  @Test
  fun bancontactTopUpEndsUnpaid() {
    operator("is_bancontact_payment", JsonPrimitive(1))
    val wallet = openWallet()
    val dialog = openPaymentList(wallet)
    await { rows(dialog.findViewById(R.id.paymentCardRV)).contains(activity.getString(R.string.bancontact)) }
    row(dialog.findViewById(R.id.paymentCardRV), activity.getString(R.string.bancontact)).performClick()
    tap(dialog.findViewById(R.id.btnAddMoney))
    assertEquals("Your payment was not completed", topUp("20"))
    assertEquals(0.0, user.balance, 0.0)
  }

  /** YooMoney operator: the wallet's "pay with YooMoney" → top-up → YooMoney's checkout ends unpaid → the issue shows. */
  @Test
  fun yooMoneyTopUpEndsUnpaid() {
    operator("payment_type", JsonPrimitive(2))
    val wallet = openWallet()
    tap(openPaymentList(wallet).findViewById(R.id.btnPayWithYandex))
    topUp("20", wait = false)
    val asked = await { shadowOf(activity).nextStartedActivityForResult?.intent }
    val yooMoney = Robolectric.buildActivity(ru.yoomoney.sdk.kassa.payments.CheckoutActivity::class.java, asked).setup().get()
    shadowOf(activity).receiveResult(asked, shadowOf(yooMoney).resultCode, shadowOf(yooMoney).resultIntent)
    assertEquals(activity.getString(R.string.there_is_some_issue_with_payment), dialogMessage())
    assertEquals(0.0, user.balance, 0.0)
  }

  /**
   * Third-party operator: the top-up opens the operator's payment page with the rider and the amount in cents. The page
   * answers unpaid: back on the top-up, nothing is credited; played as paid, the success dialog shows.
   */
  @Test
  fun thirdPartyTopUpOpensThePaymentPage() {
    operator("payment_type", JsonPrimitive(3))
    operator("third_party_payment_redirect_url", JsonPrimitive(Backend.SERVER.baseUrl() + "operator/pay?"))
    val wallet = openWallet()
    tap(openPaymentList(wallet).findViewById(R.id.btnAddMoney))
    topUp("20", wait = false)
    val page = await { current() as? WebFragment }
    val token = Session(RuntimeEnvironment.getApplication()).token!!.replace("\"", "")
    assertEquals(Backend.SERVER.baseUrl() + "operator/pay?userInfo=$token&amount=2000", page.requireArguments().getString("url"))
    pageAnswers(page, "ThirdPartyPaymentDeclined")
    await { current() is WalletFragment }
    assertTrue(activity.supportFragmentManager.fragments.filterIsInstance<AlertDialog>().none { it.isAdded })
    assertEquals(0.0, user.balance, 0.0)

    topUp("20", wait = false)
    pageAnswers(await { current() as? WebFragment }, "ThirdPartyPaymentSuccess")
    assertEquals(activity.getString(R.string.yandex_success_msg), dialogMessage())
  }

  /** From the scan screen: Google Pay is ready and its sheet declines, so the issue shows; a saved Checkout.com card is declined. */
  @Test
  fun googlePayAndCheckoutCardTopUpsEndUnpaid() {
    operator("stripe_publishable_key", JsonPrimitive("pk_test_pay"))
    openWallet()
    openTopUp("Stripe", PaymentMethod("GooglePay"))
    await { ReflectionHelpers.getField<Boolean>(current(), "isGooglePayAvailable") } // Google Pay's readiness arrived
    topUp("20", wait = false)
    val asked = await { shadowOf(activity).nextStartedActivityForResult }.intent
    assertEquals(GooglePayPaymentMethodLauncherActivity::class.java.name, asked.component!!.className)
    val sheet = Robolectric.buildActivity(GooglePayPaymentMethodLauncherActivity::class.java, asked).setup().get()
    await { sheet.isFinishing }
    shadowOf(activity).receiveResult(asked, shadowOf(sheet).resultCode, shadowOf(sheet).resultIntent)
    assertEquals(activity.getString(R.string.there_is_some_issue_with_payment), dialogMessage())
    val shown = activity.supportFragmentManager.fragments.filterIsInstance<AlertDialog>().last()
    shown.requireView().findViewById<View>(R.id.btnYes).performClick()
    await { !shown.isAdded }
    navHost().navController.popBackStack()
    openTopUp("Checkout", PaymentMethod("src_pay_1", "4242", true, "Checkout"))
    assertEquals("Your payment was not completed", topUp("20"))
    assertEquals(0.0, user.balance, 0.0)
  }

  /** A deposit is due: the wallet's top-up asks for it; closed, the rider stays on the wallet; rotated, the list shows again. */
  @Test
  fun depositDialogClosedStaysOnTheWallet() {
    Backend.SERVER.walletSettings().addProperty("deposit", 20)
    try {
      val wallet = checkoutWallet()
      await { ReflectionHelpers.getField<Any?>(wallet, "walletData") } // the deposit is known
      val dialog = openPaymentList(wallet)
      assertEquals(activity.getString(R.string.wallet_pay_deposit), text(dialog, R.id.btnAddMoney))
      tap(dialog.findViewById(R.id.btnClose))
      await { wallet.childFragmentManager.findFragmentByTag("PreAuthDialog") == null }
      assertTrue(current() is PaymentWalletFragment)

      openPaymentList(wallet)
      activity = controller.recreate().get()
      await { (current() as? PaymentWalletFragment)?.childFragmentManager?.findFragmentByTag("PreAuthDialog")?.view }
    } finally {
      Backend.SERVER.walletSettings().addProperty("deposit", 0)
    }
  }

  // ---- helpers

  /** The payment page's script hands the app its answer. */
  private fun pageAnswers(page: WebFragment, answer: String) {
    val bridge = shadowOf(page.requireView().findViewById<android.webkit.WebView>(R.id.webView)).getJavascriptInterface("Android")
    bridge.javaClass.getMethod("onPaymentResult", String::class.java).apply { isAccessible = true }.invoke(bridge, answer)
  }

  /** The wallet's top-up button and the payment list it opens. */
  private fun openPaymentList(wallet: PaymentWalletFragment): View {
    tap(wallet.requireView().findViewById(R.id.btnTopUp))
    return await { wallet.childFragmentManager.findFragmentByTag("PreAuthDialog")?.view }
  }

  /** The top-up screen as the scan screen opens it. */
  private fun openTopUp(type: String, method: PaymentMethod) {
    navHost().navController.navigate(R.id.walletActivity, android.os.Bundle().apply {
      putString("type", type)
      putParcelable("paymentMethod", method)
    })
    await { (current() as? WalletFragment)?.takeIf { it.requireArguments().getString("type") == type } }
  }

  /** Types the amount on the top-up screen and taps add; the message then shown (unless not waited for). */
  private fun topUp(amount: String, wait: Boolean = true): String? {
    val topUp = await { current() as? WalletFragment }
    await { text(topUp.requireView(), R.id.txtWalletBalance).isNotEmpty() }
    topUp.requireView().findViewById<EditText>(R.id.etAmount).setText(amount)
    tap(topUp.requireView().findViewById(R.id.btnAddMoney))
    return if (wait) dialogMessage() else null
  }

  /** The message of the newest dialog on screen, once it shows. */
  private fun dialogMessage(): String = await {
    activity.supportFragmentManager.fragments.filterIsInstance<AlertDialog>().lastOrNull { it.isAdded }?.view
        ?.let { text(it, R.id.textView) }
  }

  private fun operator(key: String, value: JsonElement) {
    if (!before.containsKey(key)) before[key] = config.get(key)
    config.add(key, value)
  }

  private fun checkoutWallet(): PaymentWalletFragment {
    operator("payment_type", JsonPrimitive(4))
    operator("checkout_publishable_key", JsonPrimitive("pk_test_pay"))
    return openWallet()
  }

  private fun openWallet(): PaymentWalletFragment {
    user = Backend.SERVER.users().add("+31", "7" + System.nanoTime() % 100000000, "secret1", "Pay", "Rider", "pay-${System.nanoTime()}@example.org", null)
    controller = Robolectric.buildActivity(DashBoardActivity::class.java).setup()
    activity = controller.get()
    val session = Session(RuntimeEnvironment.getApplication())
    await { session.config != null }
    session.token = Backend.SERVER.users().issueToken(user)
    navHost().navController.navigate(R.id.paymentWalletFragment)
    val wallet = await { current() as? PaymentWalletFragment }
    await { text(wallet.requireView(), R.id.txtWalletBalance).isNotEmpty() }
    return wallet
  }

  /** The wallet's add-card, and the card screen it starts. */
  private fun openCardForm(wallet: PaymentWalletFragment): Pair<Intent, AddCheckoutPaymentActivity> {
    tap(wallet.requireView().findViewById(R.id.btnAddCreditCard))
    val asked = await { shadowOf(activity).nextStartedActivityForResult?.intent }
    assertEquals(AddCheckoutPaymentActivity::class.java.name, asked.component!!.className)
    return asked to Robolectric.buildActivity(AddCheckoutPaymentActivity::class.java, asked).setup().get()
  }

  private fun form(screen: FragmentActivity) = screen.findViewById<PaymentForm>(R.id.mPaymentForm)

  private fun cardField(screen: FragmentActivity) = form(screen).getChildAt(0) as EditText

  /** The rider types the card number in the form and taps its button. */
  private fun submitCard(screen: FragmentActivity, number: String) {
    cardField(screen).setText(number)
    (form(screen).getChildAt(1) as Button).performClick()
    await { true }
  }

  private fun navHost() = activity.supportFragmentManager.fragments.first { it is NavHostFragment } as NavHostFragment

  private fun current(): Fragment? = navHost().childFragmentManager.primaryNavigationFragment?.takeIf { it.view != null }

  private fun list(fragment: Fragment, id: Int) = fragment.requireView().findViewById<RecyclerView>(id)

  /** The shown rows' names (their txtCardName / txtBankName). */
  private fun rows(list: RecyclerView): List<String> = (0 until list.childCount).map { i ->
    val item = list.getChildAt(i)
    (item.findViewById<TextView>(R.id.txtCardName) ?: item.findViewById(R.id.txtBankName)).text.toString()
  }

  private fun row(list: RecyclerView, name: String): View = (0 until list.childCount).map { list.getChildAt(it) }
      .first { (it.findViewById<TextView>(R.id.txtCardName) ?: it.findViewById(R.id.txtBankName)).text.toString() == name }

  private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

  /** Buttons take one tap per 800 ms. */
  private fun tap(view: View) {
    Backend.tap(view)
    Backend.await { true }
  }
}
