/*
 * Abstract binding for a wallet list row. It exposes the apply button, the currency flag text and
 * the balance text, and holds the bindable WalletAdapter.ViewModel. Its static factories either
 * inflate R.layout.wallet_list_item or wrap a view that is already inflated from it, and a
 * subclass supplies setViewModel.
 */
package com.meldalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldalin.R;
import com.meldalin.adapter.WalletAdapter;

public abstract class WalletListItemBinding extends ViewDataBinding {
  @NonNull
  public final Button btnApply;

  @NonNull
  public final TextView tctCurrencyFlag;

  @NonNull
  public final TextView txtWalletBalance;

  /**
   * Returned by getViewModel and written only by subclasses, inside setViewModel.
   */
  @Bindable
  protected WalletAdapter.ViewModel mViewModel;

  /**
   * View references arrive already cast. _localFieldCount tells the base class how many observable
   * fields are watched.
   */
  protected WalletListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnApply, TextView tctCurrencyFlag, TextView txtWalletBalance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.tctCurrencyFlag = tctCurrencyFlag;
    this.txtWalletBalance = txtWalletBalance;
  }

  public abstract void setViewModel(@Nullable WalletAdapter.ViewModel viewModel);

  @Nullable
  public WalletAdapter.ViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Without a component, the library's default DataBindingComponent is used, and the call
   * delegates to the deprecated overload that does the inflation.
   */
  @NonNull
  public static WalletListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WalletListItemBinding>inflateInternal(inflater, R.layout.wallet_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static WalletListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the row root gets no layout params from a parent.
    return ViewDataBinding.<WalletListItemBinding>inflateInternal(inflater, R.layout.wallet_list_item, null, false, component);
  }

  /**
   * Expects a view that was inflated from wallet_list_item and returns that layout's binding for
   * it.
   */
  public static WalletListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WalletListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (WalletListItemBinding)bind(component, view, R.layout.wallet_list_item);
  }
}
