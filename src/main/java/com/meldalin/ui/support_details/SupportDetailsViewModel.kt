/*
 * Exposes the ticket details kept in the shared session and passes back-button clicks to the
 * navigator the screen has set.
 */
package com.meldalin.ui.support_details

import android.app.Application
import com.meldalin.base.BaseViewModel
import com.meldalin.sdk.api.service.MeldalinService
import com.meldalin.sdk.ui.TicketsDetails
import com.meldalin.sdk.utils.Session

class SupportDetailsViewModel(application: Application,
                              meldalinService: MeldalinService,
                              session: Session) :
    BaseViewModel<SupportDetailsNavigator>(application, meldalinService, session) {

    /**
     * Falls back to a new TicketsDetails when the session has no UI data or no details.
     */
    var ticketsDetails = this.session.uiData?.ticketsDetails?:TicketsDetails()

    fun onBackButtonClick() {
        navigator?.onBackHandle()
    }
}
