/*
 * Hosts at most one Screen at a time inside a container view and keeps it in step with the host's
 * lifecycle. As a lifecycle observer, it records the host state in each callback and forwards the
 * call to the current screen. show brings a newly added screen up to that recorded state, and
 * clear runs the matching teardown calls in reverse before removing it. Registered listeners hear
 * about each change and each clear.
 */
package com.garsavex.sdk.views

import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.garsavex.sdk.internal.Page

import java.util.concurrent.CopyOnWriteArrayList

class ScreenRunner(private val container: ViewGroup) : LifecycleObserver, Screen {

    private enum class ScreenState {
        DESTROYED, CREATED, STARTED, RESUMED
    }

    interface ScreenListener {
        fun onCleared()
        fun onScreenChanged(screen: Screen)
    }

    override val view: View = container

    override val page: Page
        get() = currentScreen?.page ?: Page.unknown

    private var currentScreen: Screen? = null
    private var state = ScreenState.DESTROYED
    /**
     * Copy-on-write, so listeners may be added while a notification loop is running without
     * disturbing that loop.
     */
    private val listeners = CopyOnWriteArrayList<ScreenListener>()

    fun show(screen: Screen) {
        // Because clear runs first, listeners receive onCleared before onScreenChanged for the new
        // screen.
        clear() // tear down any previous screen first
        container.addView(screen.view)
        screen.create()
        container.visibility = View.VISIBLE
        if (state == ScreenState.RESUMED || state == ScreenState.STARTED) {
            screen.start()
            if (state == ScreenState.RESUMED) {
                screen.resume()
            }
        } else {
            // A host that has not started yet is recorded as CREATED, so the next ON_CREATE
            // returns early instead of creating the new screen a second time.
            state = ScreenState.CREATED
        }
        currentScreen = screen
        for (listener in listeners) {
            listener.onScreenChanged(screen)
        }
    }

    fun clear() {
        currentScreen?.let {
            when (state) {
                ScreenState.RESUMED -> {
                    it.pause()
                    it.stop()
                    it.destroy()
                }
                ScreenState.STARTED -> {
                    it.stop()
                    it.destroy()
                }
                ScreenState.CREATED -> {
                    it.destroy()
                }
                // Nothing to undo here. destroy does not drop the screen reference, so a screen
                // still held after destroy is only removed from the container.
                ScreenState.DESTROYED -> {
                }
            }
        }
        container.removeAllViews()
        container.visibility = View.GONE
        currentScreen = null
        for (listener in listeners) {
            listener.onCleared()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    override fun create() {
        if (state == ScreenState.CREATED) return
        state = ScreenState.CREATED
        currentScreen?.create()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun start() {
        state = ScreenState.STARTED
        currentScreen?.start()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun resume() {
        state = ScreenState.RESUMED
        currentScreen?.resume()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun pause() {
        currentScreen?.pause()
        state = ScreenState.STARTED
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun stop() {
        state = ScreenState.CREATED
        currentScreen?.stop()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    override fun destroy() {
        currentScreen?.destroy()
        state = ScreenState.DESTROYED
    }

    fun addListener(listener: ScreenListener) {
        listeners.add(listener)
    }

    override fun isScreenActive(): Boolean {
        return currentScreen?.isScreenActive() ?: false
    }

}
