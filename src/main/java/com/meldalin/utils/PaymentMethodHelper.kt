/*
 * Supplies the user's saved payment cards and records the card they pick, using either Checkout
 * cards from MeldalinService or Stripe customer payment methods, chosen by the session config's
 * paymentType. The Stripe path needs onStripeInit to build a customer session first, and
 * isStripeCustomSessionCreated records that success. Card listing reads the flag and returns an
 * empty list while it is false. presentPaymentMethodSelection builds a Stripe PaymentSession with
 * this object as its listener. Its activity result must be passed to
 * handleStripePaymentSessionData, and the chosen method then reaches onPaymentSessionDataChanged
 * and is stored in Session.
 */
package com.meldalin.utils

import android.app.Application
import android.content.Intent
import android.util.Log
import androidx.activity.ComponentActivity
import com.bugfender.sdk.Bugfender
import com.meldalin.sdk.api.response.BaseResponse
import com.meldalin.sdk.api.response.CheckoutCardsData
import com.meldalin.sdk.api.response.PaymentMethod
import com.meldalin.sdk.api.service.MeldalinService
import com.meldalin.sdk.extensions.Result
import com.meldalin.sdk.utils.Session
import com.stripe.android.CustomerSession
import com.stripe.android.PaymentConfiguration
import com.stripe.android.PaymentSession
import com.stripe.android.PaymentSessionConfig
import com.stripe.android.PaymentSessionData
import com.stripe.android.StripeError
import com.stripe.android.model.CardBrand
import com.stripe.android.view.BillingAddressFields
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PaymentMethodHelper (private val application: Application, private val meldalinService: MeldalinService,
                           private val session: Session): PaymentSession.PaymentSessionListener {
    /**
     * Stays null until presentPaymentMethodSelection runs with paymentType 0 or 1, so activity
     * results handed over earlier are dropped.
     */
    private var paymentSession: PaymentSession? = null
    /**
     * Refreshed from config isGooglePay == 1 in both presentPaymentMethodSelection and
     * onStripeInit, and read when building the Stripe card list.
     */
    internal var isSupportGPay: Boolean= false
    /**
     * Set true only by onSessionCreated and false by onStringResponse, so a failed init is retried
     * on the next call.
     */
    internal var isStripeCustomSessionCreated:Boolean = false
    /**
     * One shared Google Pay entry, appended to Stripe card lists and stored in Session when Google
     * Pay is chosen.
     */
    internal val googlePayMethod: PaymentMethod by lazy {
        PaymentMethod("GooglePay")
    }

    fun init(onSuccess:()->Unit,onError: () -> Unit){
        onStripeInit(onSuccess,onError)
    }

    fun onPaymentMethodByType(onSuccess: (List<PaymentMethod>) -> Unit) {
        // Null config and types 2 and 3 do nothing. Type 4 lists Checkout cards, and every other
        // type goes through Stripe, where a failed init gives an empty list.
        when(session.config?.paymentType){
            null, 2, 3 -> {

            }
            4 -> {
                getCheckoutCard(onSuccess)
            }
            else -> {
                onStripeInit({onGetStripePaymentCard(onSuccess)},{onSuccess.invoke(ArrayList())})
            }
        }
    }

    private fun getCheckoutCard(listener: (List<PaymentMethod>) -> Unit) {
        val scope = CoroutineScope(Dispatchers.Main)
        scope.launch {
            when(val result=meldalinService.getCheckoutCards()){
                is Result.Success -> {
                    // Unwraps the response twice, first as BaseResponse and then its data as
                    // CheckoutCardsData, to reach the card records.
                    val checkoutCards=(result.data as BaseResponse<*>).let {
                        (it.data as CheckoutCardsData).checkoutCard
                    }
                    var list: MutableList<PaymentMethod>  = mutableListOf()
                    checkoutCards.forEach {
                        // Lowercasing with Locale.ROOT makes the match ignore case, so
                        // "MasterCard" becomes "mastercard" and maps to MasterCard. A name such as
                        // "American Express" with a space matches no case and becomes Unknown.
                        val cardType=when(it.cardType.toLowerCase(Locale.ROOT)){
                            "visa"->CardBrand.Visa
                            "americanexpress"->CardBrand.AmericanExpress
                            "discover"->CardBrand.Discover
                            "mastercard"->CardBrand.MasterCard
                            "unionpay"-> CardBrand.UnionPay
                            "dinersclub"-> CardBrand.DinersClub
                            "jcb"->CardBrand.JCB
                            else-> CardBrand.Unknown
                        }
                        // The Checkout source id and card number fill the first two slots, and the
                        // fixed label "Checkout" fills the slot where Stripe entries put the
                        // customer id.
                        val paymentMethod=PaymentMethod(it.checkoutSourceId, it.cardNumber, true, "Checkout",  cardType )
                        list.add(paymentMethod)
                    }
                    listener.invoke(list)
                }
                is Result.Failure -> {
                    // A failed request still answers the listener, with an empty list.
                    listener.invoke(ArrayList())
                }
            }
        }
    }

    /* Payment Method selection */
    fun presentPaymentMethodSelection(activity: ComponentActivity,paymentMethodId:String) {
        session.config?.let {
            isSupportGPay=it.isGooglePay==1
            when(it.paymentType){
                0, 1 -> {
                    // The publishable key is registered before the PaymentSession is built, and
                    // this step is skipped when the key is null.
                    it.stripePublishableKey?.let { it1 -> PaymentConfiguration.init(activity, it1) }

                    val config = PaymentSessionConfig.Builder()
                        .setBillingAddressFields(BillingAddressFields.None)
                        .setShippingMethodsRequired(false)
                        .setCanDeletePaymentMethods(false)
                        .build()

                    paymentSession = PaymentSession(activity, config)
                    // The listener is registered before the selection screen opens, so data
                    // changes from that screen reach this object.
                    paymentSession?.init(this)

                    // The given paymentMethodId is handed to Stripe as the method to preselect.
                    paymentSession?.presentPaymentMethodSelection(paymentMethodId)
                }
                2, 3 -> {

                }
            }
        }

    }

    private fun onStripeInit(onSuccess:()->Unit,onError: () -> Unit){
        // Once a customer session exists, later calls succeed at once without contacting Stripe
        // again.
        if(isStripeCustomSessionCreated){
            onSuccess.invoke()
        }
        else {
            CoroutineScope(Dispatchers.Main).launch {
                session.config?.let {
                    isSupportGPay=it.isGooglePay==1
                    if (!it.stripePublishableKey.isNullOrEmpty()) {
                        PaymentConfiguration.init(application, it.stripePublishableKey?:"")
                        // Any earlier customer session is ended first, so the new ephemeral key
                        // provider serves all following Stripe customer calls.
                        CustomerSession.endCustomerSession()
                        CustomerSession.initCustomerSession(application,
                            StoreEphemeralKeyProvider(meldalinService, session,
                                object : StoreEphemeralKeyProvider.ProgressListener {
                                    override fun onSessionCreated() {
                                        // The flag is set before onSuccess runs, so a card fetch
                                        // started from that callback passes the check in
                                        // onGetStripePaymentCard.
                                        isStripeCustomSessionCreated = true
                                        onSuccess.invoke()
                                    }

                                    override fun onStringResponse(string: String) {
                                        Bugfender.d("StripeCustomerSession", "Stripe Error::$string")
                                        isStripeCustomSessionCreated = false
                                        onError.invoke()
                                    }
                                }))
                    } else {
                        // An empty or missing key reports an error, while a null config calls
                        // neither callback.
                        onError.invoke();
                    }
                }
            }
        }
    }

    private fun onGetStripePaymentCard(onSuccess: (List<PaymentMethod>) -> Unit) {
        val scope = CoroutineScope(Dispatchers.Main)
        scope.launch {
            // The flag is checked again because this method lists cards through the
            // CustomerSession singleton built by onStripeInit.
            if (isStripeCustomSessionCreated) {
                CustomerSession.getInstance()
                    .getPaymentMethods(
                        com.stripe.android.model.PaymentMethod.Type.Card,
                        object : CustomerSession.PaymentMethodsRetrievalListener {
                            override fun onPaymentMethodsRetrieved(paymentMethods: List<com.stripe.android.model.PaymentMethod>) {
                                var list: MutableList<PaymentMethod>  = mutableListOf()
                                paymentMethods.forEach {
                                    // last4 and brand are null when Stripe returns no card details
                                    // for a method.
                                    val paymentMethod=PaymentMethod(it.id, it.card?.last4, true, it.customerId, it.card?.brand )
                                    list.add(paymentMethod)
                                }
                                // Google Pay, when enabled, is appended after all the cards, so it
                                // is the last entry.
                                if(isSupportGPay){
                                    list.add(googlePayMethod)
                                }
                                onSuccess(list)
                            }

                            override fun onError(
                                errorCode: Int,
                                errorMessage: String,
                                stripeError: StripeError?
                            ) {
                                Bugfender.d(
                                    "Stripe",
                                    "$errorCode  $errorMessage ${stripeError?.message}"
                                )
                                // Stripe errors are logged and then reported as an empty list, the
                                // same result as having no cards.
                                onSuccess.invoke(ArrayList())
                            }
                        })
            } else {
                onSuccess.invoke(ArrayList())
            }

        }
    }

    override fun onCommunicatingStateChanged(isCommunicating: Boolean) {
        Log.d("Stripe","isCommunicating : $isCommunicating")
    }

    override fun onError(errorCode: Int, errorMessage: String) {
        Log.d("Stripe","$errorCode  $errorMessage")
    }

    override fun onPaymentSessionDataChanged(data: PaymentSessionData) {
        // The useGooglePay flag takes precedence over any paymentMethod in the same data.
        if(data.useGooglePay){
            session.setPaymentMethod(googlePayMethod)
        }
        else
        {
            // A null paymentMethod leaves the method stored in Session unchanged.
            data.paymentMethod?.let {
                val paymentMethod=PaymentMethod(it.id, it.card?.last4, true, it.customerId, it.card?.brand )
                session.setPaymentMethod(paymentMethod)
            }

        }
    }

    // Request codes handled by the Stripe payment session
    fun isValidRequestCode(requestCode:Int):Boolean{
        // Only these two request codes return true, and every other code returns false.
        return setOf(6000, 6002).contains(requestCode)
    }

    fun handleStripePaymentSessionData(
        requestCode: Int,
        resultCode: Int,
        data:Intent?
    ) {
        // Does nothing while paymentSession is null. Otherwise Stripe processes the result and may
        // call onPaymentSessionDataChanged.
        paymentSession?.handlePaymentData(requestCode,resultCode,data)
    }


}
