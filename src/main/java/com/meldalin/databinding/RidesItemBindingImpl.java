/*
 * Colours one running-ride list row from a view model. The view model supplies a Ride, turns each
 * colour name the Ride gives into a colour int, and those ints go to the row's text views, two
 * buttons and a divider. setViewModel or setVariable marks bit 0x1 in mDirtyFlags, and
 * invalidateAll marks bit 0x2; each then schedules a rebind. executeBindings later takes and
 * clears the flags under the object lock and, if either bit is set, recomputes and reapplies every
 * colour in one pass. Nothing observes the Ride itself, so changes inside it show only after the
 * view model is set again or the binding is invalidated.
 */
package com.meldalin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.meldalin.R;
import com.meldalin.adapter.RunningRideAdapter;
import com.meldalin.sdk.ui.ButtonColor;
import com.meldalin.sdk.ui.Ride;

public class RidesItemBindingImpl extends RidesItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // mapBindings puts the views with these two divider ids into slots 10 and 11;
        // executeBindings never touches them, so they keep their layout appearance.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewDivider, 10);
        sViewsWithIds.put(R.id.viewDivider2, 11);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final View dividerView;

    public RidesItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated row and returns 12 views indexed by slot; the private
        // constructor then picks each one out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private RidesItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 to 8, 10 and 11 go to inherited fields, while slots 0, 1 and 9 are kept here as
        // the root, title and divider; the zero means no observable fields are tracked.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[8]
                , (android.widget.Button) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (View) bindings[10]
                , (View) bindings[11]
        );
        // Clears the tags that mapBindings used to locate each bound view, since the binding now
        // holds direct references to them.
        this.btnRideEnd.setTag(null);
        this.btnRidePauseResume.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.dividerView = (View) bindings[9];
        this.dividerView.setTag(null);
        this.textView11.setTag(null);
        this.txtDeviceLockCode.setTag(null);
        this.txtDeviceNote.setTag(null);
        this.txtTimer.setTag(null);
        this.txtVehicleId.setTag(null);
        // Records this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Sets bit 0x2 so the first executeBindings applies colours even before any view model is
        // set; with a null view model every colour applied is 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is a plain assignment rather than an OR, so a pending 0x1 bit is replaced; that
            // is harmless because 0x2 alone already passes the 0x3 mask in executeBindings.
            mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings for later rather than running it here, so
        // several changes in a row collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending; executeBindings clears all bits at once, so this
            // turns false only after a pass has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 1 is accepted, and any other id returns false so the caller knows the variable is
     * not part of this layout; an object of the wrong class fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // variable id 1 is the viewModel variable
        if (1 == variableId) {
            setViewModel((com.meldalin.adapter.RunningRideAdapter.ViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.meldalin.adapter.RunningRideAdapter.ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 is set even when the same object is passed again, so re-setting the view
            // model is how updated Ride colours get pushed to the row.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that bindable property 1, the view model, has changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields given to the base class, no observable field is ever registered,
        // so there is no change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing under the lock means a setViewModel from another thread either
            // lands before the swap and is handled now, or lands after it and sets a bit for
            // another pass, so no update is lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once so the whole pass uses one view model even if it is replaced
        // meanwhile.
        RunningRideAdapter.ViewModel viewModel = mViewModel;
        Ride viewModelRide = null;
        ButtonColor viewModelRideEndRideButton = null;
        ButtonColor viewModelRidePauseRideButton = null;
        String viewModelRideVehicleNoLabelTextColor = null;
        String viewModelRideSeparatorColor = null;
        String viewModelRideDeviceNoteLabelTextColor = null;
        String viewModelRideVehicleNoValueLabelTextColor = null;
        String viewModelRideHrsValueLabelTextColor = null;
        String viewModelRideHrsLabelTextColor = null;
        String viewModelRideEndRideButtonTextColor = null;
        String viewModelRidePauseRideButtonTextColor = null;
        // Colour ints start at 0, which is fully transparent, so with no view model every text and
        // the divider background become invisible.
        int viewModelColorVehicleNoLabelTextColor = 0;
        int viewModelColorSeparatorColor = 0;
        int viewModelColorDeviceNoteLabelTextColor = 0;
        int viewModelColorVehicleNoValueLabelTextColor = 0;
        int viewModelColorHrsValueLabelTextColor = 0;
        int viewModelColorHrsLabelTextColor = 0;
        int viewModelColorEndRideButtonTextColor = 0;
        int viewModelColorPauseRideButtonTextColor = 0;

        // Either bit 0x1 (view model set) or bit 0x2 (invalidateAll) triggers a full recomputation
        // of all colours.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.getRide()
                viewModelRide = viewModel.getRide();
            }

            // A null Ride leaves every colour name null, yet getColor below is still called with
            // those nulls whenever the view model exists; what it returns for null is up to the
            // view model.
            if (viewModelRide != null) {
                viewModelRideEndRideButton = viewModelRide.getEndRideButton();
                viewModelRideVehicleNoLabelTextColor = viewModelRide.getVehicleNoLabelTextColor();
                viewModelRideSeparatorColor = viewModelRide.getSeparatorColor();
                viewModelRideDeviceNoteLabelTextColor = viewModelRide.getDeviceNoteLabelTextColor();
                viewModelRidePauseRideButton = viewModelRide.getPauseRideButton();
                viewModelRideVehicleNoValueLabelTextColor = viewModelRide.getVehicleNoValueLabelTextColor();
                viewModelRideHrsValueLabelTextColor = viewModelRide.getHrsValueLabelTextColor();
                viewModelRideHrsLabelTextColor = viewModelRide.getHrsLabelTextColor();
            }

            // The end button object may be null even when the Ride exists, so its text colour name
            // is read only behind this check.
            if (viewModelRideEndRideButton != null) {
                // read viewModel.getRide().getEndRideButton().getTextColor()
                viewModelRideEndRideButtonTextColor = viewModelRideEndRideButton.getTextColor();
            }

            // For example, getHrsLabelTextColor returns a name, getColor turns it into an int, and
            // that int later colours textView11.
            if (viewModel != null) {
                viewModelColorVehicleNoLabelTextColor = viewModel.getColor(viewModelRideVehicleNoLabelTextColor);
                viewModelColorSeparatorColor = viewModel.getColor(viewModelRideSeparatorColor);
                viewModelColorDeviceNoteLabelTextColor = viewModel.getColor(viewModelRideDeviceNoteLabelTextColor);
                viewModelColorVehicleNoValueLabelTextColor = viewModel.getColor(viewModelRideVehicleNoValueLabelTextColor);
                viewModelColorHrsValueLabelTextColor = viewModel.getColor(viewModelRideHrsValueLabelTextColor);
                viewModelColorHrsLabelTextColor = viewModel.getColor(viewModelRideHrsLabelTextColor);
            }

            if (viewModelRidePauseRideButton != null) {
                // read viewModel.getRide().getPauseRideButton().getTextColor()
                viewModelRidePauseRideButtonTextColor = viewModelRidePauseRideButton.getTextColor();
            }

            if (viewModel != null) {
                viewModelColorEndRideButtonTextColor = viewModel.getColor(viewModelRideEndRideButtonTextColor);
                viewModelColorPauseRideButtonTextColor = viewModel.getColor(viewModelRidePauseRideButtonTextColor);
            }
        }

        // This uses the same mask as the lookups above, so resolving colours and applying them
        // always happen together in one pass.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnRideEnd.setTextColor(viewModelColorEndRideButtonTextColor);
            this.btnRidePauseResume.setTextColor(viewModelColorPauseRideButtonTextColor);
            // The title takes the vehicle-number label colour.
            this.titleView.setTextColor(viewModelColorVehicleNoLabelTextColor);
            // The divider background becomes a flat colour drawable built from the separator
            // colour int.
            ViewBindingAdapter.setBackground(this.dividerView, Converters.convertColorToDrawable(viewModelColorSeparatorColor));
            this.textView11.setTextColor(viewModelColorHrsLabelTextColor);
            // The lock code and the device note share the device-note label colour.
            this.txtDeviceLockCode.setTextColor(viewModelColorDeviceNoteLabelTextColor);
            this.txtDeviceNote.setTextColor(viewModelColorDeviceNoteLabelTextColor);
            this.txtTimer.setTextColor(viewModelColorHrsValueLabelTextColor);
            this.txtVehicleId.setTextColor(viewModelColorVehicleNoValueLabelTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
