/*
 * Gets ViewModelProviderFactory from Koin each time it is invoked, passing the qualifier and
 * parameter supplier through unchanged. Its Function0 shape lets it serve as a lazy supplier.
 */
package com.meldalin.ui.main

import android.content.ComponentCallbacks
import com.meldalin.utils.ViewModelProviderFactory
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class ViewModelProviderFactoryProvider(
    val componentCallbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<ViewModelProviderFactory> {
    override fun invoke(): ViewModelProviderFactory {
        // Koin's get throws when no definition matches the type and qualifier.
        return componentCallbacks.getKoin().get(
            ViewModelProviderFactory::class, qualifier,
            parameters
        )
    }
}
