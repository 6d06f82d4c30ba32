package com.meldalin.ui.main

import android.content.ComponentCallbacks
import com.meldalin.sdk.api.service.MeldalinApi
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Looks up MeldalinApi in Koin's root scope on each invoke. The qualifier and parameters are passed
 * through unchanged.
 */
internal class MeldalinApiProvider(
    val componentCallbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<MeldalinApi> {
    override fun invoke(): MeldalinApi {
        return componentCallbacks.getKoin().get(
            MeldalinApi::class, qualifier,
            parameters
        )
    }
}
