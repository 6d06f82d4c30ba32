/*
 * Binds one ride history row to a RideHistoryAdapter.ViewModel. It copies the ride amount and a
 * set of colour strings, turned into colour ints by the view model, onto the row's text views, its
 * separator view and a gradient-backed details view. The constructor collects twelve views through
 * mapBindings, passes most of them to the RideHistoryItemBinding base, and calls invalidateAll so
 * the first bind happens. setViewModel and invalidateAll only set bits in mDirtyFlags under a lock
 * and request a rebind; executeBindings later consumes those bits and writes to the views. No
 * observable fields are registered, so only a new view model or a full invalidation triggers
 * updates.
 */
package com.meldalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldalin.R;

public class RideHistoryItemBindingArImpl extends RideHistoryItemBinding  {

    /**
     * No included layouts carry bindings, so mapBindings gets no include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * view2 has an id but no binding expression; this entry tells mapBindings to store it at slot
     * 11, which the constructor hands to the base as a LinearLayout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.view2, 11);
    }
    /**
     * Root CardView of the row, kept here because the base class does not expose it.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Plain View at slot 5 whose background becomes a solid separator colour in executeBindings.
     */
    @NonNull
    private final android.view.View mboundView5;

    public RideHistoryItemBindingArImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 12-slot array, indexed by each view's
        // binding tag number or by its sViewsWithIds value; every slot from 0 to 11 is used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private RideHistoryItemBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match the base constructor's parameter order exactly; 0 is the local
        // field count because this binding watches no observables.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            );
        // Each bound view's binding tag was only needed by mapBindings, so it is cleared here to
        // leave the tag free.
        this.historyItemMiles.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.textView22.setTag(null);
        this.textView29.setTag(null);
        this.textView39.setTag(null);
        this.textView42.setTag(null);
        this.textView44.setTag(null);
        this.textView50.setTag(null);
        this.txtDistance.setTag(null);
        this.txtDuration.setTag(null);
        // Stores this binding on the root view so a later lookup from the view returns this same
        // instance.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first executeBindings, so
        // a fresh row is painted even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, can drop a pending 0x1 bit; this does no harm because
                // executeBindings tests 0x1 and 0x2 through the same 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction (all ones, then 0x2) until executeBindings zeroes the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 1 is known; any other id leaves the binding unchanged and returns false
        // so the caller can tell the variable was not accepted.
        boolean variableSet = true;
        // variable id 1 is the view model
        if (1 == variableId) {
            setViewModel((com.meldalin.adapter.RideHistoryAdapter.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.meldalin.adapter.RideHistoryAdapter.ViewModel ViewModel) {
        // The field is written before the lock; the 0x1 bit set next is what makes executeBindings
        // reread it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the bindable view model property, then schedules executeBindings
        // instead of running it inline, so several quick calls collapse into one pass.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered, so no field change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a setViewModel that runs during
        // this pass sets fresh bits and requests its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works from one view model even if the field is
        // replaced meanwhile.
        com.meldalin.adapter.RideHistoryAdapter.ViewModel viewModel = mViewModel;
        // These defaults survive when the view model is null: with no model every setTextColor
        // below gets 0, which as ARGB 0x00000000 is fully transparent, the details background is
        // set to null, and the amount text is null.
        java.lang.String viewModelRideAmount = null;
        int totalLabelColor = 0;
        int durationLabelColor = 0;
        int dateLabelColor = 0;
        int durationValueLabelColor = 0;
        int separatorColorValue = 0;
        int distanceValueLabelColor = 0;
        int dateValueLabelColor = 0;
        int distanceLabelColor = 0;
        int totalValueLabelColor = 0;
        int showDetailsButtonTextColorValue = 0;
        android.graphics.drawable.Drawable viewModelBackgroundDrawable = null;

        if ((dirtyFlags & 0x3L) != 0) {
            com.meldalin.sdk.api.response.Ride viewModelRide = null;
            com.meldalin.sdk.ui.RideHistory viewModelRideHistory = null;
            if (viewModel != null) {
                viewModelRide = viewModel.getRide();
                viewModelRideHistory = viewModel.getRideHistory();
            }
            if (viewModelRide != null) {
                viewModelRideAmount = viewModelRide.getAmount();
            }

            java.lang.String totalLabelTextColor = null;
            java.lang.String durationLabelTextColor = null;
            java.lang.String dateLabelTextColor = null;
            java.lang.String durationValueLabelTextColor = null;
            java.lang.String separatorColor = null;
            java.lang.String distanceValueLabelTextColor = null;
            com.meldalin.sdk.ui.ButtonColor showDetailsButton = null;
            java.lang.String dateValueLabelTextColor = null;
            java.lang.String distanceLabelTextColor = null;
            java.lang.String totalValueLabelTextColor = null;
            // With a view model but no RideHistory, every colour string stays null, yet getColor
            // is still called with null, so getColor alone decides what a missing colour becomes.
            if (viewModelRideHistory != null) {
                totalLabelTextColor = viewModelRideHistory.getTotalLabelTextColor();
                durationLabelTextColor = viewModelRideHistory.getDurationLabelTextColor();
                dateLabelTextColor = viewModelRideHistory.getDateLabelTextColor();
                durationValueLabelTextColor = viewModelRideHistory.getDurationValueLabelTextColor();
                separatorColor = viewModelRideHistory.getSeparatorColor();
                distanceValueLabelTextColor = viewModelRideHistory.getDistanceValueLabelTextColor();
                showDetailsButton = viewModelRideHistory.getShowDetailsButton();
                dateValueLabelTextColor = viewModelRideHistory.getDateValueLabelTextColor();
                distanceLabelTextColor = viewModelRideHistory.getDistanceLabelTextColor();
                totalValueLabelTextColor = viewModelRideHistory.getTotalValueLabelTextColor();
            }
            if (viewModel != null) {
                totalLabelColor = viewModel.getColor(totalLabelTextColor);
                durationLabelColor = viewModel.getColor(durationLabelTextColor);
                dateLabelColor = viewModel.getColor(dateLabelTextColor);
                durationValueLabelColor = viewModel.getColor(durationValueLabelTextColor);
                separatorColorValue = viewModel.getColor(separatorColor);
                distanceValueLabelColor = viewModel.getColor(distanceValueLabelTextColor);
                dateValueLabelColor = viewModel.getColor(dateValueLabelTextColor);
                distanceLabelColor = viewModel.getColor(distanceLabelTextColor);
                totalValueLabelColor = viewModel.getColor(totalValueLabelTextColor);
            }

            java.lang.String showDetailsButtonFirstGradientColor = null;
            java.lang.String showDetailsButtonSecondGradientColor = null;
            java.lang.String showDetailsButtonTextColor = null;
            // A missing button style leaves both gradient colours and the button text colour as
            // null strings before they reach getColor.
            if (showDetailsButton != null) {
                showDetailsButtonSecondGradientColor = showDetailsButton.getSecondGradientColor();
                showDetailsButtonTextColor = showDetailsButton.getTextColor();
                showDetailsButtonFirstGradientColor = showDetailsButton.getFirstGradientColor();
            }
            int secondGradientColorValue = 0;
            int firstGradientColorValue = 0;
            if (viewModel != null) {
                secondGradientColorValue = viewModel.getColor(showDetailsButtonSecondGradientColor);
                showDetailsButtonTextColorValue = viewModel.getColor(showDetailsButtonTextColor);
                firstGradientColorValue = viewModel.getColor(showDetailsButtonFirstGradientColor);
            }
            if (viewModel != null) {
                // The first gradient colour is passed before the second; the resulting drawable
                // becomes textView42's background.
                viewModelBackgroundDrawable = viewModel.getBackgroundDrawable(firstGradientColorValue, secondGradientColorValue);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.historyItemMiles.setTextColor(dateValueLabelColor);
            // convertColorToDrawable wraps the colour int in a ColorDrawable because setBackground
            // takes a Drawable, not an int.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView5, androidx.databinding.adapters.Converters.convertColorToDrawable(separatorColorValue));
            this.textView22.setTextColor(durationLabelColor);
            this.textView29.setTextColor(dateLabelColor);
            this.textView39.setTextColor(distanceLabelColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.textView42, viewModelBackgroundDrawable);
            this.textView42.setTextColor(showDetailsButtonTextColorValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView44, viewModelRideAmount);
            this.textView44.setTextColor(totalValueLabelColor);
            this.textView50.setTextColor(totalLabelColor);
            this.txtDistance.setTextColor(distanceValueLabelColor);
            this.txtDuration.setTextColor(durationValueLabelColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
