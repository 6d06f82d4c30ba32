package com.meldalin.koin

import android.app.Application
import com.meldalin.sdk.api.service.MeldalinService
import com.meldalin.sdk.utils.Session
import com.meldalin.utils.MeldalinApp
import com.meldalin.utils.ViewModelProviderFactory
import org.koin.dsl.module

/*============================================================================
// Purpose: View Memory initialization
//===========================================================================*/
val viewModule = module {
    // Declared as single, so every injection of MeldalinApp receives the same instance.
    single {
        provideMeldalinApp(
            get(),
            get(),
            get()
        )
    }
    // Each get() is resolved by its parameter type, so Application, MeldalinService and Session
    // must also be registered in the container.
    single {
        provideViewModelProviderFactory(
            get(),
            get(),
            get()
        )
    }
}

private fun provideMeldalinApp(
    application: Application,
    meldalinService: MeldalinService,
    session: Session
): MeldalinApp {
    return MeldalinApp(application, meldalinService, session)
}

private fun provideViewModelProviderFactory(
    application: Application,
    meldalinService: MeldalinService,
    session: Session
): ViewModelProviderFactory {
    return ViewModelProviderFactory(application, meldalinService, session)
}
