package com.meldalin.ui.qr_code

import android.content.ComponentCallbacks
import com.meldalin.sdk.api.service.MeldalinApi
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Resolves MeldalinApi from the Koin root scope on each invoke, forwarding the qualifier and
 * parameters unchanged.
 */
class InjectMeldalinApi(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> MeldalinApi {
    override fun invoke(): MeldalinApi = callbacks.getKoin().get(
        MeldalinApi::class,
        qualifier,
        parameters
    )
}
