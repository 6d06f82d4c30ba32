/*
 * Abstract binding for a transactions list row. It holds the row's image and three text views plus
 * the bindable TransationsAdapter.ViewModel. Its static factories either inflate
 * R.layout.transactions_list_item or wrap a view that is already inflated. A subclass fills the
 * view fields and implements setViewModel.
 */
package com.meldalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldalin.R;
import com.meldalin.adapter.TransationsAdapter;

public abstract class TransactionsListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgTransaction;

  @NonNull
  public final TextView txtBalance;

  @NonNull
  public final TextView txtTimeStamp;

  @NonNull
  public final TextView txtTransactionsName;

  /**
   * Returned by getViewModel. Subclasses write it inside setViewModel, which also schedules the
   * rebind.
   */
  @Bindable
  protected TransationsAdapter.ViewModel mViewModel;

  /**
   * The subclass passes the view references already cast. _localFieldCount is the number of
   * observable fields that the subclass watches.
   */
  protected TransactionsListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgTransaction, TextView txtBalance, TextView txtTimeStamp,
      TextView txtTransactionsName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgTransaction = imgTransaction;
    this.txtBalance = txtBalance;
    this.txtTimeStamp = txtTimeStamp;
    this.txtTransactionsName = txtTransactionsName;
  }

  public abstract void setViewModel(@Nullable TransationsAdapter.ViewModel viewModel);

  @Nullable
  public TransationsAdapter.ViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Overloads without a component use the library's default DataBindingComponent and delegate to
   * the deprecated overloads, which do the inflation.
   */
  @NonNull
  public static TransactionsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TransactionsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TransactionsListItemBinding>inflateInternal(inflater, R.layout.transactions_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static TransactionsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TransactionsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so no parent layout params are applied to the row
    // root.
    return ViewDataBinding.<TransactionsListItemBinding>inflateInternal(inflater, R.layout.transactions_list_item, null, false, component);
  }

  /**
   * Expects a view that was inflated from transactions_list_item, and returns the binding of that
   * layout for it.
   */
  public static TransactionsListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TransactionsListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (TransactionsListItemBinding)bind(component, view, R.layout.transactions_list_item);
  }
}
