/*
 * Looks up a ViewModelProviderFactory from the given Android component's Koin container each time
 * it is invoked. The optional qualifier and parameter supplier are passed to Koin unchanged.
 */
package com.meldalin.ui.profile

import android.content.ComponentCallbacks
import com.meldalin.utils.ViewModelProviderFactory
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ViewModelProviderFactoryResolver(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) :
    () -> ViewModelProviderFactory {

    /**
     * No lookup happens until this runs, so the factory must be registered in Koin before the
     * first call.
     */
    override fun invoke(): ViewModelProviderFactory = callbacks
        .getKoin()
        .get(clazz = ViewModelProviderFactory::class, qualifier = qualifier, parameters = parameters)
}
