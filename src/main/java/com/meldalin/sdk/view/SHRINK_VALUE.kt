package com.meldalin.sdk.view

import android.view.View

private const val SHRINK_VALUE = 0.93f

/**
 * Button Animation
 * */
fun View.applyClickShrink(): View {
    ClickShrinkEffect(this)
    // Returns the receiver so further view calls can be chained.
    return this
}
