/*
 * Runs the wallet, top-up, transfer, transaction and promo screens inside DashBoardActivity
 * against Backend.SERVER. Each test registers a new user with a chosen balance and builds the
 * activity. It waits for the config, stores a token for that user in the Session, then moves the
 * NavHostFragment's controller to a destination. Outcomes are read from AlertDialogs, from
 * TextInputLayout errors and from the user record's balance. Billing.paid decides whether a charge
 * is accepted.
 */
package com.meldalin

import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonObject
import com.meldalin.sdk.api.response.PaymentMethod
import com.meldalin.sdk.api.service.MeldalinApi
import com.meldalin.sdk.utils.Session
import com.meldalin.stubs.server.Billing
import com.meldalin.stubs.server.UserStore
import com.meldalin.ui.DashBoardActivity
import com.meldalin.ui.cvv_authorization.CVVAuthorizationActivity
import com.meldalin.ui.dialog.AlertDialog
import com.meldalin.ui.offers.OffersFragment
import com.meldalin.ui.offers.list.PromoListFragment
import com.meldalin.ui.payment.receipt.ReceiptFragment
import com.meldalin.ui.payment.transactions.TransactionsFragment
import com.meldalin.ui.payment.transfer.TransferFragment
import com.meldalin.ui.currency.CurrencyCodeFragment
import com.meldalin.ui.payment.wallet.PaymentWalletFragment
import com.meldalin.ui.wallet.WalletFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The wallet, top-up, transfer, transactions and promo screens, opened as the main graph opens them. */
@RunWith(RobolectricTestRunner::class)
class WalletTest : Host() {
  /**
   * Both are assigned in signIn, which every test reaches, directly or through open or openTopUp,
   * before using them.
   */
  private lateinit var activity: DashBoardActivity
  private lateinit var user: UserStore.User

  @After
  fun declineCharges() {
    // Billing.paid lives outside this test instance, so a test that turned it on would otherwise
    // let later tests' charges succeed.
    Billing.paid = false
  }

  /** Wallet from the menu: balance and the operator-currency wallet from user/wallet. */
  @Test
  fun walletShowsBalanceAndCurrencyWallets() {
    // The 12.5 balance is expected back with two decimals behind the currency code, as EUR 12.50.
    val wallet = open<PaymentWalletFragment>(R.id.paymentWalletFragment, balance = 12.5)
    await { text(wallet, R.id.txtWalletBalance) == "EUR 12.50" }
    assertEquals(1, list(wallet, R.id.walletListRV).adapter!!.itemCount)
  }

  /** Top-up with a saved card: billing declines, the error shows and nothing is credited; a paid charge credits. */
  @Test
  fun topUpEndsUnpaidUnlessTheChargeGoesThrough() {
    val topUp = openTopUp()
    // Billing.paid is still false here, so the charge for 20 is declined and the balance stays at
    // 0.0.
    typeAndTap(topUp, "20")
    assertEquals("Your payment was not completed", dialogMessage())
    assertEquals(0.0, user.balance, 0.0)

    Billing.paid = true
    // The declined dialog has to be closed and the tap window passed before the button takes the
    // second tap, or that tap is dropped.
    dismissDialog()
    later()
    typeAndTap(topUp, "20")
    assertEquals("Money added to your wallet", dialogMessage())
    assertEquals(20.0, user.balance, 0.0)
  }

  /** The amount must be given, above zero and within the wallet's min/max; nothing is charged otherwise. */
  @Test
  fun topUpAmountIsCheckedAgainstTheWalletLimits() {
    val topUp = openTopUp()
    val error = { topUp.requireView().findViewById<TextInputLayout>(R.id.tILAmount).error.toString() }
    // Empty text, 0 and a lone dot all give the zero message; 2 falls under the 5.00 minimum and
    // 900 over the 500.00 maximum the wallet reports.
    for ((amount, message) in listOf(
        "" to activity.getString(R.string.amount_can_not_be_0),
        "0" to activity.getString(R.string.amount_can_not_be_0),
        "." to activity.getString(R.string.amount_can_not_be_0),
        "2" to "Your amount is less than the minimum top-up of EUR 5.00",
        "900" to "Your amount is more than the maximum top-up of EUR 500.00")) {
      topUp.requireView().findViewById<EditText>(R.id.etAmount).setText(amount)
      // The error is asserted right after the tap with no wait, so the check on the amount runs
      // within the click itself.
      Backend.tap(topUp.requireView().findViewById(R.id.btnAddMoney))
      assertEquals(message, error())
    }
    assertEquals(0.0, user.balance, 0.0)
  }

