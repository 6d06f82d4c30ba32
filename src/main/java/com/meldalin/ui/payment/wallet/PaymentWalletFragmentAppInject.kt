package com.meldalin.ui.payment.wallet

import android.content.ComponentCallbacks

import com.meldalin.utils.MeldalinApp

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class PaymentWalletFragmentAppInject(
  private val callbacks: ComponentCallbacks,
  private val qualifier: Qualifier?,
  private val function: (() -> ParametersHolder)?
) : () -> Any? {
  /**
   * Each invoke looks MeldalinApp up in the root scope again; the result is never stored here.
   */
  override operator fun invoke(): MeldalinApp? = callbacks.getKoin().get<MeldalinApp>(MeldalinApp::class,
      qualifier, function)
}
