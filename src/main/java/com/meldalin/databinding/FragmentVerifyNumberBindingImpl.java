/*
 * Binds the verify-number dialog's views to its ViewModel, colouring the title, labels, code
 * field, resend and verify buttons, close icon and dialog background from the view model's profile
 * theme. It has no listeners and no observable fields, so the only triggers are setViewModel (bit
 * 0x1) and invalidateAll (bit 0x2), both of which schedule executeBindings. That pass takes and
 * clears the flags under a lock, resolves the theme strings to colours, builds the verify button's
 * gradient drawable from two of them and writes everything to the views.
 */
package com.meldalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Unlike the transfer binding, it wires no click callbacks, so clicks here must be handled outside
 * this binding.
 */
public class FragmentVerifyNumberBindingImpl extends FragmentVerifyNumberBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // endRideLayout, tILPassword and tILVerifyCode have ids but no expressions, so they are
        // found by id in slots 8 to 10 and never styled here.
        sViewsWithIds.put(com.meldalin.R.id.endRideLayout, 8);
        sViewsWithIds.put(com.meldalin.R.id.tILPassword, 9);
        sViewsWithIds.put(com.meldalin.R.id.tILVerifyCode, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Requests 11 slots, indexes 0 to 10, matching the highest slot used.
     */
    public FragmentVerifyNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 local fields; each slot's cast and position must match the superclass constructor's
     * parameter order.
     */
    private FragmentVerifyNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.EditText) bindings[5]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding tags used to find each styled view; the three id-only views keep
        // their tags as they are.
        this.btnClose.setTag(null);
        this.btnResendOtp.setTag(null);
        this.btnVerify.setTag(null);
        this.etVerifyCode.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView5.setTag(null);
        this.textView6.setTag(null);
        this.textView7.setTag(null);
        // Records this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x2, scheduling the first full
        // colouring pass.
        invalidateAll();
    }

    /**
     * Assigns 0x2 rather than ORing it in; because 0x2 lies inside the 0x3 mask, a full pass
     * covers whatever 0x1 would have done.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true while any flag bit is set, meaning a pass is still pending.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1, the view model, is accepted; other ids return false, and a value of
        // another type fails the cast.
        if (1 == variableId) {
            setViewModel((com.meldalin.ui.dialog.VerifyNumberDialog.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model, marks bit 0x1 under the lock, notifies observers of property 1 and
     * schedules a rebind.
     */
    @Override
    public void setViewModel(@Nullable com.meldalin.ui.dialog.VerifyNumberDialog.ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * There are no observable fields, so this always returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags together means a view-model change during the pass sets a
        // new bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A single read of mViewModel keeps the pass on one view model; with none, every colour
        // stays 0 and the drawable stays null.
        com.meldalin.ui.dialog.VerifyNumberDialog.ViewModel viewModel = mViewModel;
        int viewModelColorAlertVerificationCodeTitleLabelTextColor = 0;
        java.lang.String viewModelProfileCloseButtonTintColor = null;
        int viewModelProfileVerifyButtonTextColor = 0;
        android.graphics.drawable.Drawable viewModelProfileVerifyButtonGetBackgroundDrawableWith4dpViewModels = null;
        com.meldalin.sdk.ui.ButtonColor viewModelProfileVerifyButton = null;
        int viewModelProfileVerifyButtonGetSecondGradientColorViewModel = 0;
        java.lang.String viewModelProfileVerifyButtonSecondGradientColor = null;
        java.lang.String viewModelProfileVerifyButtonTextColor1 = null;
        java.lang.String viewModelProfileVerifyButtonFirstGradientColor = null;
        java.lang.String viewModelProfileAlertVerificationCodeTitleLabelTextColor = null;
        java.lang.String viewModelProfileSeparatorColor = null;
        java.lang.String viewModelProfileAlertViewBackgroundColor = null;
        com.meldalin.sdk.ui.Profile viewModelProfile = null;
        java.lang.String viewModelProfileVerificationCodeTextFieldTextColor = null;
        int viewModelColorCloseButtonTintColor = 0;
        java.lang.String viewModelProfileVerificationCodeLabelTextColor = null;
        java.lang.String viewModelProfileResendButtonTextColor = null;
        java.lang.String viewModelProfileAlertMobileNumberLabelTextColor = null;
        int viewModelColorVerificationCodeLabelTextColor = 0;
        int viewModelColorSeparatorColor = 0;
        int viewModelColorAlertMobileNumberLabelTextColor = 0;
        int viewModelColorAlertViewBackgroundColor = 0;
        int viewModelProfileVerifyButtonGetFirstGradientColorViewModels = 0;
        int viewModelColorResendButtonTextColor = 0;
        int viewModelColorVerificationCodeTextFieldTextColor = 0;

        // Both bits lead to the same work here; for example, flags 0x2 give 0x2 & 0x3 = 2, which
        // is non-zero.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null profile leaves every colour string null, and getColor below is still
                // called with those nulls while the view model exists.
                if (viewModel != null) {
                    // read viewModel.profile
                    viewModelProfile = viewModel.getProfile();
                }


                if (viewModelProfile != null) {
                    // read viewModel.profile.alertVerificationCodeTitleLabelTextColor
                    viewModelProfileAlertVerificationCodeTitleLabelTextColor = viewModelProfile.getAlertVerificationCodeTitleLabelTextColor();
                    // read viewModel.profile.separatorColor
                    viewModelProfileSeparatorColor = viewModelProfile.getSeparatorColor();
                    // read viewModel.profile.closeButtonTintColor
                    viewModelProfileCloseButtonTintColor = viewModelProfile.getCloseButtonTintColor();
                    // read viewModel.profile.verifyButton
                    viewModelProfileVerifyButton = viewModelProfile.getVerifyButton();
                    // read viewModel.profile.resendButtonTextColor
                    viewModelProfileResendButtonTextColor = viewModelProfile.getResendButtonTextColor();
                    // read viewModel.profile.alertViewBackgroundColor
                    viewModelProfileAlertViewBackgroundColor = viewModelProfile.getAlertViewBackgroundColor();
                    // read viewModel.profile.verificationCodeTextFieldTextColor
                    viewModelProfileVerificationCodeTextFieldTextColor = viewModelProfile.getVerificationCodeTextFieldTextColor();
                    // read viewModel.profile.alertMobileNumberLabelTextColor
                    viewModelProfileAlertMobileNumberLabelTextColor = viewModelProfile.getAlertMobileNumberLabelTextColor();
                    // read viewModel.profile.verificationCodeLabelTextColor
                    viewModelProfileVerificationCodeLabelTextColor = viewModelProfile.getVerificationCodeLabelTextColor();
                }
                // The verify button's gradient and text colours come from a nested object, and all
                // three stay null when that object is absent.
                if (viewModelProfileVerifyButton != null) {
                    // read viewModel.profile.verifyButton.firstGradientColor
                    viewModelProfileVerifyButtonFirstGradientColor = viewModelProfileVerifyButton.getFirstGradientColor();
                    // read viewModel.profile.verifyButton.secondGradientColor
                    viewModelProfileVerifyButtonSecondGradientColor = viewModelProfileVerifyButton.getSecondGradientColor();
                    // read viewModel.profile.verifyButton.textColor
                    viewModelProfileVerifyButtonTextColor1 = viewModelProfileVerifyButton.getTextColor();
                }


                // Resolves every theme string to an int colour before any view is touched, so the
                // drawable below can use the two gradient colours.
                if (viewModel != null) {
                    // read viewModel.getColor(viewModelProfileAlertVerificationCodeTitleLabelTextColor)
                    viewModelColorAlertVerificationCodeTitleLabelTextColor = viewModel.getColor(viewModelProfileAlertVerificationCodeTitleLabelTextColor);
                    // read viewModel.getColor(viewModelProfileSeparatorColor)
                    viewModelColorSeparatorColor = viewModel.getColor(viewModelProfileSeparatorColor);
                    // read viewModel.getColor(viewModelProfileCloseButtonTintColor)
                    viewModelColorCloseButtonTintColor = viewModel.getColor(viewModelProfileCloseButtonTintColor);
                    // read viewModel.getColor(viewModelProfileVerifyButtonFirstGradientColor)
                    viewModelProfileVerifyButtonGetFirstGradientColorViewModels = viewModel.getColor(viewModelProfileVerifyButtonFirstGradientColor);
                    // read viewModel.getColor(viewModelProfileVerifyButtonSecondGradientColor)
                    viewModelProfileVerifyButtonGetSecondGradientColorViewModel = viewModel.getColor(viewModelProfileVerifyButtonSecondGradientColor);
                    // read viewModel.getColor(viewModelProfileVerifyButtonTextColor1)
                    viewModelProfileVerifyButtonTextColor = viewModel.getColor(viewModelProfileVerifyButtonTextColor1);
                    // read viewModel.getColor(viewModelProfileResendButtonTextColor)
                    viewModelColorResendButtonTextColor = viewModel.getColor(viewModelProfileResendButtonTextColor);
                    // read viewModel.getColor(viewModelProfileAlertViewBackgroundColor)
                    viewModelColorAlertViewBackgroundColor = viewModel.getColor(viewModelProfileAlertViewBackgroundColor);
                    // read viewModel.getColor(viewModelProfileVerificationCodeTextFieldTextColor)
                    viewModelColorVerificationCodeTextFieldTextColor = viewModel.getColor(viewModelProfileVerificationCodeTextFieldTextColor);
                    // read viewModel.getColor(viewModelProfileAlertMobileNumberLabelTextColor)
                    viewModelColorAlertMobileNumberLabelTextColor = viewModel.getColor(viewModelProfileAlertMobileNumberLabelTextColor);
                    // read viewModel.getColor(viewModelProfileVerificationCodeLabelTextColor)
                    viewModelColorVerificationCodeLabelTextColor = viewModel.getColor(viewModelProfileVerificationCodeLabelTextColor);
                }
                // Builds the verify button background from the resolved first and second gradient
                // colours, so it must follow the getColor block.
                if (viewModel != null) {
                    // read viewModel.getBackgroundDrawableWith4dp(viewModelProfileVerifyButtonGetFirstGradientColorViewModels, viewModelProfileVerifyButtonGetSecondGradientColorViewModel)
                    viewModelProfileVerifyButtonGetBackgroundDrawableWith4dpViewModels = viewModel.getBackgroundDrawableWith4dp(viewModelProfileVerifyButtonGetFirstGradientColorViewModels, viewModelProfileVerifyButtonGetSecondGradientColorViewModel);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Tint lists are only set from API 21, so older devices lose the close-button tint,
            // the code-field separator colour and the dialog background colour.
            if (getBuildSdkInt() >= 21) {

                this.btnClose.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelColorCloseButtonTintColor));
                this.etVerifyCode.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelColorSeparatorColor));
                // The root's alert background colour is applied as a background tint, which only
                // shows if the root already has a background drawable to tint.
                this.mboundView0.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelColorAlertViewBackgroundColor));
            }
            this.btnResendOtp.setTextColor(viewModelColorResendButtonTextColor);
            // With no view model the drawable is null and the verify button's background is
            // cleared.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnVerify, viewModelProfileVerifyButtonGetBackgroundDrawableWith4dpViewModels);
            this.btnVerify.setTextColor(viewModelProfileVerifyButtonTextColor);
            this.etVerifyCode.setTextColor(viewModelColorVerificationCodeTextFieldTextColor);
            this.textView5.setTextColor(viewModelColorAlertVerificationCodeTitleLabelTextColor);
            this.textView6.setTextColor(viewModelColorAlertMobileNumberLabelTextColor);
            // textView5, textView6 and textView7 take the title, mobile-number and code-label
            // colours respectively.
            this.textView7.setTextColor(viewModelColorVerificationCodeLabelTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
