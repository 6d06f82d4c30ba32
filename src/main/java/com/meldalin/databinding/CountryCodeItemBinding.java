/*
 * Declares the binding for the country_code_item row layout. It holds the country code and name
 * TextViews, a plain separator view, and a bindable CountryCodeAdapter.ViewModel. The
 * non-deprecated inflate and bind factories pass DataBindingUtil's default component to deprecated
 * overloads, which ask ViewDataBinding to create the concrete binding for this layout id.
 * setViewModel is abstract so the subclass can schedule a rebind when the model is replaced.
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
import com.meldalin.adapter.CountryCodeAdapter;

public abstract class CountryCodeItemBinding extends ViewDataBinding {
  public final TextView txtCountryCode;

  public final TextView txtCountryName;

  public final View view;

  /**
   * Written only through the subclass's setViewModel, which also marks the binding dirty;
   * getViewModel returns it as stored.
   */
  @Bindable
  protected CountryCodeAdapter.ViewModel mViewModel;

  protected CountryCodeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtCountryCode, TextView txtCountryName, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtCountryCode = txtCountryCode;
    this.txtCountryName = txtCountryName;
    this.view = view;
  }

  public abstract void setViewModel(CountryCodeAdapter.ViewModel viewModel);

  public CountryCodeAdapter.ViewModel getViewModel() {
    return mViewModel;
  }

  public static CountryCodeItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CountryCodeItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<CountryCodeItemBinding>inflateInternal(inflater, R.layout.country_code_item, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the row is not attached and no layout params come from a parent.
   */
  public static CountryCodeItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CountryCodeItemBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<CountryCodeItemBinding>inflateInternal(inflater, R.layout.country_code_item, null, false, component);
  }

  public static CountryCodeItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CountryCodeItemBinding bind(View view, Object component) {
    // The cast is valid only for a view inflated from country_code_item, since the binding class
    // is chosen by that layout id.
    return (CountryCodeItemBinding)bind(component, view, R.layout.country_code_item);
  }
}
