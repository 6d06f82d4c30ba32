package com.meldalin.ui.history

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.meldalin.adapter.RideHistoryAdapter
import com.meldalin.base.BaseViewModel
import com.meldalin.sdk.api.response.BaseResponse
import com.meldalin.sdk.api.service.MeldalinService
import com.meldalin.sdk.extensions.ApiResult
import com.meldalin.sdk.extensions.Result
import com.meldalin.sdk.ui.RideHistory
import com.meldalin.sdk.utils.Session
import kotlinx.coroutines.Deferred
import retrofit2.Response

/**
 * View model class for the ride history module
 */
class RideHistoryViewModel(application: Application, meldalinService: MeldalinService,
                           session: Session) :
    BaseViewModel<RideHistoryNavigator>(application, meldalinService, session) {

    /**
     * Falls back to an empty RideHistory when the session holds no UI data.
     */
    var rideHistory: RideHistory = session.getUIData()?.rideHistory ?: RideHistory()
    var rideHistoryAdapter: RideHistoryAdapter? = null

    var pastVisiblesItems: Int = 0
    var visibleItemCount: Int = 0
    var totalItemCount: Int = 0

    /**
     * Calls the ride history api
     * @param client response deferred object
     * @return Live data to be observed from the view
     */
    fun getRideHistory(client: Deferred<Response<BaseResponse<com.meldalin.sdk.api.response.RideHistory>>>): MutableLiveData<Result<BaseResponse<com.meldalin.sdk.api.response.RideHistory>>> {
        // The network RideHistory response type differs from the imported sdk.ui RideHistory held
        // above. The returned LiveData delivers the call's Result for the view to observe.
        return ApiResult.makeCall(getApplication<Application>(), client)
    }
}
