/*
 * Keeps the views of one docking vehicle row in step with a DockingVehicleAdapter.ViewModel by
 * applying colors taken from the model's DockingStation. setViewModel and invalidateAll set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object's lock, reads the station's color strings and turns each into an int through
 * viewModel.getColor. It then writes text colors, backgrounds and tints to the views. Bit 0x1
 * marks a new view model and bit 0x2 a full refresh; either bit redraws every bound view.
 */
package com.meldalin.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.meldalin.R;
import com.meldalin.adapter.DockingVehicleAdapter;
import com.meldalin.sdk.ui.ButtonColor;
import com.meldalin.sdk.ui.DockingStation;

public class DockingVehicleItemBindingArImpl extends DockingVehicleItemBinding {

    /**
     * There are no included layouts, so mapBindings resolves only this layout's own views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @NonNull
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // btnRing has an ID but no binding expression, so it is registered here to land in slot 10
        // of the bindings array; the other slots come from the layout's binding tags.
        sViewsWithIds.put(R.id.btnRing, 10);
    }

    /**
     * The root LinearLayout and the image tinted with the ring color have no public field in the
     * base class, so this class keeps its own references to them.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView5;
    /**
     * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll narrows the
     * mask to 0x2.
     */
    private long mDirtyFlags = -1L;


