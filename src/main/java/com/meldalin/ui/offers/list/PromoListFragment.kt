/*
 * Shows promos and offers in a RecyclerView and runs their purchase through several payment paths.
 * The parent OffersFragment is stored through setPromoCodeFragment and pushes lists in through
 * onOffersAndPromoSuccess. Item clicks do one of three things: record a promo id, open a web page
 * through the parent's navigation, or start a purchase. A purchase either posts a wallet request
 * to the view model at once, or opens PreAuthDialog, whose callbacks build a JSON body, launch CVV
 * authorization, or start Checkout SDK tokenization. The view model's callBackPurchasePromo result
 * is parsed in onPurchasePromoSuccess, which may confirm through StripeHelper or open a redirect
 * or 3-D Secure screen, and then asks the parent to reload promos and the wallet.
 */
package com.meldalin.ui.offers.list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.maps.model.LatLng
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.meldalin.App
import com.meldalin.R
import com.meldalin.adapter.PurchasedPromoAdapter
import com.meldalin.base.BaseFragment
import com.meldalin.databinding.FragmentPromoListBinding
import com.meldalin.sdk.api.response.BankName
import com.meldalin.sdk.api.response.BaseResponse
import com.meldalin.sdk.api.response.OffersAndPromos
import com.meldalin.sdk.api.response.PaymentMethod
import com.meldalin.sdk.api.response.Promo
import com.meldalin.sdk.extensions.gone
import com.meldalin.sdk.extensions.navigateSafe
import com.meldalin.sdk.extensions.visible
import com.meldalin.ui.checkout.AddCheckoutPaymentActivity
import com.meldalin.ui.cvv_authorization.CVVAuthorizationActivity
import com.meldalin.ui.dialog.PreAuthDialog
import com.meldalin.ui.offers.OffersFragment
import com.meldalin.utils.Constant
import com.meldalin.utils.DataStatus
import com.meldalin.utils.MeldalinApp
import com.meldalin.utils.RideCacheData
import com.meldalin.utils.StripeHelper
import com.meldalin.utils.ViewModelProviderFactory
import java.util.Currency
import org.koin.android.ext.android.inject
import ru.yoomoney.sdk.kassa.payments.Checkout
import ru.yoomoney.sdk.kassa.payments.checkoutParameters.Amount
import ru.yoomoney.sdk.kassa.payments.checkoutParameters.PaymentParameters
import ru.yoomoney.sdk.kassa.payments.checkoutParameters.SavePaymentMethod

/**
 * Implements PromoListNavigator so that the view model, which gets this fragment as its navigator
 * in onCreate, can call back into it.
 */
