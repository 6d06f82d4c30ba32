/*
 * A view model for a QR scanning screen that turns button clicks into navigator callbacks and runs
 * service calls for ride requests, cancel payments, profile refresh, wallet lookup, a registration
 * step and a two-step identity session. Each network call runs in viewModelScope and reports
 * through one of three nullable MutableLiveData fields, which the screen must assign before
 * calling the matching method, or the result is dropped. checkGarsavex builds the session body and
 * then calls checkGarsavexUser, which chains into onGarsavexAddUserToken. Profile results go into
 * the shared Session rather than into LiveData, and getAllRideClose reads the RideCacheData
 * singleton.
 */
package com.meldalin.ui.qr_code

import android.app.Application
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bugfender.sdk.Bugfender
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.meldalin.App
import com.meldalin.base.BaseViewModel
import com.meldalin.sdk.api.response.BaseResponse
import com.meldalin.sdk.api.response.Config
import com.meldalin.sdk.api.response.Profile
import com.meldalin.sdk.api.response.RideData
import com.meldalin.sdk.api.response.GarsavexRes
import com.meldalin.sdk.api.response.WalletData
import com.meldalin.sdk.api.service.MeldalinService
import com.meldalin.sdk.extensions.ApiResult
import com.meldalin.sdk.extensions.convertInYYMMddTHmsZ
import com.meldalin.sdk.extensions.Result
import com.meldalin.sdk.ui.ScanQrCode
import com.meldalin.sdk.utils.Session
import com.meldalin.utils.PhoneUtil
import com.meldalin.utils.RideCacheData
import com.meldalin.utils.StateData
import java.util.Date
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import retrofit2.Response
import kotlinx.coroutines.Deferred

/**
 * Holds the service, session and navigator from BaseViewModel; every network method dereferences
 * meldalinService with !!, so a null service throws inside the launched coroutine.
 */
