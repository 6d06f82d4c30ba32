/*
 * Binds the register-number screen's views to a RegisterNumberViewModel, on a layout variant whose
 * root is a CoordinatorLayout. Setting the view model marks dirty bit 0x1 and asks for a rebind.
 * executeBindings then reads twelve colour strings from the view model's MobileSignUp, converts
 * each with getColor, and applies them to text colours, tints and the root background. Three click
 * listeners send the back button, the have-account text and the next button to the view model.
 * mDirtyFlags is shared between the setters and executeBindings and is guarded by the instance
 * lock.
 */
package com.meldalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldalin.R;

/**
 * Implements the Listener interface so the three click listeners built in the constructor call
 * back into _internalCallbackOnClick.
 */
public class FragmentRegisterNumberBindingArImpl extends FragmentRegisterNumberBinding implements com.meldalin.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only etCountryCodeLayout is found by id, at slot 11; it receives no colours or
        // listeners.
        sViewsWithIds.put(R.id.etCountryCodeLayout, 11);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Built with id 3 and attached to the next button, imageView3.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback87;
    /**
     * Built with id 2 and attached to textView6, whose click leads to the login action.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback86;
    /**
     * Built with id 1 and attached to the back button, imageView2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback85;

    public FragmentRegisterNumberBindingArImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 12 slots, indexes 0 to 11, and slot 11 is the only view found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterNumberBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5 and 7 are the edit texts, 11 the country code layout, 1 and 10 the buttons, 2,
        // 3, 4, 6 and 8 the labels, and 9 the error text.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Tags are cleared on every view located through binding tags; etCountryCodeLayout was
        // found by id and is skipped.
        this.etCountryCode.setTag(null);
        this.etMobileNo.setTag(null);
        this.imageView2.setTag(null);
        this.imageView3.setTag(null);
        // The root CoordinatorLayout has no public field and is kept only so executeBindings can
        // set its background.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView10.setTag(null);
        this.textView3.setTag(null);
        this.textView4.setTag(null);
        this.textView5.setTag(null);
        this.textView6.setTag(null);
        this.txtMobileNumberError.setTag(null);
        setRootTag(root);
        // listeners
        mCallback87 = new com.meldalin.generated.callback.OnClickListener(this, 3);
        mCallback86 = new com.meldalin.generated.callback.OnClickListener(this, 2);
        mCallback85 = new com.meldalin.generated.callback.OnClickListener(this, 1);
        // Called after all final fields are assigned; it overwrites the all-ones initial value of
        // mDirtyFlags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone is enough because it passes both the colour check (mask 0x3) and the
                // listener check (mask 0x2).
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is handled; for any other id this returns false and leaves state unchanged. A
        // value of the wrong type throws a ClassCastException.
        if (1 == variableId) {
            setViewModel((com.meldalin.ui.register.number.RegisterNumberViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.meldalin.ui.register.number.RegisterNumberViewModel ViewModel) {
        // The field is set first so the pass scheduled below reads the new value; a null view
        // model leads to colour 0 on every view.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs observers of property 1, and requestRebind schedules
        // executeBindings for later instead of running it now.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, since the local field count is 0, so no field change ever marks
        // this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together under the lock keeps a setViewModel call that
        // arrives mid-pass from being lost; it sets a new bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All colour ints start at 0 and all strings at null, and these defaults are applied
        // unchanged when the view model is null.
        int viewModelMobileSignUpErrorLabelTextColorAndroidColor = 0;
        int viewModelMobileSignUpSeparatorColorAndroidColor = 0;
        java.lang.String viewModelMobileSignUpSubHeaderTextColor = null;
        // Despite its name, this holds the MobileSignUp object returned by getMobileSignUp, not a
        // colour.
        com.meldalin.sdk.ui.MobileSignUp viewModelMobileSignUpAndroidColor = null;
        int viewModelMobileSignUpBackButtonTintColorAndroidColor = 0;
        int viewModelMobileSignUpHeaderTextColorAndroidColor = 0;
        java.lang.String viewModelMobileSignUpErrorLabelTextColor = null;
        java.lang.String viewModelMobileSignUpTitleLabelTextColor = null;
        java.lang.String viewModelMobileSignUpNextButtonTintColor = null;
        java.lang.String viewModelMobileSignUpHaveAccountTextColor = null;
        int viewModelMobileSignUpSubHeaderTextColorAndroidColor = 0;
        java.lang.String viewModelMobileSignUpBackButtonTintColor = null;
        com.meldalin.ui.register.number.RegisterNumberViewModel viewModel = mViewModel;
        java.lang.String viewModelMobileSignUpScreenBackgroundColor = null;
        int viewModelMobileSignUpHaveAccountTextColorAndroidColor = 0;
        int viewModelMobileSignUpCountryCodeTextFieldTextColorAndroidColor = 0;
        java.lang.String viewModelMobileSignUpMobileLabelTextColor = null;
        java.lang.String viewModelMobileSignUpMobileTextFieldTextColor = null;
        int viewModelMobileSignUpNextButtonTintColorAndroidColor = 0;
        int viewModelMobileSignUpScreenBackgroundColorAndroidColor = 0;
        java.lang.String viewModelMobileSignUpCountryCodeTextFieldTextColor = null;
        int viewModelMobileSignUpMobileTextFieldTextColorAndroidColor = 0;
        int viewModelMobileSignUpMobileLabelTextColorAndroidColor = 0;
        java.lang.String viewModelMobileSignUpHeaderTextColor = null;
        java.lang.String viewModelMobileSignUpSeparatorColor = null;
        int viewModelMobileSignUpTitleLabelTextColorAndroidColor = 0;

        // Either bit, new view model (0x1) or full invalidation (0x2), refetches all twelve
        // colours.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.mobileSignUp
                    viewModelMobileSignUpAndroidColor = viewModel.getMobileSignUp();
                }

                // If getMobileSignUp returns null, all twelve strings stay null.
                if (viewModelMobileSignUpAndroidColor != null) {
                    // read viewModel.mobileSignUp.errorLabelTextColor
                    viewModelMobileSignUpErrorLabelTextColor = viewModelMobileSignUpAndroidColor.getErrorLabelTextColor();
                    // read viewModel.mobileSignUp.separatorColor
                    viewModelMobileSignUpSeparatorColor = viewModelMobileSignUpAndroidColor.getSeparatorColor();
                    // read viewModel.mobileSignUp.countryCodeTextFieldTextColor
                    viewModelMobileSignUpCountryCodeTextFieldTextColor = viewModelMobileSignUpAndroidColor.getCountryCodeTextFieldTextColor();
                    // read viewModel.mobileSignUp.nextButtonTintColor
                    viewModelMobileSignUpNextButtonTintColor = viewModelMobileSignUpAndroidColor.getNextButtonTintColor();
                    // read viewModel.mobileSignUp.titleLabelTextColor
                    viewModelMobileSignUpTitleLabelTextColor = viewModelMobileSignUpAndroidColor.getTitleLabelTextColor();
                    // read viewModel.mobileSignUp.headerTextColor
                    viewModelMobileSignUpHeaderTextColor = viewModelMobileSignUpAndroidColor.getHeaderTextColor();
                    // read viewModel.mobileSignUp.haveAccountTextColor
                    viewModelMobileSignUpHaveAccountTextColor = viewModelMobileSignUpAndroidColor.getHaveAccountTextColor();
                    // read viewModel.mobileSignUp.mobileTextFieldTextColor
                    viewModelMobileSignUpMobileTextFieldTextColor = viewModelMobileSignUpAndroidColor.getMobileTextFieldTextColor();
                    // read viewModel.mobileSignUp.screenBackgroundColor
                    viewModelMobileSignUpScreenBackgroundColor = viewModelMobileSignUpAndroidColor.getScreenBackgroundColor();
                    // read viewModel.mobileSignUp.mobileLabelTextColor
                    viewModelMobileSignUpMobileLabelTextColor = viewModelMobileSignUpAndroidColor.getMobileLabelTextColor();
                    // read viewModel.mobileSignUp.backButtonTintColor
                    viewModelMobileSignUpBackButtonTintColor = viewModelMobileSignUpAndroidColor.getBackButtonTintColor();
                    // read viewModel.mobileSignUp.subHeaderTextColor
                    viewModelMobileSignUpSubHeaderTextColor = viewModelMobileSignUpAndroidColor.getSubHeaderTextColor();
                }

            // getColor runs whenever the view model exists, even with null strings from a missing
            // MobileSignUp, so those colours depend on how getColor handles null.
            if (viewModel != null) {
                // read viewModel.getColor(viewModel.mobileSignUp.errorLabelTextColor)
                viewModelMobileSignUpErrorLabelTextColorAndroidColor = viewModel.getColor(viewModelMobileSignUpErrorLabelTextColor);
                // read viewModel.getColor(viewModel.mobileSignUp.separatorColor)
                viewModelMobileSignUpSeparatorColorAndroidColor = viewModel.getColor(viewModelMobileSignUpSeparatorColor);
                // read viewModel.getColor(viewModel.mobileSignUp.countryCodeTextFieldTextColor)
                viewModelMobileSignUpCountryCodeTextFieldTextColorAndroidColor = viewModel.getColor(viewModelMobileSignUpCountryCodeTextFieldTextColor);
                // read viewModel.getColor(viewModel.mobileSignUp.nextButtonTintColor)
                viewModelMobileSignUpNextButtonTintColorAndroidColor = viewModel.getColor(viewModelMobileSignUpNextButtonTintColor);
                // read viewModel.getColor(viewModel.mobileSignUp.titleLabelTextColor)
                viewModelMobileSignUpTitleLabelTextColorAndroidColor = viewModel.getColor(viewModelMobileSignUpTitleLabelTextColor);
                // read viewModel.getColor(viewModel.mobileSignUp.headerTextColor)
                viewModelMobileSignUpHeaderTextColorAndroidColor = viewModel.getColor(viewModelMobileSignUpHeaderTextColor);
                // read viewModel.getColor(viewModel.mobileSignUp.haveAccountTextColor)
                viewModelMobileSignUpHaveAccountTextColorAndroidColor = viewModel.getColor(viewModelMobileSignUpHaveAccountTextColor);
                // read viewModel.getColor(viewModel.mobileSignUp.mobileTextFieldTextColor)
                viewModelMobileSignUpMobileTextFieldTextColorAndroidColor = viewModel.getColor(viewModelMobileSignUpMobileTextFieldTextColor);
                // read viewModel.getColor(viewModel.mobileSignUp.screenBackgroundColor)
                viewModelMobileSignUpScreenBackgroundColorAndroidColor = viewModel.getColor(viewModelMobileSignUpScreenBackgroundColor);
                // read viewModel.getColor(viewModel.mobileSignUp.mobileLabelTextColor)
                viewModelMobileSignUpMobileLabelTextColorAndroidColor = viewModel.getColor(viewModelMobileSignUpMobileLabelTextColor);
                // read viewModel.getColor(viewModel.mobileSignUp.backButtonTintColor)
                viewModelMobileSignUpBackButtonTintColorAndroidColor = viewModel.getColor(viewModelMobileSignUpBackButtonTintColor);
                // read viewModel.getColor(viewModel.mobileSignUp.subHeaderTextColor)
                viewModelMobileSignUpSubHeaderTextColorAndroidColor = viewModel.getColor(viewModelMobileSignUpSubHeaderTextColor);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 21
            if (getBuildSdkInt() >= 21) {
                // Both edit texts share the separator colour as their background tint.
                this.etCountryCode.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelMobileSignUpSeparatorColorAndroidColor));
                this.etMobileNo.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelMobileSignUpSeparatorColorAndroidColor));
                this.imageView2.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelMobileSignUpBackButtonTintColorAndroidColor));
                this.imageView3.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelMobileSignUpNextButtonTintColorAndroidColor));
            }
            this.etCountryCode.setTextColor(viewModelMobileSignUpCountryCodeTextFieldTextColorAndroidColor);
            this.etMobileNo.setTextColor(viewModelMobileSignUpMobileTextFieldTextColorAndroidColor);
            // The screen background colour is wrapped in a drawable and set on the root
            // CoordinatorLayout.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelMobileSignUpScreenBackgroundColorAndroidColor));
            this.textView10.setTextColor(viewModelMobileSignUpTitleLabelTextColorAndroidColor);
            this.textView3.setTextColor(viewModelMobileSignUpHeaderTextColorAndroidColor);
            this.textView4.setTextColor(viewModelMobileSignUpSubHeaderTextColorAndroidColor);
            this.textView5.setTextColor(viewModelMobileSignUpMobileLabelTextColorAndroidColor);
            // textView6 is both coloured here and made clickable below.
            this.textView6.setTextColor(viewModelMobileSignUpHaveAccountTextColorAndroidColor);
            this.txtMobileNumberError.setTextColor(viewModelMobileSignUpErrorLabelTextColorAndroidColor);
        }
        // Listeners are set only on a full invalidation; a view model change alone does not
        // reattach them, and they read mViewModel when clicked.
        if ((dirtyFlags & 0x2L) != 0) {
            this.imageView2.setOnClickListener(mCallback85);
            this.imageView3.setOnClickListener(mCallback87);
            this.textView6.setOnClickListener(mCallback86);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id the listener was built with: 1 for back, 2 for the have-account text,
        // 3 for next; any other id is ignored.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.meldalin.ui.register.number.RegisterNumberViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // The single read of mViewModel means the null check and the call act on the same
                // object; with no view model the click is dropped.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onBackButtonClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.meldalin.ui.register.number.RegisterNumberViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // Same guard as case 1, forwarding the click on textView6.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onGotoLoginButtonClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.meldalin.ui.register.number.RegisterNumberViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // Same guard again, forwarding the next button click.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onNextButtonClick();
                }
                break;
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
