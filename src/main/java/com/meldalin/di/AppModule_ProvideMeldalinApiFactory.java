package com.meldalin.di;

import com.meldalin.sdk.api.service.MeldalinApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dagger factory that makes MeldalinApi from the Retrofit the provider returns. Each get() calls
 * the module again, so any sharing comes from a wrapping provider.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideMeldalinApiFactory implements Factory<MeldalinApi> {
  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideMeldalinApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MeldalinApi get() {
    return provideMeldalinApi(retrofitProvider.get());
  }

  public static AppModule_ProvideMeldalinApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideMeldalinApiFactory(retrofitProvider);
  }

  public static MeldalinApi provideMeldalinApi(Retrofit retrofit) {
    // A null result from the module throws NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideMeldalinApi(retrofit));
  }
}
