/*
 * Applies colour theming from a ChangePasswordViewModel to the change-password screen. It covers
 * the title and three labels, three password fields with their underline tint, the back button
 * tint, a gradient button and the root background. setViewModel stores the model, sets a dirty bit
 * and queues a rebind. executeBindings then takes the flags under a lock and reads every colour
 * string from the model's changePassword object and its changePasswordButton. It converts each
 * string to an int through getColor, builds the button background with getBackgroundDrawable from
 * the two gradient ints, and finally pushes everything onto the views. The int tint setters run
 * only on API 21 and above.
 */
package com.meldalin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldalin.R;
import com.meldalin.ui.change_password.ChangePasswordViewModel;

public class FragmentChangePasswordBindingArImpl extends FragmentChangePasswordBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the three TextInputLayouts are found by resource id, in slots 10 to 12. Every other
        // view is found by its binding tag, which is why those three are the only mapped views
        // whose tags are not cleared below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tILCurrentPassword, 10);
        sViewsWithIds.put(R.id.tILNewPassword, 11);
        sViewsWithIds.put(R.id.tILConfirmPassword, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Bit 0x1 marks a new view model and 0x2 a full invalidation. The initial -1 sets every bit
     * until invalidateAll in the constructor replaces it with 0x2.
     */
    private long mDirtyFlags = -1;

    public FragmentChangePasswordBindingArImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: 0 is the root, 1 to 9 are tagged views, and 10 to 12 are the id-mapped
        // input layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentChangePasswordBindingArImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to fit the base class's alphabetical parameters. For example, the
        // button comes from slot 9, the current-password field from slot 4 and the title text from
        // slot 2.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageButton) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the binding markers that mapBindings used to locate each tagged view.
        this.button.setTag(null);
        this.etConfirmPassword.setTag(null);
        this.etCurrentPassword.setTag(null);
        this.etNewPassword.setTag(null);
        this.imageView2.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView10.setTag(null);
        this.textView5.setTag(null);
        this.textView6.setTag(null);
        this.textView7.setTag(null);
        setRootTag(root);
        // Queues the first binding pass, so the colours are applied even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 bit is dropped. Every colour is
                // still recomputed because 0x2 lies within the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a pass has been requested but has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the viewModel variable; any other id returns false and changes nothing.
        if (1 == variableId) {
            setViewModel((ChangePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ChangePasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets the new-model bit before the rebind is queued, so the pass sees it.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners that variable 1 changed, then queues the pass that uses the
        // bit set above.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a setViewModel call during
            // the view updates sets new bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.meldalin.ui.change_password.ChangePasswordViewModel viewModel = mViewModel;
        com.meldalin.sdk.ui.ChangePassword viewModelChangePassword = null;
        java.lang.String viewModelChangePasswordConfirmPasswordTextFieldTextColor = null;
        java.lang.String viewModelChangePasswordSeparatorColor = null;
        java.lang.String viewModelChangePasswordScreenBackgroundColor = null;
        java.lang.String viewModelChangePasswordNewPasswordLabelTextColor = null;
        java.lang.String viewModelChangePasswordTitleLabelTextColor = null;
        java.lang.String viewModelChangePasswordCurrentPasswordTextFieldTextColor = null;
        com.meldalin.sdk.ui.ButtonColor viewModelChangePasswordChangePasswordButton = null;
        java.lang.String viewModelChangePasswordConfirmPasswordLabelTextColor = null;
        java.lang.String viewModelChangePasswordCurrentPasswordLabelTextColor = null;
        java.lang.String viewModelChangePasswordNewPasswordTextFieldTextColor = null;
        java.lang.String viewModelChangePasswordBackButtonTintColor = null;
        java.lang.String viewModelChangePasswordChangePasswordButtonSecondGradientColor = null;
        java.lang.String viewModelChangePasswordChangePasswordButtonFirstGradientColor = null;
        java.lang.String viewModelChangePasswordChangePasswordButtonTextColor = null;
        int viewModelColorConfirmPasswordTextFieldTextColor = 0;
        int viewModelColorSeparatorColor = 0;
        int viewModelColorScreenBackgroundColor = 0;
        int viewModelColorNewPasswordLabelTextColor = 0;
        int viewModelColorTitleLabelTextColor = 0;
        int viewModelColorCurrentPasswordTextFieldTextColor = 0;
        int viewModelColorConfirmPasswordLabelTextColor = 0;
        int viewModelColorCurrentPasswordLabelTextColor = 0;
        int viewModelColorNewPasswordTextFieldTextColor = 0;
        int viewModelColorBackButtonTintColor = 0;
        int viewModelColorSecondGradientColor = 0;
        int viewModelColorFirstGradientColor = 0;
        int viewModelColorButtonTextColor = 0;
        android.graphics.drawable.Drawable drawableDrawable = null;

        // Both dirty reasons rebuild every value. With a null model none of these reads run, so
        // every int stays 0 and drawableDrawable stays null.
        if ((dirtyFlags & 0x3L) != 0) {

                // changePassword holds the string colours; if it is null, every string below stays
                // null.
                if (viewModel != null) {
                    // read viewModel.changePassword
                    viewModelChangePassword = viewModel.getChangePassword();
                }

                // The button's colours sit one level deeper in changePasswordButton and are read
                // separately below.
                if (viewModelChangePassword != null) {
                    // read viewModel.changePassword.confirmPasswordTextFieldTextColor
                    viewModelChangePasswordConfirmPasswordTextFieldTextColor = viewModelChangePassword.getConfirmPasswordTextFieldTextColor();
                    // read viewModel.changePassword.separatorColor
                    viewModelChangePasswordSeparatorColor = viewModelChangePassword.getSeparatorColor();
                    // read viewModel.changePassword.screenBackgroundColor
                    viewModelChangePasswordScreenBackgroundColor = viewModelChangePassword.getScreenBackgroundColor();
                    // read viewModel.changePassword.newPasswordLabelTextColor
                    viewModelChangePasswordNewPasswordLabelTextColor = viewModelChangePassword.getNewPasswordLabelTextColor();
                    // read viewModel.changePassword.titleLabelTextColor
                    viewModelChangePasswordTitleLabelTextColor = viewModelChangePassword.getTitleLabelTextColor();
                    // read viewModel.changePassword.currentPasswordTextFieldTextColor
                    viewModelChangePasswordCurrentPasswordTextFieldTextColor = viewModelChangePassword.getCurrentPasswordTextFieldTextColor();
                    // read viewModel.changePassword.changePasswordButton
                    viewModelChangePasswordChangePasswordButton = viewModelChangePassword.getChangePasswordButton();
                    // read viewModel.changePassword.confirmPasswordLabelTextColor
                    viewModelChangePasswordConfirmPasswordLabelTextColor = viewModelChangePassword.getConfirmPasswordLabelTextColor();
                    // read viewModel.changePassword.currentPasswordLabelTextColor
                    viewModelChangePasswordCurrentPasswordLabelTextColor = viewModelChangePassword.getCurrentPasswordLabelTextColor();
                    // read viewModel.changePassword.newPasswordTextFieldTextColor
                    viewModelChangePasswordNewPasswordTextFieldTextColor = viewModelChangePassword.getNewPasswordTextFieldTextColor();
                    // read viewModel.changePassword.backButtonTintColor
                    viewModelChangePasswordBackButtonTintColor = viewModelChangePassword.getBackButtonTintColor();
                }
                // getColor is called whenever the model exists, even when changePassword was null
                // and its arguments are null.
                if (viewModel != null) {
                    // read viewModel.getColor(viewModel.changePassword.confirmPasswordTextFieldTextColor)
                    viewModelColorConfirmPasswordTextFieldTextColor = viewModel.getColor(viewModelChangePasswordConfirmPasswordTextFieldTextColor);
                    // read viewModel.getColor(viewModel.changePassword.separatorColor)
                    viewModelColorSeparatorColor = viewModel.getColor(viewModelChangePasswordSeparatorColor);
                    // read viewModel.getColor(viewModel.changePassword.screenBackgroundColor)
                    viewModelColorScreenBackgroundColor = viewModel.getColor(viewModelChangePasswordScreenBackgroundColor);
                    // read viewModel.getColor(viewModel.changePassword.newPasswordLabelTextColor)
                    viewModelColorNewPasswordLabelTextColor = viewModel.getColor(viewModelChangePasswordNewPasswordLabelTextColor);
                    // read viewModel.getColor(viewModel.changePassword.titleLabelTextColor)
                    viewModelColorTitleLabelTextColor = viewModel.getColor(viewModelChangePasswordTitleLabelTextColor);
                    // read viewModel.getColor(viewModel.changePassword.currentPasswordTextFieldTextColor)
                    viewModelColorCurrentPasswordTextFieldTextColor = viewModel.getColor(viewModelChangePasswordCurrentPasswordTextFieldTextColor);
                    // read viewModel.getColor(viewModel.changePassword.confirmPasswordLabelTextColor)
                    viewModelColorConfirmPasswordLabelTextColor = viewModel.getColor(viewModelChangePasswordConfirmPasswordLabelTextColor);
                    // read viewModel.getColor(viewModel.changePassword.currentPasswordLabelTextColor)
                    viewModelColorCurrentPasswordLabelTextColor = viewModel.getColor(viewModelChangePasswordCurrentPasswordLabelTextColor);
                    // read viewModel.getColor(viewModel.changePassword.newPasswordTextFieldTextColor)
                    viewModelColorNewPasswordTextFieldTextColor = viewModel.getColor(viewModelChangePasswordNewPasswordTextFieldTextColor);
                    // read viewModel.getColor(viewModel.changePassword.backButtonTintColor)
                    viewModelColorBackButtonTintColor = viewModel.getColor(viewModelChangePasswordBackButtonTintColor);
                }
                // A null changePasswordButton leaves the three button colour strings null, though
                // getColor is still called on them below.
                if (viewModelChangePasswordChangePasswordButton != null) {
                    // read viewModel.changePassword.changePasswordButton.secondGradientColor
                    viewModelChangePasswordChangePasswordButtonSecondGradientColor = viewModelChangePasswordChangePasswordButton.getSecondGradientColor();
                    // read viewModel.changePassword.changePasswordButton.firstGradientColor
                    viewModelChangePasswordChangePasswordButtonFirstGradientColor = viewModelChangePasswordChangePasswordButton.getFirstGradientColor();
                    // read viewModel.changePassword.changePasswordButton.textColor
                    viewModelChangePasswordChangePasswordButtonTextColor = viewModelChangePasswordChangePasswordButton.getTextColor();
                }
                // This gives the two gradient ints needed by getBackgroundDrawable and the button
                // text colour.
                if (viewModel != null) {
                    // read viewModel.getColor(viewModel.changePassword.changePasswordButton.secondGradientColor)
                    viewModelColorSecondGradientColor = viewModel.getColor(viewModelChangePasswordChangePasswordButtonSecondGradientColor);
                    // read viewModel.getColor(viewModel.changePassword.changePasswordButton.firstGradientColor)
                    viewModelColorFirstGradientColor = viewModel.getColor(viewModelChangePasswordChangePasswordButtonFirstGradientColor);
                    // read viewModel.getColor(viewModel.changePassword.changePasswordButton.textColor)
                    viewModelColorButtonTextColor = viewModel.getColor(viewModelChangePasswordChangePasswordButtonTextColor);
                }
                // Must come after the gradient colours are converted, because it takes their int
                // values. With a null model the drawable stays null.
                if (viewModel != null) {
                    // read viewModel.getBackgroundDrawable(firstGradientColor, secondGradientColor)
                    drawableDrawable = viewModel.getBackgroundDrawable(viewModelColorFirstGradientColor, viewModelColorSecondGradientColor);
                }
        }
        // Computed values are applied only when a tracked bit was set. The two blocks share the
        // mask, so every value read above reaches a view.
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null model this passes null, which clears the button's background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.button, drawableDrawable);
            this.button.setTextColor(viewModelColorButtonTextColor);
            this.etConfirmPassword.setTextColor(viewModelColorConfirmPasswordTextFieldTextColor);
            this.etCurrentPassword.setTextColor(viewModelColorCurrentPasswordTextFieldTextColor);
            this.etNewPassword.setTextColor(viewModelColorNewPasswordTextFieldTextColor);
            // The int screen colour is wrapped in a colour drawable before being set as the root's
            // background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelColorScreenBackgroundColor));
            this.textView10.setTextColor(viewModelColorTitleLabelTextColor);
            this.textView5.setTextColor(viewModelColorCurrentPasswordLabelTextColor);
            this.textView6.setTextColor(viewModelColorNewPasswordLabelTextColor);
            this.textView7.setTextColor(viewModelColorConfirmPasswordLabelTextColor);
            // Background and image tint lists need API 21. On older builds the separator and back
            // button tints are left unchanged, while the text colours and backgrounds above still
            // apply.
            if(getBuildSdkInt() >= 21) {
                // The one separator colour tints the backgrounds of all three password fields.
                this.etConfirmPassword.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelColorSeparatorColor));
                this.etCurrentPassword.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelColorSeparatorColor));
                this.etNewPassword.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelColorSeparatorColor));
                this.imageView2.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelColorBackButtonTintColor));
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so field changes never
        // trigger a rebind.
        return false;
    }
}
