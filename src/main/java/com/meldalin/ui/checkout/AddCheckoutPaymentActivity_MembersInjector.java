package com.meldalin.ui.checkout;

import com.meldalin.sdk.api.service.MeldalinService;
import com.meldalin.sdk.utils.Session;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the session and meldalinService fields of an AddCheckoutPaymentActivity from their
 * providers.
 */
public final class AddCheckoutPaymentActivity_MembersInjector implements MembersInjector<AddCheckoutPaymentActivity> {
  private final Provider<Session> sessionProvider;

  private final Provider<MeldalinService> meldalinServiceProvider;

  public AddCheckoutPaymentActivity_MembersInjector(Provider<Session> sessionProvider,
      Provider<MeldalinService> meldalinServiceProvider) {
    this.sessionProvider = sessionProvider;
    this.meldalinServiceProvider = meldalinServiceProvider;
  }

  public static MembersInjector<AddCheckoutPaymentActivity> create(
      Provider<Session> sessionProvider, Provider<MeldalinService> meldalinServiceProvider) {
    return new AddCheckoutPaymentActivity_MembersInjector(sessionProvider, meldalinServiceProvider);
  }

  @Override
  public void injectMembers(AddCheckoutPaymentActivity instance) {
    // Session is set before MeldalinService; each provider is queried once per injection.
    injectSession(instance, sessionProvider.get());
    injectMeldalinService(instance, meldalinServiceProvider.get());
  }

  /**
   * Assigns fields directly, so session and meldalinService must remain visible to this package.
   */
  public static void injectSession(AddCheckoutPaymentActivity instance, Session session) {
    instance.session = session;
  }

  public static void injectMeldalinService(AddCheckoutPaymentActivity instance,
      MeldalinService meldalinService) {
    instance.meldalinService = meldalinService;
  }
}
