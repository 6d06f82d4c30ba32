/*
 * Declares the one method through which a BankActivity's members get injected.
 */
package com.meldalin.ui.bank;

public interface BankActivity_GeneratedInjector {
  void injectBankActivity(BankActivity bankActivity);
}
