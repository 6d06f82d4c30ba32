/*
 * Binds the login layout's text colors, input tints and backgrounds to the color scheme held by a
 * LoginViewModel. The constructor collects the layout's views with mapBindings, clears their
 * binding tags and calls invalidateAll, which marks everything dirty and schedules a rebind.
 * setViewModel stores the model, sets its own dirty bit and also schedules a rebind.
 * executeBindings then takes the dirty bits under the object lock, resolves each color name
 * through the view model and applies the results to the views. mDirtyFlags is the only state these
 * methods share, and every access to it synchronizes on this.
 */
package com.meldalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldalin.R;

public class FragmentLoginBindingArImpl extends FragmentLoginBinding {

    /**
     * The layout has no included layouts, so this stays null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the three views that have ids but no bound values to array slots 14, 15 and 16; slots 0
     * to 13 are filled from views that carry binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.etCountryCodeLayout, 14);
        sViewsWithIds.put(R.id.tILPassword, 15);
        sViewsWithIds.put(R.id.btnSignUp, 16);
    }
    /**
     * The top ConstraintLayout, kept here because executeBindings sets its background and the
     * parent class has no field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentLoginBindingArImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 17 slots, indexes 0 to 16, by walking the tree under root
        // and placing each view at the index given by its tag or by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private FragmentLoginBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order; for example,
        // btnForgotPassword comes from slot 10 and imageView2 from slot 1. The local field count
        // of 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[10]
                , (android.widget.Button) bindings[11]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.EditText) bindings[5]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.EditText) bindings[6]
                , (android.widget.EditText) bindings[9]
                , (android.widget.ImageButton) bindings[1]
                , (com.google.android.material.textfield.TextInputLayout) bindings[15]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
        );
        // Clears the tags mapBindings used to locate each view so the views' tag slots are free
        // again; the three id-mapped views are not touched.
        this.btnForgotPassword.setTag(null);
        this.btnSignIn.setTag(null);
        this.etCountryCode.setTag(null);
        this.etMobileNo.setTag(null);
        this.etPassword.setTag(null);
        this.imageView2.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView10.setTag(null);
        this.textView15.setTag(null);
        this.textView16.setTag(null);
        this.textView3.setTag(null);
        this.textView5.setTag(null);
        this.textView6.setTag(null);
        this.txtMobileNumberError.setTag(null);
        // Stores this binding on the root view so it can be retrieved later from that view.
        setRootTag(root);
        // Comes last so that every view field, rootLayout included, is assigned before the first
        // rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.meldalin.ui.loginflow.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.meldalin.ui.loginflow.login.LoginViewModel ViewModel) {
        // Only the dirty bit is set under the lock. Bit 0x1 marks the model as changed, and
        // property id 1 is notified before the rebind is requested. A null model is accepted; the
        // next pass then applies color 0 everywhere and removes the button background.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Takes and resets the flags in one locked step, so a change that arrives while bindings
        // run sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works with one model, even if setViewModel runs
        // during it.
        com.meldalin.ui.loginflow.login.LoginViewModel viewModel = mViewModel;
        com.meldalin.sdk.ui.SignIn viewModelGetSignIn = null;
        java.lang.String viewModelGetSignInMobileTextFieldTextColor = null;
        java.lang.String viewModelGetSignInHeaderTextColor = null;
        java.lang.String viewModelGetSignInMobileLabelTextColor = null;
        java.lang.String viewModelGetSignInErrorLabelTextColor = null;
        java.lang.String viewModelGetSignInPasswordLabelTextColor = null;
        java.lang.String viewModelGetSignInTitleLabelTextColor = null;
        java.lang.String viewModelGetSignInSignUpTextColor = null;
        java.lang.String viewModelGetSignInBackButtonTintColor = null;
        java.lang.String viewModelGetSignInPasswordTextFieldTextColor = null;
        java.lang.String viewModelGetSignInScreenBackgroundColor = null;
        com.meldalin.sdk.ui.ButtonColor viewModelGetSignInSignInButton = null;
        java.lang.String viewModelGetSignInNeedAccountTextColor = null;
        java.lang.String viewModelGetSignInForgotPasswordTextColor = null;
        java.lang.String viewModelGetSignInCountryCodeTextFieldTextColor = null;
        java.lang.String viewModelGetSignInSeparatorColor = null;
        java.lang.String viewModelGetSignInSignInButtonFirstGradientColor = null;
        java.lang.String viewModelGetSignInSignInButtonTextColor = null;
        java.lang.String viewModelGetSignInSignInButtonSecondGradientColor = null;
        // Each color int starts at 0 and the drawable at null. With a null model they stay that
        // way, so every text gets color 0, which Android treats as fully transparent.
        int viewModelGetColorViewModelGetSignInMobileTextFieldTextColor = 0;
        int viewModelGetColorViewModelGetSignInHeaderTextColor = 0;
        int viewModelGetColorViewModelGetSignInMobileLabelTextColor = 0;
        int viewModelGetColorViewModelGetSignInErrorLabelTextColor = 0;
        int viewModelGetColorViewModelGetSignInPasswordLabelTextColor = 0;
        int viewModelGetColorViewModelGetSignInTitleLabelTextColor = 0;
        int viewModelGetColorViewModelGetSignInSignUpTextColor = 0;
        int viewModelGetColorViewModelGetSignInBackButtonTintColor = 0;
        int viewModelGetColorViewModelGetSignInPasswordTextFieldTextColor = 0;
        int viewModelGetColorViewModelGetSignInScreenBackgroundColor = 0;
        int viewModelGetColorViewModelGetSignInNeedAccountTextColor = 0;
        int viewModelGetColorViewModelGetSignInForgotPasswordTextColor = 0;
        int viewModelGetColorViewModelGetSignInCountryCodeTextFieldTextColor = 0;
        int viewModelGetColorViewModelGetSignInSeparatorColor = 0;
        int viewModelGetColorViewModelGetSignInSignInButtonFirstGradientColor = 0;
        int viewModelGetColorViewModelGetSignInSignInButtonTextColor = 0;
        int viewModelGetColorViewModelGetSignInSignInButtonSecondGradientColor = 0;
        android.graphics.drawable.Drawable viewModelGetBackgroundDrawable = null;

        // Bit 0x1 (model set) or bit 0x2 (invalidate all) requires recomputing every value,
        // because all of them derive from the one model.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getSignIn()
                    viewModelGetSignIn = viewModel.getSignIn();
                }

                if (viewModelGetSignIn != null) {
                    // read the color names of the sign-in screen
                    viewModelGetSignInMobileTextFieldTextColor = viewModelGetSignIn.getMobileTextFieldTextColor();
                    viewModelGetSignInHeaderTextColor = viewModelGetSignIn.getHeaderTextColor();
                    viewModelGetSignInMobileLabelTextColor = viewModelGetSignIn.getMobileLabelTextColor();
                    viewModelGetSignInErrorLabelTextColor = viewModelGetSignIn.getErrorLabelTextColor();
                    viewModelGetSignInPasswordLabelTextColor = viewModelGetSignIn.getPasswordLabelTextColor();
                    viewModelGetSignInTitleLabelTextColor = viewModelGetSignIn.getTitleLabelTextColor();
                    viewModelGetSignInSignUpTextColor = viewModelGetSignIn.getSignUpTextColor();
                    viewModelGetSignInBackButtonTintColor = viewModelGetSignIn.getBackButtonTintColor();
                    viewModelGetSignInPasswordTextFieldTextColor = viewModelGetSignIn.getPasswordTextFieldTextColor();
                    viewModelGetSignInScreenBackgroundColor = viewModelGetSignIn.getScreenBackgroundColor();
                    viewModelGetSignInSignInButton = viewModelGetSignIn.getSignInButton();
                    viewModelGetSignInNeedAccountTextColor = viewModelGetSignIn.getNeedAccountTextColor();
                    viewModelGetSignInForgotPasswordTextColor = viewModelGetSignIn.getForgotPasswordTextColor();
                    viewModelGetSignInCountryCodeTextFieldTextColor = viewModelGetSignIn.getCountryCodeTextFieldTextColor();
                    viewModelGetSignInSeparatorColor = viewModelGetSignIn.getSeparatorColor();
                }

                // Runs whenever a model exists, even if getSignIn returned null and every name is
                // still null; what getColor returns for a null name is up to the view model.
                if (viewModel != null) {
                    // resolve the color names to color values
                    viewModelGetColorViewModelGetSignInMobileTextFieldTextColor = viewModel.getColor(viewModelGetSignInMobileTextFieldTextColor);
                    viewModelGetColorViewModelGetSignInHeaderTextColor = viewModel.getColor(viewModelGetSignInHeaderTextColor);
                    viewModelGetColorViewModelGetSignInMobileLabelTextColor = viewModel.getColor(viewModelGetSignInMobileLabelTextColor);
                    viewModelGetColorViewModelGetSignInErrorLabelTextColor = viewModel.getColor(viewModelGetSignInErrorLabelTextColor);
                    viewModelGetColorViewModelGetSignInPasswordLabelTextColor = viewModel.getColor(viewModelGetSignInPasswordLabelTextColor);
                    viewModelGetColorViewModelGetSignInTitleLabelTextColor = viewModel.getColor(viewModelGetSignInTitleLabelTextColor);
                    viewModelGetColorViewModelGetSignInSignUpTextColor = viewModel.getColor(viewModelGetSignInSignUpTextColor);
                    viewModelGetColorViewModelGetSignInBackButtonTintColor = viewModel.getColor(viewModelGetSignInBackButtonTintColor);
                    viewModelGetColorViewModelGetSignInPasswordTextFieldTextColor = viewModel.getColor(viewModelGetSignInPasswordTextFieldTextColor);
                    viewModelGetColorViewModelGetSignInScreenBackgroundColor = viewModel.getColor(viewModelGetSignInScreenBackgroundColor);
                    viewModelGetColorViewModelGetSignInNeedAccountTextColor = viewModel.getColor(viewModelGetSignInNeedAccountTextColor);
                    viewModelGetColorViewModelGetSignInForgotPasswordTextColor = viewModel.getColor(viewModelGetSignInForgotPasswordTextColor);
                    viewModelGetColorViewModelGetSignInCountryCodeTextFieldTextColor = viewModel.getColor(viewModelGetSignInCountryCodeTextFieldTextColor);
                    viewModelGetColorViewModelGetSignInSeparatorColor = viewModel.getColor(viewModelGetSignInSeparatorColor);
                }

                // The button's colors sit in a nested ButtonColor, so they can only be read after
                // getSignInButton above.
                if (viewModelGetSignInSignInButton != null) {
                    // read the sign-in button colors
                    viewModelGetSignInSignInButtonFirstGradientColor = viewModelGetSignInSignInButton.getFirstGradientColor();
                    viewModelGetSignInSignInButtonTextColor = viewModelGetSignInSignInButton.getTextColor();
                    viewModelGetSignInSignInButtonSecondGradientColor = viewModelGetSignInSignInButton.getSecondGradientColor();
                }

                // Kept apart from the earlier getColor block because these names are only known
                // after the ButtonColor read above.
                if (viewModel != null) {
                    viewModelGetColorViewModelGetSignInSignInButtonFirstGradientColor = viewModel.getColor(viewModelGetSignInSignInButtonFirstGradientColor);
                    viewModelGetColorViewModelGetSignInSignInButtonTextColor = viewModel.getColor(viewModelGetSignInSignInButtonTextColor);
                    viewModelGetColorViewModelGetSignInSignInButtonSecondGradientColor = viewModel.getColor(viewModelGetSignInSignInButtonSecondGradientColor);
                }

                // Takes the two resolved gradient colors, so it must run after they are computed;
                // with no model the drawable stays null.
                if (viewModel != null) {
                    // gradient background of the sign-in button
                    viewModelGetBackgroundDrawable = viewModel.getBackgroundDrawable(viewModelGetColorViewModelGetSignInSignInButtonFirstGradientColor, viewModelGetColorViewModelGetSignInSignInButtonSecondGradientColor);
                }
        }

        // Uses the same mask as the computation, so values reach the views only in passes that
        // recomputed them; a pass with no dirty bits changes nothing.
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnForgotPassword.setTextColor(viewModelGetColorViewModelGetSignInForgotPasswordTextColor);
            // The adapter sets the drawable as the button background; a null drawable clears it.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnSignIn, viewModelGetBackgroundDrawable);
            this.btnSignIn.setTextColor(viewModelGetColorViewModelGetSignInSignInButtonTextColor);
            this.etCountryCode.setTextColor(viewModelGetColorViewModelGetSignInCountryCodeTextFieldTextColor);
            this.etMobileNo.setTextColor(viewModelGetColorViewModelGetSignInMobileTextFieldTextColor);
            this.etPassword.setTextColor(viewModelGetColorViewModelGetSignInPasswordTextFieldTextColor);
            // convertColorToDrawable wraps the resolved background color in a ColorDrawable before
            // it is set on the root.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelGetColorViewModelGetSignInScreenBackgroundColor));
            this.textView10.setTextColor(viewModelGetColorViewModelGetSignInTitleLabelTextColor);
            this.textView15.setTextColor(viewModelGetColorViewModelGetSignInNeedAccountTextColor);
            this.textView16.setTextColor(viewModelGetColorViewModelGetSignInSignUpTextColor);
            this.textView3.setTextColor(viewModelGetColorViewModelGetSignInHeaderTextColor);
            this.textView5.setTextColor(viewModelGetColorViewModelGetSignInMobileLabelTextColor);
            this.textView6.setTextColor(viewModelGetColorViewModelGetSignInPasswordLabelTextColor);
            this.txtMobileNumberError.setTextColor(viewModelGetColorViewModelGetSignInErrorLabelTextColor);
                // setBackgroundTintList and setImageTintList exist only from API 21, so on older
                // devices the separator and back-button tints are left unchanged while the text
                // colors above still apply.
                if(getBuildSdkInt() >= 21) {

                    // The one separator color tints all three input fields, each wrapped in a
                    // single-color ColorStateList.
                    this.etCountryCode.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelGetColorViewModelGetSignInSeparatorColor));
                    this.etMobileNo.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelGetColorViewModelGetSignInSeparatorColor));
                    this.etPassword.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelGetColorViewModelGetSignInSeparatorColor));
                    this.imageView2.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelGetColorViewModelGetSignInBackButtonTintColor));
                }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
