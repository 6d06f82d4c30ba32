/*
 * Declares the binding contract for the fragment_keep_success layout: five public view fields
 * filled by the subclass constructor and one bindable KeepSuccessDialog.ViewModel. The static
 * inflate and bind methods all hand that layout id to ViewDataBinding. When the caller passes no
 * component, they supply the default one from DataBindingUtil.
 */
package com.meldalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldalin.R;
import com.meldalin.ui.dialog.KeepSuccessDialog;

public abstract class FragmentKeepSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ConstraintLayout endRideLayout;

  @NonNull
  public final ImageView imgVehicle;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  /**
   * Written by setViewModel in the subclass. getViewModel returns whatever was last stored there,
   * which may be null.
   */
  @Bindable
  protected KeepSuccessDialog.ViewModel mViewModel;

  protected FragmentKeepSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, ConstraintLayout endRideLayout, ImageView imgVehicle, TextView textView5,
      TextView textView6) {
    // The view fields are assigned after the super call and are final, so they never change for
    // the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.endRideLayout = endRideLayout;
    this.imgVehicle = imgVehicle;
    this.textView5 = textView5;
    this.textView6 = textView6;
  }

  public abstract void setViewModel(@Nullable KeepSuccessDialog.ViewModel viewModel);

  @Nullable
  public KeepSuccessDialog.ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentKeepSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload, passing the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKeepSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentKeepSuccessBinding>inflateInternal(inflater, R.layout.fragment_keep_success, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentKeepSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKeepSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a container itself.
    return ViewDataBinding.<FragmentKeepSuccessBinding>inflateInternal(inflater, R.layout.fragment_keep_success, null, false, component);
  }

  @NonNull
  public static FragmentKeepSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKeepSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_keep_success layout, because the result is cast to
    // this binding type.
    return (FragmentKeepSuccessBinding)bind(component, view, R.layout.fragment_keep_success);
  }
}
