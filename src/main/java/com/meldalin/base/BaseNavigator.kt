package com.meldalin.base

import android.view.View

/**
 * Callbacks every screen's navigator shares: errors, dialogs and the offline notice.
 */
interface BaseNavigator {
    fun handleError(error: String)
    fun onInternetConnectionError()
    fun onShowDialog(title: String, message: String)
    fun onShowDialog(title: String, message: String, cancelButton: String, okButton: String, listener: View.OnClickListener)
    fun onShowDialog(title: String, message: String, okButton: String, listener: View.OnClickListener)
}
