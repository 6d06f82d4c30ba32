/*
 * Declares public handles for the change-password layout's twelve views and a bindable
 * ChangePasswordViewModel slot. It also provides static inflate and bind factories tied to
 * R.layout.fragment_change_password. A subclass supplies the views through the constructor and
 * implements setViewModel; the base class only stores and returns them. The overloads that take a
 * component are deprecated, and the others pass DataBindingUtil's default component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.meldalin.R;
import com.meldalin.ui.change_password.ChangePasswordViewModel;

public abstract class FragmentChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final EditText etCurrentPassword;

  @NonNull
  public final EditText etNewPassword;

  /**
   * This image button is the one whose image tint receives the back button colour in
   * FragmentChangePasswordBindingArImpl.
   */
  @NonNull
  public final ImageButton imageView2;

  /**
   * The three input layouts are kept as handles, but the binding shown sets no value on them; only
   * the edit texts inside get colours.
   */
  @NonNull
  public final TextInputLayout tILConfirmPassword;

  @NonNull
  public final TextInputLayout tILCurrentPassword;

  @NonNull
  public final TextInputLayout tILNewPassword;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  /**
   * Written by the subclass's setViewModel and returned as stored, possibly null.
   */
  @Bindable
  protected ChangePasswordViewModel mViewModel;

  /**
   * Parameters come in alphabetical name order, not layout order, so a subclass must pass each
   * array slot in the matching position.
   */
  protected FragmentChangePasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button button, EditText etConfirmPassword, EditText etCurrentPassword,
      EditText etNewPassword, ImageButton imageView2, TextInputLayout tILConfirmPassword,
      TextInputLayout tILCurrentPassword, TextInputLayout tILNewPassword, TextView textView10,
      TextView textView5, TextView textView6, TextView textView7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.etConfirmPassword = etConfirmPassword;
    this.etCurrentPassword = etCurrentPassword;
    this.etNewPassword = etNewPassword;
    this.imageView2 = imageView2;
    this.tILConfirmPassword = tILConfirmPassword;
    this.tILCurrentPassword = tILCurrentPassword;
    this.tILNewPassword = tILNewPassword;
    this.textView10 = textView10;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
  }

  public abstract void setViewModel(@Nullable ChangePasswordViewModel viewModel);

  @Nullable
  public ChangePasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component; the result is not attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the caller must place the returned root view.
    return ViewDataBinding.<FragmentChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_change_password, null, false, component);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root as well as being returned
    // through the binding.
    return ViewDataBinding.<FragmentChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_change_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_change_password, which bind uses to
    // choose the binding class.
    return (FragmentChangePasswordBinding)bind(component, view, R.layout.fragment_change_password);
  }
}
