/*
 * Abstract data-binding base for the bank selection layout. It holds the search field, back
 * button, list and title as public fields, plus the bindable view model. Every inflate and bind
 * overload is funnelled into ViewDataBinding with R.layout.activity_bank. Subclasses supply setVm
 * and the work that pushes the model onto the views; overloads without a component use
 * DataBindingUtil's default component.
 */
package com.meldalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meldalin.R;
import com.meldalin.ui.bank.BankViewModelNew;

public abstract class ActivityBankBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageButton imageView2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView10;

  /**
   * Set through setVm in the subclasses; getVm returns it unchanged, so it stays null until a
   * model is assigned.
   */
  @Bindable
  protected BankViewModelNew mVm;

  protected ActivityBankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, ImageButton imageView2, RecyclerView recyclerView, TextView textView10) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.imageView2 = imageView2;
    this.recyclerView = recyclerView;
    this.textView10 = textView10;
  }

  public abstract void setVm(@Nullable BankViewModelNew vm);

  @Nullable
  public BankViewModelNew getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_bank, passing the attach flag through, and returns the
    // binding the library has registered for that layout, cast to this type.
    return ViewDataBinding.<ActivityBankBinding>inflateInternal(inflater, R.layout.activity_bank, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Never attaches: the root is null and attachToRoot is false, so the caller must add the
    // returned root view itself.
    return ViewDataBinding.<ActivityBankBinding>inflateInternal(inflater, R.layout.activity_bank, null, false, component);
  }

  public static ActivityBankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBankBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells the library which generated binding to build for an already inflated
    // view; the cast assumes it is an ActivityBankBinding.
    return (ActivityBankBinding)bind(component, view, R.layout.activity_bank);
  }
}
