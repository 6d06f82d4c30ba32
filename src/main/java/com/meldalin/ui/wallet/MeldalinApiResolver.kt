package com.meldalin.ui.wallet

import android.content.ComponentCallbacks
import com.meldalin.sdk.api.service.MeldalinApi
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class MeldalinApiResolver(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : (() -> MeldalinApi) {
    /**
     * Resolved at invoke time, so MeldalinApi must be registered in Koin before first use.
     */
    override fun invoke(): MeldalinApi = callbacks.getKoin().get(qualifier, parameters)
}
