/*
 * Backs a thank-you screen: each public API method launches a coroutine in viewModelScope, calls
 * one MeldalinService endpoint and posts the outcome to its own MutableLiveData as a StateData
 * success or error. All four API flows follow one pattern: a Result.Success whose payload code is
 * 200 posts success with the payload's data or message, any other code posts an error with the
 * payload message or an empty string, and a Result.Failure posts an error with the exception's
 * message or its toString. The methods return nothing, so the screen must observe the LiveData
 * fields to see results. The submit click is only forwarded to the navigator.
 */
package com.meldalin.ui.thank_you

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bugfender.sdk.Bugfender
import com.google.gson.JsonObject
import com.meldalin.base.BaseViewModel
import com.meldalin.sdk.api.response.RideLocationData
import com.meldalin.sdk.api.response.SurveyData
import com.meldalin.sdk.api.service.MeldalinService
import com.meldalin.sdk.extensions.Result
import com.meldalin.sdk.ui.ThankYou
import com.meldalin.sdk.utils.Session
import com.meldalin.utils.StateData
import kotlinx.coroutines.launch

/**
 * The session, meldalinService and navigator members used below come from BaseViewModel, which
 * receives the constructor arguments.
 */
class ThankYouViewModel(
    application: Application,
    meldalinService: MeldalinService,
    session: Session,
) : BaseViewModel<ThankYouNavigator>(application, meldalinService, session) {


    /**-----------------------------------------------------------------------------
     * Variable Declaration
     * ----------------------------------------------------------------------------
     * */


    var thankYou: ThankYou = this.session.uiData?.thankYou ?: ThankYou()

    /**
     * Each of these four fields is written only by its matching method below, through postValue,
     * so the coroutine can set it whatever thread it resumes on.
     */
    val callBackSurveyData = MutableLiveData<StateData<SurveyData>>()
    val callBackSubmitSurveyData = MutableLiveData<StateData<String>>()
    val callBackSubmitRideFeedback = MutableLiveData<StateData<String>>()
    val callBackRideLocationByRideId = MutableLiveData<StateData<RideLocationData>>()


    /**------------------------------------------------------------------------------------------------
     * function for Handle click events
     */
    fun onSubmitButtonClick() {
        // The safe call drops the click silently when no navigator is attached.
        navigator?.onSubmitHandle()
    }

    /**--------------------------------------------------------------------------------
     * Call Survey API
     */
    fun getSurveyData() {
        viewModelScope.launch {
            val apiResult = meldalinService.getSurvey()
            when (apiResult) {
                is Result.Success -> {
                    // Example: a payload with code 404 and message "x" posts error("x"); a null
                    // payload makes the code null, fails this check and posts an error with an
                    // empty string.
                    if (apiResult.data?.code == 200) {
                        // A 200 response whose data is null still posts success, carrying null
                        // data.
                        callBackSurveyData.postValue(StateData<SurveyData>().success(apiResult.data?.data))
                    } else {
                        callBackSurveyData.postValue(StateData<SurveyData>().error(apiResult.data?.message ?: ""));
                    }

                }
                is Result.Failure -> {
                    // A Failure with a null exception posts nothing, so observers see no state
                    // change for that call.
                    apiResult.exception?.let {
                        callBackSurveyData.postValue(
                            StateData<SurveyData>().error(
                                it.message ?: it.toString()
                            )
                        );
                    }
                }
            }
        }
    }



    /**--------------------------------------------------------------------------------
     * Call Survey Submit API
     */
    fun submitSurveyData(jsonObject: JsonObject) {
        viewModelScope.launch {
            val apiResult = meldalinService.submitSurveyData(jsonObject)
            when (apiResult) {
                is Result.Success -> {
                    if (apiResult.data?.code == 200)
                    {
                        // Logged to Bugfender with an empty tag; the same tag is used for every
                        // log in this class.
                        Bugfender.d("", "Submit Survey Success")
                        callBackSubmitSurveyData.postValue(StateData<String>().success(apiResult.data?.message));
                    }
                    else
                    {
                        // Both the non-200 branch and the Failure branch log this same text, so
                        // the log alone does not tell them apart.
                        Bugfender.d("", "Fail to Submit Survey Success")
                        callBackSubmitSurveyData.postValue(
                            StateData<String>().error(
                                apiResult.data?.message ?: ""
                            )
                        );
                    }

                }
                is Result.Failure -> {
                    apiResult.exception?.let {
                        Bugfender.d("", "Fail to Submit Survey Success")
                        callBackSubmitSurveyData.postValue(
                            StateData<String>().error(
                                it.message ?: it.toString()
                            )
                        );
                    }
                }
            }
        }
    }


    /**-----------------------------------------------------------------------------
     * USER RIDE FEEDBACK API
     * ----------------------------------------------------------------------------
     */
    fun userRideFeedback(jsonObject: JsonObject) {
        viewModelScope.launch {
            // Ride feedback is sent through the userSupportTickets endpoint, and its result goes
            // to callBackSubmitRideFeedback.
            val apiResult = meldalinService.userSupportTickets(jsonObject)
            when (apiResult) {
                is Result.Success -> {
                    if (apiResult.data?.code == 200)
                    {
                        Bugfender.d("", "send feedback successfully")
                        callBackSubmitRideFeedback.postValue(StateData<String>().success(apiResult.data?.message));
                    } else {
                        Bugfender.d("", "send feedback error")
                        callBackSubmitRideFeedback.postValue(StateData<String>().error(apiResult.data?.message ?: ""));
                    }
                }
                is Result.Failure -> {
                    // The log is written before the null check, so it appears even when the
                    // exception is null and nothing is posted.
                    Bugfender.d("", "send feedback error")
                    apiResult.exception?.let {
                        callBackSubmitRideFeedback.postValue(
                            StateData<String>().error(
                                it.message ?: it.toString()
                            )
                        );
                    }
                }
            }
        }
    }


    /**-----------------------------------------------------------------------------
     * USER RIDE LOCATION API
     * ----------------------------------------------------------------------------
     */
    fun userRideLocationByRideId(rideId: String, isPolylineRoute: String) {
        viewModelScope.launch {
            // Both arguments are passed to the service unchanged; isPolylineRoute stays a string
            // here and is not checked.
            val apiResult = meldalinService.userRideLocation(rideId, isPolylineRoute)
            when (apiResult) {
                is Result.Success -> {
                    if (apiResult.data?.code == 200) {
                        // As with the survey, a 200 response with null data posts success holding
                        // null.
                        callBackRideLocationByRideId.postValue(StateData<RideLocationData>().success(apiResult.data?.data));
                    } else {
                        callBackRideLocationByRideId.postValue(
                            StateData<RideLocationData>().error(
                                apiResult.data?.message ?: ""
                            )
                        );
                    }

                }
                is Result.Failure -> {
                    // If the exception is null, the observer receives no error for this request.
                    apiResult.exception?.let {
                        callBackRideLocationByRideId.postValue(
                            StateData<RideLocationData>().error(
                                it.message ?: it.toString()
                            )
                        );
                    }
                }
            }
        }
    }
}
