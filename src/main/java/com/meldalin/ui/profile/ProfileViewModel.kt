/*
 * Backs the profile screen. Button handlers pass taps straight to the navigator, and each network
 * action launches a coroutine on viewModelScope, calls the service and posts a StateData to the
 * LiveData kept for that action. A reply counts as success only when its body code is 200; any
 * other code posts an error carrying the server message, and a transport failure posts the
 * exception's message, or its toString when the message is null. Requests may overlap, since each
 * one writes only its own LiveData. onDestroy cancels the scope, so coroutines launched in it
 * afterwards are cancelled at once.
 */
package com.meldalin.ui.profile

import android.app.Application
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bugfender.sdk.Bugfender
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.meldalin.App
import com.meldalin.base.BaseViewModel
import com.meldalin.sdk.api.response.BaseResponse
import com.meldalin.sdk.api.response.ProfileDetails
import com.meldalin.sdk.api.service.MeldalinService
import com.meldalin.sdk.extensions.Result
import com.meldalin.sdk.ui.Profile
import com.meldalin.sdk.utils.Session
import com.meldalin.utils.StateData
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class ProfileViewModel(
    application: Application,
    meldalinService: MeldalinService,
    session: Session
) : BaseViewModel<ProfileNavigator>(application, meldalinService, session) {
    /**
     * Read once at construction from the session's UI data, falling back to an empty Profile when
     * the session has no UI data or no profile; later session changes don't show up here unless
     * the property is reassigned.
     */
    var profile: Profile = session.getUIData()?.profile ?: Profile()

    /**
     * Each request has its own LiveData written with postValue, so values reach observers on the
     * main thread; if two posts land before the main thread runs, observers see only the last.
     */
    val callBackUserProfile = MutableLiveData<StateData<ProfileDetails>>()
    val callBackUpdateProfile = MutableLiveData<StateData<String>>()
    val callBackEmailVerify = MutableLiveData<StateData<String>>()
    val callBackResendPhoneOtp = MutableLiveData<StateData<String>>()
    val callBackVerifyPhoneOtp = MutableLiveData<StateData<String>>()
    /**
     * Unlike the other callbacks, this one carries the whole response on success rather than just
     * its message.
     */
    val callBackDeleteAccount = MutableLiveData<StateData<BaseResponse<JsonElement>>>()

    /**
     * The navigator is nullable, so when none is attached these click handlers do nothing.
     */
    fun onBackButtonClick() {
        navigator?.onBackHandle()
    }

    fun onUpdateButtonClick() {
        navigator?.onUpdateHandle()
    }

    fun onChangePasswordButtonClick() {
        navigator?.onChangePasswordHandle()
    }

    fun onDeleteButtonClick() {
        navigator?.onDeleteHandle()
    }

    fun onEmailVerifyButtonClick() {
        navigator?.onEmailVerifyHandle()
    }

    fun onPhoneVerifyButtonClick() {
        navigator?.onPhoneVerifyHandle()
    }

    /**
     * On success the nested payload (response.data.data) is posted, not the message.
     */
    fun getUserProfile() {
        viewModelScope.launch {
            when (val response = meldalinService.userProfile()) {
                is Result.Success -> {
                    // A response that parsed successfully can still be a failure: any code other
                    // than 200, for example 401, takes the error branch with the server's message.
                    if (response.data.code == 200) {
                        callBackUserProfile.postValue(StateData<ProfileDetails>().success(response.data.data))
                    } else {
                        Bugfender.d("", "fail to load profile")
                        callBackUserProfile.postValue(StateData<ProfileDetails>().error(response.data.message))
                    }
                }
                is Result.Failure -> {
                    // A Failure without an exception posts nothing, so observers get no value for
                    // that call.
                    response.exception?.let {
                        Bugfender.d("", "fail to load profile")
                        callBackUserProfile.postValue(StateData<ProfileDetails>().error(it.message ?: it.toString()))
                    }
                }
                else -> {
                }
            }
        }
    }
    fun userProfileUpdate(jsonObject: JsonObject) {
        viewModelScope.launch {
            when (val result = meldalinService.userProfileUpdate(jsonObject)) {
                is Result.Success -> {
                    if (result.data.code == 200) {
                        callBackUpdateProfile.postValue(StateData<String>().success(result.data.message))
                    } else {
                        Bugfender.d("", "fail to update profile")
                        callBackUpdateProfile.postValue(StateData<String>().error(result.data.message))
                    }
                }
                is Result.Failure -> {
                    result.exception?.let {
                        Bugfender.d("", "fail to update profile")
                        callBackUpdateProfile.postValue(StateData<String>().error(it.message ?: it.toString()))
                    }
                }
                else -> {
                }
            }
        }
    }

    fun getEmailVerify() {
        viewModelScope.launch {
            when (val response = meldalinService.userEmailVerify()) {
                is Result.Success -> {
                    if (response.data.code == 200) {
                        callBackEmailVerify.postValue(StateData<String>().success(response.data.message))
                    } else {
                        Bugfender.d("", "fail to verify email")
                        callBackEmailVerify.postValue(StateData<String>().error(response.data.message))
                    }
                }
                is Result.Failure -> {
                    // This logs before the null check, so the log line is written even when the
                    // Failure has no exception, unlike the other handlers.
                    Bugfender.d("", "fail to verify email")
                    response.exception?.let {
                        callBackEmailVerify.postValue(StateData<String>().error(it.message ?: it.toString()))
                    }
                }
                else -> {
                }
            }
        }
    }

    /**
     * The resend and verify OTP handlers post results the same way but write nothing to Bugfender.
     */
    fun userResendPhoneOtp(jsonObject: JsonObject) {
        viewModelScope.launch {
            when (val result = meldalinService.userResendOtp(jsonObject)) {
                is Result.Success -> {
                    if (result.data.code == 200) {
                        callBackResendPhoneOtp.postValue(StateData<String>().success(result.data.message))
                    } else {
                        callBackResendPhoneOtp.postValue(StateData<String>().error(result.data.message))
                    }
                }
                is Result.Failure -> {
                    result.exception?.let {
                        callBackResendPhoneOtp.postValue(StateData<String>().error(it.message ?: it.toString()))
                    }
                }
                else -> {
                }
            }
        }
    }

    fun userVerifyPhoneOtp(jsonObject: JsonObject) {
        viewModelScope.launch {
            when (val result = meldalinService.userVerify(jsonObject)) {
                is Result.Success -> {
                    if (result.data.code == 200) {
                        callBackVerifyPhoneOtp.postValue(StateData<String>().success(result.data.message))
                    } else {
                        callBackVerifyPhoneOtp.postValue(StateData<String>().error(result.data.message))
                    }
                }
                is Result.Failure -> {
                    result.exception?.let {
                        callBackVerifyPhoneOtp.postValue(StateData<String>().error(it.message ?: it.toString()))
                    }
                }
                else -> {
                }
            }
        }
    }

    fun userDeleteAccount() {
        viewModelScope.launch {
            when (val result = meldalinService.userDeleteAccount()) {
                is Result.Success -> {
                    if (result.data.code == 200) {
                        // The whole BaseResponse goes into the success state, so observers can
                        // read its code, message and data.
                        callBackDeleteAccount.postValue(StateData<BaseResponse<JsonElement>>().success(result.data))
                    } else {
                        Bugfender.d("", "fail to delete profile")
                        callBackDeleteAccount.postValue(StateData<BaseResponse<JsonElement>>().error(result.data.message))
                    }
                }
                is Result.Failure -> {
                    result.exception?.let {
                        Bugfender.d("", "fail to delete profile")
                        callBackDeleteAccount.postValue(StateData<BaseResponse<JsonElement>>().error(it.message ?: it.toString()))
                    }
                }
                else -> {
                }
            }
        }
    }

    /**
     * Builds a new drawable on each call from the application-wide context, so it does not depend
     * on this view model's state.
     */
    fun getBackgroundDrawableWith4dp(firstColor: Int, secondColor: Int): Drawable {
        // Converts 4dp to pixels. At density 3.0 this gives 4 × 3.0 + 0.5 = 12.5. The value stays
        // a Float, so the 0.5 is kept rather than rounded away.
        val borderWidth = (4 * App.instance.applicationContext.resources.displayMetrics.density + 0.5f)
        // The gradient runs horizontally, starting at firstColor on the left and ending at
        // secondColor on the right.
        val backgroundGradient =  GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(firstColor,secondColor))
        // The computed value is used only as the corner radius; no stroke is set, so no border is
        // drawn.
        backgroundGradient.cornerRadius = borderWidth
        return backgroundGradient
    }

    fun onDestroy() {
        viewModelScope.cancel()
    }
}
