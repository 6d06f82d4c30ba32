/*
 * Holds the state behind the support tickets screen. It reads ticket display data from the
 * session, passes add and back clicks on to the attached navigator, and hands a pending ticket
 * request to the shared result wrapper.
 */
package com.meldalin.ui.support_tickets

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.meldalin.base.BaseViewModel
import com.meldalin.sdk.api.response.BaseResponse
import com.meldalin.sdk.api.response.SupportTickets
import com.meldalin.sdk.api.service.MeldalinService
import com.meldalin.sdk.extensions.ApiResult
import com.meldalin.sdk.extensions.Result
import com.meldalin.sdk.ui.Tickets
import com.meldalin.sdk.utils.Session
import kotlinx.coroutines.Deferred
import retrofit2.Response

class SupportTicketsViewModel(application: Application, meldalinService: MeldalinService, session: Session) :
    BaseViewModel<SupportTicketsNavigator>(application, meldalinService, session) {
    var tickets: Tickets

    init {
        // When the session has no UI data or that data has no tickets, a fresh Tickets is used, so
        // the property always holds a value.
        tickets = this.session.uiData?.tickets ?: Tickets()
    }

    fun onBackButtonClick() {
        // If no navigator is attached, the click does nothing.
        navigator?.onBackHandle()
    }

    fun onAddButtonClick() {
        navigator?.onAddHandle()
    }

    /**
     * The caller builds the deferred request; this method only passes it to ApiResult.makeCall
     * along with the application context.
     */
    fun onSupportTickets(client: Deferred<Response<BaseResponse<SupportTickets>>>): MutableLiveData<Result<BaseResponse<SupportTickets>>> =
        ApiResult.makeCall(getApplication<Application>(), client)
}
