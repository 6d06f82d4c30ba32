/*
 * Holds the public view fields and the view model slot for the fragment_offers layout, plus static
 * inflate and bind methods that build a binding from that layout. Subclasses provide setViewModel
 * and the binding logic; this class only stores what they pass to its constructor.
 */
package com.meldalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.meldalin.R;
import com.meldalin.ui.offers.OffersViewModel;

public abstract class FragmentOffersBinding extends ViewDataBinding {
  @NonNull
  public final TextView button;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageButton imageView2;

  @NonNull
  public final RelativeLayout promoCodeLayout;

  @NonNull
  public final TextInputLayout tILPromoCode;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final ViewPager viewpager;

  @Bindable
  protected OffersViewModel mViewModel;

  /**
   * Views arrive in a fixed order, and subclasses must cast their bindings array slots to match
   * it. _localFieldCount goes straight to ViewDataBinding.
   */
  protected FragmentOffersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView button, EditText editText, ImageButton imageView2, RelativeLayout promoCodeLayout,
      TextInputLayout tILPromoCode, TabLayout tabs, TextView textView10, TextView textView5,
      ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.editText = editText;
    this.imageView2 = imageView2;
    this.promoCodeLayout = promoCodeLayout;
    this.tILPromoCode = tILPromoCode;
    this.tabs = tabs;
    this.textView10 = textView10;
    this.textView5 = textView5;
    this.viewpager = viewpager;
  }

  public abstract void setViewModel(@Nullable OffersViewModel viewModel);

  @Nullable
  public OffersViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentOffersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. attachToRoot decides whether the inflated layout is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOffersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOffersBinding>inflateInternal(inflater, R.layout.fragment_offers, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOffersBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout is never attached and the caller must add the root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOffersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentOffersBinding>inflateInternal(inflater, R.layout.fragment_offers, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of inflating one. The view is expected to be the root
   * of fragment_offers, the layout id passed on to bind.
   */
  public static FragmentOffersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOffersBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOffersBinding)bind(component, view, R.layout.fragment_offers);
  }
}
