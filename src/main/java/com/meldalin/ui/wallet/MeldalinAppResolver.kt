/*
 * Supplies a MeldalinApp by asking Koin through the given component callbacks, with an optional
 * qualifier and lazily built parameters.
 */
package com.meldalin.ui.wallet

import android.content.ComponentCallbacks
import com.meldalin.utils.MeldalinApp
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class MeldalinAppResolver(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : (() -> MeldalinApp) {
    /**
     * The lookup runs on every call, so the binding must exist by then.
     */
    override fun invoke(): MeldalinApp = callbacks.getKoin().get(qualifier, parameters)
}
