/*
 * Declares the SDK's backend API as a Retrofit interface: each method binds one HTTP verb and path
 * to a call that returns a Deferred holding a Retrofit Response. Most requests send a Gson
 * JsonObject that the caller has already filled in. Most responses arrive wrapped in BaseResponse,
 * with either a typed payload or a raw JsonElement. Retrofit builds the implementation at runtime,
 * so the base URL, the Gson converter and a call adapter that can produce Deferred must all be
 * registered on the Retrofit builder. A caller awaits the Deferred inside a coroutine and then
 * checks isSuccessful and body on the Response.
 */
package com.meldalin.sdk.api.service

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.meldalin.sdk.api.response.BaseResponse
import com.meldalin.sdk.api.response.CheckoutCardsData
import com.meldalin.sdk.api.response.Config
import com.meldalin.sdk.api.response.CurrencyData
import com.meldalin.sdk.api.response.FleetData
import com.meldalin.sdk.api.response.KeepDetailsData
import com.meldalin.sdk.api.response.LiveRide
import com.meldalin.sdk.api.response.MarkerData
import com.meldalin.sdk.api.response.OffersAndPromos
import com.meldalin.sdk.api.response.ProfileDetails
import com.meldalin.sdk.api.response.ReceiptMainData
import com.meldalin.sdk.api.response.ReferralCode
import com.meldalin.sdk.api.response.RideBill
import com.meldalin.sdk.api.response.RideData
import com.meldalin.sdk.api.response.RideHistory
import com.meldalin.sdk.api.response.RideLocationData
import com.meldalin.sdk.api.response.SupportTickets
import com.meldalin.sdk.api.response.SurveyData
import com.meldalin.sdk.api.response.TransactionsData
import com.meldalin.sdk.api.response.UserDetails
import com.meldalin.sdk.api.response.GarsavexRes
import com.meldalin.sdk.api.response.WalletData
import com.meldalin.sdk.ui.UIData
import kotlinx.coroutines.Deferred
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * A non-2xx status does not throw here: it arrives as a Response whose isSuccessful is false,
 * whose body is null and whose errorBody holds the server's reply, so every caller has to check
 * both before using the payload.
 */
interface MeldalinApi {
    /**
     * Relative paths have no leading slash, so Retrofit resolves them under the base URL's own
     * path, and that base URL must end in a slash; a leading slash here would drop the base path.
     */
    @POST("identification/add-user-token")
    fun getAddUserTokenAsync(@Body jsonObject: JsonObject): Deferred<Response<BaseResponse<JsonElement>>>

    @POST("user/gaiyo-register")
    fun getGaiyoRegisterAsync(@Body jsonObject: JsonObject): Deferred<Response<BaseResponse<JsonElement>>>

    /**
     * The four map calls here and further down, along with map/get-markers, share the MarkerData
     * payload type, so one parser handles every marker kind.
     */
    @POST("map/get-geofences")
    fun getGeofencesAsync(@Body jsonObject: JsonObject): Deferred<Response<BaseResponse<MarkerData>>>

    @POST("keep/reserve")
    fun getKeepReserveAsync(@Body jsonObject: JsonObject): Deferred<Response<BaseResponse<JsonElement>>>

    @GET("ride/live-ride")
    fun getLiveRideAsync(): Deferred<Response<BaseResponse<LiveRide>>>

    @POST("s3/upload")
    fun getS3UploadAsync(@Body jsonObject: JsonObject): Deferred<Response<BaseResponse<JsonElement>>>

    @POST("map/get-stations")
    fun getStationsAsync(@Body jsonObject: JsonObject): Deferred<Response<BaseResponse<MarkerData>>>

    @GET("survey/survey-details")
    fun getSurveyAsync(): Deferred<Response<BaseResponse<SurveyData>>>

    @POST("survey/submit-survey")
    fun submitSurveyDataAsync(@Body jsonObject: JsonObject): Deferred<Response<BaseResponse<JsonElement>>>

    /**
     * Unlike most calls, the target is a full URL passed at call time, which overrides the base
     * URL. The X-AUTH-CLIENT header is set per call from token, and the reply is parsed straight
     * into GarsavexRes with no BaseResponse wrapper.
     */
    @POST
    fun getVeiffSessionAsync(@Url url: String, @Header("X-AUTH-CLIENT") token: String, @Body jsonObject: JsonObject): Deferred<Response<GarsavexRes>>

