/*
 * Declares the binding for the currency_list_item row layout. It holds one TextView, a separator
 * view and a bindable CurrencyAdapter.ViewModel. The non-deprecated inflate and bind factories add
 * DataBindingUtil's default component and forward to deprecated overloads, which ask
 * ViewDataBinding to create the concrete binding for this layout id. setViewModel is abstract so
 * the subclass can mark the binding dirty when the model changes.
 */
package com.meldalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldalin.R;
import com.meldalin.adapter.CurrencyAdapter;

public abstract class CurrencyListItemBinding extends ViewDataBinding {
  public final TextView txtBankName;

  public final View view;

  /**
   * Changed only via the subclass's setViewModel so a rebind follows; getViewModel reads it
   * unchanged.
   */
  @Bindable
  protected CurrencyAdapter.ViewModel mViewModel;

  protected CurrencyListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtBankName, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtBankName = txtBankName;
    this.view = view;
  }

  public abstract void setViewModel(CurrencyAdapter.ViewModel viewModel);

  public CurrencyAdapter.ViewModel getViewModel() {
    return mViewModel;
  }

  public static CurrencyListItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CurrencyListItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<CurrencyListItemBinding>inflateInternal(inflater, R.layout.currency_list_item, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the caller must add the returned root to a view group.
   */
  public static CurrencyListItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CurrencyListItemBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<CurrencyListItemBinding>inflateInternal(inflater, R.layout.currency_list_item, null, false, component);
  }

  public static CurrencyListItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CurrencyListItemBinding bind(View view, Object component) {
    // The cast assumes the view was inflated from currency_list_item, because the binding is
    // chosen by that layout id.
    return (CurrencyListItemBinding)bind(component, view, R.layout.currency_list_item);
  }
}
