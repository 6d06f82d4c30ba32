/*
 * Resolves MeldalinApi from the Koin container reached through the given ComponentCallbacks,
 * applying the optional qualifier and parameter supplier on every invoke without caching the
 * result.
 */
package com.meldalin.ui.payment.wallet

import android.content.ComponentCallbacks

import com.meldalin.sdk.api.service.MeldalinApi

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class PaymentWalletFragmentApiInject(
  private val callbacks: ComponentCallbacks,
  private val qualifier: Qualifier?,
  private val function: (() -> ParametersHolder)?
) : () -> Any? {
  override operator fun invoke(): MeldalinApi? = callbacks.getKoin().get<MeldalinApi>(MeldalinApi::class,
      qualifier, function)
}
