/*
 * Declares the twelve views and the view-model slot of the forgot-password code screen, along with
 * static factories that either inflate fragment_forgot_password_code or attach to an already
 * inflated view. A concrete subclass implements setViewModel and the binding logic; this class
 * only stores the views handed to its constructor and exposes the model through getViewModel. Each
 * factory without a component argument delegates to its deprecated counterpart, passing
 * DataBindingUtil's default component.
 */
package com.meldalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.meldalin.R;
import com.meldalin.ui.loginflow.forgot_password_code.ForgotPasswordCodeViewModel;

public abstract class FragmentForgotPasswordCodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnNextButton;

  @NonNull
  public final Button btnResendOtp;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etVerifyCode;

  @NonNull
  public final ImageButton imageView2;

  @NonNull
  public final TextInputLayout tILPassword;

  @NonNull
  public final TextInputLayout tILVerificationCode;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @Bindable
  protected ForgotPasswordCodeViewModel mViewModel;

  /**
   * The local field count goes to ViewDataBinding so it knows how many observables the subclass
   * tracks; the views arrive already located and are stored unchanged.
   */
  protected FragmentForgotPasswordCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnNextButton, Button btnResendOtp, EditText etPassword,
      EditText etVerifyCode, ImageButton imageView2, TextInputLayout tILPassword,
      TextInputLayout tILVerificationCode, TextView textView10, TextView textView3,
      TextView textView5, TextView textView6, TextView textView7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNextButton = btnNextButton;
    this.btnResendOtp = btnResendOtp;
    this.etPassword = etPassword;
    this.etVerifyCode = etVerifyCode;
    this.imageView2 = imageView2;
    this.tILPassword = tILPassword;
    this.tILVerificationCode = tILVerificationCode;
    this.textView10 = textView10;
    this.textView3 = textView3;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
  }

  /**
   * Left abstract so the concrete binding decides how assigning a model leads to rebinding.
   */
  public abstract void setViewModel(@Nullable ForgotPasswordCodeViewModel viewModel);

  @Nullable
  public ForgotPasswordCodeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentForgotPasswordCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters, and it is also the container the root is added to when
    // attachToParent is true.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use 'FragmentForgotPasswordCodeBinding.inflate(LayoutInflater, ViewGroup, boolean)' instead.
   */
  @NonNull
  @Deprecated
  public static FragmentForgotPasswordCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout by its resource id and returns the binding created for
    // it, typed as this class.
    return ViewDataBinding.<FragmentForgotPasswordCodeBinding>inflateInternal(inflater, R.layout.fragment_forgot_password_code, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentForgotPasswordCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without parent-based layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use 'FragmentForgotPasswordCodeBinding.inflate(LayoutInflater)' instead.
   */
  @NonNull
  @Deprecated
  public static FragmentForgotPasswordCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentForgotPasswordCodeBinding>inflateInternal(inflater, R.layout.fragment_forgot_password_code, null, false, component);
  }

  @NonNull
  public static FragmentForgotPasswordCodeBinding bind(@NonNull View view) {
    // Returns the binding for a view that was already inflated from fragment_forgot_password_code.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use 'FragmentForgotPasswordCodeBinding.bind(android.view.View)' instead.
   */
  @NonNull
  @Deprecated
  public static FragmentForgotPasswordCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having come from this class's layout id.
    return (FragmentForgotPasswordCodeBinding)bind(component, view, R.layout.fragment_forgot_password_code);
  }
}
