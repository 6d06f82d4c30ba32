/*
 * Declares the view references and the view-model slot for the check-email screen's layout, plus
 * static factories that inflate or bind that layout. Each factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_check_email and casts the result
 * to this type. The object that comes back is a concrete subclass, which passes the views to the
 * protected constructor and implements setViewModel. Overloads without a component argument
 * delegate to the deprecated ones, passing DataBindingUtil.getDefaultComponent().
 */
package com.meldalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldalin.R;
import com.meldalin.ui.loginflow.checkemail.CheckEmailViewModel;
import com.meldalin.view.MultiClickTextView;

public abstract class FragmentCheckEmailBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView btnEmailVerify;
    @NonNull
    public final CardView centerLayout;
    @NonNull
    public final RelativeLayout emailLayout;
    @NonNull
    public final EditText etVerifyCode;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout headerConstraintLayout;
    @NonNull
    public final ImageButton imageView2;
    @NonNull
    public final Button resendButton;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tILVerifyCode;
    @NonNull
    public final TextView textView10;
    @NonNull
    public final TextView textView31;
    @NonNull
    public final MultiClickTextView txtContactUsEmail;
    @NonNull
    public final MultiClickTextView txtDescription;
    @NonNull
    public final MultiClickTextView txtEmail;
    @NonNull
    public final MultiClickTextView txtTermsCondition;
    // variables
    @Bindable
    protected CheckEmailViewModel mViewModel;

    /**
     * View arguments are assigned one-to-one to the public fields, so a subclass must pass them in
     * this exact order; _localFieldCount is forwarded to ViewDataBinding as the number of
     * observable fields the subclass tracks.
     */
    protected FragmentCheckEmailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnEmailVerify
        , CardView centerLayout
        , RelativeLayout emailLayout
        , EditText etVerifyCode
        , androidx.constraintlayout.widget.ConstraintLayout headerConstraintLayout
        , ImageButton imageView2
        , Button resendButton
        , com.google.android.material.textfield.TextInputLayout tILVerifyCode
        , TextView textView10
        , TextView textView31
        , MultiClickTextView txtContactUsEmail
        , MultiClickTextView txtDescription
        , MultiClickTextView txtEmail
        , MultiClickTextView txtTermsCondition
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnEmailVerify = btnEmailVerify;
        this.centerLayout = centerLayout;
        this.emailLayout = emailLayout;
        this.etVerifyCode = etVerifyCode;
        this.headerConstraintLayout = headerConstraintLayout;
        this.imageView2 = imageView2;
        this.resendButton = resendButton;
        this.tILVerifyCode = tILVerifyCode;
        this.textView10 = textView10;
        this.textView31 = textView31;
        this.txtContactUsEmail = txtContactUsEmail;
        this.txtDescription = txtDescription;
        this.txtEmail = txtEmail;
        this.txtTermsCondition = txtTermsCondition;
    }
    /**
     * Left to the subclass; getViewModel only returns what is in mViewModel.
     */
    public abstract void setViewModel(@Nullable CheckEmailViewModel viewModel);
    @Nullable
    public CheckEmailViewModel getViewModel() {
        // Null until a view model has been stored.
        return mViewModel;
    }

    @NonNull
    public static FragmentCheckEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCheckEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCheckEmailBinding>inflateInternal(inflater, R.layout.fragment_check_email, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentCheckEmailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCheckEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated view is neither attached nor given layout params
        // from a parent.
        return ViewDataBinding.<FragmentCheckEmailBinding>inflateInternal(inflater, R.layout.fragment_check_email, null, false, component);
    }
    public static FragmentCheckEmailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCheckEmailBinding bind(@NonNull View view, @Nullable Object component) {
        // Gets the binding for a view already inflated from fragment_check_email and casts it to
        // this type.
        return (FragmentCheckEmailBinding)bind(component, view, R.layout.fragment_check_email);
    }
}
