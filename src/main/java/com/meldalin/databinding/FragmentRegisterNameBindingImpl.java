/*
 * Connects the register-name screen's views to a RegisterNameViewModel. Attaching a view model
 * sets a dirty bit and asks for a rebind. executeBindings later reads ten colour strings from the
 * view model's NameSignUp, turns each into a colour int through the view model's getColor, and
 * pushes them into text colours, tints and the root background. Two click listeners send the back
 * and next buttons to the view model, using the id each was built with. mDirtyFlags is the state
 * shared between the setters and executeBindings, and it is only touched under the instance lock.
 */
package com.meldalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldalin.R;

/**
 * Implements the Listener interface so the two click listeners built in the constructor can call
 * back into _internalCallbackOnClick.
 */
public class FragmentRegisterNameBindingImpl extends FragmentRegisterNameBinding implements com.meldalin.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by id, at slots 9 and 10 of the bindings
        // array, which is why the two TextInputLayouts are read from those slots in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tILFName, 9);
        sViewsWithIds.put(R.id.tILLName, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Built once in the constructor with id 1 and attached to the back button, imageView2; it is
     * final, so the same listener is reused on every rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback120;
    /**
     * Built with id 2 and attached to the next button, imageView3.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback121;

    public FragmentRegisterNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an 11-slot array, indexes 0 to 10, with
        // each bound view at its own index; the private constructor then casts each slot to the
        // type the base class expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, and none exist here. Slots 6 and 8 are the
        // edit texts, 1 and 4 the buttons, 9 and 10 the input layouts, and 2, 3, 5 and 7 the
        // labels.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // Tags are cleared only on views located through binding tags; the input layouts in slots
        // 9 and 10 were found by id and are not touched.
        this.etFirstName.setTag(null);
        this.etLastName.setTag(null);
        this.imageView2.setTag(null);
        this.imageView3.setTag(null);
        // The root ConstraintLayout has no public field and is kept here only so executeBindings
        // can set its background.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView10.setTag(null);
        this.textView3.setTag(null);
        this.textView5.setTag(null);
        this.textView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback120 = new com.meldalin.generated.callback.OnClickListener(this, 1);
        mCallback121 = new com.meldalin.generated.callback.OnClickListener(this, 2);
        // Runs last, so every field above is set before a bind is requested; it replaces the
        // all-ones initial value of mDirtyFlags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing loses nothing, because 0x2 alone passes both the 0x3
                // colour check and the 0x2 listener check in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any dirty bit is set, that is, from a setter or invalidateAll until
            // the next executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id returns false and changes no state. A value
        // of the wrong type fails with a ClassCastException at the cast.
        if (1 == variableId) {
            setViewModel((com.meldalin.ui.register.name.RegisterNameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.meldalin.ui.register.name.RegisterNameViewModel ViewModel) {
        // The field is written before the dirty bit is set, so the rebind sees the new value. Null
        // is allowed and makes the next bind apply colour 0 everywhere.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that property 1 changed; requestRebind then schedules
        // executeBindings instead of running it at once.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with a local field count of 0 nothing is observed, so no field change can
        // mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setViewModel call during this pass
        // sets a fresh bit and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every colour int starts at 0 and every string at null. With a null view model these
        // defaults reach the views as they are, so text colours, tints and the background all
        // become colour 0.
        int viewModelNameSignUpLastNameLabelTextColorAndroidColor = 0;
        int viewModelNameSignUpFirstNameLabelTextColorAndroidColor = 0;
        com.meldalin.sdk.ui.NameSignUp viewModelNameSignUp = null;
        int viewModelNameSignUpLastNameTextFieldTextColorAndroidColor = 0;
        java.lang.String viewModelNameSignUpFirstNameLabelTextColor = null;
        java.lang.String viewModelNameSignUpBackButtonTintColor = null;
        java.lang.String viewModelNameSignUpFirstNameTextFieldTextColor = null;
        int viewModelNameSignUpNextButtonTintColorAndroidColor = 0;
        int viewModelNameSignUpSeparatorColorAndroidColor = 0;
        com.meldalin.ui.register.name.RegisterNameViewModel viewModel = mViewModel;
        int viewModelNameSignUpBackButtonTintColorAndroidColor = 0;
        int viewModelNameSignUpTitleLabelTextColorAndroidColor = 0;
        java.lang.String viewModelNameSignUpNextButtonTintColor = null;
        java.lang.String viewModelNameSignUpLastNameTextFieldTextColor = null;
        java.lang.String viewModelNameSignUpScreenBackgroundColor = null;
        java.lang.String viewModelNameSignUpHeaderTextColor = null;
        java.lang.String viewModelNameSignUpLastNameLabelTextColor = null;
        int viewModelNameSignUpHeaderTextColorAndroidColor = 0;
        int viewModelNameSignUpScreenBackgroundColorAndroidColor = 0;
        int viewModelNameSignUpFirstNameTextFieldTextColorAndroidColor = 0;
        java.lang.String viewModelNameSignUpTitleLabelTextColor = null;
        java.lang.String viewModelNameSignUpSeparatorColor = null;

        // 0x3 covers both a new view model (0x1) and a full invalidation (0x2); either one
        // refetches all ten colours.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.nameSignUp
                    viewModelNameSignUp = viewModel.getNameSignUp();
                }

                // When getNameSignUp returns null the ten strings stay null.
                if (viewModelNameSignUp != null) {
                    // read viewModel.nameSignUp.lastNameLabelTextColor
                    viewModelNameSignUpLastNameLabelTextColor = viewModelNameSignUp.getLastNameLabelTextColor();
                    // read viewModel.nameSignUp.firstNameLabelTextColor
                    viewModelNameSignUpFirstNameLabelTextColor = viewModelNameSignUp.getFirstNameLabelTextColor();
                    // read viewModel.nameSignUp.backButtonTintColor
                    viewModelNameSignUpBackButtonTintColor = viewModelNameSignUp.getBackButtonTintColor();
                    // read viewModel.nameSignUp.firstNameTextFieldTextColor
                    viewModelNameSignUpFirstNameTextFieldTextColor = viewModelNameSignUp.getFirstNameTextFieldTextColor();
                    // read viewModel.nameSignUp.screenBackgroundColor
                    viewModelNameSignUpScreenBackgroundColor = viewModelNameSignUp.getScreenBackgroundColor();
                    // read viewModel.nameSignUp.headerTextColor
                    viewModelNameSignUpHeaderTextColor = viewModelNameSignUp.getHeaderTextColor();
                    // read viewModel.nameSignUp.nextButtonTintColor
                    viewModelNameSignUpNextButtonTintColor = viewModelNameSignUp.getNextButtonTintColor();
                    // read viewModel.nameSignUp.titleLabelTextColor
                    viewModelNameSignUpTitleLabelTextColor = viewModelNameSignUp.getTitleLabelTextColor();
                    // read viewModel.nameSignUp.separatorColor
                    viewModelNameSignUpSeparatorColor = viewModelNameSignUp.getSeparatorColor();
                    // read viewModel.nameSignUp.lastNameTextFieldTextColor
                    viewModelNameSignUpLastNameTextFieldTextColor = viewModelNameSignUp.getLastNameTextFieldTextColor();
                }

            // getColor is still called when nameSignUp was null, this time with null strings, so
            // the colours then depend on how getColor handles null.
            if (viewModel != null) {
                // read viewModel.getColor(viewModel.nameSignUp.lastNameLabelTextColor)
                viewModelNameSignUpLastNameLabelTextColorAndroidColor = viewModel.getColor(viewModelNameSignUpLastNameLabelTextColor);
                // read viewModel.getColor(viewModel.nameSignUp.firstNameLabelTextColor)
                viewModelNameSignUpFirstNameLabelTextColorAndroidColor = viewModel.getColor(viewModelNameSignUpFirstNameLabelTextColor);
                // read viewModel.getColor(viewModel.nameSignUp.backButtonTintColor)
                viewModelNameSignUpBackButtonTintColorAndroidColor = viewModel.getColor(viewModelNameSignUpBackButtonTintColor);
                // read viewModel.getColor(viewModel.nameSignUp.firstNameTextFieldTextColor)
                viewModelNameSignUpFirstNameTextFieldTextColorAndroidColor = viewModel.getColor(viewModelNameSignUpFirstNameTextFieldTextColor);
                // read viewModel.getColor(viewModel.nameSignUp.screenBackgroundColor)
                viewModelNameSignUpScreenBackgroundColorAndroidColor = viewModel.getColor(viewModelNameSignUpScreenBackgroundColor);
                // read viewModel.getColor(viewModel.nameSignUp.headerTextColor)
                viewModelNameSignUpHeaderTextColorAndroidColor = viewModel.getColor(viewModelNameSignUpHeaderTextColor);
                // read viewModel.getColor(viewModel.nameSignUp.nextButtonTintColor)
                viewModelNameSignUpNextButtonTintColorAndroidColor = viewModel.getColor(viewModelNameSignUpNextButtonTintColor);
                // read viewModel.getColor(viewModel.nameSignUp.titleLabelTextColor)
                viewModelNameSignUpTitleLabelTextColorAndroidColor = viewModel.getColor(viewModelNameSignUpTitleLabelTextColor);
                // read viewModel.getColor(viewModel.nameSignUp.separatorColor)
                viewModelNameSignUpSeparatorColorAndroidColor = viewModel.getColor(viewModelNameSignUpSeparatorColor);
                // read viewModel.getColor(viewModel.nameSignUp.lastNameTextFieldTextColor)
                viewModelNameSignUpLastNameTextFieldTextColorAndroidColor = viewModel.getColor(viewModelNameSignUpLastNameTextFieldTextColor);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 21
            if (getBuildSdkInt() >= 21) {
                // Both edit texts take the separator colour as their background tint.
                this.etFirstName.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelNameSignUpSeparatorColorAndroidColor));
                this.etLastName.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelNameSignUpSeparatorColorAndroidColor));
                this.imageView2.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelNameSignUpBackButtonTintColorAndroidColor));
                this.imageView3.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelNameSignUpNextButtonTintColorAndroidColor));
            }
            this.etFirstName.setTextColor(viewModelNameSignUpFirstNameTextFieldTextColorAndroidColor);
            this.etLastName.setTextColor(viewModelNameSignUpLastNameTextFieldTextColorAndroidColor);
            // The colour int is wrapped in a drawable before it is set as the root background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelNameSignUpScreenBackgroundColorAndroidColor));
            this.textView10.setTextColor(viewModelNameSignUpTitleLabelTextColorAndroidColor);
            this.textView3.setTextColor(viewModelNameSignUpHeaderTextColorAndroidColor);
            this.textView5.setTextColor(viewModelNameSignUpFirstNameLabelTextColorAndroidColor);
            this.textView7.setTextColor(viewModelNameSignUpLastNameLabelTextColorAndroidColor);
        }
        // Listeners are attached only on a full invalidation and not on a view model change alone.
        // They read mViewModel at click time, so a later swap still reaches the new view model.
        if ((dirtyFlags & 0x2L) != 0) {
            this.imageView2.setOnClickListener(mCallback120);
            this.imageView3.setOnClickListener(mCallback121);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id the clicked listener was built with; any id other than 1 or 2 does
        // nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.meldalin.ui.register.name.RegisterNameViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // mViewModel is read once into a local so that the null check and the call act on
                // the same object; when no view model is set, the click is dropped.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onBackButtonClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.meldalin.ui.register.name.RegisterNameViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // Same single read and null guard as case 1, forwarding the next click instead.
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
