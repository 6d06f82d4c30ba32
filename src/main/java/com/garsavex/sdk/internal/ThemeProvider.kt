package com.garsavex.sdk.internal

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

import mobi.lab.garsavex.R
import mobi.lab.garsavex.util.ThemeSource

/**
 * Colours and drawables of the flow, taken from the branding in themeSource. Options the branding
 * leaves unset fall back to the host theme.
 */
class ThemeProvider(private val context: Context, private val themeSource: ThemeSource) {

    fun colors() = Colors()

    /**
     * The step indicator in the progress colour.
     */
    fun stepIndicatorDrawable(): Drawable =
        ContextCompat.getDrawable(context, R.drawable.vrff_step_indicator)!!.mutate().apply {
            setTint(colors().progressColor())
        }

    inner class Colors {

        /**
         * The branding's theme colour, else the host theme's accent colour.
         */
        fun progressColor(): Int = themeSource.themeColor ?: context.obtainStyledAttributes(
            intArrayOf(android.R.attr.colorAccent)
        ).run {
            val color = getColor(0, 0)
            recycle()
            color
        }
    }
}
