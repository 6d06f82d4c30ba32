/*
 * Declares the view fields and the view-model slot for subclasses binding the docking_vehicle_item
 * layout, and leaves setViewModel to them. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout ID, and those calls
 * create the concrete binding. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.meldalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldalin.R;
import com.meldalin.adapter.DockingVehicleAdapter;

@SuppressWarnings("unused")
public abstract class DockingVehicleItemBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContinue;

  @NonNull
  public final LinearLayout btnRing;

  @NonNull
  public final ImageView ivBattery;

  @NonNull
  public final ImageView ivScooter;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView tvBatteryStatus;

  @NonNull
  public final TextView tvReservedTime;

  @NonNull
  public final TextView tvVehicleName;

  @NonNull
  public final View viewDivider1;

  /**
   * Holds the last view model given to setViewModel; subclasses read it when rebinding, and it
   * stays null until one is set.
   */
  @Bindable
  protected DockingVehicleAdapter.ViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the subclasses
   * shown pass 0.
   */
  protected DockingVehicleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnContinue, LinearLayout btnRing, ImageView ivBattery, ImageView ivScooter,
      TextView textView36, TextView tvBatteryStatus, TextView tvReservedTime,
      TextView tvVehicleName, View viewDivider1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.btnRing = btnRing;
    this.ivBattery = ivBattery;
    this.ivScooter = ivScooter;
    this.textView36 = textView36;
    this.tvBatteryStatus = tvBatteryStatus;
    this.tvReservedTime = tvReservedTime;
    this.tvVehicleName = tvVehicleName;
    this.viewDivider1 = viewDivider1;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind, so views change on the
   * next binding pass rather than at once.
   */
  public abstract void setViewModel(@Nullable DockingVehicleAdapter.ViewModel viewModel);

  @Nullable
  public DockingVehicleAdapter.ViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root supplies layout params; attachToRoot decides whether the new view is also added to it.
   */
  @NonNull
  public static DockingVehicleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DockingVehicleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DockingVehicleItemBinding>inflateInternal(inflater, R.layout.docking_vehicle_item, root, attachToRoot, component);
  }

  @NonNull
  public static DockingVehicleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DockingVehicleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root view is detached and gets no parent
    // layout params.
    return ViewDataBinding.<DockingVehicleItemBinding>inflateInternal(inflater, R.layout.docking_vehicle_item, null, false, component);
  }

  @NonNull
  public static DockingVehicleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DockingVehicleItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from docking_vehicle_item; bind resolves the binding for
    // that layout ID.
    return (DockingVehicleItemBinding)bind(component, view, R.layout.docking_vehicle_item);
  }
}
