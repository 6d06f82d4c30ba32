package com.garsavex.sdk.views

import android.view.View

import com.garsavex.sdk.internal.Page

/**
 * One screen of the verification flow: its view, the page it shows, and the host lifecycle steps
 * it is taken through, in the order create, start, resume, pause, stop, destroy.
 */
interface Screen {

    val view: View

    val page: Page

    fun create()

    fun start()

    fun resume()

    fun pause()

    fun stop()

    fun destroy()

    fun isScreenActive(): Boolean
}
