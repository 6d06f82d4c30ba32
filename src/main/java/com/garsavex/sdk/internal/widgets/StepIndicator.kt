/*
 * Draws a horizontal row of step icons joined by short coloured bars, showing which steps of a
 * flow are done, current or still to do. When the view is inflated, the step count and current
 * index come from XML attributes, defaulting to 4 steps at index 0. setSteps rebuilds the whole
 * row each time it is called. Icon and bar sizes come from dimension resources, and the colours
 * for completed steps come from the theme provider.
 */
package com.garsavex.sdk.internal.widgets

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import com.garsavex.sdk.internal.ThemeProvider

import mobi.lab.garsavex.R
import mobi.lab.garsavex.util.ThemeSource

class StepIndicator @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val styleProvider: ThemeProvider

    private val indicatorSize: Int
    private val spacerHeight: Int
    private val spacerWidth: Int

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_HORIZONTAL
        showDividers = SHOW_DIVIDER_NONE

        val attributes = attrs?.let {
            resources.obtainAttributes(
                it,
                R.styleable.vrffStepIndicator
            )
        }

        val stepCount = attributes?.getInteger(R.styleable.vrffStepIndicator_vrff_step_count, 4) ?: 4
        val currentIndex = attributes?.getInteger(R.styleable.vrffStepIndicator_vrff_step_index, 0) ?: 0

        // The theme provider and the three dimensions must be set before setSteps runs, because it
        // reads all of them.
        styleProvider = ThemeProvider(context, ThemeSource.Companion.current())

        indicatorSize = resources.getDimensionPixelSize(R.dimen.vrff_margin_l)
        spacerHeight = resources.getDimensionPixelSize(R.dimen.vrff_step_spacer_height)
        spacerWidth = resources.getDimensionPixelSize(R.dimen.vrff_step_spacer_width)

        setSteps(currentIndex, stepCount)

        attributes?.recycle()
    }

    fun setSteps(currentStep: Int, stepCount: Int) {
        removeAllViews()

        for (step in 0 until stepCount) {
            val stepState = when {
                step < currentStep -> DONE
                step == currentStep -> CURRENT
                else -> TODO
            }
            addStepView(stepState)
            if (step < stepCount - 1) {
                addSeparator(if (step < currentStep) styleProvider.colors().progressColor() else resources.getColor(R.color.vrffDocument_selection_sepparator))
            }
        }
    }

    private fun addStepView(state: Int) {
        val layoutParams = LinearLayout.LayoutParams(indicatorSize, indicatorSize)
        layoutParams.gravity = Gravity.CENTER_VERTICAL
        val indicatorDrawable = when (state) {
            TODO -> resources.getDrawable(R.drawable.vrff_step_indicator)
            else -> styleProvider.stepIndicatorDrawable()
        }
        // The state constant doubles as the image level, so a level-aware drawable can show a
        // different look for each state.
        addView(ImageView(context).apply {
            setImageDrawable(indicatorDrawable)
            setImageLevel(state)
        }, layoutParams)
    }

    private fun addSeparator(color: Int) {
        val layoutParams = LinearLayout.LayoutParams(spacerWidth, spacerHeight)
        layoutParams.gravity = Gravity.CENTER_VERTICAL
        addView(View(context).apply {
            background = ColorDrawable(color)
        }, layoutParams)
    }

    companion object {
        private const val TODO = 2
        private const val CURRENT = 1
        private const val DONE = 0
    }
}
