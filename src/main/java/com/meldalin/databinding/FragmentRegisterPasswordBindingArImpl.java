/*
 * Binds a register-password screen's views to a RegisterPasswordViewModel. It colors the
 * checkboxes, the password fields, the labels, two image buttons and the root background from
 * color strings held in the view model's CreatePassword, and sends clicks on the two images to the
 * view model's back and next handlers. The constructor maps the inflated views into a 21-slot
 * array, passes them to the superclass, builds the two click listeners and marks everything dirty.
 * setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * then reads and clears those bits under the instance lock and reapplies only what the bits call
 * for.
 */
package com.meldalin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.google.android.material.textfield.TextInputLayout;
import com.meldalin.R;
import com.meldalin.generated.callback.OnClickListener;
import com.meldalin.sdk.ui.CreatePassword;
import com.meldalin.ui.register.password.RegisterPasswordViewModel;
import com.meldalin.view.MultiClickTextView;

/**
 * Implements OnClickListener.Listener so the two listener objects built in the constructor can
 * route clicks back into this class by a numeric source id.
 */
public class FragmentRegisterPasswordBindingArImpl extends FragmentRegisterPasswordBinding implements OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings fills slots only from tagged views and from
     * sViewsWithIds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view resource ids to binding slots 16 to 20 so mapBindings can place these views by id;
     * none of them is styled in executeBindings, but the superclass constructor still needs them.
     */
    @NonNull
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers must match the casts in the private constructor: 16 is the password
        // TextInputLayout, 17 the confirm one, and 18 to 20 are the three LinearLayouts.
        sViewsWithIds.put(R.id.tILPassword, 16);
        sViewsWithIds.put(R.id.tILConfirmPassword, 17);
        sViewsWithIds.put(R.id.termsConditionLayout, 18);
        sViewsWithIds.put(R.id.emailSubscriptionLayout, 19);
        sViewsWithIds.put(R.id.mobileSubscriptionLayout, 20);
    }
    // views
    @NonNull
    private final ConstraintLayout mRootLayout;
    /**
     * The root layout and the SMS agreement text are kept here rather than in the superclass, and
     * both are recolored in executeBindings.
     */
    @NonNull
    private final TextView mSmsAgreementText;
    // listeners
    private final View.OnClickListener mBackClickCallback;
    /**
     * Built once in the constructor and attached to imageView2 and imageView3 only when bit 0x2 is
     * set, so a change of view model does not reattach them.
     */
    private final View.OnClickListener mNextClickCallback;

    /**
     * The 21 is the slot count and covers indices 0 to 20 used below; with a smaller count, the
     * cast of bindings[20] would go out of range.
     */
    public FragmentRegisterPasswordBindingArImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    /**
     * Each slot is cast to the type the superclass expects, in its parameter order; the 0 is the
     * number of observed fields, which matches onFieldChange always returning false.
     */
    private FragmentRegisterPasswordBindingArImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CheckBox) bindings[12]
                , (CheckBox) bindings[14]
                , (CheckBox) bindings[9]
                , (LinearLayout) bindings[19]
                , (EditText) bindings[8]
                , (EditText) bindings[6]
                , (ImageButton) bindings[1]
                , (ImageView) bindings[4]
                , (LinearLayout) bindings[20]
                , (TextInputLayout) bindings[17]
                , (TextInputLayout) bindings[16]
                , (LinearLayout) bindings[18]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[7]
                , (TextView) bindings[13]
                , (TextView) bindings[11]
                , (MultiClickTextView) bindings[10]
        );
        // Clearing the tags removes the markers mapBindings used to find these views, so no
        // leftover tag values stay on them.
        this.cbEmailSubscription.setTag(null);
        this.cbMobileSubscription.setTag(null);
        this.cbTermsCondition.setTag(null);
        this.etConfirmPassword.setTag(null);
        this.etPassword.setTag(null);
        this.imageView2.setTag(null);
        this.imageView3.setTag(null);
        // Slot 0 is the root ConstraintLayout and slot 15 the SMS agreement text; neither is a
        // superclass field.
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mSmsAgreementText = (TextView) bindings[15];
        this.mSmsAgreementText.setTag(null);
        this.textView10.setTag(null);
        this.textView3.setTag(null);
        this.textView5.setTag(null);
        this.textView6.setTag(null);
        this.txtEmailSubscription.setTag(null);
        this.txtMobileSubscription.setTag(null);
        this.txtTermsCondition.setTag(null);
        // Ties this binding to its root view so the binding can be found again from that view.
        setRootTag(root);
        // listeners
        mBackClickCallback = new OnClickListener(this, 1);
        // Ids 1 and 2 are the sourceId values _internalCallbackOnClick switches on: 1 leads to
        // onBackButtonClick and 2 to onNextButtonClick.
        mNextClickCallback = new OnClickListener(this, 2);
        // Replaces the initial -1 in mDirtyFlags with 0x2, so the first executeBindings both
        // applies the colors and attaches the listeners.
        invalidateAll();
    }

    /**
     * Sets the flags to exactly 0x2 instead of OR-ing, which drops any pending 0x1 bit; 0x2 alone
     * still passes both the 0x3 and 0x2 checks in executeBindings, so nothing is skipped.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set; executeBindings resets the flags to 0, so this turns
     * false after a bind pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 1 is accepted, as the view model; any other id returns false and changes
     * nothing. Passing some other type with id 1 fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((RegisterPasswordViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the view model before setting bit 0x1, so the next executeBindings reads the new one.
     * A null view model is allowed and leaves every color at 0 on the next pass. Observers of
     * property 1 are then notified and a rebind is requested.
     */
    @Override
    public void setViewModel(@Nullable RegisterPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked, so a change inside the view model's CreatePassword shows
     * only after setViewModel or invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Example: after setViewModel on a clean binding the flags are 0x1. 0x1 & 0x3 is nonzero, so
     * the colors are recomputed and applied, while 0x1 & 0x2 is zero, so the listeners are left
     * alone. After invalidateAll the flags are 0x2 and both blocks run.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the same lock the setters use means a setViewModel racing
        // with this pass sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once into a local so the whole pass uses one view model even if it is
        // replaced meanwhile.
        RegisterPasswordViewModel viewModel = mViewModel;
        CreatePassword viewModelCreatePassword = null;
        String checkBoxColor = null;
        String agreementLabelColor = null;
        String screenBackgroundColor = null;
        String nextButtonTintColor = null;
        String emailCheckBoxColor = null;
        String confirmPasswordTextFieldTextColor = null;
        String smsAgreementLabelColor = null;
        String discountLabelTextColor = null;
        String confirmPasswordLabelTextColor = null;
        String backButtonTintColor = null;
        String passwordLabelTextColor = null;
        String passwordTextFieldTextColor = null;
        String smsCheckBoxColor = null;
        String emailAgreementLabelColor = null;
        String headerTextColor = null;
        String titleLabelTextColor = null;
        String separatorColor = null;
        int checkBoxColorValue = 0;
        int agreementLabelColorValue = 0;
        int screenBackgroundColorValue = 0;
        int nextButtonTintColorValue = 0;
        int emailCheckBoxColorValue = 0;
        int confirmPasswordTextFieldTextColorValue = 0;
        int smsAgreementLabelColorValue = 0;
        int discountLabelTextColorValue = 0;
        int confirmPasswordLabelTextColorValue = 0;
        int backButtonTintColorValue = 0;
        int passwordLabelTextColorValue = 0;
        int passwordTextFieldTextColorValue = 0;
        int smsCheckBoxColorValue = 0;
        int emailAgreementLabelColorValue = 0;
        int headerTextColorValue = 0;
        int titleLabelTextColorValue = 0;
        int separatorColorValue = 0;

        if ((dirtyFlags & 0x3L) != 0) {

            // When the view model is null, CreatePassword stays null too, so every color string
            // below stays null.
            if (viewModel != null) {
                // read viewModel.createPassword
                viewModelCreatePassword = viewModel.getCreatePassword();
            }
            // A null CreatePassword with a non-null view model still reaches the getColor calls
            // below, which are then handed null strings.
            if (viewModelCreatePassword != null) {
                checkBoxColor = viewModelCreatePassword.getCheckBoxColor();
                agreementLabelColor = viewModelCreatePassword.getAgreementLabelColor();
                screenBackgroundColor = viewModelCreatePassword.getScreenBackgroundColor();
                nextButtonTintColor = viewModelCreatePassword.getNextButtonTintColor();
                emailCheckBoxColor = viewModelCreatePassword.getEmailCheckBoxColor();
                confirmPasswordTextFieldTextColor = viewModelCreatePassword.getConfirmPasswordTextFieldTextColor();
                smsAgreementLabelColor = viewModelCreatePassword.getSmsAgreementLabelColor();
                discountLabelTextColor = viewModelCreatePassword.getDiscountLabelTextColor();
                confirmPasswordLabelTextColor = viewModelCreatePassword.getConfirmPasswordLabelTextColor();
                backButtonTintColor = viewModelCreatePassword.getBackButtonTintColor();
                passwordLabelTextColor = viewModelCreatePassword.getPasswordLabelTextColor();
                passwordTextFieldTextColor = viewModelCreatePassword.getPasswordTextFieldTextColor();
                smsCheckBoxColor = viewModelCreatePassword.getSmsCheckBoxColor();
                emailAgreementLabelColor = viewModelCreatePassword.getEmailAgreementLabelColor();
                headerTextColor = viewModelCreatePassword.getHeaderTextColor();
                titleLabelTextColor = viewModelCreatePassword.getTitleLabelTextColor();
                separatorColor = viewModelCreatePassword.getSeparatorColor();
            }

            // With a null view model every color value stays 0, and that 0 is still applied below
            // as fully transparent ARGB.
            if (viewModel != null) {
                // resolve each configured color string to a color value
                checkBoxColorValue = viewModel.getColor(checkBoxColor);
                agreementLabelColorValue = viewModel.getColor(agreementLabelColor);
                screenBackgroundColorValue = viewModel.getColor(screenBackgroundColor);
                nextButtonTintColorValue = viewModel.getColor(nextButtonTintColor);
                emailCheckBoxColorValue = viewModel.getColor(emailCheckBoxColor);
                confirmPasswordTextFieldTextColorValue = viewModel.getColor(confirmPasswordTextFieldTextColor);
                smsAgreementLabelColorValue = viewModel.getColor(smsAgreementLabelColor);
                discountLabelTextColorValue = viewModel.getColor(discountLabelTextColor);
                confirmPasswordLabelTextColorValue = viewModel.getColor(confirmPasswordLabelTextColor);
                backButtonTintColorValue = viewModel.getColor(backButtonTintColor);
                passwordLabelTextColorValue = viewModel.getColor(passwordLabelTextColor);
                passwordTextFieldTextColorValue = viewModel.getColor(passwordTextFieldTextColor);
                smsCheckBoxColorValue = viewModel.getColor(smsCheckBoxColor);
                emailAgreementLabelColorValue = viewModel.getColor(emailAgreementLabelColor);
                headerTextColorValue = viewModel.getColor(headerTextColor);
                titleLabelTextColorValue = viewModel.getColor(titleLabelTextColor);
                separatorColorValue = viewModel.getColor(separatorColor);
            }
        }
        // Below API 21 only the text colors and the root background are applied; the checkbox,
        // field-background and image tints are skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            // tint lists need API 21
            if (getBuildSdkInt() >= 21) {
                this.cbEmailSubscription.setButtonTintList(Converters.convertColorToColorStateList(emailCheckBoxColorValue));
                this.cbMobileSubscription.setButtonTintList(Converters.convertColorToColorStateList(smsCheckBoxColorValue));
                this.cbTermsCondition.setButtonTintList(Converters.convertColorToColorStateList(checkBoxColorValue));
                // Both password fields share separatorColor for their background tint.
                this.etConfirmPassword.setBackgroundTintList(Converters.convertColorToColorStateList(separatorColorValue));
                this.etPassword.setBackgroundTintList(Converters.convertColorToColorStateList(separatorColorValue));
                this.imageView2.setImageTintList(Converters.convertColorToColorStateList(backButtonTintColorValue));
                this.imageView3.setImageTintList(Converters.convertColorToColorStateList(nextButtonTintColorValue));
            }
            this.etConfirmPassword.setTextColor(confirmPasswordTextFieldTextColorValue);
            this.etPassword.setTextColor(passwordTextFieldTextColorValue);
            // The color is wrapped in a drawable before it is set as the root background.
            ViewBindingAdapter.setBackground(this.mRootLayout, Converters.convertColorToDrawable(screenBackgroundColorValue));
            this.mSmsAgreementText.setTextColor(smsAgreementLabelColorValue);
            this.textView10.setTextColor(titleLabelTextColorValue);
            this.textView3.setTextColor(headerTextColorValue);
            this.textView5.setTextColor(passwordLabelTextColorValue);
            this.textView6.setTextColor(confirmPasswordLabelTextColorValue);
            this.txtEmailSubscription.setTextColor(emailAgreementLabelColorValue);
            // txtMobileSubscription takes the discount label color, while mSmsAgreementText takes
            // the SMS agreement label color.
            this.txtMobileSubscription.setTextColor(discountLabelTextColorValue);
            this.txtTermsCondition.setTextColor(agreementLabelColorValue);
        }
        // Only the invalidate-all bit attaches listeners; the handler reads mViewModel at click
        // time, so the listeners need not be reattached when the view model changes.
        if ((dirtyFlags & 0x2L) != 0) {
            this.imageView2.setOnClickListener(mBackClickCallback);
            this.imageView3.setOnClickListener(mNextClickCallback);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Any sourceId other than 1 or 2 does nothing. In both cases a click that arrives before a
        // view model is set, or after it is set to null, is ignored.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                RegisterPasswordViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onBackButtonClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                RegisterPasswordViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onNextButtonClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
