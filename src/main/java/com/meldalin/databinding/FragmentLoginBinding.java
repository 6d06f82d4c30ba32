/*
 * Declares the view fields and the view-model slot of the login layout's data binding, and leaves
 * the binding of values to a subclass. Every inflate and bind factory goes through
 * ViewDataBinding, which returns the concrete binding registered for R.layout.fragment_login. The
 * overloads that take no component argument use DataBindingUtil's default component. Once the
 * binding is built, setViewModel stores a LoginViewModel that the subclass reads on each rebind,
 * and getViewModel returns it.
 */
package com.meldalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.meldalin.R;
import com.meldalin.ui.loginflow.login.LoginViewModel;

public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnForgotPassword;

  @NonNull
  public final Button btnSignIn;

  @NonNull
  public final LinearLayout btnSignUp;

  @NonNull
  public final EditText etCountryCode;

  @NonNull
  public final LinearLayout etCountryCodeLayout;

  @NonNull
  public final EditText etMobileNo;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageButton imageView2;

  @NonNull
  public final TextInputLayout tILPassword;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView txtMobileNumberError;

  /**
   * Stays null until a subclass's setViewModel stores a model, so getViewModel returns null before
   * then.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * The root view, binding component and local field count go to the base class; each view is
   * stored exactly as the subclass found it.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnForgotPassword, Button btnSignIn, LinearLayout btnSignUp, EditText etCountryCode,
      LinearLayout etCountryCodeLayout, EditText etMobileNo, EditText etPassword,
      ImageButton imageView2, TextInputLayout tILPassword, TextView textView10, TextView textView15,
      TextView textView16, TextView textView3, TextView textView5, TextView textView6,
      TextView txtMobileNumberError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnForgotPassword = btnForgotPassword;
    this.btnSignIn = btnSignIn;
    this.btnSignUp = btnSignUp;
    this.etCountryCode = etCountryCode;
    this.etCountryCodeLayout = etCountryCodeLayout;
    this.etMobileNo = etMobileNo;
    this.etPassword = etPassword;
    this.imageView2 = imageView2;
    this.tILPassword = tILPassword;
    this.textView10 = textView10;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView3 = textView3;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.txtMobileNumberError = txtMobileNumberError;
  }

  /**
   * Abstract because storing the model, marking it dirty and scheduling the rebind belong to the
   * concrete binding.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_login and returns the binding registered for that
    // layout, attaching to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root has no parent and no parent-derived
    // layout params.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind builds the binding for an already inflated view; the cast
    // holds only if that view was inflated from fragment_login.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
