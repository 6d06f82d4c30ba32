/*
 * Implements the parking and service area dialog binding by coloring its close button, title and
 * message from the ShowParkingAndServiceAreaDialogFragment.ViewModel. setViewModel and
 * invalidateAll set bits in mDirtyFlags under a lock and request a rebind. executeBindings then
 * clears the bits, reads three color strings from the model's home object, converts each through
 * getColor, and applies them. The close-button tint is set only on API 21 and later, while both
 * text colors are always set.
 */
package com.meldalin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import com.meldalin.R;

public class FragmentSelectedParkingServiceAreaDialogBindingImpl extends FragmentSelectedParkingServiceAreaDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The card view is found by id into slot 4. Slots 0 to 3 hold the root and the three views
        // that receive colors.
        sViewsWithIds.put(R.id.cardView, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The array has 5 slots, one more than the highest index used (4).
     */
    public FragmentSelectedParkingServiceAreaDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Slot mapping passed to the base class: 3 is the close button, 4 the card, 1 the message text
     * and 2 the title text.
     */
    private FragmentSelectedParkingServiceAreaDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The binding tags on the colored views and the root are cleared once the views are found.
        // The card, which is only found by id, is left as is.
        this.btnXClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMessage.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Starting with flag 0x2 guarantees that the first pass runs and applies color 0 while no
        // model is set.
        invalidateAll();
    }

    /**
     * Replaces all flags with 0x2, so any pending model bit is dropped. The rebind still covers
     * it, because either bit triggers the full update.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Only variable id 1 maps to the view model. Other ids return false without any change, and an
     * object of the wrong type for id 1 causes a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.meldalin.ui.dialog.ShowParkingAndServiceAreaDialogFragment.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.meldalin.ui.dialog.ShowParkingAndServiceAreaDialogFragment.ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked (the local field count is 0), so this always reports no
     * change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together under the lock means a model set during this pass
        // marks a new bit for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.meldalin.ui.dialog.ShowParkingAndServiceAreaDialogFragment.ViewModel viewModel = mViewModel;
        // These defaults are what gets applied when the model or its home is missing: 0 for the
        // ints and null for the strings.
        int androidxDatabindingViewDataBindingSafeUnboxViewModelGetHomeAreaCloseButtonTintColor = 0;
        com.meldalin.sdk.ui.Home viewModelGetHome = null;
        java.lang.String viewModelGetHomeAreacloseButtonTintColor = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelGetHomeAreaDescriptionLabelColor = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelGetHomeAreaTitleLabelColor = 0;
        java.lang.String viewModelGetHomeAreaDescriptionLabelTextColor = null;
        java.lang.String viewModelGetHomeAreaTitleLabelTextColor = null;

        // Either flag (0x1 from setViewModel, 0x2 from invalidateAll) passes the 0x3 mask and
        // triggers recomputing every color.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.home
                    viewModelGetHome = viewModel.getHome();
                }


                // The three color strings are read only when home is non-null. Otherwise they
                // remain null.
                if (viewModelGetHome != null) {
                    // read viewModel.home.areacloseButtonTintColor
                    viewModelGetHomeAreacloseButtonTintColor = viewModelGetHome.getAreacloseButtonTintColor();
                    // read viewModel.home.areaTitleLabelTextColor
                    viewModelGetHomeAreaTitleLabelTextColor = viewModelGetHome.getAreaTitleLabelTextColor();
                    // read viewModel.home.areaDescriptionLabelTextColor
                    viewModelGetHomeAreaDescriptionLabelTextColor = viewModelGetHome.getAreaDescriptionLabelTextColor();
                }


            // Conversion depends only on the model being present, not on home, so it also runs
            // with null strings when home was missing.
            if (viewModel != null) {
                // read viewModel.getColor(viewModelGetHomeAreacloseButtonTintColor)
                androidxDatabindingViewDataBindingSafeUnboxViewModelGetHomeAreaCloseButtonTintColor = viewModel.getColor(viewModelGetHomeAreacloseButtonTintColor);
                // read viewModel.getColor(viewModelGetHomeAreaTitleLabelTextColor)
                androidxDatabindingViewDataBindingSafeUnboxViewModelGetHomeAreaTitleLabelColor = viewModel.getColor(viewModelGetHomeAreaTitleLabelTextColor);
                // read viewModel.getColor(viewModelGetHomeAreaDescriptionLabelTextColor)
                androidxDatabindingViewDataBindingSafeUnboxViewModelGetHomeAreaDescriptionLabelColor = viewModel.getColor(viewModelGetHomeAreaDescriptionLabelTextColor);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // setImageTintList is available only from API 21, so older devices keep the close
            // button's own image colors.
            if (getBuildSdkInt() >= 21) {
                // api target 21

                this.btnXClose.setImageTintList(Converters.convertColorToColorStateList(androidxDatabindingViewDataBindingSafeUnboxViewModelGetHomeAreaCloseButtonTintColor));
            }
            this.tvMessage.setTextColor(androidxDatabindingViewDataBindingSafeUnboxViewModelGetHomeAreaDescriptionLabelColor);
            this.tvTitle.setTextColor(androidxDatabindingViewDataBindingSafeUnboxViewModelGetHomeAreaTitleLabelColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
