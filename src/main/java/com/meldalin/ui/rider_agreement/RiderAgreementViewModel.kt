/*
 * Holds the rider agreement UI settings from the session and forwards back and done clicks to the
 * navigator.
 */
package com.meldalin.ui.rider_agreement

import android.app.Application
import com.meldalin.base.BaseViewModel
import com.meldalin.sdk.api.service.MeldalinService
import com.meldalin.sdk.ui.RiderAgreement
import com.meldalin.sdk.utils.Session

class RiderAgreementViewModel(
    application: Application, meldalinService: MeldalinService, session: Session
) : BaseViewModel<RiderAgreementNavigator>(application, meldalinService, session) {

  /**
   * Read once at construction. If the session has no UI data or no riderAgreement, a default
   * RiderAgreement is used.
   */
  var riderAgreement: RiderAgreement = this.session.uiData?.riderAgreement ?: RiderAgreement()

  /**
   * If no navigator has been set, the click is dropped.
   */
  fun onBackButtonClick() {
    navigator?.onBackHandle()
  }

  fun onDoneButtonClick() {
    navigator?.onDoneHandle()
  }
}
