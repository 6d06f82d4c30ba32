/*
 * Loads an image from a URL into an ImageView asynchronously with Glide.
 */
package com.meldalin.sdk.extensions

import android.widget.ImageView

import com.bumptech.glide.Glide

fun ImageView.loadUrl(url: String) {
    Glide.with(context)
        .load(url)
        .into(this)
}
