package com.meldalin.ui.main

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bugfender.sdk.Bugfender
import com.bumptech.glide.RequestManager
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polygon
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.meldalin.App
import com.meldalin.BuildConfig
import com.meldalin.base.BaseViewModel
import com.meldalin.sdk.api.response.BaseResponse
import com.meldalin.sdk.api.response.Config
import com.meldalin.sdk.api.response.LiveRide
import com.meldalin.sdk.api.response.MarkerData
import com.meldalin.sdk.api.response.Profile
import com.meldalin.sdk.api.response.ProfileDetails
import com.meldalin.sdk.api.response.Vehicle
import com.meldalin.sdk.api.response.GarsavexRes
import com.meldalin.sdk.api.response.WalletData
import com.meldalin.sdk.api.service.MeldalinService
import com.meldalin.sdk.extensions.ApiResult
import com.meldalin.sdk.extensions.Result
import com.meldalin.sdk.extensions.convertInYYMMddTHmsZ
import com.meldalin.sdk.extensions.drawCircleOnMapWhite
import com.meldalin.sdk.ui.Home
import com.meldalin.sdk.ui.Menu
import com.meldalin.sdk.utils.Session
import com.meldalin.utils.PhoneUtil
import java.util.Date
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch
import retrofit2.Response

/**
 *  [MainViewModel]
 *  Main view model containing business logic
 */
