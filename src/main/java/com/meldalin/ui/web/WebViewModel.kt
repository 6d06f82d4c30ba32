/*
 * A view model that exposes the session's web view and home UI data, and passes back and close
 * button clicks on to the attached navigator. Clicks made while no navigator is attached are
 * dropped without error.
 */
package com.meldalin.ui.web

import android.app.Application
import com.meldalin.base.BaseViewModel
import com.meldalin.sdk.api.service.MeldalinService
import com.meldalin.sdk.ui.Home
import com.meldalin.sdk.ui.WebView
import com.meldalin.sdk.utils.Session

class WebViewModel(application: Application,
                   meldalinService: MeldalinService,
                   session: Session
) : BaseViewModel<WebNavigator>(application, meldalinService, session) {

    var webview : WebView
    var home : Home

    /**
     * Falls back to default-constructed objects when the session has no UI data or lacks either
     * part, so neither field is ever null.
     */
    init {
        webview = session.uiData?.webview ?: WebView()
        home = session.uiData?.home ?: Home()
    }

    fun onBackButtonClick() {
        navigator?.onBackHandle()
    }

    fun onCloseButtonClick() {
        navigator?.onCloseHandle()
    }
}
