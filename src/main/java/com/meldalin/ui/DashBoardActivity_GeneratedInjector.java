/*
 * Declares the one method through which a DashBoardActivity's members get injected.
 */
package com.meldalin.ui;

public interface DashBoardActivity_GeneratedInjector {
  void injectDashBoardActivity(DashBoardActivity dashBoardActivity);
}
