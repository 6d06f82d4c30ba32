/*
 * Holds the views and the view model slot for the fragment_support_tickets layout, and leaves
 * setViewModel to a subclass. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * that layout id. The bind overloads cast the binding made for an existing view. Overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.meldalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meldalin.R;
import com.meldalin.ui.support_tickets.SupportTicketsViewModel;

public abstract class FragmentSupportTicketsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageButton11;

  @NonNull
  public final ImageButton imageView2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView17;

  @Bindable
  protected SupportTicketsViewModel mViewModel;

  /**
   * Receives views that the subclass has already located. _localFieldCount is the number of
   * observable fields the binding tracks.
   */
  protected FragmentSupportTicketsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageButton11, ImageButton imageView2, RecyclerView recyclerView, TextView textView10,
      TextView textView17) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageButton11 = imageButton11;
    this.imageView2 = imageView2;
    this.recyclerView = recyclerView;
    this.textView10 = textView10;
    this.textView17 = textView17;
  }

  public abstract void setViewModel(@Nullable SupportTicketsViewModel viewModel);

  @Nullable
  public SupportTicketsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSupportTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSupportTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root or only uses root for
    // layout parameters.
    return ViewDataBinding.<FragmentSupportTicketsBinding>inflateInternal(inflater, R.layout.fragment_support_tickets, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSupportTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSupportTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent passed, the layout is inflated detached from any parent.
    return ViewDataBinding.<FragmentSupportTicketsBinding>inflateInternal(inflater, R.layout.fragment_support_tickets, null, false, component);
  }

  public static FragmentSupportTicketsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSupportTicketsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from fragment_support_tickets, and the cast assumes the
    // binding returned is of this type.
    return (FragmentSupportTicketsBinding)bind(component, view, R.layout.fragment_support_tickets);
  }
}
