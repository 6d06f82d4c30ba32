package com.meldalin.ui.main

import android.content.ComponentCallbacks
import com.meldalin.utils.MeldalinApp
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Looks up MeldalinApp in Koin's root scope on each invoke. The qualifier and parameters are passed
 * through unchanged.
 */
internal class MeldalinAppProvider(
    val componentCallbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<MeldalinApp> {
    override fun invoke(): MeldalinApp {
        return componentCallbacks.getKoin().get(
            MeldalinApp::class, qualifier,
            parameters
        )
    }
}
