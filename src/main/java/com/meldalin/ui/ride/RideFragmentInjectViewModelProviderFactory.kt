/*
 * Resolves a ViewModelProviderFactory from the Koin instance reached through the given
 * ComponentCallbacks on each invoke, using the optional qualifier and parameters.
 */
package com.meldalin.ui.ride

import android.content.ComponentCallbacks
import com.meldalin.utils.ViewModelProviderFactory
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class RideFragmentInjectViewModelProviderFactory(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: ParametersDefinition?): Function0<ViewModelProviderFactory> by(
        { callbacks.getKoin().get(qualifier, parameters)})
