package com.meldalin.ui.qr_code

import android.content.ComponentCallbacks
import com.meldalin.utils.MeldalinApp
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Resolves MeldalinApp from the Koin root scope each time it is invoked, forwarding the qualifier
 * and parameters unchanged.
 */
class InjectMeldalinApp(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> MeldalinApp {
    override fun invoke(): MeldalinApp = callbacks.getKoin().get(
        MeldalinApp::class,
        qualifier,
        parameters
    )
}
