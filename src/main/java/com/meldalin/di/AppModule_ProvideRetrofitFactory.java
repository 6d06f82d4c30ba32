/*
 * Sits between the Session factory and the API factory: a Session plus a Context go in, a non-null
 * Retrofit comes out.
 */
package com.meldalin.di;

import android.content.Context;

import com.meldalin.sdk.utils.Session;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Builds a Retrofit from Session and Context on every get(). That Retrofit is the input to
 * AppModule_ProvideMeldalinApiFactory.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final Provider<Session> sessionProvider;

  private final Provider<Context> contextProvider;

  // Providers are kept unresolved; each get() asks both again for values.
  public AppModule_ProvideRetrofitFactory(Provider<Session> sessionProvider,
      Provider<Context> contextProvider) {
    this.sessionProvider = sessionProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Retrofit get() {
    // Session is fetched before Context, so a failing session provider stops the call first.
    return provideRetrofit(sessionProvider.get(), contextProvider.get());
  }

  public static AppModule_ProvideRetrofitFactory create(Provider<Session> sessionProvider,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideRetrofitFactory(sessionProvider, contextProvider);
  }

  public static Retrofit provideRetrofit(Session session, Context context) {
    // Wraps the module result so a null Retrofit fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideRetrofit(session, context));
  }
}
