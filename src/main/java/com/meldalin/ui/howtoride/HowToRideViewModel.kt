/*
 * Holds the how-to-ride screen's WebView settings from session UI data, defaulting to a new
 * WebView, and builds colors and two-color gradient backgrounds for it.
 */
package com.meldalin.ui.howtoride

import android.app.Application
import android.graphics.Color
import android.graphics.drawable.Drawable

import androidx.lifecycle.AndroidViewModel

import com.meldalin.sdk.extensions.getGradientDrawable
import com.meldalin.sdk.ui.WebView
import com.meldalin.sdk.utils.Session

class HowToRideViewModel(session: Session, application: Application): AndroidViewModel(application) {

  var webView: WebView = session.uiData?.webview ?: WebView()

  fun getColor(color: String): Int {
    // parseColor throws IllegalArgumentException for a malformed string.
    return Color.parseColor(color)
  }

  fun getBackgroundDrawable(firstColor: Int, secondColor: Int): Drawable {
    return getApplication<Application>().getGradientDrawable(firstColor, secondColor)
  }
}
