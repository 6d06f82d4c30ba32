/*
 * Typed binding for the support message row layout, exposing its date and message text views and a
 * SupportMessageAdapter.ViewModel. The static inflate and bind methods hand
 * R.layout.support_message_item to ViewDataBinding and DataBindingUtil, which create the concrete
 * binding.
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

import com.meldalin.R;
import com.meldalin.adapter.SupportMessageAdapter;

public abstract class SupportMessageItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtMessage;

  /**
   * This is set only through the subclass's setViewModel, which reports the change as property 1.
   */
  @Bindable
  protected SupportMessageAdapter.ViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields to track for change
   * callbacks.
   */
  protected SupportMessageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtDate, TextView txtMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtDate = txtDate;
    this.txtMessage = txtMessage;
  }

  public abstract void setViewModel(@Nullable SupportMessageAdapter.ViewModel viewModel);

  @Nullable
  public SupportMessageAdapter.ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SupportMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default DataBindingComponent to the deprecated overload that takes a
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SupportMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the row is added to root; if false, root only supplies layout
    // parameters, as LayoutInflater does.
    return ViewDataBinding.<SupportMessageItemBinding>inflateInternal(inflater, R.layout.support_message_item, root, attachToRoot, component);
  }

  @NonNull
  public static SupportMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SupportMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the row gets no layout parameters from a
    // container.
    return ViewDataBinding.<SupportMessageItemBinding>inflateInternal(inflater, R.layout.support_message_item, null, false, component);
  }

  @NonNull
  public static SupportMessageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SupportMessageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that has already been inflated from support_message_item.
    return (SupportMessageItemBinding)bind(component, view, R.layout.support_message_item);
  }
}
