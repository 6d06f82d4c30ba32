/*
 * Builds CountryCodeViewModelNew instances from a Session. get asks the provider for one Session
 * per call and hands it to newInstance, which calls the constructor directly.
 */
package com.meldalin.ui.contry_code;

import com.meldalin.sdk.utils.Session;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountryCodeViewModelNew_Factory implements Factory<CountryCodeViewModelNew> {
  private final Provider<Session> sessionProvider;

  public CountryCodeViewModelNew_Factory(Provider<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  @Override
  public CountryCodeViewModelNew get() {
    return newInstance(sessionProvider.get());
  }

  public static CountryCodeViewModelNew_Factory create(Provider<Session> sessionProvider) {
    return new CountryCodeViewModelNew_Factory(sessionProvider);
  }

  /**
   * Lets callers that already hold a Session build the view model without a provider.
   */
  public static CountryCodeViewModelNew newInstance(Session session) {
    return new CountryCodeViewModelNew(session);
  }
}
