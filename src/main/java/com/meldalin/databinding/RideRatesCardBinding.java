/*
 * Declares the base binding for the ride_rates_card layout. It exposes the layout's buttons,
 * expandable layout, images, containers and text views as public final fields, along with a
 * bindable PurchasedPromoAdapter.ViewModel that a concrete subclass applies through setViewModel.
 * The static inflate and bind methods are the entry points: the overloads without a component fill
 * in DataBindingUtil.getDefaultComponent(), and all of them end in inflateInternal or bind for
 * R.layout.ride_rates_card.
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

import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.meldalin.R;
import com.meldalin.adapter.PurchasedPromoAdapter;

public abstract class RideRatesCardBinding extends ViewDataBinding {
  @NonNull
  public final Button btnApply;

  @NonNull
  public final Button btnShowDetails;

  @NonNull
  public final ExpandableRelativeLayout expandableLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final ImageView imgClock;

  @NonNull
  public final LinearLayout listContent;

  @NonNull
  public final ImageView offerImage;

  @NonNull
  public final LinearLayout offerLayout;

  @NonNull
  public final LinearLayout promoLayout;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView txtAmount1;

  @NonNull
  public final TextView txtOfferDate;

  @NonNull
  public final TextView txtWebsite;

  @Bindable
  protected PurchasedPromoAdapter.ViewModel mViewModel;

  /**
   * A subclass passes the mapped views in exactly this parameter order, and _localFieldCount tells
   * the base how many observables it will track.
   */
  protected RideRatesCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnApply, Button btnShowDetails, ExpandableRelativeLayout expandableLayout,
      LinearLayout footerLayout, ImageView imgClock, LinearLayout listContent,
      ImageView offerImage, LinearLayout offerLayout, LinearLayout promoLayout, TextView textView31,
      TextView textView33, TextView textView34, TextView txtAmount1, TextView txtOfferDate,
      TextView txtWebsite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.btnShowDetails = btnShowDetails;
    this.expandableLayout = expandableLayout;
    this.footerLayout = footerLayout;
    this.imgClock = imgClock;
    this.listContent = listContent;
    this.offerImage = offerImage;
    this.offerLayout = offerLayout;
    this.promoLayout = promoLayout;
    this.textView31 = textView31;
    this.textView33 = textView33;
    this.textView34 = textView34;
    this.txtAmount1 = txtAmount1;
    this.txtOfferDate = txtOfferDate;
    this.txtWebsite = txtWebsite;
  }

  public abstract void setViewModel(@Nullable PurchasedPromoAdapter.ViewModel viewModel);

  @Nullable
  public PurchasedPromoAdapter.ViewModel getViewModel() {
    // Returns the last model stored by setViewModel, or null before any has been set.
    return mViewModel;
  }

  @NonNull
  public static RideRatesCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component was set globally through DataBindingUtil, which is null if none was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static RideRatesCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated card is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<RideRatesCardBinding>inflateInternal(inflater, R.layout.ride_rates_card, root, attachToRoot, component);
  }

  @NonNull
  public static RideRatesCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static RideRatesCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<RideRatesCardBinding>inflateInternal(inflater, R.layout.ride_rates_card, null, false, component);
  }

  @NonNull
  public static RideRatesCardBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static RideRatesCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a ride_rates_card inflation; the binding found for that layout
    // id is cast to this type.
    return (RideRatesCardBinding)bind(component, view, R.layout.ride_rates_card);
  }
}
