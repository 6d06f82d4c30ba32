/*
 * Forwards torch, cancel and refresh clicks to the attached navigator, and ignores them silently
 * while no navigator is set.
 */
package com.meldalin.ui.scan

import android.app.Application
import com.meldalin.base.BaseViewModel
import com.meldalin.sdk.api.service.MeldalinService
import com.meldalin.sdk.ui.ScanQrCode
import com.meldalin.sdk.utils.Session

class ScanQrViewModel(
    application: Application,
    meldalinService: MeldalinService,
    session: Session
) : BaseViewModel<ScanQrNavigator>(application, meldalinService, session) {

    /**
     * Falls back to a new ScanQrCode when the session has no uiData or no scanQrCode.
     */
    var scanQrCode = session.uiData?.scanQrCode ?: ScanQrCode()

    fun onTorchButtonClick() {
        navigator?.onTorchHandle()
    }

    fun onCancelkButtonClick() {
        navigator?.onCancelHandle()
    }

    fun onRefreshkButtonClick() {
        navigator?.onRefreshHandle()
    }

}
