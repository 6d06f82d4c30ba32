/*
 * Declares the two text fields and the view-model slot for subclasses binding the fleet_list_item
 * layout, and leaves setViewModel to them. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout ID. Overloads with no
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.meldalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldalin.R;
import com.meldalin.adapter.FleetsAdapter;

@SuppressWarnings("unused")
public abstract class FleetListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtFleetJoiningTimeStamp;

  @NonNull
  public final TextView txtFleetName;

  /**
   * Holds the last model given to setViewModel; it stays null until one is set.
   */
  @Bindable
  protected FleetsAdapter.ViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields it must track for this
   * layout.
   */
  protected FleetListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtFleetJoiningTimeStamp, TextView txtFleetName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtFleetJoiningTimeStamp = txtFleetJoiningTimeStamp;
    this.txtFleetName = txtFleetName;
  }

  public abstract void setViewModel(@Nullable FleetsAdapter.ViewModel viewModel);

  @Nullable
  public FleetsAdapter.ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FleetListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params; attachToRoot decides whether the inflated view is also added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FleetListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FleetListItemBinding>inflateInternal(inflater, R.layout.fleet_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static FleetListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FleetListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned view is detached and has no parent layout params.
    return ViewDataBinding.<FleetListItemBinding>inflateInternal(inflater, R.layout.fleet_list_item, null, false, component);
  }

  @NonNull
  public static FleetListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FleetListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from fleet_list_item; bind looks up the binding for that layout
    // ID.
    return (FleetListItemBinding)bind(component, view, R.layout.fleet_list_item);
  }
}
