/*
 * Binds the change-password screen's layout to a ChangePasswordViewModel. It turns the view
 * model's color strings into colors and a gradient button background, then pushes them onto the
 * fields, labels, back button and root layout. The constructor maps the inflated views into a
 * 13-slot array, hands twelve of them to the parent class and marks everything dirty. setViewModel
 * and invalidateAll record dirty bits in mDirtyFlags under a lock and request a rebind;
 * executeBindings later snapshots and clears those bits and rewrites every bound view. No
 * observable fields are tracked, so only those two calls bring new values onto the screen.
 */
package com.meldalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldalin.R;

public class FragmentChangePasswordBindingImpl extends FragmentChangePasswordBinding  {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the three text-input layouts are found by resource id, landing in slots 10, 11 and
        // 12 of the bindings array; they are passed to the parent but receive no bound values
        // here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tILCurrentPassword, 10);
        sViewsWithIds.put(R.id.tILNewPassword, 11);
        sViewsWithIds.put(R.id.tILConfirmPassword, 12);
    }
    /**
     * Slot 0 of the bindings array is not one of the parent's fields, so this class keeps it
     * itself in order to set the screen background on it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // bit 0x1: viewModel changed, bit 0x2: full rebind requested
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root view and fills a 13-element array (indices 0 to 12), which the
     * private constructor then unpacks by index.
     */
    public FragmentChangePasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentChangePasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts and their order must match the parent constructor's parameters; the 0 is the
        // count of observable local fields, which is why onFieldChange never has anything to react
        // to.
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
        // Each bound view's tag is reset to null once the view has been located in the array.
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
        // Records this binding on the root view before the first rebind is requested.
        setRootTag(root);
        // Forces a first executeBindings even if no view model is ever set; in that case every
        // color stays 0 and the button background stays null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so the initial all-ones value is replaced by the single bit
        // 0x2; executeBindings tests only mask 0x3, so 0x1 and 0x2 lead to the same full rebind.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock as the writers; true from construction until executeBindings
        // zeroes the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 1 is the only id this binding accepts; any other id leaves the binding
        // untouched and returns false.
        boolean variableSet = true;
        if (1 == variableId) {
            // The cast throws ClassCastException if a non-null object of another type is passed
            // under id 1.
            setViewModel((com.meldalin.ui.change_password.ChangePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.meldalin.ui.change_password.ChangePasswordViewModel ViewModel) {
        // The reference is stored before the dirty bit is set, so a rebind that sees bit 0x1 also
        // sees the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners that property 1 changed, then schedules executeBindings. Example: right
        // after construction the flags are 0x2, and this call makes them 0x3, which still passes
        // the 0x3 mask once.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed in one locked step; a setViewModel arriving while the rest
        // of this method runs sets bit 0x1 again and gets its own pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int colorScreenBackground = 0;
        java.lang.String stringNewPasswordTextFieldTextColor = null;
        java.lang.String stringBackButtonTint = null;
        int colorNewPasswordTextFieldTextColor = 0;
        int colorCurrentPasswordTextFieldTextColor = 0;
        int colorTitleLabelTextColor = 0;
        int colorCurrentPasswordLabelTextColor = 0;
        java.lang.String stringCurrentPasswordTextFieldTextColor = null;
        java.lang.String stringSecondGradientColor = null;
        int colorConfirmPasswordTextFieldTextColor = 0;
        // Read once into a local, so every value below comes from the same instance even if
        // setViewModel runs meanwhile.
        com.meldalin.ui.change_password.ChangePasswordViewModel viewModel = mViewModel;
        java.lang.String stringConfirmPasswordTextFieldTextColor = null;
        int colorSeparatorColor = 0;
        java.lang.String stringTitleLabelTextColor = null;
        int colorFirstGradientColor = 0;
        android.graphics.drawable.Drawable viewModelRootLayoutBackground = null;
        java.lang.String stringScreenBackgroundColor = null;
        java.lang.String stringFirstGradientColor = null;
        int colorNewPasswordLabelTextColor = 0;
        int colorSecondGradientColor = 0;
        com.meldalin.sdk.ui.ChangePassword viewModelChangePassword = null;
        java.lang.String stringSeparatorColor = null;
        int colorBackButtonTint = 0;
        com.meldalin.sdk.ui.ButtonColor viewModelChangePasswordButton = null;
        java.lang.String stringNewPasswordLabelTextColor = null;
        int colorChangePasswordTextColor = 0;
        java.lang.String stringChangePasswordTextColor = null;
        int colorConfirmPasswordLabelTextColor = 0;
        java.lang.String stringCurrentPasswordLabelTextColor = null;
        java.lang.String stringConfirmPasswordLabelTextColor = null;

        // Either dirty bit recomputes every value, because there is no per-property tracking; with
        // flags at 0 both this block and the view updates are skipped.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model, every string below stays null and every color stays 0.
                if (viewModel != null) {
                    // read viewModel.changePassword
                    viewModelChangePassword = viewModel.getChangePassword();
                }


                // changePassword may be null even when a view model exists; its strings then stay
                // null, yet getColor is still called with those nulls in the next block.
                if (viewModelChangePassword != null) {
                    // read viewModel.changePassword.confirmPasswordTextFieldTextColor
                    stringConfirmPasswordTextFieldTextColor = viewModelChangePassword.getConfirmPasswordTextFieldTextColor();
                    // read viewModel.changePassword.separatorColor
                    stringSeparatorColor = viewModelChangePassword.getSeparatorColor();
                    // read viewModel.changePassword.screenBackgroundColor
                    stringScreenBackgroundColor = viewModelChangePassword.getScreenBackgroundColor();
                    // read viewModel.changePassword.newPasswordLabelTextColor
                    stringNewPasswordLabelTextColor = viewModelChangePassword.getNewPasswordLabelTextColor();
                    // read viewModel.changePassword.titleLabelTextColor
                    stringTitleLabelTextColor = viewModelChangePassword.getTitleLabelTextColor();
                    // read viewModel.changePassword.currentPasswordTextFieldTextColor
                    stringCurrentPasswordTextFieldTextColor = viewModelChangePassword.getCurrentPasswordTextFieldTextColor();
                    // read viewModel.changePassword.changePasswordButton
                    viewModelChangePasswordButton = viewModelChangePassword.getChangePasswordButton();
                    // read viewModel.changePassword.confirmPasswordLabelTextColor
                    stringConfirmPasswordLabelTextColor = viewModelChangePassword.getConfirmPasswordLabelTextColor();
                    // read viewModel.changePassword.currentPasswordLabelTextColor
                    stringCurrentPasswordLabelTextColor = viewModelChangePassword.getCurrentPasswordLabelTextColor();
                    // read viewModel.changePassword.newPasswordTextFieldTextColor
                    stringNewPasswordTextFieldTextColor = viewModelChangePassword.getNewPasswordTextFieldTextColor();
                    // read viewModel.changePassword.backButtonTintColor
                    stringBackButtonTint = viewModelChangePassword.getBackButtonTintColor();
                }


                if (viewModel != null) {
                    // read viewModel.getColor(viewModel.changePassword.confirmPasswordTextFieldTextColor)
                    colorConfirmPasswordTextFieldTextColor = viewModel.getColor(stringConfirmPasswordTextFieldTextColor);
                    // read viewModel.getColor(viewModel.changePassword.separatorColor)
                    colorSeparatorColor = viewModel.getColor(stringSeparatorColor);
                    // read viewModel.getColor(viewModel.changePassword.screenBackgroundColor)
                    colorScreenBackground = viewModel.getColor(stringScreenBackgroundColor);
                    // read viewModel.getColor(viewModel.changePassword.newPasswordLabelTextColor)
                    colorNewPasswordLabelTextColor = viewModel.getColor(stringNewPasswordLabelTextColor);
                    // read viewModel.getColor(viewModel.changePassword.titleLabelTextColor)
                    colorTitleLabelTextColor = viewModel.getColor(stringTitleLabelTextColor);
                    // read viewModel.getColor(viewModel.changePassword.currentPasswordTextFieldTextColor)
                    colorCurrentPasswordTextFieldTextColor = viewModel.getColor(stringCurrentPasswordTextFieldTextColor);
                    // read viewModel.getColor(viewModel.changePassword.confirmPasswordLabelTextColor)
                    colorConfirmPasswordLabelTextColor = viewModel.getColor(stringConfirmPasswordLabelTextColor);
                    // read viewModel.getColor(viewModel.changePassword.currentPasswordLabelTextColor)
                    colorCurrentPasswordLabelTextColor = viewModel.getColor(stringCurrentPasswordLabelTextColor);
                    // read viewModel.getColor(viewModel.changePassword.newPasswordTextFieldTextColor)
                    colorNewPasswordTextFieldTextColor = viewModel.getColor(stringNewPasswordTextFieldTextColor);
                    // read viewModel.getColor(viewModel.changePassword.backButtonTintColor)
                    colorBackButtonTint = viewModel.getColor(stringBackButtonTint);
                }


                // The button's three colors come from a nested object; if it is null, those three
                // strings stay null.
                if (viewModelChangePasswordButton != null) {
                    // read viewModel.changePassword.changePasswordButton.secondGradientColor
                    stringSecondGradientColor = viewModelChangePasswordButton.getSecondGradientColor();
                    // read viewModel.changePassword.changePasswordButton.firstGradientColor
                    stringFirstGradientColor = viewModelChangePasswordButton.getFirstGradientColor();
                    // read viewModel.changePassword.changePasswordButton.textColor
                    stringChangePasswordTextColor = viewModelChangePasswordButton.getTextColor();
                }


                if (viewModel != null) {
                    // read viewModel.getColor(viewModel.changePassword.changePasswordButton.secondGradientColor)
                    colorSecondGradientColor = viewModel.getColor(stringSecondGradientColor);
                    // read viewModel.getColor(viewModel.changePassword.changePasswordButton.firstGradientColor)
                    colorFirstGradientColor = viewModel.getColor(stringFirstGradientColor);
                    // read viewModel.getColor(viewModel.changePassword.changePasswordButton.textColor)
                    colorChangePasswordTextColor = viewModel.getColor(stringChangePasswordTextColor);
                }


                // Built from the two gradient colors, first then second, after both were resolved
                // above. Despite its name, viewModelRootLayoutBackground becomes the button's
                // background; the root layout only gets screenBackgroundColor.
                if (viewModel != null) {
                    // read viewModel.getBackgroundDrawable(viewModel.getColor(viewModel.changePassword.changePasswordButton.firstGradientColor), viewModel.getColor(viewModel.changePassword.changePasswordButton.secondGradientColor))
                    viewModelRootLayoutBackground = viewModel.getBackgroundDrawable(colorFirstGradientColor, colorSecondGradientColor);
                }
        }
        // Same mask as the computing block, so views are written exactly when values were
        // recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.button, viewModelRootLayoutBackground);
            this.button.setTextColor(colorChangePasswordTextColor);
            this.etConfirmPassword.setTextColor(colorConfirmPasswordTextFieldTextColor);
            this.etCurrentPassword.setTextColor(colorCurrentPasswordTextFieldTextColor);
            this.etNewPassword.setTextColor(colorNewPasswordTextFieldTextColor);
            // convertColorToDrawable wraps the screen background color as a drawable before it is
            // set on the root layout.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(colorScreenBackground));
            this.textView10.setTextColor(colorTitleLabelTextColor);
            this.textView5.setTextColor(colorCurrentPasswordLabelTextColor);
            this.textView6.setTextColor(colorNewPasswordLabelTextColor);
            this.textView7.setTextColor(colorConfirmPasswordLabelTextColor);
            // Tint lists need API 21. Below that, separator and back-button tints are skipped
            // while the text colors and backgrounds above still apply. All three edit texts share
            // the separator color as their background tint.
            if(getBuildSdkInt() >= 21) {
                this.etConfirmPassword.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(colorSeparatorColor));
                this.etCurrentPassword.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(colorSeparatorColor));
                this.etNewPassword.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(colorSeparatorColor));
                this.imageView2.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(colorBackButtonTint));
            }
        }
    }
}
