/*
 * Abstract data-binding base for the CVV authorization layout. It exposes the continue button, CVV
 * field, back button, card image, input layout and two text labels as public fields, and keeps the
 * bindable view model. Every inflate and bind overload goes to ViewDataBinding with
 * R.layout.activity_cvv_authorization. Subclasses implement setViewModel and apply the model to
 * the views; overloads with no component argument use DataBindingUtil's default component.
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
import com.meldalin.ui.cvv_authorization.CVVAuthorizationViewModel;

public abstract class ActivityCvvAuthorizationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContinue;

  @NonNull
  public final EditText etCVVCode;

  @NonNull
  public final ImageButton imageView2;

  @NonNull
  public final ImageView imageviewCreditCardCvv;

  @NonNull
  public final TextInputLayout tILCVV;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView txtEnterCVVForCard;

  /**
   * Assigned by setViewModel in subclasses; getViewModel returns it unchanged and gives null until
   * a model is assigned.
   */
  @Bindable
  protected CVVAuthorizationViewModel mViewModel;

  /**
   * Stores the views a subclass has already located; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected ActivityCvvAuthorizationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnContinue, EditText etCVVCode, ImageButton imageView2,
      ImageView imageviewCreditCardCvv, TextInputLayout tILCVV, TextView textView10,
      TextView txtEnterCVVForCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.etCVVCode = etCVVCode;
    this.imageView2 = imageView2;
    this.imageviewCreditCardCvv = imageviewCreditCardCvv;
    this.tILCVV = tILCVV;
    this.textView10 = textView10;
    this.txtEnterCVVForCard = txtEnterCVVForCard;
  }

  public abstract void setViewModel(@Nullable CVVAuthorizationViewModel viewModel);

  @Nullable
  public CVVAuthorizationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCvvAuthorizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCvvAuthorizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The attach flag is passed on to inflateInternal, so with attachToRoot true the layout is
    // added to root.
    return ViewDataBinding.<ActivityCvvAuthorizationBinding>inflateInternal(inflater, R.layout.activity_cvv_authorization, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCvvAuthorizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCvvAuthorizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This form always inflates detached, with no parent, leaving the caller to add the root view.
    return ViewDataBinding.<ActivityCvvAuthorizationBinding>inflateInternal(inflater, R.layout.activity_cvv_authorization, null, false, component);
  }

  public static ActivityCvvAuthorizationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCvvAuthorizationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID selects which generated binding the library creates for the view; the cast
    // assumes it is this type.
    return (ActivityCvvAuthorizationBinding)bind(component, view, R.layout.activity_cvv_authorization);
  }
}
