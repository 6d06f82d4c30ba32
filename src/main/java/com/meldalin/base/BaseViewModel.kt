package com.meldalin.base

import android.app.Application
import android.graphics.Color
import android.graphics.drawable.Drawable
import androidx.lifecycle.AndroidViewModel
import com.meldalin.sdk.api.service.MeldalinService
import com.meldalin.sdk.extensions.getGradientDrawable
import com.meldalin.sdk.extensions.getGradientDrawableWithStroke
import com.meldalin.sdk.utils.Session

/**
 * Base of the screens' view models: the service, the session and the screen's navigator. Callers
 * use both `navigator = x` and `setNavigator(x)`, and both `application` and `getApplication()`.
 */
abstract class BaseViewModel<N : BaseNavigator>(
    @get:JvmName("app") val application: Application,
    val meldalinService: MeldalinService,
    val session: Session
) : AndroidViewModel(application) {

    @set:JvmName("navigator")
    var navigator: N? = null

    fun setNavigator(navigator: N) {
        this.navigator = navigator
    }

    /** Colours of the server theme are "#RRGGBB" strings; the bindings turn them into ints here. */
    fun getColor(color: String): Int = Color.parseColor(color)

    fun getBackgroundDrawable(firstColor: Int, secondColor: Int): Drawable =
        getGradientDrawable(application, firstColor, secondColor)

    /** A button background: fill colour with a border colour. */
    fun getGradientDrawableStroke(firstColor: Int, secondColor: Int): Drawable =
        getGradientDrawableWithStroke(application, firstColor, secondColor)
}
