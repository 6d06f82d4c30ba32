/*
 * Builds BankViewModelNew instances from a Context and a Session. get pulls one value from each
 * provider and passes both to newInstance, which calls the constructor.
 */
package com.meldalin.ui.bank;

import android.content.Context;

import com.meldalin.sdk.utils.Session;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BankViewModelNew_Factory implements Factory<BankViewModelNew> {
  private final Provider<Context> contextProvider;

  private final Provider<Session> sessionProvider;

  public BankViewModelNew_Factory(Provider<Context> contextProvider,
      Provider<Session> sessionProvider) {
    this.contextProvider = contextProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public BankViewModelNew get() {
    // Context is fetched before Session, and every get call queries both providers again, so
    // whether instances share state depends on those providers.
    return newInstance(contextProvider.get(), sessionProvider.get());
  }

  public static BankViewModelNew_Factory create(Provider<Context> contextProvider,
      Provider<Session> sessionProvider) {
    return new BankViewModelNew_Factory(contextProvider, sessionProvider);
  }

  /**
   * Lets callers that already hold both values skip the providers.
   */
  public static BankViewModelNew newInstance(Context context, Session session) {
    return new BankViewModelNew(context, session);
  }
}
