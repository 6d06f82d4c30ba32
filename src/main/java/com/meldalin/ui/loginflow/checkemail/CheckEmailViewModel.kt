/*
 * Drives the email step of sign-in. It asks the service to check or send email verification, and
 * on success marks the user verified and loads their configuration. userVerify hands off to the
 * private userConfiguration, and both report on callBackVerify, while getEmailVerify reports on
 * callBackEmailVerify. Each request runs in viewModelScope and posts a StateData success or error
 * for the screen to observe.
 */
package com.meldalin.ui.loginflow.checkemail

import android.app.Application
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bugfender.sdk.Bugfender
import com.google.gson.JsonObject
import com.meldalin.App
import com.meldalin.base.BaseViewModel
import com.meldalin.sdk.api.response.Config
import com.meldalin.sdk.api.response.UserDetails
import com.meldalin.sdk.api.service.MeldalinService
import com.meldalin.sdk.extensions.Result
import com.meldalin.sdk.ui.VerifyEmail
import com.meldalin.sdk.utils.Session
import com.meldalin.utils.StateData
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class CheckEmailViewModel(
    application: Application,
    meldalinService: MeldalinService,
    session: Session
) :
    BaseViewModel<CheckEmailNavigator>(application, meldalinService, session) {
    /**
     * Falls back to a fresh VerifyEmail when the session holds no UI data.
     */
    var verifyEmail = session.uiData?.verifyEmail ?: VerifyEmail()
    val callBackVerify = MutableLiveData<StateData<String>>()
    val callBackEmailVerify = MutableLiveData<StateData<String>>()

    /**
     * Any non-200 code posts the server message as an error. A Failure whose exception is null
     * posts nothing, so observers then wait with no result.
     */
    fun userVerify(userDetails: UserDetails?, jsonObject: JsonObject) {
        viewModelScope.launch {
            val result = meldalinService.userVerifyByEmail(jsonObject)
            when (result) {
                is Result.Success -> {
                    if (result.data.code == 200) {
                        userDetails?.apply {
                            // The auth object is flagged as verified in place and then written
                            // back to the session along with its token, so the configuration
                            // request that follows already runs as a verified user.
                            auth.isVerified = 1
                            session.auth = auth
                            session.token = auth.token
                        }
                        val object_ = JsonObject()
                        // Coordinates are added only when App has a location; otherwise the
                        // configuration request carries an empty JSON object.
                        val latLng = App.instance.latLng
                        if (latLng != null) {
                            object_.addProperty("latitude", latLng.latitude)
                            object_.addProperty("longitude", latLng.longitude)
                        }
                        userConfiguration(object_)
                    } else {
                        callBackVerify.postValue(StateData<String>().error(result.data.message))
                    }
                }
                is Result.Failure -> {
                    result.exception?.let { callBackVerify.postValue(StateData<String>().error(it.message ?: it.toString())) }
                }
            }
        }
    }

    fun getEmailVerify() {
        viewModelScope.launch {
            val result = meldalinService.userEmailVerify()
            when (result) {
                is Result.Success -> {
                    // A non-200 code is only logged. The message is still posted as success, so
                    // the screen cannot tell it apart from a 200.
                    if (result.data.code != 200) {
                        Bugfender.d("", "fail to verify email")
                    }
                    callBackEmailVerify.postValue(StateData<String>().success(result.data.message))
                }
                is Result.Failure -> {
                    Bugfender.d("", "fail to verify email")
                    result.exception?.let { callBackEmailVerify.postValue(StateData<String>().error(it.message ?: it.toString())) }
                }
            }
        }
    }

    private fun userConfiguration(jsonObject: JsonObject) {
        viewModelScope.launch {
            val result = meldalinService.userConfiguration(jsonObject)
            when (result) {
                is Result.Success -> {
                    if (result.data.code == 200) {
                        // The payload is cast to Config only on a 200 code. A payload of another
                        // type would throw inside the coroutine and post nothing.
                        session.config = result.data.data as Config
                        App.instance.currencyFleetId=(result.data.data as Config).defaultFleet
                    }
                    callBackVerify.postValue(StateData<String>().success(result.data.message))
                }
                is Result.Failure -> {
                    // A failed configuration request still posts success with an empty message, so
                    // verification completes even without a config.
                    callBackVerify.postValue(StateData<String>().success(""))
                }
            }
        }
    }

    fun getBackgroundDrawableWith4dp(firstColor: Int, secondColor: Int): Drawable {
        val density = App.instance.resources.displayMetrics.density
        // Converts 4dp to pixels with a 0.5 offset but keeps the float. For example, at density
        // 2.0 the corner radius is 4*2+0.5 = 8.5 px.
        val px = (4 * density + 0.5f)
        val drawable2 = GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(firstColor, secondColor)
        )
        drawable2.cornerRadius = px
        return drawable2
    }

    /**
     * Cancels the whole scope, so pending requests post nothing. Any later launch in this scope is
     * cancelled at once and never runs its body.
     */
    fun onDestroy() {
        viewModelScope.cancel()
    }
}