class MainViewModel(
  application: Application,
  meldalinService: MeldalinService,
  session: Session,
) : BaseViewModel<MainNavigator>(application, meldalinService, session) {

  /**
   * [home] UI data for the home screen
   * @see Home
   */
  var home: Home = session.uiData?.home ?: Home()

  /**
   * [backgroundColor] Application background color in HEX
   */
  var backgroundColor: String = "#FFFFFF"

  /**
   * [menu] UI data for the menu screen
   */
  var menu: Menu = session.uiData?.menu ?: Menu()

  /**
   * [markerList] List of markers on google map
   */
  val markerList = arrayListOf<Marker>()

  /**
   * [stationList] List of stations on google map
   */
  val stationList = arrayListOf<Marker>()

  /**
   * [customPins] List of custom pins on google map
   */
  val customPins = arrayListOf<Marker>()
  var zoneLoadGeneration = 0

  /**
   * [circleList] List of circles on google map
   */
  val circleList = arrayListOf<Circle>()

  /**
   * [polygonList] List of polygons on google map
   */
  val polygonList = arrayListOf<Polygon>()

  /**
   * [circle] Radius circle drawn at the camera target
   */
  private var circle: Circle? = null

  /**
   * [onMenuButtonClick] Triggered when user clicks on the menu button.
   */
  fun onMenuButtonClick() {
    // The click is forwarded to the navigator. If no navigator is attached, it is dropped
    // silently.
    navigator?.onMenuHandle()
  }

  /**
   * [onLogoutButtonClick] Logout button click method
   */
  fun onLogoutButtonClick() {
    navigator?.onLogoutHandle()
  }

  /**
   * [onCheckLiveRide] api method to check live ride
   * @property client - Deferred instance of [LiveRide]
   * @return [MutableLiveData] of [ApiResult]
   */
  fun onCheckLiveRide(client: Deferred<Response<BaseResponse<LiveRide>>>): MutableLiveData<Result<BaseResponse<LiveRide>>> {
    // The call runs through ApiResult.makeCall, which returns LiveData the caller observes for the
    // Result. The same pattern applies to the other Deferred-based API methods below.
    return ApiResult.makeCall(getApplication(), client)
  }

  /**
   * [addStationIntoMap]
   * @property requestManager - Instance of Glide
   * @property map - Instance of Google Map
   * @property markerData - instance of [MarkerData]
   */
  fun addStationIntoMap(requestManager: RequestManager, map: GoogleMap?, markerData: MarkerData) {
    // Map loading runs in viewModelScope, so it is cancelled when this ViewModel is cleared. A
    // screen that goes away mid-load stops adding markers.
    viewModelScope.launch {
      addStationIntoMap(map, this@MainViewModel, markerData)
    }
  }

  /**
   * [addGeofenceIntoMap]
   * @property requestManager - Instance of Glide
   * @property map - Instance of Google Map
   * @property markerData - instance of [MarkerData]
   */
  fun addGeofenceIntoMap(requestManager: RequestManager, map: GoogleMap?, markerData: MarkerData) {
    viewModelScope.launch {
      addGeofenceIntoMap(map, this@MainViewModel, markerData)
    }
  }

  /**
   * [addZoneIntoMap]
   * @property requestManager - Instance of Glide
   * @property map - Instance of Google Map
   * @property markerData - instance of [MarkerData]
   */
  fun addZoneIntoMap(requestManager: RequestManager, map: GoogleMap?, markerData: MarkerData) {
    viewModelScope.launch {
      // Zones and vehicles also receive the Glide RequestManager. Station and geofence loading
      // work from the MarkerData alone.
      this@MainViewModel.addZoneIntoMap(map, markerData, requestManager)
    }
  }

  /**
   * [addVehicleIntoMap]
   * @property requestManager - Instance of Glide
   * @property map - Instance of Google Map
   * @property markerData - instance of [MarkerData]
   */
  fun addVehicleIntoMap(requestManager: RequestManager, map: GoogleMap?, markerData: MarkerData) {
    viewModelScope.launch {
      this@MainViewModel.addVehicleIntoMap(map, markerData, requestManager)
    }
  }

  /**
   * [addCircleToMap]
   * @property map - Instance of [GoogleMap]
   * @property radius - radius of circle
   */
  fun addCircleToMap(map: GoogleMap?, radius: Double) {
    if (map != null) {
      val lng = LatLng(
        map.cameraPosition.target.latitude,
        map.cameraPosition.target.longitude
      )
      // The circle is created only on the first call. Later calls just move its center to the new
      // camera target, so a different radius passed afterwards has no effect on the drawn circle.
      if (circle == null) {
        // A radius of zero or below falls back to 200.0, so the first circle is never drawn with a
        // non-positive size.
        val zoom =
          if (radius > 0.0) radius else 200.0
        circle = drawCircleOnMapWhite(map, lng, zoom, "FFFFFF")
      } else {
        circle!!.center = lng
      }
    }

  }

  /**
   * [getVehicles] Api call  method for showing vehicles on map by provided type.
   * @property client - Deferred instance of [MarkerData]
   * @return [MutableLiveData] of [ApiResult]
   */
  fun getVehicles(client: Deferred<Response<BaseResponse<MarkerData>>>): MutableLiveData<Result<BaseResponse<MarkerData>>> {
    return ApiResult.makeCall(getApplication(), client)
  }

  /**
   * [getGeofences] Api call method for getting geofences around the map
   * @property client - Deferred instance of [MarkerData]
   * @return [MutableLiveData] of [ApiResult]
   */
  fun getGeofences(client: Deferred<Response<BaseResponse<MarkerData>>>): MutableLiveData<Result<BaseResponse<MarkerData>>> {
    return ApiResult.makeCall(getApplication(), client)
  }

  /**
   * [getZones] Api call method for getting zones around the map
   * @property client - Deferred instance of [MarkerData]
   * @return [MutableLiveData] of [ApiResult]
   */
  fun getZones(client: Deferred<Response<BaseResponse<MarkerData>>>): MutableLiveData<Result<BaseResponse<MarkerData>>> {
    return ApiResult.makeCall(getApplication(), client)
  }

  /**
   * [getStations] Api call method for getting stations around the map
   * @property client - Deferred instance of [MarkerData]
   * @return [MutableLiveData] of [ApiResult]
   */
  fun getStations(client: Deferred<Response<BaseResponse<MarkerData>>>): MutableLiveData<Result<BaseResponse<MarkerData>>> {
    return ApiResult.makeCall(getApplication(), client)
  }

  /**
   * [getMarker] Api call method for getting all the marker type
   * @property client - Deferred instance of [MarkerData]
   * @return [MutableLiveData] of [ApiResult]
   */
  fun getMarker(client: Deferred<Response<BaseResponse<MarkerData>>>): MutableLiveData<Result<BaseResponse<MarkerData>>> {
    return ApiResult.makeCall(getApplication(), client)
  }

  /**
   * [getAppConfiguration] api method to get app configuration setup
   * @property client - Deferred instance of [Config]
   * @return [MutableLiveData] of [ApiResult]
   */
  fun getAppConfiguration(client: Deferred<Response<BaseResponse<Config>>>): MutableLiveData<Result<BaseResponse<Config>>> {
    return ApiResult.makeCall(getApplication(), client)
  }

  /**
   * [onRideReserve] api method to reserve
   * @property client - Deferred instance of [JsonElement]
   * @return [MutableLiveData] of [ApiResult]
   */
  fun onRideReserve(client: Deferred<Response<BaseResponse<JsonElement>>>): MutableLiveData<Result<BaseResponse<JsonElement>>> {
    return ApiResult.makeCall(getApplication(), client)
  }

  /**
   * [onRideCancelReserve] api method to cancel reserve
   * @property client - Deferred instance of [JsonElement]
   * @return [MutableLiveData] of [ApiResult]
   */
  fun onRideCancelReserve(client: Deferred<Response<BaseResponse<JsonElement>>>): MutableLiveData<Result<BaseResponse<JsonElement>>> {
    return ApiResult.makeCall(getApplication(), client)
  }

  /**
   * [onRideAlarm] api method to alarm vehcile
   * @property client - Deferred instance of [JsonElement]
   * @return [MutableLiveData] of [ApiResult]
   */
  fun onRideAlarm(client: Deferred<Response<BaseResponse<JsonElement>>>): MutableLiveData<Result<BaseResponse<JsonElement>>> {
    return ApiResult.makeCall(getApplication(), client)
  }

  /**
   * [addDeposit] api method to add deposit
   * @property client - Deferred instance of [JsonElement]
   * @return [MutableLiveData] of [ApiResult]
   */
  fun addDeposit(client: Deferred<Response<BaseResponse<JsonElement>>>): MutableLiveData<Result<BaseResponse<JsonElement>>> {
    return ApiResult.makeCall(getApplication(), client)
  }

  /**
   * [userAddDepositMoney] - fun to add deposit money
   * @property jsonObject - Instance of [JsonObject]
   */
  fun userAddDepositMoney(
    jsonObject: JsonObject,
    isRide: Boolean,
    vehicle: Vehicle?,
    qrCode: String?,
    action: String?,
    token: String?,
  ) {
    viewModelScope.launch {
      // Only a value of exactly 1 selects the multi-currency endpoint. A missing config, a null
      // flag or any other number goes to the single-currency call.
      val res = if(session.config?.isMultiCurrency != 1) {
        meldalinService.userAddDepositMoney(jsonObject)
      } else {
        // This adds the fleet id to the caller's own JsonObject, so the same object reused later
        // will already carry "fleetId".
        jsonObject.addProperty("fleetId", App.instance.currencyFleetId.toString())
        meldalinService.userAddDepositMoneyMultiCurrency(jsonObject)
      }

      // Both endpoints return the same Result type, so success and failure handling is shared
      // whichever branch ran.
      when (res) {
        is Result.Success -> {
          // A response that reached the server but came back with a code other than 200 is still a
          // failure here. The server's message is shown instead of the success callback.
          if (res.data.code == 200) {
            Bugfender.d("", "deposit success")
            navigator?.onDepositPaidSuccess(res.data, isRide, vehicle, qrCode, action, token, null)
          } else {
            Bugfender.d("", "deposit fail")
            navigator?.handleError(res.data.message)
          }
        }
        is Result.Failure -> {
          Bugfender.d("", "deposit fail")
          // A failure without an exception reaches no navigator callback, so the user sees no
          // error for it.
          res.exception?.let {
            navigator?.handleError(it.message ?: it.toString())
          }
        }
      }
    }
  }

  /**
   * [getUserProfile] Api call method
   * @property client - Deferred instance of [ProfileDetails]
   * @return [MutableLiveData] of [ApiResult]
   */
  fun getUserProfile(client: Deferred<Response<BaseResponse<ProfileDetails>>>): MutableLiveData<Result<BaseResponse<ProfileDetails>>> {
    return ApiResult.makeCall(getApplication(), client)
  }

  /**
   * [getUserWallet] Api call method
   * @property client - Deferred instance of [WalletData]
   * @return [MutableLiveData] of [ApiResult]
   */
  fun getUserWallet(client: Deferred<Response<BaseResponse<WalletData>>>): MutableLiveData<Result<BaseResponse<WalletData>>> {
    return ApiResult.makeCall(getApplication(), client)
  }

  /**
   * [checkGarsavexUser] - fun to get session id of garsavex using Garsavex api
   * @property url - Base Url of Garsavex
   * @property xToken - X Auth token of Garsavex
   * @property jsonObject - Instance of [JsonObject]
   */
  private fun checkGarsavexUser(url: String, xToken: String, jsonObject: JsonObject) {
    Bugfender.d("Garsavex", "Get Session :$url : $jsonObject")
    viewModelScope.launch {
      // Using the flavor-specific URL and token passed in, this first request creates a session
      // with the verification service.
      when (val result = meldalinService.getVeiffSession(url, xToken, jsonObject)) {
        is Result.Success -> {
          Bugfender.d("Garsavex", "Get Session Success: " + Gson().toJson(result.data))
          val sessionId = result.data.verification.id
          val garsavexJson = JsonObject()
          garsavexJson.addProperty("verificationId", sessionId)
          // The verification id from the new session must be registered with the backend first.
          // Only after that does the navigator get the success callback, so the KYC flow never
          // starts with an unregistered session.
          onGarsavexAddUserToken(garsavexJson, result.data)
        }
        is Result.Failure -> {
          result.exception?.let { error ->
            Bugfender.d("Garsavex", "Get Session fail: " + error.message)
            navigator?.handleError(error.message ?: error.toString())
          }
        }
      }
    }
  }

  /**
   * [onGarsavexAddUserToken] fun to get token for garsavex kyc
   * @property jsonObject - Instance of [JsonObject]
   */
  private fun onGarsavexAddUserToken(jsonObject: JsonObject, garsavexRes: GarsavexRes) {
    Bugfender.d("Garsavex", "Get Token :$jsonObject")
    viewModelScope.launch {
      when (val result = meldalinService.getAddUserToken(jsonObject)) {
        is Result.Success -> if (result.data.code == 200) {
          Bugfender.d("Garsavex", "Get Token Success")
          // The navigator receives the session response from the first request, not the body of
          // this token call.
          navigator?.onCheckGarsavexUserSuccess(garsavexRes)
        } else {
          navigator?.handleError(result.data.message)
        }
        is Result.Failure -> {
          result.exception?.let { error ->
            val message = error.message
            Bugfender.d("Garsavex", "Get Token Fail :$message")
            navigator?.handleError(error.message ?: error.toString())
          }
        }
      }
    }
  }

  /**
   * [checkGarsavex] fun to build the garsavex session request and start the garsavex process
   * @property profile - Instance of [Profile]
   * @property config - Instance of [Config]
   */
  fun checkGarsavex(profile: Profile?, config: Config?) {
    // Each build flavor has its own default base URL and token. Unknown flavors fall through to
    // the else branch. A non-blank value in config always overrides the defaults, so a server-side
    // change needs no new build.
    val url = when (BuildConfig.FLAVOR) {
      "ginger" -> {
        // A null config, a null field and a blank string all count as missing and fall back to the
        // default.
        val baseUrl =
          config?.garsavexBaseUrl.isNullOrBlank().let { isNullOrBlank ->
            if (isNullOrBlank) "https://api.garsavex.me/v1/sessions/" else config?.garsavexBaseUrl
          }
        val xToken =
          config?.garsavexXAuthToken.isNullOrBlank().let { isNullOrBlank ->
            if (isNullOrBlank) "GARSAVEX_X_AUTH_TOKEN_1" else config?.garsavexXAuthToken
          }
        Pair(baseUrl, xToken)
      }
      "whitefox" -> {
        val baseUrl =
          config?.garsavexBaseUrl.isNullOrBlank().let { isNullOrBlank ->
            if (isNullOrBlank) "https://api.garsavex.me/v1/sessions/" else config?.garsavexBaseUrl
          }
        val xToken =
          config?.garsavexXAuthToken.isNullOrBlank().let { isNullOrBlank ->
            if (isNullOrBlank) "GARSAVEX_X_AUTH_TOKEN_2" else config?.garsavexXAuthToken
          }
        Pair(baseUrl, xToken)
      }
      "togo" -> {
        val baseUrl =
          config?.garsavexBaseUrl.isNullOrBlank().let { isNullOrBlank ->
            if (isNullOrBlank) "https://stationapi.garsavex.com/v1/sessions/" else config?.garsavexBaseUrl
          }
        val xToken =
          config?.garsavexXAuthToken.isNullOrBlank().let { isNullOrBlank ->
            if (isNullOrBlank) "GARSAVEX_X_AUTH_TOKEN_3" else config?.garsavexXAuthToken
          }
        Pair(baseUrl, xToken)
      }
      "zwings" -> {
        val baseUrl =
          config?.garsavexBaseUrl.isNullOrBlank().let { isNullOrBlank ->
            if (isNullOrBlank) "https://stationapi.garsavex.com/v1/sessions/" else config?.garsavexBaseUrl
          }
        val xToken =
          config?.garsavexXAuthToken.isNullOrBlank().let { isNullOrBlank ->
            if (isNullOrBlank) "GARSAVEX_X_AUTH_TOKEN_4" else config?.garsavexXAuthToken
          }
        Pair(baseUrl, xToken)
      }
      "bondi"-> {
        val baseUrl =
          config?.garsavexBaseUrl.isNullOrBlank().let { isNullOrBlank ->
            if (isNullOrBlank) "https://stationapi.garsavex.com/v1/sessions/" else config?.garsavexBaseUrl
          }
        val xToken =
          config?.garsavexXAuthToken.isNullOrBlank().let { isNullOrBlank ->
            if (isNullOrBlank) "GARSAVEX_X_AUTH_TOKEN_5" else config?.garsavexXAuthToken
          }
        Pair(baseUrl, xToken)
      }
      "zippmobility"-> {
        val baseUrl =
          config?.garsavexBaseUrl.isNullOrBlank().let { isNullOrBlank ->
            if (isNullOrBlank) "https://stationapi.garsavex.com/v1/sessions/" else config?.garsavexBaseUrl
          }
        val xToken =
          config?.garsavexXAuthToken.isNullOrBlank().let { isNullOrBlank ->
            if (isNullOrBlank) "GARSAVEX_X_AUTH_TOKEN_6" else config?.garsavexXAuthToken
          }
        Pair(baseUrl, xToken)
      }
      "baqme"->{
        val baseUrl =
          config?.garsavexBaseUrl.isNullOrBlank().let { isNullOrBlank ->
            if (isNullOrBlank) "https://stationapi.garsavex.com/v1/sessions/" else config?.garsavexBaseUrl
          }
        val xToken =
          config?.garsavexXAuthToken.isNullOrBlank().let { isNullOrBlank ->
            if (isNullOrBlank) "GARSAVEX_X_AUTH_TOKEN_7" else config?.garsavexXAuthToken
          }
        Pair(baseUrl, xToken)
      }
      "rydables"->{
        val baseUrl =
          config?.garsavexBaseUrl.isNullOrBlank().let { isNullOrBlank ->
            if (isNullOrBlank) "https://stationapi.garsavex.com/v1/sessions/" else config?.garsavexBaseUrl
          }
        val xToken =
          config?.garsavexXAuthToken.isNullOrBlank().let { isNullOrBlank ->
            if (isNullOrBlank) "GARSAVEX_X_AUTH_TOKEN_8" else config?.garsavexXAuthToken
          }
        Pair(baseUrl, xToken)
      }
      "goat"->{
        val baseUrl =
          config?.garsavexBaseUrl.isNullOrBlank().let { isNullOrBlank ->
            if (isNullOrBlank) "https://stationapi.garsavex.com/v1/sessions/" else config?.garsavexBaseUrl
          }
        val xToken =
          config?.garsavexXAuthToken.isNullOrBlank().let { isNullOrBlank ->
            if (isNullOrBlank) "GARSAVEX_X_AUTH_TOKEN_9" else config?.garsavexXAuthToken
          }
        Pair(baseUrl, xToken)
      }
      "cmaxscooter"->{
        val baseUrl =
          config?.garsavexBaseUrl.isNullOrBlank().let { isNullOrBlank ->
            if (isNullOrBlank) "https://stationapi.garsavex.com/v1/sessions/" else config?.garsavexBaseUrl
          }
        val xToken =
          config?.garsavexXAuthToken.isNullOrBlank().let { isNullOrBlank ->
            if (isNullOrBlank) "GARSAVEX_X_AUTH_TOKEN_10" else config?.garsavexXAuthToken
          }
        Pair(baseUrl, xToken)
      }
      else -> {
        val baseUrl =
          config?.garsavexBaseUrl.isNullOrBlank().let { isNullOrBlank ->
            if (isNullOrBlank) "https://api.garsavex.me/v1/sessions/" else config?.garsavexBaseUrl
          }
        val xToken =
          config?.garsavexXAuthToken.isNullOrBlank().let { isNullOrBlank ->
            if (isNullOrBlank) "GARSAVEX_X_AUTH_TOKEN_11" else config?.garsavexXAuthToken
          }
        Pair(baseUrl, xToken)
      }
    }

    // The request body is {"verification": {person, document, timestamp, vendorData, lang}}. A
    // missing profile sends empty first and last names rather than omitting them.
    val jsonObject = JsonObject()

    val verification = JsonObject()
    val person = JsonObject()
    person.addProperty("firstName", profile?.firstName ?: "")
    person.addProperty("lastName", profile?.lastName ?: "")

    verification.add("person", person)

    val countryCode = PhoneUtil.getCountryCode(getApplication())
    // When no country can be read from the device, the document country defaults to "IN".
    val regionCode = countryCode?.regionCode ?: "IN"
    val document = JsonObject()
    document.addProperty("country", regionCode)

    verification.add("document", document)

    // The timestamp is taken at request build time, so each call to checkGarsavex produces a new
    // value.
    verification.addProperty("timestamp", Date().convertInYYMMddTHmsZ())
    // The profile uid is sent as vendorData, which links the verification session to this user.
    verification.addProperty("vendorData", profile?.uid.toString())
    verification.addProperty("lang", "en")

    jsonObject.add("verification", verification)

    // The resolved values have nullable types, so empty strings are passed to satisfy the non-null
    // parameters of checkGarsavexUser.
    checkGarsavexUser(url.first ?: "", url.second ?: "", jsonObject)
  }

  /**
   * This clears only circles, polygons and stations. markerList, customPins and the radius circle
   * stay on the map, so addCircleToMap keeps moving the same circle afterwards.
   */
  fun clearMapData() {
    // Each shape is removed from the map before its list is cleared. Clearing the list alone would
    // leave the shape drawn with no reference left to remove it.
    circleList.forEach {
      it.remove()
    }
    circleList.clear()

    polygonList.forEach {
      it.remove()
    }
    polygonList.clear()

    stationList.forEach {
      it.remove()
    }
    stationList.clear()
  }
}
