/*
 * Injects a BankViewModelNew into a BankActivity's viewModel field. Each injectMembers call asks
 * the provider once and hands the result to the static injectViewModel, which makes the
 * assignment.
 */
package com.meldalin.ui.bank;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BankActivity_MembersInjector implements MembersInjector<BankActivity> {
  private final Provider<BankViewModelNew> viewModelProvider;

  public BankActivity_MembersInjector(Provider<BankViewModelNew> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<BankActivity> create(
      Provider<BankViewModelNew> viewModelProvider) {
    return new BankActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(BankActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Writes the field directly, so viewModel must stay visible to this package.
   */
  public static void injectViewModel(BankActivity instance, BankViewModelNew viewModel) {
    instance.viewModel = viewModel;
  }
}
