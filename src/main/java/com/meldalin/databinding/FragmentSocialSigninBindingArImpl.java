/*
 * Links the social sign-in screen's views to a SocialSignInViewModel and paints them with colors
 * that the view model supplies. The public constructor has mapBindings collect sixteen view slots
 * from the inflated tree. The private constructor passes most of those slots to the superclass and
 * keeps three, then calls invalidateAll to schedule a first pass. setViewModel and invalidateAll
 * set bits in mDirtyFlags under the object lock and request a rebind. executeBindings later takes
 * and clears those bits, reads color strings from socialSignIn, turns them into ints through
 * viewModel.getColor, and writes text colors, tints and backgrounds onto the views.
 */
package com.meldalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSocialSigninBindingArImpl extends FragmentSocialSigninBinding {

    /**
     * No included layouts exist here, so null is passed to mapBindings for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 11 to 15 of the bindings array; these views have ids but no bound
     * expression, so mapBindings locates them by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.meldalin.R.id.sign_in_button, 11);
        sViewsWithIds.put(com.meldalin.R.id.btnSignIn, 12);
        sViewsWithIds.put(com.meldalin.R.id.login_button, 13);
        sViewsWithIds.put(com.meldalin.R.id.tILEmail, 14);
        sViewsWithIds.put(com.meldalin.R.id.termsConditionLayout, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slots 0, 4 and 8 are kept as private fields instead of going to the superclass; only
     * executeBindings uses them, for the screen background and two text colors.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final com.meldalin.view.MultiClickTextView mboundView8;

    /**
     * mapBindings walks root and fills an Object array of 16 entries, one per slot 0 to 15; the
     * count must cover the highest index read below, 15, or the array access would throw
     * ArrayIndexOutOfBoundsException.
     */
    public FragmentSocialSigninBindingArImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast assumes the view at that slot has the stated type; a mismatch throws
     * ClassCastException while the binding is being built.
     */
    private FragmentSocialSigninBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields, which matches onFieldChange never reporting a
        // change.
        super(bindingComponent, root, 0
            , (com.google.android.gms.common.SignInButton) bindings[12]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.Button) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.meldalin.view.MultiClickTextView) bindings[10]
            );
        // Each bound view's tag is cleared once the view has been found, so the tag is left free.
        this.cbEmailSubscription.setTag(null);
        this.emailSignInButton.setTag(null);
        this.etEmail.setTag(null);
        this.headerConstraintLayout.setTag(null);
        this.imageView2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (com.meldalin.view.MultiClickTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.textView10.setTag(null);
        this.textView5.setTag(null);
        this.txtTermsCondition.setTag(null);
        // Records this binding on root so it can later be looked up from the view, before any
        // rebind is requested.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x2 and schedules the first
        // executeBindings, which reads whatever view model is set by then, possibly none.
        invalidateAll();
    }

    /**
     * Assigns 0x2 rather than OR-ing it in, so a pending 0x1 is dropped; executeBindings tests
     * both bits together with mask 0x3, so either bit causes a full redraw.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set: 0x2 from invalidateAll, 0x1 from setViewModel, or the all-ones
     * initial value before the constructor reaches invalidateAll.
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
     * Accepts only id 1, the same id that setViewModel passes to notifyPropertyChanged; any other
     * id returns false and changes nothing. An object of the wrong type for id 1 makes the cast
     * throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.meldalin.ui.loginflow.socialsignin.SocialSignInViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, sets bit 0x1 under the lock, notifies listeners for id 1, then requests a
     * rebind; the views change only when executeBindings later runs. A null model is accepted and
     * takes the all-defaults path there.
     */
    @Override
    public void setViewModel(@Nullable com.meldalin.ui.loginflow.socialsignin.SocialSignInViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Always false because no observable field is registered; new colors reach the views only
     * through setViewModel or invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the dirty bits under the lock, then works outside it, so a setViewModel
     * call that arrives during a pass sets fresh bits and causes another pass instead of being
     * lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.meldalin.sdk.ui.SocialSignIn viewModelSocialSignIn = null;
        com.meldalin.ui.loginflow.socialsignin.SocialSignInViewModel viewModel = mViewModel;
        com.meldalin.sdk.ui.ButtonColor viewModelSocialSignInSignInButton = null;
        java.lang.String viewModelSocialSignInOrLabelTextColor = null;
        java.lang.String viewModelSocialSignInEmailLabelTextColor = null;
        java.lang.String viewModelSocialSignInDiscountLabelColor = null;
        java.lang.String viewModelSocialSignInBackButtonTintColor = null;
        java.lang.String viewModelSocialSignInAgreementLabelColor = null;
        java.lang.String viewModelSocialSignInSeparatorColor = null;
        java.lang.String viewModelSocialSignInEmailTextFieldTextColor = null;
        java.lang.String viewModelSocialSignInScreenBackgroundColor = null;
        java.lang.String viewModelSocialSignInCheckBoxColor = null;
        java.lang.String viewModelSocialSignInTitleLabelTextColor = null;
        java.lang.String viewModelSocialSignInSignInButtonSecondGradientColor = null;
        java.lang.String viewModelSocialSignInSignInButtonTextColor = null;
        java.lang.String viewModelSocialSignInSignInButtonFirstGradientColor = null;
        int viewModelGetColorViewModelSocialSignInOrLabelTextColor = 0;
        int viewModelGetColorViewModelSocialSignInEmailLabelTextColor = 0;
        int viewModelGetColorViewModelSocialSignInDiscountLabelColor = 0;
        int viewModelGetColorViewModelSocialSignInBackButtonTintColor = 0;
        int viewModelGetColorViewModelSocialSignInAgreementLabelColor = 0;
        int viewModelGetColorViewModelSocialSignInSeparatorColor = 0;
        int viewModelGetColorViewModelSocialSignInEmailTextFieldTextColor = 0;
        int viewModelGetColorViewModelSocialSignInScreenBackgroundColor = 0;
        int viewModelGetColorViewModelSocialSignInCheckBoxColor = 0;
        int viewModelGetColorViewModelSocialSignInTitleLabelTextColor = 0;
        int viewModelGetColorViewModelSocialSignInSignInButtonSecondGradientColor = 0;
        int viewModelGetColorViewModelSocialSignInSignInButtonTextColor = 0;
        int viewModelGetColorViewModelSocialSignInSignInButtonFirstGradientColor = 0;
        android.graphics.drawable.Drawable viewModelGetBackgroundDrawableViewModelSocialSignInSignInButtonFirstGradientColorViewModelSocialSignInSignInButtonSecondGradientColor = null;

        // Mask 0x3 covers bit 0x1 from setViewModel and bit 0x2 from invalidateAll, the only bits
        // set after construction, so any pending pass reads the whole model.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model nothing below assigns a value: every color int stays 0
                // and the drawable stays null.
                if (viewModel != null) {
                    // read viewModel.socialSignIn
                    viewModelSocialSignIn = viewModel.getSocialSignIn();
                }


                // A null socialSignIn leaves every color string and signInButton null. The
                // getColor calls below still run with those nulls, because they check only
                // viewModel.
                if (viewModelSocialSignIn != null) {
                    // read viewModel.socialSignIn.orLabelTextColor
                    viewModelSocialSignInOrLabelTextColor = viewModelSocialSignIn.getOrLabelTextColor();
                    // read viewModel.socialSignIn.emailLabelTextColor
                    viewModelSocialSignInEmailLabelTextColor = viewModelSocialSignIn.getEmailLabelTextColor();
                    // read viewModel.socialSignIn.signInButton
                    viewModelSocialSignInSignInButton = viewModelSocialSignIn.getSignInButton();
                    // read viewModel.socialSignIn.discountLabelColor
                    viewModelSocialSignInDiscountLabelColor = viewModelSocialSignIn.getDiscountLabelColor();
                    // read viewModel.socialSignIn.backButtonTintColor
                    viewModelSocialSignInBackButtonTintColor = viewModelSocialSignIn.getBackButtonTintColor();
                    // read viewModel.socialSignIn.agreementLabelColor
                    viewModelSocialSignInAgreementLabelColor = viewModelSocialSignIn.getAgreementLabelColor();
                    // read viewModel.socialSignIn.separatorColor
                    viewModelSocialSignInSeparatorColor = viewModelSocialSignIn.getSeparatorColor();
                    // read viewModel.socialSignIn.emailTextFieldTextColor
                    viewModelSocialSignInEmailTextFieldTextColor = viewModelSocialSignIn.getEmailTextFieldTextColor();
                    // read viewModel.socialSignIn.screenBackgroundColor
                    viewModelSocialSignInScreenBackgroundColor = viewModelSocialSignIn.getScreenBackgroundColor();
                    // read viewModel.socialSignIn.checkBoxColor
                    viewModelSocialSignInCheckBoxColor = viewModelSocialSignIn.getCheckBoxColor();
                    // read viewModel.socialSignIn.titleLabelTextColor
                    viewModelSocialSignInTitleLabelTextColor = viewModelSocialSignIn.getTitleLabelTextColor();
                }

            // getColor is called for all ten strings, including those left null, so it receives
            // null whenever socialSignIn was missing.
            if(viewModel != null) {
                // read viewModel.getColor(viewModel.socialSignIn.orLabelTextColor)
                viewModelGetColorViewModelSocialSignInOrLabelTextColor = viewModel.getColor(viewModelSocialSignInOrLabelTextColor);
                // read viewModel.getColor(viewModel.socialSignIn.emailLabelTextColor)
                viewModelGetColorViewModelSocialSignInEmailLabelTextColor = viewModel.getColor(viewModelSocialSignInEmailLabelTextColor);
                // read viewModel.getColor(viewModel.socialSignIn.discountLabelColor)
                viewModelGetColorViewModelSocialSignInDiscountLabelColor = viewModel.getColor(viewModelSocialSignInDiscountLabelColor);
                // read viewModel.getColor(viewModel.socialSignIn.backButtonTintColor)
                viewModelGetColorViewModelSocialSignInBackButtonTintColor = viewModel.getColor(viewModelSocialSignInBackButtonTintColor);
                // read viewModel.getColor(viewModel.socialSignIn.agreementLabelColor)
                viewModelGetColorViewModelSocialSignInAgreementLabelColor = viewModel.getColor(viewModelSocialSignInAgreementLabelColor);
                // read viewModel.getColor(viewModel.socialSignIn.separatorColor)
                viewModelGetColorViewModelSocialSignInSeparatorColor = viewModel.getColor(viewModelSocialSignInSeparatorColor);
                // read viewModel.getColor(viewModel.socialSignIn.emailTextFieldTextColor)
                viewModelGetColorViewModelSocialSignInEmailTextFieldTextColor = viewModel.getColor(viewModelSocialSignInEmailTextFieldTextColor);
                // read viewModel.getColor(viewModel.socialSignIn.screenBackgroundColor)
                viewModelGetColorViewModelSocialSignInScreenBackgroundColor = viewModel.getColor(viewModelSocialSignInScreenBackgroundColor);
                // read viewModel.getColor(viewModel.socialSignIn.checkBoxColor)
                viewModelGetColorViewModelSocialSignInCheckBoxColor = viewModel.getColor(viewModelSocialSignInCheckBoxColor);
                // read viewModel.getColor(viewModel.socialSignIn.titleLabelTextColor)
                viewModelGetColorViewModelSocialSignInTitleLabelTextColor = viewModel.getColor(viewModelSocialSignInTitleLabelTextColor);
            }


                if (viewModelSocialSignInSignInButton != null) {
                    // read viewModel.socialSignIn.signInButton.secondGradientColor
                    viewModelSocialSignInSignInButtonSecondGradientColor = viewModelSocialSignInSignInButton.getSecondGradientColor();
                    // read viewModel.socialSignIn.signInButton.textColor
                    viewModelSocialSignInSignInButtonTextColor = viewModelSocialSignInSignInButton.getTextColor();
                    // read viewModel.socialSignIn.signInButton.firstGradientColor
                    viewModelSocialSignInSignInButtonFirstGradientColor = viewModelSocialSignInSignInButton.getFirstGradientColor();
                }

            if(viewModel != null) {
                // read viewModel.getColor(viewModel.socialSignIn.signInButton.secondGradientColor)
                viewModelGetColorViewModelSocialSignInSignInButtonSecondGradientColor = viewModel.getColor(viewModelSocialSignInSignInButtonSecondGradientColor);
                // read viewModel.getColor(viewModel.socialSignIn.signInButton.textColor)
                viewModelGetColorViewModelSocialSignInSignInButtonTextColor = viewModel.getColor(viewModelSocialSignInSignInButtonTextColor);
                // read viewModel.getColor(viewModel.socialSignIn.signInButton.firstGradientColor)
                viewModelGetColorViewModelSocialSignInSignInButtonFirstGradientColor = viewModel.getColor(viewModelSocialSignInSignInButtonFirstGradientColor);
            }

                // Takes the first gradient int, then the second. Example: if signInButton was
                // null, both ints come from getColor(null), and the drawable is built from those
                // two results.
                if(viewModel != null) {
                    // read viewModel.getBackgroundDrawable(viewModel.getColor(viewModel.socialSignIn.signInButton.firstGradientColor),viewModel.getColor(viewModel.socialSignIn.signInButton.secondGradientColor))
                    viewModelGetBackgroundDrawableViewModelSocialSignInSignInButtonFirstGradientColorViewModelSocialSignInSignInButtonSecondGradientColor = viewModel.getBackgroundDrawable(viewModelGetColorViewModelSocialSignInSignInButtonFirstGradientColor, viewModelGetColorViewModelSocialSignInSignInButtonSecondGradientColor);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Tint lists on the checkbox, the email field background and the back image exist only
            // from API 21; below that level these three views keep their layout colors.
            if (getBuildSdkInt() >= 21) {
                this.cbEmailSubscription.setButtonTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelGetColorViewModelSocialSignInCheckBoxColor));
                this.etEmail.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelGetColorViewModelSocialSignInSeparatorColor));
                this.imageView2.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelGetColorViewModelSocialSignInBackButtonTintColor));
            }
            // A null drawable, which results from a null view model, clears the button's
            // background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.emailSignInButton, viewModelGetBackgroundDrawableViewModelSocialSignInSignInButtonFirstGradientColorViewModelSocialSignInSignInButtonSecondGradientColor);
            this.emailSignInButton.setTextColor(viewModelGetColorViewModelSocialSignInSignInButtonTextColor);
            this.etEmail.setTextColor(viewModelGetColorViewModelSocialSignInEmailTextFieldTextColor);
            // The same screen background int goes to the header and to slot 0;
            // convertColorToDrawable runs once for each, so each view gets its own ColorDrawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.headerConstraintLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelGetColorViewModelSocialSignInScreenBackgroundColor));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelGetColorViewModelSocialSignInScreenBackgroundColor));
            // Colors are ARGB ints, so a leftover 0 gives fully transparent text: with no view
            // model, every setTextColor here receives 0x00000000.
            this.mboundView4.setTextColor(viewModelGetColorViewModelSocialSignInOrLabelTextColor);
            this.mboundView8.setTextColor(viewModelGetColorViewModelSocialSignInDiscountLabelColor);
            this.textView10.setTextColor(viewModelGetColorViewModelSocialSignInTitleLabelTextColor);
            this.textView5.setTextColor(viewModelGetColorViewModelSocialSignInEmailLabelTextColor);
            this.txtTermsCondition.setTextColor(viewModelGetColorViewModelSocialSignInAgreementLabelColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
