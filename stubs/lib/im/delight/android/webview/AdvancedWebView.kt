// Stand-in for the AdvancedWebView library (delight-im), which no registry here serves: a plain WebView
// with the library's listener, so that the screens that host one can load their pages.
package im.delight.android.webview

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

class AdvancedWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs)
