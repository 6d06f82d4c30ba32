/*
 * Declares the view fields and factory methods for the binding of the fragment_profile layout,
 * plus a bindable ProfileViewModel reference. A concrete subclass must supply setViewModel and
 * perform the actual binding work. The inflate overloads create a new view tree through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view that is already inflated.
 * Overloads without a component fall back to DataBindingUtil.getDefaultComponent().
 */
package com.meldalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.meldalin.R;
import com.meldalin.ui.profile.ProfileViewModel;
import com.meldalin.view.MultiClickTextView;

/**
 * Abstract: it holds the view references and the model field, while a subclass implements
 * setViewModel and applies model values to the views.
 */
public abstract class FragmentProfileBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so it always points at the same
   * view for the life of the binding.
   */
  @NonNull
  public final TextView btnEmailVerify;

  @NonNull
  public final RadioButton btnFemale;

  @NonNull
  public final RadioButton btnMale;

  @NonNull
  public final TextView btnPhoneVerify;

  @NonNull
  public final TextView btnSkip;

  @NonNull
  public final Button button;

  @NonNull
  public final Button button1;

  @NonNull
  public final CheckBox cbEmailSubscription;

  @NonNull
  public final CheckBox cbMobileSubscription;

  @NonNull
  public final RelativeLayout emailLayout;

  @NonNull
  public final LinearLayout emailSubscriptionLayout;

  @NonNull
  public final EditText etCountryCode;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final EditText etMobileNo;

  @NonNull
  public final ConstraintLayout headerConstraintLayout;

  @NonNull
  public final ImageButton imageView2;

  @NonNull
  public final LinearLayout mobileSubscriptionLayout;

  @NonNull
  public final NestedScrollView nestedScrollView2;

  @NonNull
  public final RelativeLayout numberLayout;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextInputLayout tILEmail;

  @NonNull
  public final TextInputLayout tILFName;

  @NonNull
  public final TextInputLayout tILLName;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView txtChangePassword;

  @NonNull
  public final TextView txtEmailSubscription;

  @NonNull
  public final TextView txtMobileNumberError;

  @NonNull
  public final TextView txtMobileSubscription;

  @NonNull
  public final MultiClickTextView txtTeamCondition;

  @Bindable
  protected ProfileViewModel mViewModel;

  /**
   * Assigns every view reference unchanged, in parameter order. A subclass must pass its views in
   * exactly this order. _localFieldCount is handed to ViewDataBinding to size its tracking of
   * observable fields.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnEmailVerify, RadioButton btnFemale, RadioButton btnMale, TextView btnPhoneVerify,
      TextView btnSkip, Button button, Button button1, CheckBox cbEmailSubscription,
      CheckBox cbMobileSubscription, RelativeLayout emailLayout,
      LinearLayout emailSubscriptionLayout, EditText etCountryCode, EditText etEmail,
      EditText etFirstName, EditText etLastName, EditText etMobileNo,
      ConstraintLayout headerConstraintLayout, ImageButton imageView2,
      LinearLayout mobileSubscriptionLayout, NestedScrollView nestedScrollView2,
      RelativeLayout numberLayout, RadioGroup radioGroup, TextInputLayout tILEmail,
      TextInputLayout tILFName, TextInputLayout tILLName, TextView textView28, TextView textView29,
      TextView textView30, TextView textView31, TextView textView5, TextView txtChangePassword,
      TextView txtEmailSubscription, TextView txtMobileNumberError, TextView txtMobileSubscription,
      MultiClickTextView txtTeamCondition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEmailVerify = btnEmailVerify;
    this.btnFemale = btnFemale;
    this.btnMale = btnMale;
    this.btnPhoneVerify = btnPhoneVerify;
    this.btnSkip = btnSkip;
    this.button = button;
    this.button1 = button1;
    this.cbEmailSubscription = cbEmailSubscription;
    this.cbMobileSubscription = cbMobileSubscription;
    this.emailLayout = emailLayout;
    this.emailSubscriptionLayout = emailSubscriptionLayout;
    this.etCountryCode = etCountryCode;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etMobileNo = etMobileNo;
    this.headerConstraintLayout = headerConstraintLayout;
    this.imageView2 = imageView2;
    this.mobileSubscriptionLayout = mobileSubscriptionLayout;
    this.nestedScrollView2 = nestedScrollView2;
    this.numberLayout = numberLayout;
    this.radioGroup = radioGroup;
    this.tILEmail = tILEmail;
    this.tILFName = tILFName;
    this.tILLName = tILLName;
    this.textView28 = textView28;
    this.textView29 = textView29;
    this.textView30 = textView30;
    this.textView31 = textView31;
    this.textView5 = textView5;
    this.txtChangePassword = txtChangePassword;
    this.txtEmailSubscription = txtEmailSubscription;
    this.txtMobileNumberError = txtMobileNumberError;
    this.txtMobileSubscription = txtMobileSubscription;
    this.txtTeamCondition = txtTeamCondition;
  }

  /**
   * Implemented by the subclass, which stores the model and schedules the views to be updated.
   */
  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  /**
   * Returns null until a model has been set.
   */
  @Nullable
  public ProfileViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Follows LayoutInflater's usual rules: with attachToRoot true the new tree is added to root,
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates R.layout.fragment_profile, so the result type matches this binding class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  /**
   * With no parent, the root view is inflated detached and without a parent's layout parameters.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attach, the same as calling the four-argument overload
    // with no root.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  /**
   * For a view already inflated from fragment_profile; the default component is used.
   */
  public static FragmentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's bind takes the layout id and the view and returns the binding, which is
    // cast to this type.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
