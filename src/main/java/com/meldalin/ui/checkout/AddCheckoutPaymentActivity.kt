/*
 * Hosts a card payment form in one of two modes, picked by the launching Intent: with no redirect
 * link it tokenises a card and saves it to the backend, and with one it completes a 3-D Secure
 * challenge. Members are injected before super.onCreate, and the form is set up only when the
 * session config holds a publishable key. In save mode the form listener passes the token to
 * saveCheckoutCard, which posts it and finishes with RESULT_OK on a 200 code. In 3DS mode the
 * activity finishes with RESULT_OK or RESULT_CANCELED.
 */
package com.meldalin.ui.checkout

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.util.Log
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.checkout.android_sdk.PaymentForm
import com.checkout.android_sdk.Response.CardTokenisationFail
import com.checkout.android_sdk.Response.CardTokenisationResponse
import com.checkout.android_sdk.Utils.Environment
import com.checkout.android_sdk.network.NetworkError
import com.google.gson.JsonObject
import com.meldalin.R
import com.meldalin.databinding.ActivityAddCheckoutPaymentBinding
import com.meldalin.sdk.api.service.MeldalinService
import com.meldalin.sdk.extensions.Result
import com.meldalin.sdk.extensions.gone
import com.meldalin.sdk.extensions.visible
import com.meldalin.sdk.utils.Session
import com.meldalin.ui.dialog.AlertDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.koin.android.ext.android.get
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AddCheckoutPaymentActivity : AppCompatActivity() {
    @Inject
    lateinit var meldalinService: MeldalinService
    @Inject
    lateinit var session: Session
    private lateinit var binding: ActivityAddCheckoutPaymentBinding
    /**
     * Set once from the launch Intent; null or empty selects the card-saving mode, and any other
     * value selects the 3DS mode.
     */
    private var checkoutRedirectLink: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        // What Hilt's generated base would do before super.onCreate; the singletons come from Koin.
        AddCheckoutPaymentActivity_MembersInjector.create({ get() }, { get() }).injectMembers(this)
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        binding = ActivityAddCheckoutPaymentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        checkoutRedirectLink = intent.getStringExtra("checkoutRedirectLink")

        val config = session.config
        if (config != null) {
            // With no config, or a null or empty key, the form is left unconfigured, so neither
            // listener is ever attached.
            if (config.checkoutPublishableKey.isNullOrEmpty().not()) {
                // The two literals differ, so the comparison is false and SANDBOX is chosen; the
                // same test picks the success URL in the 3DS branch.
                val environment = if ("brandone" == "brandtwo") Environment.LIVE else Environment.SANDBOX
                val paymentForm = binding.mPaymentForm.setEnvironment(environment)
                paymentForm.setKey(config.checkoutPublishableKey!!)
                // In save mode the pay button reads Save and fills its parent, and billing fields
                // are excluded, so only card data is collected.
                if (checkoutRedirectLink.isNullOrEmpty()) {
                    binding.mPaymentForm.setFormListener(mFormListener)
                        .setPayButtonText("Save")
                        .setPayButtonLayout(
                            LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.MATCH_PARENT
                            )
                        )
                        .includeBilling(false)
                } else {
                    val successUrl = if ("brandone" == "brandtwo") "https://partner-app.example/" else "https://rides.example/"
                    // Loads the challenge from the redirect link; its outcome arrives in
                    // m3DSecureListener rather than mFormListener.
                    binding.mPaymentForm.set3DSListener(m3DSecureListener).handle3DS(checkoutRedirectLink, successUrl, "https://www.google.com/")
                }
            }
        }
    }

    /**
     * Drives the spinner for the save flow: it is shown on submit and hidden on any error, but
     * left visible after a token so the backend call can keep it up.
     */
    private val mFormListener = object : PaymentForm.PaymentFormCallback {
        override fun onFormSubmit() {
            binding.progressBar.visible()
        }

        override fun onTokenGenerated(response: CardTokenisationResponse) {
            saveCheckoutCard(response)
        }

        override fun onError(response: CardTokenisationFail) {
            binding.progressBar.gone()
            Log.d("mytag", "onError::$response")
        }

        override fun onNetworkError(error: NetworkError) {
            binding.progressBar.gone()
            error.message?.let {
                showDialog(message = it)
            }
        }

        override fun onBackPressed() {
            binding.mPaymentForm.clearForm()
            finish()
        }
    }

    private fun saveCheckoutCard(response: CardTokenisationResponse) {
        binding.progressBar.visible()
        // Only the last four digits, the scheme and the token from the tokenisation response are
        // sent, never the full card number.
        val jsonReq = JsonObject().apply {
            addProperty("cardNumber", response.last4)
            addProperty("cardType", response.scheme)
            addProperty("checkoutPaymentToken", response.token)
        }
        CoroutineScope(Dispatchers.Main).launch {
            when (val result = meldalinService.postCheckoutCards(jsonReq)) {
                is Result.Success -> {
                    // A successful call is not enough: only a body code of 200 closes with
                    // RESULT_OK, while a code of 400, for example, keeps the form filled and shows
                    // the server message.
                    if (result.data.code == 200) {
                        binding.progressBar.gone()
                        binding.mPaymentForm.clearForm()
                        val intent = Intent()
                        setResult(RESULT_OK, intent)
                        finish()
                    } else {
                        binding.progressBar.gone()
                        showDialog(result.data.message)
                    }
                }
                is Result.Failure -> {
                    binding.progressBar.gone()
                    binding.mPaymentForm.clearForm()
                    showDialog(result.exception?.message ?: getString(R.string.there_is_some_issue_with_payment))
                }
            }
        }
    }

    /**
     * Either outcome finishes the activity; the token given to onSuccess is not forwarded, so the
     * caller sees only RESULT_OK or RESULT_CANCELED with an empty Intent.
     */
    private val m3DSecureListener = object : PaymentForm.On3DSFinished {
        override fun onSuccess(token: String) {
            val intent = Intent()
            setResult(RESULT_OK, intent)
            finish()
        }

        override fun onError(errorMessage: String) {
            Log.d("mytag", "errorMessage:$errorMessage")
            val intent = Intent()
            setResult(RESULT_CANCELED, intent)
            finish()
        }
    }

    /**
     * Shows a non-cancelable alert with an OK button whose submit callback does nothing; it is
     * used for the save flow's network, server and request errors.
     */
    fun showDialog(message: String) {
        AlertDialog.newInstance().run {
            isCancelable = false
            this.session = this@AddCheckoutPaymentActivity.session
            setOnListener(object : AlertDialog.OnListener {
                override fun onSubmit() {

                }
            })
            this.message = message
            okButton = this@AddCheckoutPaymentActivity.getString(R.string.dialog_ok)
            show(supportFragmentManager, "AlertDialog")
        }
    }
}
