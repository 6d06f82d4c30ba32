package com.meldalin.ui.referandearn

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.meldalin.base.BaseViewModel
import com.meldalin.sdk.api.response.BaseResponse
import com.meldalin.sdk.api.response.ReferralCode
import com.meldalin.sdk.api.service.MeldalinService
import com.meldalin.sdk.extensions.ApiResult
import com.meldalin.sdk.extensions.Result
import com.meldalin.sdk.ui.ReferFriend
import com.meldalin.sdk.utils.Session
import kotlinx.coroutines.Deferred
import retrofit2.Response

/**
 * Receives layout button clicks and forwards them to the navigator. referFriend uses a default
 * ReferFriend when the session has no UI data.
 */
internal class ReferAndEarnViewModel(
    application: Application,
    meldalinService: MeldalinService,
    session: Session
) : BaseViewModel<ReferAndEarnNavigator>(application, meldalinService, session) {

    // UIData containing Refer & Earn screen configuration
    var referFriend = session.uiData?.referFriend ?: ReferFriend()

    // Background color for the screen, default is white
    var backgroundColor = "#FFFFFF"

    /**
     * Handles back button click from the toolbar
     * Delegates to ReferAndEarnNavigator for actual handling
     */
    fun onBackButtonClick() {
        // With no navigator attached yet, the click is silently ignored.
        navigator?.onBackHandle()
    }

    /**
     * Handles share code button click from the ReferAndEarn screen
     * Delegates to ReferAndEarnNavigator for actual handling
     */
    fun onShareCodeButtonClick() {
        navigator?.onShareCodeHandle()
    }

    /**
     * Handles copy code button click from the ReferAndEarn screen
     * Delegates to ReferAndEarnNavigator for actual handling
     */
    fun onCodeButtonClick() {
        // The navigator handles both the clipboard copy and the confirmation message.
        navigator?.onCodeHandle()
    }

    /**
     * Requests a referral code from the API
     */
    fun getGenerateReferralCode(client: Deferred<Response<BaseResponse<ReferralCode>>>): MutableLiveData<Result<BaseResponse<ReferralCode>>> =
        ApiResult.makeCall(getApplication<Application>(), client)
}
