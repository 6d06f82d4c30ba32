/*
 * Binds the forgot-password-code screen's views to a ForgotPasswordCodeViewModel and colors them
 * from the view model's NewPassword object. The constructor maps the inflated layout into a
 * 14-slot array, passes most views to FragmentForgotPasswordCodeBinding, keeps the two root
 * containers itself and marks everything dirty. setViewModel and invalidateAll set bits in
 * mDirtyFlags under a lock and request a rebind. executeBindings then takes and clears those bits,
 * reads each color string, turns it into an int with getColor, and applies it to text colors,
 * tints and the screen background.
 */
package com.meldalin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldalin.R;

public class FragmentForgotPasswordCodeBindingArImpl extends FragmentForgotPasswordCodeBinding {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has no included
     * bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that mapBindings finds by resource id rather than by binding tag, each keyed to its
     * slot in the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // The two TextInputLayouts take the last slots, 12 and 13. That is why the array is sized
        // 14 and why the constructor reads bindings[12] and bindings[13] for them.
        sViewsWithIds.put(R.id.tILVerificationCode, 12);
        sViewsWithIds.put(R.id.tILPassword, 13);
    }


    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * The ConstraintLayout in slot 1 is kept here because executeBindings sets its background to
     * the screen background color. Slot 0 holds the CoordinatorLayout root.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // There are 0 local data object fields.

    private long mDirtyFlags = -1L;

    /**
     * mapBindings scans root and fills a 14-element array (slots 0 to 13) with the views it finds
     * by tag or by the ids in sViewsWithIds. The private constructor then unpacks that array.
     */
    public FragmentForgotPasswordCodeBindingArImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentForgotPasswordCodeBindingArImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes a view from its mapBindings slot, and the argument order must match
        // FragmentForgotPasswordCodeBinding's constructor. The 0 is the number of observed local
        // fields, which matches onFieldChange handling none.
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
        // Clears the tag each bound view carried so it could be located during mapping. The two
        // TextInputLayouts are not cleared because they were found by id, not by tag.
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
        // Links the root view back to this binding, so the binding can be retrieved from the view
        // later.
        setRootTag(root);
        // Marks all bindings dirty and schedules the first executeBindings, so the views are
        // colored even before a view model is set. With no view model, every color resolves to 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites the flags rather than ORing into them. Bit 0x2 alone already passes the 0x3
        // mask in executeBindings, so dropping a pending 0x1 bit loses nothing.
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, 0x1 or 0x2, counts as pending. There are no included bindings, so no
            // child bindings need to be asked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the viewModel variable, the same id later passed to
        // notifyPropertyChanged; any other id is rejected with false. An object of the wrong type
        // fails the cast with a ClassCastException.
        if (1 == variableId) {
            setViewModel((com.meldalin.ui.loginflow.forgot_password_code.ForgotPasswordCodeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.meldalin.ui.loginflow.forgot_password_code.ForgotPasswordCodeViewModel ViewModel) {
        // The field is written outside the lock. The 0x1 bit set next is what makes
        // executeBindings read it again.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of the bindable viewModel property that it changed. requestRebind then
        // schedules executeBindings instead of running it immediately.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so every change notification
        // is ignored and reported as unhandled.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags inside the lock. If setViewModel runs during binding, it
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults for missing data: color strings stay null and resolved colors stay 0 unless the
        // reads below replace them.
        java.lang.String viewModelNewPasswordVerificationCodeLabelTextColor = null;
        java.lang.String viewModelNewPasswordNextButtonTintColor = null;
        java.lang.String viewModelNewPasswordNewPasswordTextFieldTextColor = null;
        com.meldalin.sdk.ui.NewPassword viewModelNewPassword = null;
        int viewModelGetColorViewModelNewPasswordVerificationCodeLabelTextColor = 0;
        java.lang.String viewModelNewPasswordNewPasswordLabelTextColor = null;
        java.lang.String viewModelNewPasswordResendCodeButtonTextColor = null;
        int viewModelGetColorViewModelNewPasswordNextButtonTintColor = 0;
        java.lang.String viewModelNewPasswordScreenBackgroundColor = null;
        java.lang.String viewModelNewPasswordBackButtonTintColor = null;
        int viewModelGetColorViewModelNewPasswordResendCodeButtonTextColor = 0;
        java.lang.String viewModelNewPasswordSeparatorColor = null;
        java.lang.String viewModelNewPasswordTitleLabelTextColor = null;
        int viewModelGetColorViewModelNewPasswordScreenBackgroundColor = 0;
        int viewModelGetColorViewModelNewPasswordHeaderTextColor = 0;
        java.lang.String viewModelNewPasswordVerificationCodeTextFieldTextColor = null;
        int viewModelGetColorViewModelNewPasswordTitleLabelTextColor = 0;
        int viewModelGetColorViewModelNewPasswordNewPasswordLabelTextColor = 0;
        java.lang.String viewModelNewPasswordHeaderTextColor = null;
        int viewModelGetColorViewModelNewPasswordBackButtonTintColor = 0;
        int viewModelGetColorViewModelNewPasswordSeparatorColor = 0;
        int viewModelGetColorViewModelNewPasswordSubHeaderTextColor = 0;
        java.lang.String viewModelNewPasswordSubHeaderTextColor = null;
        int viewModelGetColorViewModelNewPasswordNewPasswordTextFieldTextColor = 0;
        int viewModelGetColorViewModelNewPasswordVerificationCodeTextFieldTextColor = 0;
        // Reads the view model into a local once, so every step below uses the same instance even
        // if setViewModel runs meanwhile.
        com.meldalin.ui.loginflow.forgot_password_code.ForgotPasswordCodeViewModel viewModel = mViewModel;

        // Both bit 0x1 (view model replaced) and bit 0x2 (invalidateAll) require every color to be
        // re-read, since all twelve depend only on the view model.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.newPassword
                    viewModelNewPassword = viewModel.getNewPassword();
                }


                // If getNewPassword returns null, all twelve color strings stay null. The next
                // block still calls getColor with those nulls as long as the view model exists.
                if (viewModelNewPassword != null) {
                    // read viewModel.newPassword.separatorColor
                    viewModelNewPasswordSeparatorColor = viewModelNewPassword.getSeparatorColor();
                    // read viewModel.newPassword.newPasswordLabelTextColor
                    viewModelNewPasswordNewPasswordLabelTextColor = viewModelNewPassword.getNewPasswordLabelTextColor();
                    // read viewModel.newPassword.verificationCodeLabelTextColor
                    viewModelNewPasswordVerificationCodeLabelTextColor = viewModelNewPassword.getVerificationCodeLabelTextColor();
                    // read viewModel.newPassword.resendCodeButtonTextColor
                    viewModelNewPasswordResendCodeButtonTextColor = viewModelNewPassword.getResendCodeButtonTextColor();
                    // read viewModel.newPassword.screenBackgroundColor
                    viewModelNewPasswordScreenBackgroundColor = viewModelNewPassword.getScreenBackgroundColor();
                    // read viewModel.newPassword.nextButtonTintColor
                    viewModelNewPasswordNextButtonTintColor = viewModelNewPassword.getNextButtonTintColor();
                    // read viewModel.newPassword.newPasswordTextFieldTextColor
                    viewModelNewPasswordNewPasswordTextFieldTextColor = viewModelNewPassword.getNewPasswordTextFieldTextColor();
                    // read viewModel.newPassword.titleLabelTextColor
                    viewModelNewPasswordTitleLabelTextColor = viewModelNewPassword.getTitleLabelTextColor();
                    // read viewModel.newPassword.backButtonTintColor
                    viewModelNewPasswordBackButtonTintColor = viewModelNewPassword.getBackButtonTintColor();
                    // read viewModel.newPassword.subHeaderTextColor
                    viewModelNewPasswordSubHeaderTextColor = viewModelNewPassword.getSubHeaderTextColor();
                    // read viewModel.newPassword.verificationCodeTextFieldTextColor
                    viewModelNewPasswordVerificationCodeTextFieldTextColor = viewModelNewPassword.getVerificationCodeTextFieldTextColor();
                    // read viewModel.newPassword.headerTextColor
                    viewModelNewPasswordHeaderTextColor = viewModelNewPassword.getHeaderTextColor();
                }


                // getColor turns each color string into the int that the view setters expect. If
                // the view model is null, this block is skipped and every color stays 0, which
                // Android treats as fully transparent; for example, textView3 would then get
                // setTextColor(0) and its text would be invisible.
                if (viewModel != null) {
                    // read viewModel.getColor(viewModel.newPassword.separatorColor)
                    viewModelGetColorViewModelNewPasswordSeparatorColor = viewModel.getColor(viewModelNewPasswordSeparatorColor);
                    // read viewModel.getColor(viewModel.newPassword.newPasswordLabelTextColor)
                    viewModelGetColorViewModelNewPasswordNewPasswordLabelTextColor = viewModel.getColor(viewModelNewPasswordNewPasswordLabelTextColor);
                    // read viewModel.getColor(viewModel.newPassword.verificationCodeLabelTextColor)
                    viewModelGetColorViewModelNewPasswordVerificationCodeLabelTextColor = viewModel.getColor(viewModelNewPasswordVerificationCodeLabelTextColor);
                    // read viewModel.getColor(viewModel.newPassword.resendCodeButtonTextColor)
                    viewModelGetColorViewModelNewPasswordResendCodeButtonTextColor = viewModel.getColor(viewModelNewPasswordResendCodeButtonTextColor);
                    // read viewModel.getColor(viewModel.newPassword.screenBackgroundColor)
                    viewModelGetColorViewModelNewPasswordScreenBackgroundColor = viewModel.getColor(viewModelNewPasswordScreenBackgroundColor);
                    // read viewModel.getColor(viewModel.newPassword.nextButtonTintColor)
                    viewModelGetColorViewModelNewPasswordNextButtonTintColor = viewModel.getColor(viewModelNewPasswordNextButtonTintColor);
                    // read viewModel.getColor(viewModel.newPassword.newPasswordTextFieldTextColor)
                    viewModelGetColorViewModelNewPasswordNewPasswordTextFieldTextColor = viewModel.getColor(viewModelNewPasswordNewPasswordTextFieldTextColor);
                    // read viewModel.getColor(viewModel.newPassword.titleLabelTextColor)
                    viewModelGetColorViewModelNewPasswordTitleLabelTextColor = viewModel.getColor(viewModelNewPasswordTitleLabelTextColor);
                    // read viewModel.getColor(viewModel.newPassword.backButtonTintColor)
                    viewModelGetColorViewModelNewPasswordBackButtonTintColor = viewModel.getColor(viewModelNewPasswordBackButtonTintColor);
                    // read viewModel.getColor(viewModel.newPassword.subHeaderTextColor)
                    viewModelGetColorViewModelNewPasswordSubHeaderTextColor = viewModel.getColor(viewModelNewPasswordSubHeaderTextColor);
                    // read viewModel.getColor(viewModel.newPassword.verificationCodeTextFieldTextColor)
                    viewModelGetColorViewModelNewPasswordVerificationCodeTextFieldTextColor = viewModel.getColor(viewModelNewPasswordVerificationCodeTextFieldTextColor);
                    // read viewModel.getColor(viewModel.newPassword.headerTextColor)
                    viewModelGetColorViewModelNewPasswordHeaderTextColor = viewModel.getColor(viewModelNewPasswordHeaderTextColor);
                }
        }
        // Uses the same mask as the read block, so the views are written only in a pass that also
        // recomputed the colors.
        if ((dirtyFlags & 0x3L) != 0) {

            // setImageTintList and setBackgroundTintList exist only from API 21. Below that, the
            // two image tints and the two edit-text background tints are left as they are, while
            // text colors and the screen background are still applied.
            if(getBuildSdkInt() >= 21) {
                this.btnNextButton.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelGetColorViewModelNewPasswordNextButtonTintColor));
                // Both edit texts take the separator color as their background tint.
                // convertColorToColorStateList wraps the single int so it applies in every view
                // state.
                this.etPassword.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelGetColorViewModelNewPasswordSeparatorColor));
                this.etVerifyCode.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelGetColorViewModelNewPasswordSeparatorColor));
                this.imageView2.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelGetColorViewModelNewPasswordBackButtonTintColor));
            }
            this.btnResendOtp.setTextColor(viewModelGetColorViewModelNewPasswordResendCodeButtonTextColor);
            this.etPassword.setTextColor(viewModelGetColorViewModelNewPasswordNewPasswordTextFieldTextColor);
            this.etVerifyCode.setTextColor(viewModelGetColorViewModelNewPasswordVerificationCodeTextFieldTextColor);
            // The screen background goes on the inner ConstraintLayout (slot 1), not on the
            // CoordinatorLayout root. convertColorToDrawable wraps the int as a drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelGetColorViewModelNewPasswordScreenBackgroundColor));
            // Each of the five labels gets its own color from NewPassword: title, header,
            // sub-header, verification-code label and new-password label.
            this.textView10.setTextColor(viewModelGetColorViewModelNewPasswordTitleLabelTextColor);
            this.textView3.setTextColor(viewModelGetColorViewModelNewPasswordHeaderTextColor);
            this.textView5.setTextColor(viewModelGetColorViewModelNewPasswordSubHeaderTextColor);
            this.textView6.setTextColor(viewModelGetColorViewModelNewPasswordVerificationCodeLabelTextColor);
            this.textView7.setTextColor(viewModelGetColorViewModelNewPasswordNewPasswordLabelTextColor);
        }
    }
}
