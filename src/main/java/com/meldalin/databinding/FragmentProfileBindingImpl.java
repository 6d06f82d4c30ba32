/*
 * Binds the profile screen's views to a ProfileViewModel. It takes the views found in the layout,
 * colors every label, field, button and tint from the color strings of the view model's Profile,
 * and sends seven click listeners back to view model methods. The state lives in mDirtyFlags.
 * setViewModel sets bit 0x1 and invalidateAll sets 0x2. executeBindings copies and clears the
 * flags under a lock, reapplies colors when either bit is set, and attaches listeners only when
 * 0x2 is set. A click arrives through _internalCallbackOnClick, keyed by the source id each
 * OnClickListener was built with.
 */
package com.meldalin.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.meldalin.R;
import com.meldalin.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so that each of the seven listener objects can call back
 * into _internalCallbackOnClick with its own source id.
 */
public class FragmentProfileBindingImpl extends FragmentProfileBinding implements OnClickListener.Listener {

    /**
     * Null tells mapBindings that this layout has no included layouts to bind.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no binding expression to array slots 26 to 36. Views that
     * do carry expressions fill slots 0 to 25, so the table and the slot count of 37 passed to
     * mapBindings must stay in step with the layout.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headerConstraintLayout, 26);
        sViewsWithIds.put(R.id.nestedScrollView2, 27);
        sViewsWithIds.put(R.id.numberLayout, 28);
        sViewsWithIds.put(R.id.mobileSubscriptionLayout, 29);
        sViewsWithIds.put(R.id.emailSubscriptionLayout, 30);
        sViewsWithIds.put(R.id.txtMobileNumberError, 31);
        sViewsWithIds.put(R.id.tILFName, 32);
        sViewsWithIds.put(R.id.tILLName, 33);
        sViewsWithIds.put(R.id.emailLayout, 34);
        sViewsWithIds.put(R.id.tILEmail, 35);
        sViewsWithIds.put(R.id.radioGroup, 36);
    }
    /**
     * The root layout. It has no field in the base class, so it is kept here to receive the screen
     * background color.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Text view in slot 10, kept here because the base class has no field for it. It is colored
     * with the SMS agreement label color.
     */
    private final android.widget.TextView mboundView10;
    /**
     * Each listener wraps this binding with a source id from 1 to 7, and that id alone picks the
     * case in _internalCallbackOnClick. For example, mCallback44 is built with id 1, is attached
     * to imageView2, and ends in onBackButtonClick.
     */
    private final android.view.View.OnClickListener mCallback44;
    private final android.view.View.OnClickListener mCallback49;
    private final android.view.View.OnClickListener mCallback47;
    private final android.view.View.OnClickListener mCallback50;
    private final android.view.View.OnClickListener mCallback48;
    private final android.view.View.OnClickListener mCallback45;
    private final android.view.View.OnClickListener mCallback46;

