/*
 * Abstract binding for the fragment_my_fleets layout. It holds public references to ten views and
 * the bindable view model, and its static inflate and bind methods create a binding for that
 * layout through ViewDataBinding. A subclass maps the views, passes them to the constructor and
 * supplies setViewModel and the binding logic.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.meldalin.R;
import com.meldalin.ui.fleets.MyFleetsViewModel;

public abstract class FragmentMyFleetsBinding extends ViewDataBinding {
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
  public final TextView tabs;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final RecyclerView userFleetsRV;

  /**
   * Protected so the subclass setter can write it; getViewModel returns it as is, which is null
   * until a model is set.
   */
  @Bindable
  protected MyFleetsViewModel mViewModel;

  /**
   * The subclass passes views in this parameter order from its mapped array; _localFieldCount is
   * the number of observed fields the superclass should track.
   */
  protected FragmentMyFleetsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView button, EditText editText, ImageButton imageView2, RelativeLayout promoCodeLayout,
      TextInputLayout tILPromoCode, TextView tabs, TextView textView10, TextView textView17,
      TextView textView5, RecyclerView userFleetsRV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.editText = editText;
    this.imageView2 = imageView2;
    this.promoCodeLayout = promoCodeLayout;
    this.tILPromoCode = tILPromoCode;
    this.tabs = tabs;
    this.textView10 = textView10;
    this.textView17 = textView17;
    this.textView5 = textView5;
    this.userFleetsRV = userFleetsRV;
  }

  public abstract void setViewModel(@Nullable MyFleetsViewModel viewModel);

  @Nullable
  public MyFleetsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMyFleetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the four-argument overload does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyFleetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_my_fleets under root and returns its binding; attachToRoot
    // decides whether the inflated view is added to root.
    return ViewDataBinding.<FragmentMyFleetsBinding>inflateInternal(inflater, R.layout.fragment_my_fleets, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyFleetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyFleetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentMyFleetsBinding>inflateInternal(inflater, R.layout.fragment_my_fleets, null, false, component);
  }

  @NonNull
  public static FragmentMyFleetsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyFleetsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view; the cast assumes the view came from fragment_my_fleets.
    return (FragmentMyFleetsBinding)bind(component, view, R.layout.fragment_my_fleets);
  }
}
