/*
 * Supplies a ViewModelProviderFactory on demand: each invoke runs a new lookup in the Koin root
 * scope reached through the component callbacks.
 */
package com.meldalin.ui.qr_code

import android.content.ComponentCallbacks
import com.meldalin.utils.ViewModelProviderFactory
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class InjectViewModelProviderFactory(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> ViewModelProviderFactory {
    /**
     * The qualifier and the parameters lambda pass through unchanged, and the lambda is handed to
     * Koin without being invoked here.
     */
    override fun invoke(): ViewModelProviderFactory = callbacks.getKoin().get(
        ViewModelProviderFactory::class,
        qualifier,
        parameters
    )
}
