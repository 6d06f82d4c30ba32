/*
 * Declares the view fields and the inflate and bind entry points for the register-number layout,
 * and leaves setViewModel to a concrete subclass. Each inflate overload inflates
 * R.layout.fragment_register_number through ViewDataBinding.inflateInternal, while bind attaches
 * to a view that is already inflated; both cast the result to this type.
 */
package com.meldalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldalin.R;

public abstract class FragmentRegisterNumberBinding extends ViewDataBinding {
	@NonNull
  public final android.widget.EditText etCountryCode;
	@NonNull
  public final android.widget.LinearLayout etCountryCodeLayout;
	@NonNull
  public final android.widget.EditText etMobileNo;
	@NonNull
  public final android.widget.ImageButton imageView2;
	@NonNull
  public final android.widget.ImageView imageView3;
	@NonNull
  public final android.widget.TextView textView10;
	@NonNull
  public final android.widget.TextView textView3;
	@NonNull
  public final android.widget.TextView textView4;
	@NonNull
  public final android.widget.TextView textView5;
	@NonNull
  public final android.widget.TextView textView6;
	@NonNull
  public final android.widget.TextView txtMobileNumberError;
  /**
   * Holds the current view model. Subclasses write it in setViewModel and getViewModel returns it;
   * it is null until one is set.
   */
  @Bindable
  protected com.meldalin.ui.register.number.RegisterNumberViewModel mViewModel;

  protected FragmentRegisterNumberBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etCountryCode
        , android.widget.LinearLayout etCountryCodeLayout
        , android.widget.EditText etMobileNo
        , android.widget.ImageButton imageView2
        , android.widget.ImageView imageView3
        , android.widget.TextView textView10
        , android.widget.TextView textView3
        , android.widget.TextView textView4
        , android.widget.TextView textView5
        , android.widget.TextView textView6
        , android.widget.TextView txtMobileNumberError
        ) {
    // Each view is assigned once here from the subclass's slot lookup and stays fixed afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.etCountryCode = etCountryCode;
    this.etCountryCodeLayout = etCountryCodeLayout;
    this.etMobileNo = etMobileNo;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.textView10 = textView10;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.txtMobileNumberError = txtMobileNumberError;
  }

  public abstract void setViewModel(@Nullable com.meldalin.ui.register.number.RegisterNumberViewModel viewModel);

  @Nullable
  public com.meldalin.ui.register.number.RegisterNumberViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRegisterNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. With attachToRoot true the view is added to root;
    // with false, root only supplies the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentRegisterNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (FragmentRegisterNumberBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_register_number, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FragmentRegisterNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentRegisterNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Passes a null parent and attachToRoot false, so the inflated view has no parent.
    return (FragmentRegisterNumberBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_register_number, null, false, bindingComponent);
  }
  public static FragmentRegisterNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentRegisterNumberBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of fragment_register_number, since the result is cast to this
    // type.
    return (FragmentRegisterNumberBinding)bind(bindingComponent, view, R.layout.fragment_register_number);
  }
}