    /**
     * mapBindings walks the view tree under root and fills an array of 37 slots (0 to 36) before
     * the private constructor takes over.
     */
    public FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the widget type of the matching base class parameter, so the argument
     * order must match that constructor exactly. The 0 is the local field count: no observable
     * fields are watched, which is why onFieldChange always returns false.
     */
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[23]
            , (android.widget.RadioButton) bindings[25]
            , (android.widget.RadioButton) bindings[24]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[15]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[22]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.LinearLayout) bindings[29]
            , (androidx.core.widget.NestedScrollView) bindings[27]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RadioGroup) bindings[36]
            , (com.google.android.material.textfield.TextInputLayout) bindings[35]
            , (com.google.android.material.textfield.TextInputLayout) bindings[32]
            , (com.google.android.material.textfield.TextInputLayout) bindings[33]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[8]
            , (com.meldalin.view.MultiClickTextView) bindings[16]
            );
        // Clears the tag that marked each view for binding once the view has been placed in its
        // field.
        this.btnEmailVerify.setTag(null);
        this.btnFemale.setTag(null);
        this.btnMale.setTag(null);
        this.btnPhoneVerify.setTag(null);
        this.btnSkip.setTag(null);
        this.button.setTag(null);
        this.button1.setTag(null);
        this.cbEmailSubscription.setTag(null);
        this.cbMobileSubscription.setTag(null);
        this.etCountryCode.setTag(null);
        this.etEmail.setTag(null);
        this.etFirstName.setTag(null);
        this.etLastName.setTag(null);
        this.etMobileNo.setTag(null);
        this.imageView2.setTag(null);
        // The two views without base class fields are read straight from their slots, 0 and 10.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.textView28.setTag(null);
        this.textView29.setTag(null);
        this.textView30.setTag(null);
        this.textView31.setTag(null);
        this.textView5.setTag(null);
        this.txtChangePassword.setTag(null);
        this.txtEmailSubscription.setTag(null);
        this.txtMobileSubscription.setTag(null);
        this.txtTeamCondition.setTag(null);
        // Records this binding on the root view so that it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback44 = new OnClickListener(this, 1);
        // The listeners must exist before invalidateAll below, because the first executeBindings
        // pass attaches them.
        mCallback49 = new OnClickListener(this, 6);
        mCallback47 = new OnClickListener(this, 4);
        mCallback50 = new OnClickListener(this, 7);
        mCallback48 = new OnClickListener(this, 5);
        mCallback45 = new OnClickListener(this, 2);
        mCallback46 = new OnClickListener(this, 3);
        // Sets flag 0x2 and requests a rebind, so the first pass both applies colors and attaches
        // the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. Any pending 0x1 is dropped, but 0x2 still passes the 0x3 mask,
        // so the colors are reapplied anyway.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a pass is still owed. No child bindings need checking.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 1 is accepted, and it is routed to setViewModel. Any other id returns false
     * and changes nothing. A value that is not a ProfileViewModel under id 1 throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.meldalin.ui.profile.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.meldalin.ui.profile.ProfileViewModel ViewModel) {
        // The field is written outside the lock, and only the flag update below is synchronized. A
        // null view model is accepted; the next pass then applies the default values of 0 and
        // null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 makes the next pass reapply colors without attaching listeners again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so no change inside the view model or its Profile marks
     * this binding dirty. New colors show only after setViewModel or invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step. A setViewModel call during this pass
        // then sets a fresh bit for the next pass instead of having it erased here.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once, so the whole pass works from one view model even if it is
        // replaced meanwhile.
        com.meldalin.ui.profile.ProfileViewModel viewModel = mViewModel;
        // These defaults stay in place when the view model, its profile or a ButtonColor is null.
        // Color ints of 0 are fully transparent, so such a pass applies transparent colors rather
        // than skipping the views.
        com.meldalin.sdk.ui.Profile viewModelProfile = null;
        java.lang.String viewModelProfileSeparatorColor = null;
        int viewModelColorEmailTextFieldTextColor = 0;
        com.meldalin.sdk.ui.ButtonColor viewModelProfileVerifyButton = null;
        android.graphics.drawable.Drawable viewModelGetBackgroundDrawable = null;
        java.lang.String viewModelProfileFirstNameLabelTextColor = null;
        java.lang.String viewModelProfileTitleLabelTextColor = null;
        int viewModelColorMobileNoTextFieldTextColor = 0;
        int viewModelColorScreenBackgroundColor = 0;
        int viewModelColorDiscountLabelTextColor = 0;
        java.lang.String viewModelProfileEmailTextFieldTextColor = null;
        java.lang.String viewModelProfileChangePasswordTextColor = null;
        java.lang.String viewModelProfileRadioButtonTintColor = null;
        java.lang.String viewModelProfileFemaleLabelTextColor = null;
        java.lang.String viewModelProfileSaveButtonTextColor = null;
        java.lang.String viewModelProfileEmailLabelTextColor = null;
        java.lang.String viewModelProfileMaleLabelTextColor = null;
        int viewModelColorMaleLabelTextColor = 0;
        java.lang.String viewModelProfileMobileNoLabelTextColor = null;
        int viewModelColorFemaleLabelTextColor = 0;
        java.lang.String viewModelProfileSmsCheckBoxColor = null;
        java.lang.String viewModelProfileSmsAgreementLabelColor = null;
        int viewModelColorSaveButtonStyleFirstGradientColor = 0;
        java.lang.String viewModelProfileBackButtonTintColor = null;
        int viewModelColorSeparatorColor = 0;
        com.meldalin.sdk.ui.ButtonColor viewModelProfileSaveButton = null;
        java.lang.String viewModelProfileLastNameLabelTextColor = null;
        java.lang.String viewModelProfileDiscountLabelTextColor = null;
        int viewModelColorEmailAgreementLabelColor = 0;
        java.lang.String viewModelProfileAgreementLabelColor = null;
        java.lang.String viewModelProfileVerifyButtonTextColor = null;
        java.lang.String viewModelProfileCountryCodeTextFieldTextColor = null;
        int viewModelColorEmailLabelTextColor = 0;
        int viewModelColorLastNameLabelTextColor = 0;
        int viewModelColorFirstNameLabelTextColor = 0;
        java.lang.String viewModelProfileVerifyButtonFirstGradientColor = null;
        int viewModelColorEmailCheckBoxColor = 0;
        int viewModelColorLastNameTextFieldTextColor = 0;
        int viewModelColorMobileNoLabelTextColor = 0;
        android.graphics.drawable.Drawable viewModelGetBackgroundDrawableWith4dp = null;
        java.lang.String viewModelProfileEmailAgreementLabelColor = null;
        int viewModelColorTitleLabelTextColor = 0;
        java.lang.String viewModelProfileFirstNameTextFieldTextColor = null;
        java.lang.String viewModelProfileScreenBackgroundColor = null;
        int viewModelColorSmsCheckBoxColor = 0;
        java.lang.String viewModelProfileMobileNoTextFieldTextColor = null;
        java.lang.String viewModelProfileEmailCheckBoxColor = null;
        int viewModelColorSmsAgreementLabelColor = 0;
        int viewModelColorSaveButtonTextColor = 0;
        java.lang.String viewModelProfileLastNameTextFieldTextColor = null;
        java.lang.String viewModelProfileSaveButtonStyleTextColor = null;
        java.lang.String viewModelProfileSaveButtonStyleSecondGradientColor = null;
        int viewModelColorVerifyButtonTextColor = 0;
        java.lang.String viewModelProfileDeleteButtonTextColor = null;
        int viewModelColorFirstNameTextFieldTextColor = 0;
        int viewModelColorDeleteButtonTextColor = 0;
        java.lang.String viewModelProfileVerifyButtonSecondGradientColor = null;
        int viewModelColorVerifyButtonFirstGradientColor = 0;
        int viewModelColorBackButtonTintColor = 0;
        java.lang.String viewModelProfileSaveButtonStyleFirstGradientColor = null;
        int viewModelColorCountryCodeTextFieldTextColor = 0;
        int viewModelColorSaveButtonStyleSecondGradientColor = 0;
        int viewModelColorAgreementLabelColor = 0;
        int viewModelColorVerifyButtonSecondGradientColor = 0;
        int viewModelColorChangePasswordTextColor = 0;
        int viewModelColorRadioButtonTintColor = 0;
        int viewModelColorSaveButtonStyleTextColor = 0;

        // Mask 0x3 means either bit triggers the color work. After setViewModel the flags are 0x1:
        // 0x1 & 0x3 is nonzero, so colors are read, while 0x1 & 0x2 is 0, so listeners are left as
        // they are.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.profile
                    viewModelProfile = viewModel.getProfile();
                }
                // With no profile, every color string stays null, and the getColor calls below
                // still receive those nulls.
                if (viewModelProfile != null) {
                    // read the colors of viewModel.profile
                    viewModelProfileSeparatorColor = viewModelProfile.getSeparatorColor();
                    viewModelProfileEmailTextFieldTextColor = viewModelProfile.getEmailTextFieldTextColor();
                    viewModelProfileFirstNameTextFieldTextColor = viewModelProfile.getFirstNameTextFieldTextColor();
                    viewModelProfileSaveButtonTextColor = viewModelProfile.getSaveButtonTextColor();
                    viewModelProfileEmailLabelTextColor = viewModelProfile.getEmailLabelTextColor();
                    viewModelProfileSmsCheckBoxColor = viewModelProfile.getSmsCheckBoxColor();
                    viewModelProfileChangePasswordTextColor = viewModelProfile.getChangePasswordTextColor();
                    viewModelProfileBackButtonTintColor = viewModelProfile.getBackButtonTintColor();
                    viewModelProfileTitleLabelTextColor = viewModelProfile.getTitleLabelTextColor();
                    viewModelProfileVerifyButton = viewModelProfile.getVerifyButton();
                    viewModelProfileScreenBackgroundColor = viewModelProfile.getScreenBackgroundColor();
                    viewModelProfileEmailCheckBoxColor = viewModelProfile.getEmailCheckBoxColor();
                    viewModelProfileDiscountLabelTextColor = viewModelProfile.getDiscountLabelTextColor();
                    viewModelProfileSmsAgreementLabelColor = viewModelProfile.getSmsAgreementLabelColor();
                    viewModelProfileDeleteButtonTextColor = viewModelProfile.getDeleteButtonTextColor();
                    viewModelProfileSaveButton = viewModelProfile.getSaveButton();
                    viewModelProfileFirstNameLabelTextColor = viewModelProfile.getFirstNameLabelTextColor();
                    viewModelProfileLastNameLabelTextColor = viewModelProfile.getLastNameLabelTextColor();
                    viewModelProfileFemaleLabelTextColor = viewModelProfile.getFemaleLabelTextColor();
                    viewModelProfileRadioButtonTintColor = viewModelProfile.getRadioButtonTintColor();
                    viewModelProfileCountryCodeTextFieldTextColor = viewModelProfile.getCountryCodeTextFieldTextColor();
                    viewModelProfileMobileNoTextFieldTextColor = viewModelProfile.getMobileNoTextFieldTextColor();
                    viewModelProfileMaleLabelTextColor = viewModelProfile.getMaleLabelTextColor();
                    viewModelProfileEmailAgreementLabelColor = viewModelProfile.getEmailAgreementLabelColor();
                    viewModelProfileLastNameTextFieldTextColor = viewModelProfile.getLastNameTextFieldTextColor();
                    viewModelProfileMobileNoLabelTextColor = viewModelProfile.getMobileNoLabelTextColor();
                    viewModelProfileAgreementLabelColor = viewModelProfile.getAgreementLabelColor();
                }
                // Each color string is turned into a color int by the view model's getColor. The
                // results feed the text colors and tints applied below.
                if (viewModel != null) {
                    // read viewModel.profile.separatorColor
                    viewModelColorSeparatorColor = viewModel.getColor(viewModelProfileSeparatorColor);
                    // read viewModel.profile.emailTextFieldTextColor
                    viewModelColorEmailTextFieldTextColor = viewModel.getColor(viewModelProfileEmailTextFieldTextColor);
                    // read viewModel.profile.firstNameTextFieldTextColor
                    viewModelColorFirstNameTextFieldTextColor = viewModel.getColor(viewModelProfileFirstNameTextFieldTextColor);
                    // read viewModel.profile.saveButtonTextColor
                    viewModelColorSaveButtonTextColor = viewModel.getColor(viewModelProfileSaveButtonTextColor);
                    // read viewModel.profile.emailLabelTextColor
                    viewModelColorEmailLabelTextColor = viewModel.getColor(viewModelProfileEmailLabelTextColor);
                    // read viewModel.profile.smsCheckBoxColor
                    viewModelColorSmsCheckBoxColor = viewModel.getColor(viewModelProfileSmsCheckBoxColor);
                    // read viewModel.profile.changePasswordTextColor
                    viewModelColorChangePasswordTextColor = viewModel.getColor(viewModelProfileChangePasswordTextColor);
                    // read viewModel.profile.backButtonTintColor
                    viewModelColorBackButtonTintColor = viewModel.getColor(viewModelProfileBackButtonTintColor);
                    // read viewModel.profile.titleLabelTextColor
                    viewModelColorTitleLabelTextColor = viewModel.getColor(viewModelProfileTitleLabelTextColor);
                    // read viewModel.profile.screenBackgroundColor
                    viewModelColorScreenBackgroundColor = viewModel.getColor(viewModelProfileScreenBackgroundColor);
                    // read viewModel.profile.emailCheckBoxColor
                    viewModelColorEmailCheckBoxColor = viewModel.getColor(viewModelProfileEmailCheckBoxColor);
                    // read viewModel.profile.discountLabelTextColor
                    viewModelColorDiscountLabelTextColor = viewModel.getColor(viewModelProfileDiscountLabelTextColor);
                    // read viewModel.profile.smsAgreementLabelColor
                    viewModelColorSmsAgreementLabelColor = viewModel.getColor(viewModelProfileSmsAgreementLabelColor);
                    // read viewModel.profile.deleteButtonTextColor
                    viewModelColorDeleteButtonTextColor = viewModel.getColor(viewModelProfileDeleteButtonTextColor);
                    // read viewModel.profile.firstNameLabelTextColor
                    viewModelColorFirstNameLabelTextColor = viewModel.getColor(viewModelProfileFirstNameLabelTextColor);
                    // read viewModel.profile.lastNameLabelTextColor
                    viewModelColorLastNameLabelTextColor = viewModel.getColor(viewModelProfileLastNameLabelTextColor);
                    // read viewModel.profile.femaleLabelTextColor
                    viewModelColorFemaleLabelTextColor = viewModel.getColor(viewModelProfileFemaleLabelTextColor);
                    // read viewModel.profile.radioButtonTintColor
                    viewModelColorRadioButtonTintColor = viewModel.getColor(viewModelProfileRadioButtonTintColor);
                    // read viewModel.profile.countryCodeTextFieldTextColor
                    viewModelColorCountryCodeTextFieldTextColor = viewModel.getColor(viewModelProfileCountryCodeTextFieldTextColor);
                    // read viewModel.profile.mobileNoTextFieldTextColor
                    viewModelColorMobileNoTextFieldTextColor = viewModel.getColor(viewModelProfileMobileNoTextFieldTextColor);
                    // read viewModel.profile.maleLabelTextColor
                    viewModelColorMaleLabelTextColor = viewModel.getColor(viewModelProfileMaleLabelTextColor);
                    // read viewModel.profile.emailAgreementLabelColor
                    viewModelColorEmailAgreementLabelColor = viewModel.getColor(viewModelProfileEmailAgreementLabelColor);
                    // read viewModel.profile.lastNameTextFieldTextColor
                    viewModelColorLastNameTextFieldTextColor = viewModel.getColor(viewModelProfileLastNameTextFieldTextColor);
                    // read viewModel.profile.mobileNoLabelTextColor
                    viewModelColorMobileNoLabelTextColor = viewModel.getColor(viewModelProfileMobileNoLabelTextColor);
                    // read viewModel.profile.agreementLabelColor
                    viewModelColorAgreementLabelColor = viewModel.getColor(viewModelProfileAgreementLabelColor);
                }
                // The verify button style is shared by both the email and the phone verify
                // buttons. Its colors stay null when the profile has no verifyButton.
                if (viewModelProfileVerifyButton != null) {
                    // read viewModel.profile.verifyButton.secondGradientColor
                    viewModelProfileVerifyButtonSecondGradientColor = viewModelProfileVerifyButton.getSecondGradientColor();
                    // read viewModel.profile.verifyButton.textColor
                    viewModelProfileVerifyButtonTextColor = viewModelProfileVerifyButton.getTextColor();
                    // read viewModel.profile.verifyButton.firstGradientColor
                    viewModelProfileVerifyButtonFirstGradientColor = viewModelProfileVerifyButton.getFirstGradientColor();
                }
                // The save button style is read separately from the profile's own
                // saveButtonTextColor. That plain text color goes to btnSkip, while this style's
                // text color goes to button.
                if (viewModelProfileSaveButton != null) {
                    // read viewModel.profile.saveButton.textColor
                    viewModelProfileSaveButtonStyleTextColor = viewModelProfileSaveButton.getTextColor();
                    // read viewModel.profile.saveButton.secondGradientColor
                    viewModelProfileSaveButtonStyleSecondGradientColor = viewModelProfileSaveButton.getSecondGradientColor();
                    // read viewModel.profile.saveButton.firstGradientColor
                    viewModelProfileSaveButtonStyleFirstGradientColor = viewModelProfileSaveButton.getFirstGradientColor();
                }
                // Resolves the six button style strings to ints. When a style object was null,
                // getColor receives null for its strings.
                if (viewModel != null) {
                    // read viewModel.color(viewModel.profile.verifyButton.secondGradientColor)
                    viewModelColorVerifyButtonSecondGradientColor = viewModel.getColor(viewModelProfileVerifyButtonSecondGradientColor);
                    // read viewModel.color(viewModel.profile.verifyButton.textColor)
                    viewModelColorVerifyButtonTextColor = viewModel.getColor(viewModelProfileVerifyButtonTextColor);
                    // read viewModel.color(viewModel.profile.verifyButton.firstGradientColor)
                    viewModelColorVerifyButtonFirstGradientColor = viewModel.getColor(viewModelProfileVerifyButtonFirstGradientColor);
                    // read viewModel.color(viewModel.profile.saveButton.textColor)
                    viewModelColorSaveButtonStyleTextColor = viewModel.getColor(viewModelProfileSaveButtonStyleTextColor);
                    // read viewModel.color(viewModel.profile.saveButton.secondGradientColor)
                    viewModelColorSaveButtonStyleSecondGradientColor = viewModel.getColor(viewModelProfileSaveButtonStyleSecondGradientColor);
                    // read viewModel.color(viewModel.profile.saveButton.firstGradientColor)
                    viewModelColorSaveButtonStyleFirstGradientColor = viewModel.getColor(viewModelProfileSaveButtonStyleFirstGradientColor);
                }
                // Builds the button backgrounds from each style's first and second gradient
                // colors. The verify buttons use getBackgroundDrawableWith4dp, and the save style
                // uses getBackgroundDrawable.
                if (viewModel != null) {
                    // read viewModel.getBackgroundDrawableWith4dp(viewModel.color(viewModel.profile.verifyButton.firstGradientColor),viewModel.color(viewModel.profile.verifyButton.secondGradientColor))
                    viewModelGetBackgroundDrawableWith4dp = viewModel.getBackgroundDrawableWith4dp(viewModelColorVerifyButtonFirstGradientColor, viewModelColorVerifyButtonSecondGradientColor);
                    // read viewModel.getBackgroundDrawable(viewModel.color(viewModel.profile.saveButton.firstGradientColor),viewModel.color(viewModel.profile.saveButton.secondGradientColor))
                    viewModelGetBackgroundDrawable = viewModel.getBackgroundDrawable(viewModelColorSaveButtonStyleFirstGradientColor, viewModelColorSaveButtonStyleSecondGradientColor);
                }
        }

        // Uses the same mask as the read block, so the views are also reset to the defaults when
        // the view model is null.
        if ((dirtyFlags & 0x3L) != 0) {
            // The single drawable built for the verify style is set as the background of both
            // btnEmailVerify and btnPhoneVerify.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnEmailVerify, viewModelGetBackgroundDrawableWith4dp);
            this.btnEmailVerify.setTextColor(viewModelColorVerifyButtonTextColor);
            this.btnFemale.setTextColor(viewModelColorFemaleLabelTextColor);
            this.btnMale.setTextColor(viewModelColorMaleLabelTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnPhoneVerify, viewModelGetBackgroundDrawableWith4dp);
            this.btnPhoneVerify.setTextColor(viewModelColorVerifyButtonTextColor);
            this.btnSkip.setTextColor(viewModelColorSaveButtonTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.button, viewModelGetBackgroundDrawable);
            this.button.setTextColor(viewModelColorSaveButtonStyleTextColor);
            this.button1.setTextColor(viewModelColorDeleteButtonTextColor);
            this.etCountryCode.setTextColor(viewModelColorCountryCodeTextFieldTextColor);
            this.etEmail.setTextColor(viewModelColorEmailTextFieldTextColor);
            this.etFirstName.setTextColor(viewModelColorFirstNameTextFieldTextColor);
            this.etLastName.setTextColor(viewModelColorLastNameTextFieldTextColor);
            this.etMobileNo.setTextColor(viewModelColorMobileNoTextFieldTextColor);
            // The screen background is a color int, so it is wrapped in a drawable before being
            // set on the root layout.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelColorScreenBackgroundColor));
            this.mboundView10.setTextColor(viewModelColorSmsAgreementLabelColor);
            this.textView28.setTextColor(viewModelColorFirstNameLabelTextColor);
            this.textView29.setTextColor(viewModelColorTitleLabelTextColor);
            this.textView30.setTextColor(viewModelColorLastNameLabelTextColor);
            this.textView31.setTextColor(viewModelColorEmailLabelTextColor);
            this.textView5.setTextColor(viewModelColorMobileNoLabelTextColor);
            this.txtChangePassword.setTextColor(viewModelColorChangePasswordTextColor);
            this.txtEmailSubscription.setTextColor(viewModelColorEmailAgreementLabelColor);
            this.txtMobileSubscription.setTextColor(viewModelColorDiscountLabelTextColor);
            this.txtTeamCondition.setTextColor(viewModelColorAgreementLabelColor);
        // Button, background and image tint lists need API 21 or later. On older devices the tints
        // are skipped, and only text colors and backgrounds apply.
        if (getBuildSdkInt() >= 21) {
            // One radio button tint color is turned into a color state list for both gender
            // buttons. Each subscription checkbox gets its own color.
            this.btnFemale.setButtonTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelColorRadioButtonTintColor));
            this.btnMale.setButtonTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelColorRadioButtonTintColor));
            this.cbEmailSubscription.setButtonTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelColorEmailCheckBoxColor));
            this.cbMobileSubscription.setButtonTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelColorSmsCheckBoxColor));
            // The separator color tints the background of all five text fields.
            this.etCountryCode.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelColorSeparatorColor));
            this.etEmail.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelColorSeparatorColor));
            this.etFirstName.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelColorSeparatorColor));
            this.etLastName.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelColorSeparatorColor));
            this.etMobileNo.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelColorSeparatorColor));
            // The back button image is tinted with the profile's back button tint color.
            this.imageView2.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelColorBackButtonTintColor));
        }
        }
        // Only invalidateAll sets 0x2. The listeners are final and do not depend on the view
        // model, so setViewModel never needs to attach them again.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnEmailVerify.setOnClickListener(mCallback50);
            this.btnPhoneVerify.setOnClickListener(mCallback46);
            this.btnSkip.setOnClickListener(mCallback45);
            this.button.setOnClickListener(mCallback48);
            this.button1.setOnClickListener(mCallback49);
            this.imageView2.setOnClickListener(mCallback44);
            this.txtChangePassword.setOnClickListener(mCallback47);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.meldalin.ui.profile.ProfileViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // mViewModel is read when the click happens, so clicks reach whichever view model is
        // current. With a null view model every click is ignored, and an unknown source id does
        // nothing. Ids 2 (btnSkip) and 5 (button) both lead to onUpdateButtonClick.
        switch(sourceId) {
            // Id 6 comes from mCallback49 on button1.
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel.onDeleteButtonClick()
                if (viewModelJavaLangObjectNull) {
                    viewModel.onDeleteButtonClick();
                }
                break;
            }
            // Id 7 comes from mCallback50 on btnEmailVerify.
            case 7: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel.onEmailVerifyButtonClick()
                if (viewModelJavaLangObjectNull) {
                    viewModel.onEmailVerifyButtonClick();
                }
                break;
            }
            // Id 4 comes from mCallback47 on txtChangePassword.
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel.onChangePasswordButtonClick()
                if (viewModelJavaLangObjectNull) {
                    viewModel.onChangePasswordButtonClick();
                }
                break;
            }
            // Id 1 comes from mCallback44 on the imageView2 back button.
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel.onBackButtonClick()
                if (viewModelJavaLangObjectNull) {
                    viewModel.onBackButtonClick();
                }
                break;
            }
            // Id 5 comes from mCallback48 on button.
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel.onUpdateButtonClick()
                if (viewModelJavaLangObjectNull) {
                    viewModel.onUpdateButtonClick();
                }
                break;
            }
            // Id 2 comes from mCallback45 on btnSkip, which triggers the same update call as
            // button.
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel.onUpdateButtonClick()
                if (viewModelJavaLangObjectNull) {
                    viewModel.onUpdateButtonClick();
                }
                break;
            }
            // Id 3 comes from mCallback46 on btnPhoneVerify.
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel.onPhoneVerifyButtonClick()
                if (viewModelJavaLangObjectNull) {
                    viewModel.onPhoneVerifyButtonClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
