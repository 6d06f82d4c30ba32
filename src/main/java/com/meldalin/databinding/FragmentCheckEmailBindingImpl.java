/*
 * Colors a check-email layout from the VerifyEmail settings held by a CheckEmailViewModel.
 * Construction maps the view tree into 17 slots, passes 14 to FragmentCheckEmailBinding's
 * constructor, keeps slots 0, 7 and 9 locally, and requests an initial bind. Setting the view
 * model, directly or through setVariable with id 1, sets dirty bit 0x1 and asks for a rebind, and
 * invalidateAll sets bit 0x2. executeBindings snapshots and clears those bits under the instance
 * lock. It resolves each color string via viewModel.getColor, builds the two button background
 * drawables, and writes every value onto its view.
 */
package com.meldalin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.meldalin.R;

/**
 * No property of the view model is observed: no local fields are registered and onFieldChange
 * always answers false. An edit inside VerifyEmail shows up only after setViewModel or
 * invalidateAll dirties the binding.
 */
public class FragmentCheckEmailBindingImpl extends FragmentCheckEmailBinding  {

    /**
     * This layout binds no included sub-layouts, hence null for mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no binding expressions are located by id; emailLayout goes to slot 15
        // and tILVerifyCode to slot 16, the final two of 17 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.emailLayout, 15);
        sViewsWithIds.put(R.id.tILVerifyCode, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.meldalin.view.MultiClickTextView mboundView7;
    @NonNull
    private final com.meldalin.view.MultiClickTextView mboundView9;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings fills a 17-element array (indices 0 to 16) by walking the root's view tree with
     * the layout tags and sViewsWithIds; the private constructor then casts each entry.
     */
    public FragmentCheckEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * A slot holding an unexpected view type makes its cast throw ClassCastException during
     * construction. The 0 passed to super is the number of observed local fields, matching an
     * onFieldChange that never reports anything.
     */
    private FragmentCheckEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.EditText) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.Button) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (com.meldalin.view.MultiClickTextView) bindings[14]
            , (com.meldalin.view.MultiClickTextView) bindings[5]
            , (com.meldalin.view.MultiClickTextView) bindings[6]
            , (com.meldalin.view.MultiClickTextView) bindings[13]
            );
        // After a bound view has been found, its layout tag is reset to null, so app code calling
        // getTag on it sees null; slots 15 and 16, found by id, are not touched.
        this.btnEmailVerify.setTag(null);
        this.centerLayout.setTag(null);
        this.etVerifyCode.setTag(null);
        this.headerConstraintLayout.setTag(null);
        this.imageView2.setTag(null);
        // The super call receives no slot 0, 7 or 9, so those views live in this class's own
        // fields; slot 0 later takes the list background and slots 7 and 9 take text colors.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (com.meldalin.view.MultiClickTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (com.meldalin.view.MultiClickTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.resendButton.setTag(null);
        this.textView10.setTag(null);
        this.textView31.setTag(null);
        this.txtContactUsEmail.setTag(null);
        this.txtDescription.setTag(null);
        this.txtEmail.setTag(null);
        this.txtTermsCondition.setTag(null);
        // Associates the root view with this binding so the data binding library can later return
        // this instance for it.
        setRootTag(root);
        // Sets the invalidate-all bit and schedules the first bind, so the views are colored
        // before any view model is set; a null view model at that point yields color 0 and null
        // backgrounds.
        invalidateAll();
    }

    /**
     * In mDirtyFlags, bit 0x1 means the view model changed and bit 0x2 means everything is
     * invalid; executeBindings checks mask 0x3, so either bit recomputes every binding. The
     * field's initial value is all ones, and this line overwrites it instead of ORing; the mask
     * still matches.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Stays true between a setViewModel or invalidateAll call and the executeBindings run that
     * zeroes the flags; no child bindings exist to query.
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
     * Only id 1, the view model, is handled; other ids yield false so the caller learns this
     * layout lacks that variable. Passing a non-null object of the wrong type under id 1 throws
     * ClassCastException at the cast, and null is taken as clearing the view model.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.meldalin.ui.loginflow.checkemail.CheckEmailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.meldalin.ui.loginflow.checkemail.CheckEmailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Setting this bit after the field write means the pass it triggers sees the new view
            // model.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered on this binding that variable 1 changed.
        notifyPropertyChanged(1);
        // Defers executeBindings; dirty bits keep accumulating until that pass takes and clears
        // them.
        super.requestRebind();
    }

    /**
     * Returns false every time since no observable fields are registered, so nothing here can mark
     * the binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Performs the pending pass, converting VerifyEmail's color strings into ints and drawables.
     * Taking and zeroing mDirtyFlags under the lock means a setViewModel during the pass sets a
     * new bit and causes another pass rather than being dropped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All intermediates begin as null or 0, so a null view model still gives each view a
        // value: color 0 (transparent in Android's ARGB ints) or a null background.
        java.lang.String screenBackgroundColor = null;
        java.lang.String contactusLabelColor = null;
        java.lang.String didntGetEmailLabelTextColor = null;
        java.lang.String verifyTextColor = null;
        java.lang.String emailLabelTextColor = null;
        java.lang.String verifyFirstGradientColor = null;
        java.lang.String contentPopupColor = null;
        java.lang.String titleLabelTextColor = null;
        java.lang.String verifySecondGradientColor = null;
        java.lang.String verificationCodeLabelTextColor = null;
        java.lang.String listBackgroundColor = null;
        java.lang.String backButtonTintColor = null;
        java.lang.String verificationTextFieldTextColor = null;
        java.lang.String havingTroubleLabelTextColor = null;
        java.lang.String emailDescriptionTextColor = null;
        java.lang.String resendTextColor = null;
        java.lang.String linkLabelColor = null;
        java.lang.String resendFirstGradientColor = null;
        java.lang.String separatorColor = null;
        java.lang.String resendSecondGradientColor = null;
        com.meldalin.sdk.ui.ButtonColor verifyButton = null;
        com.meldalin.sdk.ui.ButtonColor resendEmailButton = null;
        // Captured once so the entire pass works with a single view model even if setViewModel is
        // called meanwhile.
        com.meldalin.ui.loginflow.checkemail.CheckEmailViewModel viewModel = mViewModel;
        int viewModelBackButtonTintColor = 0;
        int viewModelTitleLabelTextColor = 0;
        com.meldalin.sdk.ui.VerifyEmail verifyEmail = null;
        int viewModelContentPopupColor = 0;
        int viewModelResendFirstGradientColor = 0;
        int viewModelResendSecondGradientColor = 0;
        int viewModelResendEmailButtonTextColor = 0;
        int viewModelVerificationCodeLabelTextColor = 0;
        int viewModelSeparatorColor = 0;
        int viewModelListBackgroundColor = 0;
        int viewModelHavingTroubleLabelTextColor = 0;
        int viewModelVerificationTextFieldTextColor = 0;
        int viewModelEmailDescriptionTextColor = 0;
        int viewModelScreenBackgroundColor = 0;
        int viewModelLinkLabelColor = 0;
        int viewModelEmailLabelTextColor = 0;
        int viewModelContactusLabelColor = 0;
        int viewModelVerifyButtonTextColor = 0;
        int viewModelDidntGetEmailLabelTextColor = 0;
        int viewModelVerifyButtonFirstGradientColor = 0;
        int viewModelVerifyButtonSecondGradientColor = 0;
        android.graphics.drawable.Drawable viewModelGetBackgroundDrawableResendFirstGradientColorResendSecondGradientColor = null;
        android.graphics.drawable.Drawable viewModelGetBackgroundDrawableWith4dpVerifyFirstGradientColorVerifySecondGradientColor = null;

        // Either dirty bit triggers the same full recomputation; when neither is set the pass does
        // nothing.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model skips this and every later view-model block, leaving all ints
                // at 0 and both drawables null.
                if (viewModel != null) {
                    // read viewModel.verifyEmail
                    verifyEmail = viewModel.getVerifyEmail();
                }


                // If VerifyEmail is null, every color string and both ButtonColor objects stay
                // null; getColor still runs on those nulls, and what it returns is decided by the
                // view model.
                if (verifyEmail != null) {
                    // read verifyEmail.screenBackgroundColor
                    screenBackgroundColor = verifyEmail.getScreenBackgroundColor();
                    // read verifyEmail.contactusLabelColor
                    contactusLabelColor = verifyEmail.getContactusLabelColor();
                    // read verifyEmail.didntGetEmailLabelTextColor
                    didntGetEmailLabelTextColor = verifyEmail.getDidntGetEmailLabelTextColor();
                    // read verifyEmail.verifyButton
                    verifyButton = verifyEmail.getVerifyButton();
                    // read verifyEmail.emailLabelTextColor
                    emailLabelTextColor = verifyEmail.getEmailLabelTextColor();
                    // read verifyEmail.contentPopupColor
                    contentPopupColor = verifyEmail.getContentPopupColor();
                    // read verifyEmail.titleLabelTextColor
                    titleLabelTextColor = verifyEmail.getTitleLabelTextColor();
                    // read verifyEmail.verificationCodeLabelTextColor
                    verificationCodeLabelTextColor = verifyEmail.getVerificationCodeLabelTextColor();
                    // read verifyEmail.listBackgroundColor
                    listBackgroundColor = verifyEmail.getListBackgroundColor();
                    // read verifyEmail.backButtonTintColor
                    backButtonTintColor = verifyEmail.getBackButtonTintColor();
                    // read verifyEmail.verificationTextFieldTextColor
                    verificationTextFieldTextColor = verifyEmail.getVerificationTextFieldTextColor();
                    // read verifyEmail.havingTroubleLabelTextColor
                    havingTroubleLabelTextColor = verifyEmail.getHavingTroubleLabelTextColor();
                    // read verifyEmail.emailDescriptionTextColor
                    emailDescriptionTextColor = verifyEmail.getEmailDescriptionTextColor();
                    // read verifyEmail.resendEmailButton
                    resendEmailButton = verifyEmail.getResendEmailButton();
                    // read verifyEmail.linkLabelColor
                    linkLabelColor = verifyEmail.getLinkLabelColor();
                    // read verifyEmail.separatorColor
                    separatorColor = verifyEmail.getSeparatorColor();
                }


                // Strings are resolved one by one; for example screenBackgroundColor's int becomes
                // the header background and listBackgroundColor's int becomes slot 0's background.
                if (viewModel != null) {
                    // read viewModel.getColor(screenBackgroundColor)
                    viewModelScreenBackgroundColor = viewModel.getColor(screenBackgroundColor);
                    // read viewModel.getColor(contactusLabelColor)
                    viewModelContactusLabelColor = viewModel.getColor(contactusLabelColor);
                    // read viewModel.getColor(didntGetEmailLabelTextColor)
                    viewModelDidntGetEmailLabelTextColor = viewModel.getColor(didntGetEmailLabelTextColor);
                    // read viewModel.getColor(emailLabelTextColor)
                    viewModelEmailLabelTextColor = viewModel.getColor(emailLabelTextColor);
                    // read viewModel.getColor(contentPopupColor)
                    viewModelContentPopupColor = viewModel.getColor(contentPopupColor);
                    // read viewModel.getColor(titleLabelTextColor)
                    viewModelTitleLabelTextColor = viewModel.getColor(titleLabelTextColor);
                    // read viewModel.getColor(verificationCodeLabelTextColor)
                    viewModelVerificationCodeLabelTextColor = viewModel.getColor(verificationCodeLabelTextColor);
                    // read viewModel.getColor(listBackgroundColor)
                    viewModelListBackgroundColor = viewModel.getColor(listBackgroundColor);
                    // read viewModel.getColor(backButtonTintColor)
                    viewModelBackButtonTintColor = viewModel.getColor(backButtonTintColor);
                    // read viewModel.getColor(verificationTextFieldTextColor)
                    viewModelVerificationTextFieldTextColor = viewModel.getColor(verificationTextFieldTextColor);
                    // read viewModel.getColor(havingTroubleLabelTextColor)
                    viewModelHavingTroubleLabelTextColor = viewModel.getColor(havingTroubleLabelTextColor);
                    // read viewModel.getColor(emailDescriptionTextColor)
                    viewModelEmailDescriptionTextColor = viewModel.getColor(emailDescriptionTextColor);
                    // read viewModel.getColor(linkLabelColor)
                    viewModelLinkLabelColor = viewModel.getColor(linkLabelColor);
                    // read viewModel.getColor(separatorColor)
                    viewModelSeparatorColor = viewModel.getColor(separatorColor);
                }


                // These reads require verifyButton and resendEmailButton to have been read from
                // VerifyEmail first; a null ButtonColor keeps its three strings null.
                if (verifyButton != null) {
                    // read verifyButton.textColor
                    verifyTextColor = verifyButton.getTextColor();
                    // read verifyButton.firstGradientColor
                    verifyFirstGradientColor = verifyButton.getFirstGradientColor();
                    // read verifyButton.secondGradientColor
                    verifySecondGradientColor = verifyButton.getSecondGradientColor();
                }


                if (resendEmailButton != null) {
                    // read resendEmailButton.textColor
                    resendTextColor = resendEmailButton.getTextColor();
                    // read resendEmailButton.firstGradientColor
                    resendFirstGradientColor = resendEmailButton.getFirstGradientColor();
                    // read resendEmailButton.secondGradientColor
                    resendSecondGradientColor = resendEmailButton.getSecondGradientColor();
                }


                // The gradient ints are resolved here because the following block builds the
                // button backgrounds from them.
                if (viewModel != null) {
                    // read viewModel.getColor(verifyTextColor)
                    viewModelVerifyButtonTextColor = viewModel.getColor(verifyTextColor);
                    // read viewModel.getColor(verifyFirstGradientColor)
                    viewModelVerifyButtonFirstGradientColor = viewModel.getColor(verifyFirstGradientColor);
                    // read viewModel.getColor(verifySecondGradientColor)
                    viewModelVerifyButtonSecondGradientColor = viewModel.getColor(verifySecondGradientColor);
                    // read viewModel.getColor(resendTextColor)
                    viewModelResendEmailButtonTextColor = viewModel.getColor(resendTextColor);
                    // read viewModel.getColor(resendFirstGradientColor)
                    viewModelResendFirstGradientColor = viewModel.getColor(resendFirstGradientColor);
                    // read viewModel.getColor(resendSecondGradientColor)
                    viewModelResendSecondGradientColor = viewModel.getColor(resendSecondGradientColor);
                }
                // getBackgroundDrawableWith4dp yields the verify button's drawable and
                // getBackgroundDrawable the resend button's, each from a first and a second
                // gradient color int.
                if (viewModel != null) {
                    // read viewModel.getBackgroundDrawableWith4dp(viewModelVerifyButtonFirstGradientColor,viewModelVerifyButtonSecondGradientColor)
                    viewModelGetBackgroundDrawableWith4dpVerifyFirstGradientColorVerifySecondGradientColor = viewModel.getBackgroundDrawableWith4dp(viewModelVerifyButtonFirstGradientColor, viewModelVerifyButtonSecondGradientColor);
                    // read viewModel.getBackgroundDrawable(viewModelResendFirstGradientColor,viewModelResendSecondGradientColor)
                    viewModelGetBackgroundDrawableResendFirstGradientColorResendSecondGradientColor = viewModel.getBackgroundDrawable(viewModelResendFirstGradientColor, viewModelResendSecondGradientColor);
                }
        }
        // Uses the same mask as the computation, so values are written in the pass that produced
        // them; setBackground with a null drawable strips the view's background.
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingAdapter.setBackground(this.btnEmailVerify, viewModelGetBackgroundDrawableWith4dpVerifyFirstGradientColorVerifySecondGradientColor);
            this.btnEmailVerify.setTextColor(viewModelVerifyButtonTextColor);
            // contentPopupColor reaches the card through CardView's own background-color setter,
            // not a drawable.
            this.centerLayout.setCardBackgroundColor(viewModelContentPopupColor);
            this.etVerifyCode.setTextColor(viewModelVerificationTextFieldTextColor);
            // Converters wraps plain color ints in a drawable before they become backgrounds; the
            // button backgrounds are already drawables.
            ViewBindingAdapter.setBackground(this.headerConstraintLayout, Converters.convertColorToDrawable(viewModelScreenBackgroundColor));
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(viewModelListBackgroundColor));
            this.mboundView7.setTextColor(viewModelDidntGetEmailLabelTextColor);
            this.mboundView9.setTextColor(viewModelHavingTroubleLabelTextColor);
            ViewBindingAdapter.setBackground(this.resendButton, viewModelGetBackgroundDrawableResendFirstGradientColorResendSecondGradientColor);
            this.resendButton.setTextColor(viewModelResendEmailButtonTextColor);
            this.textView10.setTextColor(viewModelTitleLabelTextColor);
            this.textView31.setTextColor(viewModelVerificationCodeLabelTextColor);
            this.txtContactUsEmail.setTextColor(viewModelLinkLabelColor);
            this.txtDescription.setTextColor(viewModelEmailDescriptionTextColor);
            this.txtEmail.setTextColor(viewModelEmailLabelTextColor);
            this.txtTermsCondition.setTextColor(viewModelContactusLabelColor);
        // setBackgroundTintList and setImageTintList are available only from API 21, so older
        // devices miss the separator and back-button tints while every other color above is still
        // applied.
        if (getBuildSdkInt() >= 21) {

            this.etVerifyCode.setBackgroundTintList(Converters.convertColorToColorStateList(viewModelSeparatorColor));
            this.imageView2.setImageTintList(Converters.convertColorToColorStateList(viewModelBackButtonTintColor));
        }
        }
    }

}
