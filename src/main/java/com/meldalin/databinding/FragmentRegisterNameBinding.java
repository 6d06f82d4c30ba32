/*
 * Declares the view references and the view-model slot that bindings of the fragment_register_name
 * layout share, plus the static inflate and bind entry points that create them. Subclasses supply
 * setViewModel and do the actual coloring and click wiring. This class only keeps the views its
 * constructor is given and exposes mViewModel through getViewModel. The non-deprecated factories
 * forward to the deprecated ones with the library's default binding component.
 */
package com.meldalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentRegisterNameBinding extends ViewDataBinding {

    // variables
        @Bindable
        protected com.meldalin.ui.register.name.RegisterNameViewModel mViewModel;

    // views
    @NonNull
    public final android.widget.EditText etFirstName;
    /**
     * Both name fields are wrapped in TextInputLayouts, held here separately from their EditTexts.
     */
    @NonNull
    public final android.widget.EditText etLastName;
    @NonNull
    public final android.widget.ImageButton imageView2;
    @NonNull
    public final android.widget.ImageView imageView3;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tILFName;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tILLName;
    @NonNull
    public final android.widget.TextView textView10;
    @NonNull
    public final android.widget.TextView textView3;
    @NonNull
    public final android.widget.TextView textView5;
    @NonNull
    public final android.widget.TextView textView7;

    /**
     * Each final view field is assigned exactly once from the views a subclass pulls out of its
     * mapped bindings array, so a subclass must supply every view.
     */
    protected FragmentRegisterNameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etFirstName
        , android.widget.EditText etLastName
        , android.widget.ImageButton imageView2
        , android.widget.ImageView imageView3
        , com.google.android.material.textfield.TextInputLayout tILFName
        , com.google.android.material.textfield.TextInputLayout tILLName
        , android.widget.TextView textView10
        , android.widget.TextView textView3
        , android.widget.TextView textView5
        , android.widget.TextView textView7
    ) {
        // The local field count tells the base class how many observable fields this binding
        // tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.etFirstName = etFirstName;
        this.etLastName = etLastName;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.tILFName = tILFName;
        this.tILLName = tILLName;
        this.textView10 = textView10;
        this.textView3 = textView3;
        this.textView5 = textView5;
        this.textView7 = textView7;
    }
    /**
     * FragmentRegisterNameBindingArImpl implements this by storing the view model and scheduling a
     * rebind.
     */
    public abstract void setViewModel(@Nullable com.meldalin.ui.register.name.RegisterNameViewModel viewModel);
    @Nullable
    public com.meldalin.ui.register.name.RegisterNameViewModel getViewModel() {
        // Returns whatever setViewModel last stored, or null before the first call.
        return mViewModel;
    }
    /**
     * Passes the library's default binding component to the overload that takes a component
     * explicitly.
     */
    @NonNull
    public static FragmentRegisterNameBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRegisterNameBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes the layout resource is bound to a subclass of this type.
        return (FragmentRegisterNameBinding)ViewDataBinding.inflateInternal(inflater, com.meldalin.R.layout.fragment_register_name, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentRegisterNameBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRegisterNameBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return (FragmentRegisterNameBinding)ViewDataBinding.inflateInternal(inflater, com.meldalin.R.layout.fragment_register_name, null, false, component);
    }
    @NonNull
    public static FragmentRegisterNameBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRegisterNameBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view of this layout that was already inflated, instead of inflating a new one.
        return (FragmentRegisterNameBinding)bind(component, view, com.meldalin.R.layout.fragment_register_name);
    }
}
