/*
 * Declares the abstract binding for the fragment_transactions layout. It exposes an ImageButton, a
 * RecyclerView and a TextView, plus a bindable TransactionsViewModel whose setter subclasses must
 * implement. Static inflate and bind methods create or attach a binding, and the overloads without
 * a component fall back to DataBindingUtil's default component.
 */
package com.meldalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meldalin.R;
import com.meldalin.ui.payment.transactions.TransactionsViewModel;

public abstract class FragmentTransactionsBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton imageView2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView10;

  @Bindable
  protected TransactionsViewModel mViewModel;

  protected FragmentTransactionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton imageView2, RecyclerView recyclerView, TextView textView10) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView2 = imageView2;
    this.recyclerView = recyclerView;
    this.textView10 = textView10;
  }

  public abstract void setViewModel(@Nullable TransactionsViewModel viewModel);

  @Nullable
  public TransactionsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the returned root view is not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params, and attachToRoot decides whether the inflated tree is added
    // to root.
    return ViewDataBinding.<FragmentTransactionsBinding>inflateInternal(inflater, R.layout.fragment_transactions, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTransactionsBinding>inflateInternal(inflater, R.layout.fragment_transactions, null, false, component);
  }

  public static FragmentTransactionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTransactionsBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view that was inflated from fragment_transactions, since the layout id is passed
    // for the lookup.
    return (FragmentTransactionsBinding)bind(component, view, R.layout.fragment_transactions);
  }
}
