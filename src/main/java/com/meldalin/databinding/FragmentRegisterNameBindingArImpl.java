/*
 * Binds the name registration layout to a RegisterNameViewModel. It colors both name fields, their
 * separators, four text views, the back and next images and the background from the view model's
 * NameSignUp style, and sends back and next clicks to the view model. setViewModel and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings then reads and
 * clears those bits under a lock, converts each color string with viewModel.getColor, and applies
 * the results together. The click listeners are attached once, on a full rebind, and look up
 * mViewModel only when clicked.
 */
package com.meldalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldalin.R;

public class FragmentRegisterNameBindingArImpl extends FragmentRegisterNameBinding implements com.meldalin.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included layouts, so null goes to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tILFName goes to slot 9 and tILLName to slot 10; these are found by id, not by tag.
        sViewsWithIds.put(R.id.tILFName, 9);
        sViewsWithIds.put(R.id.tILLName, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback0;
    /**
     * mCallback0 serves the back image (source id 1) and mCallback1 the next image (source id 2).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentRegisterNameBindingArImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 11-slot array (indexes 0 to 10), with the root ConstraintLayout in
        // slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterNameBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order must match the superclass parameters: slot 6 is etFirstName, slot 8 is
        // etLastName, and slots 9 and 10 are the TextInputLayouts.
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
        // The two TextInputLayouts were located by id, so they have no binding tag to clear here.
        this.etFirstName.setTag(null);
        this.etLastName.setTag(null);
        this.imageView2.setTag(null);
        this.imageView3.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView10.setTag(null);
        this.textView3.setTag(null);
        this.textView5.setTag(null);
        this.textView7.setTag(null);
        // Stores this binding on the root so the binding can be retrieved from that view.
        setRootTag(root);
        // listeners
        mCallback0 = new com.meldalin.generated.callback.OnClickListener(this, 1);
        mCallback1 = new com.meldalin.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x2 alone. Through mask 0x3, that bit also triggers the color
     * reads.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still set.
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
     * Only id 1 sets the view model; any other id returns false. A value of another type for id 1
     * throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.meldalin.ui.register.name.RegisterNameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1 under the lock, notifies observers of property 1, and asks for a rebind. null
     * is accepted, and every color int then stays 0.
     */
    @Override
    public void setViewModel(@Nullable com.meldalin.ui.register.name.RegisterNameViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Nothing is observed, so the colors are reread only after setViewModel or invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags inside one lock means a setViewModel during this pass is
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String nextButtonTintColor = null;
        java.lang.String lastNameTextFieldTextColor = null;
        java.lang.String screenBackgroundColor = null;
        int nextButtonTintColorInt = 0;
        int backButtonTintColorInt = 0;
        java.lang.String firstNameTextFieldTextColor = null;
        com.meldalin.sdk.ui.NameSignUp viewModelNameSignUp = null;
        java.lang.String separatorColor = null;
        int separatorColorInt = 0;
        java.lang.String lastNameLabelTextColor = null;
        int titleLabelTextColorInt = 0;
        int headerTextColorInt = 0;
        java.lang.String firstNameLabelTextColor = null;
        java.lang.String headerTextColor = null;
        int screenBackgroundColorInt = 0;
        int firstNameTextFieldTextInt = 0;
        // One read of mViewModel keeps this pass on a single instance.
        com.meldalin.ui.register.name.RegisterNameViewModel viewModel = mViewModel;
        java.lang.String titleLabelTextColor = null;
        java.lang.String backButtonTintColor = null;
        int lastNameTextFieldTextColorInt = 0;
        int lastNameLabelTextColorInt = 0;
        int firstNameLabelTextColorInt = 0;

        // Either the view model bit or the full-rebind bit triggers the color work.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.nameSignUp
                    viewModelNameSignUp = viewModel.getNameSignUp();
                }


                // If getNameSignUp returns null, each color string stays null but is still handed
                // to getColor.
                if (viewModelNameSignUp != null) {
                    // read viewModel.nameSignUp.lastNameLabelTextColor
                    lastNameLabelTextColor = viewModelNameSignUp.getLastNameLabelTextColor();
                    // read viewModel.nameSignUp.firstNameLabelTextColor
                    firstNameLabelTextColor = viewModelNameSignUp.getFirstNameLabelTextColor();
                    // read viewModel.nameSignUp.screenBackgroundColor
                    screenBackgroundColor = viewModelNameSignUp.getScreenBackgroundColor();
                    // read viewModel.nameSignUp.headerTextColor
                    headerTextColor = viewModelNameSignUp.getHeaderTextColor();
                    // read viewModel.nameSignUp.titleLabelTextColor
                    titleLabelTextColor = viewModelNameSignUp.getTitleLabelTextColor();
                    // read viewModel.nameSignUp.separatorColor
                    separatorColor = viewModelNameSignUp.getSeparatorColor();
                    // read viewModel.nameSignUp.lastNameTextFieldTextColor
                    lastNameTextFieldTextColor = viewModelNameSignUp.getLastNameTextFieldTextColor();
                    // read viewModel.nameSignUp.backButtonTintColor
                    backButtonTintColor = viewModelNameSignUp.getBackButtonTintColor();
                    // read viewModel.nameSignUp.firstNameTextFieldTextColor
                    firstNameTextFieldTextColor = viewModelNameSignUp.getFirstNameTextFieldTextColor();
                    // read viewModel.nameSignUp.nextButtonTintColor
                    nextButtonTintColor = viewModelNameSignUp.getNextButtonTintColor();
                }
            // Without a view model every int stays 0, a fully transparent color. The fields,
            // labels, tints and background then turn invisible.
            if(viewModel != null) {
                // read viewModel.getColor(lastNameLabelTextColor)
                lastNameLabelTextColorInt = viewModel.getColor(lastNameLabelTextColor);
                // read viewModel.getColor(firstNameLabelTextColor)
                firstNameLabelTextColorInt = viewModel.getColor(firstNameLabelTextColor);
                // read viewModel.getColor(screenBackgroundColor)
                screenBackgroundColorInt = viewModel.getColor(screenBackgroundColor);
                // read viewModel.getColor(headerTextColor)
                headerTextColorInt = viewModel.getColor(headerTextColor);
                // read viewModel.getColor(titleLabelTextColor)
                titleLabelTextColorInt = viewModel.getColor(titleLabelTextColor);
                // read viewModel.getColor(separatorColor)
                separatorColorInt = viewModel.getColor(separatorColor);
                // read viewModel.getColor(lastNameTextFieldTextColor)
                lastNameTextFieldTextColorInt = viewModel.getColor(lastNameTextFieldTextColor);
                // read viewModel.getColor(backButtonTintColor)
                backButtonTintColorInt = viewModel.getColor(backButtonTintColor);
                // read viewModel.getColor(firstNameTextFieldTextColor)
                firstNameTextFieldTextInt = viewModel.getColor(firstNameTextFieldTextColor);
                // read viewModel.getColor(nextButtonTintColor)
                nextButtonTintColorInt = viewModel.getColor(nextButtonTintColor);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Tint lists need API 21; below that, only the text colors and the background are set.
            if (getBuildSdkInt() >= 21) {
                // The single separatorColor tints the background of both edit texts.
                this.etFirstName.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(separatorColorInt));
                this.etLastName.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(separatorColorInt));
                this.imageView2.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(backButtonTintColorInt));
                this.imageView3.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(nextButtonTintColorInt));
            }
            // firstNameTextFieldTextInt holds the text color of the first name field.
            this.etFirstName.setTextColor(firstNameTextFieldTextInt);
            this.etLastName.setTextColor(lastNameTextFieldTextColorInt);
            // The background color is applied as a drawable through the library adapter.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(screenBackgroundColorInt));
            this.textView10.setTextColor(titleLabelTextColorInt);
            this.textView3.setTextColor(headerTextColorInt);
            // textView5 and textView7 take the first name and last name label colors.
            this.textView5.setTextColor(firstNameLabelTextColorInt);
            this.textView7.setTextColor(lastNameLabelTextColorInt);
        }
        // The listeners stay fixed, so setViewModel alone does not reattach them.
        if ((dirtyFlags & 0x2L) != 0) {

            this.imageView2.setOnClickListener(mCallback0);
            this.imageView3.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is the back image and 2 is the next image; other ids fall through with no
        // effect.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.meldalin.ui.register.name.RegisterNameViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // A click made before any view model is set does nothing.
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



                // The next click is also ignored when mViewModel is null.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onNextButtonClick();
                }
                break;
            }
        }
    }
    // dirty flag: 0x1L viewModel, 0x2L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