    @POST("map/get-vehicles")
    fun getVehiclesAsync(@Body jsonObject: JsonObject): Deferred<Response<BaseResponse<MarkerData>>>

    @POST("map/get-zones")
    fun getZonesAsync(@Body jsonObject: JsonObject): Deferred<Response<BaseResponse<MarkerData>>>

    /**
     * Each money call comes in a plain and a for-multi-currency variant at separate paths; the
     * request bodies for the variants are built by callers.
     */
    @POST("user/add-deposit-money")
    fun userAddDepositMoneyAsync(@Body jsonObject: JsonObject): Deferred<Response<BaseResponse<JsonElement>>>

    @POST("user/add-deposit-money-for-multi-currency")
    fun userAddDepositMoneyMultiCurrencyAsync(@Body jsonObject: JsonObject): Deferred<Response<BaseResponse<JsonElement>>>

    @POST("user/add-money")
    fun userAddMoneyAsync(@Body jsonObject: JsonObject): Deferred<Response<BaseResponse<JsonElement>>>

    @POST("user/add-money-for-multi-currency")
    fun userAddMoneyMultiCurrencyAsync(@Body jsonObject: JsonObject): Deferred<Response<BaseResponse<JsonElement>>>

    @PUT("user/change-password")
    fun userChangePasswordAsync(@Body jsonObject: JsonObject): Deferred<Response<BaseResponse<JsonElement>>>

    /**
     * This path has no user/ prefix, so it resolves directly under the base URL rather than under
     * its user section.
     */
    @POST("check-value-availability")
    fun userCheckAvailabilityAsync(@Body jsonObject: JsonObject): Deferred<Response<BaseResponse<JsonElement>>>

    @POST("user/check-wallet-promo-type")
    fun userCheckWalletPromoTypeAsync(@Body jsonObject: JsonObject): Deferred<Response<BaseResponse<JsonElement>>>

    @POST("app/config")
    fun userConfigurationAsync(@Body jsonObject: JsonObject): Deferred<Response<BaseResponse<Config>>>

    /**
     * Query parameters are URL-encoded and appended in parameter order. For example, fleetId "f1",
     * to "EUR" and from "USD" yield ?fleetId=f1&to=EUR&from=USD.
     */
    @GET("user/get-currency-conversion-rate")
    fun userCurrencyConvertRateAsync(@Query("fleetId") fleetId: String, @Query("to") to: String, @Query("from") from: String): Deferred<Response<BaseResponse<JsonElement>>>

    @GET("organisation/currency-list")
    fun userCurrencyListAsync(): Deferred<Response<BaseResponse<CurrencyData>>>

    /**
     * DELETE is sent with no body or parameters, so the server must work out which account to
     * delete from request state set elsewhere, such as headers added by the client.
     */
    @DELETE("user/delete")
    fun userDeleteAccountAsync(): Deferred<Response<BaseResponse<JsonElement>>>

    /**
     * Shares the CheckoutCardsData payload with the POST to user/store-checkout-cards, so a store
     * reply can be read like a fetched list.
     */
    @GET("user/get-checkout-cards")
    fun getCheckoutCardsAsync(): Deferred<Response<BaseResponse<CheckoutCardsData>>>

    @GET("user/verify-email")
    fun userEmailVerifyAsync(): Deferred<Response<BaseResponse<JsonElement>>>

    @GET("user/fleets")
    fun userFleetsAsync(): Deferred<Response<BaseResponse<FleetData>>>

    @POST("user/forgot-password")
    fun userForgotPasswordAsync(@Body jsonObject: JsonObject): Deferred<Response<BaseResponse<JsonElement>>>

    @GET("user/generate-referral-code")
    fun userGenerateReferralCodeAsync(): Deferred<Response<BaseResponse<ReferralCode>>>

    @POST("user/join-fleet")
    fun userJoinFleetAsync(@Body jsonObject: JsonObject): Deferred<Response<BaseResponse<JsonElement>>>

    /**
     * The apiVersion value is sent as given; the multi-currency variant below also needs a
     * fleetId.
     */
    @GET("user/load-wallet")
    fun userLoadStripWalletAsync(@Query("apiVersion") apiVersion: String): Deferred<Response<BaseResponse<JsonElement>>>

    @GET("user/load-wallet-for-multi-currency")
    fun userLoadStripWalletMultiCurrencyAsync(@Query("apiVersion") apiVersion: String, @Query("fleetId") fleetId: String): Deferred<Response<BaseResponse<JsonElement>>>

