/*
 * Holds typed references to the views of the fragment_verify_number layout and the bindable
 * VerifyNumberDialog.ViewModel, and offers static inflate and bind factories that produce the
 * concrete binding. The two-argument and one-argument inflate calls and the one-argument bind use
 * the default binding component and delegate to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or bind with this layout id.
 */
package com.meldalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.meldalin.R;
import com.meldalin.ui.dialog.VerifyNumberDialog;

public abstract class FragmentVerifyNumberBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button btnResendOtp;

  @NonNull
  public final TextView btnVerify;

  @NonNull
  public final ConstraintLayout endRideLayout;

  @NonNull
  public final EditText etVerifyCode;

  /**
   * Typed as RelativeLayout, so the field's type must follow the layout if that element changes.
   */
  @NonNull
  public final RelativeLayout tILPassword;

  @NonNull
  public final TextInputLayout tILVerifyCode;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  /**
   * Assigned only by the subclass's setViewModel; getViewModel returns it unchanged and gives null
   * until one is set.
   */
  @Bindable
  protected VerifyNumberDialog.ViewModel mViewModel;

  /**
   * The subclass passes the views in exactly this parameter order, so reordering the parameters
   * means changing both classes.
   */
  protected FragmentVerifyNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, Button btnResendOtp, TextView btnVerify, ConstraintLayout endRideLayout,
      EditText etVerifyCode, RelativeLayout tILPassword, TextInputLayout tILVerifyCode,
      TextView textView5, TextView textView6, TextView textView7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnResendOtp = btnResendOtp;
    this.btnVerify = btnVerify;
    this.endRideLayout = endRideLayout;
    this.etVerifyCode = etVerifyCode;
    this.tILPassword = tILPassword;
    this.tILVerifyCode = tILVerifyCode;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
  }

  public abstract void setViewModel(@Nullable VerifyNumberDialog.ViewModel viewModel);

  @Nullable
  public VerifyNumberDialog.ViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates into the given parent, attaching only when attachToRoot is true, with the default
   * component.
   */
  @NonNull
  public static FragmentVerifyNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component; the layout id ties the result to this binding type.
   */
  @Deprecated
  @NonNull
  public static FragmentVerifyNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVerifyNumberBinding>inflateInternal(inflater, R.layout.fragment_verify_number, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static FragmentVerifyNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVerifyNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVerifyNumberBinding>inflateInternal(inflater, R.layout.fragment_verify_number, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout; the cast fails if the view belongs to a
   * different layout.
   */
  @NonNull
  public static FragmentVerifyNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVerifyNumberBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentVerifyNumberBinding)bind(component, view, R.layout.fragment_verify_number);
  }
}
