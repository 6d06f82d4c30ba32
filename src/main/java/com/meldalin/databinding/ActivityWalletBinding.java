package com.meldalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.meldalin.R;
import com.meldalin.ui.wallet.WalletViewModel;

import info.hoang8f.android.segmented.SegmentedGroup;

/**
 * Base for the activity_wallet binding. A subclass implements setViewModel and applies the
 * add-money colours from mViewModel.
 */
public abstract class ActivityWalletBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton btn10;

  @NonNull
  public final RadioButton btn15;

  @NonNull
  public final RadioButton btn5;

  @NonNull
  public final Button btnAddMoney;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final ImageButton imageView2;

  /**
   * segmentLayout, segmented3, the three amount buttons and tILAmount are only looked up by ID;
   * no bound value is applied to them.
   */
  @NonNull
  public final ConstraintLayout segmentLayout;

  @NonNull
  public final SegmentedGroup segmented3;

  @NonNull
  public final TextInputLayout tILAmount;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView txtWalletBalance;

  /**
   * Set only through setViewModel, which notifies listeners under variable ID 1 and schedules a
   * rebind.
   */
  @Bindable
  protected WalletViewModel mViewModel;

  protected ActivityWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton btn10, RadioButton btn15, RadioButton btn5, Button btnAddMoney,
      EditText etAmount, ImageButton imageView2, ConstraintLayout segmentLayout,
      SegmentedGroup segmented3, TextInputLayout tILAmount, TextView textView10,
      TextView textView16, TextView textView18, TextView textView5, TextView txtWalletBalance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn10 = btn10;
    this.btn15 = btn15;
    this.btn5 = btn5;
    this.btnAddMoney = btnAddMoney;
    this.etAmount = etAmount;
    this.imageView2 = imageView2;
    this.segmentLayout = segmentLayout;
    this.segmented3 = segmented3;
    this.tILAmount = tILAmount;
    this.textView10 = textView10;
    this.textView16 = textView16;
    this.textView18 = textView18;
    this.textView5 = textView5;
    this.txtWalletBalance = txtWalletBalance;
  }

  public abstract void setViewModel(@Nullable WalletViewModel viewModel);

  @Nullable
  public WalletViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component argument use the default DataBindingComponent from
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWalletBinding>inflateInternal(inflater, R.layout.activity_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is detached and the caller must attach it.
    return ViewDataBinding.<ActivityWalletBinding>inflateInternal(inflater, R.layout.activity_wallet, null, false, component);
  }

  public static ActivityWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated activity_wallet layout.
    return (ActivityWalletBinding)bind(component, view, R.layout.activity_wallet);
  }
}
