/*
 * Typed access to the bank list item layout: it exposes the bank name TextView and a plain View,
 * holds a BankAdapter.ViewModel for the implementing class to bind, and offers static inflate and
 * bind factories that all resolve R.layout.bank_list_item. Overloads without a component argument
 * pass the default component, and the deprecated ones take it explicitly.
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
import com.meldalin.adapter.BankAdapter;

public abstract class BankListItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView txtBankName;
    @NonNull
    public final View view;
    /**
     * Filled only by the subclass's setViewModel and returned by getViewModel; it is null until a
     * model is set.
     */
    @Bindable
    protected BankAdapter.ViewModel mViewModel;

    /**
     * The local field count goes to the base class; BankListItemBindingImpl passes 0.
     */
    protected BankListItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView txtBankName, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtBankName = txtBankName;
        this.view = view;
    }

    public abstract void setViewModel(@Nullable BankAdapter.ViewModel viewModel);

    public BankAdapter.ViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot true the inflated view is added to root; root may be null.
     */
    @NonNull
    public static BankListItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BankListItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.<BankListItemBinding>inflateInternal(inflater,
            R.layout.bank_list_item, root, attachToRoot, component);
    }

    /**
     * Passes a null parent and false, so the inflated view is left unattached.
     */
    @NonNull
    public static BankListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BankListItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<BankListItemBinding>inflateInternal(inflater,
            R.layout.bank_list_item, null, false, component);
    }

    @NonNull
    public static BankListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast expects the binding found for R.layout.bank_list_item to be of this type.
     */
    @Deprecated
    public static BankListItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (BankListItemBinding) bind(component, view, R.layout.bank_list_item);
    }

}
