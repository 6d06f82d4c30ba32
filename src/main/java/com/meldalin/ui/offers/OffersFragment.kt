/*
 * Shows the user's promos and the available promos in two tabs and lets the user buy a typed promo
 * code with the wallet, a saved card or a checkout source. Any network status update fetches
 * offers and promos with the current coordinates, and both list fragments render the same
 * response. Applying a code first asks whether it is a wallet-credit promo: if so it is bought
 * from the wallet at once, otherwise a pre-authorization dialog picks the payment method. The
 * purchase response may then need Stripe confirmation, a checkout redirect or a CVV screen.
 * isPurchaseFromPromoCode tells onActivityResult which of these flows a result belongs to.
 */
package com.meldalin.ui.offers

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.bugfender.sdk.Bugfender
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.meldalin.App
import com.meldalin.R
import com.meldalin.adapter.ViewPagerAdapter
import com.meldalin.base.BaseFragment
import com.meldalin.databinding.FragmentOffersBinding
import com.meldalin.sdk.api.response.BankName
import com.meldalin.sdk.api.response.BaseResponse
import com.meldalin.sdk.api.response.OffersAndPromos
import com.meldalin.sdk.api.response.PaymentMethod
import com.meldalin.sdk.utils.ConnectionLiveData
import com.meldalin.sdk.view.applyClickShrink
import com.meldalin.ui.checkout.AddCheckoutPaymentActivity
import com.meldalin.ui.cvv_authorization.CVVAuthorizationActivity
import com.meldalin.ui.dialog.PreAuthDialog
import com.meldalin.ui.offers.list.PromoListFragment
import com.meldalin.utils.DataStatus
import com.meldalin.utils.MeldalinApp
import com.meldalin.utils.StripeHelper
import com.meldalin.utils.ViewModelProviderFactory
import org.koin.android.ext.android.inject

/**
 * onCreate registers the fragment as the view model's navigator, so the view model reaches the
 * overridden onBackHandle and onApplyHandle handlers.
 */
class OffersFragment : BaseFragment<FragmentOffersBinding, OffersViewModel>(), OffersNavigator {

    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentOffersBinding
    private val factory by inject<ViewModelProviderFactory>()
    /**
     * Set only while a Stripe confirmation is pending, so onActivityResult sends results to
     * StripeHelper instead of the dialog and the list.
     */
    private var isPurchaseFromPromoCode = false
    /**
     * Replaced on each purchase attempt and kept so onActivityResult can forward results to the
     * most recent dialog.
     */
    private var preAuthDialog: PreAuthDialog? = null

    /**
     * Lazy so the view model is built on first access, in onCreate, with the factory injected
     * above.
     */
    override val viewModel: OffersViewModel by lazy {
        ViewModelProvider(this, factory).get(OffersViewModel::class.java)
    }

    override val bindingVariable: Int by lazy {
        1
    }

    override val layoutId: Int by lazy {
        R.layout.fragment_offers;
    }

    override val isStatusBar: Boolean by lazy {
        false
    }

    /**
     * Both tabs use the same list class; the flag passed to onOffersAndPromoSuccess tells them
     * apart (1 for this one, 0 for the available one). Both are created once per fragment
     * instance, so a recreated view reuses them in the pager.
     */
    private val myPromoListFragment = PromoListFragment()

    private val availablePromoListFragment = PromoListFragment()

    /**
     * Lazy because requireActivity() throws if it runs before the fragment is attached.
     */
    private val stripeHelper by lazy { StripeHelper(requireActivity()) }
    private val meldalinApp by inject<MeldalinApp>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before any view exists, so the view model's navigator calls never find it unset once
        // the view is shown.
        viewModel.navigator = this
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = viewDataBinding
        binding.imageView2.applyClickShrink()
        binding.button.applyClickShrink()
        // Each list receives a reference back to this fragment.
        myPromoListFragment.setPromoCodeFragment(this)
        availablePromoListFragment.setPromoCodeFragment(this)
        setupViewPager(binding.viewpager)
        binding.tabs.setupWithViewPager(binding.viewpager)
        // Both arguments of setTabTextColors are the same colour, so selected and unselected tabs
        // differ only by the indicator colour.
        binding.tabs.setSelectedTabIndicatorColor(viewModel.getColor(viewModel.offer.selectedTabColor))
        binding.tabs.setTabTextColors(
            viewModel.getColor(viewModel.offer.tabTextColor),
            viewModel.getColor(viewModel.offer.tabTextColor)
        )

