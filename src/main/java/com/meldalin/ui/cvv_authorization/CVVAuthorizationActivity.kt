/*
 * Collects a card's CVV and sends one of three charge requests: a wallet top-up, a deposit payment
 * or a promo purchase. The card and payment details come from the starting intent. onCreate reads
 * the extras, wires the back and continue buttons and shows the masked card number. The continue
 * handler validates the CVV, disables the button and builds a JSON body whose fields depend on
 * type and navigationScreen. Top-ups and deposits are observed through view model wrappers around
 * direct API calls, while promo purchases return through callBackPurchasePromo. Each success
 * handler either opens the checkout page through a result launcher or shows a dialog that returns
 * RESULT_OK and finishes.
 */
package com.meldalin.ui.cvv_authorization

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.style.StyleSpan
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.bugfender.sdk.Bugfender
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.meldalin.App
import com.meldalin.R
import com.meldalin.base.BaseActivity
import com.meldalin.databinding.ActivityBankBinding
import com.meldalin.databinding.ActivityCvvAuthorizationBinding
import com.meldalin.sdk.api.response.BaseResponse
import com.meldalin.sdk.api.service.MeldalinApi
import com.meldalin.sdk.extensions.Result
import com.meldalin.sdk.extensions.clickWithDebounce
import com.meldalin.sdk.extensions.disable
import com.meldalin.sdk.extensions.enable
import com.meldalin.sdk.view.applyClickShrink
import com.meldalin.ui.checkout.AddCheckoutPaymentActivity
import com.meldalin.utils.DataStatus
import com.meldalin.utils.RideCacheData
import com.meldalin.utils.ViewModelProviderFactory
import org.koin.android.ext.android.inject

