/*
 * Supplies a constant false flag as a zero-argument Boolean function.
 */
package com.meldalin.ui.profile

internal object StatusBarFlagProvider : () -> Boolean {
    override fun invoke() = false
}
