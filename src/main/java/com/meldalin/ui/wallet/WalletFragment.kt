/*
 * A wallet top-up screen: it shows the balance from the wallet endpoint, takes an amount typed in
 * or picked from quick buttons, and checks it against the wallet's minimum and maximum top-up. The
 * `type` argument then selects one flow: Stripe card, Google Pay or iDEAL, a third-party web page,
 * Checkout with an optional CVV step, Bancontact, or YooMoney tokenization. Most flows end in
 * userAddMoney, which posts a JSON body. onAddMoneySuccess reads the reply and may start a further
 * confirmation step through StripeHelper, a Google Pay launcher or one of the activity-result
 * launchers. The add-money button is disabled while a payment is in flight and enabled again on
 * failure, on cancel and when the success dialog shows.
 */
package com.meldalin.ui.wallet

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.bugfender.sdk.Bugfender
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.meldalin.App
import com.meldalin.sdk.BR
import com.meldalin.R
import com.meldalin.base.BaseFragment
import com.meldalin.databinding.ActivityWalletBinding
import com.meldalin.sdk.api.response.BankName
import com.meldalin.sdk.api.response.BaseResponse
import com.meldalin.sdk.api.response.PaymentMethod
import com.meldalin.sdk.api.response.WalletData
import com.meldalin.sdk.api.service.MeldalinApi
import com.meldalin.sdk.extensions.Result
import com.meldalin.sdk.extensions.clickWithDebounce
import com.meldalin.sdk.extensions.disable
import com.meldalin.sdk.extensions.enable
import com.meldalin.sdk.extensions.navigateSafe
import com.meldalin.sdk.extensions.popBackStackSafe
import com.meldalin.sdk.utils.memoized
import com.meldalin.sdk.view.applyClickShrink
import com.meldalin.ui.checkout.AddCheckoutPaymentActivity
import com.meldalin.ui.cvv_authorization.CVVAuthorizationActivity
import com.meldalin.utils.Constant
import com.meldalin.utils.MeldalinApp
import com.meldalin.utils.RideCacheData
import com.meldalin.utils.StripeHelper
import com.meldalin.utils.ViewModelProviderFactory
import com.stripe.android.PaymentConfiguration
import com.stripe.android.googlepaylauncher.GooglePayEnvironment
import com.stripe.android.googlepaylauncher.GooglePayLauncher
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher
import org.koin.android.ext.android.inject
import ru.yoomoney.sdk.kassa.payments.Checkout
import ru.yoomoney.sdk.kassa.payments.checkoutParameters.Amount
import ru.yoomoney.sdk.kassa.payments.checkoutParameters.PaymentParameters
import ru.yoomoney.sdk.kassa.payments.checkoutParameters.SavePaymentMethod
import java.util.Currency