class CVVAuthorizationActivity : BaseActivity<ActivityBankBinding, CVVAuthorizationViewModel>(),
    CVVAuthorizationNavigator {

    /**
     * Injected through Koin and used only when viewModel is first read, which happens at
     * performBinding in onCreate.
     */
    private val factory: ViewModelProviderFactory by inject()
    override val viewModel: CVVAuthorizationViewModel by lazy {
        ViewModelProvider(this, factory).get(
            CVVAuthorizationViewModel::class.java
        )
    }
    override val bindingVariable: Int by lazy { 1 }
    override val isFullScreen: Boolean by lazy { false }
    override val isStatusBar: Boolean by lazy { false }
    override val layoutId: Int by lazy { R.layout.activity_cvv_authorization }
    /**
     * Used directly, not through the view model, to pick the top-up or deposit endpoint; the view
     * model only wraps the call into observable results.
     */
    private val meldalinApi: MeldalinApi by inject()
    /**
     * These fields are filled from intent extras in onCreate and read later, when the continue
     * button builds the request body and when the masked card label is drawn.
     */
    private var amount: Double? = null
    private var isCheckoutPayment: Boolean? = null
    private var checkoutSourceId: String? = null
    private var last4Digit: String? = null
    private var purchaseType: String? = null
    private var promoCode: String? = null
    private var promoId: String? = null
    private var navigationScreen: String? = null
    private var type: Int? = null

    /**
     * Inflated lazily, so the first access (in performBinding) creates the view tree that every
     * later binding reference uses.
     */
    private val binding: ActivityCvvAuthorizationBinding by lazy {
        ActivityCvvAuthorizationBinding.inflate(
            layoutInflater
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        performBinding(binding, bindingVariable, viewModel)

        // Extras are read only when the intent carries any; without them every field stays null.
        // With extras, a missing key falls back to 0.0, false, an empty string or type 1.
        if (intent.extras != null) {
            amount = intent.extras!!.getDouble("amount", 0.0)
            isCheckoutPayment = intent.extras!!.getBoolean("isCheckoutPayment")
            checkoutSourceId = intent.extras!!.getString("checkoutSourceId", "")
            last4Digit = intent.extras!!.getString("last4Digit", "")
            purchaseType = intent.extras!!.getString("purchaseType", "")
            promoCode = intent.extras!!.getString("promoCode", "")
            promoId = intent.extras!!.getString("promoId", "")
            navigationScreen = intent.extras!!.getString("navigationScreen", "")
            type = intent.extras!!.getInt("type", 1) // 0 for deposit
        }


        binding.imageView2.applyClickShrink()
        binding.btnContinue.applyClickShrink()

        binding.imageView2.clickWithDebounce(
            action = {
                onBackPressed()
            }
        )

        binding.btnContinue.clickWithDebounce(
            action = {
                if (isValid()) {
                    // Disabled so a second tap cannot send a second charge while one is pending.
                    // It is enabled again on errors, in onSuccessfullyDialog, and when the
                    // checkout page returns.
                    binding.btnContinue.disable()
                    val jsonRequestCVV = JsonObject()
                    jsonRequestCVV.addProperty(
                        "checkoutCvv",
                        binding.etCVVCode.text.toString()
                    )
                    // Picks the request from type and navigationScreen. For example, type 1 with
                    // "PromoListFragment" sends a promo purchase that includes promoId, and
                    // "OffersFragment" sends the same body without promoId. Any other screen sends
                    // a top-up with amount. Type 0 sends a deposit carrying only the CVV,
                    // isCheckoutPayment and checkoutSourceId. A null type also counts as not 0, so
                    // it takes the first branch.
                    if (type != 0) {
                        if (navigationScreen == "OffersFragment") {
                            jsonRequestCVV.addProperty("purchaseType", purchaseType)
                            jsonRequestCVV.addProperty("isCheckoutPayment", isCheckoutPayment)
                            jsonRequestCVV.addProperty("checkoutSourceId", checkoutSourceId)
                            jsonRequestCVV.addProperty(
                                "promoCode",
                                promoCode
                            )
                            viewModel.userPurchasePromo(jsonRequestCVV)
                        } else if (navigationScreen == "PromoListFragment") {
                            jsonRequestCVV.addProperty("purchaseType", purchaseType)
                            jsonRequestCVV.addProperty("isCheckoutPayment", isCheckoutPayment)
                            jsonRequestCVV.addProperty("checkoutSourceId", checkoutSourceId)
                            jsonRequestCVV.addProperty(
                                "promoCode",
                                promoCode
                            )
                            jsonRequestCVV.addProperty("promoId", promoId)
                            viewModel.userPurchasePromo(jsonRequestCVV)
                        } else {
                            jsonRequestCVV.addProperty("amount", amount)
                            jsonRequestCVV.addProperty("isCheckoutPayment", isCheckoutPayment)
                            jsonRequestCVV.addProperty("checkoutSourceId", checkoutSourceId)
                            userAddMoney(jsonRequestCVV)
                        }
                    } else {
                        jsonRequestCVV.addProperty("isCheckoutPayment", isCheckoutPayment)
                        jsonRequestCVV.addProperty("checkoutSourceId", checkoutSourceId)
                        userAddDepositMoney(jsonRequestCVV)
                    }
                }
            }
        )

        // Builds the masked number, for example last4Digit "4242" gives "**** **** **** 4242". The
        // bold span covers the whole string, from 0 to its length.
        val spannable = SpannableString(("**** **** **** $last4Digit"))
        spannable.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            spannable.length,
            0
        )
        // The label text is appended with a trailing newline, so the bold masked number appears on
        // its own line below it.
        binding.txtEnterCVVForCard.append(getString(R.string.enter_the_cvv_for_card) + "\n")
        binding.txtEnterCVVForCard.append(spannable)

        // Promo purchases report back here instead of through a per-call observer. A success with
        // data goes to onPurchasePromoSuccess, an error re-enables the button, and any other
        // status is ignored.
        viewModel.callBackPurchasePromo.observe(this) {
            when (it.status) {
                DataStatus.SUCCESS -> {
                    it.data?.let {
                        onPurchasePromoSuccess(
                            it
                        )
                    }
                }

                DataStatus.ERROR -> {
                    binding.btnContinue.enable()
                    it.errorMessage?.let { message -> handleError(message) }
                }
                else -> {}
            }
        }
    }


    /**
     * Trims before checking, so " 12 " fails as length 2 with the valid-CVV message, and "" fails
     * with the enter-CVV message. Only a minimum of three characters is enforced. On success the
     * error text and state are cleared, so a message from a previous tap does not stay on screen.
     */
    private fun isValid(): Boolean {
        val cvvCode = binding.etCVVCode.text.toString().trim()

        if (cvvCode.isEmpty()) {
            binding.tILCVV.error = getString(R.string.please_enter_cvv)
            binding.tILCVV.isErrorEnabled = true
            return false
        }

        if (cvvCode.length < 3) {
            binding.tILCVV.error = getString(R.string.please_enter_valid_cvv)
            binding.tILCVV.isErrorEnabled = true
            return false
        }

        binding.tILCVV.error = ""
        binding.tILCVV.isErrorEnabled = false
        return true
    }

    /**
     * Sends the top-up body to one of two endpoints and observes the LiveData that
     * viewModel.onAddMoney returns for this call. A transport success with code 200 goes on to
     * onAddMoneySuccess; any other code re-enables the button and shows the server message.
     */
    private fun userAddMoney(jsonReq: JsonObject) {
        // Check if multi-currency is enabled
        val isMultiCurrencyEnabled =
            viewModel.session.config?.isMultiCurrency == 1

        // Choose the appropriate API service based on multi-currency support
        val apiCall = if (isMultiCurrencyEnabled) {
            // Only the multi-currency endpoint receives fleetId, sent as a string taken from the
            // app-wide currency fleet id.
            jsonReq.addProperty(
                "fleetId", App.instance.currencyFleetId.toString()
            )
            meldalinApi.userAddMoneyMultiCurrencyAsync(jsonReq)
        } else {
            meldalinApi.userAddMoneyAsync(jsonReq)
        }

        viewModel.onAddMoney(apiCall).observe(this@CVVAuthorizationActivity) { result ->
            when (result) {
                is Result.Success -> {
                    if (result.data.code == 200) {
                        onAddMoneySuccess(result.data)
                    } else {
                        binding.btnContinue.enable()
                        Bugfender.d("", "add money fail -- ${result.data.message}")
                        handleError(result.data.message)
                    }
                }

                is Result.Failure -> {
                    // A failure with an exception re-enables the button and logs the message. It
                    // shows the exception message, or the generic payment-issue text when the
                    // message is null.
                    result.exception?.let {
                        binding.btnContinue.enable()
                        Bugfender.d("", "add money fail -- ${it.message}")
                        handleError(it.message ?: getString(R.string.there_is_some_issue_with_payment))
                    }
                }
            }

        }
    }

    /**
     * Reads data.confirmation (ignored when it is an object) and
     * payment_intent_response.checkout_redirect_link. With a payment intent, the checkout page
     * opens only for "requires_confirmation" plus a non-empty link. Otherwise, the plain success
     * dialog is shown. Because the server has already answered 200, any parsing exception also
     * ends in the success dialog.
     */
    private fun onAddMoneySuccess(data: BaseResponse<JsonElement>) {
        try {
            var paymentConfirmation = ""
            var checkOutUrlLink = ""

            if (data.data.asJsonObject.has("confirmation") && !data.data.asJsonObject["confirmation"].isJsonObject) {
                paymentConfirmation = data.data.asJsonObject["confirmation"].asString
            }

            if (data.data.asJsonObject.has("payment_intent_response")) {
                val dataResponse = data.data.asJsonObject.getAsJsonObject("payment_intent_response")
                if (dataResponse.has("checkout_redirect_link"))
                    checkOutUrlLink = dataResponse["checkout_redirect_link"].asString

                if (paymentConfirmation == "requires_confirmation" && checkOutUrlLink.isNotEmpty()) {
                    val intent = Intent(this@CVVAuthorizationActivity, AddCheckoutPaymentActivity::class.java)
                    intent.putExtra("checkoutRedirectLink", checkOutUrlLink)
                    checkoutPaymentActivityResultLauncher.launch(
                        intent
                    )
                } else {
                    onSuccessfullyDialog(data.message)
                }
            } else {
                onSuccessfullyDialog(data.message)
            }
        } catch (e: Exception) {
            onSuccessfullyDialog(data.message)
        }
    }


    /**
     * Registered as a property initializer, so the launcher exists before the activity starts, as
     * the Activity Result API requires. The button is re-enabled whatever the outcome. RESULT_OK
     * shows a success dialog whose OK button marks wallet data added in the shared RideCacheData,
     * returns RESULT_OK and finishes. Any other result shows the payment-issue dialog and leaves
     * the screen open for another try.
     */
    private val checkoutPaymentActivityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        binding.btnContinue.enable()
        if (result.resultCode == RESULT_OK) {
            onShowDialog(
                getString(R.string.app_name),
                getString(R.string.yandex_success_msg),
                getString(R.string.dialog_ok)
            ) {
                RideCacheData.instance.isWalletDataAdded = true
                setResult(RESULT_OK, Intent())
                finish()
            }
        } else {
            onShowDialog(
                getString(R.string.app_name),
                getString(R.string.there_is_some_issue_with_payment),
                getString(R.string.dialog_ok)
            ) {}
        }
    }

    /**
     * Shared end point of all three success flows when no checkout page is needed. A null message
     * becomes an empty dialog body. Only pressing OK sets the cache flag, sets the result and
     * closes the screen.
     */
    private fun onSuccessfullyDialog(message: String?) {
        Bugfender.d("", "add money success")
        binding.btnContinue.enable()
        onShowDialog(
            getString(R.string.app_name),
            message ?: "",
            getString(R.string.dialog_ok)
        ) {
            RideCacheData.instance.isWalletDataAdded = true
            setResult(RESULT_OK, Intent())
            finish()
        }
    }

    /**
     * Deposit counterpart of userAddMoney, with the same endpoint choice and fleetId rule. A
     * failure re-enables the button even when the exception is null, but shows an error only when
     * an exception is present.
     */
    private fun userAddDepositMoney(jsonReq: JsonObject) {
        // Check if multi-currency is enabled
        val isMultiCurrencyEnabled =
            viewModel.session.config?.isMultiCurrency == 1

        // Choose the appropriate API service based on multi-currency support
        val apiCall = if (isMultiCurrencyEnabled) {
            jsonReq.addProperty(
                "fleetId", App.instance.currencyFleetId.toString()
            )
            meldalinApi.userAddDepositMoneyMultiCurrencyAsync(jsonReq)
        } else {
            meldalinApi.userAddDepositMoneyAsync(jsonReq)
        }

        viewModel.onAddDepositMoney(apiCall).observe(this@CVVAuthorizationActivity) { result ->
            when (result) {
                is Result.Success -> {
                    if (result.data.code == 200) {
                        // The session marks the deposit paid as soon as the server answers 200,
                        // before any checkout page step that may follow.
                        viewModel.session.setIsDepositPaid(true)
                        Bugfender.d("", "deposit success")
                        onDepositPaidSuccess(result.data)
                    } else {
                        binding.btnContinue.enable()
                        Bugfender.d("", "deposit fail")
                        handleError(result.data.message)
                    }
                }

                is Result.Failure -> {
                    binding.btnContinue.enable()
                    Bugfender.d("", "deposit fail")
                    result.exception?.let {
                        handleError(it.message ?: getString(R.string.there_is_some_issue_with_payment))
                    }
                }
            }
        }
    }

    /**
     * Unlike the other two handlers, this one reads confirmation and checkout_redirect_link
     * without checking that they exist. A missing key or non-string value throws here and lands in
     * the catch, which shows the plain success dialog. For example, a payment_intent_response
     * without a link ends in the success dialog, not the checkout page.
     */
    private fun onDepositPaidSuccess(data: BaseResponse<JsonElement>) {
        try {
            val paymentConfirmation = data.data.asJsonObject["confirmation"].asString
            if (data.data.asJsonObject.has("payment_intent_response")) {
                val dataResponse = data.data.asJsonObject.getAsJsonObject("payment_intent_response")
                val checkOutUrlLink = dataResponse["checkout_redirect_link"].asString
                if (paymentConfirmation != null && paymentConfirmation == "requires_confirmation" && checkOutUrlLink.isNotEmpty()) {
                    val intent = Intent(this@CVVAuthorizationActivity, AddCheckoutPaymentActivity::class.java)
                    intent.putExtra("checkoutRedirectLink", checkOutUrlLink)
                    checkoutPaymentActivityResultLauncher.launch(
                        intent
                    )
                } else {
                    onSuccessfullyDialog(data.message)
                }
            } else {
                onSuccessfullyDialog(data.message)
            }
        } catch (e: Exception) {
            onSuccessfullyDialog(data.message)
        }
    }

    /**
     * Same shape as onAddMoneySuccess, except for where the confirmation state comes from. A
     * missing confirmation key or a confirmation object leaves paymentConfirmation empty, which
     * leads to the plain success dialog unless payment_intent_response supplies a state.
     */
    private fun onPurchasePromoSuccess(data: BaseResponse<JsonElement>) {
        try {
            var paymentConfirmation = ""
            var checkOutUrlLink = ""

            if (data.data.asJsonObject.has("confirmation") && !data.data.asJsonObject["confirmation"].isJsonObject) {
                paymentConfirmation = data.data.asJsonObject["confirmation"].asString
            }

            if (data.data.asJsonObject.has("payment_intent_response")) {
                val dataResponse = data.data.asJsonObject.getAsJsonObject("payment_intent_response")
                if(dataResponse.has("checkout_redirect_link"))
                    checkOutUrlLink = dataResponse["checkout_redirect_link"].asString
                // A payment_confirmation inside payment_intent_response overrides the top-level
                // confirmation. For example, top-level "succeeded" with nested
                // "requires_confirmation" and a non-empty link opens the checkout page.
                if (dataResponse.has("payment_confirmation"))
                    paymentConfirmation = dataResponse["payment_confirmation"].asString

                if (paymentConfirmation == "requires_confirmation" && checkOutUrlLink.isNotEmpty()) {
                    val intent = Intent(this@CVVAuthorizationActivity, AddCheckoutPaymentActivity::class.java)
                    intent.putExtra("checkoutRedirectLink", checkOutUrlLink)
                    checkoutPaymentActivityResultLauncher.launch(
                        intent
                    )
                } else {
                    onSuccessfullyDialog(data.message)
                }
            } else {
                onSuccessfullyDialog(data.message)
            }
        } catch (e: Exception) {
            onSuccessfullyDialog(data.message)
        }
    }
}
