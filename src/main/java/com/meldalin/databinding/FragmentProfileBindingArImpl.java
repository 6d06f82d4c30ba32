/*
 * Binds a profile screen layout to a ProfileViewModel. It maps 37 inflated views into typed
 * fields, paints their text colors, tints and backgrounds from color strings in the view model's
 * profile object, and routes seven clicks back to view model methods. Changes are tracked in the
 * mDirtyFlags bit mask: setViewModel sets bit 0x1 and invalidateAll sets bit 0x2. Either bit makes
 * executeBindings redo all the color work, but the click listeners are attached only when bit 0x2
 * is set. Setters only mark flags and call requestRebind, and executeBindings later snapshots and
 * clears the flags under the object's lock before touching any view.
 */
package com.meldalin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldalin.R;
import com.meldalin.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so the seven OnClickListener objects built in the
 * constructor can report back here. Each is given this object and a distinct id from 1 to 7, and
 * _internalCallbackOnClick switches on that id as its sourceId.
 */
public class FragmentProfileBindingArImpl extends FragmentProfileBinding implements OnClickListener.Listener {

    /**
     * There are no included sub-layouts, so mapBindings receives null for the includes argument.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view resource ids to binding-array slots for views that have an id but no binding
     * expression, so mapBindings can place them at fixed indices the private constructor casts
     * from.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 0 to 25 belong to the views that carry binding expressions, so id-only views start
        // at 26. Each slot must be unique, because the casts in the private constructor rely on
        // every index holding the view type they expect.
        sViewsWithIds = new SparseIntArray();
        // For example, headerConstraintLayout lands at slot 26, which the private constructor
        // casts to ConstraintLayout and passes to the superclass.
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
        // Slot 36 is the highest index used, which is why the public constructor asks mapBindings
        // for an array of 37 entries.
        sViewsWithIds.put(R.id.radioGroup, 36);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * This is the TextView at slot 10, kept in this class because the superclass has no field for
     * it. Only its text color is bound, from the profile's smsAgreementLabelColor.
     */
    private final android.widget.TextView mboundView10;
    /**
     * The click listeners are created once in the constructor and reused on every rebind. Each
     * field name's number is 68 more than the source id it carries, for example mCallback70
     * carries id 2 and is attached to btnSkip.
     */
    private final android.view.View.OnClickListener mCallback70;
    private final android.view.View.OnClickListener mCallback71;
    private final android.view.View.OnClickListener mCallback74;
    private final android.view.View.OnClickListener mCallback75;
    /**
     * mCallback69 carries id 1 and goes on imageView2, whose click ends in onBackButtonClick.
     */
    private final android.view.View.OnClickListener mCallback69;
    private final android.view.View.OnClickListener mCallback72;
    private final android.view.View.OnClickListener mCallback73;

    /**
     * This is the entry point that receives an existing view tree. It collects the views first,
     * then hands the filled array to the private constructor.
     */
    public FragmentProfileBindingArImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the tree under root and fills a 37-entry array. Tagged views land at
        // their tag index and id-only views at the slot from sViewsWithIds; for example, the radio
        // group ends up at index 36.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }

    /**
     * Construction is split so the bindings array can be computed as an argument expression before
     * the superclass constructor runs, since Java allows no statements before super.
     */
    private FragmentProfileBindingArImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument 0 is the number of observable fields this binding watches, which
        // matches onFieldChange returning false. The casts must follow the superclass
        // constructor's parameter order, because each array index is paired with a specific field
        // only by position.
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

