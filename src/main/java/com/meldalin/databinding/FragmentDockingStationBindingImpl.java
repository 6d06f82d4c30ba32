/*
 * Colors the docking-station screen from a DockingDialog.ViewModel. setViewModel stores the model
 * and sets dirty bit 0x1, and invalidateAll sets bit 0x2; both request a rebind. executeBindings
 * then reads the DockingStation color strings and converts each through viewModel.getColor. The
 * results are applied to the close button, root, progress bar, the four text views and both
 * dividers. mDirtyFlags is the shared state, accessed under synchronized(this). The constructor
 * requires mapBindings to fill all eleven slots before it clears tags and asks for the first bind.
 */
package com.meldalin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.meldalin.R;
import com.meldalin.sdk.ui.DockingStation;
import com.meldalin.ui.dialog.DockingDialog;

public class FragmentDockingStationBindingImpl extends FragmentDockingStationBinding {

    /**
     * No included layouts are present.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located by their id instead of a binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The linear layout and the recycler view take slots 9 and 10. No expression targets them,
        // so their tags are not reset.
        sViewsWithIds.put(R.id.linearLayout, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
    }
    /**
     * The root is kept here because its background tint is bound.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDockingStationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots are mapped: 0 is the root, 1 to 8 are the tagged views, and 9 and 10 are
        // found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentDockingStationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in parent-constructor order: 1 close button, 9 layout, 5 progress
        // bar, 10 recycler, 2 and 3 text views, 6 and 7 port labels, 4 and 8 dividers.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[8]
            );
        // Removes the binding tags from every view that mapBindings found by tag.
        this.btnClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pbProcessing.setTag(null);
        this.textView1.setTag(null);
        this.textView2.setTag(null);
        this.tvAvilablePort.setTag(null);
        this.tvUnavilablePort.setTag(null);
        this.viewDivider.setTag(null);
        this.viewDivider1.setTag(null);
        setRootTag(root);
        // Queues the first bind so colors apply even with no model set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit, which the mask in executeBindings accepts just
                // like a model change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one accepted. A wrong type throws at the cast.
        if (1 == variableId) {
            setViewModel((com.meldalin.ui.dialog.DockingDialog.ViewModel) variable);
        }
        else {
            // Other ids return false without side effects.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.meldalin.ui.dialog.DockingDialog.ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORing keeps a pending full refresh.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners property 1 changed, then schedules the rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes inside the model never trigger a rebind
        // through here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed atomically, so an update made mid-pass schedules another
        // pass rather than being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so all nine colors come from one model.
        DockingDialog.ViewModel viewModel = mViewModel;
        DockingStation viewModelGetDockingStation = null;
        java.lang.String viewModelGetDockingStationProgressViewColor = null;
        java.lang.String viewModelGetDockingStationTitleLabelTextColor = null;
        java.lang.String viewModelGetDockingStationVehicleNumberLabelTextColor = null;
        java.lang.String viewModelGetDockingStationOpenSpotLabelTextColor = null;
        java.lang.String viewModelGetDockingStationScreenBackgroundColor = null;
        java.lang.String viewModelGetDockingStationLinkLabelColor = null;
        java.lang.String viewModelGetDockingStationSeparatorColor = null;
        java.lang.String viewModelGetDockingStationAddressLabelTextColor = null;
        java.lang.String viewModelGetDockingStationCloseButtonTintColor = null;
        int viewModelGetColorProgressViewColor = 0;
        int viewModelGetColorTitleLabelTextColor = 0;
        int viewModelGetColorVehicleNumberLabelTextColor = 0;
        int viewModelGetColorOpenSpotLabelTextColor = 0;
        int viewModelGetColorScreenBackgroundColor = 0;
        int viewModelGetColorLinkLabelColor = 0;
        int viewModelGetColorSeparatorColor = 0;
        int viewModelGetColorAddressLabelTextColor = 0;
        int viewModelGetColorCloseButtonTintColor = 0;

        // For example, flags 0x1 give 0x1 & 0x3 = 1, which is nonzero, so all colors are
        // recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

                // When the model is null, every color stays 0, meaning fully transparent.
                if (viewModel != null) {
                    // read viewModel.getDockingStation()
                    viewModelGetDockingStation = viewModel.getDockingStation();
                }

                if (viewModelGetDockingStation != null) {
                    viewModelGetDockingStationProgressViewColor = viewModelGetDockingStation.getProgressViewColor();
                    viewModelGetDockingStationTitleLabelTextColor = viewModelGetDockingStation.getTitleLabelTextColor();
                    viewModelGetDockingStationVehicleNumberLabelTextColor = viewModelGetDockingStation.getVehicleNumberLabelTextColor();
                    viewModelGetDockingStationOpenSpotLabelTextColor = viewModelGetDockingStation.getOpenSpotLabelTextColor();
                    viewModelGetDockingStationScreenBackgroundColor = viewModelGetDockingStation.getScreenBackgroundColor();
                    viewModelGetDockingStationLinkLabelColor = viewModelGetDockingStation.getLinkLabelColor();
                    viewModelGetDockingStationSeparatorColor = viewModelGetDockingStation.getSeparatorColor();
                    viewModelGetDockingStationAddressLabelTextColor = viewModelGetDockingStation.getAddressLabelTextColor();
                    viewModelGetDockingStationCloseButtonTintColor = viewModelGetDockingStation.getCloseButtonTintColor();
                }

                // This still runs with a null DockingStation, in which case getColor receives nine
                // null strings.
                if (viewModel != null) {
                    // read viewModel.getColor(viewModel.getDockingStation().getProgressViewColor())
                    viewModelGetColorProgressViewColor = viewModel.getColor(viewModelGetDockingStationProgressViewColor);
                    // read viewModel.getColor(viewModel.getDockingStation().getTitleLabelTextColor())
                    viewModelGetColorTitleLabelTextColor = viewModel.getColor(viewModelGetDockingStationTitleLabelTextColor);
                    // read viewModel.getColor(viewModel.getDockingStation().getVehicleNumberLabelTextColor())
                    viewModelGetColorVehicleNumberLabelTextColor = viewModel.getColor(viewModelGetDockingStationVehicleNumberLabelTextColor);
                    // read viewModel.getColor(viewModel.getDockingStation().getOpenSpotLabelTextColor())
                    viewModelGetColorOpenSpotLabelTextColor = viewModel.getColor(viewModelGetDockingStationOpenSpotLabelTextColor);
                    // read viewModel.getColor(viewModel.getDockingStation().getScreenBackgroundColor())
                    viewModelGetColorScreenBackgroundColor = viewModel.getColor(viewModelGetDockingStationScreenBackgroundColor);
                    // read viewModel.getColor(viewModel.getDockingStation().getLinkLabelColor())
                    viewModelGetColorLinkLabelColor = viewModel.getColor(viewModelGetDockingStationLinkLabelColor);
                    // read viewModel.getColor(viewModel.getDockingStation().getSeparatorColor())
                    viewModelGetColorSeparatorColor = viewModel.getColor(viewModelGetDockingStationSeparatorColor);
                    // read viewModel.getColor(viewModel.getDockingStation().getAddressLabelTextColor())
                    viewModelGetColorAddressLabelTextColor = viewModel.getColor(viewModelGetDockingStationAddressLabelTextColor);
                    // read viewModel.getColor(viewModel.getDockingStation().getCloseButtonTintColor())
                    viewModelGetColorCloseButtonTintColor = viewModel.getColor(viewModelGetDockingStationCloseButtonTintColor);
                }

        }
        // The same mask means the views change only in passes that recomputed the colors.
        if ((dirtyFlags & 0x3L) != 0) {
            // The three tint setters below need API 21. On older builds the close button, root
            // background and progress bar keep their current tints, while the remaining colors are
            // applied on every level.
            if (getBuildSdkInt() >= 21) {

                this.btnClose.setImageTintList(Converters.convertColorToColorStateList(viewModelGetColorCloseButtonTintColor));
                // Tints the root's existing background instead of replacing it.
                this.mboundView0.setBackgroundTintList(Converters.convertColorToColorStateList(viewModelGetColorScreenBackgroundColor));
                this.pbProcessing.setProgressTintList(Converters.convertColorToColorStateList(viewModelGetColorProgressViewColor));
            }
            this.textView1.setTextColor(viewModelGetColorTitleLabelTextColor);
            this.textView2.setTextColor(viewModelGetColorAddressLabelTextColor);
            // Sets the address text's link color alongside its plain text color.
            this.textView2.setLinkTextColor(viewModelGetColorLinkLabelColor);
            this.tvAvilablePort.setTextColor(viewModelGetColorVehicleNumberLabelTextColor);
            this.tvUnavilablePort.setTextColor(viewModelGetColorOpenSpotLabelTextColor);
            // Both dividers share the separator color, and each gets its own drawable from a
            // separate conversion.
            ViewBindingAdapter.setBackground(this.viewDivider, Converters.convertColorToDrawable(viewModelGetColorSeparatorColor));
            ViewBindingAdapter.setBackground(this.viewDivider1, Converters.convertColorToDrawable(viewModelGetColorSeparatorColor));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