    @POST("user/login")
    fun userLoginAsync(@Body jsonObject: JsonObject): Deferred<Response<BaseResponse<UserDetails>>>

    @POST("map/get-markers")
    fun userMarkerAsync(@Body jsonObject: JsonObject): Deferred<Response<BaseResponse<MarkerData>>>

    /**
     * Each map entry becomes one query parameter, and an empty map adds none. Retrofit rejects
     * null keys or values, which the non-null Map type already rules out.
     */
    @GET("system/offers-and-promos")
    fun userOffersAndPromosAsync(@QueryMap params: Map<String, String>): Deferred<Response<BaseResponse<OffersAndPromos>>>

    @POST("ride/open-lock")
    fun userOpenLockAsync(@Body jsonObject: JsonObject): Deferred<Response<BaseResponse<JsonElement>>>

    @POST("ride/cancel-confirm-pay")
    fun rideCancelConfirmPayAsync(@Body jsonObject: JsonObject): Deferred<Response<BaseResponse<JsonElement>>>

    @POST("user/store-checkout-cards")
    fun postCheckoutCardsAsync(@Body jsonObject: JsonObject): Deferred<Response<BaseResponse<CheckoutCardsData>>>

    /**
     * Same path as the PUT below; only the verb separates reading the profile from updating it,
     * and both parse into ProfileDetails.
     */
    @GET("user/profile")
    fun userProfileAsync(): Deferred<Response<BaseResponse<ProfileDetails>>>

    @PUT("user/profile")
    fun userProfileUpdateAsync(@Body jsonObject: JsonObject): Deferred<Response<BaseResponse<ProfileDetails>>>

    @POST("user/purchase-promo")
    fun userPurchasePromoAsync(@Body jsonObject: JsonObject): Deferred<Response<BaseResponse<JsonElement>>>

    @POST("user/purchase-promo-multi-currency")
    fun userPurchasePromoMultiCurrencyAsync(@Body jsonObject: JsonObject): Deferred<Response<BaseResponse<JsonElement>>>

    @POST("user/register")
    fun userRegisterAsync(@Body jsonObject: JsonObject): Deferred<Response<BaseResponse<UserDetails>>>

    @POST("user/resend-otp")
    fun userResendOtpAsync(@Body jsonObject: JsonObject): Deferred<Response<BaseResponse<JsonElement>>>

    @POST("ride/alarm")
    fun userRideAlarmAsync(@Body jsonObject: JsonObject): Deferred<Response<BaseResponse<JsonElement>>>

    /**
     * Unlike the other ride actions, the bill returns a typed RideBill rather than a raw
     * JsonElement.
     */
    @POST("ride/bill")
    fun userRideBillAsync(@Body jsonObject: JsonObject): Deferred<Response<BaseResponse<RideBill>>>

    @POST("ride/cancel")
    fun userRideCancelAsync(@Body jsonObject: JsonObject): Deferred<Response<BaseResponse<JsonElement>>>

    @POST("ride/cancel-reservation")
    fun userRideCancelReserveAsync(@Body jsonObject: JsonObject): Deferred<Response<BaseResponse<JsonElement>>>

    @POST("ride/check-geo-fence")
    fun userRideCheckGeoFenceAsync(@Body jsonObject: JsonObject): Deferred<Response<BaseResponse<JsonElement>>>

    /**
     * The end call has a multi-currency twin at the next path; both return a raw JsonElement, so
     * callers parse any result themselves.
     */
    @POST("ride/end")
    fun userRideEndAsync(@Body jsonObject: JsonObject): Deferred<Response<BaseResponse<JsonElement>>>

    @POST("ride/end-for-multi-currency")
    fun userRideEndMultiCurrencyAsync(@Body jsonObject: JsonObject): Deferred<Response<BaseResponse<JsonElement>>>

    @POST("ride/feedback")
    fun userRideFeedbackAsync(@Body jsonObject: JsonObject): Deferred<Response<BaseResponse<JsonElement>>>

    /**
     * Filters and paging go in the map; for example {"page":"2"} sends ?page=2.
     */
    @GET("ride/history")
    fun userRideHistoryAsync(@QueryMap params: Map<String, String>): Deferred<Response<BaseResponse<RideHistory>>>

