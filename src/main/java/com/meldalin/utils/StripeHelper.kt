/*
 * Wraps the Stripe Android SDK to run four payment flows: iDEAL and Bancontact confirmations,
 * confirmation of an existing card payment method, and an iDEAL source created before a browser
 * redirect. Each entry method builds a new Stripe client, resets the global 3DS2 auth config and
 * stores the caller's listener. Only one flow is tracked at a time. PaymentIntent results come
 * back through handleResultData, which the activity must call with its activity result. The iDEAL
 * source flow ends instead when the return deep link is passed to handleStripeIdealPaymentData.
 */
package com.meldalin.utils

import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.meldalin.R
import com.meldalin.sdk.api.response.Auth
import com.stripe.android.ApiResultCallback
import com.stripe.android.PaymentAuthConfig
import com.stripe.android.PaymentIntentResult
import com.stripe.android.Stripe
import com.stripe.android.StripeIntentResult
import com.stripe.android.model.ConfirmPaymentIntentParams
import com.stripe.android.model.PaymentMethod
import com.stripe.android.model.PaymentMethodCreateParams
import com.stripe.android.model.Source
import com.stripe.android.model.SourceParams
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class StripeHelper(val activity: FragmentActivity) {

    /**
     * The source that is awaiting the browser redirect; it stays null until creation succeeds and
     * is cleared once the matching return link arrives.
     */
    private var redirectSource: Source? = null
    /**
     * Replaced by every entry method; if none has run yet, handleResultData does nothing because
     * the call is skipped on null.
     */
    private var stripe: Stripe? = null

    fun confirmIdealPayment(publishableKey: String?,clientSecret: String,auth: Auth?, selectedBank: String, onListener: OnListener) {
        // A null publishable key becomes an empty string rather than failing here.
        stripe = Stripe(activity, publishableKey?:"")

        val uiCustomization = PaymentAuthConfig.Stripe3ds2UiCustomization.Builder.createWithAppTheme(activity).build()
        val stripe3ds2Config = PaymentAuthConfig.Stripe3ds2Config.Builder()
                .setTimeout(6)
                .setUiCustomization(uiCustomization)
                .build()
        val authConfig = PaymentAuthConfig.Builder()
                .set3ds2Config(stripe3ds2Config)
                .build()

        // PaymentAuthConfig.init sets process-wide state, so each entry method overwrites it with
        // the same settings before confirming.
        PaymentAuthConfig.init(authConfig)

        this.onListener = onListener
        // The name is sent only when both parts exist; for example "Ann" and "Lee" become "Ann
        // Lee". The phone number is the country code and number joined with no separator, so "+31"
        // and "612345678" become "+31612345678".
        var name =  if(auth?.firstName!=null && auth?.lastName!=null)auth?.firstName + " " + auth?.lastName else null
        var email = if(auth?.email!=null) auth?.email else null
        var phone =  if(auth?.countryCode!=null && auth.phoneNumber!=null) auth?.countryCode+""+  auth.phoneNumber else null

        Log.d("mytag", "phone:$phone")

        val billingDetails = PaymentMethod.BillingDetails(
                name = name,
                email = email,
                phone = phone
        )

        val ideal = PaymentMethodCreateParams.Ideal(bank = selectedBank)
        val createParams = PaymentMethodCreateParams.create(ideal, billingDetails)
        val confirmParams = ConfirmPaymentIntentParams.createWithPaymentMethodCreateParams(createParams, clientSecret)
        // The SDK launches any bank or authentication step itself; the outcome returns through the
        // activity's result, which must be forwarded to handleResultData.
        stripe?.confirmPayment(activity, confirmParams)
    }

    fun confirmBanContactPayment(publishableKey: String?,clientSecret: String,auth: Auth?, onListener: OnListener) {
        stripe = Stripe(activity, publishableKey?:"")

        val uiCustomization = PaymentAuthConfig.Stripe3ds2UiCustomization.Builder.createWithAppTheme(activity).build()
        val stripe3ds2Config = PaymentAuthConfig.Stripe3ds2Config.Builder()
                .setTimeout(6)
                .setUiCustomization(uiCustomization)
                .build()
        val authConfig = PaymentAuthConfig.Builder()
                .set3ds2Config(stripe3ds2Config)
                .build()

        PaymentAuthConfig.init(authConfig)

        this.onListener = onListener

        var name =  if(auth?.firstName!=null && auth.lastName!=null)auth.firstName + " " + auth.lastName else null
        var email = if(auth?.email!=null) auth.email else null
        var phone =  if(auth?.countryCode!=null && auth.phoneNumber!=null) auth.countryCode+""+  auth.phoneNumber else null

        Log.d("mytag", "phone:$phone")

        val billingDetails = PaymentMethod.BillingDetails(
                name = name,
                email = email,
                phone = phone
        )

        // This uses the same billing rules as the iDEAL method but with no bank selection.
        val createParams = PaymentMethodCreateParams.createBancontact(billingDetails)
        val confirmParams = ConfirmPaymentIntentParams.createWithPaymentMethodCreateParams(createParams, clientSecret)
        stripe?.confirmPayment(activity, confirmParams)
    }

    fun confirmPayment(publishableKey: String?,status: String, paymentMethodId: String, clientSecret: String, onListener: OnListener) {
        stripe = Stripe(activity, publishableKey?:"")

        val uiCustomization = PaymentAuthConfig.Stripe3ds2UiCustomization.Builder.createWithAppTheme(activity).build()
        val stripe3ds2Config = PaymentAuthConfig.Stripe3ds2Config.Builder()
                .setTimeout(6)
                .setUiCustomization(uiCustomization)
                .build()
        val authConfig = PaymentAuthConfig.Builder()
                .set3ds2Config(stripe3ds2Config)
                .build()

        PaymentAuthConfig.init(authConfig)

        this.onListener = onListener

        // Any other status, such as "succeeded", makes no SDK call, and the stored listener is
        // never invoked for that call.
        if (status == "requires_confirmation") {
            stripe?.confirmPayment(activity, ConfirmPaymentIntentParams.createWithPaymentMethodId(paymentMethodId, clientSecret))
        } else if (status == "requires_action") {
            stripe?.handleNextActionForPayment(activity, clientSecret)
        }
    }

    fun onCreateStripIdealPayment(publishableKey: String?,amount: Long, selectedBank: String, auth: Auth?, onListener: OnListener) {
        stripe = Stripe(activity, publishableKey?:"")

        val uiCustomization = PaymentAuthConfig.Stripe3ds2UiCustomization.Builder.createWithAppTheme(activity).build()
        val stripe3ds2Config = PaymentAuthConfig.Stripe3ds2Config.Builder()
                .setTimeout(6)
                .setUiCustomization(uiCustomization)
                .build()
        val authConfig = PaymentAuthConfig.Builder()
                .set3ds2Config(stripe3ds2Config)
                .build()

        PaymentAuthConfig.init(authConfig)

        this.onListener = onListener

        // The amount is converted to the smallest currency unit, so 12 becomes 1200. Long
        // multiplication wraps silently on extreme values.
        val stripeAmount = amount * 100L
        // If both name parts are null, the owner name is a single space. The return URL routes the
        // browser back into the app through the custom scheme.
        val sourceParams = SourceParams.createIdealParams(stripeAmount, ((auth?.firstName?:"") + " " + (auth?.lastName?:"")), getUrl(), "", selectedBank)
        // The synchronous network call runs on the io scheduler. In RxJava 2, a null result from
        // fromCallable is delivered as an error to the failure branch.
        val observable = Observable.fromCallable {
            stripe?.createSourceSynchronous(sourceParams)
        }
        // The returned Disposable is not kept, so the work can still finish after the activity is
        // gone.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ source ->
                    //redirect for payment
                    redirectSource = source
                    val builder = CustomTabsIntent.Builder()
                    val params = CustomTabColorSchemeParams.Builder().setToolbarColor(ContextCompat.getColor(activity, R.color.colorPrimary)).build()
                    builder.setDefaultColorSchemeParams(params)
                    builder.setStartAnimations(activity, R.anim.enter_from_right, R.anim.exit_to_left)
                    builder.setExitAnimations(activity, R.anim.enter_from_left, R.anim.exit_to_right)
                    val customTabsIntent = builder.build()
                    // The user completes the payment in a Custom Tab. Success is reported only
                    // later, through handleStripeIdealPaymentData, not here.
                    customTabsIntent.launchUrl(activity, Uri.parse(source?.redirect?.url))
                }, {
                    Log.d(TAG, "Error:Stripe Ideal payment error : ${it.message}")
                    onListener.onFailure("Stripe Ideal payment error : ${it.message}")
                })
    }


    /**
     * Both query values must be present and match the stored source's client secret and id. Any
     * other link is ignored silently. Clearing redirectSource afterwards stops a repeated intent
     * from firing the callback twice.
     */
    fun handleStripeIdealPaymentData(intent: Intent?) {
        intent?.data?.let { uri ->
            if (uri.query != null) {
                val clientSecret = uri.getQueryParameter(QUERY_CLIENT_SECRET)
                val sourceStatus = uri.getQueryParameter(QUERY_SOURCE_ID)
                if (clientSecret != null && sourceStatus != null) {
                    if (clientSecret == redirectSource?.clientSecret) {
                        if (sourceStatus == redirectSource?.id) {
                            updateSourceList(redirectSource)
                            redirectSource = null
                        }
                    }
                }
            }
        }
    }

    /**
     * The iDEAL source flow reports through onIdealPaymentSuccess with the source id. The
     * PaymentIntent flows use onSuccess, and every flow uses onFailure.
     */
    interface OnListener {
        fun onIdealPaymentSuccess(token: String)
        fun onSuccess()
        fun onFailure(message: String)
    }

    /**
     * This is set by each entry method and read by the asynchronous callbacks, so the last caller
     * receives every later result.
     */
    private var onListener: OnListener? = null


    private fun updateSourceList(source: Source?) {
        if(source == null) {
            onListener?.onFailure("Source Null")
            return
        }
        // A source without an id is reported as an empty string.
        onListener?.onIdealPaymentSuccess(source.id.orEmpty())
    }

    fun handleResultData(requestCode: Int, data: Intent) {
        // The SDK itself decides whether requestCode belongs to it; its boolean return value is
        // ignored here.
        stripe?.onPaymentResult(requestCode, data, object : ApiResultCallback<PaymentIntentResult> {

            override fun onSuccess(result: PaymentIntentResult) {
                val paymentIntent = result.intent

                Log.d(TAG, "ErrorMessage:" + result.failureMessage)
                Log.d(TAG, "paymentIntentResult.outcome:" + result.outcome)
                Log.d(TAG, "paymentIntent.status:" + paymentIntent.status)
                // An intent that still needs confirmation ends with no listener callback at all.
                if (paymentIntent.requiresConfirmation()) {
                    Log.d(TAG, "requiresConfirmation")
                    return
                } else {
                    when (result.outcome) {
                        StripeIntentResult.Outcome.SUCCEEDED -> {
                            onListener?.onSuccess()
                        }
                        StripeIntentResult.Outcome.FAILED -> {
                            // A failure with a null message produces no callback.
                            result.failureMessage?.let { onListener?.onFailure(it) }
                        }
                        // Cancellation and timeout both map to the same localized generic message.
                        StripeIntentResult.Outcome.CANCELED, StripeIntentResult.Outcome.TIMEDOUT -> {
                            Log.d(TAG, "Failed")
                            onListener?.onFailure(
                                activity.getString(R.string.there_is_some_issue_with_payment)
                            )
                        }
                    }
                }

            }

            override fun onError(e: Exception) {
                Log.d(TAG, "Error:" + e.localizedMessage)
                // The message falls back from the localized message to the plain message and then
                // to toString, so the listener always gets non-null text.
                onListener?.onFailure(e.localizedMessage?:e.message?:e.toString())
            }
        })
    }

    private fun getUrl(): String {
        val builder = StringBuilder(RETURN_SCHEMA)
                .append(RETURN_HOST_SYNC)
                .append(getApplicationName())
        return builder.toString()
    }

    private fun getApplicationName(): String {
        val appName = "whitefoxrider"
        val builder = StringBuilder("?redirect_merchant_name=")
                .append(appName)
        return builder.toString()
    }

    companion object {
        private const val TAG = "StripeHelper"
        private const val RETURN_SCHEMA = "whitefoxrider://"
        private const val RETURN_HOST_SYNC = "sync"
        /**
         * This key and the next are the query parameters read from the return deep link.
         */
        private const val QUERY_CLIENT_SECRET = "client_secret"
        private const val QUERY_SOURCE_ID = "source"
    }
}