class WalletFragment : BaseFragment<ActivityWalletBinding, WalletViewModel>(),


    WalletNavigator {

    companion object {
        /**
         * Process-wide flag read in onResume: only the exact value "ThirdPartyPaymentSuccess"
         * shows the success dialog, and it is reset to "" there so the dialog appears once per
         * success.
         */
        var isThirdPartyPaymentSuccess: String = ""
    }

    private val factory: ViewModelProviderFactory by inject()
    /**
     * Built on first access, which is onCreate, scoped to this fragment and created through the
     * injected factory.
     */
    override val viewModel: WalletViewModel by lazy {
        ViewModelProvider(this, factory).get(
            WalletViewModel::class.java
        )
    }
    override val bindingVariable: Int by lazy { BR.viewModel }
    override val layoutId: Int by lazy { R.layout.activity_wallet }
    override val isStatusBar: Boolean by lazy { false }

    /**
     * Lazy because requireActivity throws until the fragment is attached; the helper is first
     * built when a Stripe confirmation runs or onActivityResult arrives.
     */
    private val stripeHelper: StripeHelper by lazy { StripeHelper(requireActivity()) }

    /**
     * Read from the arguments on first access; requireArguments throws if the fragment was opened
     * without any. It is used in the Stripe branch when no payment method was passed, and its
     * displayName is required non-null when an iDEAL confirmation runs.
     */
    private var selectedBank: BankName? by memoized {
        requireArguments().getSerializable("selectedBank") as BankName?
    }
    /**
     * Defaults to "Stripe" when the argument is absent. onAddMoneyHandle and onAddMoneySuccess
     * compare it as exact, case-sensitive strings.
     */
    private var type: String by memoized { // Stripe / ThirdParty / Checkout / BanContact / else Yandex
        requireArguments().getString("type", "Stripe")
    }
    /**
     * An id of "GooglePay" marks a Google Pay choice. Any other id is sent to the server as
     * paymentMethodId in the Stripe flow, or as checkoutSourceId in the Checkout flow.
     */
    private val paymentMethod: PaymentMethod? by memoized {
        requireArguments().getParcelable("paymentMethod")
    }

    /**
     * Assigned in onViewCreated; any access before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityWalletBinding

    private val meldalinApp: MeldalinApp by inject()

    private val meldalinApi: MeldalinApi by inject()

    /**
     * Last wallet data from a successful fetch. While it is null, isValid skips the minimum and
     * maximum checks and only rejects empty or non-positive amounts.
     */
    private var walletData: WalletData? = null

    /**
     * One observer is shared by every wallet fetch. A reply with code 200 updates this field, the
     * session copy and the balance label; any other code shows the server message. A Failure whose
     * exception is null is ignored.
     */
    private val walletDataObserver = Observer<Result<BaseResponse<WalletData>>> { result ->
        when (result) {
            is Result.Success -> {
                if (result.data.code == 200) {
                    walletData = result.data.data
                    viewModel.session.walletData = result.data.data
                    binding.txtWalletBalance.text = result.data.data.walletDetails.balance
                } else {
                    handleError(result.data.message)
                }
            }
            is Result.Failure -> {
                result.exception?.let {
                    handleError(it.message ?: it.toString())
                }
            }
        }
    }

    /**
     * Set only when a Stripe publishable key exists; it confirms a server-created PaymentIntent by
     * its client secret.
     */
    private lateinit var googlePayLauncher: GooglePayLauncher
    /**
     * Set only when a Stripe publishable key exists; it yields a Stripe payment method id, which
     * onGooglePayResult then sends to the server.
     */
    private lateinit var googlePayPaymentMethodLauncher: GooglePayPaymentMethodLauncher
    /**
     * False until a launcher's ready callback reports true. onAddMoneyHandle checks it before
     * presenting the payment-method launcher, so that launcher is not used while the flag is
     * false.
     */
    private var isGooglePayAvailable: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before the view exists so view-model callbacks through WalletNavigator reach this
        // fragment from the start.
        viewModel.navigator = this
    }

    @SuppressLint("ClickableViewAccessibility", "SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Taken from the base class after super.onViewCreated has inflated and bound the layout.
        binding = viewDataBinding
        binding.imageView2.applyClickShrink()
        binding.btnAddMoney.applyClickShrink()
        binding.segmented3.tintColor = viewModel.getColor(viewModel.addMoney.segmentControlColor)

        if (viewModel.session.config != null) {
            val list = viewModel.session.config?.quickTopupAmounts
            // The first three entries label the quick buttons, trimmed; for example [" 5", "10 ",
            // "15"] gives "5", "10" and "15". The list must hold at least three entries, since
            // indexes 1 and 2 are read unchecked.
            if (list.isNullOrEmpty().not()) {
                binding.btn5.text = list!![0].trim()
                binding.btn10.text = list[1].trim()
                binding.btn15.text = list[2].trim()
            }
        }

        // The back icon pops the navigation stack instead of finishing the activity.
        binding.imageView2.clickWithDebounce { popBackStackSafe(findNavController()) }
        // Quick buttons only copy their label into the amount field; the payment starts only
        // through btnAddMoney.
        binding.btn5.clickWithDebounce {
            binding.etAmount.setText(binding.btn5.text.toString())
        }
        binding.btn10.clickWithDebounce {
            binding.etAmount.setText(binding.btn10.text.toString())
        }
        binding.btn15.clickWithDebounce {
            binding.etAmount.setText(binding.btn15.text.toString())
        }
        binding.btnAddMoney.clickWithDebounce {
            // Validation happens inside onAddMoneyHandle, so an invalid amount just shows the
            // field error.
            onAddMoneyHandle()
        }

        // The observer is tied to the view lifecycle, and `isAdded` guards each
        // emission. Every connectivity change refetches the wallet. Multi-currency configs use the
        // fleet-specific endpoint.
        meldalinApp.connectionLiveData.observe(viewLifecycleOwner) {
            if (isAdded()) {
                val apiObservable = if (viewModel.session.config != null && viewModel.session.config!!.isMultiCurrency == 1) {
                    meldalinApi.userWalletMultiCurrencyAsync(
                        App.instance.currencyFleetId.toString()!!
                    )
                } else {
                    meldalinApi.userWalletAsync()
                }
                // Each fetch returns a fresh LiveData, observed with the shared walletDataObserver
                // and bound to the view lifecycle, so callbacks stop when the view is destroyed.
                viewModel.getUserWallet(apiObservable).observe(viewLifecycleOwner, walletDataObserver)
            }
        }

        // The launchers register for activity results, which a fragment may do only until it is
        // created, so they are built here rather than once Stripe's customer session is ready. They
        // need Stripe's configuration, so only with a publishable key; without one Google Pay
        // counts as unavailable.
        val stripeKey = viewModel.session.config?.stripePublishableKey
        if (!stripeKey.isNullOrEmpty()) {
            // Stripe's global configuration must be set before either launcher is built.
            PaymentConfiguration.init(requireContext(), stripeKey)
            // Google Pay test environment is used only for the sample app flavor
            val environment =
                if ("acmefleet" == "sampleapp") {
                    GooglePayEnvironment.Test
                } else {
                    GooglePayEnvironment.Production
                }
            // Both launchers pass the same function name as resultCallback; Kotlin picks the
            // onGooglePayResult overload that matches each launcher's Result type.
            googlePayPaymentMethodLauncher = GooglePayPaymentMethodLauncher(
                this,
                GooglePayPaymentMethodLauncher.Config(
                    environment = environment,
                    merchantCountryCode = "CA",
                    merchantName = "acmefleet"
                ),
                readyCallback = ::onGooglePayReady,
                resultCallback = ::onGooglePayResult,
            )
            googlePayLauncher = GooglePayLauncher(
                this,
                GooglePayLauncher.Config(
                    environment = environment,
                    merchantCountryCode = "CA",
                    merchantName = "acmefleet"
                ),
                readyCallback = ::onGooglePayReady,
                resultCallback = ::onGooglePayResult,
            )
        }
        // Both callbacks are empty lambdas, so this screen ignores the outcome of the call.
        meldalinApp.getPaymentMethodInit({}, {})

        meldalinApp.connectionLiveData.observe(viewLifecycleOwner) {
            if (isAdded()) {
                val apiObservable = if (viewModel.session.config != null && viewModel.session.config!!.isMultiCurrency == 1) {
                    meldalinApi.userWalletMultiCurrencyAsync(
                        App.instance.currencyFleetId.toString()!!
                    )
                } else {
                    meldalinApi.userWalletAsync()
                }
                viewModel.getUserWallet(apiObservable).observe(viewLifecycleOwner, walletDataObserver)
            }
        }
    }

    /**
     * Sends the top-up request and routes the reply. In multi-currency mode it adds "fleetId" to
     * the caller's object before posting, so {"amount":20.0} becomes
     * {"amount":20.0,"fleetId":"…"}. A code other than 200 and a Failure with an exception both
     * enable the button again and show the error; code 200 goes to onAddMoneySuccess.
     */
    private fun userAddMoney(jsonObject: JsonObject) {
        // The payment token is left out of the log
        Log.d(
            "my_tag",
            "userAddMoney jsonObject:: " + Gson().toJson(jsonObject.deepCopy().apply { remove("paymentToken") })
        )
        val apiObservable = if (viewModel.session.config != null && viewModel.session.config!!.isMultiCurrency == 1) {
            jsonObject.addProperty("fleetId", App.instance.currencyFleetId.toString())
            meldalinApi.userAddMoneyMultiCurrencyAsync(jsonObject)
        } else {
            meldalinApi.userAddMoneyAsync(jsonObject)
        }
        viewModel.onAddMoney(apiObservable).observe(viewLifecycleOwner) {
            when (it) {
                is Result.Success -> {
                    if (it.data.code == 200) {
                        onAddMoneySuccess(it.data)
                    } else {
                        // Failure reasons go to the remote log before the user sees them.
                        Bugfender.d("", "add money fail -- " + it.data.message)
                        binding.btnAddMoney.enable()
                        handleError(it.data.message)
                    }
                }
                is Result.Failure -> {
                    it.exception?.let { exception ->
                        Bugfender.d("", "add money fail -- " + exception.message)
                        binding.btnAddMoney.enable()
                        handleError(exception.message ?: exception.toString())
                    }
                }
            }
        }
    }

    /**
     * Runs only after isValid passes. Each named `type` branch in the `when` returns, so the
     * YooMoney code after it runs only for a value that matches none of them.
     */
    private fun onAddMoneyHandle() {
        if (isValid()) {
            when (type) {
                "Stripe" -> {
                    // isValid has already rejected text that does not parse to a positive number,
                    // so this conversion does not throw.
                    val money = binding.etAmount.text.toString().trim().toFloat()
                    // Without a session config nothing happens, and the button is still enabled.
                    if (viewModel.session.config == null) {
                        return
                    }

                    if (paymentMethod != null) {
                        if (paymentMethod?.id.equals("GooglePay")) {
                            if (isGooglePayAvailable) {
                                binding.btnAddMoney.disable()
                                // The amount is truncated to a whole number here, so 12.75 is
                                // passed as 12. The result arrives in the
                                // GooglePayPaymentMethodLauncher.Result overload of
                                // onGooglePayResult.
                                googlePayPaymentMethodLauncher.present("CAD", money.toInt())
                            } else {
                                onShowDialog(
                                    title = getString(R.string.app_name),
                                    message = getString(R.string.there_is_some_issue_with_payment),
                                    btnText = getString(R.string.dialog_ok),
                                    clickListener = {

                                    })
                            }
                        } else {
                            binding.btnAddMoney.disable()
                            val jsonObject = JsonObject()
                            jsonObject.addProperty("amount", money)
                            jsonObject.addProperty("paymentMethodId", paymentMethod?.id)
                            // A card id goes straight to the server; a reply with status
                            // requires_confirmation triggers a StripeHelper confirmation in
                            // onAddMoneySuccess.
                            userAddMoney(jsonObject)
                        }

                        return
                    }

                    // With a bank and no payment method, the server is asked for an iDEAL payment;
                    // a reply of requires_payment_method confirms it with this bank.
                    if (selectedBank != null) {
                        binding.btnAddMoney.disable()
                        val jsonObject = JsonObject()
                        jsonObject.addProperty("amount", money)
                        jsonObject.addProperty("isIdealPaymentMethodType", true)
                        userAddMoney(jsonObject)
                        return
                    }
                    // With neither a payment method nor a bank, the press does nothing.
                    return
                }
                "ThirdParty" -> {
                    var thirdPartyRedirectURL: String =
                        viewModel.session.config?.thirdPartyPaymentRedirectUrl ?: return
                    if (thirdPartyRedirectURL.isNotEmpty()) {
                        val amount = binding.etAmount.text.toString().trim().toFloat()
                        // Query text is appended as-is, so the configured URL must already end in
                        // "?" or "&". The amount goes in minor units: 12.5 becomes 1250. Double
                        // quotes are stripped from the session token, which must be non-null.
                        thirdPartyRedirectURL += "userInfo=" + viewModel.session.token!!.replace(
                            "\"",
                            ""
                        ) + "&amount=" + (amount * 100).toInt()
                        val bundle = Bundle()
                        bundle.putString("title", getString(R.string.payment_title))
                        bundle.putString("url", thirdPartyRedirectURL)
                        // The outcome of the web payment is not returned here; onResume reads the
                        // companion flag instead.
                        navigateSafe(
                            findNavController(),
                            R.id.action_walletActivity_to_webFragment,
                            bundle
                        )
                    }
                    return
                }
                "Checkout" -> {
                    val money = binding.etAmount.text.toString().trim().toDouble()
                    val bundle = Bundle()
                    bundle.putDouble("amount", money)
                    bundle.putBoolean("isCheckoutPayment", true)
                    bundle.putString("checkoutSourceId", paymentMethod?.id)
                    bundle.putString("last4Digit", paymentMethod?.last4)

                    if (viewModel.session.config != null) {
                        // When a CVV is required, CVVAuthorizationActivity gets the amount, source
                        // id and last four digits; on RESULT_OK the CVV launcher only refreshes
                        // the balance. Otherwise the payment goes straight to the server, and a
                        // Checkout reply may open AddCheckoutPaymentActivity.
                        if (viewModel.session.config!!.isCheckoutCvvRequired == 1) {
                            val intent =
                                Intent(requireContext(), CVVAuthorizationActivity::class.java)
                                    .putExtras(bundle)
                            cvvAuthorizationActivityResultLauncher.launch(intent)
                        } else {
                            val jsonObject = JsonObject()
                            jsonObject.addProperty("isCheckoutPayment", true)
                            jsonObject.addProperty("amount", money)
                            jsonObject.addProperty("checkoutSourceId", paymentMethod?.id)
                            userAddMoney(jsonObject)
                        }
                    }
                    return
                }
                "BanContact" -> {
                    val money = binding.etAmount.text.toString().trim().toFloat()
                    binding.btnAddMoney.disable()
                    val jsonObject = JsonObject()
                    // The Bancontact flag makes the server create the payment; a reply of
                    // requires_payment_method is confirmed through StripeHelper in
                    // onAddMoneySuccess.
                    jsonObject.addProperty("isBancontactPayment", true)
                    jsonObject.addProperty("amount", money)
                    userAddMoney(jsonObject)
                    return
                }
            }

            // The button stays disabled during YooMoney tokenization and is enabled again by the
            // confirmation launcher on cancel.
            binding.btnAddMoney.disable()

            /*Yandex*/
            val config = viewModel.session.config ?: return

            // The amount is parsed as BigDecimal and charged in roubles whatever the wallet's own
            // currency.
            val amount = Amount(
                value = binding.etAmount.text.toString().trim().toBigDecimal(),
                currency = Currency.getInstance("RUB")
            )

            // The key and shop id come from the session config; saving the payment method is
            // turned off, and the allowed types come from Constant.
            val paymentParameters = PaymentParameters(
                amount = amount,
                title = getString(R.string.topup),
                subtitle = getString(R.string.please_proceed_with_top_up),
                clientApplicationKey = config.yandexSecretKey,
                shopId = config.yandexShopId,
                savePaymentMethod = SavePaymentMethod.OFF, // disable
                Constant.PAYMENTMETHODTYPES
            )

            lifecycleActivity?.run {
                val intent = Checkout.createTokenizeIntent(this, paymentParameters)
                // The tokenization result is handled by yandexPaymentConfirmationActivityResult,
                // which posts the token to the server.
                yandexPaymentConfirmationActivityResult.launch(intent)
            }
        }
    }

    /**
     * Both launchers share this callback, so the flag holds whichever launcher reported readiness
     * last.
     */
    fun onGooglePayReady(isReady: Boolean) {
        Log.d("my_tag", "isReady :: $isReady")
        isGooglePayAvailable = isReady
    }

    /**
     * Result of the payment-method launcher. On Completed the new payment method id is posted with
     * the typed amount, and the button stays disabled until the server replies. Canceled and
     * Failed enable the button again and show the generic payment-issue dialog.
     */
    fun onGooglePayResult(result: GooglePayPaymentMethodLauncher.Result) {
        if (result is GooglePayPaymentMethodLauncher.Result.Completed) {
            val money = binding.etAmount.text.toString().trim().toFloat()
            val paymentMethodId = result.paymentMethod.id
            val jsonObject = JsonObject()
            jsonObject.addProperty("amount", money)
            jsonObject.addProperty("paymentMethodId", paymentMethodId)
            userAddMoney(jsonObject)
        } else if (result == GooglePayPaymentMethodLauncher.Result.Canceled) {
            binding.btnAddMoney.enable()
            onShowDialog(
                title = getString(R.string.app_name),
                message = getString(R.string.there_is_some_issue_with_payment),
                btnText = getString(R.string.dialog_ok),
                clickListener = {

                })
        } else if (result is GooglePayPaymentMethodLauncher.Result.Failed) {
            binding.btnAddMoney.enable()
            onShowDialog(
                title = getString(R.string.app_name),
                message = getString(R.string.there_is_some_issue_with_payment),
                btnText = getString(R.string.dialog_ok),
                clickListener = {

                })
        }
    }

    /**
     * Result of the PaymentIntent launcher started from onAddMoneySuccess. Completed shows the
     * success dialog without any further server call, and Canceled and Failed work as in the other
     * overload.
     */
    fun onGooglePayResult(result: GooglePayLauncher.Result) {
        Log.d("my_tag", "onGooglePayResult : $result")
        if (result is GooglePayLauncher.Result.Completed) {
            onSuccessfullyDialog(getString(R.string.yandex_success_msg))
        } else if (result == GooglePayLauncher.Result.Canceled) {
            binding.btnAddMoney.enable()
            onShowDialog(
                title = getString(R.string.app_name),
                message = getString(R.string.there_is_some_issue_with_payment),
                btnText = getString(R.string.dialog_ok),
                clickListener = {

                })
        } else if (result is GooglePayLauncher.Result.Failed) {
            binding.btnAddMoney.enable()
            onShowDialog(
                title = getString(R.string.app_name),
                message = getString(R.string.there_is_some_issue_with_payment),
                btnText = getString(R.string.dialog_ok),
                clickListener = {

                })
        }
    }

    /**
     * Bridges lambda callers to the onShowDialog overload that takes a non-null message and a
     * View.OnClickListener; a null message becomes an empty string.
     */
    private fun onShowDialog(title: String, message: String?, btnText: String, clickListener: () -> Unit) =
        onShowDialog(title, message ?: "", btnText, View.OnClickListener { clickListener() })

    /**
     * Checks the amount field and sets or clears its error. With a minimum of 5 and a maximum of
     * 500: "" and "abc" (parsed as 0.0) get the cannot-be-0 error, "3" gets the minimum error,
     * "600" gets the maximum error, and "20" passes and clears the error. The minimum check runs
     * first and returns early.
     */
    private fun isValid(): Boolean {
        val money = binding.etAmount.text.toString().trim()
        var isValid = true

        if (money.isEmpty()) {
            binding.tILAmount.error = getString(R.string.amount_can_not_be_0)
            binding.tILAmount.isErrorEnabled = true
            isValid = false
        } else {
            // Raw numeric limits drive the comparison, while the messages show the formatted
            // minTopupAmount and maxTopupAmount strings.
            val minTopupAmount = (walletData?.walletDetails?.rawMinTopupAmount)
            val maxTopupAmount = (walletData?.walletDetails?.rawMaxTopupAmount)
            val amount = money.toDoubleOrNull() ?: 0.0
            if (amount > 0) {
                if (minTopupAmount != null && amount < minTopupAmount) {
                    binding.tILAmount.error =
                        "Your amount is less than the minimum top-up of ${walletData?.walletDetails?.minTopupAmount}"
                    binding.tILAmount.isErrorEnabled = true
                    isValid = false
                    return isValid
                } else
                    if (maxTopupAmount != null && amount > maxTopupAmount) {
                        binding.tILAmount.error =
                            "Your amount is more than the maximum top-up of ${walletData?.walletDetails?.maxTopupAmount}"
                        binding.tILAmount.isErrorEnabled = true
                        isValid = false
                        return isValid
                    }
                // The error is cleared only when the amount is positive and within both limits.
                binding.tILAmount.error = null
                binding.tILAmount.isErrorEnabled = false
            } else {
                binding.tILAmount.error = getString(R.string.amount_can_not_be_0)
                binding.tILAmount.isErrorEnabled = true
                isValid = false
            }
        }

        return isValid
    }

    /**
     * Reads the add-money reply and starts any confirmation step the provider needs. A missing
     * field or a wrong JSON type throws here, and the catch below then re-enables the button and
     * shows the payment-issue dialog.
     */
    private fun onAddMoneySuccess(response: BaseResponse<JsonElement>) {
        try {
            // data must be a JSON object; any other shape throws into the catch below.
            val data = response.data.asJsonObject
            var confirmation = ""
            // confirmation is kept as a string only when it is not an object; an object value
            // (YooMoney 3DS) leaves it "" and is read as an object further down.
            if (data.has("confirmation")) {
                if (data["confirmation"].isJsonObject == false) {
                    confirmation = data["confirmation"].asString
                }
            }
            if (data.has("payment_intent_response")) {
                // client_secret, payment_method and status are required; a missing key makes `[]`
                // return null, and asString then throws into the catch.
                val paymentIntent = data.getAsJsonObject("payment_intent_response")
                val clientSecret = paymentIntent["client_secret"].asString
                val paymentMethod = paymentIntent["payment_method"].asString
                val status = paymentIntent["status"].asString
                // Only Checkout replies use the redirect link; when it is absent it is "", which
                // the Checkout branch treats as having no redirect.
                val redirectLink: String = if (paymentIntent.has("checkout_redirect_link")) {
                    paymentIntent["checkout_redirect_link"].asString
                } else {
                    ""
                }

                if (type.equals("Stripe")) {

                    if (status != null && status.equals("requires_confirmation")) {
                        // Here this.paymentMethod is the argument field, while bare paymentMethod
                        // is the string read from the reply. A "GooglePay" id confirms the intent
                        // through Google Pay, and its result lands in the GooglePayLauncher.Result
                        // overload.
                        if (this.paymentMethod?.id.equals("GooglePay")) {
                            googlePayLauncher.presentForPaymentIntent(clientSecret!!)
                        } else if (paymentMethod != null) {
                            stripeHelper.confirmPayment(
                                viewModel.session.config?.stripePublishableKey,
                                status,
                                paymentMethod,
                                clientSecret!!,
                                object : StripeHelper.OnListener {
                                    override fun onSuccess() {
                                        onSuccessfullyDialog(response.message)
                                    }

                                    // The iDEAL-specific callback is unused in this flow; only
                                    // onSuccess and onFailure end it.
                                    override fun onIdealPaymentSuccess(clientSecret: String) {
                                    }

                                    override fun onFailure(errorMessage: String) {
                                        binding.btnAddMoney.enable()
                                        onShowDialog(
                                            title = getString(R.string.app_name),
                                            message = errorMessage,
                                            btnText = getString(R.string.dialog_ok),
                                            clickListener = {

                                            })
                                    }
                                })
                        }
                    } else if (status != null && status.equals("requires_payment_method")) {
                        // iDEAL confirmation needs the session auth; when auth is null the run
                        // block is skipped and nothing is shown.
                        viewModel.session.auth?.run {
                            stripeHelper.confirmIdealPayment(
                                viewModel.session.config?.stripePublishableKey,
                                clientSecret!!,
                                this,
                                selectedBank?.displayName!!,
                                object : StripeHelper.OnListener {
                                    override fun onSuccess() {
                                        onSuccessfullyDialog(response.message)
                                    }

                                    override fun onIdealPaymentSuccess(clientSecret: String) {
                                    }

                                    override fun onFailure(errorMessage: String) {
                                        binding.btnAddMoney.enable()
                                        onShowDialog(
                                            title = getString(R.string.app_name),
                                            message = errorMessage,
                                            btnText = getString(R.string.dialog_ok),
                                            clickListener = {

                                            })
                                    }
                                })
                        }
                    } else {
                        // Any other Stripe status, such as succeeded, is treated as complete.
                        onSuccessfullyDialog(response.message)
                    }

                } else if (type.equals("BanContact")) {

                    if (status != null && status.equals("requires_payment_method")) {
                        // Bancontact confirmation also needs the session auth; when auth is null
                        // the run block is skipped.
                        viewModel.session.auth?.run {
                            stripeHelper.confirmBanContactPayment(
                                viewModel.session.config?.stripePublishableKey,
                                clientSecret!!,
                                this,
                                object : StripeHelper.OnListener {
                                    override fun onSuccess() {
                                        onSuccessfullyDialog(response.message)
                                    }

                                    override fun onIdealPaymentSuccess(clientSecret: String) {
                                    }

                                    override fun onFailure(errorMessage: String) {
                                        binding.btnAddMoney.enable()
                                        onShowDialog(
                                            title = getString(R.string.app_name),
                                            message = errorMessage,
                                            btnText = getString(R.string.dialog_ok),
                                            clickListener = {

                                            })
                                    }
                                })
                        }
                    } else {
                        onSuccessfullyDialog(response.message)
                    }

                } else if (type.equals("Checkout")) {
                    // Only a "requires_confirmation" string together with a redirect link opens
                    // the Checkout page; any other reply leaves the screen without a dialog.
                    if (confirmation.equals("requires_confirmation") && redirectLink.isNotEmpty()) {
                        val intent =
                            Intent(lifecycleActivity, AddCheckoutPaymentActivity::class.java)
                        intent.putExtra("checkoutRedirectLink", redirectLink)
                        checkoutPaymentActivityResultLauncher.launch(intent)
                    }
                } else {
                    // Any other type is the YooMoney flow. A pending status with a confirmation
                    // object opens 3DS at confirmation_url; if confirmation is a string,
                    // getAsJsonObject throws into the catch.
                    if (status != null && status.equals("pending")) {
                        if (data.has("confirmation")) {
                            val confirmationData = data.getAsJsonObject("confirmation")
                            val confirmation_url = confirmationData["confirmation_url"].asString
                            confirmation_url?.run {
                                lifecycleActivity?.let {
                                    val intent = Checkout.create3dsIntent(it, this)
                                    yandexPayment3DConfirmationActivityResult.launch(intent)
                                }
                            }
                        }
                    } else {
                        onSuccessfullyDialog(response.message)
                    }
                }

            } else {
                // A reply without payment_intent_response needs no confirmation and counts as
                // success.
                onSuccessfullyDialog(response.message)
            }
        } catch (e: Exception) {
            // Any parse failure is reported as a payment issue.
            binding.btnAddMoney.enable()
            onShowDialog(
                title = getString(R.string.app_name),
                message = getString(R.string.there_is_some_issue_with_payment),
                btnText = getString(R.string.dialog_ok),
                clickListener = {

                })
        }
    }

    /**
     * Skipped when the fragment is detached, since the dialog and navigation need it. The OK click
     * sets RideCacheData's flag before popping back.
     */
    private fun onSuccessfullyDialog(message: String?) {
        if (isAdded) {
            Bugfender.d("", "add money success")
            binding.btnAddMoney.enable()
            onShowDialog(
                title = getString(R.string.app_name),
                message = message,
                btnText = getString(R.string.dialog_ok),
                clickListener = {
                    RideCacheData.getInstance().isWalletDataAdded = true
                    popBackStackSafe(findNavController())
                })
        }
    }

    /**
     * Each launcher is registered as a property initializer, which runs while the fragment is
     * constructed, before it reaches the created state that registerForActivityResult requires.
     */
    private val checkoutPaymentActivityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            binding.btnAddMoney.enable()
            // RESULT_OK from the Checkout page counts as a completed top-up; any other code shows
            // the payment-issue dialog.
            if (result.resultCode == Activity.RESULT_OK) {
                onShowDialog(
                    title = getString(R.string.app_name),
                    message = getString(R.string.yandex_success_msg),
                    btnText = getString(R.string.dialog_ok),
                    clickListener = {
                        RideCacheData.getInstance().isWalletDataAdded = true
                        popBackStackSafe(findNavController())
                    })
            } else {
                onShowDialog(
                    title = getString(R.string.app_name),
                    message = getString(R.string.there_is_some_issue_with_payment),
                    btnText = getString(R.string.dialog_ok),
                    clickListener = {

                    })
            }
        }

    /**
     * Handles the YooMoney tokenization screen. On cancel the button is enabled again; on
     * RESULT_OK the token is posted to the server with the amount read again from the field.
     */
    private val yandexPaymentConfirmationActivityResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            when (result.resultCode) {
                Activity.RESULT_CANCELED -> {
                    binding.btnAddMoney.enable()
                    onShowDialog(
                        title = getString(R.string.app_name),
                        message = getString(R.string.there_is_some_issue_with_payment),
                        btnText = getString(R.string.dialog_ok),
                        clickListener = {

                        })
                }

                Activity.RESULT_OK -> {
                    // The returned Intent is required on RESULT_OK and is parsed by the SDK into
                    // the payment token.
                    val tokenizationResult = Checkout.createTokenizationResult(result.data!!)
                    val paymentToken: String = tokenizationResult.paymentToken
                    val amount = binding.etAmount.text.toString().trim().toDouble()
                    binding.btnAddMoney.disable()
                    val jsonObject = JsonObject()
                    jsonObject.addProperty("paymentToken", paymentToken)
                    jsonObject.addProperty("isYandex", true)
                    jsonObject.addProperty("amount", amount)
                    jsonObject.addProperty("isIdealPayment", false)
                    userAddMoney(jsonObject)
                }
            }
        }

    /**
     * Handles YooMoney's 3DS screen. RESULT_OK means the server payment is confirmed, and
     * RESULT_ERROR is handled like a cancel.
     */
    private val yandexPayment3DConfirmationActivityResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            when (result.resultCode) {
                Activity.RESULT_CANCELED -> {
                    binding.btnAddMoney.enable()
                    onShowDialog(
                        title = getString(R.string.app_name),
                        message = getString(R.string.there_is_some_issue_with_payment),
                        btnText = getString(R.string.dialog_ok),
                        clickListener = {

                        })
                }

                Activity.RESULT_OK -> {
                    onSuccessfullyDialog(getString(R.string.yandex_success_msg))
                }

                Checkout.RESULT_ERROR -> {
                    binding.btnAddMoney.enable()
                    onShowDialog(
                        title = getString(R.string.app_name),
                        message = getString(R.string.there_is_some_issue_with_payment),
                        btnText = getString(R.string.dialog_ok),
                        clickListener = {

                        })
                }
            }
        }

    /**
     * On RESULT_OK from the CVV screen only the wallet is fetched again, through the shared
     * observer, so the new balance shows without a success dialog. Other result codes are ignored.
     */
    private val cvvAuthorizationActivityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { result: ActivityResult ->
            if (isAdded && result.resultCode == Activity.RESULT_OK) {
                val apiObservable =
                    if (viewModel.session.config != null && viewModel.session.config!!.isMultiCurrency == 1) {
                        meldalinApi.userWalletMultiCurrencyAsync(
                            App.instance.currencyFleetId.toString()!!
                        )
                    } else {
                        meldalinApi.userWalletAsync()
                    }
                viewModel.getUserWallet(apiObservable).observe(viewLifecycleOwner, walletDataObserver)
            }
        }

    override fun onResume() {
        super.onResume()
        // The third-party web flow reports back through this flag, so the success dialog shows
        // when the screen resumes.
        if (isThirdPartyPaymentSuccess.isNotEmpty() && isThirdPartyPaymentSuccess == "ThirdPartyPaymentSuccess") {
            isThirdPartyPaymentSuccess = ""
            onShowDialog(
                title = getString(R.string.app_name),
                message = getString(R.string.yandex_success_msg),
                btnText = getString(R.string.dialog_ok),
                clickListener = {
                    RideCacheData.getInstance().isWalletDataAdded = true
                    popBackStackSafe(findNavController())
                })
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results from StripeHelper's own activity starts come through this older callback.
        // Request code 10101 with RESULT_OK goes to the iDEAL handler; anything else with non-null
        // data goes to handleResultData with its request code.
        if (requestCode == 10101 && resultCode == Activity.RESULT_OK) {
            stripeHelper.handleStripeIdealPaymentData(data)
        } else {
            data?.let { stripeHelper.handleResultData(requestCode, it) }
        }
    }
}
