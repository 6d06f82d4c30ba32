package com.meldalin.ui.main

/**
 * No-argument function object whose every invocation returns the constant 1.
 */
internal object MainFragmentBindingVariable : () -> Int {

    override fun invoke(): Int = 1
}
