/*
 * Declares the views and the TransferViewModel variable that a binding of
 * R.layout.fragment_transfer exposes, leaving setViewModel to subclasses. The constructor only
 * stores the twelve views a subclass hands in. The static inflate and bind methods create a
 * binding or attach one to an existing view through ViewDataBinding and DataBindingUtil, resolving
 * to the subclass.
 */
package com.meldalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.meldalin.R;
import com.meldalin.ui.payment.transfer.TransferViewModel;

public abstract class FragmentTransferBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddMoney;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final ImageButton imageView2;

  @NonNull
  public final TextInputLayout tILAmount;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final CardView transaferLayout;

  @NonNull
  public final TextView txtDefaultCurrencyFlag;

  @NonNull
  public final TextView txtDefaultCurrencyName;

  @NonNull
  public final TextView txtFinalAmount;

  @NonNull
  public final TextView txtSelectedCurrencyFlag;

  @NonNull
  public final TextView txtSelectedCurrencyName;

  @Bindable
  protected TransferViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding; a subclass must pass the views in exactly
   * this parameter order.
   */
  protected FragmentTransferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddMoney, EditText etAmount, ImageButton imageView2, TextInputLayout tILAmount,
      TextView textView10, TextView textView6, CardView transaferLayout,
      TextView txtDefaultCurrencyFlag, TextView txtDefaultCurrencyName, TextView txtFinalAmount,
      TextView txtSelectedCurrencyFlag, TextView txtSelectedCurrencyName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddMoney = btnAddMoney;
    this.etAmount = etAmount;
    this.imageView2 = imageView2;
    this.tILAmount = tILAmount;
    this.textView10 = textView10;
    this.textView6 = textView6;
    this.transaferLayout = transaferLayout;
    this.txtDefaultCurrencyFlag = txtDefaultCurrencyFlag;
    this.txtDefaultCurrencyName = txtDefaultCurrencyName;
    this.txtFinalAmount = txtFinalAmount;
    this.txtSelectedCurrencyFlag = txtSelectedCurrencyFlag;
    this.txtSelectedCurrencyName = txtSelectedCurrencyName;
  }

  /**
   * Subclasses store the model, mark it dirty and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable TransferViewModel viewModel);

  @Nullable
  public TransferViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component set on DataBindingUtil is used, and it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated; root and attachToRoot behave as for
    // LayoutInflater.
    return ViewDataBinding.<FragmentTransferBinding>inflateInternal(inflater, R.layout.fragment_transfer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attaching, the inflated root gets no layout params from a parent.
    return ViewDataBinding.<FragmentTransferBinding>inflateInternal(inflater, R.layout.fragment_transfer, null, false, component);
  }

  public static FragmentTransferBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_transfer, again with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTransferBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a general ViewDataBinding, hence the cast.
    return (FragmentTransferBinding)bind(component, view, R.layout.fragment_transfer);
  }
}
