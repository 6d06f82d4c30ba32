/*
 * Declares the docking-station screen's view fields and its DockingDialog.ViewModel variable. It
 * offers static inflate and bind factories, all of which reach ViewDataBinding with
 * R.layout.fragment_docking_station. A subclass fills the fields through the protected constructor
 * and implements setViewModel. getViewModel returns whatever was last stored.
 */
package com.meldalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meldalin.R;
import com.meldalin.ui.dialog.DockingDialog;

public abstract class FragmentDockingStationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ProgressBar pbProcessing;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvAvilablePort;

  @NonNull
  public final TextView tvUnavilablePort;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDivider1;

  @Bindable
  protected DockingDialog.ViewModel mViewModel;

  /**
   * _localFieldCount goes to the base class as the number of observed fields. Each view is stored
   * as given, so all of them must come from the same inflated layout.
   */
  protected FragmentDockingStationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, LinearLayout linearLayout, ProgressBar pbProcessing,
      RecyclerView recyclerView, TextView textView1, TextView textView2, TextView tvAvilablePort,
      TextView tvUnavilablePort, View viewDivider, View viewDivider1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.linearLayout = linearLayout;
    this.pbProcessing = pbProcessing;
    this.recyclerView = recyclerView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.tvAvilablePort = tvAvilablePort;
    this.tvUnavilablePort = tvUnavilablePort;
    this.viewDivider = viewDivider;
    this.viewDivider1 = viewDivider1;
  }

  /**
   * Implementations must store the model and schedule a rebind for the new value to reach the
   * views.
   */
  public abstract void setViewModel(@Nullable DockingDialog.ViewModel viewModel);

  @Nullable
  public DockingDialog.ViewModel getViewModel() {
    // Returns null when no model has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentDockingStationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and no parent, so the root view is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDockingStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Deprecated form that takes the component directly and passes it into inflateInternal.
    return ViewDataBinding.<FragmentDockingStationBinding>inflateInternal(inflater, R.layout.fragment_docking_station, null, false, component);
  }

  @NonNull
  public static FragmentDockingStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDockingStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDockingStationBinding>inflateInternal(inflater, R.layout.fragment_docking_station, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDockingStationBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDockingStationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the docking-station layout.
    return (FragmentDockingStationBinding)bind(component, view, R.layout.fragment_docking_station);
  }
}
