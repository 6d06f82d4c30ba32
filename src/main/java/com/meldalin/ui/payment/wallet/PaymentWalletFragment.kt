/*
 * Shows the user's wallet and runs the two uses of its add-money dialog: paying the organization
 * deposit and starting a top-up. Wallet data and the five newest transactions load through the
 * view model's LiveData each time connectivity changes. Each reply refreshes the adapters and the
 * balance and deposit views. A deposit payment stores the chosen method in depositPaymentMethod,
 * posts a deposit request, then reads the reply's payment intent to pick the step that finishes
 * it: Google Pay, a Stripe confirmation, iDEAL, Bancontact or a Checkout redirect. Most finished
 * paths end in onDepositPaid, whose dialog reloads the wallet; top-ups instead navigate away with
 * the method in a bundle.
 */
package com.meldalin.ui.payment.wallet

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bugfender.sdk.Bugfender
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.meldalin.App
import com.meldalin.R
import com.meldalin.adapter.PaymentCardAdapter
import com.meldalin.adapter.TransationsAdapter
import com.meldalin.adapter.WalletAdapter
import com.meldalin.base.BaseFragment
import com.meldalin.databinding.FragmentPaymentWalletBinding
import com.meldalin.sdk.api.response.BankName
import com.meldalin.sdk.api.response.BaseResponse
import com.meldalin.sdk.api.response.PaymentMethod
import com.meldalin.sdk.api.response.UserWalletDetails
import com.meldalin.sdk.api.response.WalletData
import com.meldalin.sdk.api.service.MeldalinApi
import com.meldalin.sdk.extensions.Result
import com.meldalin.sdk.extensions.clickWithDebounce
import com.meldalin.sdk.extensions.gone
import com.meldalin.sdk.extensions.navigateSafe
import com.meldalin.sdk.extensions.popBackStackSafe
import com.meldalin.sdk.extensions.visible
import com.meldalin.sdk.view.applyClickShrink
import com.meldalin.ui.checkout.AddCheckoutPaymentActivity
import com.meldalin.ui.cvv_authorization.CVVAuthorizationActivity
import com.meldalin.ui.dialog.PreAuthDialog
import com.meldalin.utils.MeldalinApp
import com.meldalin.utils.StripeHelper
import com.meldalin.utils.ViewModelProviderFactory
import com.stripe.android.PaymentConfiguration
import com.stripe.android.googlepaylauncher.GooglePayEnvironment
import com.stripe.android.googlepaylauncher.GooglePayLauncher
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher

/**
 * The wallet overview: balance, the wallet of each currency, the deposit, the payment methods and
 * the latest transactions. Add money opens the payment method dialog: while the deposit is due it
 * pays the deposit here, otherwise it goes on to the top-up screen with the chosen method.
 */
