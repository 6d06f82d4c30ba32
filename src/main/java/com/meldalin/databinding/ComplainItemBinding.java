/*
 * Typed access to the complaint item layout: it exposes a single AppCompatButton and holds a
 * ComplainItemAdapter.ViewModel for an implementing class to bind through setViewModel. Static
 * inflate and bind factories all resolve R.layout.complain_item; the overloads without a component
 * pass the default component, and the deprecated ones take it explicitly.
 */
package com.meldalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldalin.R;
import com.meldalin.adapter.ComplainItemAdapter;

public abstract class ComplainItemBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton button2;
    /**
     * Set only through the abstract setViewModel; getViewModel returns null until then.
     */
    @Bindable
    protected ComplainItemAdapter.ViewModel mViewModel;

    /**
     * The local field count and the button are passed in by the implementing class after it maps
     * the layout.
     */
    protected ComplainItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatButton button2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button2 = button2;
    }

    public abstract void setViewModel(
        @Nullable ComplainItemAdapter.ViewModel viewModel);

    public ComplainItemAdapter.ViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot true the inflated view is added to root; root may be null.
     */
    @NonNull
    public static ComplainItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ComplainItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.<ComplainItemBinding>inflateInternal(inflater, R.layout.complain_item,
            root, attachToRoot, component);
    }

    /**
     * Passes a null parent and false, so the view is left unattached.
     */
    @NonNull
    public static ComplainItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ComplainItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ComplainItemBinding>inflateInternal(inflater, R.layout.complain_item,
            null, false, component);
    }

    /**
     * Looks up the binding through the default component.
     */
    @NonNull
    public static ComplainItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast expects the binding found for R.layout.complain_item to be of this type.
     */
    @Deprecated
    public static ComplainItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ComplainItemBinding) bind(component, view, R.layout.complain_item);
    }

}
