/*
 * Declares the end-ride dialog's view fields and its EndRideDialog.ViewModel variable. It provides
 * static inflate and bind factories that all resolve through ViewDataBinding with
 * R.layout.fragment_end_ride_dialog. A subclass supplies the views via the protected constructor
 * and implements setViewModel. getViewModel returns the last stored model.
 */
package com.meldalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.meldalin.R;
import com.meldalin.ui.dialog.EndRideDialog;

public abstract class FragmentEndRideDialogBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final ConstraintLayout endRideLayout;

  @NonNull
  public final ConstraintLayout endRideWithWaitForCloseLayout;

  @NonNull
  public final Guideline horizontalWeightGuide;

  @NonNull
  public final LinearLayoutCompat imageLayout;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final AppCompatImageView ivGIF;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView txtNote;

  @NonNull
  public final View viewDivider;

  @Bindable
  protected EndRideDialog.ViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observed fields exist. The fourteen views are
   * stored unchanged and must belong to one inflated layout.
   */
  protected FragmentEndRideDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView animationView, Button btnNo, Button btnOk,
      Button btnYes, ConstraintLayout endRideLayout, ConstraintLayout endRideWithWaitForCloseLayout,
      Guideline horizontalWeightGuide, LinearLayoutCompat imageLayout, ImageView imageView3,
      AppCompatImageView ivGIF, TextView textView, TextView textView2, TextView txtNote,
      View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.btnNo = btnNo;
    this.btnOk = btnOk;
    this.btnYes = btnYes;
    this.endRideLayout = endRideLayout;
    this.endRideWithWaitForCloseLayout = endRideWithWaitForCloseLayout;
    this.horizontalWeightGuide = horizontalWeightGuide;
    this.imageLayout = imageLayout;
    this.imageView3 = imageView3;
    this.ivGIF = ivGIF;
    this.textView = textView;
    this.textView2 = textView2;
    this.txtNote = txtNote;
    this.viewDivider = viewDivider;
  }

  /**
   * Implementations must record the model and schedule a rebind for it to take effect.
   */
  public abstract void setViewModel(@Nullable EndRideDialog.ViewModel viewModel);

  @Nullable
  public EndRideDialog.ViewModel getViewModel() {
    // Null if no model has been assigned yet.
    return mViewModel;
  }

  @NonNull
  public static FragmentEndRideDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with the default component and no parent, so the result is not attached to any
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEndRideDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Deprecated variant that passes the caller's component straight to inflateInternal.
    return ViewDataBinding.<FragmentEndRideDialogBinding>inflateInternal(inflater, R.layout.fragment_end_ride_dialog, null, false, component);
  }

  @NonNull
  public static FragmentEndRideDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and the inflated view is added to it only when attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEndRideDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated variant taking an explicit component.
    return ViewDataBinding.<FragmentEndRideDialogBinding>inflateInternal(inflater, R.layout.fragment_end_ride_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEndRideDialogBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEndRideDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from the end-ride dialog layout.
    return (FragmentEndRideDialogBinding)bind(component, view, R.layout.fragment_end_ride_dialog);
  }
}
