/*
 * Declares the view handles and entry points for the ride-history screen's binding, and leaves the
 * color binding itself to concrete subclasses. Each public final field holds one view from the
 * layout and is set once, in the constructor. mViewModel holds the bound RideHistoryViewModel,
 * which the subclasses assign in setViewModel. Every static inflate and bind method ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.fragment_ride_history, using the default
 * binding component unless the caller passes one.
 */
package com.meldalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meldalin.R;
import com.meldalin.ui.history.RideHistoryViewModel;

public abstract class FragmentRideHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout headerConstraintLayout;

  @NonNull
  public final Guideline horizontalWeightGuide1;

  @NonNull
  public final Guideline horizontalWeightGuide2;

  @NonNull
  public final ImageButton imageView2;

  @NonNull
  public final RecyclerView rideHistoryRecyclerView;

  @NonNull
  public final ConstraintLayout rideTotalConstraintLayout;

  @NonNull
  public final CardView subHeaderConstraintLayout;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView txtTotalDurationValue;

  @NonNull
  public final TextView txtTotalRideCount;

  @NonNull
  public final Guideline verticalWeightGuide1;

  @NonNull
  public final View view;

  /**
   * Marked Bindable so a change can be announced to property listeners. It is read back through
   * getViewModel and written by the subclasses' setViewModel.
   */
  @Bindable
  protected RideHistoryViewModel mViewModel;

  /**
   * Receives views already found in the inflated tree and stores them as they are. The NonNull
   * promise on each field therefore depends on the caller passing a non-null view for every
   * parameter.
   */
  protected FragmentRideHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2,
      ConstraintLayout headerConstraintLayout, Guideline horizontalWeightGuide1,
      Guideline horizontalWeightGuide2, ImageButton imageView2, RecyclerView rideHistoryRecyclerView,
      ConstraintLayout rideTotalConstraintLayout, CardView subHeaderConstraintLayout,
      TextView textView10, TextView textView17, TextView textView23, TextView textView25,
      TextView textView26, TextView txtTotalDurationValue, TextView txtTotalRideCount,
      Guideline verticalWeightGuide1, View view) {
    // _localFieldCount tells the base class how many observable fields it must track for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.constraintLayout2 = constraintLayout2;
    this.headerConstraintLayout = headerConstraintLayout;
    this.horizontalWeightGuide1 = horizontalWeightGuide1;
    this.horizontalWeightGuide2 = horizontalWeightGuide2;
    this.imageView2 = imageView2;
    this.rideHistoryRecyclerView = rideHistoryRecyclerView;
    this.rideTotalConstraintLayout = rideTotalConstraintLayout;
    this.subHeaderConstraintLayout = subHeaderConstraintLayout;
    this.textView10 = textView10;
    this.textView17 = textView17;
    this.textView23 = textView23;
    this.textView25 = textView25;
    this.textView26 = textView26;
    this.txtTotalDurationValue = txtTotalDurationValue;
    this.txtTotalRideCount = txtTotalRideCount;
    this.verticalWeightGuide1 = verticalWeightGuide1;
    this.view = view;
  }

  /**
   * The concrete subclasses in this package implement this by storing the model, setting a dirty
   * bit and scheduling a rebind.
   */
  public abstract void setViewModel(RideHistoryViewModel viewModel);

  /**
   * Returns null until a view model is set, and again after null is set.
   */
  public RideHistoryViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. When attachToRoot is true, the inflated tree is added to
   * root.
   */
  @NonNull
  public static FragmentRideHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static FragmentRideHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this fixed layout and returns its binding, typed by the explicit
    // type argument.
    return ViewDataBinding.<FragmentRideHistoryBinding>inflateInternal(inflater, R.layout.fragment_ride_history, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no parent supplies layout params.
   */
  @NonNull
  public static FragmentRideHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static FragmentRideHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attach flag match the one-argument overload, which only adds the
    // default component.
    return ViewDataBinding.<FragmentRideHistoryBinding>inflateInternal(inflater, R.layout.fragment_ride_history, null, false, component);
  }

  /**
   * Binds a view of this layout that is already inflated, using the default component.
   */
  public static FragmentRideHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static FragmentRideHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base-class result to this binding type.
    return (FragmentRideHistoryBinding)bind(component, view, R.layout.fragment_ride_history);
  }
}
