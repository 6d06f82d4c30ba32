package com.meldalin.sdk.extensions

import android.content.Context
import android.graphics.drawable.GradientDrawable

/**
 * The gradient runs left to right, from firstColor to secondColor.
 */
fun getGradientDrawable(
    context: Context,
    firstColor: Int,
    secondColor: Int
): GradientDrawable {
    // define the radius of the corner in dp
    val radius = 25
    val scale: Float = context.resources.displayMetrics.density
    // Converts dp to px. At density 2.0, 25 dp gives 50.5 px.
    val pixels: Float = radius * scale + 0.5f

    // define the gradient
    val gd = GradientDrawable(
        GradientDrawable.Orientation.LEFT_RIGHT,
        intArrayOf(
            firstColor,
            secondColor
        )
    )

    // set the corner pixel
    gd.cornerRadius = pixels

    return gd
}

fun getGradientDrawableWithStroke(
    context: Context,
    firstColor: Int,
    secondColor: Int
): GradientDrawable {
    // Define the radius of the corner in dp
    val radius = 25 // dp
    val scale: Float = context.resources.displayMetrics.density
    val pixels: Float = (radius * scale) + 0.5f

    // Create the drawable
    val gd = GradientDrawable()
    gd.shape = GradientDrawable.RECTANGLE

    // Set the corner radius
    gd.cornerRadius = pixels

    // Set background color
    gd.setColor(firstColor)

    // Set stroke with the second color
    gd.setStroke(4, secondColor)

    return gd
}

// Most callers call it on the context.
@JvmName("getGradientDrawableOf") fun Context.getGradientDrawable(firstColor: Int, secondColor: Int) = getGradientDrawable(this, firstColor, secondColor)
