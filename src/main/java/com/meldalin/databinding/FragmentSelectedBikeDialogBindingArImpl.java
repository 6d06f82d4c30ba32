/*
 * Implements the selected-bike dialog binding. It locates twenty-two views, keeps two of them in
 * private fields that the abstract binding does not expose, and on each binding pass pushes
 * colours from the view model's Home settings onto the views. The views affected are text colours,
 * image tints, the Continue button's background tint and the Unlock button's background. Colour
 * strings are read from Home and from its reserveButton and rideButton objects, turned into ints
 * by viewModel.getColor, and the Unlock background is built by viewModel.getBackgroundDrawable
 * from the two converted gradient colours. The only state shared between calls is the dirty-flag
 * word, guarded by synchronizing on this: setViewModel and invalidateAll raise bits and
 * executeBindings consumes them. No click listeners are attached here.
 */
package com.meldalin.databinding;

import android.view.View;

public class FragmentSelectedBikeDialogBindingArImpl extends FragmentSelectedBikeDialogBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of five views with no binding expressions to array slots 17–21, which
     * mapBindings fills by id lookup. Slots 0–16 hold the views this class binds, whose tags the
     * constructor later resets.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers must agree with the casts in the private constructor: 17 is cardView,
        // 18 tvReservedTitle, 19 centerLayout, 20 layoutUnlock and 21 btnRing.
        sViewsWithIds.put(com.meldalin.R.id.cardView, 17);
        sViewsWithIds.put(com.meldalin.R.id.tvReservedTitle, 18);
        sViewsWithIds.put(com.meldalin.R.id.centerLayout, 19);
        sViewsWithIds.put(com.meldalin.R.id.layoutUnlock, 20);
        sViewsWithIds.put(com.meldalin.R.id.btnRing, 21);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * This ImageView in slot 14 has no public field, so only this binding reaches it; it receives
     * the ring image tint.
     */
    private final android.widget.ImageView mboundView14;

    public FragmentSelectedBikeDialogBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 22 is the number of array slots and must cover index 21, the highest index used in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentSelectedBikeDialogBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor's parameter order, not slot order. For
        // example, btnContinue comes from slot 11, btnRing from slot 21 and btnUnlock from slot
        // 12. The 0 is the local field count: no observable field is watched, matching
        // onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.Button) bindings[12]
            , (android.widget.ImageButton) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        // Only the seventeen views in slots 0–16 get their tags reset. The five views mapped by id
        // in slots 17–21 are left as the layout created them.
        this.btnContinue.setTag(null);
        this.btnUnlock.setTag(null);
        this.btnXClose.setTag(null);
        this.ivBattery.setTag(null);
        this.ivDistance.setTag(null);
        this.ivReserved.setTag(null);
        this.ivScooter.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.textView36.setTag(null);
        this.tvAlreadyReserve.setTag(null);
        this.tvBatteryStatus.setTag(null);
        this.tvDeviceNote.setTag(null);
        this.tvDistance.setTag(null);
        this.tvReservedPrice.setTag(null);
        this.tvRideCost.setTag(null);
        this.tvScooterName.setTag(null);
        setRootTag(root);
        // Starts with the word at 0x2. If the first pass runs before setViewModel, it applies zero
        // colours and a null background, which are the defaults in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending 0x1 is dropped. That is harmless,
                // because executeBindings tests both bits with the single mask 0x3, so 0x2 alone
                // re-reads every colour.
                mDirtyFlags = 0x2L;
        }
        // Defers the work: views change only when executeBindings later runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero word counts as pending, whichever bit is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 1 is the view model, the same id notified in setViewModel. A value of another type
        // throws ClassCastException in the cast; any other id leaves state untouched and returns
        // false.
        if (1 == variableId) {
            setViewModel((com.meldalin.ui.dialog.SelectedBikeDialogFragment.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.meldalin.ui.dialog.SelectedBikeDialogFragment.ViewModel ViewModel) {
        // The reference is stored before the bit is raised, so the pass that the bit triggers
        // reads this new model from mViewModel.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 1 changed, then asks for a rebind so the
        // new colours reach the views.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The word is taken and cleared under the lock. Anything flagged while this pass runs
            // stays in mDirtyFlags and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.meldalin.ui.dialog.SelectedBikeDialogFragment.ViewModel viewModel = mViewModel;
        // Every colour int defaults to 0 and the drawable to null; these defaults are applied
        // unchanged when viewModel is null.
        int viewModelGetColorViewModelHomeCloseButtonTintColor = 0;
        int viewModelGetColorViewModelHomeRingLabelTextColor = 0;
        int viewModelGetColorViewModelHomeVehicleIconTintColor = 0;
        int viewModelGetColorViewModelHomeTimerLabelTextColor = 0;
        int viewModelGetColorViewModelHomePriceLabelTextColor = 0;
        int viewModelGetColorViewModelHomeReserveLabelTextColor = 0;
        int viewModelGetColorViewModelHomeRingImageTintColor = 0;
        int viewModelGetColorViewModelHomeNoteLabelTextColor = 0;
        int viewModelGetColorViewModelHomeBatteryImageTintColor = 0;
        int viewModelGetColorViewModelHomeBatteryLabelTextColor = 0;
        int viewModelGetColorViewModelHomeDistanceLabelTextColor = 0;
        int viewModelGetColorViewModelHomeReserveImageTintColor = 0;
        int viewModelGetColorViewModelHomeScooterIdLabelTextColor = 0;
        int viewModelGetColorViewModelHomeDistanceImageTintColor = 0;
        int viewModelGetColorViewModelHomeReserveButtonTextColor = 0;
        int viewModelGetColorViewModelHomeReserveButtonBorderColor = 0;
        int viewModelGetColorViewModelHomeRideButtonTextColor = 0;
        // read viewModel.getBackgroundDrawable(viewModelGetColorViewModelHomeRideButtonFirstGradientColor, viewModelGetColorViewModelHomeRideButtonSecondGradientColor)
        android.graphics.drawable.Drawable viewModelGetBackgroundDrawableViewModelGetColorViewModelHomeRideButtonFirstGradientColorViewModelGetColorViewModelHomeRideButtonSecondGradientColor = null;

        // Either bit triggers a full re-read. For example, after setViewModel alone the word is
        // 0x1, and 0x1 & 0x3 = 0x1, so all colours are recomputed. A word of 0 skips both blocks
        // and touches no view.
        if ((dirtyFlags & 0x3L) != 0) {
            // read viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // read viewModel.home
            com.meldalin.sdk.ui.Home viewModelHome = null;
            // read viewModel.home.closeButtonTintColor
            java.lang.String viewModelHomeCloseButtonTintColor = null;
            // read viewModel.home.ringLabelTextColor
            java.lang.String viewModelHomeRingLabelTextColor = null;
            // read viewModel.home.reserveButton
            com.meldalin.sdk.ui.ButtonColor viewModelHomeReserveButton = null;
            // read viewModel.home.vehicleIconTintColor
            java.lang.String viewModelHomeVehicleIconTintColor = null;
            // read viewModel.home.rideButton
            com.meldalin.sdk.ui.ButtonColor viewModelHomeRideButton = null;
            // read viewModel.home.timerLabelTextColor
            java.lang.String viewModelHomeTimerLabelTextColor = null;
            // read viewModel.home.priceLabelTextColor
            java.lang.String viewModelHomePriceLabelTextColor = null;
            // read viewModel.home.reserveLabelTextColor
            java.lang.String viewModelHomeReserveLabelTextColor = null;
            // read viewModel.home.ringImageTintColor
            java.lang.String viewModelHomeRingImageTintColor = null;
            // read viewModel.home.noteLabelTextColor
            java.lang.String viewModelHomeNoteLabelTextColor = null;
            // read viewModel.home.batteryImageTintColor
            java.lang.String viewModelHomeBatteryImageTintColor = null;
            // read viewModel.home.batteryLabelTextColor
            java.lang.String viewModelHomeBatteryLabelTextColor = null;
            // read viewModel.home.distanceLabelTextColor
            java.lang.String viewModelHomeDistanceLabelTextColor = null;
            // read viewModel.home.reserveImageTintColor
            java.lang.String viewModelHomeReserveImageTintColor = null;
            // read viewModel.home.scooterIdLabelTextColor
            java.lang.String viewModelHomeScooterIdLabelTextColor = null;
            // read viewModel.home.distanceImageTintColor
            java.lang.String viewModelHomeDistanceImageTintColor = null;
            // read viewModel.home.rideButton.secondGradientColor
            java.lang.String viewModelHomeRideButtonSecondGradientColor = null;
            // read viewModel.home.rideButton.textColor
            java.lang.String viewModelHomeRideButtonTextColor = null;
            // read viewModel.home.reserveButton.textColor
            java.lang.String viewModelHomeReserveButtonTextColor = null;
            // read viewModel.home.reserveButton.borderColor
            java.lang.String viewModelHomeReserveButtonBorderColor = null;
            // read viewModel.home.rideButton.firstGradientColor
            java.lang.String viewModelHomeRideButtonFirstGradientColor = null;
            // read viewModel.getColor(viewModelHomeRideButtonSecondGradientColor)
            int viewModelGetColorViewModelHomeRideButtonSecondGradientColor = 0;
            // read viewModel.getColor(viewModelHomeRideButtonFirstGradientColor)
            int viewModelGetColorViewModelHomeRideButtonFirstGradientColor = 0;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            // getHome is called only on a non-null view model. If it returns null, every Home
            // string stays null, but the getColor calls below still run with those nulls.
            if (viewModelJavaLangObjectNull) {
                viewModelHome = viewModel.getHome();
            }
            if (viewModelHome != null) {
                viewModelHomeCloseButtonTintColor = viewModelHome.getCloseButtonTintColor();
                viewModelHomeRingLabelTextColor = viewModelHome.getRingLabelTextColor();
                // reserveButton and rideButton are nested objects whose own colour strings are
                // read further down, after this null check on Home.
                viewModelHomeReserveButton = viewModelHome.getReserveButton();
                viewModelHomeVehicleIconTintColor = viewModelHome.getVehicleIconTintColor();
                viewModelHomeRideButton = viewModelHome.getRideButton();
                viewModelHomeTimerLabelTextColor = viewModelHome.getTimerLabelTextColor();
                viewModelHomePriceLabelTextColor = viewModelHome.getPriceLabelTextColor();
                viewModelHomeReserveLabelTextColor = viewModelHome.getReserveLabelTextColor();
                viewModelHomeRingImageTintColor = viewModelHome.getRingImageTintColor();
                viewModelHomeNoteLabelTextColor = viewModelHome.getNoteLabelTextColor();
                viewModelHomeBatteryImageTintColor = viewModelHome.getBatteryImageTintColor();
                viewModelHomeBatteryLabelTextColor = viewModelHome.getBatteryLabelTextColor();
                viewModelHomeDistanceLabelTextColor = viewModelHome.getDistanceLabelTextColor();
                viewModelHomeReserveImageTintColor = viewModelHome.getReserveImageTintColor();
                viewModelHomeScooterIdLabelTextColor = viewModelHome.getScooterIdLabelTextColor();
                viewModelHomeDistanceImageTintColor = viewModelHome.getDistanceImageTintColor();
            }
            // These fourteen conversions cover the plain Home colours. The button colours are
            // converted separately because their strings first have to be read from reserveButton
            // and rideButton.
            if (viewModelJavaLangObjectNull) {
                viewModelGetColorViewModelHomeCloseButtonTintColor = viewModel.getColor(viewModelHomeCloseButtonTintColor);
                viewModelGetColorViewModelHomeRingLabelTextColor = viewModel.getColor(viewModelHomeRingLabelTextColor);
                viewModelGetColorViewModelHomeVehicleIconTintColor = viewModel.getColor(viewModelHomeVehicleIconTintColor);
                viewModelGetColorViewModelHomeTimerLabelTextColor = viewModel.getColor(viewModelHomeTimerLabelTextColor);
                viewModelGetColorViewModelHomePriceLabelTextColor = viewModel.getColor(viewModelHomePriceLabelTextColor);
                viewModelGetColorViewModelHomeReserveLabelTextColor = viewModel.getColor(viewModelHomeReserveLabelTextColor);
                viewModelGetColorViewModelHomeRingImageTintColor = viewModel.getColor(viewModelHomeRingImageTintColor);
                viewModelGetColorViewModelHomeNoteLabelTextColor = viewModel.getColor(viewModelHomeNoteLabelTextColor);
                viewModelGetColorViewModelHomeBatteryImageTintColor = viewModel.getColor(viewModelHomeBatteryImageTintColor);
                viewModelGetColorViewModelHomeBatteryLabelTextColor = viewModel.getColor(viewModelHomeBatteryLabelTextColor);
                viewModelGetColorViewModelHomeDistanceLabelTextColor = viewModel.getColor(viewModelHomeDistanceLabelTextColor);
                viewModelGetColorViewModelHomeReserveImageTintColor = viewModel.getColor(viewModelHomeReserveImageTintColor);
                viewModelGetColorViewModelHomeScooterIdLabelTextColor = viewModel.getColor(viewModelHomeScooterIdLabelTextColor);
                viewModelGetColorViewModelHomeDistanceImageTintColor = viewModel.getColor(viewModelHomeDistanceImageTintColor);
            }
            // If reserveButton or rideButton is null, its strings stay null and are still passed
            // to getColor below.
            if (viewModelHomeReserveButton != null) {
                viewModelHomeReserveButtonTextColor = viewModelHomeReserveButton.getTextColor();
                viewModelHomeReserveButtonBorderColor = viewModelHomeReserveButton.getBorderColor();
            }
            if (viewModelHomeRideButton != null) {
                viewModelHomeRideButtonSecondGradientColor = viewModelHomeRideButton.getSecondGradientColor();
                viewModelHomeRideButtonTextColor = viewModelHomeRideButton.getTextColor();
                viewModelHomeRideButtonFirstGradientColor = viewModelHomeRideButton.getFirstGradientColor();
            }
            // getBackgroundDrawable needs both converted gradient ints, so it is called only after
            // both getColor calls. The first gradient colour is passed before the second.
            if (viewModelJavaLangObjectNull) {
                // read viewModel.getColor(viewModel.home.reserveButton.textColor)
                viewModelGetColorViewModelHomeReserveButtonTextColor = viewModel.getColor(viewModelHomeReserveButtonTextColor);
                // read viewModel.getColor(viewModel.home.reserveButton.borderColor)
                viewModelGetColorViewModelHomeReserveButtonBorderColor = viewModel.getColor(viewModelHomeReserveButtonBorderColor);
                // read viewModel.getColor(viewModel.home.rideButton.secondGradientColor)
                viewModelGetColorViewModelHomeRideButtonSecondGradientColor = viewModel.getColor(viewModelHomeRideButtonSecondGradientColor);
                // read viewModel.getColor(viewModel.home.rideButton.textColor)
                viewModelGetColorViewModelHomeRideButtonTextColor = viewModel.getColor(viewModelHomeRideButtonTextColor);
                // read viewModel.getColor(viewModel.home.rideButton.firstGradientColor)
                viewModelGetColorViewModelHomeRideButtonFirstGradientColor = viewModel.getColor(viewModelHomeRideButtonFirstGradientColor);

                // read viewModel.getBackgroundDrawable(viewModelGetColorViewModelHomeRideButtonFirstGradientColor, viewModelGetColorViewModelHomeRideButtonSecondGradientColor)
                viewModelGetBackgroundDrawableViewModelGetColorViewModelHomeRideButtonFirstGradientColorViewModelGetColorViewModelHomeRideButtonSecondGradientColor = viewModel.getBackgroundDrawable(viewModelGetColorViewModelHomeRideButtonFirstGradientColor, viewModelGetColorViewModelHomeRideButtonSecondGradientColor);
            }
        }
        // Same 0x3 test as above, so views are updated exactly when the colours were just
        // recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
            // tint lists are only available from API 21
            if (getBuildSdkInt() >= 21) {
                // btnContinue's background tint comes from the reserve button's border colour,
                // while its text colour comes from the reserve button's text colour below.
                this.btnContinue.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelGetColorViewModelHomeReserveButtonBorderColor));
                this.btnXClose.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelGetColorViewModelHomeCloseButtonTintColor));
                this.ivBattery.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelGetColorViewModelHomeBatteryImageTintColor));
                this.ivDistance.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelGetColorViewModelHomeDistanceImageTintColor));
                this.ivReserved.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelGetColorViewModelHomeReserveImageTintColor));
                // ivScooter takes the vehicle icon tint, and mboundView14 on the next line takes
                // the ring image tint.
                this.ivScooter.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelGetColorViewModelHomeVehicleIconTintColor));
                this.mboundView14.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelGetColorViewModelHomeRingImageTintColor));
            }
            // The setters from here on run at every API level. Below API 21 the text colours and
            // Unlock's background still change, but no tint is applied.
            this.btnContinue.setTextColor(viewModelGetColorViewModelHomeReserveButtonTextColor);
            // The background goes through ViewBindingAdapter.setBackground; with a null view model
            // the drawable passed is null.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnUnlock, viewModelGetBackgroundDrawableViewModelGetColorViewModelHomeRideButtonFirstGradientColorViewModelGetColorViewModelHomeRideButtonSecondGradientColor);
            this.btnUnlock.setTextColor(viewModelGetColorViewModelHomeRideButtonTextColor);
            // textView36 gets the ring label colour. tvReservedTitle, although it is a public
            // field, receives no colour from this binding.
            this.textView36.setTextColor(viewModelGetColorViewModelHomeRingLabelTextColor);
            this.tvAlreadyReserve.setTextColor(viewModelGetColorViewModelHomeTimerLabelTextColor);
            this.tvBatteryStatus.setTextColor(viewModelGetColorViewModelHomeBatteryLabelTextColor);
            this.tvDeviceNote.setTextColor(viewModelGetColorViewModelHomeNoteLabelTextColor);
            this.tvDistance.setTextColor(viewModelGetColorViewModelHomeDistanceLabelTextColor);
            // tvReservedPrice takes the reserve label colour, while tvRideCost on the next line
            // takes the price label colour.
            this.tvReservedPrice.setTextColor(viewModelGetColorViewModelHomeReserveLabelTextColor);
            this.tvRideCost.setTextColor(viewModelGetColorViewModelHomePriceLabelTextColor);
            this.tvScooterName.setTextColor(viewModelGetColorViewModelHomeScooterIdLabelTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
