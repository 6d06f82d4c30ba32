/*
 * Declares the binding type for the promo code layout, with six view fields and a bindable
 * PromoCodeViewModel. Every inflate and bind overload ends in inflateInternal or the base bind
 * method with R.layout.fragment_promo_code. Overloads given no component use DataBindingUtil's
 * default component. A concrete subclass must implement setViewModel to store the view model and
 * refresh the views.
 */
package com.meldalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meldalin.R;
import com.meldalin.ui.wallet.promo_code.PromoCodeViewModel;

public abstract class FragmentPromoCodeBinding extends ViewDataBinding {

  public final TextView btnSkip;

  public final ConstraintLayout headerConstraintLayout;

  public final ImageButton imageView2;

  public final RecyclerView recyclerView;

  public final TextView textView10;

  public final TextView textView17;

  /**
   * Marked bindable so that a subclass setter can report changes to this property to observers of
   * the binding.
   */
  @Bindable
  protected PromoCodeViewModel mViewModel;

  /**
   * The subclass passes the located views in this exact order, and they are stored in the public
   * final fields.
   */
  protected FragmentPromoCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSkip, ConstraintLayout headerConstraintLayout, ImageButton imageView2,
      RecyclerView recyclerView, TextView textView10, TextView textView17) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSkip = btnSkip;
    this.headerConstraintLayout = headerConstraintLayout;
    this.imageView2 = imageView2;
    this.recyclerView = recyclerView;
    this.textView10 = textView10;
    this.textView17 = textView17;
  }

  public abstract void setViewModel(PromoCodeViewModel viewModel);

  public PromoCodeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflating with a parent lets the layout take its layout params from root. attachToRoot decides
   * whether the view is also added to it.
   */
  public static FragmentPromoCodeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPromoCodeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentPromoCodeBinding>inflateInternal(inflater, R.layout.fragment_promo_code, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the view is never attached and gets no layout params from a
   * parent.
   */
  public static FragmentPromoCodeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPromoCodeBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentPromoCodeBinding>inflateInternal(inflater, R.layout.fragment_promo_code, null, false, component);
  }

  /**
   * Binds an already inflated view. The cast in the component overload assumes the view came from
   * the promo code layout.
   */
  public static FragmentPromoCodeBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPromoCodeBinding bind(View view, Object component) {
    return (FragmentPromoCodeBinding)bind(component, view, R.layout.fragment_promo_code);
  }
}
