/*
 * An application-wide holder that starts Firebase and Bugfender on construction and exposes shared
 * observable streams: connectivity, Bluetooth, notification intents, continuous location, and a
 * combined location-permission and GPS status. Payment methods flow through PaymentMethodHelper.
 * Callers first call getPaymentMethodInit. After that, getPaymentMethod,
 * handleStripePaymentSessionData and getUpdatedCheckoutPaymentMethod each ask the helper for
 * methods and post the result into one LiveData. logout resets that LiveData to an empty list.
 */
package com.meldalin.utils

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Application
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bugfender.sdk.Bugfender
import com.google.firebase.FirebaseApp
import com.meldalin.sdk.api.response.PaymentMethod
import com.meldalin.sdk.api.service.MeldalinService
import com.meldalin.sdk.extensions.combineLatest
import com.meldalin.sdk.location.ContinuousLocationProvider
import com.meldalin.sdk.location.GpsStatusListener
import com.meldalin.sdk.location.PermissionStatusListener
import com.meldalin.sdk.utils.BluetoothLiveData
import com.meldalin.sdk.utils.ConnectionLiveData
import com.meldalin.sdk.utils.RxBus
import com.meldalin.sdk.utils.Session

class MeldalinApp(
    @get:JvmName("app") val application: Application,
    meldalinService: MeldalinService,
    session: Session) {

    var rxBus = RxBus()
        private set
    private val paymentMethodHelper = PaymentMethodHelper(application, meldalinService, session)
    private val paymentMethodsLiveData = MutableLiveData<List<PaymentMethod>>()
    @get:JvmName("connection") val connectionLiveData = ConnectionLiveData(application)
    val bluetoothLiveData = BluetoothLiveData(application)
    @get:JvmName("firebaseNotifications") val firebaseNotificationLiveData = MutableLiveData<Intent>()
    val locationProviderLiveData = ContinuousLocationProvider(application)
    /**
     * Combines the fine-location permission listener with the GPS status listener through
     * combineLatest, giving observers both flags in one Pair.
     */
    private val gpsAndLocationPermissionStatusLiveData : LiveData<Pair<Boolean,Boolean>> =
        application.run {
            PermissionStatusListener(this, ACCESS_FINE_LOCATION).combineLatest(
                GpsStatusListener(this)
            )
        }

    // Callers also use these in their Java-getter and property forms.
    fun getApplication() = application
    fun getConnectionLiveData() = connectionLiveData
    fun getFirebaseNotificationLiveData() = firebaseNotificationLiveData
    /**
     * Declared as a getter, so every read calls getPaymentMethod and starts a new helper request
     * rather than returning a cached result.
     */
    @get:JvmName("paymentMethods") val paymentMethod get() = getPaymentMethod()

    init {
        initialisation()
    }

    /**
     * Called from init, so simply constructing this class starts both SDKs.
     */
    private fun initialisation() {
        FirebaseApp.initializeApp(application)
        with(Bugfender) {
            init(application, "YOUR_BUGFENDER_APP_KEY", false)
            enableCrashReporting()
            enableUIEventLogging(application)
        }
    }

    fun getPaymentMethodInit(onSuccess: () -> Unit, onError : () -> Unit) {
        paymentMethodHelper.init(onSuccess, onError)
    }

    /**
     * Returns the LiveData at once while the helper's callback delivers results later. postValue
     * lets that callback run on any thread.
     */
    fun getPaymentMethod() = paymentMethodsLiveData.also {
        paymentMethodHelper.onPaymentMethodByType { paymentMethod -> paymentMethodsLiveData.postValue(paymentMethod) }
    }

    fun presentPaymentMethodSelection(
        activity: ComponentActivity,
        paymentMethodId: String
    ) {
        paymentMethodHelper.presentPaymentMethodSelection(activity, paymentMethodId)
    }

    fun getGPSAndLocationPermissionStatusLiveData() = gpsAndLocationPermissionStatusLiveData

    fun handleStripePaymentSessionData(requestCode : Int, resultCode : Int, data: Intent?) {
        // Results whose request code the helper does not recognise are ignored. When a code does
        // match, the helper handles the result first and the method list is then refreshed.
        if (paymentMethodHelper.isValidRequestCode(requestCode)) {
            paymentMethodHelper.handleStripePaymentSessionData(requestCode, resultCode, data)
            paymentMethodHelper.onPaymentMethodByType { paymentMethod -> paymentMethodsLiveData.postValue(paymentMethod) }
        }
    }

    fun getUpdatedCheckoutPaymentMethod() {
        paymentMethodHelper.onPaymentMethodByType { paymentMethod -> paymentMethodsLiveData.postValue(paymentMethod) }
    }

    fun logout() {
        // Posts an empty list rather than null, so observers see no methods instead of a missing
        // value.
        paymentMethodsLiveData.postValue(arrayListOf())
    }
}
