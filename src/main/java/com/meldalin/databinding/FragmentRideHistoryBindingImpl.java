/*
 * Connects a RideHistoryViewModel to the ride-history layout, coloring each view from strings that
 * the model's RideHistory provides. The constructor resolves 21 view slots, passes 18 of them up
 * to the base fields, keeps three privately and invalidates everything. Setting the model or
 * invalidating records bits in mDirtyFlags under the lock and requests a rebind. executeBindings
 * then consumes the bits, fetches fourteen color strings, converts each through the model's
 * getColor and pushes the resulting ints into backgrounds, text colors, a card color and a tint.
 * Changes inside the model are not observed.
 */
package com.meldalin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meldalin.R;

public class FragmentRideHistoryBindingImpl extends FragmentRideHistoryBinding {

    /**
     * With no included layouts, there are no nested bindings to set up.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id are placed in slots 15 to 20. For example, R.id.constraintLayout2 goes
        // to slot 18 and becomes the constraintLayout2 field. Slots 0 to 14, which the constructor
        // also reads, are filled by mapBindings without this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 15);
        sViewsWithIds.put(R.id.horizontalWeightGuide1, 16);
        sViewsWithIds.put(R.id.verticalWeightGuide1, 17);
        sViewsWithIds.put(R.id.constraintLayout2, 18);
        sViewsWithIds.put(R.id.horizontalWeightGuide2, 19);
        sViewsWithIds.put(R.id.rideHistoryRecyclerView, 20);
    }
    /**
     * Root view from slot 0, kept privately because it has no public field; it receives the screen
     * background.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * LinearLayout from slot 13, painted with the list background color.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    /**
     * TextView from slot 5, colored with the total-trips label color.
     */
    @NonNull
    private final android.widget.TextView mboundView5;

