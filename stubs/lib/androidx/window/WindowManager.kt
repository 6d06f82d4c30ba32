// Stand-in for the alpha androidx.window API (WindowManager(context).currentWindowMetrics) that the camera
// view was written for; the served androidx.window releases no longer have it. Reports the display's size.
package androidx.window

import android.content.Context
import android.graphics.Rect

class WindowMetrics(val bounds: Rect)

class WindowManager(private val context: Context) {
    val currentWindowMetrics: WindowMetrics
        get() = context.resources.displayMetrics.let { WindowMetrics(Rect(0, 0, it.widthPixels, it.heightPixels)) }
}
