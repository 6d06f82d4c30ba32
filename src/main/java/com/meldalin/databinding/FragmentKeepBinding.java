/*
 * Exposes the views of the fragment_keep layout as public final fields together with a bindable
 * KeepViewModel, and provides the static inflate and bind entry points for that layout. Every
 * inflate overload ends in inflateInternal with R.layout.fragment_keep, and bind casts the result
 * of the layout-id lookup. The overloads without a component argument pass DataBindingUtil's
 * default component. A concrete subclass supplies setViewModel and calls the protected constructor
 * with the views it located.
 */
package com.meldalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldalin.R;
import com.meldalin.ui.keep.KeepViewModel;

/**
 * Only stores the view references and the view model; setting the view model and applying values
 * to the views is left to subclasses.
 */
public abstract class FragmentKeepBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout btnPickupLayout;

  @NonNull
  public final ImageView btnPickupSelect;

  @NonNull
  public final RelativeLayout btnReturnLayout;

  @NonNull
  public final ImageView btnReturnSelect;

  @NonNull
  public final ImageView divider;

  @NonNull
  public final ConstraintLayout headerConstraintLayout;

  @NonNull
  public final ImageButton imageView2;

  @NonNull
  public final ImageView imgClock;

  @NonNull
  public final CardView keepInfo;

  @NonNull
  public final CardView locationLayout;

  @NonNull
  public final Button submit;

  @NonNull
  public final CardView summaryLayout;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final CardView timeLayout;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtIncomeCost;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtPickUp;

  @NonNull
  public final TextView txtPickUpDate;

  @NonNull
  public final TextView txtPickupDayMonth;

  @NonNull
  public final TextView txtRentalCost;

  @NonNull
  public final TextView txtReturn;

  @NonNull
  public final TextView txtReturnDate;

  @NonNull
  public final TextView txtReturnDayMonth;

  @NonNull
  public final TextView txtTotal;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel. It is null until a view
   * model is set.
   */
  @Bindable
  protected KeepViewModel mViewModel;

  /**
   * Receives views already located in the inflated layout and assigns each to its final field.
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
   */
  protected FragmentKeepBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout btnPickupLayout, ImageView btnPickupSelect, RelativeLayout btnReturnLayout,
      ImageView btnReturnSelect, ImageView divider, ConstraintLayout headerConstraintLayout,
      ImageButton imageView2, ImageView imgClock, CardView keepInfo, CardView locationLayout,
      Button submit, CardView summaryLayout, TextView textView10, CardView timeLayout,
      TextView txtAddress, TextView txtIncomeCost, TextView txtMessage, TextView txtPickUp,
      TextView txtPickUpDate, TextView txtPickupDayMonth, TextView txtRentalCost, TextView txtReturn,
      TextView txtReturnDate, TextView txtReturnDayMonth, TextView txtTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPickupLayout = btnPickupLayout;
    this.btnPickupSelect = btnPickupSelect;
    this.btnReturnLayout = btnReturnLayout;
    this.btnReturnSelect = btnReturnSelect;
    this.divider = divider;
    this.headerConstraintLayout = headerConstraintLayout;
    this.imageView2 = imageView2;
    this.imgClock = imgClock;
    this.keepInfo = keepInfo;
    this.locationLayout = locationLayout;
    this.submit = submit;
    this.summaryLayout = summaryLayout;
    this.textView10 = textView10;
    this.timeLayout = timeLayout;
    this.txtAddress = txtAddress;
    this.txtIncomeCost = txtIncomeCost;
    this.txtMessage = txtMessage;
    this.txtPickUp = txtPickUp;
    this.txtPickUpDate = txtPickUpDate;
    this.txtPickupDayMonth = txtPickupDayMonth;
    this.txtRentalCost = txtRentalCost;
    this.txtReturn = txtReturn;
    this.txtReturnDate = txtReturnDate;
    this.txtReturnDayMonth = txtReturnDayMonth;
    this.txtTotal = txtTotal;
  }

  /**
   * Implemented by the concrete binding, which is expected to store the view model in mViewModel.
   */
  public abstract void setViewModel(@Nullable KeepViewModel viewModel);

  @Nullable
  public KeepViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. Whether the view joins root depends on attachToRoot.
   */
  @NonNull
  public static FragmentKeepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentKeepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which binding class is produced, and the result is returned as this
    // type.
    return ViewDataBinding.<FragmentKeepBinding>inflateInternal(inflater, R.layout.fragment_keep, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must place getRoot() into a view
   * hierarchy.
   */
  @NonNull
  public static FragmentKeepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentKeepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentKeepBinding>inflateInternal(inflater, R.layout.fragment_keep, null, false, component);
  }

  /**
   * Binds a view that was already inflated from fragment_keep, using the default component.
   */
  public static FragmentKeepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKeepBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks ViewDataBinding for the binding of view under R.layout.fragment_keep and casts it to
    // FragmentKeepBinding.
    return (FragmentKeepBinding)bind(component, view, R.layout.fragment_keep);
  }
}