class PromoListFragment :
    BaseFragment<FragmentPromoListBinding, PromoListViewModel>(), PromoListNavigator {
    private lateinit var binding: FragmentPromoListBinding
    private var purchasedPromoAdapter: PurchasedPromoAdapter? = null
     /**
      * Holds the promo being paid through the Checkout tokenizer. It is set in onPayViaYanDex just
      * before the external screen opens, so that yandexTokenizerCallbacks, which runs only after
      * that screen returns, can still read the promo's id and code.
      */
     var promoYandex: Promo? = null
    private var preAuthDialog: PreAuthDialog? = null
    /**
     * Parent fragment that owns the NavController and the view model used for reloading. It is
     * null until setPromoCodeFragment runs, and every use goes through ?. so navigation and
     * reloads are skipped while it is unset.
     */
    internal var offersFragment: OffersFragment? = null
    /**
     * Payment provider label taken from the session config in onViewCreated. It stays null when
     * the config is null, and then neither the "Stripe" nor the "Checkout" branch in
     * onPurchasePromoSuccess can match.
     */
    private var type: String? = null

    fun setPromoCodeFragment(offersFragment: OffersFragment) {
        this.offersFragment = offersFragment
    }

    /**
     * Built lazily through the injected factory, so the factory is read only on first access to
     * viewModel and not while the fragment is being constructed.
     */
    override val viewModel: PromoListViewModel by lazy {
        ViewModelProvider(this, factory).get(PromoListViewModel::class.java)
    }

    private val factory: ViewModelProviderFactory by inject()

    // Data-binding variable id of the layout's view model
    override val bindingVariable: Int by lazy { 1 }

    override val layoutId: Int by lazy { R.layout.fragment_promo_list }

    override val isStatusBar: Boolean by lazy { false }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The navigator is registered before any view exists. Callbacks that touch binding
        // therefore only work after onViewCreated has assigned it.
        viewModel!!.setNavigator(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = viewDataBinding
        val mActivity = lifecycleActivity
        if (mActivity != null) {
            val config = viewModel!!.session.config
            if (config != null) {
                // Chooses the label from the number, for example paymentType 2 gives "Yandex", 3
                // gives "ThirdParty", 4 gives "Checkout", and any other value, such as 0 or 1,
                // falls through to "Stripe".
                type = if (config.paymentType == 2) "Yandex" else if (config.paymentType == 3) "ThirdParty" else if (config.paymentType == 4) "Checkout" else "Stripe"
            }
            // The adapter is only created while an activity is attached. Otherwise the
            // RecyclerView gets no adapter, and the later purchasedPromoAdapter?. calls do
            // nothing.
            purchasedPromoAdapter = PurchasedPromoAdapter(
                mActivity.applicationContext,
                viewModel!!.session!!
            )
            purchasedPromoAdapter!!.setOnItemClickListener(object :
                PurchasedPromoAdapter.OnItemClickListener {
                override fun onItemClick(position: Int, promo: Promo, type: Int) {
                    // Type 1 stores the promo's id, as a string, in the RideCacheData singleton.
                    // Every other type is treated as a request to buy the promo.
                    if (type == 1) {
                        RideCacheData.getInstance().promoId = promo.id.toString()
                    } else {
                        //buy
                        onPurchasePromo(promo)
                    }
                }

                override fun onOfferItemClick(position: Int, promo: Promo, type: Int) {
                    // Offers without a website ignore the click. For the others, navigation goes
                    // through the parent's NavController because the action starts from the offers
                    // destination, not from this child fragment.
                    if (promo.website != null){
                        val web = promo.website


                        //navigation
                        val bundle = Bundle()
                    bundle.putString("title",mActivity.getString(R.string.offers_title))
                    bundle.putString("url", web)
                    offersFragment?.findNavController()?.navigateSafe(R.id.action_offersFragment_to_webFragment, bundle)

                    }
                }

            })

            binding!!.recyclerView.layoutManager = LinearLayoutManager(mActivity)
            binding!!.recyclerView.adapter = purchasedPromoAdapter
        }
        // Observed with viewLifecycleOwner so updates stop when the view is destroyed and never
        // reach a stale binding. Only SUCCESS with non-null data and ERROR with a non-null message
        // act; every other status falls into the empty branch.
        viewModel!!.callBackPurchasePromo.observe(
            viewLifecycleOwner
        ) { baseResponseResources ->
            when (baseResponseResources.status) {
                DataStatus.SUCCESS -> {
                    if (baseResponseResources.data != null) {
                        val baseResponse =
                            baseResponseResources.data!!
                        this.onPurchasePromoSuccess(baseResponse)
                    }
                }
                DataStatus.ERROR -> {
                    if (baseResponseResources.errorMessage != null) {
                        handleError(
                            baseResponseResources.errorMessage!!
                        )
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Type 1 fills the purchased list and any other value fills the available list. The isAdded
     * guard skips the update when the parent calls in while this fragment is detached, because
     * getString and the binding both need it attached.
     */
    fun onOffersAndPromoSuccess(
        offersAndPromos: OffersAndPromos,
        type: Int
    ) {
        if (isAdded) {
            if (type == 1) {
                purchasedPromoAdapter?.setPromoList(
                    offersAndPromos.purchasedPromos!! as java.util.ArrayList<Promo>,
                    type,
                    1,
                    1
                )
                // The empty check reads the adapter's item count after setPromoList. The
                // placeholder text replaces the list exactly when the adapter reports zero rows,
                // and an adapter that was never created also gives a non-zero comparison result,
                // so the list branch runs.
                if (purchasedPromoAdapter?.itemCount == 0) {
                    binding!!.recyclerView.gone()
                    binding!!.textView17.visible()
                    binding!!.textView17.text = getString(R.string.check_for_available_offers)
                } else {
                    binding!!.recyclerView.visible()
                    binding!!.textView17.gone()
                }
            } else {
                val promoList =
                    offersAndPromos.availablePromos!! as ArrayList<Promo>
                // Available offers are appended to the available promos so both kinds share one
                // adapter list, for example 2 promos and 3 offers give 5 rows, with promos first.
                promoList.addAll(offersAndPromos.availableOffers)
                purchasedPromoAdapter?.setPromoList(promoList, type, 0, 1)
                if (purchasedPromoAdapter?.itemCount == 0) {
                    binding!!.recyclerView.gone()
                    binding!!.textView17.visible()
                    binding!!.textView17.text =
                        getString(R.string.no_offers_yet_check_back_later_for_available_offers)
                } else {
                    binding!!.recyclerView.visible()
                    binding!!.textView17.gone()
                }
            }
        }
    }

    private fun onPurchasePromo(promo: Promo) {
        // Only promos that are not of type wallet_credit and cost more than zero go through the
        // payment dialog. For example, a promo priced 0.0, or any wallet_credit promo, goes to the
        // else branch and is bought from the wallet with no dialog.
        if (promo.promoType != "wallet_credit" && promo.rawPromoPrice > 0.0) {
            val mActivity = lifecycleActivity
            if (mActivity != null) {
                // A new dialog is made for each purchase and replaces the stored reference, which
                // onActivityResult uses to forward results to it.
                preAuthDialog = PreAuthDialog.newInstance()
                preAuthDialog!!.setMeldalinApp(meldalinApp)
                preAuthDialog!!.setSession(viewModel!!.session!!)
                preAuthDialog!!.setType(2)
                preAuthDialog!!.setPromo(promo)
                preAuthDialog!!.setListener(object : PreAuthDialog.OnListener {
                    override fun onAddMoney(paymentMethod: PaymentMethod?) {}
                    override fun onBanContact() {}
                    override fun onPayPromo(paymentMethod: PaymentMethod?) {
                        if (paymentMethod != null) {
                            // The payment route is chosen in this order. A method whose id is the
                            // literal "Wallet123" is paid from the wallet. One whose customerId is
                            // "Checkout" uses the Checkout card source. Any other method is sent
                            // as a saved card under paymentMethodId.
                            if (paymentMethod.id == "Wallet123") {
                                val jsonObject = JsonObject()
                                jsonObject.addProperty("purchaseType", "wallet")
                                jsonObject.addProperty("promoId", promo.id.toString())
                                jsonObject.addProperty("promoCode", promo.promoCode ?: "")
                                viewModel!!.userPurchasePromo(jsonObject)
                            } else if (paymentMethod.customerId == "Checkout") {
                                // The bundle carries the same fields as the direct Checkout
                                // request, so the CVV screen can submit the purchase itself.
                                // navigationScreen tells that screen which caller started it.
                                val bundle = Bundle()
                                bundle.putString("purchaseType", "credit")
                                bundle.putBoolean("isCheckoutPayment", true)
                                bundle.putString("checkoutSourceId", paymentMethod.id)
                                bundle.putString("promoId", promo.id.toString())
                                bundle.putString("promoCode", promo.promoCode ?: "")
                                bundle.putString("navigationScreen", "PromoListFragment")
                                val config = viewModel!!.session.config
                                if (config != null) {
                                    // An isCheckoutCvvRequired value of 1 opens the CVV screen,
                                    // whose result only triggers a reload on RESULT_OK. Any other
                                    // value posts the request directly. With no session config,
                                    // nothing is sent at all.
                                    if (config.isCheckoutCvvRequired == 1) {
                                        val intent =
                                            Intent(requireContext(), CVVAuthorizationActivity::class.java)
                                                .putExtras(bundle)
                                        cvvAuthorizationActivityResultLauncher.launch(intent)
                                    } else {
                                        val jsonObject = JsonObject()
                                        jsonObject.addProperty("isCheckoutPayment", true)
                                        jsonObject.addProperty("checkoutSourceId", paymentMethod.id)
                                        jsonObject.addProperty("purchaseType", "credit")
                                        jsonObject.addProperty("promoId", promo.id.toString())
                                        jsonObject.addProperty("promoCode", promo.promoCode ?: "")
                                        viewModel!!.userPurchasePromo(jsonObject)

                                    }
                                }
                            } else {
                                val jsonObject = JsonObject()
                                jsonObject.addProperty("purchaseType", "credit")
                                jsonObject.addProperty("paymentMethodId", paymentMethod.id)
                                jsonObject.addProperty("promoId", promo.id.toString())
                                jsonObject.addProperty("promoCode", promo.promoCode ?: "")
                                viewModel!!.userPurchasePromo(jsonObject)

                            }
                        }
                    }

                    override fun onPayViaIdealPayment(
                        type: Int,
                        selectedBank: BankName?
                    ) {
                    }

                    override fun onPayViaYanDex() {
                        val config = viewModel!!.session.config
                        if (config != null) {
                            promoYandex = promo
                            // The amount goes through the price's string form, so a rawPromoPrice
                            // of 199.0 becomes BigDecimal 199.0, in rubles. Card saving is turned
                            // off for this payment.
                            val paymentParameters = PaymentParameters(
                                amount = Amount(
                                    promo.rawPromoPrice.toString().toBigDecimal(),
                                    Currency.getInstance("RUB")
                                ),
                                title = getString(R.string.app_name),
                                subtitle = getString(R.string.offers_purchase),
                                clientApplicationKey = config.yandexSecretKey,
                                shopId = config.yandexShopId,
                                savePaymentMethod = SavePaymentMethod.OFF,
                                paymentMethodTypes = Constant.PAYMENTMETHODTYPES

                            )
                            // The intent is null when the fragment has no activity, and then the
                            // tokenizer is not launched.
                            val intent: Intent? = lifecycleActivity?.let {
                                Checkout.createTokenizeIntent(
                                    context =it,
                                    paymentParameters = paymentParameters
                                )
                            }
                            if (intent != null) {
                                yandexTokenizerCallbacks.launch(intent)
                            }

                        }
                    }

                    override fun onPayDeposit(paymentMethod: PaymentMethod?) {}
                    override fun onDismiss() {}
                    override fun onSelectBank() {
                        offersFragment?.findNavController()?.navigateSafe(R.id.action_offersFragment_to_bankFragment)
                    }
                })
                // The dialog is added as a child fragment. commitAllowingStateLoss lets the
                // transaction go ahead even after the state has been saved, instead of throwing,
                // at the cost of possibly losing it on restore.
                val ft = childFragmentManager.beginTransaction()
                ft.add(
                    preAuthDialog!!,
                    "PreAuthDialog"
                )
                ft.commitAllowingStateLoss()
            }
        } else {
            val jsonObject = JsonObject()
            jsonObject.addProperty("purchaseType", "wallet")
            jsonObject.addProperty("promoId", promo.id.toString())
            jsonObject.addProperty("promoCode", promo.promoCode ?: "")
            viewModel!!.userPurchasePromo(jsonObject)
        }
    }

    /**
     * Reads the server's JSON to decide whether the purchase needs another step. Any exception
     * raised while parsing, such as data that is not an object or a missing key, drops into the
     * catch block. That block still shows the server message and reloads.
     */
    private fun onPurchasePromoSuccess(baseResponse: BaseResponse<JsonElement>) {
        if (isAdded) {
            try {
                var paymentConfirmation = ""
                // A top-level confirmation is kept as a string only when it is not an object. An
                // object-valued confirmation is the 3-D Secure payload, which the pending branch
                // reads later.
                if (baseResponse.data.asJsonObject.has("confirmation") && !baseResponse.data.asJsonObject.get(
                        "confirmation"
                    ).isJsonObject
                ) {
                    paymentConfirmation =
                        baseResponse.data.asJsonObject.get("confirmation").asString
                }
                if (baseResponse.data.asJsonObject.has("payment_intent_response")) {
                    val jsonObject: JsonObject =
                        baseResponse.data.asJsonObject.getAsJsonObject("payment_intent_response")
                    // These three keys are read with asString and no has() check, so if any of
                    // them is missing the code throws and lands in the catch block.
                    val clientSecret = jsonObject["client_secret"].asString
                    val paymentMethod = jsonObject["payment_method"].asString
                    val status = jsonObject["status"].asString
                    var club_redirect_link = ""
                    if (jsonObject.has("checkout_redirect_link")) {
                        club_redirect_link = jsonObject["checkout_redirect_link"].asString
                    }

                    // A nested payment_confirmation overrides the top-level confirmation string
                    // read earlier.
                    if (jsonObject.has("payment_confirmation")) {
                        paymentConfirmation = jsonObject["payment_confirmation"].asString
                    }
                    // The checks run in this order: the Stripe provider first, then Checkout, then
                    // for any other provider a "pending" status, and otherwise a plain success
                    // dialog. For example, a type of "Yandex" with status "pending" and a
                    // confirmation object leads to the 3-D Secure screen.
                    if (type == "Stripe") {
                        if (status == "requires_confirmation") {
                            if (paymentMethod == null) {
                                return
                            }
                            // Confirmation through StripeHelper happens only for the status
                            // requires_confirmation. On success it shows the server message and
                            // reloads; on failure it shows the helper's message and does not
                            // reload.
                            stripeHelper.confirmPayment(
                                viewModel!!.session.config?.stripePublishableKey,
                                status,
                                paymentMethod,
                                clientSecret,
                                object : StripeHelper.OnListener {
                                    override fun onSuccess() {
                                        onShowDialog(
                                            getString(R.string.app_name),
                                            baseResponse.message,
                                            getString(R.string.dialog_ok)
                                        ) {
                                            // Location is added only when the App singleton has a
                                            // last known position. Otherwise an empty map is sent.
                                            // For example, latitude 55.75 is sent as the string
                                            // "55.75".
                                            val map = HashMap<String, String>()
                                            val latLng: LatLng? = App.getInstance().latLng
                                            if (latLng != null) {
                                                map["latitude"] = latLng.latitude.toString()
                                                map["longitude"] = latLng.longitude.toString()
                                            }
                                            // Both the offers and promos list and the wallet are
                                            // reloaded so the newly bought promo and the changed
                                            // balance appear in the parent.
                                            offersFragment?.viewModel?.userOffersAndPromos(map)
                                            offersFragment?.viewModel?.getUserWallet()
                                        }
                                    }

                                    override fun onFailure(message: String) {
                                        onShowDialog(
                                            getString(R.string.app_name),
                                            message,
                                            getString(R.string.dialog_ok)
                                        ) {
                                        }
                                    }

                                    override fun onIdealPaymentSuccess(token: String) {}
                                })
                        } else {
                            onShowDialog(
                                getString(R.string.app_name),
                                baseResponse.message,
                                getString(R.string.dialog_ok)
                            ) {
                                val map = HashMap<String, String>()
                                val latLng: LatLng? = App.getInstance().latLng
                                if (latLng != null) {
                                    map["latitude"] = latLng.latitude.toString()
                                    map["longitude"] = latLng.longitude.toString()
                                }
                                offersFragment?.viewModel?.userOffersAndPromos(map)
                                offersFragment?.viewModel?.getUserWallet()
                            }
                        }
                    } else if (type == "Checkout") {
                        // The redirect screen opens only when the confirmation says
                        // requires_confirmation and a redirect link was sent. If either is
                        // missing, the purchase is treated as done and the success dialog is
                        // shown.
                        if (paymentConfirmation == "requires_confirmation" && club_redirect_link.isNotEmpty()) {
                            val intent = Intent(
                                lifecycleActivity,
                                AddCheckoutPaymentActivity::class.java
                            )
                            intent.putExtra("checkoutRedirectLink", club_redirect_link)
                            checkoutPaymentActivityResultLauncher.launch(intent)
                        } else {
                            onShowDialog(
                                getString(R.string.app_name),
                                baseResponse.message,
                                getString(R.string.dialog_ok)
                            ) {
                                val map = HashMap<String, String>()
                                val latLng: LatLng? = App.getInstance().latLng
                                if (latLng != null) {
                                    map["latitude"] = latLng.latitude.toString()
                                    map["longitude"] = latLng.longitude.toString()
                                }
                                offersFragment?.viewModel?.userOffersAndPromos(map)
                                offersFragment?.viewModel?.getUserWallet()
                            }
                        }
                    } else if (status == "pending") {
                        // A pending status without a confirmation object does nothing, with no
                        // dialog and no reload.
                        if (baseResponse.data.asJsonObject.has("confirmation")) {
                            val jsonObjectPayment: JsonObject =
                                baseResponse.data.asJsonObject.getAsJsonObject("confirmation")
                            // confirmation_url is read with asString, and the 3-D Secure intent is
                            // built only when that value is non-null and an activity is attached.
                            val confirmationUrl: String? =
                                jsonObjectPayment["confirmation_url"].asString
                            if (confirmationUrl != null) {
                                val intent =
                                    lifecycleActivity?.let { Checkout.create3dsIntent(context = it, confirmationUrl = confirmationUrl) }
                                if (intent != null) {
                                    yandex3dSecureCallback.launch(intent)
                                }
                            }
                        }
                    } else {
                        onShowDialog(
                            getString(R.string.app_name),
                            baseResponse.message,
                            getString(R.string.dialog_ok)
                        ) {
                            val map = HashMap<String, String>()
                            val latLng: LatLng? = App.getInstance().latLng
                            if (latLng != null) {
                                map["latitude"] = latLng.latitude.toString()
                                map["longitude"] = latLng.longitude.toString()
                            }
                            offersFragment?.viewModel?.userOffersAndPromos(map)
                            offersFragment?.viewModel?.getUserWallet()
                        }
                    }
                } else {
                    onShowDialog(
                        getString(R.string.app_name),
                        baseResponse.message,
                        getString(R.string.dialog_ok)
                    ) {
                        val map = HashMap<String, String>()
                        val latLng: LatLng? = App.getInstance().latLng
                        if (latLng != null) {
                            map["latitude"] = latLng.latitude.toString()
                            map["longitude"] = latLng.longitude.toString()
                        }
                        offersFragment?.viewModel?.userOffersAndPromos(map)
                        offersFragment?.viewModel?.getUserWallet()
                    }
                }
            } catch (e: Exception) {
                // Shown when parsing fails partway, so the user still sees the server message and
                // the lists are refreshed.
                onShowDialog(
                    getString(R.string.app_name),
                    baseResponse.message,
                    getString(R.string.dialog_ok)
                ) {
                    val map = HashMap<String, String>()
                    val latLng: LatLng? = App.getInstance().latLng
                    if (latLng != null) {
                        map["latitude"] = latLng.latitude.toString()
                        map["longitude"] = latLng.longitude.toString()
                    }
                    offersFragment?.viewModel?.userOffersAndPromos(map)
                    offersFragment?.viewModel?.getUserWallet()
                }
            }
        }
    }

    /**
     * Older result path. Results are forwarded to StripeHelper and to the current dialog only when
     * data is non-null, so results without an intent are dropped.
     */
    override fun onActivityResult(requestCode: Int, resultList: Int, data: Intent?) {
        if (data != null) {
            stripeHelper.handleResultData(requestCode, data)
            preAuthDialog?.onHandleActivityResult(requestCode, resultList, data)
        }
    }

    /**
     * Launchers are created as property initializers so that registration happens while the
     * fragment is being built, before it is created, as the Activity Result API requires.
     */
    private val cvvAuthorizationActivityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (isAdded) {
                // Only RESULT_OK triggers a reload. Any other code, and any result that arrives
                // while the fragment is detached, is ignored without a dialog.
                if (result.resultCode == Activity.RESULT_OK) {
                    val map = HashMap<String, String>()
                    val latLng: LatLng? = App.getInstance().latLng
                    if (latLng != null) {
                        map["latitude"] = latLng.latitude.toString()
                        map["longitude"] = latLng.longitude.toString()
                    }
                    offersFragment?.viewModel?.userOffersAndPromos(map)
                    offersFragment?.viewModel?.getUserWallet()
                }
            }
        }

    /**
     * Result of the Checkout redirect screen. RESULT_OK shows the success message and reloads.
     * Every other code, including cancel, shows the payment problem message and does not reload.
     */
    private val checkoutPaymentActivityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                onShowDialog(
                    getString(R.string.app_name),
                    getString(R.string.promo_added_successfully),
                    getString(R.string.dialog_ok)
                ) {
                    val map = HashMap<String, String>()
                    val latLng: LatLng? = App.getInstance().latLng
                    if (latLng != null) {
                        map["latitude"] = latLng.latitude.toString()
                        map["longitude"] = latLng.longitude.toString()
                    }
                    offersFragment?.viewModel?.userOffersAndPromos(map)
                    offersFragment?.viewModel?.getUserWallet()
                }
            } else {
                onShowDialog(
                    getString(R.string.app_name),
                    getString(R.string.there_is_some_issue_with_payment),
                    getString(R.string.dialog_ok)
                ) {
                }
            }
        }

    /**
     * Result of Checkout SDK tokenization. On success, the payment token and the saved promoYandex
     * fields are posted as a "yandex" purchase, and the server's answer comes back through
     * callBackPurchasePromo into onPurchasePromoSuccess again.
     */
    internal val yandexTokenizerCallbacks =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
            result ->
            when (result.resultCode) {
                Activity.RESULT_OK -> {
                    val data = result.data!!
                    // Get token of tokenization
                    val tokenizationResult = Checkout.createTokenizationResult(data)
                    val token = tokenizationResult.paymentToken
                    val obj = JsonObject()
                    obj.addProperty("isIdealPayment", false)
                    obj.addProperty("paymentToken", token)
                    obj.addProperty("isYandex", true)
                    obj.addProperty("purchaseType", "yandex")
                    obj.addProperty("promoId", promoYandex?.id .toString())
                    obj.addProperty("promoCode", promoYandex?.promoCode ?: "")
                    viewModel!!.userPurchasePromo(obj)
                }
                Activity.RESULT_CANCELED -> {

                    onShowDialog(
                        getString(R.string.app_name),
                        getString(R.string.there_is_some_issue_with_payment),
                        getString(R.string.dialog_ok)
                    ) {

                    }

                }
            }

        }
    /**
     * Result of the 3-D Secure screen. OK shows the success message but does not reload. Cancel
     * and Checkout.RESULT_ERROR both show the payment problem message, and other codes are
     * ignored.
     */
    private val yandex3dSecureCallback =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            when (it.resultCode) {
                Activity.RESULT_OK -> {
                    onShowDialog(
                        getString(R.string.app_name),
                        getString(R.string.yandex_success_msg),
                        getString(R.string.dialog_ok)
                    ) {

                    }
                }

                Activity.RESULT_CANCELED -> {
                    onShowDialog(
                        getString(R.string.app_name),
                        getString(R.string.there_is_some_issue_with_payment),
                        getString(R.string.dialog_ok)
                    ) {

                    }
                }

                Checkout.RESULT_ERROR -> {
                    onShowDialog(
                        getString(R.string.app_name),
                        getString(R.string.there_is_some_issue_with_payment),
                        getString(R.string.dialog_ok)
                    ) {

                    }
                }
            }
        }
    override fun onDestroy() {
        // The view model is torn down unless the activity is only changing configuration.
        if (activity?.isChangingConfigurations != true) {
            viewModel!!.onDestroy()
        }
        super.onDestroy()
    }

    /**
     * Created lazily because requireActivity only works while the fragment is attached, so the
     * first use must come from an attached state, as it does in onPurchasePromoSuccess and
     * onActivityResult.
     */
    private val stripeHelper: StripeHelper by lazy {
        StripeHelper(
            requireActivity()
        )
    }

    /**
     * Injected application object, handed to each PreAuthDialog before it is shown.
     */
    private val meldalinApp: MeldalinApp by inject()

    companion object {
        // The arguments bundle is empty. The caller must still call setPromoCodeFragment, because
        // offersFragment is not carried in the arguments and is not restored with them.
        fun newInstance(): PromoListFragment {
            val args = Bundle()
            val fragment = PromoListFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
