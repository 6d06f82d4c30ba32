/*
 * Abstract data binding base for the ride_history_item layout. It keeps final references to the
 * row's views, including a Button under textView42, and a @Bindable RideHistoryAdapter.ViewModel
 * that a subclass sets through setViewModel. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout ID, and the
 * non-deprecated forms supply DataBindingUtil.getDefaultComponent().
 */
package com.meldalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldalin.R;
import com.meldalin.adapter.RideHistoryAdapter;

public abstract class RideHistoryItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView historyItemMiles;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final Button textView42;

  @NonNull
  public final TextView textView44;

  @NonNull
  public final TextView textView50;

  @NonNull
  public final TextView txtDistance;

  @NonNull
  public final TextView txtDuration;

  @NonNull
  public final LinearLayout view2;

  /**
   * Read back by getViewModel; null until a subclass assigns it.
   */
  @Bindable
  protected RideHistoryAdapter.ViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; the view arguments are only stored, with
   * no lookup or null check here.
   */
  protected RideHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView historyItemMiles, TextView textView22, TextView textView29, TextView textView39,
      Button textView42, TextView textView44, TextView textView50, TextView txtDistance,
      TextView txtDuration, LinearLayout view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.historyItemMiles = historyItemMiles;
    this.textView22 = textView22;
    this.textView29 = textView29;
    this.textView39 = textView39;
    this.textView42 = textView42;
    this.textView44 = textView44;
    this.textView50 = textView50;
    this.txtDistance = txtDistance;
    this.txtDuration = txtDuration;
    this.view2 = view2;
  }

  public abstract void setViewModel(@Nullable RideHistoryAdapter.ViewModel viewModel);

  @Nullable
  public RideHistoryAdapter.ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RideHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, so callers get the deprecated overload's
    // behaviour without a component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RideHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates ride_history_item into root, attaching if asked, and returns the
    // binding for its root view.
    return ViewDataBinding.<RideHistoryItemBinding>inflateInternal(inflater, R.layout.ride_history_item, root, attachToRoot, component);
  }

  @NonNull
  public static RideHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RideHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the binding's root itself.
    return ViewDataBinding.<RideHistoryItemBinding>inflateInternal(inflater, R.layout.ride_history_item, null, false, component);
  }

  public static RideHistoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RideHistoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells ViewDataBinding which binding to create for the view; the result is cast
    // here.
    return (RideHistoryItemBinding)bind(component, view, R.layout.ride_history_item);
  }
}