  /** Wallet → its wallet's transfer button → currency list → USD → rate → amount → confirm → receipt. */
  @Test
  fun transferMovesMoneyToAnotherCurrencyWallet() {
    val wallet = open<PaymentWalletFragment>(R.id.paymentWalletFragment, balance = 40.0)
    // The row exists only once the wallet list has been filled from the server's reply, so its
    // holder is awaited before the click.
    await { list(wallet, R.id.walletListRV).findViewHolderForAdapterPosition(0) != null }
    list(wallet, R.id.walletListRV).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btnApply).performClick()
    val currencies = await { current() as? CurrencyCodeFragment }
    await { list(currencies, R.id.recyclerView).adapter!!.itemCount == 2 } // EUR, the wallet's own, is left out
    val usd = list(currencies, R.id.recyclerView).findViewHolderForAdapterPosition(0)!!.itemView
    usd.performClick()
    val transfer = await { current() as? TransferFragment }
    // 1.08 is the rate shown for one EUR; the receipt later multiplies the amount by it.
    await { text(transfer, R.id.txtFinalAmount) == "1.08" }

    typeAndTap(transfer, ".")
    assertEquals(activity.getString(R.string.amount_can_not_be_0),
        transfer.requireView().findViewById<TextInputLayout>(R.id.tILAmount).error.toString())
    later()
    // 50 exceeds the 40.0 balance, so the balance message shows and nothing moves.
    typeAndTap(transfer, "50")
    assertEquals(activity.getString(R.string.amount_can_not_be_more_than_wallet_balance),
        transfer.requireView().findViewById<TextInputLayout>(R.id.tILAmount).error.toString())
    later()
    typeAndTap(transfer, "10")
    // The first dialog after a valid amount asks for confirmation; its message is only waited for,
    // and pressing its yes button confirms.
    dialogMessage()
    dismissDialog() // confirm
    // dialog() may still return the confirmation until the reply adds its own dialog, so the wait
    // compares the message, not just the dialog's presence.
    await { dialogMessage() == "Transfer complete" }
    dismissDialog()
    val receipt = await { current() as? ReceiptFragment }
    // 40.0 less the 10 transferred leaves 30.0; 10 at the rate 1.08 shows as 10.8, without a
    // trailing zero.
    assertEquals(30.0, user.balance, 0.0)
    assertEquals("10.8", text(receipt, R.id.txtSelectedCurrencyAmount))
    assertFalse(text(receipt, R.id.txtTransferDate).isEmpty())
  }

  /** Checkout.com card with its CVV: under 3 digits the error; then the charge is declined and shown. */
  @Test
  fun cvvStepChecksTheCodeAndEndsUnpaid() {
    signIn(0.0)
    // The activity is started directly with the extras a caller would supply: the amount, the
    // checkout flag, the card's source id and its last four digits.
    val intent = Intent(activity, CVVAuthorizationActivity::class.java).putExtra("amount", 20.0)
        .putExtra("isCheckoutPayment", true).putExtra("checkoutSourceId", "src_1").putExtra("last4Digit", "4242")
    val cvv = Robolectric.buildActivity(CVVAuthorizationActivity::class.java, intent).setup().get()
    cvv.findViewById<EditText>(R.id.etCVVCode).setText("12")
    cvv.findViewById<View>(R.id.btnContinue).performClick()
    assertEquals(cvv.getString(R.string.please_enter_valid_cvv), cvv.findViewById<TextInputLayout>(R.id.tILCVV).error.toString())
    later()
    cvv.findViewById<EditText>(R.id.etCVVCode).setText("123")
    cvv.findViewById<View>(R.id.btnContinue).performClick()
    // This dialog belongs to the CVV activity's own fragment manager, so dialogMessage, which
    // looks at DashBoardActivity's, cannot be used.
    await { cvv.supportFragmentManager.fragments.filterIsInstance<AlertDialog>().lastOrNull()?.view != null }
    assertEquals("Your payment was not completed", cvv.supportFragmentManager.fragments.filterIsInstance<AlertDialog>()
        .last().requireView().findViewById<TextView>(R.id.textView).text.toString())
    assertEquals(0.0, user.balance, 0.0)
  }

  /** All transactions, newest first, 20 a page; scrolling to the end adds the next page (again after a failed one), until all show. */
  @Test
  fun transactionsLoadPageByPage() {
    signIn(0.0)
    Billing.paid = true
    val api = GlobalContext.get().get<MeldalinApi>(MeldalinApi::class)
    // Each call is awaited before the next, so the charges are made in order and 49 is the last
    // one.
    for (amount in 5..49) { // 45 top-ups, the newest of 49
      runBlocking { api.userAddMoneyAsync(JsonObject().apply { addProperty("amount", amount); addProperty("paymentMethodId", "pm_1") }).await() }
    }
    val transactions = navigate<TransactionsFragment>(R.id.transactionsFragment)
    val recycler = list(transactions, R.id.recyclerView)
    await { recycler.adapter!!.itemCount == 20 }
    await { recycler.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.txtBalance)?.text?.toString() == "EUR 49.00" }
    // Offline, the next page fails; back online, the next scroll to the end asks for it again.
    val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
    val online = connectivity.activeNetworkInfo
    // With no active network, the page request fails and the internet error dialog shows instead
    // of new rows.
    shadowOf(connectivity).setActiveNetworkInfo(null)
    // Scrolling by far more than the list's height reaches its end, which asks for the next page.
    recycler.scrollBy(0, 100_000)
    assertEquals(activity.getString(R.string.internet_error), dialogMessage())
    dismissDialog()
    shadowOf(connectivity).setActiveNetworkInfo(online)
    // Scrolling up first lets the following scroll reach the end anew, which is what asks for the
    // failed page again.
    recycler.scrollBy(0, -500)
    recycler.scrollBy(0, 100_000)
    await { recycler.adapter!!.itemCount == 40 }
    recycler.scrollBy(0, 100_000)
    // Pages of 20, 20 and the last 5 make up all 45 top-ups.
    await { recycler.adapter!!.itemCount == 45 }
  }

  /** Offers: a wallet-credit code credits the wallet; the code then counts as the rider's promo. */
  @Test
  fun walletCreditPromoCodeCreditsTheWallet() {
    val offers = open<OffersFragment>(R.id.offersFragment, balance = 0.0)
    // The code is typed in lower case and still credits 5.0, just as WELCOME5 does in
    // promoCodeErrors.
    enterCode(offers, "welcome5")
    await { dialogMessage() == "Promo added to your account" }
    assertEquals(5.0, user.balance, 0.0)
  }

  /** Offers tabs: the available tab lists promos and offers; buying the wallet-credit promo credits and moves it to "your promos". */
  @Test
  fun offersListPromosAndBuyingAWalletCreditPromo() {
    val offers = open<OffersFragment>(R.id.offersFragment, balance = 0.0)
    // The tab fragments come in the fragment manager's order: the rider's promos first, the
    // available ones second.
    val tabs = offers.childFragmentManager.fragments.filterIsInstance<PromoListFragment>()
    val (mine, available) = tabs.map { list(it, R.id.recyclerView) }
    await { available.adapter!!.itemCount == 3 && available.findViewHolderForAdapterPosition(0) != null }
    assertEquals(0, mine.adapter!!.itemCount)
    available.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btnApply).performClick() // WELCOME5
    await { dialogMessage() == "Promo added to your account" }
    dismissDialog()
    // The bought promo moves across: the rider's list grows from 0 to 1 and the available one
    // shrinks from 3 to 2.
    await { mine.adapter!!.itemCount == 1 && available.adapter!!.itemCount == 2 }
    assertEquals(5.0, user.balance, 0.0)
  }

  /** Wallet, then offers: buying a priced promo opens the payment list, whose wallet row shows the wallet's balance. */
  @Test
  fun promoPaymentListShowsTheWalletBalance() {
    val wallet = open<PaymentWalletFragment>(R.id.paymentWalletFragment, balance = 20.0)
    await { text(wallet, R.id.txtWalletBalance) == "EUR 20.00" }
    val offers = navigate<OffersFragment>(R.id.offersFragment)
    val available = offers.childFragmentManager.fragments.filterIsInstance<PromoListFragment>()[1]
    val promos = list(available, R.id.recyclerView)
    // Scrolling inside the wait gets the second row laid out, since the holder of a row off screen
    // stays null.
    await { promos.scrollToPosition(1); promos.findViewHolderForAdapterPosition(1) != null }
    promos.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.btnApply).performClick() // RIDE10
    // The payment list is a child of the available tab, not of the offers screen or the activity.
    val rows = await { available.childFragmentManager.findFragmentByTag("PreAuthDialog")?.view }.findViewById<RecyclerView>(R.id.paymentCardRV)
    await { (0 until rows.childCount).any { rows.getChildAt(it).findViewById<TextView>(R.id.txtCardName).text.toString() == "Wallet (EUR 20.00)" } }
  }

  /** Empty, unknown and already-used codes: the message the code shows; nothing is credited twice. */
  @Test
  fun promoCodeErrors() {
    val offers = open<OffersFragment>(R.id.offersFragment, balance = 0.0)
    enterCode(offers, "")
    assertEquals(activity.getString(R.string.please_enter_a_promo_code_error),
        offers.requireView().findViewById<TextInputLayout>(R.id.tILPromoCode).error.toString())
    later()
    enterCode(offers, "NOPE")
    await { dialogMessage() == "This promo code is not valid" }
    dismissDialog()
    later()
    enterCode(offers, "WELCOME5")
    await { dialogMessage() == "Promo added to your account" }
    dismissDialog()
    later()
    enterCode(offers, "WELCOME5")
    await { dialogMessage() == "You already have this promo" }
    assertEquals(5.0, user.balance, 0.0)
  }

  // ---- helpers

  private fun signIn(balance: Double) {
    // The number takes nanoTime modulo 100000000, so each new user gets its own number in
    // practice.
    user = Backend.SERVER.users().add("+31", "6" + System.nanoTime() % 100000000, "secret1", "Ada", "Rider", "ada@example.org", null)
    user.balance = balance
    activity = Robolectric.buildActivity(DashBoardActivity::class.java).setup().get()
    val session = Session(RuntimeEnvironment.getApplication())
    // The token is stored only after the config has arrived; the screens opened next then show
    // this user's balance and promos.
    await { session.config != null }
    session.token = Backend.SERVER.users().issueToken(user)
  }

  private inline fun <reified F : Fragment> open(destination: Int, balance: Double): F {
    signIn(balance)
    return navigate(destination)
  }

  private inline fun <reified F : Fragment> navigate(destination: Int, args: Bundle? = null): F {
    navHost().navController.navigate(destination, args)
    return await { current() as? F }
  }

  /** The top-up screen as the scan screen opens it: a saved card, type Stripe. */
  private fun openTopUp(): WalletFragment {
    signIn(0.0)
    val args = Bundle().apply {
      putString("type", "Stripe")
      putParcelable("paymentMethod", PaymentMethod("pm_card_1", "4242"))
    }
    val topUp = navigate<WalletFragment>(R.id.walletActivity, args)
    await { text(topUp, R.id.txtWalletBalance).isNotEmpty() }
    return topUp
  }

  private fun navHost() =
      activity.supportFragmentManager.fragments.first { it is NavHostFragment } as NavHostFragment

  /**
   * The primary navigation fragment is the graph's current destination; one without a view counts
   * as not yet shown, so callers keep waiting.
   */
  private fun current(): Fragment? = navHost().childFragmentManager.primaryNavigationFragment?.takeIf { it.view != null }

  private fun typeAndTap(fragment: Fragment, amount: String) {
    fragment.requireView().findViewById<EditText>(R.id.etAmount).setText(amount)
    fragment.requireView().findViewById<View>(R.id.btnAddMoney).performClick()
    await { true }
  }

  private fun enterCode(offers: Fragment, code: String) {
    offers.requireView().findViewById<EditText>(R.id.editText).setText(code)
    offers.requireView().findViewById<View>(R.id.button).performClick()
  }

  /** Buttons take one tap per 800 ms. */
  private fun later() = Thread.sleep(900)

  /** The dialog on top; a dismissed one stays findable by tag while its back-stack entry lives. */
  private fun dialog(): AlertDialog? =
      activity.supportFragmentManager.fragments.filterIsInstance<AlertDialog>().lastOrNull()

  private fun dialogMessage(): String? {
    await { dialog()?.view != null }
    // dialog() is read again after the wait and may return a dismissed dialog that is still held,
    // so callers that expect a new message compare it inside an await.
    return dialog()!!.requireView().findViewById<TextView>(R.id.textView).text.toString()
  }

  private fun dismissDialog() {
    val shown = dialog()!!
    shown.requireView().findViewById<View>(R.id.btnYes).performClick()
    await { !shown.isAdded } // the reply may already show the next one
  }

  private fun text(fragment: Fragment, id: Int) = fragment.requireView().findViewById<TextView>(id).text.toString()

  private fun list(fragment: Fragment, id: Int) = fragment.requireView().findViewById<RecyclerView>(id)
}
