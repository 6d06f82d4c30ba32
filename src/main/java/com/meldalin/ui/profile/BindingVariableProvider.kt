/*
 * Supplies the fixed integer 1 through a zero-argument function interface.
 */
package com.meldalin.ui.profile

internal object BindingVariableProvider : () -> Int {
    override fun invoke() = 1
}
