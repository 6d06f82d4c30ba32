/*
 * Declares the one method through which a RegisterActivity's members get injected.
 */
package com.meldalin.ui.register;

public interface RegisterActivity_GeneratedInjector {
  void injectRegisterActivity(RegisterActivity registerActivity);
}