class PaymentWalletFragment : BaseFragment<FragmentPaymentWalletBinding, PaymentWalletViewModel>(),
    PaymentWalletNavigator {

    /**
     * Resolved on first use; the !! makes a null from the injector throw NullPointerException at
     * the first read of viewModel rather than later.
     */
    private val factory: ViewModelProviderFactory by lazy {
        PaymentWalletFragmentViewModelFactoryInject(this, null, null)()!!
    }
    /**
     * Scoped to this fragment's ViewModelStore, so the same instance is returned for the life of
     * the fragment.
     */
    override val viewModel: PaymentWalletViewModel by lazy {
        ViewModelProvider(this, factory).get(PaymentWalletViewModel::class.java)
    }
    /**
     * Each of these three overrides is computed once, on its first read.
     */
    override val bindingVariable: Int by lazy(PaymentWalletFragmentBindingVariable)
    override val layoutId: Int by lazy(PaymentWalletFragmentLayoutId)
    override val isStatusBar: Boolean by lazy(PaymentWalletFragmentIsStatusBar)

    /**
     * The same lazy, forced non-null pattern as factory.
     */
    private val meldalinApi: MeldalinApi by lazy { PaymentWalletFragmentApiInject(this, null, null)()!! }
    private val meldalinApp: MeldalinApp by lazy { PaymentWalletFragmentAppInject(this, null, null)()!! }

    /**
     * requireActivity throws if the fragment is not attached; being lazy, this is only built when
     * a confirmation or result path first uses it.
     */
    private val stripeHelper: StripeHelper by lazy { StripeHelper(requireActivity()) }

    /**
     * All three adapters share the view model's session and are first built in onViewCreated,
     * after the view model exists.
     */
    private val walletAdapter: WalletAdapter by lazy { WalletAdapter(requireContext(), viewModel.session) }
    private val paymentCardAdapter: PaymentCardAdapter by lazy {
        PaymentCardAdapter(requireContext(), viewModel.session).apply { setDisplayType("Wallet") }
    }
    private val transactionsAdapter: TransationsAdapter by lazy {
        TransationsAdapter(requireContext(), viewModel.session)
    }

    /**
     * Assigned in onViewCreated; any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentPaymentWalletBinding

    /**
     * The last successful wallet reply. While it is null, onAddMoneyHandle never picks the deposit
     * path, and onAddCard falls back to an empty id.
     */
    private var walletData: WalletData? = null
    /**
     * Holds the most recent dialog shown by onAddMoneyHandle.
     */
    private var preAuthDialog: PreAuthDialog? = null

    /**
     * True while the dialog pays the deposit; false when it picks a method for a top-up.
     */
    private var isDepositPayment = false

    /**
     * The method and bank of the deposit payment in progress; the reply decides which one
     * confirms it.
     */
    private var depositPaymentMethod: PaymentMethod? = null
    private var selectedBank: BankName? = null

    /**
     * Both launchers are assigned only when a publishable key exists. isGooglePayAvailable stays
     * false until the ready callback reports true, and payDeposit checks it before presenting.
     */
    private lateinit var googlePayLauncher: GooglePayLauncher
    private lateinit var googlePayPaymentMethodLauncher: GooglePayPaymentMethodLauncher
    private var isGooglePayAvailable: Boolean = false

    /**
     * Stripe is the default; the config's paymentType picks Yandex (2), a third party (3) or
     * Checkout (4).
     */
    private val paymentType: String
        get() = when (viewModel.session.config?.paymentType) {
            // The value is read fresh on each access. A null config, or any other value, gives
            // "Stripe".
            2 -> "Yandex"
            3 -> "ThirdParty"
            4 -> "Checkout"
            else -> "Stripe"
        }

    /**
     * One observer instance, reused by every getUserWallet call. A reply with a code other than
     * 200 is shown as an error, and a failure that carries no exception is ignored.
     */
    private val walletDataObserver = Observer<Result<BaseResponse<WalletData>>> { result ->
        when (result) {
            is Result.Success -> {
                if (result.data.code == 200) {
                    onWalletData(result.data.data)
                } else {
                    handleError(result.data.message)
                }
            }
            is Result.Failure -> {
                result.exception?.let {
                    handleError(it.message ?: getString(R.string.there_is_some_issue_with_payment))
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the view model can call back into onAddMoneyHandle and onBackHandle.
        // Reading viewModel here also creates it.
        viewModel.navigator = this
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = viewDataBinding
        binding.imageView2.applyClickShrink()
        binding.btnTopUp.applyClickShrink()
        binding.btnAddWallet.applyClickShrink()

        binding.walletListRV.apply {
            // A horizontal row of wallets, one per currency.
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            adapter = walletAdapter
        }
        // A wallet's button moves money from it to a wallet of another currency.
        walletAdapter.setOnItemClickListener(object : WalletAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, userWalletDetails: UserWalletDetails) {
                findNavController().navigateSafe(
                    PaymentWalletFragmentDirections.actionPaymentWalletFragmentToCurrencyCodeFragment(userWalletDetails)
                )
            }
        })

        binding.paymentMehtodRV.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = paymentCardAdapter
        }
        binding.transactionsListRV.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = transactionsAdapter
        }

        // Cards can be added only where the app keeps them: with Stripe and with Checkout.
        if (paymentType == "Stripe" || paymentType == "Checkout") {
            binding.btnAddCreditCard.visible()
            binding.btnAddCreditCard.clickWithDebounce { onAddCard() }
            // Each emission replaces the card list with a copy and re-checks the wallet tick,
            // because the selected method in the session may have changed.
            meldalinApp.getPaymentMethod().observe(viewLifecycleOwner) {
                paymentCardAdapter.setPaymentCardList(ArrayList(it))
                showWalletPaymentMethod()
            }
        } else {
            binding.btnAddCreditCard.gone()
            binding.paymentMehtodRV.gone()
        }

        // The full history lives on its own screen; this screen shows only the five newest
        // transactions.
        binding.txtShowAll.clickWithDebounce {
            findNavController().navigateSafe(
                PaymentWalletFragmentDirections.actionPaymentWalletFragmentToTransactionsFragment()
            )
        }

        // Every connectivity change reloads the wallet and the latest transactions.
        meldalinApp.connectionLiveData.observe(viewLifecycleOwner) {
            // Both loads observe under viewLifecycleOwner, so their observers stop when the view
            // is destroyed.
            getUserWallet()
            getTransactions()
        }

        // The launchers register for activity results, which a fragment may do only until it is
        // created, so they are built here rather than once the Stripe session is ready. They need
        // Stripe's configuration, so only with a publishable key.
        val stripeKey = viewModel.session.config?.stripePublishableKey
        if (!stripeKey.isNullOrEmpty()) {
            PaymentConfiguration.init(requireContext(), stripeKey)
            googlePayPaymentMethodLauncher = GooglePayPaymentMethodLauncher(
                this,
                GooglePayPaymentMethodLauncher.Config(
                    environment = GooglePayEnvironment.Production,
                    merchantCountryCode = "CA",
                    merchantName = "acmefleet"
                ),
                PaymentWalletFragmentGooglePayReady(this),
                PaymentWalletFragmentGooglePayResult(this)
            )
            googlePayLauncher = GooglePayLauncher(
                this,
                GooglePayLauncher.Config(
                    environment = GooglePayEnvironment.Production,
                    merchantCountryCode = "CA",
                    merchantName = "acmefleet"
                ),
                PaymentWalletFragmentLauncherReady(this),
                PaymentWalletFragmentLauncherResult(this)
            )
        }
        // Google Pay and card confirmations go through Stripe, whose customer session starts here.
        meldalinApp.getPaymentMethodInit({}, PaymentWalletFragmentPaymentInitFail)
    }

    /**
     * The config flag isMultiCurrency equal to 1 selects the multi-currency endpoint, which is
     * given App.instance's currencyFleetId as a string. Any other value, or a null config, uses
     * the single-wallet endpoint.
     */
    private fun getUserWallet() {
        val apiObservable = if (viewModel.session.config?.isMultiCurrency == 1) {
            meldalinApi.userWalletMultiCurrencyAsync(App.instance.currencyFleetId.toString())
        } else {
            meldalinApi.userWalletAsync()
        }
        viewModel.getUserWallet(apiObservable).observe(viewLifecycleOwner, walletDataObserver)
    }

    /**
     * Stores the reply in both the fragment and the session before drawing, so later deposit
     * checks in onAddMoneyHandle, onAddCard and payDeposit see this data.
     */
    private fun onWalletData(data: WalletData) {
        walletData = data
        viewModel.session.walletData = data
        viewModel.session.setIsDepositPaid(data.walletDetails.isDepositPaid)
        binding.txtWalletBalance.text = data.walletDetails.balance

        // The deposit row appears only once the deposit is paid. Until then it stays hidden and
        // the add-money dialog offers to pay it.
        if (data.walletDetails.isDepositPaid) {
            binding.depositPaidLayout.visible()
            binding.txtDeposit.text = data.walletDetails.deposit
        } else {
            binding.depositPaidLayout.gone()
        }

        // orEmpty turns a null wallet list into an empty one. An empty list hides the row and
        // shows the add-wallet prompt instead.
        val wallets = ArrayList(data.userWalletDetails.orEmpty())
        walletAdapter.setWalletList(wallets)
        if (wallets.isEmpty()) {
            binding.walletListRV.gone()
            binding.txtAddWallet.visible()
        } else {
            binding.walletListRV.visible()
            binding.txtAddWallet.gone()
        }
        showWalletPaymentMethod()
    }

    /**
     * The wallet row above the cards, ticked when the wallet is the payment method in use.
     */
    private fun showWalletPaymentMethod() {
        binding.txtCardName.text = getString(R.string.wallet_title)
        // The wallet is recognized by the fixed id Wallet123. A null session method leaves the
        // tick hidden.
        if (viewModel.session.paymentMethod?.id == "Wallet123") {
            binding.checkedIV.visible()
        } else {
            binding.checkedIV.gone()
        }
    }

    /**
     * Asks for the first page of five transactions, newest id first.
     */
    private fun getTransactions() {
        val params = HashMap<String, String>()
        params["limit"] = "5"
        params["offset"] = "0"
        params["orderDir"] = "desc"
        params["orderField"] = "id"
        viewModel.getTransactionsList(meldalinApi.userTransactionsListAsync(params)).observe(viewLifecycleOwner) {
            when (it) {
                is Result.Success -> {
                    if (it.data.code == 200) {
                        val transactions = it.data.data.transactions
                        // The list is cleared before it is filled, so it holds only this page even
                        // after repeated reloads.
                        transactionsAdapter.clearTransactionsList()
                        transactionsAdapter.setTransactionsList(ArrayList(transactions))
                        // "Show all" appears only when at least one transaction came back.
                        if (transactions.isEmpty()) binding.txtShowAll.gone() else binding.txtShowAll.visible()
                    } else {
                        handleError(it.data.message)
                    }
                }
                is Result.Failure -> {
                    it.exception?.let { exception ->
                        Bugfender.d("", "fail to get transactions")
                        handleError(exception.message ?: getString(R.string.there_is_some_issue_with_payment))
                    }
                }
            }
        }
    }

    /**
     * The add-card button exists only for Stripe and Checkout, so the else branch runs for
     * Checkout.
     */
    private fun onAddCard() {
        if (paymentType == "Stripe") {
            // The wallet's stored method stands in when none usable is selected.
            val selected = viewModel.session.paymentMethod
                ?.takeIf { !it.id.isNullOrBlank() && it.id != "Wallet123" }
                ?: PaymentMethod(walletData?.walletDetails?.paymentMethodId ?: "")
            // With no usable selection and no wallet data loaded, the id passed here is an empty
            // string.
            meldalinApp.presentPaymentMethodSelection(requireActivity(), selected.id ?: "")
        } else {
            // The launcher's callback refreshes the Checkout methods only when the activity
            // returns RESULT_OK.
            checkoutCardActivityResultLauncher.launch(Intent(requireContext(), AddCheckoutPaymentActivity::class.java))
        }
    }

    override fun onBackHandle() {
        findNavController().popBackStackSafe()
    }

    /**
     * Yandex and third-party payments only top up here; the deposit is paid with cards, Google
     * Pay, iDEAL or Bancontact.
     */
    override fun onAddMoneyHandle() {
        val walletDetails = walletData?.walletDetails
        // For example, an unpaid deposit with rawOrganizationDeposit 25.0 under Stripe gives true,
        // so the dialog opens as PAYDEPOSIT. A deposit of 0.0, a paid deposit, or Yandex gives
        // false, so it opens as ADDMONEY.
        isDepositPayment = walletDetails != null && !walletDetails.isDepositPaid &&
            walletDetails.rawOrganizationDeposit > 0.0 && (paymentType == "Stripe" || paymentType == "Checkout")
        val dialog = PreAuthDialog.newInstance()
        dialog.setMeldalinApp(meldalinApp)
        dialog.setSession(viewModel.session)
        dialog.setType(if (isDepositPayment) PreAuthDialog.PAYDEPOSIT else PreAuthDialog.ADDMONEY)
        dialog.setListener(paymentListener)
        preAuthDialog = dialog
        preAuthDialog?.let {
            val fragmentTransaction = childFragmentManager.beginTransaction()
            fragmentTransaction.add(it, "PreAuthDialog")
            // commitAllowingStateLoss adds the dialog even after state has been saved. In that
            // case the transaction is lost if the fragment is later restored.
            fragmentTransaction.commitAllowingStateLoss()
        }
    }

    /**
     * Routes the dialog's choices. Top-ups go to openTopUp with a type string, and deposits go
     * through payDeposit.
     */
    private val paymentListener = object : PreAuthDialog.OnListener {
        override fun onAddMoney(paymentMethod: PaymentMethod?) {
            when {
                // Third-party payments come without a method.
                paymentMethod == null -> openTopUp("ThirdParty", null, null)
                // BanContact123 and IdealPayment123 are the fixed ids of these two methods. Any
                // other method tops up through Checkout when its customerId is Checkout, and
                // through Stripe otherwise.
                paymentMethod.id == "BanContact123" -> onBanContact()
                paymentMethod.id == "IdealPayment123" -> onSelectBank()
                else -> openTopUp(
                    if (paymentMethod.customerId == "Checkout") "Checkout" else "Stripe",
                    paymentMethod,
                    null
                )
            }
        }

        override fun onPayDeposit(paymentMethod: PaymentMethod?) {
            // A null method is ignored, so no deposit request is sent.
            paymentMethod?.let { payDeposit(it) }
        }

        override fun onPayPromo(paymentMethod: PaymentMethod?) {}

        override fun onSelectBank() {
            // A new LiveData per choice, so an earlier bank is not replayed.
            App.instance.selectedBankName = MutableLiveData()
            // isDepositPayment is read when the bank arrives, not when the bank screen opened. The
            // observer is tied to the view lifecycle.
            App.instance.selectedBankName?.observe(viewLifecycleOwner) {
                onPayViaIdealPayment(if (isDepositPayment) PreAuthDialog.PAYDEPOSIT else PreAuthDialog.ADDMONEY, it)
            }
            findNavController().navigateSafe(PaymentWalletFragmentDirections.actionPaymentWalletFragmentToBankFragment())
        }

        override fun onPayViaIdealPayment(type: Int, selectedBank: BankName?) {
            // A null bank is ignored.
            if (selectedBank == null) return
            if (type == PreAuthDialog.PAYDEPOSIT) {
                // Kept so onAddDepositMoneySuccess can pass the bank's display name to the iDEAL
                // confirmation.
                this@PaymentWalletFragment.selectedBank = selectedBank
                depositPaymentMethod = PaymentMethod("IdealPayment123")
                userAddDepositMoney(JsonObject().apply { addProperty("isIdealPaymentMethodType", true) })
            } else {
                openTopUp("Stripe", null, selectedBank)
            }
        }

        override fun onPayViaYanDex() {
            openTopUp("Yandex", null, null)
        }

        override fun onBanContact() {
            if (isDepositPayment) {
                // Recorded before the request so the reply's requires_payment_method status routes
                // to the Bancontact confirmation.
                depositPaymentMethod = PaymentMethod("BanContact123")
                userAddDepositMoney(JsonObject().apply { addProperty("isBancontactPayment", true) })
            } else {
                openTopUp("BanContact", null, null)
            }
        }

        override fun onDismiss() {}
    }

    /**
     * The top-up screen reads the same keys from the bundle that the scan screen sends.
     */
    private fun openTopUp(type: String, paymentMethod: PaymentMethod?, selectedBank: BankName?) {
        val bundle = Bundle().apply {
            putParcelable("paymentMethod", paymentMethod)
            putSerializable("selectedBank", selectedBank)
            putString("type", type)
        }
        // The bundle holds either a method or a bank, or neither for Yandex, third-party and
        // Bancontact top-ups.
        findNavController().navigateSafe(R.id.action_paymentWalletFragment_to_walletActivity, bundle)
    }

    private fun payDeposit(paymentMethod: PaymentMethod) {
        // Stored first, because onAddDepositMoneySuccess and the Google Pay result both rely on
        // it. The fixed ids are checked before customerId, so they win over a Checkout customer.
        depositPaymentMethod = paymentMethod
        when {
            paymentMethod.id == "BanContact123" -> paymentListener.onBanContact()
            paymentMethod.id == "IdealPayment123" -> paymentListener.onSelectBank()
            paymentMethod.id == "GooglePay" -> {
                // toInt drops the fraction, so a deposit of 12.75 is presented as 12. With no
                // wallet data the amount is 0.
                val amount = walletData?.walletDetails?.rawOrganizationDeposit ?: 0.0
                // Before the ready callback reports true, the Google Pay choice only shows the
                // payment-issue dialog.
                if (isGooglePayAvailable) {
                    googlePayPaymentMethodLauncher.present("CAD", amount.toInt())
                } else {
                    onPaymentIssue()
                }
            }
            paymentMethod.customerId == "Checkout" -> {
                // The CVV screen is used only when the config flag is 1. Otherwise the Checkout
                // source id is sent without a CVV.
                if (viewModel.session.config?.isCheckoutCvvRequired == 1) {
                    // Type 0 makes the CVV screen pay the deposit.
                    val intent = Intent(requireContext(), CVVAuthorizationActivity::class.java)
                        .putExtra("isCheckoutPayment", true)
                        .putExtra("checkoutSourceId", paymentMethod.id)
                        .putExtra("last4Digit", paymentMethod.last4)
                        .putExtra("type", 0)
                    cvvAuthorizationActivityResultLauncher.launch(intent)
                } else {
                    // The flag and source id together mark a Checkout card deposit in the request
                    // body.
                    userAddDepositMoney(JsonObject().apply {
                        addProperty("isCheckoutPayment", true)
                        addProperty("checkoutSourceId", paymentMethod.id)
                    })
                }
            }
            else -> userAddDepositMoney(JsonObject().apply { addProperty("paymentMethodId", paymentMethod.id) })
        }
    }

    /**
     * Sends the deposit request for every payment method. For multi-currency configs it adds
     * fleetId to the caller's JsonObject before sending. Codes other than 200 and failures
     * carrying an exception are shown as errors.
     */
    private fun userAddDepositMoney(jsonObject: JsonObject) {
        val apiObservable = if (viewModel.session.config?.isMultiCurrency == 1) {
            jsonObject.addProperty("fleetId", App.instance.currencyFleetId.toString())
            meldalinApi.userAddDepositMoneyMultiCurrencyAsync(jsonObject)
        } else {
            meldalinApi.userAddDepositMoneyAsync(jsonObject)
        }
        viewModel.onAddDepositMoney(apiObservable).observe(viewLifecycleOwner) {
            when (it) {
                is Result.Success -> {
                    if (it.data.code == 200) {
                        onAddDepositMoneySuccess(it.data)
                    } else {
                        Bugfender.d("", "deposit fail -- " + it.data.message)
                        handleError(it.data.message)
                    }
                }
                is Result.Failure -> {
                    it.exception?.let { exception ->
                        Bugfender.d("", "deposit fail -- " + exception.message)
                        handleError(exception.message ?: getString(R.string.there_is_some_issue_with_payment))
                    }
                }
            }
        }
    }

    /**
     * Starts the step the provider still asks for; the deposit counts as paid only once the
     * reloaded wallet says so.
     */
    private fun onAddDepositMoneySuccess(response: BaseResponse<JsonElement>) {
        try {
            // asJsonObject throws if data is not an object. That, and any other parse error below,
            // reaches the catch and is handled as a paid deposit.
            val data = response.data.asJsonObject
            // A confirmation that is missing or is itself an object counts as an empty string.
            val confirmation =
                if (data.has("confirmation") && !data["confirmation"].isJsonObject) data["confirmation"].asString else ""
            // With no payment intent in the reply, no provider step is left.
            if (!data.has("payment_intent_response")) {
                onDepositPaid(response.message)
                return
            }
            val paymentIntent = data.getAsJsonObject("payment_intent_response")
            // Both fields are read unconditionally, so a reply without them falls to the catch.
            val clientSecret = paymentIntent["client_secret"].asString
            val status = paymentIntent["status"].asString
            val redirectLink =
                if (paymentIntent.has("checkout_redirect_link")) paymentIntent["checkout_redirect_link"].asString else ""
            // One listener serves all three Stripe confirmations. Success reports the deposit as
            // paid; failure only shows the message, so the deposit stays unpaid.
            val listener = object : StripeHelper.OnListener {
                override fun onSuccess() {
                    onDepositPaid(response.message)
                }

                override fun onIdealPaymentSuccess(token: String) {}

                override fun onFailure(message: String) {
                    onShowDialog(getString(R.string.app_name), message, getString(R.string.dialog_ok)) {}
                }
            }
            when {
                // The order of these checks decides the path. A Checkout redirect wins whatever
                // the status is; for example, confirmation requires_confirmation with a link opens
                // the Checkout activity.
                confirmation == "requires_confirmation" && redirectLink.isNotEmpty() -> {
                    val intent = Intent(requireContext(), AddCheckoutPaymentActivity::class.java)
                    intent.putExtra("checkoutRedirectLink", redirectLink)
                    checkoutPaymentActivityResultLauncher.launch(intent)
                }
                // Google Pay confirms the intent through its own launcher, and the outcome arrives
                // in the GooglePayLauncher.Result overload of onGooglePayResult.
                status == "requires_confirmation" && depositPaymentMethod?.id == "GooglePay" ->
                    googlePayLauncher.presentForPaymentIntent(clientSecret)
                // Card payments are confirmed with the intent's own payment_method id and the
                // current status.
                status == "requires_confirmation" || status == "requires_action" ->
                    stripeHelper.confirmPayment(
                        viewModel.session.config?.stripePublishableKey,
                        status,
                        paymentIntent["payment_method"].asString,
                        clientSecret,
                        listener
                    )
                // iDEAL needs the bank chosen in onPayViaIdealPayment. Without one, an empty name
                // is passed.
                status == "requires_payment_method" && depositPaymentMethod?.id == "IdealPayment123" ->
                    stripeHelper.confirmIdealPayment(
                        viewModel.session.config?.stripePublishableKey,
                        clientSecret,
                        viewModel.session.auth,
                        selectedBank?.displayName ?: "",
                        listener
                    )
                // Bancontact confirms with the client secret and the session's auth alone.
                status == "requires_payment_method" && depositPaymentMethod?.id == "BanContact123" ->
                    stripeHelper.confirmBanContactPayment(
                        viewModel.session.config?.stripePublishableKey,
                        clientSecret,
                        viewModel.session.auth,
                        listener
                    )
                else -> onDepositPaid(response.message)
            }
        } catch (e: Exception) {
            // For example, a reply whose payment_intent_response lacks status ends up here and is
            // reported as paid.
            onDepositPaid(response.message)
        }
    }

    private fun onDepositPaid(message: String?) {
        // Results can arrive after the fragment is detached. The isAdded check skips the dialog
        // then, because getString and the dialog need an attached fragment.
        if (isAdded) {
            Bugfender.d("", "deposit success")
            onShowDialog(getString(R.string.app_name), message ?: "", getString(R.string.dialog_ok)) {
                // Closing the dialog reloads the wallet, and that reload is what shows the deposit
                // as paid.
                getUserWallet()
            }
        }
    }

    private fun onPaymentIssue() {
        onShowDialog(
            getString(R.string.app_name),
            getString(R.string.there_is_some_issue_with_payment),
            getString(R.string.dialog_ok)
        ) {}
    }

    /**
     * Records whether Google Pay can be used. Only payDeposit reads it.
     */
    fun onGooglePayReady(isReady: Boolean) {
        Log.d("my_tag", "isReady :: $isReady")
        isGooglePayAvailable = isReady
    }

    /**
     * The method Google Pay gave pays the deposit; cancel and failure leave it unpaid.
     */
    fun onGooglePayResult(result: GooglePayPaymentMethodLauncher.Result) {
        // A completed sheet sends a second deposit request with Google Pay's method id. Its reply
        // goes through onAddDepositMoneySuccess again, where depositPaymentMethod GooglePay sends
        // requires_confirmation to googlePayLauncher.
        if (result is GooglePayPaymentMethodLauncher.Result.Completed) {
            userAddDepositMoney(JsonObject().apply { addProperty("paymentMethodId", result.paymentMethod.id) })
        } else {
            onPaymentIssue()
        }
    }

    /**
     * This overload is chosen by its result type and finishes the intent confirmation started in
     * onAddDepositMoneySuccess. Completed counts as paid; cancel or failure shows the
     * payment-issue dialog.
     */
    fun onGooglePayResult(result: GooglePayLauncher.Result) {
        Log.d("my_tag", "onGooglePayResult : $result")
        if (result is GooglePayLauncher.Result.Completed) {
            onDepositPaid(getString(R.string.yandex_success_msg))
        } else {
            onPaymentIssue()
        }
    }

    /**
     * These launchers are property initializers, so they register while the fragment is being
     * constructed, before it is created, as registration requires.
     */
    private val checkoutCardActivityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                meldalinApp.getUpdatedCheckoutPaymentMethod()
            }
        }

    /**
     * Result of the Checkout redirect for a deposit: RESULT_OK counts as paid, and anything else
     * shows the payment-issue dialog.
     */
    private val checkoutPaymentActivityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                onDepositPaid(getString(R.string.yandex_success_msg))
            } else {
                onPaymentIssue()
            }
        }

    private val cvvAuthorizationActivityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (isAdded && result.resultCode == Activity.RESULT_OK) {
                getUserWallet()
            }
        }

    /**
     * Stripe answers through the activity: a card added in its payment session, or a payment it
     * confirmed.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Both handlers receive each result that carries data, and each decides from the request
        // code whether it applies. Results with null data are ignored.
        data?.let {
            meldalinApp.handleStripePaymentSessionData(requestCode, resultCode, it)
            stripeHelper.handleResultData(requestCode, it)
        }
    }
}
