/*
 * Declares the typed base for the payment_card_item layout. It holds two image views and a
 * card-name text view, together with a bindable PaymentCardAdapter.ViewModel. The static inflate
 * and bind methods route through ViewDataBinding, falling back to DataBindingUtil's default
 * component when none is supplied. A subclass supplies setViewModel, and getViewModel returns
 * whatever was stored.
 */
package com.meldalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldalin.R;
import com.meldalin.adapter.PaymentCardAdapter;

public abstract class PaymentCardItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView cardIv;

  @NonNull
  public final AppCompatImageView checkedIV;

  @NonNull
  public final TextView txtCardName;

  @Bindable
  protected PaymentCardAdapter.ViewModel mViewModel;

  protected PaymentCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView cardIv, AppCompatImageView checkedIV, TextView txtCardName) {
    // _localFieldCount goes straight to ViewDataBinding, and the three views arrive already cast
    // by the caller.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardIv = cardIv;
    this.checkedIV = checkedIV;
    this.txtCardName = txtCardName;
  }

  public abstract void setViewModel(@Nullable PaymentCardAdapter.ViewModel viewModel);

  @Nullable
  public PaymentCardAdapter.ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PaymentCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so this inflate path and the deprecated one share a single
    // inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is used for the inflation, and the new view is added to it only when attachToRoot is
    // true.
    return ViewDataBinding.<PaymentCardItemBinding>inflateInternal(inflater, R.layout.payment_card_item, root, attachToRoot, component);
  }

  @NonNull
  public static PaymentCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the item is inflated standalone and returned unattached.
    return ViewDataBinding.<PaymentCardItemBinding>inflateInternal(inflater, R.layout.payment_card_item, null, false, component);
  }

  @NonNull
  public static PaymentCardItemBinding bind(@NonNull View view) {
    // Delegates with the default component to the deprecated overload, which performs the actual
    // lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentCardItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The library bind is told to expect payment_card_item, and its result is cast to this
    // abstract type.
    return (PaymentCardItemBinding)bind(component, view, R.layout.payment_card_item);
  }
}
