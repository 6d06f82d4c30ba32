/*
 * Backs the fleets screen: it keeps the fleet texts taken from the session, turns caller-supplied
 * deferred API requests into observable LiveData results through ApiResult.makeCall with the
 * application context, and builds a two-colour rounded background drawable.
 */
package com.meldalin.ui.fleets

import android.app.Application
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

import androidx.lifecycle.MutableLiveData

import com.google.gson.JsonElement
import com.meldalin.App
import com.meldalin.base.BaseViewModel
import com.meldalin.sdk.api.response.BaseResponse
import com.meldalin.sdk.api.response.FleetData
import com.meldalin.sdk.api.service.MeldalinService
import com.meldalin.sdk.extensions.ApiResult
import com.meldalin.sdk.extensions.Result
import com.meldalin.sdk.ui.MyFleets
import com.meldalin.sdk.utils.Session

import kotlinx.coroutines.Deferred

import retrofit2.Response

class MyFleetsViewModel(
    application: Application,
    meldalinService: MeldalinService,
    session: Session
) :
    BaseViewModel<MyFleetsNavigator>(application, meldalinService, session) {
    /**
     * Declared as var and assigned only in init, so it holds the session value read when the view
     * model is constructed.
     */
    var myFleets: MyFleets

    init {
        // Falls back to default texts when the session has no UI data
        myFleets = this.session.uiData?.myFleets?: MyFleets()
    }

    /**
     * The caller builds and passes the request, and each call gets its own LiveData carrying the
     * Result of that request.
     */
    fun onJoinFleets(client: Deferred<Response<BaseResponse<JsonElement>>>): MutableLiveData<Result<BaseResponse<JsonElement>>> {
        return ApiResult.makeCall(getApplication<Application>(), client)
    }

    fun getUserFleets(client: Deferred<Response<BaseResponse<FleetData>>>): MutableLiveData<Result<BaseResponse<FleetData>>> {
        return ApiResult.makeCall(getApplication<Application>(), client)
    }

    /**
     * With a display density of 2.0 the radius is 4 * 2.0 + 0.5 = 8.5 pixels, and with 3.0 it is
     * 12.5 pixels.
     */
    fun getBackgroundDrawableWith4dp(firstColor: Int, secondColor: Int): Drawable {
        // Horizontal gradient with a 4dp corner radius converted to pixels
        return GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(firstColor, secondColor)
        ).apply { cornerRadius = 4 * App.instance.applicationContext.resources.displayMetrics.density + .5f }
    }
}
