package com.meldalin.ui.ride

import android.content.ComponentCallbacks
import com.meldalin.utils.MeldalinApp
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves MeldalinApp from the root scope on every invoke; nothing is cached here.
 */
class RideFragmentInjectMeldalinApp(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: ParametersDefinition?): Function0<MeldalinApp> by(
        { callbacks.getKoin().get(qualifier, parameters)})
