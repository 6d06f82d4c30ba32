/*
 * Applies colors from a CheckEmailViewModel's VerifyEmail settings to the views of a check-email
 * layout. The constructor maps the inflated view tree into 17 slots, hands 14 of them to
 * FragmentCheckEmailBinding's constructor, keeps slots 0, 7 and 9 itself, and schedules a first
 * bind. setViewModel, or setVariable with id 1, stores the view model, sets dirty bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x2. executeBindings then takes and clears those
 * flags under the instance lock. It resolves each color string through viewModel.getColor, builds
 * the two button background drawables and pushes every result onto the views.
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
 * Nothing here observes the view model's properties: zero observed fields are registered and
 * onFieldChange always returns false. Changes inside VerifyEmail therefore reach the views only
 * when setViewModel or invalidateAll marks the binding dirty.
 */
public class FragmentCheckEmailBindingArImpl extends FragmentCheckEmailBinding  {

    /**
     * No included sub-layouts are bound, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no binding expressions; each id maps to the slot mapBindings
        // fills, so emailLayout lands in slot 15 and tILVerifyCode in slot 16, the last two of the
        // 17 slots.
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
     * mapBindings walks the root's view tree and fills a 17-element array (slots 0 to 16) from the
     * layout tags and sViewsWithIds; the private constructor then casts that array slot by slot.
     */
    public FragmentCheckEmailBindingArImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to its expected view type, so a layout whose slot holds a different view
     * fails here with ClassCastException. The 0 given to super is the count of observed local
     * fields, which is why onFieldChange has nothing to handle.
     */
    private FragmentCheckEmailBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Once a bound view has been located, the tag it carried in the inflated layout is
        // cleared, so later getTag calls on it return null; slots 15 and 16 were found by id and
        // are left alone.
        this.btnEmailVerify.setTag(null);
        this.centerLayout.setTag(null);
        this.etVerifyCode.setTag(null);
        this.headerConstraintLayout.setTag(null);
        this.imageView2.setTag(null);
        // Slots 0, 7 and 9 are not among those passed to super, so this class keeps them as its
        // own fields; slot 0 later receives the list background color and slots 7 and 9 receive
        // text colors.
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
        // Marks the root with this binding so the data binding library can hand back this same
        // instance for that view later.
        setRootTag(root);
        // Sets the invalidate-all bit and requests the first bind, so views are colored even
        // before a view model exists; with a null view model that pass writes color 0 and null
        // backgrounds.
        invalidateAll();
    }

    /**
     * mDirtyFlags uses bit 0x1 for a changed view model and bit 0x2 for a full invalidation, and
     * executeBindings tests both with mask 0x3, so either bit redoes every binding. The field
     * starts as all ones, and this assignment replaces it rather than ORing; the 0x3 mask is still
     * satisfied.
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
     * flags; there are no child bindings to consult.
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
     * Id 1 is the view model variable; any other id returns false so the caller knows this layout
     * has no such variable. For id 1, a non-null object of another type fails the cast with
     * ClassCastException, while null is accepted and clears the view model.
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
            // The field is written before this bit is set, so the pass that the bit triggers reads
            // the new view model.
            mDirtyFlags |= 0x1L;
        }
        // Informs property-change listeners on this binding that variable 1 changed.
        notifyPropertyChanged(1);
        // Schedules executeBindings instead of running it now; dirty bits accumulate until that
        // pass reads and clears them.
        super.requestRebind();
    }

    /**
     * Always false: no observable fields are registered, so no field change can set a dirty bit.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs the scheduled pass that turns VerifyEmail's color strings into ints and drawables. The
     * flags are copied and zeroed inside the lock, so a setViewModel arriving mid-pass sets a
     * fresh bit and triggers another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every intermediate starts as null or 0, so with a null view model each view still gets a
        // value: color 0 (fully transparent in Android's ARGB ints) or a null background.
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
        // Read once into a local so the whole pass uses one view model even if setViewModel runs
        // meanwhile.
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

        // Both dirty bits lead to the same full recomputation; with no bit set nothing is read or
        // written.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model this and every later view-model block is skipped, so all
                // ints stay 0 and both drawables stay null.
                if (viewModel != null) {
                    // read viewModel.verifyEmail
                    verifyEmail = viewModel.getVerifyEmail();
                }


                // A null VerifyEmail leaves every color string and both ButtonColor objects null;
                // getColor is still called with those nulls, and its result then depends on the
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


                // Each string is resolved on its own; for example the int from
                // screenBackgroundColor becomes the header background and the one from
                // listBackgroundColor the background of slot 0.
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


                // These reads depend on verifyButton and resendEmailButton having been fetched
                // from VerifyEmail above; a null ButtonColor leaves its three strings null.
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


                // The gradient ints must be resolved here, before the next block builds the button
                // backgrounds from them.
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
                // The verify button's drawable comes from getBackgroundDrawableWith4dp and the
                // resend button's from getBackgroundDrawable, each built from a first and a second
                // gradient color int.
                if (viewModel != null) {
                    // read viewModel.getBackgroundDrawableWith4dp(viewModelVerifyButtonFirstGradientColor,viewModelVerifyButtonSecondGradientColor)
                    viewModelGetBackgroundDrawableWith4dpVerifyFirstGradientColorVerifySecondGradientColor = viewModel.getBackgroundDrawableWith4dp(viewModelVerifyButtonFirstGradientColor, viewModelVerifyButtonSecondGradientColor);
                    // read viewModel.getBackgroundDrawable(viewModelResendFirstGradientColor,viewModelResendSecondGradientColor)
                    viewModelGetBackgroundDrawableResendFirstGradientColorResendSecondGradientColor = viewModel.getBackgroundDrawable(viewModelResendFirstGradientColor, viewModelResendSecondGradientColor);
                }
        }
        // Same mask as the computation, so values are applied in the pass that computed them; a
        // null drawable given to setBackground removes the view's background.
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingAdapter.setBackground(this.btnEmailVerify, viewModelGetBackgroundDrawableWith4dpVerifyFirstGradientColorVerifySecondGradientColor);
            this.btnEmailVerify.setTextColor(viewModelVerifyButtonTextColor);
            // The card takes contentPopupColor through CardView's own setter rather than a
            // background drawable.
            this.centerLayout.setCardBackgroundColor(viewModelContentPopupColor);
            this.etVerifyCode.setTextColor(viewModelVerificationTextFieldTextColor);
            // Plain color ints are wrapped in a drawable by Converters before becoming
            // backgrounds, whereas the button backgrounds are already drawables.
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
        // setBackgroundTintList and setImageTintList exist only from API 21, so on older devices
        // the separator tint and the back-button tint are not applied; every other color above is
        // applied at any level.
        if (getBuildSdkInt() >= 21) {

            this.etVerifyCode.setBackgroundTintList(Converters.convertColorToColorStateList(viewModelSeparatorColor));
            this.imageView2.setImageTintList(Converters.convertColorToColorStateList(viewModelBackButtonTintColor));
        }
        }
    }

}
