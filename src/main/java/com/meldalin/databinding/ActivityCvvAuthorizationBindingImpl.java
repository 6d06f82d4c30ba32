/*
 * Styles the CVV authorization screen from the view model's CVVAuthentication settings.
 * Construction gathers the inflated views into eight slots, passes them to
 * ActivityCvvAuthorizationBinding, clears their tags and queues a first pass. setViewModel stores
 * the model, raises dirty bit 0x1 and requests a rebind. executeBindings then snapshots and clears
 * the bits, turns each colour string into an int with getColor, builds the continue button
 * background from two gradient colours, and sets text colours, backgrounds and the back-button
 * tint.
 */
package com.meldalin.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.meldalin.R;
import com.meldalin.sdk.ui.ButtonColor;
import com.meldalin.sdk.ui.CVVAuthentication;

public class ActivityCvvAuthorizationBindingImpl extends ActivityCvvAuthorizationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageview_credit_card_cvv, 6);
        // The card image (slot 6) and the input layout (slot 7) are found by ID; slots 0 to 5 come
        // from binding tags in the layout.
        sViewsWithIds.put(R.id.tILCVV, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCvvAuthorizationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count, one more than the highest index, which is 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityCvvAuthorizationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Only the views that carried binding tags are cleared; the two found by ID (slots 6 and
        // 7) are left alone, and then the root gets this binding's tag.
        this.btnContinue.setTag(null);
        this.etCVVCode.setTag(null);
        this.imageView2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView10.setTag(null);
        this.txtEnterCVVForCard.setTag(null);
        setRootTag(root);
        // invalidateAll sets bit 0x2, so the first executeBindings applies colours even if no view
        // model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // An assignment rather than an OR: 0x2 marks a full refresh and also replaces the
                // initial all-ones flags.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 1 goes to setViewModel. Any other id returns false with no change, and an object of a
        // non-matching type throws ClassCastException.
        boolean variableSet = true;
        // 1 is the variable id of viewModel
        if (1 == variableId) {
            setViewModel((com.meldalin.ui.cvv_authorization.CVVAuthorizationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.meldalin.ui.cvv_authorization.CVVAuthorizationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The OR keeps any queued full-refresh bit alongside the view-model bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together under the lock lets a setViewModel that lands
            // mid-update schedule another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.meldalin.ui.cvv_authorization.CVVAuthorizationViewModel viewModel = mViewModel;
        Drawable continueButtonBackground = null;
        int continueButtonTextColor = 0;
        int cvvTextColor = 0;
        int screenBackground = 0;
        int titleTextColor = 0;
        int backButtonTint = 0;
        // Mask 0x3 selects both the view-model bit and the refresh bit, so either change
        // recomputes every value.
        if ((dirtyFlags & 0x3L) != 0) {
            CVVAuthentication cvvAuthentication = null;
            if (viewModel != null) {
                cvvAuthentication = viewModel.getCvvAuthentication();
            }
            String cvvTextFieldLabelTextColor = null;
            String screenBackgroundColor = null;
            String titleLabelTextColor = null;
            String backButtonTintColor = null;
            ButtonColor continueButton = null;
            if (cvvAuthentication != null) {
                cvvTextFieldLabelTextColor = cvvAuthentication.getCvvTextFieldLabelTextColor();
                screenBackgroundColor = cvvAuthentication.getScreenBackgroundColor();
                titleLabelTextColor = cvvAuthentication.getTitleLabelTextColor();
                backButtonTintColor = cvvAuthentication.getBackButtonTintColor();
                continueButton = cvvAuthentication.getContinueButton();
            }
            // With a null viewModel all ints stay 0 and the drawable stays null. With a model but
            // no CVVAuthentication, getColor still receives null strings.
            if (viewModel != null) {
                cvvTextColor = viewModel.getColor(cvvTextFieldLabelTextColor);
                screenBackground = viewModel.getColor(screenBackgroundColor);
                titleTextColor = viewModel.getColor(titleLabelTextColor);
                backButtonTint = viewModel.getColor(backButtonTintColor);
            }
            String firstGradientColor = null;
            String secondGradientColor = null;
            String textColor = null;
            if (continueButton != null) {
                firstGradientColor = continueButton.getFirstGradientColor();
                secondGradientColor = continueButton.getSecondGradientColor();
                textColor = continueButton.getTextColor();
            }
            int firstGradient = 0;
            int secondGradient = 0;
            // The gradient ends and the text colour come from the continue button's settings, or
            // are null strings when continueButton is null.
            if (viewModel != null) {
                firstGradient = viewModel.getColor(firstGradientColor);
                secondGradient = viewModel.getColor(secondGradientColor);
                continueButtonTextColor = viewModel.getColor(textColor);
            }
            if (viewModel != null) {
                // The button background depends only on the two converted gradient ints passed
                // here; the model builds the drawable itself.
                continueButtonBackground = viewModel.getBackgroundDrawable(firstGradient, secondGradient);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.setBackground(this.btnContinue, continueButtonBackground);
            this.btnContinue.setTextColor(continueButtonTextColor);
            this.etCVVCode.setTextColor(cvvTextColor);
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(screenBackground));
            this.textView10.setTextColor(titleTextColor);
            // txtEnterCVVForCard shares titleLabelTextColor with the title; no other colour is
            // read for it.
            this.txtEnterCVVForCard.setTextColor(titleTextColor);
            // Tinting through setImageTintList needs API 21; below that level the back button's
            // tint is left unchanged.
            if (this.getBuildSdkInt() >= 21) {

                this.imageView2.setImageTintList(Converters.convertColorToColorStateList(backButtonTint));
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
