/*
 * Declares the typed view holder for the receipt layout: a subclass passes the layout's views to
 * the constructor, which keeps them in final public fields. The static inflate and bind helpers
 * create a binding for R.layout.fragment_receipt or attach one to an existing view. The
 * ReceiptViewModel lives in mViewModel, which the subclass's setViewModel writes and getViewModel
 * returns.
 */
package com.meldalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldalin.R;
import com.meldalin.ui.payment.receipt.ReceiptViewModel;

public abstract class FragmentReceiptBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddMoney;

  @NonNull
  public final ImageButton imageView2;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final CardView transaferLayout;

  @NonNull
  public final TextView txtDefaultCurrencyAmount;

  @NonNull
  public final TextView txtDefaultCurrencyFlag;

  @NonNull
  public final TextView txtDefaultCurrencyName;

  @NonNull
  public final TextView txtReceive;

  @NonNull
  public final TextView txtSelectedCurrencyAmount;

  @NonNull
  public final TextView txtSelectedCurrencyFlag;

  @NonNull
  public final TextView txtSelectedCurrencyName;

  @NonNull
  public final TextView txtTransferDate;

  @NonNull
  public final View viewDivider;

  @Bindable
  protected ReceiptViewModel mViewModel;

  /**
   * Views are stored as passed; _localFieldCount tells the superclass how many observable fields
   * the subclass tracks.
   */
  protected FragmentReceiptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddMoney, ImageButton imageView2, TextView textView10, CardView transaferLayout,
      TextView txtDefaultCurrencyAmount, TextView txtDefaultCurrencyFlag,
      TextView txtDefaultCurrencyName, TextView txtReceive, TextView txtSelectedCurrencyAmount,
      TextView txtSelectedCurrencyFlag, TextView txtSelectedCurrencyName, TextView txtTransferDate,
      View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddMoney = btnAddMoney;
    this.imageView2 = imageView2;
    this.textView10 = textView10;
    this.transaferLayout = transaferLayout;
    this.txtDefaultCurrencyAmount = txtDefaultCurrencyAmount;
    this.txtDefaultCurrencyFlag = txtDefaultCurrencyFlag;
    this.txtDefaultCurrencyName = txtDefaultCurrencyName;
    this.txtReceive = txtReceive;
    this.txtSelectedCurrencyAmount = txtSelectedCurrencyAmount;
    this.txtSelectedCurrencyFlag = txtSelectedCurrencyFlag;
    this.txtSelectedCurrencyName = txtSelectedCurrencyName;
    this.txtTransferDate = txtTransferDate;
    this.viewDivider = viewDivider;
  }

  /**
   * Subclasses store the model and schedule a rebind of the views.
   */
  public abstract void setViewModel(@Nullable ReceiptViewModel viewModel);

  @Nullable
  public ReceiptViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot false the view is not added to root.
   */
  @NonNull
  public static FragmentReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReceiptBinding>inflateInternal(inflater, R.layout.fragment_receipt, root, attachToRoot, component);
  }

  /**
   * Passes no parent and attachToRoot false, so the view is created detached and gets no parent
   * layout params.
   */
  @NonNull
  public static FragmentReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReceiptBinding>inflateInternal(inflater, R.layout.fragment_receipt, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout using the default component.
   */
  public static FragmentReceiptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReceiptBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the framework which binding to create for the view, and the result is
    // cast to this class.
    return (FragmentReceiptBinding)bind(component, view, R.layout.fragment_receipt);
  }
}
