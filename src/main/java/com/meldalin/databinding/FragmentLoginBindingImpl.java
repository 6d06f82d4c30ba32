/*
 * Binds the login screen's views to a LoginViewModel, colouring its labels, input fields, sign-in
 * button and screen background from the view model's SignIn theme. The public constructor has the
 * data binding library collect the inflated views into a 16-slot array, passes them to the
 * superclass fields and schedules a first bind. setViewModel and invalidateAll only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object's lock and, if either bit was set, recomputes every colour and applies them all in one
 * pass.
 */
package com.meldalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meldalin.R;

/**
 * Concrete form of FragmentLoginBinding: it keeps one view of its own, the root layout, while the
 * other views live in inherited fields.
 */
public class FragmentLoginBindingImpl extends FragmentLoginBinding  {

    /**
     * No included layouts are bound here, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with no binding expression are found by resource id rather than by tag; this table
        // puts the views with ids tILPassword and btnSignUp into slots 14 and 15, which the
        // constructor casts to TextInputLayout and LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tILPassword, 14);
        sViewsWithIds.put(R.id.btnSignUp, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an array of 16 entries, indices 0 to
        // 15, filled from view tags and from sViewsWithIds; the private constructor then reads
        // each view out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields; since none are tracked, onFieldChange
        // has nothing to do. Each slot is cast to the type its superclass field expects, so a view
        // of another type at that slot makes the cast throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.Button) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.EditText) bindings[5]
            , null
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageButton) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // The tags only mark views for mapBindings while it collects them, so each bound view's
        // tag is reset to null afterwards.
        this.btnForgotPassword.setTag(null);
        this.btnSignIn.setTag(null);
        this.etCountryCode.setTag(null);
        this.etMobileNo.setTag(null);
        this.etPassword.setTag(null);
        this.imageView2.setTag(null);
        // The root ConstraintLayout is the only view held in this class, because executeBindings
        // sets its background.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView10.setTag(null);
        this.textView15.setTag(null);
        this.textView16.setTag(null);
        this.textView3.setTag(null);
        this.textView5.setTag(null);
        this.textView6.setTag(null);
        this.txtMobileNumberError.setTag(null);
        // Stores this binding on the root view so the library can later find the binding from that
        // view.
        setRootTag(root);
        // Marks everything dirty and requests a rebind, so the first executeBindings pass runs
        // even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 is the invalidate-all bit, and since
                // executeBindings tests the mask 0x3, this bit alone forces the full recompute
                // that a pending 0x1 bit would have caused.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending work, whether it came from setViewModel, invalidateAll or
        // the all-ones starting value.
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
        // The field is written before the flag is set, so a bind triggered by that flag reads the
        // new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 records that the viewModel variable changed.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property id 1, the same id setVariable accepts; requestRebind then
        // schedules executeBindings rather than running it now.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since this binding observes no fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a setViewModel call during this
        // pass sets fresh bits and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Colours default to 0 and the drawable to null; with a null view model these defaults
        // reach the views, so text colour 0 is fully transparent ARGB and the sign-in button's
        // background is cleared.
        int viewModelGetColorBackButtonTintColor = 0;
        int viewModelGetColorTitleLabelTextColor = 0;
        int viewModelGetColorScreenBackgroundColor = 0;
        com.meldalin.sdk.ui.ButtonColor viewModelSignInSignInButton = null;
        java.lang.String viewModelSignInTitleLabelTextColor = null;
        android.graphics.drawable.Drawable viewModelGetBackgroundDrawable = null;
        int viewModelGetColorSignInButtonTextColor = 0;
        java.lang.String viewModelSignInPasswordTextFieldTextColor = null;
        java.lang.String viewModelSignInSeparatorColor = null;
        int viewModelGetColorForgotPasswordTextColor = 0;
        int viewModelGetColorMobileTextFieldTextColor = 0;
        int viewModelGetColorCountryCodeTextFieldTextColor = 0;
        int viewModelGetColorNeedAccountTextColor = 0;
        java.lang.String viewModelSignInCountryCodeTextFieldTextColor = null;
        java.lang.String viewModelSignInErrorLabelTextColor = null;
        int viewModelGetColorPasswordTextFieldTextColor = 0;
        java.lang.String viewModelSignInSignInButtonFirstGradientColor = null;
        java.lang.String viewModelSignInSignInButtonSecondGradientColor = null;
        int viewModelGetColorSignInButtonFirstGradientColor = 0;
        int viewModelGetColorSeparatorColor = 0;
        int viewModelGetColorSignInButtonSecondGradientColor = 0;
        com.meldalin.sdk.ui.SignIn viewModelSignIn = null;
        java.lang.String viewModelSignInNeedAccountTextColor = null;
        int viewModelGetColorMobileLabelTextColor = 0;
        java.lang.String viewModelSignInSignUpTextColor = null;
        int viewModelGetColorSignUpTextColor = 0;
        int viewModelGetColorHeaderTextColor = 0;
        java.lang.String viewModelSignInPasswordLabelTextColor = null;
        int viewModelGetColorMobileLabelErrorTextColor = 0;
        int viewModelGetColorPasswordLabelTextColor = 0;
        // Read once into a local so the whole pass works on one view model even if setViewModel
        // runs meanwhile.
        com.meldalin.ui.loginflow.login.LoginViewModel viewModel = mViewModel;
        java.lang.String viewModelSignInForgotPasswordTextColor = null;
        java.lang.String viewModelSignInMobileLabelTextColor = null;
        java.lang.String viewModelSignInHeaderTextColor = null;
        java.lang.String viewModelSignInMobileTextFieldTextColor = null;
        java.lang.String viewModelSignInBackButtonTintColor = null;
        java.lang.String viewModelSignInScreenBackgroundColor = null;
        java.lang.String viewModelSignInButtonTextColor = null;

        // Both bits lead to the same full recompute, so a new view model and an invalidate-all are
        // handled alike.
        if ((dirtyFlags & 0x3L) != 0) {


                // The reads follow their dependencies: view model to its SignIn theme, theme to
                // colour strings, strings to ints through getColor, then the button's two gradient
                // ints to a drawable.
                if (viewModel != null) {
                    // read viewModel.signIn
                    viewModelSignIn = viewModel.getSignIn();
                }


                // With a null SignIn every colour string stays null, yet getColor below is still
                // called with those nulls whenever the view model exists, so its handling of null
                // decides the colours.
                if (viewModelSignIn != null) {
                    // read viewModel.signIn.mobileTextFieldTextColor
                    viewModelSignInMobileTextFieldTextColor = viewModelSignIn.getMobileTextFieldTextColor();
                    // read viewModel.signIn.headerTextColor
                    viewModelSignInHeaderTextColor = viewModelSignIn.getHeaderTextColor();
                    // read viewModel.signIn.mobileLabelTextColor
                    viewModelSignInMobileLabelTextColor = viewModelSignIn.getMobileLabelTextColor();
                    // read viewModel.signIn.errorLabelTextColor
                    viewModelSignInErrorLabelTextColor = viewModelSignIn.getErrorLabelTextColor();
                    // read viewModel.signIn.passwordLabelTextColor
                    viewModelSignInPasswordLabelTextColor = viewModelSignIn.getPasswordLabelTextColor();
                    // read viewModel.signIn.titleLabelTextColor
                    viewModelSignInTitleLabelTextColor = viewModelSignIn.getTitleLabelTextColor();
                    // read viewModel.signIn.signUpTextColor
                    viewModelSignInSignUpTextColor = viewModelSignIn.getSignUpTextColor();
                    // read viewModel.signIn.backButtonTintColor
                    viewModelSignInBackButtonTintColor = viewModelSignIn.getBackButtonTintColor();
                    // read viewModel.signIn.passwordTextFieldTextColor
                    viewModelSignInPasswordTextFieldTextColor = viewModelSignIn.getPasswordTextFieldTextColor();
                    // read viewModel.signIn.screenBackgroundColor
                    viewModelSignInScreenBackgroundColor = viewModelSignIn.getScreenBackgroundColor();
                    // read viewModel.signIn.signInButton
                    viewModelSignInSignInButton = viewModelSignIn.getSignInButton();
                    // read viewModel.signIn.needAccountTextColor
                    viewModelSignInNeedAccountTextColor = viewModelSignIn.getNeedAccountTextColor();
                    // read viewModel.signIn.forgotPasswordTextColor
                    viewModelSignInForgotPasswordTextColor = viewModelSignIn.getForgotPasswordTextColor();
                    // read viewModel.signIn.countryCodeTextFieldTextColor
                    viewModelSignInCountryCodeTextFieldTextColor = viewModelSignIn.getCountryCodeTextFieldTextColor();
                    // read viewModel.signIn.separatorColor
                    viewModelSignInSeparatorColor = viewModelSignIn.getSeparatorColor();
                }


                if (viewModel != null) {
                    // read viewModel.getColor(viewModelSignInMobileTextFieldTextColor)
                    viewModelGetColorMobileTextFieldTextColor = viewModel.getColor(viewModelSignInMobileTextFieldTextColor);
                    // read viewModel.getColor(viewModelSignInHeaderTextColor)
                    viewModelGetColorHeaderTextColor = viewModel.getColor(viewModelSignInHeaderTextColor);
                    // read viewModel.getColor(viewModelSignInMobileLabelTextColor)
                    viewModelGetColorMobileLabelTextColor = viewModel.getColor(viewModelSignInMobileLabelTextColor);
                    // read viewModel.getColor(viewModelSignInErrorLabelTextColor)
                    viewModelGetColorMobileLabelErrorTextColor = viewModel.getColor(viewModelSignInErrorLabelTextColor);
                    // read viewModel.getColor(viewModelSignInPasswordLabelTextColor)
                    viewModelGetColorPasswordLabelTextColor = viewModel.getColor(viewModelSignInPasswordLabelTextColor);
                    // read viewModel.getColor(viewModelSignInTitleLabelTextColor)
                    viewModelGetColorTitleLabelTextColor = viewModel.getColor(viewModelSignInTitleLabelTextColor);
                    // read viewModel.getColor(viewModelSignInSignUpTextColor)
                    viewModelGetColorSignUpTextColor = viewModel.getColor(viewModelSignInSignUpTextColor);
                    // read viewModel.getColor(viewModelSignInBackButtonTintColor)
                    viewModelGetColorBackButtonTintColor = viewModel.getColor(viewModelSignInBackButtonTintColor);
                    // read viewModel.getColor(viewModelSignInPasswordTextFieldTextColor)
                    viewModelGetColorPasswordTextFieldTextColor = viewModel.getColor(viewModelSignInPasswordTextFieldTextColor);
                    // read viewModel.getColor(viewModelSignInScreenBackgroundColor)
                    viewModelGetColorScreenBackgroundColor = viewModel.getColor(viewModelSignInScreenBackgroundColor);
                    // read viewModel.getColor(viewModelSignInNeedAccountTextColor)
                    viewModelGetColorNeedAccountTextColor = viewModel.getColor(viewModelSignInNeedAccountTextColor);
                    // read viewModel.getColor(viewModelSignInForgotPasswordTextColor)
                    viewModelGetColorForgotPasswordTextColor = viewModel.getColor(viewModelSignInForgotPasswordTextColor);
                    // read viewModel.getColor(viewModelSignInCountryCodeTextFieldTextColor)
                    viewModelGetColorCountryCodeTextFieldTextColor = viewModel.getColor(viewModelSignInCountryCodeTextFieldTextColor);
                    // read viewModel.getColor(viewModelSignInSeparatorColor)
                    viewModelGetColorSeparatorColor = viewModel.getColor(viewModelSignInSeparatorColor);
                }


                // A missing sign-in button theme leaves its three colour strings null, and they
                // reach getColor the same way.
                if (viewModelSignInSignInButton != null) {
                    // read viewModel.signIn.signInButton.FirstGradientColor
                    viewModelSignInSignInButtonFirstGradientColor = viewModelSignInSignInButton.getFirstGradientColor();
                    // read viewModel.signIn.signInButton.textColor
                    viewModelSignInButtonTextColor = viewModelSignInSignInButton.getTextColor();
                    // read viewModel.signIn.signInButton.SecondGradientColor
                    viewModelSignInSignInButtonSecondGradientColor = viewModelSignInSignInButton.getSecondGradientColor();
                }


                // The button colours are converted in a separate step because their strings come
                // from the nested signInButton object read just above.
                if (viewModel != null) {
                    // read viewModel.getColor(viewModelSignInSignInButtonFirstGradientColor)
                    viewModelGetColorSignInButtonFirstGradientColor = viewModel.getColor(viewModelSignInSignInButtonFirstGradientColor);
                    // read viewModel.getColor(viewModelSignInButtonTextColor)
                    viewModelGetColorSignInButtonTextColor = viewModel.getColor(viewModelSignInButtonTextColor);
                    // read viewModel.getColor(viewModelSignInSignInButtonSecondGradientColor)
                    viewModelGetColorSignInButtonSecondGradientColor = viewModel.getColor(viewModelSignInSignInButtonSecondGradientColor);
                }


                // Needs both gradient ints, so it must follow the getColor step above; the
                // resulting drawable becomes btnSignIn's background.
                if (viewModel != null) {
                    // read viewModel.getBackgroundDrawable(first gradient color, second gradient color)
                    viewModelGetBackgroundDrawable = viewModel.getBackgroundDrawable(viewModelGetColorSignInButtonFirstGradientColor, viewModelGetColorSignInButtonSecondGradientColor);
                }
        }
        // Applied under the same mask, so each pass sets every view, not only those whose source
        // changed.
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnForgotPassword.setTextColor(viewModelGetColorForgotPasswordTextColor);
            // Setting a null drawable here clears the button's background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnSignIn, viewModelGetBackgroundDrawable);
            this.btnSignIn.setTextColor(viewModelGetColorSignInButtonTextColor);
            this.etCountryCode.setTextColor(viewModelGetColorCountryCodeTextFieldTextColor);
            this.etMobileNo.setTextColor(viewModelGetColorMobileTextFieldTextColor);
            this.etPassword.setTextColor(viewModelGetColorPasswordTextFieldTextColor);
            // The screen colour int is wrapped in a ColorDrawable, so a colour of 0 gives a
            // transparent background rather than no background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelGetColorScreenBackgroundColor));
            this.textView10.setTextColor(viewModelGetColorTitleLabelTextColor);
            this.textView15.setTextColor(viewModelGetColorNeedAccountTextColor);
            this.textView16.setTextColor(viewModelGetColorSignUpTextColor);
            this.textView3.setTextColor(viewModelGetColorHeaderTextColor);
            this.textView5.setTextColor(viewModelGetColorMobileLabelTextColor);
            this.textView6.setTextColor(viewModelGetColorPasswordLabelTextColor);
            this.txtMobileNumberError.setTextColor(viewModelGetColorMobileLabelErrorTextColor);
            // Background and image tint lists exist only from API level 21, so on older devices
            // the separator and back button tints are skipped while every other colour still
            // applies.
            if (getBuildSdkInt() >= 21) {
                    // One separator colour tints the backgrounds of all three input fields.
                    this.etCountryCode.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelGetColorSeparatorColor));
                    this.etMobileNo.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelGetColorSeparatorColor));
                    this.etPassword.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelGetColorSeparatorColor));
                    // imageView2 takes the back button tint colour.
                    this.imageView2.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelGetColorBackButtonTintColor));
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
