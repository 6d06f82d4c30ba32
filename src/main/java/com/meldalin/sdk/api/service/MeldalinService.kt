/*
 * Lets coroutine callers reach the SDK's remote endpoints without touching the API's asynchronous
 * results themselves. A call flows from the caller into one of these methods, then into
 * safeApiResult, then into the matching MeldalinApi method. It comes back out in whatever form
 * safeApiResult gives it. The only state is the two constructor properties, which every method
 * reads and none changes. Nothing in this class ties one request to another or tracks progress
 * between them, so any order the server expects (for example request, start and end of a ride) is
 * the caller's to keep.
 */
package com.meldalin.sdk.api.service

import android.content.Context
import com.google.gson.JsonObject
import com.meldalin.sdk.extensions.safeApiResult
import okhttp3.RequestBody

/**
 * Thin suspend wrapper over MeldalinApi. Every method forwards its arguments unchanged to the
 * matching Async call, awaits it inside safeApiResult, and passes the same context each time. The
 * constructor is internal, so only code in this module can create an instance. No method declares
 * a return type; each one takes whatever safeApiResult returns, so changing that function's
 * signature changes the public type of every method here.
 */
class MeldalinService internal constructor(
    private val meldalinApi: MeldalinApi,
    private val context: Context
) {
    /**
     * Returns the user configuration.
     */
    suspend fun userConfiguration(jsonObject: JsonObject) =
        safeApiResult(
            {
                // The request is both created and awaited inside the lambda, so the Async call is
                // not even made until safeApiResult invokes the block. Any exception thrown while
                // building or awaiting it surfaces inside safeApiResult rather than directly in
                // the caller.
                meldalinApi.userConfigurationAsync(
                    jsonObject
                ).await()
            },
            context
        )

    /**
     * Returns the UI theme loaded from the given path.
     */
    suspend fun appTheme(appThemePath: String) =
        safeApiResult(
            {
                // The path string goes on exactly as given, with no trimming, joining or
                // validation here, so an empty or malformed path reaches MeldalinApi unchanged.
                meldalinApi.appThemeAsync(
                    appThemePath
                ).await()
            },
            context
        )

    /**
     * User Register
     */
    suspend fun userRegister(jsonObject: JsonObject) =
        safeApiResult(
            {
                // The caller's own JsonObject instance is passed on, not a copy made here.
                // Changing that object while this call is suspended could therefore affect what
                // MeldalinApi receives.
                meldalinApi.userRegisterAsync(
                    jsonObject
                ).await()
            },
            context
        )


    /**
     * User Social Register
     */
    suspend fun userSocialRegister(jsonObject: JsonObject) =
        safeApiResult(
            {
                // This differs from userRegister only in which MeldalinApi method it reaches.
                // Neither method inspects the payload, so sending a plain registration body here
                // cannot be caught in this class.
                meldalinApi.userSocialRegisterAsync(
                    jsonObject
                ).await()
            },
            context
        )


    /**
     * User Login
     */
    suspend fun userLogin(jsonObject: JsonObject) =
        safeApiResult(
            {
                // No credential fields are checked or stripped. Whatever keys the JsonObject holds
                // go to userLoginAsync, so empty or missing fields must be caught before this call
                // or left to the server.
                meldalinApi.userLoginAsync(
                    jsonObject
                ).await()
            },
            context
        )


    /**
     * Description: 	Forgot password request for user.
     */
    suspend fun userForgotPassword(jsonObject: JsonObject) =
        safeApiResult(
            {
                // A forgot-password request carries nothing from earlier calls. The payload alone
                // decides which account it concerns.
                meldalinApi.userForgotPasswordAsync(
                    jsonObject
                ).await()
            },
            context
        )


    /**
     * Description: 	Updates the user password.
     */
    suspend fun userUpdatePassword(jsonObject: JsonObject) =
        safeApiResult(
            {
                // This is a separate endpoint from userChangePassword further down. Nothing here
                // requires a forgot-password or verify call to have run first.
                meldalinApi.userUpdatePasswordAsync(
                    jsonObject
                ).await()
            },
            context
        )


    /**
     * Description: 	Verification api for user.
     */
    suspend fun userVerify(jsonObject: JsonObject) =
        safeApiResult(
            {
                // userVerify and userVerifyByEmail differ here only in the Async method they call.
                // Picking the wrong one still compiles and runs.
                meldalinApi.userVerifyAsync(
                    jsonObject
                ).await()
            },
            context
        )

    /**
     * Description: 	Verifies the user by email.
     */
    suspend fun userVerifyByEmail(jsonObject: JsonObject) =
        safeApiResult(
            {
                meldalinApi.userVerifyByEmailAsync(
                    jsonObject
                ).await()
            },
            context
        )

    /**
     * Description: 	Resends the OTP.
     */
    suspend fun userResendOtp(jsonObject: JsonObject) =
        safeApiResult(
            {
                // Each call invokes userResendOtpAsync again. There is no cooldown or counter in
                // this class, so how often an OTP is resent depends entirely on the caller.
                meldalinApi.userResendOtpAsync(
                    jsonObject
                ).await()
            },
            context
        )


    /**
     * Description: 	Checks whether the user email or phone number is available.
     */
    suspend fun userCheckAvailability(jsonObject: JsonObject) =
        safeApiResult(
            {
                // No result is cached, so every availability check makes a fresh
                // userCheckAvailabilityAsync call, even for a value checked a moment earlier.
                meldalinApi.userCheckAvailabilityAsync(
                    jsonObject
                ).await()
            },
            context
        )

    /**
     * Description: 	Returns the vehicle markers.
     */
    suspend fun userMarker(jsonObject: JsonObject) =
        safeApiResult(
            {
                meldalinApi.userMarkerAsync(
                    jsonObject
                ).await()
            },
            context
        )

    /**
     * Description: 	Returns user wallet details.
     */
    suspend fun userWallet() =
        safeApiResult(
            {
                // Nothing from the caller shapes this request. userWalletMultiCurrency is the
                // variant that adds a fleetId, and neither method falls back to the other.
                meldalinApi.userWalletAsync(

                ).await()
            },
            context
        )

    /**
     * Description: 	Returns user wallet details for the given fleet.
     */
    suspend fun userWalletMultiCurrency(
        fleetId: String
    ) =
        safeApiResult(
            {
                // fleetId is forwarded without checks, so an empty string goes through as is.
                meldalinApi.userWalletMultiCurrencyAsync(
                    fleetId
                ).await()
            },
            context
        )

    /**
     * Description: 	Sends email verification to the user.
     */
    suspend fun userEmailVerify() =
        safeApiResult(
            {
                // Repeating this call repeats the request, because nothing here remembers that a
                // verification email was already asked for.
                meldalinApi.userEmailVerifyAsync(

                ).await()
            },
            context
        )

    /**
     * Description: 	Add money into wallet.
     */
    suspend fun userAddMoney(jsonObject: JsonObject) =
        safeApiResult(
            {
                // userAddMoney and userAddMoneyMultiCurrency share a description but call
                // different Async methods. The caller's choice of method is the only thing that
                // selects the endpoint.
                meldalinApi.userAddMoneyAsync(
                    jsonObject
                ).await()
            },
            context
        )

    /**
     * Description: 	Add money into wallet.
     */
    suspend fun userAddMoneyMultiCurrency(jsonObject: JsonObject) =
        safeApiResult(
            {
                meldalinApi.userAddMoneyMultiCurrencyAsync(
                    jsonObject
                ).await()
            },
            context
        )

    /**
     * Description: 	Returns offers and promo codes.
     */
    suspend fun userOffersAndPromos(map: MutableMap<String, String>) =
        safeApiResult(
            {
                // The MutableMap is handed over untouched. This method never mutates it even
                // though the type would allow it, unlike userRideHistory, which takes a read-only
                // Map.
                meldalinApi.userOffersAndPromosAsync(
                    map
                ).await()
            },
            context
        )

    /**
     * Description: 	Get user personal details.
     */
    suspend fun userProfile() =
        safeApiResult(
            {
                meldalinApi.userProfileAsync(
                ).await()
            },
            context
        )

    /**
     * Description: 	Update user personal details.
     */
    suspend fun userProfileUpdate(jsonObject: JsonObject) =
        safeApiResult(
            {
                meldalinApi.userProfileUpdateAsync(
                    jsonObject
                ).await()
            },
            context
        )

    /**
     * Description: 	Deletes the user account.
     */
    suspend fun userDeleteAccount() =
        safeApiResult(
            {
                // There is no confirmation step: a single call goes straight to
                // userDeleteAccountAsync, so any prompt to the user has to happen before this
                // method is invoked.
                meldalinApi.userDeleteAccountAsync(

                ).await()
            },
            context
        )

    /**
     * Description: 	Creating new ride request.
     */
    suspend fun userRideRequest(jsonObject: JsonObject) =
        safeApiResult(
            {
                // The ride methods that follow are independent wrappers. No ride id or status is
                // held between them, so each payload must carry whatever identifies the ride.
                meldalinApi.userRideRequestAsync(
                    jsonObject
                ).await()
            },
            context
        )


    /**
     * Description: 	Starts user allocated ride.
     */
    suspend fun userRideStart(jsonObject: JsonObject) =
        safeApiResult(
            {
                meldalinApi.userRideStartAsync(
                    jsonObject
                ).await()
            },
            context
        )


    /**
     * Description: 	Stops current ride.
     */
    suspend fun userRideEndMultiCurrency(jsonObject: JsonObject) =
        safeApiResult(
            {
                // userRideEndMultiCurrency and userRideEnd share one description. Here they differ
                // only in the Async method reached, and neither calls the other.
                meldalinApi.userRideEndMultiCurrencyAsync(
                    jsonObject
                ).await()
            },
            context
        )

    /**
     * Description: 	Stops current ride.
     */
    suspend fun userRideEnd(jsonObject: JsonObject) =
        safeApiResult(
            {
                meldalinApi.userRideEndAsync(
                    jsonObject
                ).await()
            },
            context
        )

    /**
     * Description: 	Pauses the current running ride.
     */
    suspend fun userRidePause(jsonObject: JsonObject) =
        safeApiResult(
            {
                // Pause and resume each send one request. This class does not know whether the
                // ride is currently paused, so calling either twice simply makes two calls.
                meldalinApi.userRidePauseAsync(
                    jsonObject
                ).await()
            },
            context
        )

    /**
     * Description: 	Resumes the ride from paused state.
     */
    suspend fun userRideResume(jsonObject: JsonObject) =
        safeApiResult(
            {
                meldalinApi.userRideResumeAsync(
                    jsonObject
                ).await()
            },
            context
        )


    /**
     * Description: 	Cancels current ride request.
     */
    suspend fun userRideCancel(jsonObject: JsonObject) =
        safeApiResult(
            {
                meldalinApi.userRideCancelAsync(
                    jsonObject
                ).await()
            },
            context
        )

    /**
     * Description: 	Opens the vehicle lock.
     */
    suspend fun userOpenLock(jsonObject: JsonObject) =
        safeApiResult(
            {
                // The lock request is forwarded once, with no retry in this method. A failure
                // reaches the caller only in the form safeApiResult gives it.
                meldalinApi.userOpenLockAsync(
                    jsonObject
                ).await()
            },
            context
        )

    /**
     * Description: 	Checks geofence status on the running ride.
     */
    suspend fun userRideCheckGeoFence(jsonObject: JsonObject) =
        safeApiResult(
            {
                meldalinApi.userRideCheckGeoFenceAsync(
                    jsonObject
                ).await()
            },
            context
        )

    /**
     * Description: 	Returns the ride bill.
     */
    suspend fun userRideBill(jsonObject: JsonObject) =
        safeApiResult(
            {
                meldalinApi.userRideBillAsync(
                    jsonObject
                ).await()
            },
            context
        )

    /**
     * Description: 	Returns ride history of user.
     */
    suspend fun userRideHistory(map: Map<String, String>) =
        safeApiResult(
            {
                // Takes a read-only Map, while userOffersAndPromos and userTransactionsList take
                // MutableMap. An empty map is passed through unchanged.
                meldalinApi.userRideHistoryAsync(
                    map
                ).await()
            },
            context
        )

    /**
     * Description: 	Loads the Stripe wallet.
     */
    suspend fun userLoadStripWallet(apiVersion: String) =
        safeApiResult(
            {
                // No default is supplied for apiVersion, so the caller must always pass the
                // version string explicitly.
                meldalinApi.userLoadStripWalletAsync(
                    apiVersion
                ).await()
            },
            context
        )

    /**
     * Description: 	Loads the Stripe wallet for the given fleet.
     */
    suspend fun userLoadStripWalletMultiCurrency(apiVersion: String, fleetId:String) =
        safeApiResult(
            {
                // The order is apiVersion then fleetId. Both are Strings, so swapping them at a
                // call site compiles and sends each value in the other's place.
                meldalinApi.userLoadStripWalletMultiCurrencyAsync(
                    apiVersion,
                    fleetId
                ).await()
            },
            context
        )

    /**
     * Description: 	Get user live ride.
     */
    suspend fun getLiveRide() =
        safeApiResult(
            {
                // Takes no arguments and keeps no copy of the answer, so every call asks again for
                // the current live ride.
                meldalinApi.getLiveRideAsync(

                ).await()
            },
            context
        )

    /**
     * Description: 	Sends ride feedback.
     */
    suspend fun userRideFeedback(jsonObject: JsonObject) =
        safeApiResult(
            {
                meldalinApi.userRideFeedbackAsync(
                    jsonObject
                ).await()
            },
            context
        )

    /**
     * Description: 	Tracks user location during the ride.
     */
    suspend fun userRideLocationTracker(jsonObject: JsonObject) =
        safeApiResult(
            {
                // Every location update is its own call. Nothing here batches or throttles
                // updates, so the request rate equals how often the caller invokes this method.
                meldalinApi.userRideLocationTrackerAsync(
                    jsonObject
                ).await()
            },
            context
        )

    /**
     * Description: 	Reserve vehicle for ride.
     */
    suspend fun userRideReserve(jsonObject: JsonObject) =
        safeApiResult(
            {
                meldalinApi.userRideReserveAsync(
                    jsonObject
                ).await()
            },
            context
        )

    /**
     * Description: 	Cancels a vehicle reservation.
     */
    suspend fun userRideCancelReserve(jsonObject: JsonObject) =
        safeApiResult(
            {
                // Cancelling a reservation is not linked to userRideReserve in this class. The
                // payload must identify the reservation on its own.
                meldalinApi.userRideCancelReserveAsync(
                    jsonObject
                ).await()
            },
            context
        )

    /**
     * Description: 	Triggers the ride alarm.
     */
    suspend fun userRideAlarm(jsonObject: JsonObject) =
        safeApiResult(
            {
                meldalinApi.userRideAlarmAsync(
                    jsonObject
                ).await()
            },
            context
        )

    /**
     * Description: 	Adds deposit money.
     */
    suspend fun userAddDepositMoney(jsonObject: JsonObject) =
        safeApiResult(
            {
                meldalinApi.userAddDepositMoneyAsync(
                    jsonObject
                ).await()
            },
            context
        )

    /**
     * Description: 	Adds deposit money.
     */
    suspend fun userAddDepositMoneyMultiCurrency(jsonObject: JsonObject) =
        safeApiResult(
            {
                // Like the other MultiCurrency variants, this differs from userAddDepositMoney
                // only in the MeldalinApi method it calls.
                meldalinApi.userAddDepositMoneyMultiCurrencyAsync(
                    jsonObject
                ).await()
            },
            context
        )

    /**
     * Description: 	Returns the location data of the given ride.
     */
    suspend fun userRideLocation(
        rideId: String,
        isPolylineRoute: String?
    ) =
        safeApiResult(
            {
                // isPolylineRoute is nullable, and null is passed through as is. How null differs
                // from a value is decided inside MeldalinApi, not here.
                meldalinApi.userRideLocationAsync(
                    rideId,
                    isPolylineRoute
                ).await()
            },
            context
        )

    /**
     * Description: 	It will purchase promo code.
     */
    suspend fun userPurchasePromo(jsonObject: JsonObject) =
        safeApiResult(
            {
                meldalinApi.userPurchasePromoAsync(
                    jsonObject
                ).await()
            },
            context
        )

    /**
     * Description: 	Checks the wallet promo type.
     */
    suspend fun userCheckWalletPromoType(jsonObject: JsonObject) =
        safeApiResult(
            {
                meldalinApi.userCheckWalletPromoTypeAsync(
                    jsonObject
                ).await()
            },
            context
        )

    /**
     * Description: 	It will purchase promo code.
     */
    suspend fun userPurchasePromoMultiCurrency(jsonObject: JsonObject) =
        safeApiResult(
            {
                // This shares its description with userPurchasePromo. The two differ only in the
                // Async method invoked.
                meldalinApi.userPurchasePromoMultiCurrencyAsync(
                    jsonObject
                ).await()
            },
            context
        )

    /**
     * Description: 	Sends a user support ticket.
     */
    suspend fun userSupportTickets(jsonObject: JsonObject) =
        safeApiResult(
            {
                // This overload takes a JsonObject and calls userSupportTicketsAsync. The
                // no-argument overload below calls userSupportTicketAsync, so Kotlin picks the
                // endpoint purely by whether a JsonObject is passed.
                meldalinApi.userSupportTicketsAsync(
                    jsonObject
                ).await()
            },
            context
        )

    /**
     * Description: 	User change password.
     */
    suspend fun userChangePassword(jsonObject: JsonObject) =
        safeApiResult(
            {
                meldalinApi.userChangePasswordAsync(
                    jsonObject
                ).await()
            },
            context
        )

    /**
     * Description: 	Returns the user support tickets.
     */
    suspend fun userSupportTickets() =
        safeApiResult(
            {
                // Note the singular userSupportTicketAsync, as opposed to the plural method used
                // by the JsonObject overload above. The two names must stay distinct for the
                // overloads to keep reaching different endpoints.
                meldalinApi.userSupportTicketAsync(
                ).await()
            },
            context
        )

    /**
     * Description: 	Join user to the fleet.
     */
    suspend fun userJoinFleet(jsonObject: JsonObject) =
        safeApiResult(
            {
                meldalinApi.userJoinFleetAsync(
                    jsonObject
                ).await()
            },
            context
        )

    /**
     * Description: 	List of fleets
     */
    suspend fun userFleets() =
        safeApiResult(
            {
                meldalinApi.userFleetsAsync(
                ).await()
            },
            context
        )

    /**
     * Description: 	List of currencies
     */
    suspend fun userCurrencyList() =
        safeApiResult(
            {
                meldalinApi.userCurrencyListAsync(
                ).await()
            },
            context
        )

    /**
     * Description: 	Transaction list
     */
    suspend fun userTransactionsList(map: MutableMap<String, String>) =
        safeApiResult(
            {
                // The paging or filter map is forwarded by reference. This method neither copies
                // nor reads it, so an empty map sends no extra values of its own.
                meldalinApi.userTransactionsListAsync(
                    map
                ).await()
            },
            context
        )

    /**
     * Description: 	transfer amount
     */
    suspend fun userTransferAmount(jsonObject: JsonObject) =
        safeApiResult(
            {
                // No idempotency guard is added here. Calling this twice invokes
                // userTransferAmountAsync twice.
                meldalinApi.userTransferAmountAsync(
                    jsonObject
                ).await()
            },
            context
        )

    /**
     * Description: 	Currency conversion rate
     */
    suspend fun userCurrencyConvertRate(fleetId: String, to: String, from: String) =
        safeApiResult(
            {
                // The arguments keep the parameter order fleetId, to, from. All three are Strings,
                // so a caller that passes from before to still compiles, with the two currency
                // values swapped.
                meldalinApi.userCurrencyConvertRateAsync(
                    fleetId,
                    to, from
                ).await()
            },
            context
        )

    /**
     * The return type is whatever safeApiResult yields for the result of getKeepDetailsAsync. It
     * changes if either of those changes.
     */
    suspend fun getKeepDetails(jsonObject: JsonObject) =
        safeApiResult(
            {
                meldalinApi.getKeepDetailsAsync(
                    jsonObject
                ).await()
            },
            context
        )

    suspend fun getKeepReserve(jsonObject: JsonObject) =
        safeApiResult(
            {
                meldalinApi.getKeepReserveAsync(
                    jsonObject
                ).await()
            },
            context
        )


    /**
     * The token travels only inside jsonObject. Nothing here stores the token or the response for
     * later calls.
     */
    suspend fun getAddUserToken(jsonObject: JsonObject) =
        safeApiResult(
            {
                meldalinApi.getAddUserTokenAsync(
                    jsonObject
                ).await()
            },
            context
        )

    suspend fun rideCancelConfirmPay(jsonObject: JsonObject) =
        safeApiResult(
            {
                meldalinApi.rideCancelConfirmPayAsync(
                    jsonObject
                ).await()
            },
            context
        )

    /**
     * This is the only method besides uploadAsset that takes a target URL from the caller. Here
     * the caller also passes xToken, so both values come in on each call rather than from anything
     * held in this class.
     */
    suspend fun getVeiffSession(baseUrl: String, xToken: String, jsonObject: JsonObject) =
        safeApiResult(
            {
                // baseUrl and xToken are both Strings and keep this order. Swapping them at a call
                // site would not be caught by the compiler.
                meldalinApi.getVeiffSessionAsync(
                    baseUrl,
                    xToken,
                    jsonObject
                ).await()
            },
            context
        )

    suspend fun getGaiyoRegister(jsonObject: JsonObject) =
        safeApiResult(
            {
                meldalinApi.getGaiyoRegisterAsync(
                    jsonObject
                ).await()
            },
            context
        )

    suspend fun getS3Upload(jsonObject: JsonObject) =
        safeApiResult(
            {
                meldalinApi.getS3UploadAsync(
                    jsonObject
                ).await()
            },
            context
        )

    /**
     * The destination URL is a String supplied per call. This class keeps no URL from any other
     * request, so the caller must pass it in every time.
     */
    suspend fun uploadAsset(uploadUrl: String, file: RequestBody) =
        safeApiResult(
            {
                // The RequestBody is passed through without being read or rebuilt. A caller who
                // retries with the same body relies on that body being writable more than once,
                // which OkHttp does not guarantee for one-shot bodies.
                meldalinApi.uploadAssetAsync(
                    uploadUrl, file
                ).await()
            },
            context
        )

    suspend fun userGenerateReferralCode() =
        safeApiResult(
            {
                // Each call invokes userGenerateReferralCodeAsync again. Whether that yields a new
                // code or the same one is decided outside this class.
                meldalinApi.userGenerateReferralCodeAsync(

                ).await()
            },
            context
        )


    suspend fun getSurvey() =
        safeApiResult(
            {
                meldalinApi.getSurveyAsync(

                ).await()
            },
            context
        )

    /**
     * Submitting does not check that getSurvey ran first. The payload alone carries whatever ties
     * the answers to a survey.
     */
    suspend fun submitSurveyData(jsonObject: JsonObject) =
        safeApiResult(
            {
                meldalinApi.submitSurveyDataAsync(
                    jsonObject
                ).await()
            },
            context
        )

    suspend fun getCheckoutCards() =
        safeApiResult(
            {
                meldalinApi.getCheckoutCardsAsync(

                ).await()
            },
            context
        )

    /**
     * Independent of getCheckoutCards: posting a card does not refresh or change any earlier
     * fetched list, so callers must fetch again to see the change.
     */
    suspend fun postCheckoutCards(jsonObject: JsonObject) =
        safeApiResult(
            {
                meldalinApi.postCheckoutCardsAsync(
                    jsonObject
                ).await()
            },
            context
        )

}
