/*
 * Connects the forgot-password-code layout to a ForgotPasswordCodeViewModel and paints its views
 * with color strings read from the view model's NewPassword. Construction captures 14 mapped
 * views, clears their tags and forces a first bind. setViewModel and invalidateAll only raise bits
 * in mDirtyFlags and request a rebind; the actual work happens in executeBindings, which resolves
 * each string through getColor and pushes the ints into text colors, tints and the background.
 * Colors change only when the view model is replaced or the binding is invalidated, since no
 * observable fields are watched.
 */
package com.meldalin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldalin.R;

public class FragmentForgotPasswordCodeBindingImpl extends FragmentForgotPasswordCodeBinding {

    /**
     * Stays null because this layout has no included binding layouts for mapBindings to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists the views that mapBindings must locate by id instead of by binding tag, each paired
     * with its array slot.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // Slots 12 and 13, for the two TextInputLayouts, are the highest indices. This is why
        // mapBindings is asked for 14 slots.
        sViewsWithIds.put(R.id.tILVerificationCode, 12);
        sViewsWithIds.put(R.id.tILPassword, 13);
    }


    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Holds slot 1, the ConstraintLayout that receives the screen background color. The
     * CoordinatorLayout in slot 0 is the root and gets no binding.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // There are 0 local data object fields.

    private long mDirtyFlags = -1L;

    /**
     * Fills a 14-element array from root, using binding tags plus the ids in sViewsWithIds, then
     * delegates to the private constructor that unpacks it.
     */
    public FragmentForgotPasswordCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentForgotPasswordCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index names the mapBindings slot of one view, and the casts must follow the
        // parameter order of FragmentForgotPasswordCodeBinding's constructor. The leading 0 says
        // that no local observable fields exist.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[6]
                , (android.widget.Button) bindings[11]
                , (android.widget.EditText) bindings[10]
                , (android.widget.EditText) bindings[8]
                , (android.widget.ImageButton) bindings[2]
                , (com.google.android.material.textfield.TextInputLayout) bindings[13]
                , (com.google.android.material.textfield.TextInputLayout) bindings[12]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[9]
        );
        // Removes the mapping tag from each tagged view now that the reference is held. The
        // id-found TextInputLayouts are left alone.
        this.btnNextButton.setTag(null);
        this.btnResendOtp.setTag(null);
        this.etPassword.setTag(null);
        this.etVerifyCode.setTag(null);
        this.imageView2.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.textView10.setTag(null);
        this.textView3.setTag(null);
        this.textView5.setTag(null);
        this.textView6.setTag(null);
        this.textView7.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Forces an initial bind. Until a view model arrives, that bind sets every color to 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces all flags with 0x2 instead of adding to them, because 0x2 by itself already
        // triggers the full color pass in executeBindings.
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero value means setViewModel or invalidateAll has run since the last
            // executeBindings. There are no child bindings to consult.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 1, the viewModel variable, is accepted, and it is the id that setViewModel
        // reports to notifyPropertyChanged. Other ids return false. A value that is not a
        // ForgotPasswordCodeViewModel throws ClassCastException at the cast.
        if (1 == variableId) {
            setViewModel((com.meldalin.ui.loginflow.forgot_password_code.ForgotPasswordCodeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.meldalin.ui.loginflow.forgot_password_code.ForgotPasswordCodeViewModel ViewModel) {
        // Stored before the flag is raised. executeBindings picks up the new instance once it sees
        // bit 0x1.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the bindable viewModel property, then schedules executeBindings to
        // run later rather than in this call.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (local field count 0), so every field change is reported as
        // unhandled.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swaps the flags for 0 under the lock. Changes made while this pass runs set new bits and
        // schedule another pass instead of being cleared.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults when data is missing: strings stay null and color ints stay 0.
        java.lang.String viewModelNewPasswordNextButtonTintColor = null;
        int viewModelGetColorViewModelNewPasswordNewPasswordLabelTextColor = 0;
        java.lang.String viewModelNewPasswordTitleLabelTextColor = null;
        com.meldalin.sdk.ui.NewPassword viewModelNewPassword = null;
        java.lang.String viewModelNewPasswordBackButtonTintColor = null;
        java.lang.String viewModelNewPasswordSeparatorColor = null;
        java.lang.String viewModelNewPasswordHeaderTextColor = null;
        java.lang.String viewModelNewPasswordResendCodeButtonTextColor = null;
        // The view model is read once here so the whole pass works on a single instance.
        com.meldalin.ui.loginflow.forgot_password_code.ForgotPasswordCodeViewModel viewModel = mViewModel;
        int viewModelGetColorViewModelNewPasswordResendCodeButtonTextColor = 0;
        int viewModelGetColorViewModelNewPasswordBackButtonTintColor = 0;
        java.lang.String viewModelNewPasswordNewPasswordLabelTextColor = null;
        int viewModelGetColorViewModelNewPasswordSubHeaderTextColor = 0;
        int viewModelGetColorViewModelNewPasswordVerificationCodeLabelTextColor = 0;
        int viewModelGetColorViewModelNewPasswordNewPasswordTextFieldTextColor = 0;
        int viewModelGetColorViewModelNewPasswordTitleLabelTextColor = 0;
        java.lang.String viewModelNewPasswordScreenBackgroundColor = null;
        int viewModelGetColorViewModelNewPasswordScreenBackgroundColor = 0;
        int viewModelGetColorViewModelNewPasswordSeparatorColor = 0;
        java.lang.String viewModelNewPasswordVerificationCodeLabelTextColor = null;
        java.lang.String viewModelNewPasswordVerificationCodeTextFieldTextColor = null;
        java.lang.String viewModelNewPasswordNewPasswordTextFieldTextColor = null;
        java.lang.String viewModelNewPasswordSubHeaderTextColor = null;
        int viewModelGetColorViewModelNewPasswordVerificationCodeTextFieldTextColor = 0;
        int viewModelGetColorViewModelNewPasswordHeaderTextColor = 0;
        int viewModelGetColorViewModelNewPasswordNextButtonTintColor = 0;

        // Either bit, 0x1 (new view model) or 0x2 (invalidateAll), calls for all twelve colors to
        // be read again.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.newPassword
                    viewModelNewPassword = viewModel.getNewPassword();
                }


                // A null NewPassword leaves all twelve strings null. getColor is still called on
                // each of them in the next block whenever the view model exists.
                if (viewModelNewPassword != null) {
                    // read viewModel.newPassword.newPasswordLabelTextColor
                    viewModelNewPasswordNewPasswordLabelTextColor = viewModelNewPassword.getNewPasswordLabelTextColor();
                    // read viewModel.newPassword.titleLabelTextColor
                    viewModelNewPasswordTitleLabelTextColor = viewModelNewPassword.getTitleLabelTextColor();
                    // read viewModel.newPassword.backButtonTintColor
                    viewModelNewPasswordBackButtonTintColor = viewModelNewPassword.getBackButtonTintColor();
                    // read viewModel.newPassword.separatorColor
                    viewModelNewPasswordSeparatorColor = viewModelNewPassword.getSeparatorColor();
                    // read viewModel.newPassword.headerTextColor
                    viewModelNewPasswordHeaderTextColor = viewModelNewPassword.getHeaderTextColor();
                    // read viewModel.newPassword.resendCodeButtonTextColor
                    viewModelNewPasswordResendCodeButtonTextColor = viewModelNewPassword.getResendCodeButtonTextColor();
                    // read viewModel.newPassword.screenBackgroundColor
                    viewModelNewPasswordScreenBackgroundColor = viewModelNewPassword.getScreenBackgroundColor();
                    // read viewModel.newPassword.verificationCodeLabelTextColor
                    viewModelNewPasswordVerificationCodeLabelTextColor = viewModelNewPassword.getVerificationCodeLabelTextColor();
                    // read viewModel.newPassword.verificationCodeTextFieldTextColor
                    viewModelNewPasswordVerificationCodeTextFieldTextColor = viewModelNewPassword.getVerificationCodeTextFieldTextColor();
                    // read viewModel.newPassword.newPasswordTextFieldTextColor
                    viewModelNewPasswordNewPasswordTextFieldTextColor = viewModelNewPassword.getNewPasswordTextFieldTextColor();
                    // read viewModel.newPassword.subHeaderTextColor
                    viewModelNewPasswordSubHeaderTextColor = viewModelNewPassword.getSubHeaderTextColor();
                    // read viewModel.newPassword.nextButtonTintColor
                    viewModelNewPasswordNextButtonTintColor = viewModelNewPassword.getNextButtonTintColor();
                }


                // getColor converts each color string to an int for the setters below. If the view
                // model is null, the block is skipped and each color stays 0, which is transparent
                // in Android, so every text color and tint set below becomes invisible.
                if (viewModel != null) {
                    // read viewModel.getColor(viewModel.newPassword.newPasswordLabelTextColor)
                    viewModelGetColorViewModelNewPasswordNewPasswordLabelTextColor = viewModel.getColor(viewModelNewPasswordNewPasswordLabelTextColor);
                    // read viewModel.getColor(viewModel.newPassword.titleLabelTextColor)
                    viewModelGetColorViewModelNewPasswordTitleLabelTextColor = viewModel.getColor(viewModelNewPasswordTitleLabelTextColor);
                    // read viewModel.getColor(viewModel.newPassword.backButtonTintColor)
                    viewModelGetColorViewModelNewPasswordBackButtonTintColor = viewModel.getColor(viewModelNewPasswordBackButtonTintColor);
                    // read viewModel.getColor(viewModel.newPassword.separatorColor)
                    viewModelGetColorViewModelNewPasswordSeparatorColor = viewModel.getColor(viewModelNewPasswordSeparatorColor);
                    // read viewModel.getColor(viewModel.newPassword.headerTextColor)
                    viewModelGetColorViewModelNewPasswordHeaderTextColor = viewModel.getColor(viewModelNewPasswordHeaderTextColor);
                    // read viewModel.getColor(viewModel.newPassword.resendCodeButtonTextColor)
                    viewModelGetColorViewModelNewPasswordResendCodeButtonTextColor = viewModel.getColor(viewModelNewPasswordResendCodeButtonTextColor);
                    // read viewModel.getColor(viewModel.newPassword.screenBackgroundColor)
                    viewModelGetColorViewModelNewPasswordScreenBackgroundColor = viewModel.getColor(viewModelNewPasswordScreenBackgroundColor);
                    // read viewModel.getColor(viewModel.newPassword.verificationCodeLabelTextColor)
                    viewModelGetColorViewModelNewPasswordVerificationCodeLabelTextColor = viewModel.getColor(viewModelNewPasswordVerificationCodeLabelTextColor);
                    // read viewModel.getColor(viewModel.newPassword.verificationCodeTextFieldTextColor)
                    viewModelGetColorViewModelNewPasswordVerificationCodeTextFieldTextColor = viewModel.getColor(viewModelNewPasswordVerificationCodeTextFieldTextColor);
                    // read viewModel.getColor(viewModel.newPassword.newPasswordTextFieldTextColor)
                    viewModelGetColorViewModelNewPasswordNewPasswordTextFieldTextColor = viewModel.getColor(viewModelNewPasswordNewPasswordTextFieldTextColor);
                    // read viewModel.getColor(viewModel.newPassword.subHeaderTextColor)
                    viewModelGetColorViewModelNewPasswordSubHeaderTextColor = viewModel.getColor(viewModelNewPasswordSubHeaderTextColor);
                    // read viewModel.getColor(viewModel.newPassword.nextButtonTintColor)
                    viewModelGetColorViewModelNewPasswordNextButtonTintColor = viewModel.getColor(viewModelNewPasswordNextButtonTintColor);
                }
        }
        // Same mask as the read block, so views are updated only together with freshly computed
        // colors.
        if ((dirtyFlags & 0x3L) != 0) {

            // The tint-list setters exist from API 21 only. On older builds, the two image tints
            // and both edit-text background tints keep their layout values, while text colors and
            // the background are still set.
            if(getBuildSdkInt() >= 21) {
                this.btnNextButton.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelGetColorViewModelNewPasswordNextButtonTintColor));
                // The password and verification-code fields share the separator color as a
                // background tint, wrapped into a single-color state list.
                this.etPassword.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelGetColorViewModelNewPasswordSeparatorColor));
                this.etVerifyCode.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelGetColorViewModelNewPasswordSeparatorColor));
                this.imageView2.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelGetColorViewModelNewPasswordBackButtonTintColor));
            }
            this.btnResendOtp.setTextColor(viewModelGetColorViewModelNewPasswordResendCodeButtonTextColor);
            this.etPassword.setTextColor(viewModelGetColorViewModelNewPasswordNewPasswordTextFieldTextColor);
            this.etVerifyCode.setTextColor(viewModelGetColorViewModelNewPasswordVerificationCodeTextFieldTextColor);
            // The background color is turned into a drawable and applied to the inner
            // ConstraintLayout in slot 1, not to the root.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelGetColorViewModelNewPasswordScreenBackgroundColor));
            // The labels take the title, header, sub-header, verification-code-label and
            // new-password-label colors in turn.
            this.textView10.setTextColor(viewModelGetColorViewModelNewPasswordTitleLabelTextColor);
            this.textView3.setTextColor(viewModelGetColorViewModelNewPasswordHeaderTextColor);
            this.textView5.setTextColor(viewModelGetColorViewModelNewPasswordSubHeaderTextColor);
            this.textView6.setTextColor(viewModelGetColorViewModelNewPasswordVerificationCodeLabelTextColor);
            this.textView7.setTextColor(viewModelGetColorViewModelNewPasswordNewPasswordLabelTextColor);
        }
    }
}
