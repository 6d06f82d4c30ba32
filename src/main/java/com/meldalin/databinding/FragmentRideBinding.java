/*
 * Holds typed references to the ride screen's views and a slot for its RideViewModel, and creates
 * instances either by inflating R.layout.fragment_ride or by attaching to a view already inflated
 * from it. The fourteen view fields are fixed once in the constructor, so a binding always points
 * at the views of one inflated hierarchy. Subclasses decide how setViewModel stores the model and
 * how its values reach the views. A caller gets an instance through inflate or bind, then hands it
 * a view model.
 */
package com.meldalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.meldalin.R;
import com.meldalin.ui.ride.RideViewModel;

public abstract class FragmentRideBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bleErrorLayout;

  @NonNull
  public final CardView bottomSheet;

  @NonNull
  public final FloatingActionButton btnAddRide;

  @NonNull
  public final ImageView btnCurrentLocation;

  @NonNull
  public final ImageView btnExpandBottomSheet;

  @NonNull
  public final FloatingActionButton btnSupport;

  @NonNull
  public final FloatingActionMenu fabsMenu;

  @NonNull
  public final ImageView imageButton2;

  @NonNull
  public final ImageButton imageButton5;

  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final RecyclerView runningRideRecyclerView;

  @NonNull
  public final RelativeLayout totalRideCountLayout;

  @NonNull
  public final TextView txtErrorBLE;

  @NonNull
  public final TextView txtTotalRideCount;

  /**
   * Null until a subclass's setViewModel stores a model. getViewModel returns it, and the
   * subclasses below read it again on every rebind and on every click.
   */
  @Bindable
  protected RideViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass tracks. The subclasses here pass
   * 0. The view arguments are stored exactly as given, so each field is whatever the subclass
   * resolved from the inflated hierarchy.
   */
  protected FragmentRideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bleErrorLayout, CardView bottomSheet, FloatingActionButton btnAddRide,
      ImageView btnCurrentLocation, ImageView btnExpandBottomSheet,
      FloatingActionButton btnSupport, FloatingActionMenu fabsMenu, ImageView imageButton2,
      ImageButton imageButton5, FragmentContainerView map, RecyclerView runningRideRecyclerView,
      RelativeLayout totalRideCountLayout, TextView txtErrorBLE, TextView txtTotalRideCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bleErrorLayout = bleErrorLayout;
    this.bottomSheet = bottomSheet;
    this.btnAddRide = btnAddRide;
    this.btnCurrentLocation = btnCurrentLocation;
    this.btnExpandBottomSheet = btnExpandBottomSheet;
    this.btnSupport = btnSupport;
    this.fabsMenu = fabsMenu;
    this.imageButton2 = imageButton2;
    this.imageButton5 = imageButton5;
    this.map = map;
    this.runningRideRecyclerView = runningRideRecyclerView;
    this.totalRideCountLayout = totalRideCountLayout;
    this.txtErrorBLE = txtErrorBLE;
    this.txtTotalRideCount = txtTotalRideCount;
  }

  /**
   * In the subclasses below, this stores the model, marks the binding dirty and requests a rebind.
   * With null, colors fall back to 0 and clicks do nothing.
   */
  public abstract void setViewModel(@Nullable RideViewModel viewModel);

  @Nullable
  public RideViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the process-wide default binding component. With attachToRoot true the inflated hierarchy
   * is added to root, as LayoutInflater does.
   */
  @NonNull
  public static FragmentRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean) } with {@link DataBindingUtil#getDefaultComponent()}
   */
  @Deprecated
  @NonNull
  public static FragmentRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both non-deprecated inflate overloads end here, so the layout id is named in one place per
    // overload pair.
    return ViewDataBinding.<FragmentRideBinding>inflateInternal(inflater, R.layout.fragment_ride, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view to a
   * container itself.
   */
  @NonNull
  public static FragmentRideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater) } with {@link DataBindingUtil#getDefaultComponent()}
   */
  @Deprecated
  @NonNull
  public static FragmentRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, which matches the one-argument overload's behaviour apart
    // from the component.
    return ViewDataBinding.<FragmentRideBinding>inflateInternal(inflater, R.layout.fragment_ride, null, false, component);
  }

  /**
   * Binds an existing view instead of inflating. The lookup is keyed to R.layout.fragment_ride, so
   * the view should be the root of that layout.
   */
  @NonNull
  public static FragmentRideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View) } with {@link DataBindingUtil#getDefaultComponent()}
   */
  @Deprecated
  @NonNull
  public static FragmentRideBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns the general ViewDataBinding type.
    return (FragmentRideBinding)bind(component, view, R.layout.fragment_ride);
  }
}
