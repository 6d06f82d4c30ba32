/*
 * Ties the email registration screen's views to a RegisterEmailViewModel. The screen background,
 * the text colors and the tints all come from styling strings on the view model's EmailSignUp,
 * each turned into a color int by the view model's getColor. The back and next buttons forward
 * their clicks to the view model. Setting the view model or invalidating sets bits in mDirtyFlags
 * and requests a rebind; executeBindings later takes and clears those bits under the object lock
 * and does only the work they ask for. Clicks read mViewModel at click time, so listeners attached
 * once keep working after the view model is replaced.
 */
package com.meldalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.Converters;

/**
 * Applies colors and click handling to the views held by FragmentRegisterEmailBinding; as the
 * OnClickListener.Listener it receives the clicks from both callbacks built in the constructor and
 * routes them by source id.
 */
public class FragmentRegisterEmailBindingArImpl extends FragmentRegisterEmailBinding implements com.meldalin.generated.callback.OnClickListener.Listener {

    /**
     * Always null here: the layout has no included layouts for mapBindings to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by resource id rather than by tag; each value is the slot in the bindings array
     * where mapBindings stores the view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The TextInputLayout tILEmail goes into slot 7, the last of the eight slots, and unlike
        // slots 0 to 6 its tag is left untouched in the constructor.
        sViewsWithIds.put(com.meldalin.R.id.tILEmail, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallbackNext;
    /**
     * Source id 1 for this callback and id 2 for mCallbackNext are the ids that
     * _internalCallbackOnClick switches on, so the two must stay in step.
     */
    private final android.view.View.OnClickListener mCallbackBack;

    public FragmentRegisterEmailBindingArImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has eight slots, indices 0 to 7, which the private constructor casts into the
        // typed view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot must hold the type it is cast to, or construction fails with ClassCastException;
     * slot 0 is the root ConstraintLayout, slots 1 to 6 the bound views and slot 7 the text input
     * layout.
     */
    private FragmentRegisterEmailBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Tags on the views from slots 0 to 6 are cleared once the views are held in fields.
        this.etEmail.setTag(null);
        this.imageView2.setTag(null);
        this.imageView3.setTag(null);
        // The root layout has no field in the parent class, so it is kept here for executeBindings
        // to paint the screen background.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView10.setTag(null);
        this.textView3.setTag(null);
        this.textView5.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallbackNext = new com.meldalin.generated.callback.OnClickListener(this, 2);
        // Both listeners exist before invalidateAll, so the first pass that attaches them never
        // sees a null field.
        mCallbackBack = new com.meldalin.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial value of mDirtyFlags with 0x2; since 0x2 also falls inside
        // the 0x3 mask, the first pass both attaches listeners and paints colors.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops a pending 0x1 bit, which costs nothing because
                // any bit in the 0x3 mask recomputes every color.
                mDirtyFlags = 0x2L;
        }
        // Asks the base class to schedule executeBindings instead of running it now.
        requestRebind();
    }

    /**
     * Any nonzero bit means a pass is still owed; the read takes the same lock that
     * executeBindings uses to claim the bits.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the view model; any other id changes nothing and returns false. A value of the
        // wrong type fails the cast with ClassCastException, while null passes and clears the view
        // model.
        if (1 == variableId) {
            setViewModel((com.meldalin.ui.register.email.RegisterEmailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.meldalin.ui.register.email.RegisterEmailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the bindable view model, id 1, changed.
        notifyPropertyChanged(1);
        // Only 0x1 is set, so the next pass recolors the views but does not reattach listeners,
        // which need no update since they read mViewModel when clicked.
        super.requestRebind();
    }

    /**
     * Always false: the parent was given zero local fields, so no observable field is watched
     * here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Works in two stages: with either low bit set it reads eight color strings and converts them,
     * then applies them; with 0x2 it also attaches listeners. Example: flags 0x1 after a new view
     * model gives 0x1 & 0x3 = 1, so colors update, and 0x1 & 0x2 = 0, so listeners stay.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are read and cleared in one locked step, so a setViewModel on another thread during
        // this pass sets fresh bits and earns its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEmailSignUpEmailTextFieldTextColor = null;
        java.lang.String viewModelEmailSignUpTitleLabelTextColor = null;
        java.lang.String viewModelEmailSignUpHeaderTextColor = null;
        java.lang.String viewModelEmailSignUpSeparatorColor = null;
        // Read once into a local so every lookup in this pass uses the same instance even if
        // mViewModel is replaced meanwhile.
        com.meldalin.ui.register.email.RegisterEmailViewModel viewModel = mViewModel;
        java.lang.String viewModelEmailSignUpNextButtonTintColor = null;
        com.meldalin.sdk.ui.EmailSignUp viewModelEmailSignUp = null;
        java.lang.String viewModelEmailSignUpBackButtonTintColor = null;
        int viewModelGetColorViewModelEmailSignUpTitleLabelTextColor = 0;
        int viewModelGetColorViewModelEmailSignUpSeparatorColor = 0;
        java.lang.String viewModelEmailSignUpEmailLabelTextColor = null;
        java.lang.String viewModelEmailSignUpScreenBackgroundColor = null;
        int viewModelGetColorViewModelEmailSignUpHeaderTextColor = 0;
        int viewModelGetColorViewModelEmailSignUpNextButtonTintColor = 0;
        int viewModelGetColorViewModelEmailSignUpBackButtonTintColor = 0;
        int viewModelGetColorViewModelEmailSignUpEmailTextFieldTextColor = 0;
        int viewModelGetColorViewModelEmailSignUpEmailLabelTextColor = 0;
        int viewModelGetColorViewModelEmailSignUpScreenBackgroundColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no view model every color stays at int 0, which is fully transparent, and
                // that is what the views below receive.
                if (viewModel != null) {
                    // read viewModel.emailSignUp
                    viewModelEmailSignUp = viewModel.getEmailSignUp();
                }


                // If the view model has no EmailSignUp, the strings stay null and getColor below
                // is still called with those nulls.
                if (viewModelEmailSignUp != null) {
                    // read viewModel.emailSignUp.emailTextFieldTextColor
                    viewModelEmailSignUpEmailTextFieldTextColor = viewModelEmailSignUp.getEmailTextFieldTextColor();
                    // read viewModel.emailSignUp.titleLabelTextColor
                    viewModelEmailSignUpTitleLabelTextColor = viewModelEmailSignUp.getTitleLabelTextColor();
                    // read viewModel.emailSignUp.headerTextColor
                    viewModelEmailSignUpHeaderTextColor = viewModelEmailSignUp.getHeaderTextColor();
                    // read viewModel.emailSignUp.separatorColor
                    viewModelEmailSignUpSeparatorColor = viewModelEmailSignUp.getSeparatorColor();
                    // read viewModel.emailSignUp.nextButtonTintColor
                    viewModelEmailSignUpNextButtonTintColor = viewModelEmailSignUp.getNextButtonTintColor();
                    // read viewModel.emailSignUp.backButtonTintColor
                    viewModelEmailSignUpBackButtonTintColor = viewModelEmailSignUp.getBackButtonTintColor();
                    // read viewModel.emailSignUp.emailLabelTextColor
                    viewModelEmailSignUpEmailLabelTextColor = viewModelEmailSignUp.getEmailLabelTextColor();
                    // read viewModel.emailSignUp.screenBackgroundColor
                    viewModelEmailSignUpScreenBackgroundColor = viewModelEmailSignUp.getScreenBackgroundColor();
                }


                // The view model does each string-to-color conversion, so how a color string
                // becomes an int is decided there.
                if (viewModel != null) {
                    // read viewModel.getColor(viewModelEmailSignUpEmailTextFieldTextColor)
                    viewModelGetColorViewModelEmailSignUpEmailTextFieldTextColor = viewModel.getColor(viewModelEmailSignUpEmailTextFieldTextColor);
                    // read viewModel.getColor(viewModelEmailSignUpTitleLabelTextColor)
                    viewModelGetColorViewModelEmailSignUpTitleLabelTextColor = viewModel.getColor(viewModelEmailSignUpTitleLabelTextColor);
                    // read viewModel.getColor(viewModelEmailSignUpHeaderTextColor)
                    viewModelGetColorViewModelEmailSignUpHeaderTextColor = viewModel.getColor(viewModelEmailSignUpHeaderTextColor);
                    // read viewModel.getColor(viewModelEmailSignUpSeparatorColor)
                    viewModelGetColorViewModelEmailSignUpSeparatorColor = viewModel.getColor(viewModelEmailSignUpSeparatorColor);
                    // read viewModel.getColor(viewModelEmailSignUpNextButtonTintColor)
                    viewModelGetColorViewModelEmailSignUpNextButtonTintColor = viewModel.getColor(viewModelEmailSignUpNextButtonTintColor);
                    // read viewModel.getColor(viewModelEmailSignUpBackButtonTintColor)
                    viewModelGetColorViewModelEmailSignUpBackButtonTintColor = viewModel.getColor(viewModelEmailSignUpBackButtonTintColor);
                    // read viewModel.getColor(viewModelEmailSignUpEmailLabelTextColor)
                    viewModelGetColorViewModelEmailSignUpEmailLabelTextColor = viewModel.getColor(viewModelEmailSignUpEmailLabelTextColor);
                    // read viewModel.getColor(viewModelEmailSignUpScreenBackgroundColor)
                    viewModelGetColorViewModelEmailSignUpScreenBackgroundColor = viewModel.getColor(viewModelEmailSignUpScreenBackgroundColor);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Tint lists need API 21, so older builds skip the separator and button tints but
            // still get the text colors and background.
            if (getBuildSdkInt() >= 21) {
                // The separator color becomes the email field's background tint, wrapped as a
                // one-color ColorStateList.
                this.etEmail.setBackgroundTintList(Converters.convertColorToColorStateList(viewModelGetColorViewModelEmailSignUpSeparatorColor));
                this.imageView2.setImageTintList(Converters.convertColorToColorStateList(viewModelGetColorViewModelEmailSignUpBackButtonTintColor));
                this.imageView3.setImageTintList(Converters.convertColorToColorStateList(viewModelGetColorViewModelEmailSignUpNextButtonTintColor));
            }
            this.etEmail.setTextColor(viewModelGetColorViewModelEmailSignUpEmailTextFieldTextColor);
            // The screen background color is wrapped in a ColorDrawable and set on the root
            // layout.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(viewModelGetColorViewModelEmailSignUpScreenBackgroundColor));
            this.textView10.setTextColor(viewModelGetColorViewModelEmailSignUpTitleLabelTextColor);
            this.textView3.setTextColor(viewModelGetColorViewModelEmailSignUpHeaderTextColor);
            this.textView5.setTextColor(viewModelGetColorViewModelEmailSignUpEmailLabelTextColor);
        }
        // Listeners are attached only when 0x2 is set, which only invalidateAll does.
        if ((dirtyFlags & 0x2L) != 0) {

            this.imageView2.setOnClickListener(mCallbackBack);
            this.imageView3.setOnClickListener(mCallbackNext);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Id 1 is the back button callback and id 2 the next button callback; any other id does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.meldalin.ui.register.email.RegisterEmailViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // The check runs on the local copy, so a view model cleared on another thread
                // cannot be null at the call; with no view model the click is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onBackButtonClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.meldalin.ui.register.email.RegisterEmailViewModel viewModel = mViewModel;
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
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
