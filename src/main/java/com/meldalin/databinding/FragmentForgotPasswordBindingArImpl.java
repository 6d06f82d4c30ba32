/*
 * Colours the forgot-password screen from a ForgotPasswordViewModel. It turns the model's colour
 * strings into colour ints and applies them as text colours, tints and a background. The
 * constructor finds twelve views through mapBindings, passes ten of them to the parent binding,
 * keeps the two container layouts itself and schedules a first full bind. setViewModel and
 * invalidateAll only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object lock, re-reads every colour through
 * viewModel.getForgotPassword() and viewModel.getColor, then writes all the views in one pass.
 * Nothing inside the model is observed, so colours refresh only when a model is set or everything
 * is invalidated.
 */
package com.meldalin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meldalin.R;

public class FragmentForgotPasswordBindingArImpl extends FragmentForgotPasswordBinding  {

    /**
     * Null because the layout has no included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that are found by resource id instead of by binding tag to their slot in the
     * bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // etCountryCodeLayout has no binding tag, so it is registered here to land in slot 11.
        // That is why the bindings array holds twelve entries and slot 11 can be handed to the
        // parent constructor.
        sViewsWithIds.put(R.id.etCountryCodeLayout, 11);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Inner container from slot 1; executeBindings paints its background with the screen
     * background colour, while the outer root from slot 0 only has its tag cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * Public entry point: mapBindings walks root and returns an array of 12 views indexed by
     * binding slot, with slot 0 being the root itself.
     */
    public FragmentForgotPasswordBindingArImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 0 and 1 are the containers kept here; slots 2 through 11 go to the parent in its
     * constructor's parameter order, not in slot order. Passing 0 local fields tells the base
     * class that no observables are tracked, which matches onFieldChange below.
     */
    private FragmentForgotPasswordBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        // The views have already been located, so their binding tags are cleared and no marker
        // stays on them.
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
        // Stores this binding on the root view so DataBindingUtil.getBinding can find it from the
        // view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings runs even before any view model is
        // set; with a null model every colour int written is 0.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, which also overwrites the initial all-ones value. 0x2 alone already
     * passes the 0x3 test in executeBindings, so a pending 0x1 bit would add nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from a setViewModel or invalidateAll call until the next executeBindings clears the
     * bits.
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
     * Only id 1 is known here. Any other id returns false so generic callers can tell this layout
     * does not use it. A value of the wrong type for id 1 fails the cast with ClassCastException.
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
     * Sets bit 0x1, notifies observers of property 1 and schedules a rebind; the views change only
     * when executeBindings runs later, not during this call. A null model is accepted and gives
     * all colours 0 on the next pass.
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
     * Always false because no observable fields are registered, so edits inside the view model are
     * not seen until setViewModel or invalidateAll is called again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setViewModel that races with this pass sets a
        // fresh bit and triggers another pass instead of being lost.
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
        // Read once into a local so the whole pass uses one model even if mViewModel is replaced
        // meanwhile.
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

        // The mask 0x3 covers both flags, so dirty values 0x1, 0x2 or 0x3 each cause one full
        // re-read of every colour. With flags 0 nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves forgotPassword null and every colour int at its initial 0.
                if (viewModel != null) {
                    // read viewModel.forgotPassword
                    viewModelForgotPassword = viewModel.getForgotPassword();
                }


                // If the model exists but forgotPassword is null, the colour strings stay null and
                // are still passed to getColor below.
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


                // Each colour string becomes a packed colour int through the model's getColor. An
                // int left at 0 because the model is null is fully transparent in Android's ARGB
                // encoding.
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
        // Same mask as the read block, so views are written only in a pass that has just re-read
        // the values.
        if ((dirtyFlags & 0x3L) != 0) {

            // setBackgroundTintList and setImageTintList exist from API 21. Below that the four
            // tints are skipped, while the text colours and the background still apply.
            if (getBuildSdkInt() >= 21) {
                // The separator colour tints the backgrounds of both the country-code and the
                // mobile-number fields.
                this.etCountryCode.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelForgotPasswordSeparatorColorViewModelGetColor));
                this.etMobileNo.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelForgotPasswordSeparatorColorViewModelGetColor));
                this.imageView2.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelForgotPasswordBackButtonTintColorViewModelGetColor));
                this.imageView3.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelForgotPasswordNextButtonTintColorViewModelGetColor));
            }
            this.etCountryCode.setTextColor(viewModelForgotPasswordCountryCodeTextFieldTextColorViewModelGetColor);
            this.etMobileNo.setTextColor(viewModelForgotPasswordMobileNumberTextFieldTextColorViewModelGetColor);
            // convertColorToDrawable wraps the colour int in a ColorDrawable, which becomes the
            // inner layout's background.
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
