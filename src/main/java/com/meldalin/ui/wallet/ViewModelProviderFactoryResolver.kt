/*
 * Supplies a ViewModelProviderFactory by asking Koin through the given component callbacks, with
 * an optional qualifier and lazily built parameters.
 */
package com.meldalin.ui.wallet

import android.content.ComponentCallbacks
import com.meldalin.utils.ViewModelProviderFactory
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ViewModelProviderFactoryResolver(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : (() -> ViewModelProviderFactory) {
    /**
     * Resolution happens on every invoke, so Koin must already hold this binding.
     */
    override fun invoke(): ViewModelProviderFactory = callbacks.getKoin().get(qualifier, parameters)
}
