package com.meldalin.ui.ride

import android.content.ComponentCallbacks
import com.meldalin.sdk.api.service.MeldalinApi
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Same root-scope lookup for MeldalinApi; Koin throws at invoke time if no definition matches.
 */
class RideFragmentInjectMeldalinApi(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: ParametersDefinition?): Function0<MeldalinApi> by(
        { callbacks.getKoin().get(qualifier, parameters)})
