/*
 * Builds the MeldalinService that MeldalinApp needs, from the API and a Context; that API is made
 * from the Retrofit that Session and Context produce.
 */
package com.meldalin.di;

import android.content.Context;

import com.meldalin.sdk.api.service.MeldalinApi;
import com.meldalin.sdk.api.service.MeldalinService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for MeldalinService built from MeldalinApi and Context. Each get() resolves both
 * providers again, so the API is requested anew unless it is scoped upstream.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideMeldalinServiceFactory implements Factory<MeldalinService> {
  private final Provider<MeldalinApi> meldalinApiProvider;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideMeldalinServiceFactory(Provider<MeldalinApi> meldalinApiProvider,
      Provider<Context> contextProvider) {
    this.meldalinApiProvider = meldalinApiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public MeldalinService get() {
    // The API provider runs before the context provider; either one failing stops the call before
    // the module method.
    return provideMeldalinService(meldalinApiProvider.get(), contextProvider.get());
  }

  // Static entry that wraps the two providers in a new factory, doing the same as the constructor.
  public static AppModule_ProvideMeldalinServiceFactory create(
      Provider<MeldalinApi> meldalinApiProvider, Provider<Context> contextProvider) {
    return new AppModule_ProvideMeldalinServiceFactory(meldalinApiProvider, contextProvider);
  }

  public static MeldalinService provideMeldalinService(MeldalinApi meldalinApi, Context context) {
    // Rejects a null from the module with a NullPointerException, so consumers never receive null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideMeldalinService(meldalinApi, context));
  }
}
