/*
 * Declares the one method through which an AddCheckoutPaymentActivity's members get injected.
 */
package com.meldalin.ui.checkout;

public interface AddCheckoutPaymentActivity_GeneratedInjector {
  void injectAddCheckoutPaymentActivity(AddCheckoutPaymentActivity addCheckoutPaymentActivity);
}
