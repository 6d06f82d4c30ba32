/*
 * Binds the gender registration layout to a RegisterGenderViewModel. It colors the two radio
 * buttons, two text views, the back and next images and the screen background from the view
 * model's Gender style, and sends back and next clicks to the view model. setViewModel and
 * invalidateAll only set bits in mDirtyFlags and request a rebind. executeBindings later snapshots
 * and clears those bits, turns each color string into an int through viewModel.getColor, and
 * applies them all in one pass. Access to mDirtyFlags is synchronized on this binding.
 */
package com.meldalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldalin.R;

public class FragmentRegisterGenderBindingImpl extends FragmentRegisterGenderBinding implements com.meldalin.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array for views found by id rather than by
        // binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        // R.id.gender goes to slot 7, which the private constructor casts to the RadioGroup.
        sViewsWithIds.put(R.id.gender, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * mCallback2 serves the back image (source id 1) and mCallback3 the next image (source id 2);
     * executeBindings attaches both.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings walks root and fills an 8-slot array (indexes 0 to 7), with slot 0 holding the
     * root ConstraintLayout; the private constructor then unpacks it.
     */
    public FragmentRegisterGenderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterGenderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because no observable fields are tracked. The slot order must
        // match the superclass parameters: for example, slot 6 is btnFemale and slot 5 is btnMale.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioGroup) bindings[7]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the tags removes the binding markers that mapBindings used to locate these
        // views.
        this.btnFemale.setTag(null);
        this.btnMale.setTag(null);
        this.imageView2.setTag(null);
        this.imageView3.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView10.setTag(null);
        this.textView3.setTag(null);
        // Stores this binding on the root view so the binding can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback2 = new com.meldalin.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.meldalin.generated.callback.OnClickListener(this, 2);
        // Sets the full-rebind bit so that the first pass applies every color and attaches the
        // listeners.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs: the start value and any pending 0x1 bit are replaced by 0x2 alone.
     * executeBindings still does the view model work for 0x2 because it tests with mask 0x3.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is waiting for executeBindings.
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
     * Only variable id 1 is accepted; it is the same id that setViewModel passes to
     * notifyPropertyChanged. Any other id returns false and changes nothing. A value of the wrong
     * type for id 1 throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.meldalin.ui.register.gender.RegisterGenderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model, sets bit 0x1, notifies observers of property 1, and requests a
     * rebind. The views change only when executeBindings runs. Passing null is accepted and leaves
     * every color int at 0.
     */
    @Override
    public void setViewModel(@Nullable com.meldalin.ui.register.gender.RegisterGenderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so this never triggers a rebind. Colors are reread only
     * after setViewModel or invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are snapshotted and cleared under the lock, so a setViewModel that arrives
        // during this pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String maleLabelTextColor = null;
        java.lang.String screenBackgroundColor = null;
        java.lang.String femaleLabelTextColor = null;
        java.lang.String headerTextColor = null;
        int btnMaleTextColorInt = 0;
        // mViewModel is read once, so the whole pass uses a single instance.
        com.meldalin.ui.register.gender.RegisterGenderViewModel viewModel = mViewModel;
        java.lang.String backButtonTintColor = null;
        int screenBackgroundColorInt = 0;
        java.lang.String titleLabelTextColor = null;
        com.meldalin.sdk.ui.Gender viewModelGender = null;
        int backButtonTintColorInt = 0;
        int headerTextColorInt = 0;
        int titleLabelTextColorInt = 0;
        java.lang.String nextButtonTintColor = null;
        int nextButtonTintColorInt = 0;
        int radioButtonTintColorInt = 0;
        int btnFemaleTextColorInt = 0;
        java.lang.String radioButtonTintColor = null;

        // Mask 0x3 covers both the view model bit and the full-rebind bit, so either one
        // recomputes the colors.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.gender
                    viewModelGender = viewModel.getGender();
                }


                // If the view model has no Gender, these strings stay null, but they are still
                // passed to getColor below.
                if (viewModelGender != null) {
                    // read viewModel.gender.maleLabelTextColor
                    maleLabelTextColor = viewModelGender.getMaleLabelTextColor();
                    // read viewModel.gender.screenBackgroundColor
                    screenBackgroundColor = viewModelGender.getScreenBackgroundColor();
                    // read viewModel.gender.femaleLabelTextColor
                    femaleLabelTextColor = viewModelGender.getFemaleLabelTextColor();
                    // read viewModel.gender.headerTextColor
                    headerTextColor = viewModelGender.getHeaderTextColor();
                    // read viewModel.gender.backButtonTintColor
                    backButtonTintColor = viewModelGender.getBackButtonTintColor();
                    // read viewModel.gender.titleLabelTextColor
                    titleLabelTextColor = viewModelGender.getTitleLabelTextColor();
                    // read viewModel.gender.nextButtonTintColor
                    nextButtonTintColor = viewModelGender.getNextButtonTintColor();
                    // read viewModel.gender.radioButtonTintColor
                    radioButtonTintColor = viewModelGender.getRadioButtonTintColor();
                }
            // With a null view model every color int stays 0, which is a fully transparent color.
            // Texts, tints and the background then become invisible rather than raising an error.
            if(viewModel != null) {
                // read viewModel.getColor(maleLabelTextColor)
                btnMaleTextColorInt = viewModel.getColor(maleLabelTextColor);
                // read viewModel.getColor(screenBackgroundColor)
                screenBackgroundColorInt = viewModel.getColor(screenBackgroundColor);
                // read viewModel.getColor(femaleLabelTextColor)
                btnFemaleTextColorInt = viewModel.getColor(femaleLabelTextColor);
                // read viewModel.getColor(headerTextColor)
                headerTextColorInt = viewModel.getColor(headerTextColor);
                // read viewModel.getColor(backButtonTintColor)
                backButtonTintColorInt = viewModel.getColor(backButtonTintColor);
                // read viewModel.getColor(titleLabelTextColor)
                titleLabelTextColorInt = viewModel.getColor(titleLabelTextColor);
                // read viewModel.getColor(nextButtonTintColor)
                nextButtonTintColorInt = viewModel.getColor(nextButtonTintColor);
                // read viewModel.getColor(radioButtonTintColor)
                radioButtonTintColorInt = viewModel.getColor(radioButtonTintColor);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The tint list setters need API 21, so older builds get only the text colors and the
            // background.
            if (getBuildSdkInt() >= 21) {
                // Both radio buttons share the single radioButtonTintColor tint.
                this.btnFemale.setButtonTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(radioButtonTintColorInt));
                this.btnMale.setButtonTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(radioButtonTintColorInt));
                this.imageView2.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(backButtonTintColorInt));
                this.imageView3.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(nextButtonTintColorInt));
            }
            this.btnFemale.setTextColor(btnFemaleTextColorInt);
            this.btnMale.setTextColor(btnMaleTextColorInt);
            // The background color is wrapped in a drawable through the library adapter before it
            // is set.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(screenBackgroundColorInt));
            this.textView10.setTextColor(titleLabelTextColorInt);
            this.textView3.setTextColor(headerTextColorInt);
        }
        // The listeners never change, so they are attached only on a full rebind, not on each
        // setViewModel. They read mViewModel at click time, so a new view model takes effect
        // without reattaching them.
        if ((dirtyFlags & 0x2L) != 0) {

            this.imageView2.setOnClickListener(mCallback2);
            this.imageView3.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each listener in the constructor: 1 for the back image and 2
        // for the next image. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.meldalin.ui.register.gender.RegisterGenderViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // With no view model set, the click is ignored.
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



                // The next click is likewise dropped while mViewModel is null.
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
