/*
 * Declares the view fields and the ReferAndEarnViewModel slot for bindings of the
 * fragment_refer_and_earn layout, and leaves setViewModel to a concrete subclass. The static
 * inflate and bind methods all pass that layout id to ViewDataBinding's inflateInternal or bind,
 * and the shorter forms supply DataBindingUtil's default component.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldalin.R;
import com.meldalin.ui.referandearn.ReferAndEarnViewModel;

public abstract class FragmentReferAndEarnBinding extends ViewDataBinding {

    @NonNull
    public final Button btnCode;

    @NonNull
    public final Button btnShareCode;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final Guideline guideline1;

    @NonNull
    public final ConstraintLayout headerConstraintLayout;

    @NonNull
    public final ImageButton imageView2;

    @NonNull
    public final TextView textView10;

    @NonNull
    public final TextView txtDescription;

    @Bindable
    protected ReferAndEarnViewModel mViewModel;

    /**
     * Keeps the views found in the layout in public final fields; _localFieldCount tells the
     * parent how many observable fields a subclass will watch.
     */
    protected FragmentReferAndEarnBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnCode, Button btnShareCode, Guideline guideline, Guideline guideline1, ConstraintLayout headerConstraintLayout, ImageButton imageView2, TextView textView10, TextView txtDescription) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCode = btnCode;
        this.btnShareCode = btnShareCode;
        this.guideline = guideline;
        this.guideline1 = guideline1;
        this.headerConstraintLayout = headerConstraintLayout;
        this.imageView2 = imageView2;
        this.textView10 = textView10;
        this.txtDescription = txtDescription;
    }

    public abstract void setViewModel(@Nullable ReferAndEarnViewModel viewModel);

    @Nullable
    public ReferAndEarnViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentReferAndEarnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Uses DataBindingUtil's default component; when attachToRoot is true, the inflated view
        // is added under root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentReferAndEarnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentReferAndEarnBinding>inflateInternal(inflater, R.layout.fragment_refer_and_earn, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentReferAndEarnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentReferAndEarnBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root view itself.
        return ViewDataBinding.<FragmentReferAndEarnBinding>inflateInternal(inflater, R.layout.fragment_refer_and_earn, null, false, bindingComponent);
    }

    public static FragmentReferAndEarnBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentReferAndEarnBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view tree that already exists, narrowing the parent's result for this layout id
        // to this type.
        return (FragmentReferAndEarnBinding)bind(bindingComponent, view, R.layout.fragment_refer_and_earn);
    }
}