        // The layout tags used to locate bound views are no longer needed once the fields hold the
        // views, so each tagged view's tag is reset to null. The id-only views at slots 26 to 36
        // are not touched.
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
        // Slot 0 is the layout's root ConstraintLayout. Its background gets the screen background
        // color in executeBindings.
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
        // Attaches this binding to the root view so the binding can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback70 = new OnClickListener(this, 2);
        mCallback71 = new OnClickListener(this, 3);
        mCallback74 = new OnClickListener(this, 6);
        mCallback75 = new OnClickListener(this, 7);
        // Ids 1 to 7 must match the case labels in _internalCallbackOnClick. An id with no
        // matching case would make that view's clicks do nothing.
        mCallback69 = new OnClickListener(this, 1);
        mCallback72 = new OnClickListener(this, 4);
        mCallback73 = new OnClickListener(this, 5);
        // Marks everything dirty and requests the first bind, so colors and listeners are applied
        // even if setViewModel is never called. With no view model, every color int stays 0 in
        // that pass.
        invalidateAll();
    }

    /**
     * Assigns 0x2 rather than OR-ing it in, so a pending 0x1 is dropped. Nothing is lost, because
     * 0x2 alone passes both the 0x3 test for the color work and the 0x2 test for attaching
     * listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // mDirtyFlags starts as all ones from its initializer, and the constructor's call here
            // replaces that with 0x2. After that, only the 0x1 and 0x2 bits are set by the shown
            // code.
            mDirtyFlags = 0x2L;
        }
        // Called after the lock is released. requestRebind schedules executeBindings instead of
        // running it inline.
        requestRebind();
    }

    /**
     * Returns true whenever any flag bit is set, for example 0x1 after setViewModel and before the
     * scheduled bind has run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when the flags are 0, meaning executeBindings has already consumed every
        // change.
        return false;
    }

    /**
     * Generic setter used when the variable is set by id. Only id 1, the view model, is accepted;
     * any other id is ignored and reported with false so the caller can tell it was not set.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.meldalin.ui.profile.ProfileViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(com.meldalin.ui.profile.ProfileViewModel ViewModel) {
        // The field is written outside the lock. executeBindings and the click handler each copy
        // it into a local once and use only that copy.
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 records a new view model, and OR keeps any pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 1 changed, the same id setVariable
        // accepts.
        notifyPropertyChanged(1);
        // Schedules the bind. Several setter calls before it runs leave their bits together in
        // mDirtyFlags, so one executeBindings pass handles them all.
        super.requestRebind();
    }

    /**
     * Returns false for every field because no observable fields are registered (the superclass
     * was given a count of 0). A field change therefore never triggers a rebind here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads the profile colors, converts them to ints, builds the button backgrounds and applies
     * everything to the views. It then attaches the click listeners when a full invalidation was
     * requested.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A setViewModel that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every result starts at a default: 0 for colors and null for strings, objects and
        // drawables. Each read below replaces a default only when its source is non-null, so a
        // missing view model or profile sends these defaults to the views.
        int viewModelGetColorDiscountLabelTextColorMViewModelGetColorBackgroundFBackgroundS = 0;
        // Local copy so the whole pass uses one view model instance even if setViewModel runs
        // meanwhile.
        com.meldalin.ui.profile.ProfileViewModel viewModel = mViewModel;
        java.lang.String viewModelGetProfileVerifyButtonSecondGradientColor = null;
        int viewModelGetColorEmailCheckBoxColorMViewModelGetColorBackgroundFBackgroundS = 0;
        java.lang.String viewModelGetProfileVerifyButtonFirstGradientColor = null;
        java.lang.String viewModelGetProfileScreenBackgroundColor = null;
        int viewModelGetColorVerifyButtonFirstGradientColorMViewModelGetColorBackgroundFBackgroundS = 0;
        int viewModelGetColorCountryCodeTextFieldTextColorMViewModelGetColorBackgroundFBackgroundS = 0;
        int viewModelGetColorMobileNoTextFieldTextColorMViewModelGetColorBackgroundFBackgroundS = 0;
        java.lang.String viewModelGetProfileSeparatorColor = null;
        int viewModelGetColorMaleLabelTextColorMViewModelGetColorBackgroundFBackgroundS = 0;
        com.meldalin.sdk.ui.Profile viewModelProfile = null;
        int viewModelGetColorVerifyButtonTextColorMViewModelGetColorBackgroundFBackgroundS = 0;
        int viewModelGetColorEmailTextFieldTextColorMViewModelGetColorBackgroundFBackgroundS = 0;
        java.lang.String viewModelGetProfileVerifyButtonTextColor = null;
        android.graphics.drawable.Drawable viewModelGetBackgroundDrawableM2pxMViewModelGetColorVerifyButtonFirstGradientColorMViewModelGetColorVerifyButtonSecondGradient = null;
        java.lang.String viewModelGetProfileEmailLabelTextColor = null;
        java.lang.String viewModelGetProfileTitleLabelTextColor = null;
        int viewModelGetColorLastNameLabelTextColorMViewModelGetColorBackgroundFBackgroundS = 0;
        java.lang.String viewModelGetProfileRadioButtonTintColor = null;
        int viewModelGetColorTitleLabelTextColorMViewModelGetColorBackgroundFBackgroundS = 0;
        int viewModelGetColorSeparatorColorMViewModelGetColorBackgroundFBackgroundS = 0;
        java.lang.String viewModelGetProfileSaveButtonTextColor = null;
        int viewModelGetColorScreenBackgroundColorMViewModelGetColorBackgroundFBackgroundS = 0;
        java.lang.String viewModelGetProfileFirstNameLabelTextColor = null;
        int viewModelGetColorChangePasswordTextColorMViewModelGetColorBackgroundFBackgroundS = 0;
        java.lang.String viewModelGetProfileAgreementLabelColor = null;
        int viewModelGetColorSmsAgreementLabelColorMViewModelGetColorBackgroundFBackgroundSt = 0;
        com.meldalin.sdk.ui.ButtonColor viewModelProfileVerifyButton = null;
        android.graphics.drawable.Drawable viewModelGetBackgroundDrawableSaveButton = null;
        java.lang.String viewModelGetProfileLastNameLabelTextColor = null;
        com.meldalin.sdk.ui.ButtonColor viewModelProfileSaveButton = null;
        java.lang.String viewModelGetProfileFirstNameTextFieldTextColor = null;
        java.lang.String viewModelGetProfileMobileNoTextFieldTextColor = null;
        int viewModelGetColorEmailAgreementLabelColorMViewModelGetColorBackgroundFBackgroundS = 0;
        java.lang.String viewModelGetProfileCountryCodeTextFieldTextColor = null;
        java.lang.String viewModelGetProfileDeleteButtonTextColor = null;
        int viewModelGetColorMobileNoLabelTextColorMViewModelGetColorBackgroundFBackgroundSt = 0;
        java.lang.String viewModelGetProfileEmailTextFieldTextColor = null;
        java.lang.String viewModelGetProfileSmsCheckBoxColor = null;
        java.lang.String viewModelGetProfileMobileNoLabelTextColor = null;
        int viewModelGetColorDeleteButtonTextColorMViewModelGetColorBackgroundFBackgroundS = 0;
        java.lang.String viewModelGetProfileFemaleLabelTextColor = null;
        int viewModelGetColorFemaleLabelTextColorMViewModelGetColorBackgroundFBackgroundSta = 0;
        int viewModelGetColorFirstNameTextFieldTextColorMViewModelGetColorBackgroundFBackgroundS = 0;
        int viewModelGetColorFirstNameLabelTextColorMViewModelGetColorBackgroundFBackgroundSt = 0;
        java.lang.String viewModelGetProfileLastNameTextFieldTextColor = null;
        int viewModelGetColorAgreementLabelColorMViewModelGetColorBackgroundFBackgroundStateL = 0;
        int viewModelGetColorRadioButtonTintColorMViewModelGetColorBackgroundFBackgroundSta = 0;
        int viewModelGetColorSmsCheckBoxColorMViewModelGetColorBackgroundFBackgroundStateList = 0;
        java.lang.String viewModelGetProfileEmailCheckBoxColor = null;
        java.lang.String viewModelGetProfileBackButtonTintColor = null;
        java.lang.String viewModelGetProfileChangePasswordTextColor = null;
        int viewModelGetColorSaveButtonTextColorMViewModelGetColorBackgroundFBackgroundS = 0;
        java.lang.String viewModelGetProfileSmsAgreementLabelColor = null;
        java.lang.String viewModelGetProfileDiscountLabelTextColor = null;
        java.lang.String viewModelGetProfileMaleLabelTextColor = null;
        java.lang.String viewModelGetProfileEmailAgreementLabelColor = null;
        int viewModelGetColorEmailLabelTextColorMViewModelGetColorBackgroundFBackgroundS = 0;
        int viewModelGetColorBackgroundFBackgroundS = 0;
        int viewModelGetColorLastNameTextFieldTextColorMViewModelGetColorBackgroundFBackgroundS = 0;
        int viewModelGetColorVerifyButtonSecondGradientColorMViewModelGetColorBackgroundFBackgroundS = 0;
        java.lang.String viewModelProfileSaveButtonTextColor = null;
        java.lang.String viewModelProfileSaveButtonSecondGradientColor = null;
        java.lang.String viewModelProfileSaveButtonFirstGradientColor = null;
        int viewModelGetColorProfileSaveButtonTextColor = 0;
        int viewModelGetColorProfileSaveButtonSecondGradientColor = 0;
        int viewModelGetColorProfileSaveButtonFirstGradientColor = 0;

        // Either bit, 0x1 from setViewModel or 0x2 from invalidateAll, triggers the full color
        // pass. The view model is the only bound variable, so there is nothing finer to track.
        if ((dirtyFlags & 0x3L) != 0) {


            if ((dirtyFlags & 0x3L) != 0) {
                // With a null view model the profile stays null, and the null checks below then
                // leave every color string null and every color int 0.
                if (viewModel != null) {
                    // read viewModel.profile
                    viewModelProfile = viewModel.getProfile();
                }


                if ((dirtyFlags & 0x3L) != 0) {
                    // Reads each color string from the profile, plus the two ButtonColor objects
                    // for the verify and save buttons, whose own colors are read further down.
                    if (viewModelProfile != null) {
                        // read viewModel.profile.separatorColor
                        viewModelGetProfileSeparatorColor = viewModelProfile.getSeparatorColor();
                        // read viewModel.profile.emailTextFieldTextColor
                        viewModelGetProfileEmailTextFieldTextColor = viewModelProfile.getEmailTextFieldTextColor();
                        // read viewModel.profile.firstNameTextFieldTextColor
                        viewModelGetProfileFirstNameTextFieldTextColor = viewModelProfile.getFirstNameTextFieldTextColor();
                        // read viewModel.profile.saveButtonTextColor
                        viewModelGetProfileSaveButtonTextColor = viewModelProfile.getSaveButtonTextColor();
                        // read viewModel.profile.emailLabelTextColor
                        viewModelGetProfileEmailLabelTextColor = viewModelProfile.getEmailLabelTextColor();
                        // read viewModel.profile.smsCheckBoxColor
                        viewModelGetProfileSmsCheckBoxColor = viewModelProfile.getSmsCheckBoxColor();
                        // read viewModel.profile.changePasswordTextColor
                        viewModelGetProfileChangePasswordTextColor = viewModelProfile.getChangePasswordTextColor();
                        // read viewModel.profile.backButtonTintColor
                        viewModelGetProfileBackButtonTintColor = viewModelProfile.getBackButtonTintColor();
                        // read viewModel.profile.titleLabelTextColor
                        viewModelGetProfileTitleLabelTextColor = viewModelProfile.getTitleLabelTextColor();
                        // read viewModel.profile.verifyButton
                        viewModelProfileVerifyButton = viewModelProfile.getVerifyButton();
                        // read viewModel.profile.screenBackgroundColor
                        viewModelGetProfileScreenBackgroundColor = viewModelProfile.getScreenBackgroundColor();
                        // read viewModel.profile.emailCheckBoxColor
                        viewModelGetProfileEmailCheckBoxColor = viewModelProfile.getEmailCheckBoxColor();
                        // read viewModel.profile.discountLabelTextColor
                        viewModelGetProfileDiscountLabelTextColor = viewModelProfile.getDiscountLabelTextColor();
                        // read viewModel.profile.smsAgreementLabelColor
                        viewModelGetProfileSmsAgreementLabelColor = viewModelProfile.getSmsAgreementLabelColor();
                        // read viewModel.profile.deleteButtonTextColor
                        viewModelGetProfileDeleteButtonTextColor = viewModelProfile.getDeleteButtonTextColor();
                        // read viewModel.profile.saveButton
                        viewModelProfileSaveButton = viewModelProfile.getSaveButton();
                        // read viewModel.profile.firstNameLabelTextColor
                        viewModelGetProfileFirstNameLabelTextColor = viewModelProfile.getFirstNameLabelTextColor();
                        // read viewModel.profile.lastNameLabelTextColor
                        viewModelGetProfileLastNameLabelTextColor = viewModelProfile.getLastNameLabelTextColor();
                        // read viewModel.profile.femaleLabelTextColor
                        viewModelGetProfileFemaleLabelTextColor = viewModelProfile.getFemaleLabelTextColor();
                        // read viewModel.profile.radioButtonTintColor
                        viewModelGetProfileRadioButtonTintColor = viewModelProfile.getRadioButtonTintColor();
                        // read viewModel.profile.countryCodeTextFieldTextColor
                        viewModelGetProfileCountryCodeTextFieldTextColor = viewModelProfile.getCountryCodeTextFieldTextColor();
                        // read viewModel.profile.mobileNoTextFieldTextColor
                        viewModelGetProfileMobileNoTextFieldTextColor = viewModelProfile.getMobileNoTextFieldTextColor();
                        // read viewModel.profile.maleLabelTextColor
                        viewModelGetProfileMaleLabelTextColor = viewModelProfile.getMaleLabelTextColor();
                        // read viewModel.profile.emailAgreementLabelColor
                        viewModelGetProfileEmailAgreementLabelColor = viewModelProfile.getEmailAgreementLabelColor();
                        // read viewModel.profile.lastNameTextFieldTextColor
                        viewModelGetProfileLastNameTextFieldTextColor = viewModelProfile.getLastNameTextFieldTextColor();
                        // read viewModel.profile.mobileNoLabelTextColor
                        viewModelGetProfileMobileNoLabelTextColor = viewModelProfile.getMobileNoLabelTextColor();
                        // read viewModel.profile.agreementLabelColor
                        viewModelGetProfileAgreementLabelColor = viewModelProfile.getAgreementLabelColor();
                    }
                }


                if ((dirtyFlags & 0x3L) != 0) {
                    // Each string is turned into an int by viewModel.getColor. This runs whenever
                    // the view model exists, even if the profile was null and the strings are all
                    // null, so getColor alone decides the result for a null input.
                    if (viewModel != null) {
                        // read viewModel.getColor(viewModel.profile.separatorColor)
                        viewModelGetColorSeparatorColorMViewModelGetColorBackgroundFBackgroundS = viewModel.getColor(viewModelGetProfileSeparatorColor);
                        // read viewModel.getColor(viewModel.profile.emailTextFieldTextColor)
                        viewModelGetColorEmailTextFieldTextColorMViewModelGetColorBackgroundFBackgroundS = viewModel.getColor(viewModelGetProfileEmailTextFieldTextColor);
                        // read viewModel.getColor(viewModel.profile.firstNameTextFieldTextColor)
                        viewModelGetColorFirstNameTextFieldTextColorMViewModelGetColorBackgroundFBackgroundS = viewModel.getColor(viewModelGetProfileFirstNameTextFieldTextColor);
                        // read viewModel.getColor(viewModel.profile.saveButtonTextColor)
                        viewModelGetColorSaveButtonTextColorMViewModelGetColorBackgroundFBackgroundS = viewModel.getColor(viewModelGetProfileSaveButtonTextColor);
                        // read viewModel.getColor(viewModel.profile.emailLabelTextColor)
                        viewModelGetColorEmailLabelTextColorMViewModelGetColorBackgroundFBackgroundS = viewModel.getColor(viewModelGetProfileEmailLabelTextColor);
                        // read viewModel.getColor(viewModel.profile.smsCheckBoxColor)
                        viewModelGetColorSmsCheckBoxColorMViewModelGetColorBackgroundFBackgroundStateList = viewModel.getColor(viewModelGetProfileSmsCheckBoxColor);
                        // read viewModel.getColor(viewModel.profile.changePasswordTextColor)
                        viewModelGetColorChangePasswordTextColorMViewModelGetColorBackgroundFBackgroundS = viewModel.getColor(viewModelGetProfileChangePasswordTextColor);
                        // read viewModel.getColor(viewModel.profile.backButtonTintColor)
                        viewModelGetColorBackgroundFBackgroundS = viewModel.getColor(viewModelGetProfileBackButtonTintColor);
                        // read viewModel.getColor(viewModel.profile.titleLabelTextColor)
                        viewModelGetColorTitleLabelTextColorMViewModelGetColorBackgroundFBackgroundS = viewModel.getColor(viewModelGetProfileTitleLabelTextColor);
                        // read viewModel.getColor(viewModel.profile.screenBackgroundColor)
                        viewModelGetColorScreenBackgroundColorMViewModelGetColorBackgroundFBackgroundS = viewModel.getColor(viewModelGetProfileScreenBackgroundColor);
                        // read viewModel.getColor(viewModel.profile.emailCheckBoxColor)
                        viewModelGetColorEmailCheckBoxColorMViewModelGetColorBackgroundFBackgroundS = viewModel.getColor(viewModelGetProfileEmailCheckBoxColor);
                        // read viewModel.getColor(viewModel.profile.discountLabelTextColor)
                        viewModelGetColorDiscountLabelTextColorMViewModelGetColorBackgroundFBackgroundS = viewModel.getColor(viewModelGetProfileDiscountLabelTextColor);
                        // read viewModel.getColor(viewModel.profile.smsAgreementLabelColor)
                        viewModelGetColorSmsAgreementLabelColorMViewModelGetColorBackgroundFBackgroundSt = viewModel.getColor(viewModelGetProfileSmsAgreementLabelColor);
                        // read viewModel.getColor(viewModel.profile.deleteButtonTextColor)
                        viewModelGetColorDeleteButtonTextColorMViewModelGetColorBackgroundFBackgroundS = viewModel.getColor(viewModelGetProfileDeleteButtonTextColor);
                        // read viewModel.getColor(viewModel.profile.firstNameLabelTextColor)
                        viewModelGetColorFirstNameLabelTextColorMViewModelGetColorBackgroundFBackgroundSt = viewModel.getColor(viewModelGetProfileFirstNameLabelTextColor);
                        // read viewModel.getColor(viewModel.profile.lastNameLabelTextColor)
                        viewModelGetColorLastNameLabelTextColorMViewModelGetColorBackgroundFBackgroundS = viewModel.getColor(viewModelGetProfileLastNameLabelTextColor);
                        // read viewModel.getColor(viewModel.profile.femaleLabelTextColor)
                        viewModelGetColorFemaleLabelTextColorMViewModelGetColorBackgroundFBackgroundSta = viewModel.getColor(viewModelGetProfileFemaleLabelTextColor);
                        // read viewModel.getColor(viewModel.profile.radioButtonTintColor)
                        viewModelGetColorRadioButtonTintColorMViewModelGetColorBackgroundFBackgroundSta = viewModel.getColor(viewModelGetProfileRadioButtonTintColor);
                        // read viewModel.getColor(viewModel.profile.countryCodeTextFieldTextColor)
                        viewModelGetColorCountryCodeTextFieldTextColorMViewModelGetColorBackgroundFBackgroundS = viewModel.getColor(viewModelGetProfileCountryCodeTextFieldTextColor);
                        // read viewModel.getColor(viewModel.profile.mobileNoTextFieldTextColor)
                        viewModelGetColorMobileNoTextFieldTextColorMViewModelGetColorBackgroundFBackgroundS = viewModel.getColor(viewModelGetProfileMobileNoTextFieldTextColor);
                        // read viewModel.getColor(viewModel.profile.maleLabelTextColor)
                        viewModelGetColorMaleLabelTextColorMViewModelGetColorBackgroundFBackgroundS = viewModel.getColor(viewModelGetProfileMaleLabelTextColor);
                        // read viewModel.getColor(viewModel.profile.emailAgreementLabelColor)
                        viewModelGetColorEmailAgreementLabelColorMViewModelGetColorBackgroundFBackgroundS = viewModel.getColor(viewModelGetProfileEmailAgreementLabelColor);
                        // read viewModel.getColor(viewModel.profile.lastNameTextFieldTextColor)
                        viewModelGetColorLastNameTextFieldTextColorMViewModelGetColorBackgroundFBackgroundS = viewModel.getColor(viewModelGetProfileLastNameTextFieldTextColor);
                        // read viewModel.getColor(viewModel.profile.mobileNoLabelTextColor)
                        viewModelGetColorMobileNoLabelTextColorMViewModelGetColorBackgroundFBackgroundSt = viewModel.getColor(viewModelGetProfileMobileNoLabelTextColor);
                        // read viewModel.getColor(viewModel.profile.agreementLabelColor)
                        viewModelGetColorAgreementLabelColorMViewModelGetColorBackgroundFBackgroundStateL = viewModel.getColor(viewModelGetProfileAgreementLabelColor);
                    }
                }


                if ((dirtyFlags & 0x3L) != 0) {
                    // A null verifyButton leaves its three strings null, but the getColor calls
                    // just below still run on them.
                    if (viewModelProfileVerifyButton != null) {
                        // read viewModel.profile.verifyButton.secondGradientColor
                        viewModelGetProfileVerifyButtonSecondGradientColor = viewModelProfileVerifyButton.getSecondGradientColor();
                        // read viewModel.profile.verifyButton.textColor
                        viewModelGetProfileVerifyButtonTextColor = viewModelProfileVerifyButton.getTextColor();
                        // read viewModel.profile.verifyButton.firstGradientColor
                        viewModelGetProfileVerifyButtonFirstGradientColor = viewModelProfileVerifyButton.getFirstGradientColor();
                    }
                }


                if ((dirtyFlags & 0x3L) != 0) {
                    // Produces the color ints for the verify buttons' text and for the two ends of
                    // their gradient.
                    if (viewModel != null) {
                        // read viewModel.getColor(viewModel.profile.verifyButton.secondGradientColor)
                        viewModelGetColorVerifyButtonSecondGradientColorMViewModelGetColorBackgroundFBackgroundS = viewModel.getColor(viewModelGetProfileVerifyButtonSecondGradientColor);
                        // read viewModel.getColor(viewModel.profile.verifyButton.textColor)
                        viewModelGetColorVerifyButtonTextColorMViewModelGetColorBackgroundFBackgroundS = viewModel.getColor(viewModelGetProfileVerifyButtonTextColor);
                        // read viewModel.getColor(viewModel.profile.verifyButton.firstGradientColor)
                        viewModelGetColorVerifyButtonFirstGradientColorMViewModelGetColorBackgroundFBackgroundS = viewModel.getColor(viewModelGetProfileVerifyButtonFirstGradientColor);
                    }
                }
            }

            // read viewModel.getBackgroundDrawableWith4dp(viewModel.getColor(viewModel.profile.verifyButton.firstGradientColor), viewModel.getColor(viewModel.profile.verifyButton.secondGradientColor))
            {
                // This block has no flag test of its own but sits inside the outer 0x3 test. It
                // builds one drawable from the two verify gradient colors, first before second,
                // and that single instance is set as the background of both btnEmailVerify and
                // btnPhoneVerify.
                if (viewModel != null) {
                    {
                        viewModelGetBackgroundDrawableM2pxMViewModelGetColorVerifyButtonFirstGradientColorMViewModelGetColorVerifyButtonSecondGradient = viewModel.getBackgroundDrawableWith4dp(viewModelGetColorVerifyButtonFirstGradientColorMViewModelGetColorBackgroundFBackgroundS, viewModelGetColorVerifyButtonSecondGradientColorMViewModelGetColorBackgroundFBackgroundS);
                    }

                }
            }


            if ((dirtyFlags & 0x3L) != 0) {
                // The save button's colors come from the separate saveButton object, not from the
                // profile's own saveButtonTextColor string, which is used for btnSkip instead.
                if (viewModelProfileSaveButton != null) {
                    // read viewModel.profile.saveButton.textColor
                    viewModelProfileSaveButtonTextColor = viewModelProfileSaveButton.getTextColor();
                    // read viewModel.profile.saveButton.secondGradientColor
                    viewModelProfileSaveButtonSecondGradientColor = viewModelProfileSaveButton.getSecondGradientColor();
                    // read viewModel.profile.saveButton.firstGradientColor
                    viewModelProfileSaveButtonFirstGradientColor = viewModelProfileSaveButton.getFirstGradientColor();
                }
            }


            if ((dirtyFlags & 0x3L) != 0) {
                // Converted the same way as the verify colors. The ints stay 0 when the view model
                // is null.
                if (viewModel != null) {
                    // read viewModel.getColor(viewModel.profile.saveButton.textColor)
                    viewModelGetColorProfileSaveButtonTextColor = viewModel.getColor(viewModelProfileSaveButtonTextColor);
                    // read viewModel.getColor(viewModel.profile.saveButton.secondGradientColor)
                    viewModelGetColorProfileSaveButtonSecondGradientColor = viewModel.getColor(viewModelProfileSaveButtonSecondGradientColor);
                    // read viewModel.getColor(viewModel.profile.saveButton.firstGradientColor)
                    viewModelGetColorProfileSaveButtonFirstGradientColor = viewModel.getColor(viewModelProfileSaveButtonFirstGradientColor);
                }
            }


            if ((dirtyFlags & 0x3L) != 0) {
                // read viewModel.getBackgroundDrawable(viewModel.getColor(viewModel.profile.saveButton.firstGradientColor), viewModel.getColor(viewModel.profile.saveButton.secondGradientColor))
                {
                    if (viewModel != null) {
                        {
                            // The save button background comes from getBackgroundDrawable, not the
                            // 4dp variant used for the verify buttons. The first gradient color is
                            // passed before the second.
                            viewModelGetBackgroundDrawableSaveButton = viewModel.getBackgroundDrawable(viewModelGetColorProfileSaveButtonFirstGradientColor, viewModelGetColorProfileSaveButtonSecondGradientColor);
                        }

                    }
                }
            }
        }
        // Applies every computed value. With a null view model this still runs and writes the
        // defaults: text colors become 0, a fully transparent color int, and the button
        // backgrounds receive null drawables.
        if ((dirtyFlags & 0x3L) != 0) {

            // Drawables go through ViewBindingAdapter.setBackground, and the same drawable
            // instance is given to btnPhoneVerify below.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnEmailVerify, viewModelGetBackgroundDrawableM2pxMViewModelGetColorVerifyButtonFirstGradientColorMViewModelGetColorVerifyButtonSecondGradient);
            this.btnEmailVerify.setTextColor(viewModelGetColorVerifyButtonTextColorMViewModelGetColorBackgroundFBackgroundS);
            this.btnFemale.setTextColor(viewModelGetColorFemaleLabelTextColorMViewModelGetColorBackgroundFBackgroundSta);
            this.btnMale.setTextColor(viewModelGetColorMaleLabelTextColorMViewModelGetColorBackgroundFBackgroundS);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnPhoneVerify, viewModelGetBackgroundDrawableM2pxMViewModelGetColorVerifyButtonFirstGradientColorMViewModelGetColorVerifyButtonSecondGradient);
            this.btnPhoneVerify.setTextColor(viewModelGetColorVerifyButtonTextColorMViewModelGetColorBackgroundFBackgroundS);
            // btnSkip takes the profile's saveButtonTextColor, while button below takes
            // saveButton.textColor. Changing one source does not affect the other view.
            this.btnSkip.setTextColor(viewModelGetColorSaveButtonTextColorMViewModelGetColorBackgroundFBackgroundS);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.button, viewModelGetBackgroundDrawableSaveButton);
            this.button.setTextColor(viewModelGetColorProfileSaveButtonTextColor);
            // button1 is the view whose click reaches onDeleteButtonClick, and its text color
            // comes from deleteButtonTextColor.
            this.button1.setTextColor(viewModelGetColorDeleteButtonTextColorMViewModelGetColorBackgroundFBackgroundS);
            this.etCountryCode.setTextColor(viewModelGetColorCountryCodeTextFieldTextColorMViewModelGetColorBackgroundFBackgroundS);
            this.etEmail.setTextColor(viewModelGetColorEmailTextFieldTextColorMViewModelGetColorBackgroundFBackgroundS);
            this.etFirstName.setTextColor(viewModelGetColorFirstNameTextFieldTextColorMViewModelGetColorBackgroundFBackgroundS);
            this.etLastName.setTextColor(viewModelGetColorLastNameTextFieldTextColorMViewModelGetColorBackgroundFBackgroundS);
            this.etMobileNo.setTextColor(viewModelGetColorMobileNoTextFieldTextColorMViewModelGetColorBackgroundFBackgroundS);
            // The root's background is the screen background color, wrapped into a drawable by
            // convertColorToDrawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelGetColorScreenBackgroundColorMViewModelGetColorBackgroundFBackgroundS));
            // The slot-10 TextView shows the SMS agreement color. txtMobileSubscription below uses
            // the discount label color, and txtEmailSubscription uses the email agreement color.
            this.mboundView10.setTextColor(viewModelGetColorSmsAgreementLabelColorMViewModelGetColorBackgroundFBackgroundSt);
            this.textView28.setTextColor(viewModelGetColorFirstNameLabelTextColorMViewModelGetColorBackgroundFBackgroundSt);
            this.textView29.setTextColor(viewModelGetColorTitleLabelTextColorMViewModelGetColorBackgroundFBackgroundS);
            this.textView30.setTextColor(viewModelGetColorLastNameLabelTextColorMViewModelGetColorBackgroundFBackgroundS);
            this.textView31.setTextColor(viewModelGetColorEmailLabelTextColorMViewModelGetColorBackgroundFBackgroundS);
            this.textView5.setTextColor(viewModelGetColorMobileNoLabelTextColorMViewModelGetColorBackgroundFBackgroundSt);
            this.txtChangePassword.setTextColor(viewModelGetColorChangePasswordTextColorMViewModelGetColorBackgroundFBackgroundS);
            this.txtEmailSubscription.setTextColor(viewModelGetColorEmailAgreementLabelColorMViewModelGetColorBackgroundFBackgroundS);
            this.txtMobileSubscription.setTextColor(viewModelGetColorDiscountLabelTextColorMViewModelGetColorBackgroundFBackgroundS);
            this.txtTeamCondition.setTextColor(viewModelGetColorAgreementLabelColorMViewModelGetColorBackgroundFBackgroundStateL);
            // The tint setters below need API 21. On older devices the tints are skipped, while
            // everything else in this block is still applied.
            if (getBuildSdkInt() >= 21) {

                // Both radio buttons share radioButtonTintColor. convertColorToColorStateList
                // makes a single-color state list, so the tint is the same in every button state.
                this.btnFemale.setButtonTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelGetColorRadioButtonTintColorMViewModelGetColorBackgroundFBackgroundSta));
                this.btnMale.setButtonTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelGetColorRadioButtonTintColorMViewModelGetColorBackgroundFBackgroundSta));
                this.cbEmailSubscription.setButtonTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelGetColorEmailCheckBoxColorMViewModelGetColorBackgroundFBackgroundS));
                this.cbMobileSubscription.setButtonTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelGetColorSmsCheckBoxColorMViewModelGetColorBackgroundFBackgroundStateList));
                // All five edit fields take their background tint from the same separatorColor
                // value.
                this.etCountryCode.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelGetColorSeparatorColorMViewModelGetColorBackgroundFBackgroundS));
                this.etEmail.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelGetColorSeparatorColorMViewModelGetColorBackgroundFBackgroundS));
                this.etFirstName.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelGetColorSeparatorColorMViewModelGetColorBackgroundFBackgroundS));
                this.etLastName.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelGetColorSeparatorColorMViewModelGetColorBackgroundFBackgroundS));
                this.etMobileNo.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelGetColorSeparatorColorMViewModelGetColorBackgroundFBackgroundS));
                // imageView2, whose click reaches onBackButtonClick, is tinted with the value read
                // from backButtonTintColor.
                this.imageView2.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelGetColorBackgroundFBackgroundS));
            }
        }
        // Listeners are attached only on 0x2, that is after invalidateAll such as the
        // constructor's call. A new view model does not need them reattached, because the click
        // handler reads mViewModel at click time.
        if ((dirtyFlags & 0x2L) != 0) {

            // Source ids per view: imageView2 1, btnSkip 2, btnPhoneVerify 3, txtChangePassword 4,
            // button 5, button1 6, btnEmailVerify 7.
            this.btnEmailVerify.setOnClickListener(mCallback75);
            this.btnPhoneVerify.setOnClickListener(mCallback71);
            this.btnSkip.setOnClickListener(mCallback70);
            this.button.setOnClickListener(mCallback73);
            this.button1.setOnClickListener(mCallback74);
            this.imageView2.setOnClickListener(mCallback69);
            this.txtChangePassword.setOnClickListener(mCallback72);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean viewModelNotNull7 = false;
        // Read once so the null check and the call in each case act on the same instance. A click
        // while no view model is set does nothing.
        com.meldalin.ui.profile.ProfileViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelNotNull = false;
        // viewModel != null
        boolean viewModelNotNull2 = false;
        // viewModel != null
        boolean viewModelNotNull3 = false;
        // viewModel != null
        boolean viewModelNotNull4 = false;
        // viewModel != null
        boolean viewModelNotNull5 = false;
        // viewModel != null
        boolean viewModelNotNull6 = false;


        // Dispatches on the id given to each listener in the constructor. An id outside 1 to 7
        // matches no case and is ignored.
        switch (sourceId) {
            // Id 7 comes from btnEmailVerify.
            case 7: {
                // viewModel != null
                viewModelNotNull4 = viewModel != null;
                if (viewModelNotNull4) {


                    viewModel.onEmailVerifyButtonClick();
                }
                break;
            }
            // Id 6 comes from button1.
            case 6: {
                // viewModel != null
                viewModelNotNull5 = viewModel != null;
                if (viewModelNotNull5) {


                    viewModel.onDeleteButtonClick();
                }
                break;
            }
            // Id 3 comes from btnPhoneVerify.
            case 3: {
                // viewModel != null
                viewModelNotNull6 = viewModel != null;
                if (viewModelNotNull6) {


                    viewModel.onPhoneVerifyButtonClick();
                }
                break;
            }
            // Id 1 comes from imageView2.
            case 1: {
                // viewModel != null
                viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {


                    viewModel.onBackButtonClick();
                }
                break;
            }
            // Id 5 comes from button.
            case 5: {
                // viewModel != null
                viewModelNotNull2 = viewModel != null;
                if (viewModelNotNull2) {


                    viewModel.onUpdateButtonClick();
                }
                break;
            }
            // Id 4 comes from txtChangePassword.
            case 4: {
                // viewModel != null
                viewModelNotNull3 = viewModel != null;
                if (viewModelNotNull3) {


                    viewModel.onChangePasswordButtonClick();
                }
                break;
            }
            // Id 2 comes from btnSkip, which calls onUpdateButtonClick just like id 5, so btnSkip
            // and button run the same view model method.
            case 2: {
                // viewModel != null
                viewModelNotNull7 = viewModel != null;
                if (viewModelNotNull7) {


                    viewModel.onUpdateButtonClick();
                }
                break;
            }
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
