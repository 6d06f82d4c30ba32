/*
 * Declares the view fields and view-model slot for the password registration layout, together with
 * static factories that either inflate R.layout.fragment_register_password or bind an existing
 * view. A concrete subclass supplies setViewModel and the binding logic; this constructor only
 * stores the views it is given. The factories that take no component fill in DataBindingUtil's
 * default one and delegate. The remaining factories end in ViewDataBinding's inflateInternal or
 * bind with the same layout id.
 */
package com.meldalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.meldalin.R;
import com.meldalin.ui.register.password.RegisterPasswordViewModel;
import com.meldalin.view.MultiClickTextView;

public abstract class FragmentRegisterPasswordBinding extends ViewDataBinding {
  /**
   * One final field per view in the layout, fixed once by the constructor. Which layout view fills
   * each slot is decided by the subclass that calls it.
   */
  public final CheckBox cbEmailSubscription;

  public final CheckBox cbMobileSubscription;

  public final CheckBox cbTermsCondition;

  public final LinearLayout emailSubscriptionLayout;

  public final EditText etConfirmPassword;

  public final EditText etPassword;

  public final ImageButton imageView2;

  public final ImageView imageView3;

  public final LinearLayout mobileSubscriptionLayout;

  public final TextInputLayout tILConfirmPassword;

  public final TextInputLayout tILPassword;

  public final LinearLayout termsConditionLayout;

  public final TextView textView10;

  public final TextView textView3;

  public final TextView textView5;

  public final TextView textView6;

  public final TextView txtEmailSubscription;

  public final TextView txtMobileSubscription;

  public final MultiClickTextView txtTermsCondition;

  @Bindable
  protected RegisterPasswordViewModel mViewModel;

  protected FragmentRegisterPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbEmailSubscription, CheckBox cbMobileSubscription,
      CheckBox cbTermsCondition, LinearLayout emailSubscriptionLayout, EditText etConfirmPassword,
      EditText etPassword, ImageButton imageView2, ImageView imageView3,
      LinearLayout mobileSubscriptionLayout, TextInputLayout tILConfirmPassword,
      TextInputLayout tILPassword, LinearLayout termsConditionLayout, TextView textView10,
      TextView textView3, TextView textView5, TextView textView6, TextView txtEmailSubscription,
      TextView txtMobileSubscription, MultiClickTextView txtTermsCondition) {
    // The local field count goes to ViewDataBinding, which tracks that many observable fields for
    // this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbEmailSubscription = cbEmailSubscription;
    this.cbMobileSubscription = cbMobileSubscription;
    this.cbTermsCondition = cbTermsCondition;
    this.emailSubscriptionLayout = emailSubscriptionLayout;
    this.etConfirmPassword = etConfirmPassword;
    this.etPassword = etPassword;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.mobileSubscriptionLayout = mobileSubscriptionLayout;
    this.tILConfirmPassword = tILConfirmPassword;
    this.tILPassword = tILPassword;
    this.termsConditionLayout = termsConditionLayout;
    this.textView10 = textView10;
    this.textView3 = textView3;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.txtEmailSubscription = txtEmailSubscription;
    this.txtMobileSubscription = txtMobileSubscription;
    this.txtTermsCondition = txtTermsCondition;
  }

  /**
   * Abstract so that the concrete binding can store the model, mark itself dirty and rebind.
   */
  public abstract void setViewModel(@Nullable RegisterPasswordViewModel viewModel);

  @Nullable
  public RegisterPasswordViewModel getViewModel() {
    // Returns null until a view model has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentRegisterPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToParent false, so the root comes back unattached.
    return ViewDataBinding.<FragmentRegisterPasswordBinding>inflateInternal(inflater, R.layout.fragment_register_password, null, false, component);
  }

  @NonNull
  public static FragmentRegisterPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When a parent is given, the inflater can apply that parent's layout parameters to the root
    // even if attachToParent is false.
    return ViewDataBinding.<FragmentRegisterPasswordBinding>inflateInternal(inflater, R.layout.fragment_register_password, parent, attachToParent, component);
  }

  public static FragmentRegisterPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegisterPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that has already been inflated. The cast assumes the view came from this same
    // layout.
    return (FragmentRegisterPasswordBinding)bind(component, view, R.layout.fragment_register_password);
  }
}
