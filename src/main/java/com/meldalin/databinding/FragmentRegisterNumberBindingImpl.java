/*
 * Binds the mobile-number registration screen to a RegisterNumberViewModel. It colours the
 * screen's fields, labels, buttons and background from the colour strings in the view model's
 * MobileSignUp, and it routes three clicks back to the view model. setViewModel and invalidateAll
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the object lock and does only the work they call for. All three clicks go through
 * OnClickListener instances that share this object as listener and differ only by a source id,
 * which _internalCallbackOnClick switches on to pick the view-model method.
 */
package com.meldalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.Converters;

import com.meldalin.generated.callback.OnClickListener;

public class FragmentRegisterNumberBindingImpl extends FragmentRegisterNumberBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Pending-work bits: 0x1 means the view model was replaced, and 0x2 means a full rebind that
     * also attaches click listeners. The field starts as all ones, but the constructor's
     * invalidateAll overwrites it with 0x2 before any binding runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Listener for source id 3, set on imageView3 (next). mCallback15 (id 1) goes on imageView2
     * (back) and mCallback16 (id 2) on textView6 (go to login). All three are created once in the
     * constructor and never replaced.
     */
    private final View.OnClickListener mCallback17;
    private final View.OnClickListener mCallback15;
    private final View.OnClickListener mCallback16;

    public FragmentRegisterNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Looks up 11 view slots (indices 0 to 10) from the inflated root, with no included
        // layouts and no id-only views, and passes the resulting array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentRegisterNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each array index supplies the view for the parent's matching field, in declaration
        // order. The LinearLayout slot gets null, so that parent field holds no view for this
        // layout. The 0 is the count of observable local fields, which is why onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[5]
                , (android.widget.LinearLayout) null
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
        // The tag of each looked-up view is cleared, so no view keeps the tag it carried while
        // mapBindings located it.
        this.etCountryCode.setTag(null);
        this.etMobileNo.setTag(null);
        this.imageView2.setTag(null);
        this.imageView3.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView10.setTag(null);
        this.textView3.setTag(null);
        this.textView4.setTag(null);
        this.textView5.setTag(null);
        this.textView6.setTag(null);
        this.txtMobileNumberError.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that view can
        // find it.
        setRootTag(root);
        // listeners
        mCallback17 = new com.meldalin.generated.callback.OnClickListener(this, 3);
        mCallback15 = new com.meldalin.generated.callback.OnClickListener(this, 1);
        mCallback16 = new com.meldalin.generated.callback.OnClickListener(this, 2);
        // Marks the first pass as a full rebind (0x2), so the first executeBindings attaches the
        // click listeners as well as applying the colours.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned, not ORed, so a pending 0x1 is dropped. Nothing is lost,
                // because 0x2 alone also passes the 0x3 mask that recolours everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while either dirty bit is set, that is, until executeBindings has copied and
            // cleared them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the view model. Any other id returns false and leaves the binding
        // unchanged. A non-null object of another type throws ClassCastException at the cast.
        if (1 == variableId) {
            setViewModel((com.meldalin.ui.register.number.RegisterNumberViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.meldalin.ui.register.number.RegisterNumberViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only bit 0x1 is set, so the rebind recolours the views but keeps the existing click
            // listeners. Those listeners read mViewModel at click time and need no rewiring.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers under id 1, the same id that setVariable accepts, before the rebind
        // is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so a field change never marks
        // this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A setViewModel that arrives during
        // this pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every colour defaults to 0, which is fully transparent in ARGB, and every colour string
        // defaults to null. These defaults are what gets applied when the view model is null.
        int viewModelErrorLabelTextColorViewModelGetColorErrorLabelTextColor = 0;
        int viewModelCountryCodeTextFieldTextColorViewModelGetColorCountryCodeTextFieldTextColor = 0;
        int viewModelNextButtonTintColorViewModelGetColorNextButtonTintColor = 0;
        int viewModelTitleLabelTextColorViewModelGetColorTitleLabelTextColor = 0;
        int viewModelSeparatorColorViewModelGetColorSeparatorColor = 0;
        java.lang.String viewModelMobileSignUpErrorLabelTextColor = null;
        com.meldalin.ui.register.number.RegisterNumberViewModel viewModel = mViewModel;
        int viewModelHeaderTextColorViewModelGetColorHeaderTextColor = 0;
        java.lang.String viewModelMobileSignUpHeaderTextColor = null;
        java.lang.String viewModelMobileSignUpCountryCodeTextFieldTextColor = null;
        int viewModelHaveAccountTextColorViewModelGetColorHaveAccountTextColor = 0;
        java.lang.String viewModelMobileSignUpSeparatorColor = null;
        int viewModelScreenBackgroundColorViewModelGetColorScreenBackgroundColor = 0;
        com.meldalin.sdk.ui.MobileSignUp viewModelMobileSignUp = null;
        java.lang.String viewModelMobileSignUpNextButtonTintColor = null;
        java.lang.String viewModelMobileSignUpTitleLabelTextColor = null;
        int viewModelMobileTextFieldTextColorViewModelGetColorMobileTextFieldTextColor = 0;
        java.lang.String viewModelMobileSignUpHaveAccountTextColor = null;
        java.lang.String viewModelMobileSignUpSubHeaderTextColor = null;
        int viewModelMobileLabelTextColorViewModelGetColorMobileLabelTextColor = 0;
        int viewModelSubHeaderTextColorViewModelGetColorSubHeaderTextColor = 0;
        java.lang.String viewModelMobileSignUpMobileTextFieldTextColor = null;
        java.lang.String viewModelMobileSignUpMobileLabelTextColor = null;
        java.lang.String viewModelMobileSignUpBackButtonTintColor = null;
        int viewModelBackButtonTintColorViewModelGetColorBackButtonTintColor = 0;
        java.lang.String viewModelMobileSignUpScreenBackgroundColor = null;

        // Either bit (0x1 for a new view model, 0x2 for a full rebind) forces all colours to be
        // re-read. For example, flags 0x1 gives 0x1 & 0x3 = 0x1, so this block runs.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.mobileSignUp
                    viewModelMobileSignUp = viewModel.getMobileSignUp();
                }


                if (viewModelMobileSignUp != null) {
                    // read viewModel.mobileSignUp.ErrorLabelTextColor
                    viewModelMobileSignUpErrorLabelTextColor = viewModelMobileSignUp.getErrorLabelTextColor();
                    // read viewModel.mobileSignUp.SeparatorColor
                    viewModelMobileSignUpSeparatorColor = viewModelMobileSignUp.getSeparatorColor();
                    // read viewModel.mobileSignUp.CountryCodeTextFieldTextColor
                    viewModelMobileSignUpCountryCodeTextFieldTextColor = viewModelMobileSignUp.getCountryCodeTextFieldTextColor();
                    // read viewModel.mobileSignUp.NextButtonTintColor
                    viewModelMobileSignUpNextButtonTintColor = viewModelMobileSignUp.getNextButtonTintColor();
                    // read viewModel.mobileSignUp.TitleLabelTextColor
                    viewModelMobileSignUpTitleLabelTextColor = viewModelMobileSignUp.getTitleLabelTextColor();
                    // read viewModel.mobileSignUp.HeaderTextColor
                    viewModelMobileSignUpHeaderTextColor = viewModelMobileSignUp.getHeaderTextColor();
                    // read viewModel.mobileSignUp.HaveAccountTextColor
                    viewModelMobileSignUpHaveAccountTextColor = viewModelMobileSignUp.getHaveAccountTextColor();
                    // read viewModel.mobileSignUp.MobileTextFieldTextColor
                    viewModelMobileSignUpMobileTextFieldTextColor = viewModelMobileSignUp.getMobileTextFieldTextColor();
                    // read viewModel.mobileSignUp.ScreenBackgroundColor
                    viewModelMobileSignUpScreenBackgroundColor = viewModelMobileSignUp.getScreenBackgroundColor();
                    // read viewModel.mobileSignUp.MobileLabelTextColor
                    viewModelMobileSignUpMobileLabelTextColor = viewModelMobileSignUp.getMobileLabelTextColor();
                    // read viewModel.mobileSignUp.BackButtonTintColor
                    viewModelMobileSignUpBackButtonTintColor = viewModelMobileSignUp.getBackButtonTintColor();
                    // read viewModel.mobileSignUp.SubHeaderTextColor
                    viewModelMobileSignUpSubHeaderTextColor = viewModelMobileSignUp.getSubHeaderTextColor();
                }
            // Each colour string is turned into an int by the view model. This runs even when
            // mobileSignUp was null, in which case getColor receives null strings and the view
            // model decides those results.
            if (viewModel != null) {
                // read viewModel.getColor(viewModel.mobileSignUp.ErrorLabelTextColor)
                viewModelErrorLabelTextColorViewModelGetColorErrorLabelTextColor = viewModel.getColor(viewModelMobileSignUpErrorLabelTextColor);
                // read viewModel.getColor(viewModel.mobileSignUp.SeparatorColor)
                viewModelSeparatorColorViewModelGetColorSeparatorColor = viewModel.getColor(viewModelMobileSignUpSeparatorColor);
                // read viewModel.getColor(viewModel.mobileSignUp.CountryCodeTextFieldTextColor)
                viewModelCountryCodeTextFieldTextColorViewModelGetColorCountryCodeTextFieldTextColor = viewModel.getColor(viewModelMobileSignUpCountryCodeTextFieldTextColor);
                // read viewModel.getColor(viewModel.mobileSignUp.NextButtonTintColor)
                viewModelNextButtonTintColorViewModelGetColorNextButtonTintColor = viewModel.getColor(viewModelMobileSignUpNextButtonTintColor);
                // read viewModel.getColor(viewModel.mobileSignUp.TitleLabelTextColor)
                viewModelTitleLabelTextColorViewModelGetColorTitleLabelTextColor = viewModel.getColor(viewModelMobileSignUpTitleLabelTextColor);
                // read viewModel.getColor(viewModel.mobileSignUp.HeaderTextColor)
                viewModelHeaderTextColorViewModelGetColorHeaderTextColor = viewModel.getColor(viewModelMobileSignUpHeaderTextColor);
                // read viewModel.getColor(viewModel.mobileSignUp.HaveAccountTextColor)
                viewModelHaveAccountTextColorViewModelGetColorHaveAccountTextColor = viewModel.getColor(viewModelMobileSignUpHaveAccountTextColor);
                // read viewModel.getColor(viewModel.mobileSignUp.MobileTextFieldTextColor)
                viewModelMobileTextFieldTextColorViewModelGetColorMobileTextFieldTextColor = viewModel.getColor(viewModelMobileSignUpMobileTextFieldTextColor);
                // read viewModel.getColor(viewModel.mobileSignUp.ScreenBackgroundColor)
                viewModelScreenBackgroundColorViewModelGetColorScreenBackgroundColor = viewModel.getColor(viewModelMobileSignUpScreenBackgroundColor);
                // read viewModel.getColor(viewModel.mobileSignUp.MobileLabelTextColor)
                viewModelMobileLabelTextColorViewModelGetColorMobileLabelTextColor = viewModel.getColor(viewModelMobileSignUpMobileLabelTextColor);
                // read viewModel.getColor(viewModel.mobileSignUp.BackButtonTintColor)
                viewModelBackButtonTintColorViewModelGetColorBackButtonTintColor = viewModel.getColor(viewModelMobileSignUpBackButtonTintColor);
                // read viewModel.getColor(viewModel.mobileSignUp.SubHeaderTextColor)
                viewModelSubHeaderTextColorViewModelGetColorSubHeaderTextColor = viewModel.getColor(viewModelMobileSignUpSubHeaderTextColor);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Tint lists need API 21. On older devices the separator, back and next tints are
            // skipped, while the text colours and background below still apply.
            if (getBuildSdkInt() >= 21) {
                // Both edit fields use the separator colour for their background tint.
                this.etCountryCode.setBackgroundTintList(Converters.convertColorToColorStateList(viewModelSeparatorColorViewModelGetColorSeparatorColor));
                this.etMobileNo.setBackgroundTintList(Converters.convertColorToColorStateList(viewModelSeparatorColorViewModelGetColorSeparatorColor));
                this.imageView2.setImageTintList(Converters.convertColorToColorStateList(viewModelBackButtonTintColorViewModelGetColorBackButtonTintColor));
                this.imageView3.setImageTintList(Converters.convertColorToColorStateList(viewModelNextButtonTintColorViewModelGetColorNextButtonTintColor));
            }
            this.etCountryCode.setTextColor(viewModelCountryCodeTextFieldTextColorViewModelGetColorCountryCodeTextFieldTextColor);
            this.etMobileNo.setTextColor(viewModelMobileTextFieldTextColorViewModelGetColorMobileTextFieldTextColor);
            // The root's background is a drawable made from the screen-background colour int.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(viewModelScreenBackgroundColorViewModelGetColorScreenBackgroundColor));
            this.textView10.setTextColor(viewModelTitleLabelTextColorViewModelGetColorTitleLabelTextColor);
            this.textView3.setTextColor(viewModelHeaderTextColorViewModelGetColorHeaderTextColor);
            this.textView4.setTextColor(viewModelSubHeaderTextColorViewModelGetColorSubHeaderTextColor);
            this.textView5.setTextColor(viewModelMobileLabelTextColorViewModelGetColorMobileLabelTextColor);
            this.textView6.setTextColor(viewModelHaveAccountTextColorViewModelGetColorHaveAccountTextColor);
            this.txtMobileNumberError.setTextColor(viewModelErrorLabelTextColorViewModelGetColorErrorLabelTextColor);
        }
        // Listeners are attached only on a full rebind (bit 0x2). For example, flags 0x1 from
        // setViewModel gives 0x1 & 0x2 = 0, so the listeners are left as they are.
        if ((dirtyFlags & 0x2L) != 0) {

            this.imageView2.setOnClickListener(mCallback15);
            this.imageView3.setOnClickListener(mCallback17);
            this.textView6.setOnClickListener(mCallback16);
        }
    }
    // callback impls
    private void _internalCallbackOnClick0(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.meldalin.ui.register.number.RegisterNumberViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Back button click (imageView2, source id 1). Before any view model is set, the click
            // does nothing.
            viewModel.onBackButtonClick();
        }
    }
    private void _internalCallbackOnClick1(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.meldalin.ui.register.number.RegisterNumberViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Reached from textView6 (source id 2). It does nothing while mViewModel is null.
            viewModel.onGotoLoginButtonClick();
        }
    }
    private void _internalCallbackOnClick2(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.meldalin.ui.register.number.RegisterNumberViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Reached from imageView3 (source id 3). It does nothing while mViewModel is null.
            viewModel.onNextButtonClick();
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Source ids come from the listener constructors: 1 is back, 2 is go-to-login, 3 is next.
        // The helper suffixes do not match the ids; for example, id 3 runs
        // _internalCallbackOnClick2. Any other id is ignored.
        switch (sourceId) {
        case 1: {
            this._internalCallbackOnClick0(sourceId, view);
            break;
        }
        case 3: {
            this._internalCallbackOnClick2(sourceId, view);
            break;
        }
        case 2: {
            this._internalCallbackOnClick1(sourceId, view);
            break;
        }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
