/*
 * Resolves ViewModelProviderFactory from the Koin container reachable through the given
 * ComponentCallbacks, passing the optional qualifier and parameters along; nothing is cached, so
 * every invoke performs a fresh lookup.
 */
package com.meldalin.ui.payment.wallet

import android.content.ComponentCallbacks

import com.meldalin.utils.ViewModelProviderFactory

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class PaymentWalletFragmentViewModelFactoryInject(
  private val callbacks: ComponentCallbacks,
  private val qualifier: Qualifier?,
  private val function: (() -> ParametersHolder)?
) : () -> Any? {
  override operator fun invoke(): ViewModelProviderFactory? =
      callbacks.getKoin().get<ViewModelProviderFactory>(ViewModelProviderFactory::class,
      qualifier, function)
}
