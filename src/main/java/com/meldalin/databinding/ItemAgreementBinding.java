/*
 * Declares the typed base for the item_agreement layout. It holds the agreement checkbox, the
 * agreement text and a bindable AdapterAgreement.ViewModel. Its static inflate and bind methods
 * all pass through ViewDataBinding, using DataBindingUtil's default component unless one is given.
 * A subclass supplies setViewModel, while getViewModel simply returns the stored field.
 */
package com.meldalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldalin.R;
import com.meldalin.adapter.AdapterAgreement;

public abstract class ItemAgreementBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final TextView tvAgreementPoint;

  @Bindable
  protected AdapterAgreement.ViewModel mViewModel;

  protected ItemAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbAgreement, TextView tvAgreementPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAgreement = cbAgreement;
    this.tvAgreementPoint = tvAgreementPoint;
  }

  public abstract void setViewModel(@Nullable AdapterAgreement.ViewModel viewModel);

  @Nullable
  public AdapterAgreement.ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads fill in the default component and delegate, so every inflate
    // path ends in the same inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is passed to the inflation; with attachToRoot true, the new view is also added to it.
    return ViewDataBinding.<ItemAgreementBinding>inflateInternal(inflater, R.layout.item_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the item is inflated standalone and stays
    // unattached.
    return ViewDataBinding.<ItemAgreementBinding>inflateInternal(inflater, R.layout.item_agreement, null, false, component);
  }

  @NonNull
  public static ItemAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    // The library bind is told to expect item_agreement, and its result is cast to this abstract
    // type.
    return (ItemAgreementBinding)bind(component, view, R.layout.item_agreement);
  }
}
