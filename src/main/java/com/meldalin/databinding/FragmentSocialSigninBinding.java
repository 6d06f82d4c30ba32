/*
 * Declares the binding type for the social sign-in layout. It exposes thirteen views from that
 * layout, such as the sign-in buttons, the email input and its layout, the subscription checkbox
 * and the terms text. It holds a SocialSignInViewModel as a bindable property. The constructor
 * only stores views that a subclass has already located. Every static inflate and bind overload
 * ends in ViewDataBinding inflateInternal or bind with the fragment_social_signin layout id, using
 * the default component unless one is passed in.
 */
package com.meldalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.common.SignInButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.meldalin.R;
import com.meldalin.ui.loginflow.socialsignin.SocialSignInViewModel;
import com.meldalin.view.MultiClickTextView;

public abstract class FragmentSocialSigninBinding extends ViewDataBinding {

  @NonNull
  public final SignInButton btnSignIn;

  @NonNull
  public final CheckBox cbEmailSubscription;

  @NonNull
  public final Button emailSignInButton;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final ConstraintLayout headerConstraintLayout;

  @NonNull
  public final ImageButton imageView2;

  @NonNull
  public final RelativeLayout loginButton;

  @NonNull
  public final RelativeLayout signInButton;

  @NonNull
  public final TextInputLayout tILEmail;

  @NonNull
  public final LinearLayout termsConditionLayout;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final MultiClickTextView txtTermsCondition;

  /**
   * Holds the model for the concrete subclass. getViewModel returns it, and it stays null until
   * setViewModel is called.
   */
  @Bindable
  protected SocialSignInViewModel mViewModel;

  /**
   * The arguments must arrive in the same order as the fields are assigned below. Each field is
   * final, so the views cannot be swapped after construction.
   */
  protected FragmentSocialSigninBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SignInButton btnSignIn, CheckBox cbEmailSubscription, Button emailSignInButton,
      TextInputEditText etEmail, ConstraintLayout headerConstraintLayout, ImageButton imageView2,
      RelativeLayout loginButton, RelativeLayout signInButton, TextInputLayout tILEmail,
      LinearLayout termsConditionLayout, TextView textView10, TextView textView5,
      MultiClickTextView txtTermsCondition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSignIn = btnSignIn;
    this.cbEmailSubscription = cbEmailSubscription;
    this.emailSignInButton = emailSignInButton;
    this.etEmail = etEmail;
    this.headerConstraintLayout = headerConstraintLayout;
    this.imageView2 = imageView2;
    this.loginButton = loginButton;
    this.signInButton = signInButton;
    this.tILEmail = tILEmail;
    this.termsConditionLayout = termsConditionLayout;
    this.textView10 = textView10;
    this.textView5 = textView5;
    this.txtTermsCondition = txtTermsCondition;
  }

  /**
   * Abstract, so each concrete subclass decides how a new model is stored and when the views are
   * rebound.
   */
  public abstract void setViewModel(@Nullable SocialSignInViewModel viewModel);

  @Nullable
  public SocialSignInViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates the sign-in layout under the given parent. attachToRoot decides whether the returned
   * root is added to that parent right away.
   */
  @NonNull
  public static FragmentSocialSigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit binding component in place of the default one. The
   * component is passed straight through to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static FragmentSocialSigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSocialSigninBinding>inflateInternal(inflater, R.layout.fragment_social_signin, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller places the root view itself.
   */
  @NonNull
  public static FragmentSocialSigninBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSocialSigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSocialSigninBinding>inflateInternal(inflater, R.layout.fragment_social_signin, null, false, component);
  }

  /**
   * Binds a view that was already inflated from fragment_social_signin. The cast in the overload
   * below fails for a view from another layout.
   */
  public static FragmentSocialSigninBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSocialSigninBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSocialSigninBinding)bind(component, view, R.layout.fragment_social_signin);
  }
}
