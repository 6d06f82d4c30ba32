/*
 * Declares the one method through which a LoginFlowActivity's members get injected.
 */
package com.meldalin.ui.loginflow;

public interface LoginFlowActivity_GeneratedInjector {
  void injectLoginFlowActivity(LoginFlowActivity loginFlowActivity);
}
