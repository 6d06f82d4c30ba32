/*
 * Builds and shows a Snackbar with a custom look. Its stock text is hidden, and an inflated
 * custom_snackbar layout shows the message instead. The bar wraps its content, is centred
 * horizontally, and is pushed down by the status bar height on a transparent background. The
 * caller's block can then configure the Snackbar before it is shown.
 */
package com.meldalin.sdk.extensions

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import com.google.android.material.snackbar.Snackbar
import com.meldalin.sdk.R

fun View.snack(
    actvity: Context,
    message: String,
    length: Int = Snackbar.LENGTH_LONG,
    f: Snackbar.() -> Unit
): Snackbar {
    val notExpandedSlider = message
    val snack = Snackbar.make(this, notExpandedSlider, length)
    val snackBarView = snack.view as Snackbar.SnackbarLayout
    val textView = snackBarView.findViewById<TextView>(R.id.snackbar_text)
    // The stock text view is made invisible, not removed, so it still takes up layout space.
    textView.visibility= View.INVISIBLE
    val snacExpandabletView = LayoutInflater.from(
        actvity
    ).inflate(R.layout.custom_snackbar, null)
    val txtMessage = snacExpandabletView.findViewById<TextView>(R.id.txtMessage)
    txtMessage.text = notExpandedSlider
    // The status bar height comes from the platform dimen resource. If the lookup returns 0, the
    // top margin stays 0.
    val id = resources.getIdentifier("status_bar_height", "dimen", "android")
    var statusBarHeight = 0
    if (id > 0) {
        statusBarHeight = resources.getDimensionPixelSize(id)
    }
    snackBarView.setPadding(0, 0, 0, 0)
    // Index 0 places the custom view before the stock content inside the Snackbar layout.
    snackBarView.addView(snacExpandabletView, 0)
    // Expects the Snackbar's layout params to be FrameLayout.LayoutParams; the cast throws
    // otherwise.
    val parms = snackBarView.layoutParams as FrameLayout.LayoutParams
    parms.width = FrameLayout.LayoutParams.WRAP_CONTENT
    parms.height = FrameLayout.LayoutParams.WRAP_CONTENT
    parms.gravity = Gravity.CENTER_HORIZONTAL
    parms.topMargin = statusBarHeight
    snackBarView.layoutParams = parms
    snackBarView.setBackgroundColor(Color.TRANSPARENT)
    // The caller's block runs before show, so any actions or callbacks it sets are in place when
    // the Snackbar appears.
    snack.f()
    snack.show()
    return snack
}
