/*
 * Ties the gender registration screen's views to a RegisterGenderViewModel. Colors for the
 * background, the title and header labels, the male and female labels and the tints of the radio
 * buttons and back and next buttons are read as strings from the view model's Gender and converted
 * to color ints by the view model's getColor. Back and next clicks reach the view model through
 * two callbacks told apart by a source id. Setting the view model or invalidating sets bits in
 * mDirtyFlags and requests a rebind; executeBindings claims and clears them under the object lock
 * and applies only what they mark.
 */
package com.meldalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.Converters;

/**
 * Applies colors and click handling to the views of FragmentRegisterGenderBinding and acts as the
 * Listener for both click callbacks.
 */
public class FragmentRegisterGenderBindingArImpl extends FragmentRegisterGenderBinding implements com.meldalin.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views found by id, not by tag, to their slot in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The RadioGroup gender takes slot 7 and keeps its tag, while the views in slots 0 to 6
        // have theirs cleared in the constructor.
        sViewsWithIds.put(com.meldalin.R.id.gender, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallbackNext;
    /**
     * Ids 1 here and 2 on mCallbackNext must match the cases of _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallbackBack;

    public FragmentRegisterGenderBindingArImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills an eight-slot array, indices 0 to 7, from the root view for the private
        // constructor to cast.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * A slot holding a different view type fails with ClassCastException; slot 6 is the female
     * button, 5 the male button, 7 the group, 1 and 4 the back and next buttons, 2 and 3 the
     * labels, 0 the root layout.
     */
    private FragmentRegisterGenderBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioGroup) bindings[7]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Tags of the views from slots 0 to 6 are cleared after they are stored.
        this.btnFemale.setTag(null);
        this.btnMale.setTag(null);
        this.imageView2.setTag(null);
        this.imageView3.setTag(null);
        // Stored privately since the parent class has no field for the root layout that receives
        // the background color.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView10.setTag(null);
        this.textView3.setTag(null);
        // Links the root view to this binding for later lookup from the view.
        setRootTag(root);
        // listeners
        mCallbackNext = new com.meldalin.generated.callback.OnClickListener(this, 2);
        // Built before invalidateAll so the first pass wires non-null listeners.
        mCallbackBack = new com.meldalin.generated.callback.OnClickListener(this, 1);
        // Turns the all-ones initial flags into exactly 0x2, so the first pass wires listeners
        // and, 0x2 being inside the 0x3 mask, paints colors too.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR discards a pending 0x1, harmless since 0x2 alone
                // triggers the full recolor.
                mDirtyFlags = 0x2L;
        }
        // Leaves scheduling of executeBindings to the base class.
        requestRebind();
    }

    /**
     * True while any bit is set; the bits are read under the same lock executeBindings takes.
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
        // Id 1 is the view model; other ids return false with no change. A wrongly typed value
        // throws ClassCastException, and null clears the view model.
        if (1 == variableId) {
            setViewModel((com.meldalin.ui.register.gender.RegisterGenderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.meldalin.ui.register.gender.RegisterGenderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers that the bindable view model, id 1, changed.
        notifyPropertyChanged(1);
        // Marks 0x1 only, so the pass recolors without rewiring listeners, which read mViewModel
        // when clicked.
        super.requestRebind();
    }

    /**
     * Always false, as zero local fields were handed to the parent and nothing observable is
     * watched.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads eight color strings and converts them when either low bit is set, then applies them;
     * listeners are wired only for 0x2. Example: flags 0x1 give 0x1 & 0x3 = 1, so colors update,
     * and 0x1 & 0x2 = 0, so wiring is skipped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one locked step means a view model set during the pass leaves
        // new bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // One read of mViewModel so the whole pass uses a single instance.
        com.meldalin.ui.register.gender.RegisterGenderViewModel viewModel = mViewModel;
        java.lang.String viewModelGenderHeaderTextColor = null;
        int viewModelGetColorViewModelGenderScreenBackgroundColor = 0;
        java.lang.String viewModelGenderMaleLabelTextColor = null;
        java.lang.String viewModelGenderScreenBackgroundColor = null;
        java.lang.String viewModelGenderTitleLabelTextColor = null;
        int viewModelGetColorViewModelGenderTitleLabelTextColor = 0;
        int viewModelGetColorViewModelGenderHeaderTextColor = 0;
        com.meldalin.sdk.ui.Gender viewModelGender = null;
        int viewModelGetColorViewModelGenderNextButtonTintColor = 0;
        int viewModelGetColorViewModelGenderMaleLabelTextColor = 0;
        java.lang.String viewModelGenderRadioButtonTintColor = null;
        java.lang.String viewModelGenderNextButtonTintColor = null;
        int viewModelGetColorViewModelGenderRadioButtonTintColor = 0;
        int viewModelGetColorViewModelGenderFemaleLabelTextColor = 0;
        int viewModelGetColorViewModelGenderBackButtonTintColor = 0;
        java.lang.String viewModelGenderFemaleLabelTextColor = null;
        java.lang.String viewModelGenderBackButtonTintColor = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no view model every color stays int 0, fully transparent, and the views
                // receive that.
                if (viewModel != null) {
                    // read viewModel.gender
                    viewModelGender = viewModel.getGender();
                }


                // If Gender is null the strings stay null and are still passed to getColor below.
                if (viewModelGender != null) {
                    // read viewModel.gender.headerTextColor
                    viewModelGenderHeaderTextColor = viewModelGender.getHeaderTextColor();
                    // read viewModel.gender.maleLabelTextColor
                    viewModelGenderMaleLabelTextColor = viewModelGender.getMaleLabelTextColor();
                    // read viewModel.gender.screenBackgroundColor
                    viewModelGenderScreenBackgroundColor = viewModelGender.getScreenBackgroundColor();
                    // read viewModel.gender.titleLabelTextColor
                    viewModelGenderTitleLabelTextColor = viewModelGender.getTitleLabelTextColor();
                    // read viewModel.gender.nextButtonTintColor
                    viewModelGenderNextButtonTintColor = viewModelGender.getNextButtonTintColor();
                    // read viewModel.gender.radioButtonTintColor
                    viewModelGenderRadioButtonTintColor = viewModelGender.getRadioButtonTintColor();
                    // read viewModel.gender.femaleLabelTextColor
                    viewModelGenderFemaleLabelTextColor = viewModelGender.getFemaleLabelTextColor();
                    // read viewModel.gender.backButtonTintColor
                    viewModelGenderBackButtonTintColor = viewModelGender.getBackButtonTintColor();
                }


                // The view model decides how each color string becomes an int.
                if (viewModel != null) {
                    // read viewModel.getColor(viewModelGenderTitleLabelTextColor)
                    viewModelGetColorViewModelGenderTitleLabelTextColor = viewModel.getColor(viewModelGenderTitleLabelTextColor);
                    // read viewModel.getColor(viewModelGenderHeaderTextColor)
                    viewModelGetColorViewModelGenderHeaderTextColor = viewModel.getColor(viewModelGenderHeaderTextColor);
                    // read viewModel.getColor(viewModelGenderMaleLabelTextColor)
                    viewModelGetColorViewModelGenderMaleLabelTextColor = viewModel.getColor(viewModelGenderMaleLabelTextColor);
                    // read viewModel.getColor(viewModelGenderNextButtonTintColor)
                    viewModelGetColorViewModelGenderNextButtonTintColor = viewModel.getColor(viewModelGenderNextButtonTintColor);
                    // read viewModel.getColor(viewModelGenderScreenBackgroundColor)
                    viewModelGetColorViewModelGenderScreenBackgroundColor = viewModel.getColor(viewModelGenderScreenBackgroundColor);
                    // read viewModel.getColor(viewModelGenderBackButtonTintColor)
                    viewModelGetColorViewModelGenderBackButtonTintColor = viewModel.getColor(viewModelGenderBackButtonTintColor);
                    // read viewModel.getColor(viewModelGenderRadioButtonTintColor)
                    viewModelGetColorViewModelGenderRadioButtonTintColor = viewModel.getColor(viewModelGenderRadioButtonTintColor);
                    // read viewModel.getColor(viewModelGenderFemaleLabelTextColor)
                    viewModelGetColorViewModelGenderFemaleLabelTextColor = viewModel.getColor(viewModelGenderFemaleLabelTextColor);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Button and image tint lists need API 21; older builds skip them but still get the
            // text colors and background.
            if (getBuildSdkInt() >= 21) {
                // Both radio buttons share one tint color, each given as a single-color
                // ColorStateList.
                this.btnFemale.setButtonTintList(Converters.convertColorToColorStateList(viewModelGetColorViewModelGenderRadioButtonTintColor));
                this.btnMale.setButtonTintList(Converters.convertColorToColorStateList(viewModelGetColorViewModelGenderRadioButtonTintColor));
                this.imageView2.setImageTintList(Converters.convertColorToColorStateList(viewModelGetColorViewModelGenderBackButtonTintColor));
                this.imageView3.setImageTintList(Converters.convertColorToColorStateList(viewModelGetColorViewModelGenderNextButtonTintColor));
            }
            // Each radio button's label has its own text color, unlike the shared tint.
            this.btnFemale.setTextColor(viewModelGetColorViewModelGenderFemaleLabelTextColor);
            this.btnMale.setTextColor(viewModelGetColorViewModelGenderMaleLabelTextColor);
            // The background color is wrapped in a ColorDrawable for the root layout.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(viewModelGetColorViewModelGenderScreenBackgroundColor));
            this.textView10.setTextColor(viewModelGetColorViewModelGenderTitleLabelTextColor);
            this.textView3.setTextColor(viewModelGetColorViewModelGenderHeaderTextColor);
        }
        // Only invalidateAll sets 0x2, so wiring happens on the first pass and after each
        // invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            this.imageView2.setOnClickListener(mCallbackBack);
            this.imageView3.setOnClickListener(mCallbackNext);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Id 1 is the back callback and id 2 the next callback; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.meldalin.ui.register.gender.RegisterGenderViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // The null check and the call both use the local copy, so a concurrent clear
                // cannot slip between them; with no view model the click is dropped.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onBackButtonClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.meldalin.ui.register.gender.RegisterGenderViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // Same local-copy check for the next button; the click is ignored when no view
                // model is set.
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
