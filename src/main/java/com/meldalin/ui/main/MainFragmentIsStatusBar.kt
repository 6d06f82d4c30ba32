package com.meldalin.ui.main

/**
 * No-argument function object; each invocation returns false and holds no state.
 */
internal object MainFragmentIsStatusBar : () -> Boolean {

    override fun invoke(): Boolean = false
}