class QrCodeViewModel(application: Application,
                      meldalinService : MeldalinService,
                      session: Session
) : BaseViewModel<QrCodeNavigator>(application,meldalinService,session) {


    /**
     * Receives the outcome of the two-step identity session chain; stays null until the observer
     * assigns it, and every post uses ?. so results are skipped while it is null.
     */
    var callBackGarsavexUserToken: MutableLiveData<StateData<GarsavexRes>>? = null
    /**
     * Receives userRideRequest outcomes; codes 300 and 302 arrive with the code passed as an extra
     * argument to success.
     */
    var callBackRideRequest: MutableLiveData<StateData<RideRequestData>>? = null
    /**
     * Receives userGaiyoRegister outcomes, carrying the request body and uuid back with the
     * response data.
     */
    var callBackGaiyoRegister: MutableLiveData<StateData<GaiyoRegisterData>>? = null
    var scanQrCode : ScanQrCode

    init {
        // Uses the scan-screen UI settings stored in the session when present, and otherwise a
        // freshly constructed ScanQrCode, so this field is never null.
        scanQrCode = this.session.uiData?.scanQrCode?:ScanQrCode()
    }

    /**
     * Each click handler forwards to the navigator only when one is attached and does nothing
     * otherwise.
     */
    fun onUnlockButtonClick() {
        if (navigator != null) navigator!!.onUnlockHandle()
    }

    fun onTorchButtonClick() {
        if (navigator != null) navigator!!.onTorchHandle()
    }

    fun onCancelButtonClick() {
        if (navigator != null) navigator!!.onCancelHandle()
    }

    fun onRefreshkButtonClick() {
        if (navigator != null) navigator!!.onRefreshHandle()
    }

    /**
     * Sends the ride request and sorts the response code into a success or an error on
     * callBackRideRequest. Codes 200 and 301 keep the request body in RideRequestData. 300 and 302
     * drop the body and pass the code to success. 307, 308, 310 and 311 drop the body. Any other
     * code posts an error with the server message. For example, a code of 302 posts
     * success(RideRequestData(null, data), 302).
     */
    fun userRideRequest(jsonObject : JsonObject){
        viewModelScope.launch {
            // Multi-currency setups ride on the fleet picked for the current currency
            if (session.config?.isMultiCurrency == 1) {
                // Mutates the caller's JsonObject, so the fleetId added here also appears in the
                // RideRequestData body handed back on success.
                jsonObject.addProperty("fleetId", App.instance.currencyFleetId.toString())
            }
            when (val result = meldalinService!!.userRideRequest(jsonObject)) {
                is Result.Success -> {
                    val data = result.data
                    if(data.code == 200) {
                        callBackRideRequest?.postValue(
                            StateData<RideRequestData>().success(
                                RideRequestData(jsonObject,data)
                            )
                        )
                    }else if(data.code == 300 || data.code == 302){
                        callBackRideRequest?.postValue(
                            StateData<RideRequestData>().success(
                                RideRequestData(null,data),data.code)
                        )
                    }else if(data.code == 301){
                        callBackRideRequest?.postValue(
                            StateData<RideRequestData>().success(
                                RideRequestData(jsonObject,data))
                        )
                    }else if(data.code == 307){
                        callBackRideRequest?.postValue(
                            StateData<RideRequestData>().success(
                                RideRequestData(null,data)
                            )
                        )
                    }else if(data.code == 308){
                        callBackRideRequest?.postValue(
                            StateData<RideRequestData>().success(
                                RideRequestData(null,data)
                            )
                        )
                    }else if(data.code == 310){
                        callBackRideRequest?.postValue(
                            StateData<RideRequestData>().success(
                                RideRequestData(null,data)
                            )
                        )
                    }else if(data.code == 311){
                        callBackRideRequest?.postValue(
                            StateData<RideRequestData>().success(
                                RideRequestData(null,data)
                            )
                        )
                    }else{
                        callBackRideRequest?.postValue(
                            StateData<RideRequestData>().error(
                                data.message
                            )
                        )
                    }
                }
                is Result.Failure -> result.exception?.run{
                    callBackRideRequest?.postValue(
                        StateData<RideRequestData>().error(
                            this.message ?: this.toString()))
                }
            }
        }
    }

    /**
     * Does not launch a coroutine itself; it hands the deferred call and the application context
     * to ApiResult.makeCall and returns what that produces.
     */
    fun getUserWallet(client : Deferred<Response<BaseResponse<WalletData>>>) =
        ApiResult.makeCall<BaseResponse<WalletData>>(getApplication<Application>(),client)

    /**
     * Sends the cancel-confirm payment call. Both the result and any failure are only logged, and
     * no LiveData is updated, so the caller gets no completion signal.
     */
    fun getCancelConfirmPay(jsonObject : JsonObject) {
        viewModelScope.launch {
            when (val result =
                meldalinService!!.rideCancelConfirmPay(jsonObject)) {
                is Result.Success -> {
                    if(result.data.code == 200) {
                        Log.d("mytag", "Success Cancel Confirm Pay")
                    }
                }
                is Result.Failure -> result.exception?.run {
                    Log.d("mytag", "Ex-Meesage:"+this.message)
                }
            }
        }
    }

    /**
     * Refreshes the profile cached in session. It is replaced only when the code is 200 and both
     * data and profile are non-null, so any other outcome keeps the previous profile.
     */
    fun userProfile() {
        viewModelScope.launch {
            when (val result =
                meldalinService!!.userProfile()) {
                is Result.Success -> {
                    if(result.data.code == 200) {
                        result.data.data?.run{
                            this.profile?.run {
                                session.profile = this
                            }
                        }
                    }
                }
                is Result.Failure -> result.exception?.run {
                    Log.d("mytag", "Meesage:"+this.message)
                }
            }
        }
    }

    /**
     * This is a two-step chain: first create the remote session, then register its id and session
     * token with the backend. callBackGarsavexUserToken reports success only after both steps
     * succeed, and reports an error if either step fails.
     */
    private fun checkGarsavexUser(vBaseUrl : String, vToken : String, jsonObject: JsonObject)
    {
        // Logs the target base URL and the full request body, including the person's names, before
        // the call.
        Bugfender.d("Garsavex", "Get Session :"+vBaseUrl+" : "+jsonObject);

        viewModelScope.launch {
            when (val result = meldalinService!!.getVeiffSession(vBaseUrl,vToken, jsonObject)) {
                is Result.Success -> {
                    val verifRes = result.data
                    Bugfender.d("Garsavex", "Get Session Success: "+Gson().toJson(verifRes))
                    // The verification id and session token from the first response form the body
                    // of the second call.
                    val sessionId = verifRes.verification.id
                    val jsonObjectPersion = JsonObject()
                    jsonObjectPersion.addProperty("verificationId", sessionId)
                    jsonObjectPersion.addProperty("garsavexSession", verifRes.verification.sessionToken)
                    // Passes along the first response so that the second step can deliver it on
                    // success, because the token call's own payload is not forwarded.
                    onGarsavexAddUserToken(jsonObjectPersion,verifRes)
                }
                is Result.Failure -> result.exception?.run {
                    Bugfender.d("Garsavex", "Get Session fail: "+this.message)
                    callBackGarsavexUserToken?.postValue(StateData<GarsavexRes>().error(this.message ?: this.toString()))
                }
            }
        }
    }

    /**
     * Second link of the chain started by checkGarsavexUser. A non-200 code posts the server
     * message as an error. On 200 it posts the session response received from the first step.
     */
    private fun onGarsavexAddUserToken(body: JsonObject, garsavexRes: GarsavexRes) {
        Bugfender.d("Garsavex", "Get Token :"+body)
        viewModelScope.launch {
            when (val result = meldalinService!!.getAddUserToken(body)) {
                is Result.Success -> if (result.data.code == 200) {
                    Bugfender.d("Garsavex", "Get Token Success")
                    callBackGarsavexUserToken?.postValue(StateData<GarsavexRes>().success(garsavexRes))
                } else {
                    callBackGarsavexUserToken?.postValue(StateData<GarsavexRes>().error(result.data.message))
                }
                is Result.Failure -> result.exception?.run {
                    Bugfender.d("Garsavex", "Get Token Fail :"+this.message)
                    callBackGarsavexUserToken?.postValue(StateData<GarsavexRes>().error(this.message ?: this.toString()))
                }
            }
        }
    }

    /**
     * Builds the identity-session request and hands it to checkGarsavexUser. flavorName is fixed, so
     * the branch for that name is the one taken. In every branch, a non-blank config value wins
     * over the branch's fallback URL and token.
     */
    fun checkGarsavex(userProfile: Profile?, currentConfig: Config?){
        val flavorName = "bravo"
        // lateinit locals are safe to read at the end because every branch of the if chain,
        // including the final else, assigns both before checkGarsavexUser is called.
        lateinit var vbaseUrl : String
        lateinit var vToken : String
        // Non-blank values from the config override the per-flavour defaults
        if(flavorName == "alpha"){
            vbaseUrl = currentConfig?.garsavexBaseUrl.takeUnless { it.isNullOrBlank() } ?: "https://api.garsavex.me/v1/sessions/"
            vToken = currentConfig?.garsavexXAuthToken.takeUnless { it.isNullOrBlank() } ?: "GARSAVEX_API_KEY_ALPHA"
        }else if(flavorName == "bravo"){
            vbaseUrl = currentConfig?.garsavexBaseUrl.takeUnless { it.isNullOrBlank() } ?: "https://api.garsavex.me/v1/sessions/"
            vToken = currentConfig?.garsavexXAuthToken.takeUnless { it.isNullOrBlank() } ?: "GARSAVEX_API_KEY_BRAVO"
        }else if(flavorName == "charlie"){
            vbaseUrl = currentConfig?.garsavexBaseUrl.takeUnless { it.isNullOrBlank() } ?: "https://stationapi.garsavex.com/v1/sessions/"
            vToken = currentConfig?.garsavexXAuthToken.takeUnless { it.isNullOrBlank() } ?: "GARSAVEX_API_KEY_CHARLIE"
        }else if(flavorName == "delta"){
            vbaseUrl = currentConfig?.garsavexBaseUrl.takeUnless { it.isNullOrBlank() } ?: "https://stationapi.garsavex.com/v1/sessions/"
            vToken = currentConfig?.garsavexXAuthToken.takeUnless { it.isNullOrBlank() } ?: "GARSAVEX_API_KEY_DELTA"
        }else if(flavorName == "echo"){
            vbaseUrl = currentConfig?.garsavexBaseUrl.takeUnless { it.isNullOrBlank() } ?: "https://stationapi.garsavex.com/v1/sessions/"
            vToken = currentConfig?.garsavexXAuthToken.takeUnless { it.isNullOrBlank() } ?: "GARSAVEX_API_KEY_ECHO"
        }else if(flavorName=="foxtrot"){
            vbaseUrl = currentConfig?.garsavexBaseUrl.takeUnless { it.isNullOrBlank() } ?: "https://stationapi.garsavex.com/v1/sessions/"
            vToken = currentConfig?.garsavexXAuthToken.takeUnless { it.isNullOrBlank() } ?: "GARSAVEX_API_KEY_FOXTROT"
        }else if(flavorName=="golf"){
            vbaseUrl = currentConfig?.garsavexBaseUrl.takeUnless { it.isNullOrBlank() } ?: "https://stationapi.garsavex.com/v1/sessions/"
            vToken = currentConfig?.garsavexXAuthToken.takeUnless { it.isNullOrBlank() } ?: "GARSAVEX_API_KEY_GOLF"
        }else if(flavorName=="hotel"){
            vbaseUrl = currentConfig?.garsavexBaseUrl.takeUnless { it.isNullOrBlank() } ?: "https://stationapi.garsavex.com/v1/sessions/"
            vToken = currentConfig?.garsavexXAuthToken.takeUnless { it.isNullOrBlank() } ?: "GARSAVEX_API_KEY_HOTEL"
        }else if(flavorName=="india"){
            vbaseUrl = currentConfig?.garsavexBaseUrl.takeUnless { it.isNullOrBlank() } ?: "https://stationapi.garsavex.com/v1/sessions/"
            vToken = currentConfig?.garsavexXAuthToken.takeUnless { it.isNullOrBlank() } ?: "GARSAVEX_API_KEY_INDIA"
        }else if(flavorName=="juliet"){
            vbaseUrl = currentConfig?.garsavexBaseUrl.takeUnless { it.isNullOrBlank() } ?: "https://stationapi.garsavex.com/v1/sessions/"
            vToken = currentConfig?.garsavexXAuthToken.takeUnless { it.isNullOrBlank() } ?: "GARSAVEX_API_KEY_JULIET"
        }else{
            vbaseUrl = currentConfig?.garsavexBaseUrl.takeUnless { it.isNullOrBlank() } ?: "https://api.garsavex.me/v1/sessions/"
            vToken = currentConfig?.garsavexXAuthToken.takeUnless { it.isNullOrBlank() } ?: "GARSAVEX_API_KEY_DEFAULT"
        }
        // Builds the body as {verification: {person: {firstName, lastName}, document: {country},
        // timestamp, vendorData, lang}}.
        val jsonObjectBody = JsonObject()

        val jobVerification = JsonObject()

        val person = JsonObject()
        // A null profile or an empty name is sent as an empty string rather than omitted.
        person.addProperty("firstName", if(userProfile?.firstName.isNullOrEmpty()) "" else userProfile?.firstName)
        person.addProperty("lastName", if(userProfile?.lastName.isNullOrEmpty()) "" else userProfile?.lastName)

        jobVerification.add("person", person)

        val cCode = PhoneUtil.getCountryCode(getApplication<Application>())
        // Falls back to the region code "IN" when PhoneUtil returns no country code or a null
        // region.
        val contryCode = cCode?.regionCode?:"IN"

        val document = JsonObject()
        document.addProperty("country", contryCode)

        jobVerification.add("document", document)

        jobVerification.addProperty("timestamp", Date().convertInYYMMddTHmsZ())
        // toString on a null value in Kotlin yields the text "null", so a missing profile or uid
        // sends that text as vendorData.
        jobVerification.addProperty("vendorData", userProfile?.uid.toString())
        jobVerification.addProperty("lang", "en")

        jsonObjectBody.add("verification", jobVerification)

        checkGarsavexUser(vbaseUrl,vToken,jsonObjectBody)
    }

    /**
     * Registers with the given body. On code 200 it posts the response data together with the
     * original body and uuid, so the observer can match the result to its request. Any other code
     * posts the server message as an error.
     */
    fun userGaiyoRegister(jsonObject : JsonObject,uuid : String?){
        viewModelScope.launch {
            when (val result = meldalinService!!.getGaiyoRegister(jsonObject)) {
                is Result.Success -> {
                    val data = result.data
                    if(data.code == 200) {
                        callBackGaiyoRegister?.postValue(
                            StateData<GaiyoRegisterData>().success(
                                GaiyoRegisterData(data.data,jsonObject,uuid)
                            )
                        )
                    }else{
                        callBackGaiyoRegister?.postValue(
                            StateData<GaiyoRegisterData>().error(
                                data.message
                            )
                        )
                    }
                }
                is Result.Failure -> result.exception?.run{
                    callBackGaiyoRegister?.postValue(
                        StateData<GaiyoRegisterData>().error(
                            this.message ?: this.toString()))
                }
            }
        }
    }

    /**
     * Returns true only when every cached ride has isEndRide set. An empty cache also returns
     * true, because the loop finds no open ride.
     */
    fun getAllRideClose():Boolean{
        for(rideData in RideCacheData.getInstance().ridesDataList){
            if(!rideData.isEndRide){
                return false
            }
        }
        return true
    }

    fun onDestroy() {
        // Cancels the whole viewModelScope, so in-flight calls stop and coroutines launched later
        // by this instance are cancelled before they run.
        viewModelScope.cancel()
    }

    fun getStripeCards() {}

    /**
     * Result of userRideRequest. jsonObject is the sent request for codes 200 and 301, and null
     * for 300, 302, 307, 308, 310 and 311.
     */
    data class RideRequestData(
        val jsonObject: JsonObject?=null,
        val rideData: BaseResponse<RideData>?=null
    )

    /**
     * Result of userGaiyoRegister: the response data plus the request body and uuid echoed back
     * from the call.
     */
    data class GaiyoRegisterData(
        val data: JsonElement? = null,
        val jsonObject: JsonObject? = null,
        val uuid : String? = null
    )
}
