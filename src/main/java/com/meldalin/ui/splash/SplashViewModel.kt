/*
 * Splash-screen view model that turns pending network calls into observable results. Each method
 * takes a Deferred Retrofit response that the caller has already created and passes it, with the
 * application, to ApiResult.makeCall, returning the LiveData the caller observes. It keeps no
 * state of its own beyond what BaseViewModel holds.
 */
package com.meldalin.ui.splash

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.meldalin.base.BaseViewModel
import com.meldalin.sdk.api.response.BaseResponse
import com.meldalin.sdk.api.response.Config
import com.meldalin.sdk.api.response.ProfileDetails
import com.meldalin.sdk.api.service.MeldalinService
import com.meldalin.sdk.extensions.ApiResult
import com.meldalin.sdk.extensions.Result
import com.meldalin.sdk.ui.UIData
import com.meldalin.sdk.utils.Session
import kotlinx.coroutines.Deferred
import retrofit2.Response

class SplashViewModel(
    application: Application, meldalinService: MeldalinService, session: Session
) : BaseViewModel<SplashNavigator>(
    application,
    meldalinService, session
    ) {

    /**
     * The profile call: the caller builds the Deferred from the service, and this method only
     * wraps it.
     */
    fun userProfileCallBack(client: Deferred<Response<BaseResponse<ProfileDetails>>>): MutableLiveData<Result<BaseResponse<ProfileDetails>>> {
        return ApiResult.makeCall(application, client)
    }

    fun userConfigurationCallBack(client: Deferred<Response<BaseResponse<Config>>>): MutableLiveData<Result<BaseResponse<Config>>> {
        return ApiResult.makeCall(application, client)
    }

    /**
     * Same pattern again, for the theme the configuration names.
     */
    fun getAppThemeCallBack(client: Deferred<Response<UIData>>): MutableLiveData<Result<UIData>> {
        return ApiResult.makeCall(application, client)
    }
}
