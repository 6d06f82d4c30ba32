/*
 * Applies a RideHistoryAdapter.ViewModel to one ride history row and runs the same logic as
 * RideHistoryItemBindingArImpl. The row shows the ride amount, and its labels, separator and
 * details view are painted with colours that getColor derives from colour strings. The constructor
 * maps twelve views, gives most of them to RideHistoryItemBinding, clears their tags and
 * invalidates everything. Setters only record dirty bits in mDirtyFlags under a lock and request a
 * rebind; executeBindings reads and clears those bits and then updates every view in one pass.
 */
package com.meldalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldalin.R;

public class RideHistoryItemBindingImpl extends RideHistoryItemBinding  {

    /**
     * No included sub-layouts have bindings, so none are declared.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the id-only view view2 binding slot 11 so it can be passed to the base class even
     * though no expression binds it.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.view2, 11);
    }
    /**
     * Row's root CardView, held locally since the base exposes no field for it.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Separator View taken from slot 5; executeBindings sets its background colour.
     */
    @NonNull
    private final android.view.View mboundView5;

    public RideHistoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 12 binding slots; mapBindings places each tagged view by its tag number and
        // view2 by the sViewsWithIds entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private RideHistoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order mirrors the base constructor's parameter list; the 0 says no observable
        // fields are tracked.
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
        // Removes the binding tags that mapBindings used to find these views.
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
        // Attaches this binding to the root view so it can be retrieved later from that view.
        setRootTag(root);
        // Forces a first bind: the flags drop from all ones to 0x2 and a rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting rather than OR-ing is enough, because 0x2 alone already passes the
                // 0x3 check that refreshes every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, counts as a pending bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for variable id 1; other ids are ignored and reported as not set.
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
        // Bit 0x1 marks the view model as changed; executeBindings treats it the same as a full
        // invalidation.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that variable 1 changed, then queues a rebind so the views
        // update on the next binding pass rather than immediately.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered (local field count 0), so this always reports no rebind
        // needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the same lock the setters use, so bits set during this pass
        // survive for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.meldalin.adapter.RideHistoryAdapter.ViewModel viewModel = mViewModel;
        // Defaults used when data is missing: for example, a null view model leaves all colours at
        // 0, so every text colour set below is transparent and the details view gets a null
        // background.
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

        // Either dirty bit, 0x1 for a new view model or 0x2 for invalidateAll, recomputes every
        // value.
        if ((dirtyFlags & 0x3L) != 0) {
            com.meldalin.sdk.api.response.Ride viewModelRide = null;
            com.meldalin.sdk.ui.RideHistory viewModelRideHistory = null;
            if (viewModel != null) {
                viewModelRide = viewModel.getRide();
                viewModelRideHistory = viewModel.getRideHistory();
            }
            // A null ride leaves the amount null, which is then passed straight to textView44.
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
            // A null RideHistory keeps every colour string null, but a non-null view model still
            // runs getColor on each of them.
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
            // Without a button style the two gradient strings and the text colour string reach
            // getColor as null.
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
                // getBackgroundDrawable takes the first gradient colour, then the second, to build
                // the details view's background.
                viewModelBackgroundDrawable = viewModel.getBackgroundDrawable(firstGradientColorValue, secondGradientColorValue);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.historyItemMiles.setTextColor(dateValueLabelColor);
            // The separator colour is wrapped in a ColorDrawable through convertColorToDrawable
            // before it is used as a background.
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
