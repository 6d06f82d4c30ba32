/*
 * Binds the forgot-password layout to a ForgotPasswordViewModel by turning the model's colour
 * strings into colour ints and applying them as text colours, tints and a background. Unlike
 * FragmentForgotPasswordBindingArImpl, no view is looked up by id here: eleven slots are mapped
 * and the parent receives null for the country-code layout. setViewModel and invalidateAll mark
 * bits in mDirtyFlags and request a rebind. executeBindings then takes and clears the bits under
 * the lock, re-reads every colour and writes all the views in one pass. Changes inside the model
 * are not observed, so they need a fresh setViewModel or invalidateAll.
 */
package com.meldalin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentForgotPasswordBindingImpl extends FragmentForgotPasswordBinding  {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because every bound view here carries a binding tag and none has to be located by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Inner container from slot 1; it receives the screen background colour, while the root from
     * slot 0 only has its tag cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentForgotPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an 11-entry array indexed by binding slot, with the root view at
        // slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentForgotPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The second view argument is null because this layout maps no country-code layout, so the
        // parent's field for it stays null here. Code that uses that field must allow for null.
        // The remaining slots 2 through 10 are passed in parameter order, and 0 local fields means
        // nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[7]
            , null
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        // The binding tags have served their purpose once the views are located, so they are
        // cleared.
        this.etCountryCode.setTag(null);
        this.etMobileNo.setTag(null);
        this.imageView2.setTag(null);
        this.imageView3.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.textView10.setTag(null);
        this.textView3.setTag(null);
        this.textView4.setTag(null);
        this.textView5.setTag(null);
        this.txtMobileNumberError.setTag(null);
        // Attaches this binding to the root view so it can later be retrieved from that view.
        setRootTag(root);
        // Schedules a first full bind, so the views get colours even if no model is ever set; with
        // a null model each one gets 0.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x2, which is enough to pass the 0x3 check in executeBindings. It
     * also replaces the all-ones value the field starts with.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still waiting for executeBindings to consume it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 1 is handled. Other ids return false so a generic caller learns the layout
     * ignores them. For id 1, an object that is not a ForgotPasswordViewModel throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.meldalin.ui.loginflow.forgotpassword.ForgotPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Records bit 0x1, notifies property 1 and requests a rebind; the views update only on the
     * later executeBindings. Passing null is allowed and zeroes every colour on that pass.
     */
    public void setViewModel(@Nullable com.meldalin.ui.loginflow.forgotpassword.ForgotPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Returns false because no observable fields were registered, so nothing inside the model
     * triggers a rebind on its own.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags inside the lock lets a concurrent setViewModel set a new
        // bit that causes another pass, rather than being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelForgotPasswordMobileNumberLabelTextColor = null;
        com.meldalin.sdk.ui.ForgotPassword viewModelForgotPassword = null;
        java.lang.String viewModelForgotPasswordCountryCodeTextFieldTextColor = null;
        java.lang.String viewModelForgotPasswordBackButtonTintColor = null;
        java.lang.String viewModelForgotPasswordMobileNumberTextFieldTextColor = null;
        java.lang.String viewModelForgotPasswordSubHeaderTextColor = null;
        // The model is read once so the entire pass works from one consistent reference.
        com.meldalin.ui.loginflow.forgotpassword.ForgotPasswordViewModel viewModel = mViewModel;
        java.lang.String viewModelForgotPasswordScreenBackgroundColor = null;
        java.lang.String viewModelForgotPasswordErrorLabelTextColor = null;
        int viewModelGetColorViewModelForgotPasswordMobileNumberLabelTextColor = 0;
        java.lang.String viewModelForgotPasswordHeaderTextColor = null;
        int viewModelForgotPasswordMobileNumberTextFieldTextColorViewModelGetColor = 0;
        java.lang.String viewModelForgotPasswordNextButtonTintColor = null;
        int viewModelForgotPasswordScreenBackgroundColorViewModelGetColor = 0;
        java.lang.String viewModelForgotPasswordTitleLabelTextColor = null;
        int viewModelForgotPasswordCountryCodeTextFieldTextColorViewModelGetColor = 0;
        int viewModelForgotPasswordBackButtonTintColorViewModelGetColor = 0;
        int viewModelForgotPasswordSeparatorColorViewModelGetColor = 0;
        int viewModelForgotPasswordSubHeaderTextColorViewModelGetColor = 0;
        int viewModelForgotPasswordErrorLabelTextColorViewModelGetColor = 0;
        int viewModelForgotPasswordHeaderTextColorViewModelGetColor = 0;
        int viewModelForgotPasswordNextButtonTintColorViewModelGetColor = 0;
        int viewModelForgotPasswordTitleLabelTextColorViewModelGetColor = 0;
        java.lang.String viewModelForgotPasswordSeparatorColor = null;

        // Either dirty bit forces a complete re-read, since every colour depends on the model. A
        // value of 0 skips the reads and the writes.
        if ((dirtyFlags & 0x3L) != 0) {



                // Without a model, forgotPassword stays null and all colour ints stay 0.
                if (viewModel != null) {
                    // read viewModel.forgotPassword
                    viewModelForgotPassword = viewModel.getForgotPassword();
                }


                // A model whose forgotPassword is null leaves these strings null, and they are
                // still handed to getColor below.
                if (viewModelForgotPassword != null) {
                    // read viewModel.forgotPassword.mobileNumberLabelTextColor
                    viewModelForgotPasswordMobileNumberLabelTextColor = viewModelForgotPassword.getMobileNumberLabelTextColor();
                    // read viewModel.forgotPassword.countryCodeTextFieldTextColor
                    viewModelForgotPasswordCountryCodeTextFieldTextColor = viewModelForgotPassword.getCountryCodeTextFieldTextColor();
                    // read viewModel.forgotPassword.backButtonTintColor
                    viewModelForgotPasswordBackButtonTintColor = viewModelForgotPassword.getBackButtonTintColor();
                    // read viewModel.forgotPassword.mobileNumberTextFieldTextColor
                    viewModelForgotPasswordMobileNumberTextFieldTextColor = viewModelForgotPassword.getMobileNumberTextFieldTextColor();
                    // read viewModel.forgotPassword.subHeaderTextColor
                    viewModelForgotPasswordSubHeaderTextColor = viewModelForgotPassword.getSubHeaderTextColor();
                    // read viewModel.forgotPassword.screenBackgroundColor
                    viewModelForgotPasswordScreenBackgroundColor = viewModelForgotPassword.getScreenBackgroundColor();
                    // read viewModel.forgotPassword.errorLabelTextColor
                    viewModelForgotPasswordErrorLabelTextColor = viewModelForgotPassword.getErrorLabelTextColor();
                    // read viewModel.forgotPassword.headerTextColor
                    viewModelForgotPasswordHeaderTextColor = viewModelForgotPassword.getHeaderTextColor();
                    // read viewModel.forgotPassword.nextButtonTintColor
                    viewModelForgotPasswordNextButtonTintColor = viewModelForgotPassword.getNextButtonTintColor();
                    // read viewModel.forgotPassword.titleLabelTextColor
                    viewModelForgotPasswordTitleLabelTextColor = viewModelForgotPassword.getTitleLabelTextColor();
                    // read viewModel.forgotPassword.separatorColor
                    viewModelForgotPasswordSeparatorColor = viewModelForgotPassword.getSeparatorColor();
                }


                // getColor turns each colour string into a packed colour int. When the model is
                // null these stay 0, which is a fully transparent colour in Android's ARGB format.
                if (viewModel != null) {
                    // read viewModel.getColor(viewModel.forgotPassword.mobileNumberLabelTextColor)
                    viewModelGetColorViewModelForgotPasswordMobileNumberLabelTextColor = viewModel.getColor(viewModelForgotPasswordMobileNumberLabelTextColor);
                    // read viewModel.getColor(viewModel.forgotPassword.countryCodeTextFieldTextColor)
                    viewModelForgotPasswordCountryCodeTextFieldTextColorViewModelGetColor = viewModel.getColor(viewModelForgotPasswordCountryCodeTextFieldTextColor);
                    // read viewModel.getColor(viewModel.forgotPassword.backButtonTintColor)
                    viewModelForgotPasswordBackButtonTintColorViewModelGetColor = viewModel.getColor(viewModelForgotPasswordBackButtonTintColor);
                    // read viewModel.getColor(viewModel.forgotPassword.mobileNumberTextFieldTextColor)
                    viewModelForgotPasswordMobileNumberTextFieldTextColorViewModelGetColor = viewModel.getColor(viewModelForgotPasswordMobileNumberTextFieldTextColor);
                    // read viewModel.getColor(viewModel.forgotPassword.subHeaderTextColor)
                    viewModelForgotPasswordSubHeaderTextColorViewModelGetColor = viewModel.getColor(viewModelForgotPasswordSubHeaderTextColor);
                    // read viewModel.getColor(viewModel.forgotPassword.screenBackgroundColor)
                    viewModelForgotPasswordScreenBackgroundColorViewModelGetColor = viewModel.getColor(viewModelForgotPasswordScreenBackgroundColor);
                    // read viewModel.getColor(viewModel.forgotPassword.errorLabelTextColor)
                    viewModelForgotPasswordErrorLabelTextColorViewModelGetColor = viewModel.getColor(viewModelForgotPasswordErrorLabelTextColor);
                    // read viewModel.getColor(viewModel.forgotPassword.headerTextColor)
                    viewModelForgotPasswordHeaderTextColorViewModelGetColor = viewModel.getColor(viewModelForgotPasswordHeaderTextColor);
                    // read viewModel.getColor(viewModel.forgotPassword.nextButtonTintColor)
                    viewModelForgotPasswordNextButtonTintColorViewModelGetColor = viewModel.getColor(viewModelForgotPasswordNextButtonTintColor);
                    // read viewModel.getColor(viewModel.forgotPassword.titleLabelTextColor)
                    viewModelForgotPasswordTitleLabelTextColorViewModelGetColor = viewModel.getColor(viewModelForgotPasswordTitleLabelTextColor);
                    // read viewModel.getColor(viewModel.forgotPassword.separatorColor)
                    viewModelForgotPasswordSeparatorColorViewModelGetColor = viewModel.getColor(viewModelForgotPasswordSeparatorColor);
                }
        }
        // Uses the same mask as the read block, so views are written only after a fresh read.
        if ((dirtyFlags & 0x3L) != 0) {

            // The tint-list setters used here need API 21 or later. On older versions only the
            // tints are skipped; text colours and the background still apply.
            if (getBuildSdkInt() >= 21) {
                // Both text fields take the separator colour as their background tint.
                this.etCountryCode.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelForgotPasswordSeparatorColorViewModelGetColor));
                this.etMobileNo.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelForgotPasswordSeparatorColorViewModelGetColor));
                this.imageView2.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelForgotPasswordBackButtonTintColorViewModelGetColor));
                this.imageView3.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelForgotPasswordNextButtonTintColorViewModelGetColor));
            }
            this.etCountryCode.setTextColor(viewModelForgotPasswordCountryCodeTextFieldTextColorViewModelGetColor);
            this.etMobileNo.setTextColor(viewModelForgotPasswordMobileNumberTextFieldTextColorViewModelGetColor);
            // The colour int is wrapped in a ColorDrawable by convertColorToDrawable and set as
            // the inner layout's background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelForgotPasswordScreenBackgroundColorViewModelGetColor));
            this.textView10.setTextColor(viewModelForgotPasswordTitleLabelTextColorViewModelGetColor);
            this.textView3.setTextColor(viewModelForgotPasswordHeaderTextColorViewModelGetColor);
            this.textView4.setTextColor(viewModelForgotPasswordSubHeaderTextColorViewModelGetColor);
            this.textView5.setTextColor(viewModelGetColorViewModelForgotPasswordMobileNumberLabelTextColor);
            this.txtMobileNumberError.setTextColor(viewModelForgotPasswordErrorLabelTextColorViewModelGetColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