        // Skipped entirely when lifecycleActivity is null, so no initial fetch happens in that
        // case.
        lifecycleActivity?.let {
            // Any non-null value, whether true or false, starts a fetch while the fragment is
            // added. Observing with viewLifecycleOwner stops the updates when the view is
            // destroyed.
            ConnectionLiveData(it).observe(viewLifecycleOwner) { isNetworkAvailable ->
                isNetworkAvailable?.let {
                    if (isAdded) {
                        // Stays empty when no coordinates are known; with a latLng of 12.5, 77.6
                        // it becomes {"latitude":"12.5","longitude":"77.6"}.
                        val location = hashMapOf<String, String>()
                        App.instance.latLng?.let { latLng ->
                            location["latitude"] = latLng.latitude.toString()
                            location["longitude"] = latLng.longitude.toString()
                        }
                        viewModel.userOffersAndPromos(location)
                    }
                }
            }
        }

        // On success one OffersAndPromos response feeds both lists. Errors are shown only when
        // they carry a message, and other statuses are ignored.
        viewModel.callBackOffersAndPromos.observe(viewLifecycleOwner, {
            when (it.status) {
                DataStatus.SUCCESS -> {
                    val responseModel = it.data as OffersAndPromos?
                    responseModel?.let {
                        myPromoListFragment.onOffersAndPromoSuccess(it, 1)
                        availablePromoListFragment.onOffersAndPromoSuccess(it, 0)
                    }
                }

                DataStatus.ERROR -> {
                    it.errorMessage?.let { message ->
                        handleError(message)
                    }
                }

                else -> {

                }
            }
        })

        // is_promo_type_wallet_credit equal to 1 buys the code from the wallet without opening the
        // dialog. Any other value opens the payment dialog. The code is read from the text field
        // again when the response arrives, so that is the value actually bought.
        viewModel.callBackCheckWalletPromoType.observe(viewLifecycleOwner, {
            when (it.status) {
                DataStatus.SUCCESS -> {
                    val responseModel = it.data as JsonElement?
                    responseModel?.let {
                        val code = binding.editText.text.toString().trim()
                        if (responseModel.asJsonObject.get("is_promo_type_wallet_credit").asInt == 1)
                            run {
                                val jsonObject = JsonObject()
                                jsonObject.addProperty("purchaseType", "wallet")
                                jsonObject.addProperty("promoCode", code)
                                viewModel.userPurchasePromo(jsonObject)
                            }
                        else
                            onPurchasePromo(code)
                    }
                }

                DataStatus.ERROR -> {
                    it.errorMessage?.let { message ->
                        handleError(message)
                    }
                }

                else -> {

                }
            }
        })

