/*
 * Turns an Application, a MeldalinService and a Session into a MeldalinApp, at the end of the
 * chain where Session and Context build Retrofit, Retrofit builds the API and the API with Context
 * builds the service.
 */
package com.meldalin.di;

import android.app.Application;

import com.meldalin.sdk.api.service.MeldalinService;
import com.meldalin.sdk.utils.Session;
import com.meldalin.utils.MeldalinApp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for MeldalinApp. Each get() pulls a value from all three providers and calls
 * AppModule.INSTANCE.provideMeldalinApp, with no caching in this class.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideMeldalinAppFactory implements Factory<MeldalinApp> {
  private final Provider<Application> contextProvider;

  private final Provider<MeldalinService> meldalinServiceProvider;

  private final Provider<Session> sessionProvider;

  // Stores the providers without calling them, so nothing is built until get().
  public AppModule_ProvideMeldalinAppFactory(Provider<Application> contextProvider,
      Provider<MeldalinService> meldalinServiceProvider, Provider<Session> sessionProvider) {
    this.contextProvider = contextProvider;
    this.meldalinServiceProvider = meldalinServiceProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public MeldalinApp get() {
    // Providers run left to right, context then service then session; if one throws, the module
    // method is never reached.
    return provideMeldalinApp(contextProvider.get(), meldalinServiceProvider.get(), sessionProvider.get());
  }

  public static AppModule_ProvideMeldalinAppFactory create(Provider<Application> contextProvider,
      Provider<MeldalinService> meldalinServiceProvider, Provider<Session> sessionProvider) {
    return new AppModule_ProvideMeldalinAppFactory(contextProvider, meldalinServiceProvider, sessionProvider);
  }

  public static MeldalinApp provideMeldalinApp(Application context,
      MeldalinService meldalinService, Session session) {
    // A null from the module becomes a NullPointerException here rather than reaching the injected
    // class.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideMeldalinApp(context, meldalinService, session));
  }
}