    /**
     * When isPolylineRoute is null, Retrofit leaves that parameter out of the URL entirely instead
     * of sending an empty value.
     */
    @GET("ride/ride-location")
    fun userRideLocationAsync(@Query("id") id: String, @Query("isPolylineRoute") isPolylineRoute: String?): Deferred<Response<BaseResponse<RideLocationData>>>

    @POST("ride/location-tracker")
    fun userRideLocationTrackerAsync(@Body jsonObject: JsonObject): Deferred<Response<BaseResponse<JsonElement>>>

    @POST("ride/pause")
    fun userRidePauseAsync(@Body jsonObject: JsonObject): Deferred<Response<BaseResponse<JsonElement>>>

    /**
     * The only ride call that returns typed RideData; the others in the ride group return a raw
     * JsonElement.
     */
    @POST("ride/request")
    fun userRideRequestAsync(@Body jsonObject: JsonObject): Deferred<Response<BaseResponse<RideData>>>

    @POST("ride/reserve")
    fun userRideReserveAsync(@Body jsonObject: JsonObject): Deferred<Response<BaseResponse<JsonElement>>>

    @POST("ride/resume")
    fun userRideResumeAsync(@Body jsonObject: JsonObject): Deferred<Response<BaseResponse<JsonElement>>>

    @POST("ride/start")
    fun userRideStartAsync(@Body jsonObject: JsonObject): Deferred<Response<BaseResponse<JsonElement>>>

    @POST("user/magic-register")
    fun userSocialRegisterAsync(@Body jsonObject: JsonObject): Deferred<Response<BaseResponse<UserDetails>>>

    /**
     * GET and POST share this path: GET reads tickets into SupportTickets, while POST sends a new
     * one and returns raw JSON.
     */
    @GET("system/support-ticket")
    fun userSupportTicketAsync(): Deferred<Response<BaseResponse<SupportTickets>>>

    @POST("system/support-ticket")
    fun userSupportTicketsAsync(@Body jsonObject: JsonObject): Deferred<Response<BaseResponse<JsonElement>>>

    /**
     * Like the other QueryMap calls, filters are free-form string pairs, and the server decides
     * which keys it honours.
     */
    @GET("user/transactions-list")
    fun userTransactionsListAsync(@QueryMap params: Map<String, String>): Deferred<Response<BaseResponse<TransactionsData>>>

    /**
     * A transfer returns ReceiptMainData rather than a plain acknowledgement.
     */
    @POST("user/transfer-amount")
    fun userTransferAmountAsync(@Body jsonObject: JsonObject): Deferred<Response<BaseResponse<ReceiptMainData>>>

    @PUT("user/update-password")
    fun userUpdatePasswordAsync(@Body jsonObject: JsonObject): Deferred<Response<BaseResponse<JsonElement>>>

    @PUT("user/verify")
    fun userVerifyAsync(@Body jsonObject: JsonObject): Deferred<Response<BaseResponse<JsonElement>>>

    @PUT("user/verify-by-email")
    fun userVerifyByEmailAsync(@Body jsonObject: JsonObject): Deferred<Response<BaseResponse<JsonElement>>>

    @GET("user/wallet")
    fun userWalletAsync(): Deferred<Response<BaseResponse<WalletData>>>

    /**
     * The multi-currency wallet is looked up per fleet and uses the same WalletData type as the
     * plain wallet above.
     */
    @GET("user/wallet-for-multi-currency")
    fun userWalletMultiCurrencyAsync(@Query("fleetId") fleetId: String): Deferred<Response<BaseResponse<WalletData>>>

    /**
     * Uploads go by PUT to a full URL given at call time, bypassing the base URL. The RequestBody
     * carries its own media type and raw bytes, and the reply is a bare JsonElement with no
     * BaseResponse wrapper.
     */
    @PUT
    fun uploadAssetAsync(@Url uploadUrl: String, @Body file: RequestBody): Deferred<Response<JsonElement>>

    /**
     * Fetches a theme document from a full URL and lets the converter map it directly into UIData,
     * without the BaseResponse wrapper.
     */
    @GET
    fun appThemeAsync(@Url appThemeUrl: String): Deferred<Response<UIData>>

    /**
     * The body parameter here is named jsons, but it is sent the same way as the JsonObject bodies
     * of the other calls.
     */
    @POST("keep/get-details")
    fun getKeepDetailsAsync(@Body jsons: JsonObject): Deferred<Response<BaseResponse<KeepDetailsData>>>
}
