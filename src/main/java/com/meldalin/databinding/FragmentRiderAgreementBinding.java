/*
 * Declares the binding for the rider agreement fragment layout. It keeps final references to five
 * of that layout's views and the bindable view model, and leaves the actual rebinding to a
 * concrete subclass. Every static inflate and bind method ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with R.layout.fragment_rider_agreement, and the data binding library
 * returns the subclass instance for that layout. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.meldalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meldalin.R;
import com.meldalin.ui.rider_agreement.RiderAgreementViewModel;

public abstract class FragmentRiderAgreementBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDone;

  @NonNull
  public final ImageButton imageView2;

  @NonNull
  public final RecyclerView rvAgreement;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView txtHeader;

  /**
   * Holds the model last passed to the subclass's setViewModel; it stays null until then, and
   * getViewModel only reads it back.
   */
  @Bindable
  protected RiderAgreementViewModel mViewModel;

  protected FragmentRiderAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDone, ImageButton imageView2, RecyclerView rvAgreement, TextView textView10,
      TextView txtHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.imageView2 = imageView2;
    this.rvAgreement = rvAgreement;
    this.textView10 = textView10;
    this.txtHeader = txtHeader;
  }

  /**
   * Implementations store the model and schedule a rebind so the views pick up its values; null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable RiderAgreementViewModel viewModel);

  @Nullable
  public RiderAgreementViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRiderAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRiderAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root at once; the binding is returned
    // in both cases.
    return ViewDataBinding.<FragmentRiderAgreementBinding>inflateInternal(inflater, R.layout.fragment_rider_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRiderAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRiderAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<FragmentRiderAgreementBinding>inflateInternal(inflater, R.layout.fragment_rider_agreement, null, false, component);
  }

  public static FragmentRiderAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRiderAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already be the root of an inflated fragment_rider_agreement layout; the
    // library's result is cast to this type.
    return (FragmentRiderAgreementBinding)bind(component, view, R.layout.fragment_rider_agreement);
  }
}