        // The unchecked cast assumes that any successful purchase carries a JsonElement payload.
        viewModel.callBackPurchasePromo.observe(viewLifecycleOwner, {
            when (it.status) {
                DataStatus.SUCCESS -> {
                    val responseModel = it.data as BaseResponse<*>?
                    responseModel?.let {
                        onPurchasePromoSuccess(it as BaseResponse<JsonElement>)
                    }
                }

                DataStatus.ERROR -> {
                    it.errorMessage?.let { message ->
                        handleError(message)
                    }
                }

                else -> {

                }
            }
        })
    }

    /**
     * Insertion order sets the tab order: index 0 is the user's promos and index 1 the available
     * ones. childFragmentManager keeps the pages nested in this fragment.
     */
    private fun setupViewPager(viewPager: ViewPager) {
        val adapter = ViewPagerAdapter(childFragmentManager)
        adapter.addFragment(myPromoListFragment, getString(R.string.your_promos))
        adapter.addFragment(availablePromoListFragment, getString(R.string.available_promos))
        viewPager.adapter = adapter
    }

    override fun onBackHandle() {
        lifecycleActivity?.onBackPressed()
    }

    /**
     * An empty field shows an inline error and sends no request.
     */
    override fun onApplyHandle() {
        if (isValid)
            onCheckingPromo(binding.editText.text.toString().trim())
    }

    /**
     * First step of every purchase. Only the code is sent, and the answer arrives in
     * callBackCheckWalletPromoType.
     */
    private fun onCheckingPromo(promoCode: String) {
        val jsonObject = JsonObject()
        jsonObject.addProperty("promoCode", promoCode)
        viewModel.userCheckWalletPromoType(jsonObject)
    }

    /**
     * Reading this property also changes the UI: it sets or clears the input layout's error. For
     * example, "   " trims to empty, shows the error and returns false.
     */
    val isValid: Boolean
        get() {
            var valid = true
            val promoCode = binding.editText.text.toString().trim()
            if (promoCode.isEmpty()) {
                binding.tILPromoCode.error = getString(R.string.please_enter_a_promo_code_error)
                binding.tILPromoCode.isErrorEnabled = true
                valid = false
            } else
                binding.tILPromoCode.isErrorEnabled = false
            return valid
        }

    /**
     * The dialog is opened as type 2, and only onPayPromo acts on its result. The code captured
     * here is the one purchased, whatever the field holds later.
     */
    private fun onPurchasePromo(promoCode: String) {
        lifecycleActivity?.let {
            preAuthDialog = PreAuthDialog.newInstance()
            preAuthDialog?.setMeldalinApp(meldalinApp)
            preAuthDialog?.setSession(viewModel.session)
            preAuthDialog?.setType(2)
            preAuthDialog?.setListener(object : PreAuthDialog.OnListener {
                override fun onPayPromo(paymentMethod: PaymentMethod?) {
                    paymentMethod?.let {
                        // This fixed id marks the wallet choice, which sends the same body as the
                        // wallet-credit path.
                        if (paymentMethod.id == "Wallet123")
                            run {
                                val jsonObject = JsonObject()
                                jsonObject.addProperty("purchaseType", "wallet")
                                jsonObject.addProperty("promoCode", promoCode)
                                viewModel.userPurchasePromo(jsonObject)
                            }
                        else
                            run {
                                val jsonObject = JsonObject()
                                jsonObject.addProperty("purchaseType", "credit")
                                // A customerId of "Checkout" marks a checkout source; any other
                                // method is treated as a saved card.
                                if (paymentMethod.customerId == "Checkout")
                                    run {
                                        val bundle = Bundle()
                                        bundle.putString("purchaseType", "credit")
                                        bundle.putBoolean("isCheckoutPayment", true)
                                        bundle.putString("checkoutSourceId", paymentMethod.id)
                                        bundle.putString("promoCode", promoCode)
                                        bundle.putString("navigationScreen", "OffersFragment")
                                        // With no session config, this branch sends nothing and
                                        // opens nothing.
                                        viewModel.session.config?.let {
                                            // When a CVV is required, the purchase details travel
                                            // to CVVAuthorizationActivity in the bundle. Here, its
                                            // OK result only refreshes the promos.
                                            if (it.isCheckoutCvvRequired == 1)
                                                run {
                                                    val intent = Intent(
                                                        requireContext(),
                                                        CVVAuthorizationActivity::class.java
                                                    ).putExtras(bundle)
                                                    cvvAuthorizationActivityResultLauncher.launch(
                                                        intent
                                                    )
                                                }
                                            else
                                                run {
                                                    // Without the CVV step the checkout source is
                                                    // charged directly: isCheckoutPayment,
                                                    // checkoutSourceId, purchaseType credit and
                                                    // promoCode.
                                                    val jsonObject = JsonObject()
                                                    jsonObject.addProperty(
                                                        "isCheckoutPayment",
                                                        true
                                                    )
                                                    jsonObject.addProperty(
                                                        "checkoutSourceId",
                                                        paymentMethod.id
                                                    )
                                                    jsonObject.addProperty("purchaseType", "credit")
                                                    jsonObject.addProperty("promoCode", promoCode)
                                                    viewModel.userPurchasePromo(jsonObject)
                                                }
                                        }
                                    }
                                else
                                    run {
                                        // The saved-card path sends the method id as
                                        // paymentMethodId with purchaseType credit.
                                        jsonObject.addProperty(
                                            "paymentMethodId",
                                            paymentMethod.id
                                        )
                                        jsonObject.addProperty("promoCode", promoCode)
                                        viewModel.userPurchasePromo(jsonObject)
                                    }
                            }
                    }
                }

                // The remaining callbacks serve other dialog types and do nothing for a promo
                // purchase.
                override fun onDismiss() {

                }

                override fun onAddMoney(paymentMethod: PaymentMethod?) {
                }

                override fun onPayDeposit(paymentMethod: PaymentMethod?) {
                }

                override fun onSelectBank() {
                }

                override fun onPayViaYanDex() {
                }

                override fun onBanContact() {
                }

                override fun onPayViaIdealPayment(type: Int, selectedBank: BankName?) {
                }

            })
            // commitAllowingStateLoss lets the dialog be added even after the state is saved; such
            // a dialog may be missing after a restore.
            preAuthDialog?.let {
                val fragmentTransaction: FragmentTransaction = childFragmentManager.beginTransaction()
                fragmentTransaction.add(it, "PreAuthDialog")
                fragmentTransaction.commitAllowingStateLoss()
            }
        }
    }

    /**
     * Decides from the response whether the purchase is finished or needs a further confirmation
     * step. Every finished path clears the field, shows the server message and refreshes the
     * promos and the wallet after OK. Nothing happens once the fragment is detached.
     */
    private fun onPurchasePromoSuccess(response: BaseResponse<JsonElement>) {
        if (isAdded) {
            Bugfender.d("", "purchase promo success")
            try {
                // A primitive confirmation is used as a string, while an object or missing value
                // gives "". For example, {"confirmation":"requires_confirmation"} yields
                // "requires_confirmation", and {"confirmation":{}} yields "".
                val confirmation =
                    if (response.data.asJsonObject.has("confirmation") && !response.data.asJsonObject.get(
                            "confirmation"
                        ).isJsonObject
                    ) response.data.asJsonObject.get(
                        "confirmation"
                    ).asString
                    else
                        ""

                // Without payment_intent_response the purchase counts as complete.
                if (response.data.asJsonObject.has("payment_intent_response")) {
                    val responseJson =
                        response.data.asJsonObject.getAsJsonObject("payment_intent_response")
                    // These three fields must be present. If one is missing, the exception goes to
                    // the catch below, which runs the same completion as a finished purchase.
                    val client_secret = responseJson.get("client_secret").asString
                    val payment_method = responseJson.get("payment_method").asString
                    val status = responseJson.get("status").asString
                    var checkoutRedirectLink =
                        if (responseJson.has("checkout_redirect_link")) responseJson.get("checkout_redirect_link").asString else ""
                    // A payment_confirmation inside the intent takes precedence over the top-level
                    // confirmation.
                    val paymentConfirmation =
                        if (responseJson.has("payment_confirmation")) responseJson.get(
                            "payment_confirmation"
                        ).asString else confirmation

                    // The flag is set before confirmation starts so that the activity result
                    // returning from Stripe reaches stripeHelper.
                    if (status == "requires_confirmation") {
                        isPurchaseFromPromoCode = true
                        payment_method?.let {
                            stripeHelper.confirmPayment(
                                viewModel.session.config?.stripePublishableKey,
                                status, payment_method, client_secret, object : StripeHelper.OnListener {
                                    override fun onSuccess() {
                                        isPurchaseFromPromoCode = false
                                        binding.editText.setText("")
                                        onShowDialog(
                                            getString(R.string.app_name),
                                            response.message,
                                            getString(R.string.dialog_ok)
                                        ) {
                                            val location = hashMapOf<String, String>()
                                            App.instance.latLng?.let { latLng ->
                                                location["latitude"] = latLng.latitude.toString()
                                                location["longitude"] = latLng.longitude.toString()
                                            }
                                            viewModel.userOffersAndPromos(location)
                                            viewModel.getUserWallet()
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

                                    override fun onIdealPaymentSuccess(token: String) {

                                    }

                                })
                        }
                    } else {
                        // The checkout page opens only when confirmation is still required and a
                        // redirect link exists. For example, "requires_confirmation" with an empty
                        // link falls through to completion.
                        if (paymentConfirmation == "requires_confirmation" && checkoutRedirectLink.isNotEmpty()) {
                            val intent = Intent(
                                lifecycleActivity,
                                AddCheckoutPaymentActivity::class.java
                            )
                            intent.putExtra("checkoutRedirectLink", checkoutRedirectLink)
                            checkoutPaymentActivityResultLauncher.launch(intent)
                        } else {
                            // No further step is needed, so the purchase is treated as complete.
                            isPurchaseFromPromoCode = false
                            binding.editText.setText("")
                            onShowDialog(
                                getString(R.string.app_name),
                                response.message,
                                getString(R.string.dialog_ok)
                            ) {
                                val location = hashMapOf<String, String>()
                                App.instance.latLng?.let { latLng ->
                                    location["latitude"] = latLng.latitude.toString()
                                    location["longitude"] = latLng.longitude.toString()
                                }
                                viewModel.userOffersAndPromos(location)
                                viewModel.getUserWallet()
                            }
                        }
                    }
                } else {
                    // A response with no payment intent is complete as it stands.
                    isPurchaseFromPromoCode = false
                    binding.editText.setText("")
                    onShowDialog(
                        getString(R.string.app_name),
                        response.message,
                        getString(R.string.dialog_ok)
                    ) {
                        val location = hashMapOf<String, String>()
                        App.instance.latLng?.let { latLng ->
                            location["latitude"] = latLng.latitude.toString()
                            location["longitude"] = latLng.longitude.toString()
                        }
                        viewModel.userOffersAndPromos(location)
                        viewModel.getUserWallet()
                    }
                }
            } catch (e: Exception) {
                // Any parsing failure above still finishes like a successful purchase and shows
                // the server's message.
                isPurchaseFromPromoCode = false
                binding.editText.setText("")
                onShowDialog(
                    getString(R.string.app_name),
                    response.message,
                    getString(R.string.dialog_ok)
                ) {
                    val location = hashMapOf<String, String>()
                    App.instance.latLng?.let { latLng ->
                        location["latitude"] = latLng.latitude.toString()
                        location["longitude"] = latLng.longitude.toString()
                    }
                    viewModel.userOffersAndPromos(location)
                    viewModel.getUserWallet()
                }
            }
        }
    }

    /**
     * While the flag is set, every result goes to StripeHelper. Otherwise the dialog receives
     * results that carry data, and the available list receives every result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (isPurchaseFromPromoCode) {
            stripeHelper.handleResultData(requestCode, data!!)
        } else {
            data?.let {
                preAuthDialog?.onHandleActivityResult(requestCode, resultCode, data)
            }
            availablePromoListFragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Registered as a property initializer, which is before the fragment is created, as
     * registerForActivityResult requires. An OK result refreshes only the promo lists; it does not
     * clear the field or reload the wallet.
     */
    private val cvvAuthorizationActivityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (isAdded && result.resultCode == RESULT_OK) {
                val location = hashMapOf<String, String>()
                App.instance.latLng?.let { latLng ->
                    location["latitude"] = latLng.latitude.toString()
                    location["longitude"] = latLng.longitude.toString()
                }
                viewModel.userOffersAndPromos(location)
            }
        }

    /**
     * An OK result completes the purchase like the other success paths but with a fixed success
     * message. Any other result code shows a payment-problem dialog.
     */
    private val checkoutPaymentActivityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                isPurchaseFromPromoCode = false
                binding.editText.setText("")
                onShowDialog(
                    getString(R.string.app_name),
                    getString(R.string.promo_added_successfully),
                    getString(R.string.dialog_ok)
                ) {
                    val location = hashMapOf<String, String>()
                    App.instance.latLng?.let { latLng ->
                        location["latitude"] = latLng.latitude.toString()
                        location["longitude"] = latLng.longitude.toString()
                    }
                    viewModel.userOffersAndPromos(location)
                    viewModel.getUserWallet()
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
     * The view model's cleanup runs only if the fragment is still added when it is destroyed.
     */
    override fun onDestroy() {
        if (isAdded)
            viewModel.onDestroy()
        super.onDestroy()
    }
}
