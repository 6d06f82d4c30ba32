/*
 * Binds one fleet list row's colours from a FleetsAdapter.ViewModel onto a card, a clock icon and
 * two text views. setViewModel stores the model, sets a dirty bit and asks for a rebind.
 * executeBindings later takes and clears the dirty bits under a lock. When either tracked bit is
 * set, it reads the colour strings from the model's myFleets object, turns each into an int
 * through the model's getColor, and applies them to the views. mDirtyFlags is the only mutable
 * state; it is shared between the setter thread and the binding pass.
 */
package com.meldalin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldalin.adapter.FleetsAdapter;

public class FleetListItemBindingImpl extends FleetListItemBinding  {

    /**
     * Both tables are null: the layout includes no other layouts and no view is found by resource
     * id, so mapBindings finds all four views through their binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.cardview.widget.CardView cardView;
    @NonNull
    private final android.widget.ImageView clockImageView;

    /**
     * Bit 0x1 marks a new view model and bit 0x2 marks a full invalidation. The value starts at
     * -1, with every bit set, until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1;

    public FleetListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array from the inflated tree. Slot 0 is the card root, 1
        // the fleet name text, 2 the clock image and 3 the timestamp text, as the private
        // constructor's casts show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FleetListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        // Each mapped view's tag is cleared so the marker that mapBindings used to find it is not
        // left on the view.
        this.cardView.setTag(null);
        this.clockImageView = (android.widget.ImageView) bindings[2];
        this.clockImageView.setTag(null);
        this.txtFleetJoiningTimeStamp.setTag(null);
        this.txtFleetName.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass at once, so the colours are applied even if no view
        // model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 bit is dropped. Because 0x2 still
                // falls inside the 0x3 mask in executeBindings, every colour is recomputed anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from invalidation or a new model, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the viewModel variable. Any other id leaves the binding untouched and returns
        // false, so the caller can tell the variable does not belong to this layout.
        if (1 == variableId) {
            setViewModel((FleetsAdapter.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FleetsAdapter.ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that variable 1 changed, then queues a pass that picks up the
        // 0x1 bit set above.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step. A setViewModel call that lands
            // while views are being updated then sets fresh bits and schedules another pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.meldalin.adapter.FleetsAdapter.ViewModel viewModel = mViewModel;
        java.lang.String viewModelMyFleetsFleetNameTextColor = null;
        java.lang.String viewModelMyFleetsClockImageTintColor = null;
        com.meldalin.sdk.ui.MyFleets viewModelMyFleets = null;
        java.lang.String viewModelMyFleetsFleetDateTextColor = null;
        int viewModelColorViewModelMyFleetsClockImageTintColorViewModelMyFleetsFleetDateTextColorViewModelMyFleetsListContentBackgroundColor = 0;
        int viewModelColorViewModelMyFleetsFleetDateTextColor = 0;
        int viewModelColorViewModelMyFleetsFleetNameTextColor = 0;
        java.lang.String viewModelMyFleetsListContentBackgroundColor = null;
        int viewModelColorViewModelMyFleetsClockImageTintColor = 0;

        // Either dirty bit triggers a full recompute of every colour. With a null view model
        // nothing is read, so all four ints stay 0; the card background and both text colours are
        // then set to 0.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.myFleets
                    viewModelMyFleets = viewModel.getMyFleets();
                }


                if (viewModelMyFleets != null) {
                    // read viewModel.myFleets.fleetNameTextColor
                    viewModelMyFleetsFleetNameTextColor = viewModelMyFleets.getFleetNameTextColor();
                    // read viewModel.myFleets.clockImageTintColor
                    viewModelMyFleetsClockImageTintColor = viewModelMyFleets.getClockImageTintColor();
                    // read viewModel.myFleets.fleetDateTextColor
                    viewModelMyFleetsFleetDateTextColor = viewModelMyFleets.getFleetDateTextColor();
                    // read viewModel.myFleets.listContentBackgroundColor
                    viewModelMyFleetsListContentBackgroundColor = viewModelMyFleets.getListContentBackgroundColor();
                }
                // getColor is called whenever the model is non-null, even if myFleets was null and
                // the strings are still null. The result in that case is whatever getColor returns
                // for null.
                if (viewModel != null) {
                    // read viewModel.getColor(viewModel.myFleets.fleetNameTextColor)
                    viewModelColorViewModelMyFleetsFleetNameTextColor = viewModel.getColor(viewModelMyFleetsFleetNameTextColor);
                    // read viewModel.getColor(viewModel.myFleets.clockImageTintColor)
                    viewModelColorViewModelMyFleetsClockImageTintColor = viewModel.getColor(viewModelMyFleetsClockImageTintColor);
                    // read viewModel.getColor(viewModel.myFleets.fleetDateTextColor)
                    viewModelColorViewModelMyFleetsFleetDateTextColor = viewModel.getColor(viewModelMyFleetsFleetDateTextColor);
                    // read viewModel.getColor(viewModel.myFleets.listContentBackgroundColor)
                    viewModelColorViewModelMyFleetsClockImageTintColorViewModelMyFleetsFleetDateTextColorViewModelMyFleetsListContentBackgroundColor = viewModel.getColor(viewModelMyFleetsListContentBackgroundColor);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.cardView.setCardBackgroundColor(viewModelColorViewModelMyFleetsClockImageTintColorViewModelMyFleetsFleetDateTextColorViewModelMyFleetsListContentBackgroundColor);
            this.txtFleetJoiningTimeStamp.setTextColor(viewModelColorViewModelMyFleetsFleetDateTextColor);
            this.txtFleetName.setTextColor(viewModelColorViewModelMyFleetsFleetNameTextColor);
            // setImageTintList exists only from API 21. On older builds the clock image's tint is
            // left unchanged, while the other three colours are still applied.
            if(getBuildSdkInt() >= 21) {
                this.clockImageView.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelColorViewModelMyFleetsClockImageTintColor));
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base constructor got a local field count of 0, so no observable fields are
        // registered and no field change ever asks for a rebind.
        return false;
    }
}
