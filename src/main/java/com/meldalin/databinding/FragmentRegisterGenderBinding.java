/*
 * Declares the gender registration screen's binding: it holds the layout's radio buttons, radio
 * group, back and next buttons and two text labels, plus the RegisterGenderViewModel that drives
 * them. The static inflate and bind methods build a binding for R.layout.fragment_register_gender,
 * and the non-deprecated overloads pass DataBindingUtil's default component to the deprecated
 * ones. Setting the view model is left to the subclass that applies it to the views.
 */
package com.meldalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldalin.R;
import com.meldalin.ui.register.gender.RegisterGenderViewModel;

public abstract class FragmentRegisterGenderBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton btnFemale;

  @NonNull
  public final RadioButton btnMale;

  @NonNull
  public final RadioGroup gender;

  @NonNull
  public final ImageButton imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView3;

  @Bindable
  protected RegisterGenderViewModel mViewModel;

  /**
   * The local field count is passed through to ViewDataBinding, and each view comes in already
   * resolved and is stored in a final field.
   */
  protected FragmentRegisterGenderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton btnFemale, RadioButton btnMale, RadioGroup gender, ImageButton imageView2,
      ImageView imageView3, TextView textView10, TextView textView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFemale = btnFemale;
    this.btnMale = btnMale;
    this.gender = gender;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.textView10 = textView10;
    this.textView3 = textView3;
  }

  /**
   * Subclasses store the view model and schedule a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable RegisterGenderViewModel viewModel);

  /**
   * Returns whatever was last set, or null before any view model is set.
   */
  @Nullable
  public RegisterGenderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRegisterGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the parent and attach flag are passed unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRegisterGenderBinding>inflateInternal(inflater, R.layout.fragment_register_gender, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static FragmentRegisterGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRegisterGenderBinding>inflateInternal(inflater, R.layout.fragment_register_gender, null, false, component);
  }

  /**
   * Builds a binding for an already inflated view of this layout using the default component.
   */
  public static FragmentRegisterGenderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegisterGenderBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call is given this layout's id, and the result is cast to this type.
    return (FragmentRegisterGenderBinding)bind(component, view, R.layout.fragment_register_gender);
  }
}
