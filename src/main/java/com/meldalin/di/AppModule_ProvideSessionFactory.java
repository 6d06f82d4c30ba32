/*
 * Makes the Session from a Context through AppModule.INSTANCE, checked to be non-null.
 */
package com.meldalin.di;

import android.content.Context;

import com.meldalin.sdk.utils.Session;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies Session from Context alone. Session feeds the Retrofit and MeldalinApp factories.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideSessionFactory implements Factory<Session> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideSessionFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Session get() {
    // Resolves a Context on every call and builds from it; nothing is cached in this class.
    return provideSession(contextProvider.get());
  }

  public static AppModule_ProvideSessionFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideSessionFactory(contextProvider);
  }

  public static Session provideSession(Context context) {
    // A null Session from the module throws NullPointerException here, before it can reach
    // Retrofit or MeldalinApp.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideSession(context));
  }
}
