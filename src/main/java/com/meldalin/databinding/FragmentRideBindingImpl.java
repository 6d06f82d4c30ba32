/*
 * Binds the ride screen's views to a RideViewModel by coloring and tinting them from its ride
 * object and by forwarding seven clicks to view-model methods. Construction maps sixteen views
 * into an index array, assigns the typed fields, creates the click callbacks and calls
 * invalidateAll. The shared state is mDirtyFlags, always touched under the instance lock: 0x1
 * means a new model, 0x2 means a full refresh. setViewModel and invalidateAll raise bits and
 * request a rebind, and executeBindings consumes them. Click handling looks up mViewModel when the
 * click happens, so listeners are installed once per full invalidate.
 */
package com.meldalin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import com.meldalin.R;
import com.meldalin.generated.callback.OnClickListener;
import com.meldalin.ui.ride.RideViewModel;

public class FragmentRideBindingImpl extends FragmentRideBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts, so the binding has no child bindings.
        sIncludes = null;
        // Maps the ids of views without expressions to slots 11 to 15. Tagged views with
        // expressions fill slots 0 to 10 through mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.map, 11);
        sViewsWithIds.put(R.id.fabsMenu, 12);
        sViewsWithIds.put(R.id.totalRideCountLayout, 13);
        sViewsWithIds.put(R.id.bleErrorLayout, 14);
        sViewsWithIds.put(R.id.runningRideRecyclerView, 15);
    }

    /**
     * Root CoordinatorLayout from slot 0, kept privately since the base class exposes no field for
     * it.
     */
    @NonNull
    private final CoordinatorLayout mboundView0;
    /**
     * Slot-10 ImageView. It is tinted with the bluetooth image color and dispatches click id 7.
     */
    @NonNull
    private final ImageView mboundView10;
    /**
     * The field-name number and the source id differ. For example, mCallback99 carries id 7 and
     * mCallback93 carries id 1.
     */
    @NonNull
    private final View.OnClickListener mCallback99;
    @NonNull
    private final View.OnClickListener mCallback96;
    @NonNull
    private final View.OnClickListener mCallback94;
    @NonNull
    private final View.OnClickListener mCallback98;
    @NonNull
    private final View.OnClickListener mCallback97;
    @NonNull
    private final View.OnClickListener mCallback95;
    @NonNull
    private final View.OnClickListener mCallback93;
    /**
     * All bits start set. invalidateAll in the constructor overwrites this with 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentRideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots cover indexes 0 to 15, the highest being runningRideRecyclerView at 15.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private FragmentRideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable is watched. Slot mapping example:
        // btnExpandBottomSheet is slot 8, txtTotalRideCount 7, map 11 and fabsMenu 12.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[14]
            , (CardView) bindings[6]
            , (com.github.clans.fab.FloatingActionButton) bindings[2]
            , (ImageView) bindings[4]
            , (ImageView) bindings[8]
            , (com.github.clans.fab.FloatingActionButton) bindings[1]
            , (com.github.clans.fab.FloatingActionMenu) bindings[12]
            , (ImageView) bindings[3]
            , (ImageButton) bindings[5]
            , (androidx.fragment.app.FragmentContainerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (RelativeLayout) bindings[13]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            );
        // Removes the binding tags after lookup so the views' tag slot is free for other code.
        this.bottomSheet.setTag(null);
        this.btnAddRide.setTag(null);
        this.btnCurrentLocation.setTag(null);
        this.btnExpandBottomSheet.setTag(null);
        this.btnSupport.setTag(null);
        this.imageButton2.setTag(null);
        this.imageButton5.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.txtErrorBLE.setTag(null);
        this.txtTotalRideCount.setTag(null);
        // Registers this binding on the root so DataBindingUtil can find it again from that view.
        setRootTag(root);
        // listeners
        mCallback99 = new OnClickListener(this, 7);
        mCallback96 = new OnClickListener(this, 4);
        mCallback94 = new OnClickListener(this, 2);
        mCallback98 = new OnClickListener(this, 6);
        mCallback97 = new OnClickListener(this, 5);
        mCallback95 = new OnClickListener(this, 3);
        mCallback93 = new OnClickListener(this, 1);
        // Called after all fields exist, so the first binding pass can set colors and listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // An assignment, not an OR. Since executeBindings checks 0x3 for colors and 0x2
                // for listeners, this value triggers both.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set. There are no included bindings to consult.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the viewModel variable id, also used with notifyPropertyChanged below. Unknown ids
        // report false so the caller can try elsewhere.
        if (1 == variableId) {
            setViewModel((RideViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RideViewModel ViewModel) {
        // Only the flag change is synchronized. The field is read again at the start of each pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers first, then schedules executeBindings rather than running it
        // immediately.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local fields, every input returns false. Color changes inside the model reach
        // the views only after setViewModel or invalidateAll.
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means bits set by a concurrent
        // setViewModel survive for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.meldalin.sdk.ui.Ride viewModelRide = null;
        java.lang.String viewModelRideLocationButtonTintColor = null;
        java.lang.String viewModelRideBluetoothImageColor = null;
        java.lang.String viewModelRideArrowButtonTintColor = null;
        // Color ints start at 0. With a null model they stay 0, an ARGB value that is fully
        // transparent.
        int viewModelListBackgroundColorViewModelColor = 0;
        java.lang.String viewModelRideListBackgroundColor = null;
        int viewModelTotalRideLabelTextColorViewModelColor = 0;
        int viewModelBluetoothLabelTextColorViewModelColor = 0;
        int viewModelBluetoothImageColorViewModelColor = 0;
        java.lang.String viewModelRideTotalRideLabelTextColor = null;
        java.lang.String viewModelRideBluetoothLabelTextColor = null;
        int viewModelLocationButtonTintColorViewModelColor = 0;
        int viewModelArrowButtonTintColorViewModelColor = 0;
        RideViewModel viewModel = mViewModel;

        // Runs when either the model bit or the invalidate bit is present.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.ride
                    viewModelRide = viewModel.getRide();
                }


                // A null ride leaves all six strings null. A non-null model is still asked for
                // getColor on each of them.
                if (viewModelRide != null) {
                    // read viewModel.ride.totalRideLabelTextColor
                    viewModelRideTotalRideLabelTextColor = viewModelRide.getTotalRideLabelTextColor();
                    // read viewModel.ride.bluetoothLabelTextColor
                    viewModelRideBluetoothLabelTextColor = viewModelRide.getBluetoothLabelTextColor();
                    // read viewModel.ride.locationButtonTintColor
                    viewModelRideLocationButtonTintColor = viewModelRide.getLocationButtonTintColor();
                    // read viewModel.ride.bluetoothImageColor
                    viewModelRideBluetoothImageColor = viewModelRide.getBluetoothImageColor();
                    // read viewModel.ride.listBackgroundColor
                    viewModelRideListBackgroundColor = viewModelRide.getListBackgroundColor();
                    // read viewModel.ride.arrowButtonTintColor
                    viewModelRideArrowButtonTintColor = viewModelRide.getArrowButtonTintColor();
                }


                // getColor converts each ride color string to the int the views take.
                if (viewModel != null) {
                    // read viewModel.getColor(viewModel.ride.totalRideLabelTextColor)
                    viewModelTotalRideLabelTextColorViewModelColor = viewModel.getColor(viewModelRideTotalRideLabelTextColor);
                    // read viewModel.getColor(viewModel.ride.bluetoothLabelTextColor)
                    viewModelBluetoothLabelTextColorViewModelColor = viewModel.getColor(viewModelRideBluetoothLabelTextColor);
                    // read viewModel.getColor(viewModel.ride.locationButtonTintColor)
                    viewModelLocationButtonTintColorViewModelColor = viewModel.getColor(viewModelRideLocationButtonTintColor);
                    // read viewModel.getColor(viewModel.ride.bluetoothImageColor)
                    viewModelBluetoothImageColorViewModelColor = viewModel.getColor(viewModelRideBluetoothImageColor);
                    // read viewModel.getColor(viewModel.ride.listBackgroundColor)
                    viewModelListBackgroundColorViewModelColor = viewModel.getColor(viewModelRideListBackgroundColor);
                    // read viewModel.getColor(viewModel.ride.arrowButtonTintColor)
                    viewModelArrowButtonTintColorViewModelColor = viewModel.getColor(viewModelRideArrowButtonTintColor);
                }
        }
        // Same condition as the lookup block, so the views get exactly the values just computed.
        if ((dirtyFlags & 0x3L) != 0) {

            this.bottomSheet.setCardBackgroundColor(viewModelListBackgroundColorViewModelColor);
            this.txtErrorBLE.setTextColor(viewModelBluetoothLabelTextColorViewModelColor);
            this.txtTotalRideCount.setTextColor(viewModelTotalRideLabelTextColorViewModelColor);
            // Image tinting needs API 21 or later. On older devices these three views keep their
            // original colors.
            if (getBuildSdkInt() >= 21) {

                // One color becomes a ColorStateList that applies in every state, for example
                // pressed or default.
                this.btnCurrentLocation.setImageTintList(Converters.convertColorToColorStateList(viewModelLocationButtonTintColorViewModelColor));
                this.btnExpandBottomSheet.setImageTintList(Converters.convertColorToColorStateList(viewModelArrowButtonTintColorViewModelColor));
                this.mboundView10.setImageTintList(Converters.convertColorToColorStateList(viewModelBluetoothImageColorViewModelColor));
            }
        }
        // Only a full invalidate re-attaches listeners. Because they read mViewModel at click
        // time, a model swap does not need them again.
        if ((dirtyFlags & 0x2L) != 0) {

            // Ids: btnSupport 1, btnAddRide 2, imageButton2 3, btnCurrentLocation 4, imageButton5
            // 5, btnExpandBottomSheet 6 and the slot-10 image 7.
            this.btnAddRide.setOnClickListener(mCallback94);
            this.btnCurrentLocation.setOnClickListener(mCallback96);
            this.btnExpandBottomSheet.setOnClickListener(mCallback98);
            this.btnSupport.setOnClickListener(mCallback93);
            this.imageButton2.setOnClickListener(mCallback95);
            this.imageButton5.setOnClickListener(mCallback97);
            this.mboundView10.setOnClickListener(mCallback99);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Two ids can share one action: 1 and 5 call onSupportButtonClick, 2 and 3
        // onAddRideButtonClick, 4 onCurrentLocationButtonClick, and 6 and 7 onExpandButtonClick.
        // Clicks are ignored while the model is null.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                RideViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Triggered by btnSupport.
                    viewModel.onSupportButtonClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                RideViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Triggered by btnAddRide.
                    viewModel.onAddRideButtonClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                RideViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Triggered by imageButton2, which gives the same add-ride action.
                    viewModel.onAddRideButtonClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                RideViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Triggered by btnCurrentLocation.
                    viewModel.onCurrentLocationButtonClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                RideViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Triggered by imageButton5, which gives the same support action.
                    viewModel.onSupportButtonClick();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                RideViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Triggered by btnExpandBottomSheet.
                    viewModel.onExpandButtonClick();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                RideViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Triggered by the slot-10 image, which gives the same expand action.
                    viewModel.onExpandButtonClick();
                }
                break;
            }
        }
    }
}