    public DockingVehicleItemBindingArImpl(
        @Nullable androidx.databinding.DataBindingComponent bindingComponent,
        @NonNull View root
    ) {
        // mapBindings walks the inflated tree and fills an 11-slot array, indices 0 to 10, with
        // one slot per bound or ID-carrying view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private DockingVehicleItemBindingArImpl(
        @Nullable androidx.databinding.DataBindingComponent bindingComponent,
        @NonNull View root,
        Object[] bindings
    ) {
        // Slot order matters: 7 is btnContinue, 10 btnRing, 3 ivBattery, 1 ivScooter, 6
        // textView36, 4 tvBatteryStatus, 8 tvReservedTime, 2 tvVehicleName and 9 viewDivider1. A
        // wrong index gives a ClassCastException or binds the wrong view.
        super(bindingComponent, root, 0, (android.widget.Button) bindings[7], (android.widget.LinearLayout) bindings[10], (android.widget.ImageView) bindings[3], (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[2], (android.view.View) bindings[9]
        );
        // Clears the marker tags that located the bound views, so the tag slots are empty once
        // mapping is done.
        this.btnContinue.setTag(null);
        this.ivBattery.setTag(null);
        this.ivScooter.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.textView36.setTag(null);
        this.tvBatteryStatus.setTag(null);
        this.tvReservedTime.setTag(null);
        this.tvVehicleName.setTag(null);
        this.viewDivider1.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Schedules the first binding pass; until it runs, the views keep the colors set in the
        // layout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x2 alone is enough, since executeBindings treats any bit
            // in 0x3 as a full redraw.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no child bindings or observed fields, so pending work is just a nonzero dirty
        // mask.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable ID 1 is the view model; any other ID is refused with false and leaves the
        // binding unchanged.
        if (1 == variableId) {
            // The cast throws ClassCastException if variable is not a
            // DockingVehicleAdapter.ViewModel; null passes through.
            setViewModel((DockingVehicleAdapter.ViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DockingVehicleAdapter.ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // OR keeps a pending 0x2 from invalidateAll, so a model set before the first pass
            // leaves 0x2 | 0x1 = 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners with ID 1, the same ID that setVariable maps to this model.
        notifyPropertyChanged(1);
        // Only schedules the pass; the views change when executeBindings runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under one lock means a setViewModel that lands mid-pass sets fresh
        // bits and gets its own later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // The model is read once, so the whole pass uses one instance even if setViewModel runs
        // meanwhile.
        DockingVehicleAdapter.ViewModel viewModel = mViewModel;

        // Every value starts as null or 0, and when the model or station is null those defaults
        // flow through to the views.
        DockingStation viewModelDockingStation = null;
        String dockingStationGetVehicleImageViewTintColor = null;
        String dockingStationGetTimerLabelTextColor = null;
        String dockingStationGetRingImageTintColor = null;
        String dockingStationGetVehicleNumberLabelTextColor = null;
        String dockingStationGetBatteryLabelTextColor = null;
        String dockingStationGetSeparatorColor = null;
        String dockingStationGetBatteryImageTintColor = null;
        String dockingStationGetRingLabelTextColor = null;
        ButtonColor dockingStationGetReserveButton = null;
        String dockingStationValueVehicleImageViewBackgroundColor = null;
        String dockingStationGetReserveButtonSecondGradientColor = null;
        String dockingStationGetReserveButtonFirstGradientColor = null;
        String dockingStationGetReserveButtonTextColor = null;
        int getColorViewModelDockingStationGetVehicleImageViewTintColor = 0;
        int getColorViewModelDockingStationGetTimerLabelTextColor = 0;
        int getColorViewModelDockingStationGetRingImageTintColor = 0;
        int getColorViewModelDockingStationGetVehicleNumberLabelTextColor = 0;
        int getColorViewModelDockingStationGetBatteryLabelTextColor = 0;
        int getColorViewModelDockingStationGetSeparatorColor = 0;
        int getColorViewModelDockingStationGetBatteryImageTintColor = 0;
        int getColorViewModelDockingStationGetRingLabelTextColor = 0;
        int getColorViewModelDockingStationValueVehicleImageViewBackgroundColor = 0;
        int getColorViewModelDockingStationGetReserveButtonSecondGradientColor = 0;
        int getColorViewModelDockingStationGetReserveButtonFirstGradientColor = 0;
        int getColorViewModelDockingStationGetReserveButtonTextColor = 0;
        Drawable viewModelGetBackgroundDrawable = null;

        // Both known bits fall inside 0x3, so any pending change recomputes everything; for
        // example dirtyFlags 0x1 gives 0x1 & 0x3 = 0x1, which is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {

            if (viewModel != null) {
                // read viewModel.dockingStation
                viewModelDockingStation = viewModel.getDockingStation();
            }

            // With a null station, all nine color strings and reserveButton stay null.
            if (viewModelDockingStation != null) {
                // read viewModel.dockingStation.vehicleImageViewTintColor
                dockingStationGetVehicleImageViewTintColor = viewModelDockingStation.getVehicleImageViewTintColor();
                // read viewModel.dockingStation.timerLabelTextColor
                dockingStationGetTimerLabelTextColor = viewModelDockingStation.getTimerLabelTextColor();
                // read viewModel.dockingStation.ringImageTintColor
                dockingStationGetRingImageTintColor = viewModelDockingStation.getRingImageTintColor();
                // read viewModel.dockingStation.vehicleNumberLabelTextColor
                dockingStationGetVehicleNumberLabelTextColor = viewModelDockingStation.getVehicleNumberLabelTextColor();
                // read viewModel.dockingStation.batteryLabelTextColor
                dockingStationGetBatteryLabelTextColor = viewModelDockingStation.getBatteryLabelTextColor();
                // read viewModel.dockingStation.separatorColor
                dockingStationGetSeparatorColor = viewModelDockingStation.getSeparatorColor();
                // read viewModel.dockingStation.batteryImageTintColor
                dockingStationGetBatteryImageTintColor = viewModelDockingStation.getBatteryImageTintColor();
                // read viewModel.dockingStation.ringLabelTextColor
                dockingStationGetRingLabelTextColor = viewModelDockingStation.getRingLabelTextColor();
                // read viewModel.dockingStation.reserveButton
                dockingStationGetReserveButton = viewModelDockingStation.getReserveButton();
                // read viewModel.dockingStation.vehicleImageViewBackgroundColor
                dockingStationValueVehicleImageViewBackgroundColor = viewModelDockingStation.getVehicleImageViewBackgroundColor();
            }

            // Runs even when the station is null, so getColor then receives null strings; with a
            // null model every int color stays 0.
            if (viewModel != null) {
                // read viewModel.getColor(viewModel.dockingStation.vehicleImageViewTintColor)
                getColorViewModelDockingStationGetVehicleImageViewTintColor = viewModel.getColor(dockingStationGetVehicleImageViewTintColor);
                // read viewModel.getColor(viewModel.dockingStation.timerLabelTextColor)
                getColorViewModelDockingStationGetTimerLabelTextColor = viewModel.getColor(dockingStationGetTimerLabelTextColor);
                // read viewModel.getColor(viewModel.dockingStation.ringImageTintColor)
                getColorViewModelDockingStationGetRingImageTintColor = viewModel.getColor(dockingStationGetRingImageTintColor);
                // read viewModel.getColor(viewModel.dockingStation.vehicleNumberLabelTextColor)
                getColorViewModelDockingStationGetVehicleNumberLabelTextColor = viewModel.getColor(dockingStationGetVehicleNumberLabelTextColor);
                // read viewModel.getColor(viewModel.dockingStation.batteryLabelTextColor)
                getColorViewModelDockingStationGetBatteryLabelTextColor = viewModel.getColor(dockingStationGetBatteryLabelTextColor);
                // read viewModel.getColor(viewModel.dockingStation.separatorColor)
                getColorViewModelDockingStationGetSeparatorColor = viewModel.getColor(dockingStationGetSeparatorColor);
                // read viewModel.getColor(viewModel.dockingStation.batteryImageTintColor)
                getColorViewModelDockingStationGetBatteryImageTintColor = viewModel.getColor(dockingStationGetBatteryImageTintColor);
                // read viewModel.getColor(viewModel.dockingStation.ringLabelTextColor)
                getColorViewModelDockingStationGetRingLabelTextColor = viewModel.getColor(dockingStationGetRingLabelTextColor);
                // read viewModel.getColor(viewModel.dockingStation.vehicleImageViewBackgroundColor)
                getColorViewModelDockingStationValueVehicleImageViewBackgroundColor = viewModel.getColor(dockingStationValueVehicleImageViewBackgroundColor);
            }

            // The gradient and text strings must be read here, before the getColor calls below
            // that use them.
            if (dockingStationGetReserveButton != null) {
                // read viewModel.dockingStation.reserveButton.secondGradientColor
                dockingStationGetReserveButtonSecondGradientColor = dockingStationGetReserveButton.getSecondGradientColor();
                // read viewModel.dockingStation.reserveButton.firstGradientColor
                dockingStationGetReserveButtonFirstGradientColor = dockingStationGetReserveButton.getFirstGradientColor();
                // read viewModel.dockingStation.reserveButton.textColor
                dockingStationGetReserveButtonTextColor = dockingStationGetReserveButton.getTextColor();
            }

            // getBackgroundDrawable takes the first gradient color and then the second; with a
            // null model the drawable stays null.
            if (viewModel != null) {
                // read viewModel.getColor(viewModel.dockingStation.reserveButton.secondGradientColor)
                getColorViewModelDockingStationGetReserveButtonSecondGradientColor = viewModel.getColor(dockingStationGetReserveButtonSecondGradientColor);
                // read viewModel.getColor(viewModel.dockingStation.reserveButton.firstGradientColor)
                getColorViewModelDockingStationGetReserveButtonFirstGradientColor = viewModel.getColor(dockingStationGetReserveButtonFirstGradientColor);
                // read viewModel.getColor(viewModel.dockingStation.reserveButton.textColor)
                getColorViewModelDockingStationGetReserveButtonTextColor = viewModel.getColor(dockingStationGetReserveButtonTextColor);

                // read viewModel.getBackgroundDrawable(first gradient color, second gradient color)
                viewModelGetBackgroundDrawable = viewModel.getBackgroundDrawable(getColorViewModelDockingStationGetReserveButtonFirstGradientColor, getColorViewModelDockingStationGetReserveButtonSecondGradientColor);
            }
        }
        // Applies every computed value. With a null model each text color is set to 0, which
        // Android treats as fully transparent, and btnContinue's background is set to null.
        if ((dirtyFlags & 0x3L) != 0) {
            // Goes through ViewBindingAdapter, which picks the background setter that the running
            // API level supports.
            ViewBindingAdapter.setBackground(this.btnContinue, viewModelGetBackgroundDrawable);
            this.btnContinue.setTextColor(getColorViewModelDockingStationGetReserveButtonTextColor);
            this.textView36.setTextColor(getColorViewModelDockingStationGetRingLabelTextColor);
            this.tvBatteryStatus.setTextColor(getColorViewModelDockingStationGetBatteryLabelTextColor);
            this.tvReservedTime.setTextColor(getColorViewModelDockingStationGetTimerLabelTextColor);
            this.tvVehicleName.setTextColor(getColorViewModelDockingStationGetVehicleNumberLabelTextColor);
            // Converters wraps the separator int in a ColorDrawable before it becomes the
            // divider's background.
            ViewBindingAdapter.setBackground(this.viewDivider1, Converters.convertColorToDrawable(getColorViewModelDockingStationGetSeparatorColor));
            // Tint-list setters need API 21 or later, so below that the battery, scooter and ring
            // images keep their layout tints.
            if(getBuildSdkInt() >= 21) {
                this.ivBattery.setImageTintList(Converters.convertColorToColorStateList(getColorViewModelDockingStationGetBatteryImageTintColor));
                this.ivScooter.setBackgroundTintList(Converters.convertColorToColorStateList(getColorViewModelDockingStationValueVehicleImageViewBackgroundColor));
                this.ivScooter.setImageTintList(Converters.convertColorToColorStateList(getColorViewModelDockingStationGetVehicleImageViewTintColor));
                this.mboundView5.setImageTintList(Converters.convertColorToColorStateList(getColorViewModelDockingStationGetRingImageTintColor));
            }
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
