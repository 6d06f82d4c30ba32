package com.meldalin.sdk.view

import android.view.MotionEvent
import android.view.View

private const val SHRINK_VALUE = 0.93f
private const val DURATION_ANIMATION = 100L

/**
 * Button Animation
 * */
fun View.applyClickShrink(): View {
    ClickShrinkEffect(this)
    // Returns the receiver so further view calls can be chained.
    return this
}

// Some callers pass the view as the first argument.
@JvmName("applyClickShrinkOf") fun applyClickShrink(view: View) = view.applyClickShrink()

/**
 * Shrinks the view to SHRINK_VALUE while it is pressed and restores it on release or cancel.
 * The touch listener returns false, so the view still handles its own clicks.
 */
class ClickShrinkEffect(view: View) {
    init {
        view.setOnTouchListener { v, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> v.animate()
                    .scaleX(SHRINK_VALUE)
                    .scaleY(SHRINK_VALUE)
                    .setDuration(DURATION_ANIMATION)
                    .start()
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> v.animate()
                    .scaleX(1f)
                    .scaleY(1f)
                    .setDuration(DURATION_ANIMATION)
                    .start()
            }
            false
        }
    }
}