    /**
     * Resolves every slot from 0 to 20 under root first, so the private constructor can assign its
     * final fields straight from the array.
     */
    public FragmentRideHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Passing 0 as the local field count means the base class watches no observable fields. The
     * casts throw ClassCastException if a slot holds a view of a different type than its field
     * expects.
     */
    private FragmentRideHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (android.widget.ImageButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (android.view.View) bindings[10]
            );
        // Resets the tag on each view taken from slots 0 to 14 now that mapping is finished. The
        // views from slots 15 to 20, found by id, are left alone.
        this.headerConstraintLayout.setTag(null);
        this.imageView2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.rideTotalConstraintLayout.setTag(null);
        this.subHeaderConstraintLayout.setTag(null);
        this.textView10.setTag(null);
        this.textView17.setTag(null);
        this.textView23.setTag(null);
        this.textView25.setTag(null);
        this.textView26.setTag(null);
        this.txtTotalDurationValue.setTag(null);
        this.txtTotalRideCount.setTag(null);
        this.view.setTag(null);
        // Stores this binding on the root, letting a later bind of that root reuse it rather than
        // map again.
        setRootTag(root);
        // Forces a first full pass. Without a view model, that pass sets every color to 0.
        invalidateAll();
    }

    /**
     * Sets the flags to exactly 0x2 and discards any pending bit 0x1. The next pass is the same
     * either way, because both bits fall under the 0x3 mask.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any bit is set, which lasts until executeBindings copies and
     * zeroes the flags.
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
     * Only id 1 maps to the view model; for any other id it returns false. Passing a value of
     * another type under id 1 throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.meldalin.ui.history.RideHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Assigns the model, ORs in 0x1, notifies property 1 and requests a rebind. Example: from 0x2
     * after construction the flags become 0x3, and one full pass serves both bits. A null model is
     * allowed and leads to all-zero colors.
     */
    @Override
    public void setViewModel(@Nullable com.meldalin.ui.history.RideHistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * No fields are registered for observation, so this never has a change to act on. Only
     * setViewModel or invalidateAll triggers new colors.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under one lock means a model set during the pass leaves
        // new bits for a following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Uses one snapshot of the model for the whole pass, even if the field changes
        // concurrently.
        com.meldalin.ui.history.RideHistoryViewModel viewModel = mViewModel;
        // Starting values: null strings and 0 colors remain whenever the model or RideHistory is
        // absent.
        com.meldalin.sdk.ui.RideHistory viewModelRideHistory = null;
        boolean viewModelNotNull = false;
        java.lang.String viewModelRideHistoryTotalDurationLabelTextColor = null;
        java.lang.String viewModelRideHistoryTotalTripsLabelTextColor = null;
        java.lang.String viewModelRideHistoryTotalDistanceValueLabelTextColor = null;
        java.lang.String viewModelRideHistorySeparatorColor = null;
        java.lang.String viewModelRideHistoryNoRideDataLabelTextColor = null;
        java.lang.String viewModelRideHistoryTitleLabelTextColor = null;
        java.lang.String viewModelRideHistoryListBackgroundColor = null;
        java.lang.String viewModelRideHistoryTotalNoLabelTextColor = null;
        java.lang.String viewModelRideHistoryTotalDurationValueLabelTextColor = null;
        java.lang.String viewModelRideHistoryScreenBackgroundColor = null;
        java.lang.String viewModelRideHistoryTotalDistanceLabelTextColor = null;
        java.lang.String viewModelRideHistoryBackButtonTintColor = null;
        java.lang.String viewModelRideHistoryTotalRidesViewBackgroundColor = null;
        int viewModelGetColorTotalDurationLabelTextColor = 0;
        int viewModelGetColorTotalTripsLabelTextColor = 0;
        int viewModelGetColorTotalDistanceValueLabelTextColor = 0;
        int viewModelGetColorSeparatorColor = 0;
        int viewModelGetColorNoRideDataLabelTextColor = 0;
        int viewModelGetColorTitleLabelTextColor = 0;
        int viewModelGetColorListBackgroundColor = 0;
        int viewModelGetColorTotalNoLabelTextColor = 0;
        int viewModelGetColorTotalDurationValueLabelTextColor = 0;
        int viewModelGetColorScreenBackgroundColor = 0;
        int viewModelGetColorTotalDistanceLabelTextColor = 0;
        int viewModelGetColorBackButtonTintColor = 0;
        int viewModelGetColorTotalRidesViewBackgroundColor = 0;
        int viewModelGetColorTotalDurationViewBackgroundColor = 0;
        java.lang.String viewModelRideHistoryTotalDurationViewBackgroundColor = null;

        // Either bit triggers the same complete read, since everything bound derives from the view
        // model alone.
        if ((dirtyFlags & 0x3L) != 0) {


            // Without a model, RideHistory is never fetched and stays null.
            if (viewModel != null) {
                // read viewModel.rideHistory
                viewModelRideHistory = viewModel.getRideHistory();
            }
            viewModelNotNull = (viewModel) != (null);
            if ((dirtyFlags & 0x3L) != 0) {

                    // Fetches the fourteen color strings only when RideHistory exists; otherwise
                    // each stays null.
                    if (viewModelRideHistory != null) {
                        // read viewModel.rideHistory.totalDurationLabelTextColor
                        viewModelRideHistoryTotalDurationLabelTextColor = viewModelRideHistory.getTotalDurationLabelTextColor();
                        // read viewModel.rideHistory.totalTripsLabelTextColor
                        viewModelRideHistoryTotalTripsLabelTextColor = viewModelRideHistory.getTotalTripsLabelTextColor();
                        // read viewModel.rideHistory.totalDistanceValueLabelTextColor
                        viewModelRideHistoryTotalDistanceValueLabelTextColor = viewModelRideHistory.getTotalDistanceValueLabelTextColor();
                        // read viewModel.rideHistory.separatorColor
                        viewModelRideHistorySeparatorColor = viewModelRideHistory.getSeparatorColor();
                        // read viewModel.rideHistory.noRideDataLabelTextColor
                        viewModelRideHistoryNoRideDataLabelTextColor = viewModelRideHistory.getNoRideDataLabelTextColor();
                        // read viewModel.rideHistory.titleLabelTextColor
                        viewModelRideHistoryTitleLabelTextColor = viewModelRideHistory.getTitleLabelTextColor();
                        // read viewModel.rideHistory.listBackgroundColor
                        viewModelRideHistoryListBackgroundColor = viewModelRideHistory.getListBackgroundColor();
                        // read viewModel.rideHistory.totalNoLabelTextColor
                        viewModelRideHistoryTotalNoLabelTextColor = viewModelRideHistory.getTotalNoLabelTextColor();
                        // read viewModel.rideHistory.totalDurationValueLabelTextColor
                        viewModelRideHistoryTotalDurationValueLabelTextColor = viewModelRideHistory.getTotalDurationValueLabelTextColor();
                        // read viewModel.rideHistory.screenBackgroundColor
                        viewModelRideHistoryScreenBackgroundColor = viewModelRideHistory.getScreenBackgroundColor();
                        // read viewModel.rideHistory.totalDistanceLabelTextColor
                        viewModelRideHistoryTotalDistanceLabelTextColor = viewModelRideHistory.getTotalDistanceLabelTextColor();
                        // read viewModel.rideHistory.backButtonTintColor
                        viewModelRideHistoryBackButtonTintColor = viewModelRideHistory.getBackButtonTintColor();
                        // read viewModel.rideHistory.totalRidesViewBackgroundColor
                        viewModelRideHistoryTotalRidesViewBackgroundColor = viewModelRideHistory.getTotalRidesViewBackgroundColor();
                        // read viewModel.rideHistory.totalDurationViewBackgroundColor
                        viewModelRideHistoryTotalDurationViewBackgroundColor = viewModelRideHistory.getTotalDurationViewBackgroundColor();
                    }



                    // Conversion requires only a non-null model. If RideHistory was null, every
                    // getColor call here receives null.
                    if (viewModelNotNull) {
                        // read viewModel.getColor(viewModelRideHistoryTotalDurationLabelTextColor)
                        viewModelGetColorTotalDurationLabelTextColor = viewModel.getColor(viewModelRideHistoryTotalDurationLabelTextColor);
                        // read viewModel.getColor(viewModelRideHistoryTotalTripsLabelTextColor)
                        viewModelGetColorTotalTripsLabelTextColor = viewModel.getColor(viewModelRideHistoryTotalTripsLabelTextColor);
                        // read viewModel.getColor(viewModelRideHistoryTotalDistanceValueLabelTextColor)
                        viewModelGetColorTotalDistanceValueLabelTextColor = viewModel.getColor(viewModelRideHistoryTotalDistanceValueLabelTextColor);
                        // read viewModel.getColor(viewModelRideHistorySeparatorColor)
                        viewModelGetColorSeparatorColor = viewModel.getColor(viewModelRideHistorySeparatorColor);
                        // read viewModel.getColor(viewModelRideHistoryNoRideDataLabelTextColor)
                        viewModelGetColorNoRideDataLabelTextColor = viewModel.getColor(viewModelRideHistoryNoRideDataLabelTextColor);
                        // read viewModel.getColor(viewModelRideHistoryTitleLabelTextColor)
                        viewModelGetColorTitleLabelTextColor = viewModel.getColor(viewModelRideHistoryTitleLabelTextColor);
                        // read viewModel.getColor(viewModelRideHistoryListBackgroundColor)
                        viewModelGetColorListBackgroundColor = viewModel.getColor(viewModelRideHistoryListBackgroundColor);
                        // read viewModel.getColor(viewModelRideHistoryTotalNoLabelTextColor)
                        viewModelGetColorTotalNoLabelTextColor = viewModel.getColor(viewModelRideHistoryTotalNoLabelTextColor);
                        // read viewModel.getColor(viewModelRideHistoryTotalDurationValueLabelTextColor)
                        viewModelGetColorTotalDurationValueLabelTextColor = viewModel.getColor(viewModelRideHistoryTotalDurationValueLabelTextColor);
                        // read viewModel.getColor(viewModelRideHistoryScreenBackgroundColor)
                        viewModelGetColorScreenBackgroundColor = viewModel.getColor(viewModelRideHistoryScreenBackgroundColor);
                        // read viewModel.getColor(viewModelRideHistoryTotalDistanceLabelTextColor)
                        viewModelGetColorTotalDistanceLabelTextColor = viewModel.getColor(viewModelRideHistoryTotalDistanceLabelTextColor);
                        // read viewModel.getColor(viewModelRideHistoryBackButtonTintColor)
                        viewModelGetColorBackButtonTintColor = viewModel.getColor(viewModelRideHistoryBackButtonTintColor);
                        // read viewModel.getColor(viewModelRideHistoryTotalRidesViewBackgroundColor)
                        viewModelGetColorTotalRidesViewBackgroundColor = viewModel.getColor(viewModelRideHistoryTotalRidesViewBackgroundColor);
                        // read viewModel.getColor(viewModelRideHistoryTotalDurationViewBackgroundColor)
                        viewModelGetColorTotalDurationViewBackgroundColor = viewModel.getColor(viewModelRideHistoryTotalDurationViewBackgroundColor);
                    }
            }
        }
        // Pushes all fourteen colors to their views. The screen color is applied twice, to the
        // header and to the root, and plain backgrounds are wrapped as drawables.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.headerConstraintLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelGetColorScreenBackgroundColor));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelGetColorScreenBackgroundColor));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView13, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelGetColorListBackgroundColor));
            this.mboundView5.setTextColor(viewModelGetColorTotalTripsLabelTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rideTotalConstraintLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelGetColorTotalRidesViewBackgroundColor));
            // The CardView in slot 7 is colored via setCardBackgroundColor, keeping its own
            // background drawable in place.
            this.subHeaderConstraintLayout.setCardBackgroundColor(viewModelGetColorTotalDurationViewBackgroundColor);
            this.textView10.setTextColor(viewModelGetColorTitleLabelTextColor);
            this.textView17.setTextColor(viewModelGetColorNoRideDataLabelTextColor);
            this.textView23.setTextColor(viewModelGetColorTotalDurationLabelTextColor);
            this.textView25.setTextColor(viewModelGetColorTotalDistanceValueLabelTextColor);
            this.textView26.setTextColor(viewModelGetColorTotalDistanceLabelTextColor);
            this.txtTotalDurationValue.setTextColor(viewModelGetColorTotalDurationValueLabelTextColor);
            this.txtTotalRideCount.setTextColor(viewModelGetColorTotalNoLabelTextColor);
            // The plain View in slot 10 takes the separator color as a drawable background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.view, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelGetColorSeparatorColor));
            // The image tint API appears at level 21, so below that the back button's tint is left
            // unchanged.
            if(getBuildSdkInt() >= 21) {
                this.imageView2.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelGetColorBackButtonTintColor));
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
