/*
 * Declares the two views of the fragment_promo_list layout, a RecyclerView and a TextView, and the
 * view model that a subclass such as FragmentPromoListBindingImpl binds into them. Every inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_promo_list. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). mViewModel is the state shared with the subclass: its
 * setViewModel writes it, and its executeBindings reads it to colour the views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.meldalin.R;
import com.meldalin.ui.offers.list.PromoListViewModel;

/**
 * Base binding for the promo list page shown inside the offers screen. Subclasses implement
 * setViewModel and push values onto the views held here.
 */
public abstract class FragmentPromoListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView17;

  /**
   * Null until setViewModel is called, so getViewModel may return null.
   */
  @Bindable
  protected PromoListViewModel mViewModel;

  /**
   * FragmentPromoListBindingImpl passes 0 local fields. It passes the recyclerView from bindings
   * slot 2, which is found by id, and textView17 from slot 1, which is found by tag.
   */
  protected FragmentPromoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView textView17) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.textView17 = textView17;
  }

  /**
   * In FragmentPromoListBindingImpl this stores the model and sets dirty bit 0x1, so the next pass
   * recomputes the list background and label colours; a null model leaves both colours at 0.
   */
  public abstract void setViewModel(@Nullable PromoListViewModel viewModel);

  @Nullable
  public PromoListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPromoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPromoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPromoListBinding>inflateInternal(inflater, R.layout.fragment_promo_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPromoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPromoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root unattached, so the caller must add it
    // to a parent.
    return ViewDataBinding.<FragmentPromoListBinding>inflateInternal(inflater, R.layout.fragment_promo_list, null, false, component);
  }

  public static FragmentPromoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPromoListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an inflated fragment_promo_list layout.
    return (FragmentPromoListBinding)bind(component, view, R.layout.fragment_promo_list);
  }
}
