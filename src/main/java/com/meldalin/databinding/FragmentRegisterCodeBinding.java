/*
 * Base binding for the register-code layout. It keeps final references to nine views and a
 * bindable RegisterCodeViewModel, and its static inflate and bind factories all resolve to
 * R.layout.fragment_register_code. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated ones that take it.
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
import com.meldalin.ui.register.code.RegisterCodeViewModel;

public abstract class FragmentRegisterCodeBinding extends ViewDataBinding {
  @NonNull
  public final EditText etVerifyCode;

  @NonNull
  public final ImageButton imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextInputLayout tILPassword;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final Button textView24;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  /**
   * Returned by getViewModel and assigned by subclass implementations of setViewModel; it stays
   * null until one is set.
   */
  @Bindable
  protected RegisterCodeViewModel mViewModel;

  /**
   * Stores the views a subclass has located; _localFieldCount tells the base class how many
   * observable fields the subclass tracks.
   */
  protected FragmentRegisterCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etVerifyCode, ImageButton imageView2, ImageView imageView3, TextInputLayout tILPassword,
      TextView textView10, Button textView24, TextView textView3, TextView textView5,
      TextView textView6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etVerifyCode = etVerifyCode;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.tILPassword = tILPassword;
    this.textView10 = textView10;
    this.textView24 = textView24;
    this.textView3 = textView3;
    this.textView5 = textView5;
    this.textView6 = textView6;
  }

  public abstract void setViewModel(@Nullable RegisterCodeViewModel viewModel);

  @Nullable
  public RegisterCodeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRegisterCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the layout into root, attaching only when attachToRoot is true, and returns the
    // binding for the inflated tree.
    return ViewDataBinding.<FragmentRegisterCodeBinding>inflateInternal(inflater, R.layout.fragment_register_code, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegisterCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentRegisterCodeBinding>inflateInternal(inflater, R.layout.fragment_register_code, null, false, component);
  }

  public static FragmentRegisterCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegisterCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of fragment_register_code.
    return (FragmentRegisterCodeBinding)bind(component, view, R.layout.fragment_register_code);
  }
}
