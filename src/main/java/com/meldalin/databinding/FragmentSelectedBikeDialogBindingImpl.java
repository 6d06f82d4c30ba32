/*
 * Binds the selected-bike dialog layout to a SelectedBikeDialogFragment.ViewModel. When a model is
 * set, its home styling object is read for color strings, and each string is turned into an int
 * color through the model's getColor. Those colors become text colors and, from API 21, image and
 * background tints on the dialog's views. Callers only set the model. invalidateAll and
 * setViewModel mark bits in mDirtyFlags and ask for a rebind, and executeBindings later consumes
 * those bits and writes every view in one pass. All flag access is synchronized on this binding,
 * so marking and consuming can happen on different threads.
 */
package com.meldalin.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.Converters;

import com.meldalin.R;

public class FragmentSelectedBikeDialogBindingImpl extends FragmentSelectedBikeDialogBinding {

    /**
     * No included layouts are declared, so mapBindings has no nested bindings to create for this
     * layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found only by resource id get the fixed slots 17 to 21 in the bindings array,
        // after the 0 to 16 slots that mapBindings fills for views the layout marks for binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 17);
        sViewsWithIds.put(R.id.tvReservedTitle, 18);
        sViewsWithIds.put(R.id.centerLayout, 19);
        sViewsWithIds.put(R.id.layoutUnlock, 20);
        sViewsWithIds.put(R.id.btnRing, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * This image view has no public field in the base class, so it is kept here for tinting with
     * the home ring image color.
     */
    @NonNull
    private final android.widget.ImageView mboundView14;

    /**
     * Builds the binding for an already inflated root by collecting its views into a 22-slot
     * array, which the private constructor then unpacks.
     */
    public FragmentSelectedBikeDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is one more than the highest slot used (21), so every index referenced below is
        // inside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Each bindings index is cast to the view type the base class expects. The root
     * ConstraintLayout is always slot 0.
     */
    private FragmentSelectedBikeDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Each bound view's tag is cleared once the view has been located, so the views carry no
        // leftover binding tags. Id-only views such as cardView are left untouched because nothing
        // is bound on them.
        this.btnContinue.setTag(null);
        this.btnUnlock.setTag(null);
        this.btnXClose.setTag(null);
        this.ivBattery.setTag(null);
        this.ivDistance.setTag(null);
        this.ivReserved.setTag(null);
        this.ivScooter.setTag(null);
        // The root layout is held privately because the base class exposes no field for it.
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
        // Attaches this binding to the root view, so a later bind on the same root can find it.
        setRootTag(root);
        // Sets flag 0x2 so that the first executeBindings applies every color, even before any
        // model has been set. With no model, every color is 0.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x2 rather than OR-ing it in. Any pending 0x1 bit is dropped,
     * which is harmless because both bits trigger the same full pass in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still set, that is, between a setViewModel or
     * invalidateAll and the executeBindings that clears the flags.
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
     * Generic entry used by data-binding infrastructure. Only variable id 1 is accepted, and it is
     * routed to setViewModel. Any other id returns false and leaves the binding unchanged. The
     * cast throws ClassCastException if id 1 comes with an object of another type.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.meldalin.ui.dialog.SelectedBikeDialogFragment.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model even when it is null. A null model makes the next pass apply color 0
     * everywhere and remove the unlock button background.
     */
    @Override
    public void setViewModel(@Nullable com.meldalin.ui.dialog.SelectedBikeDialogFragment.ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: just after construction the flags are 0x2. Setting a model makes them 0x3,
            // and the next executeBindings sees 0x3 & 0x3 != 0 and rebinds.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding that the @Bindable model property changed.
        notifyPropertyChanged(1);
        // Schedules executeBindings rather than running it here, so several quick setViewModel
        // calls end in a single pass.
        super.requestRebind();
    }

    /**
     * No observable fields are registered (the local field count passed to super is 0), so there
     * is never a field change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads the dirty flags, resolves every color from the model, then writes all views. Any
     * nonzero flag leads to the same full rewrite, so there is no partial update per property.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setViewModel that arrives during this
        // pass sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model once into a local variable, so a concurrent setViewModel cannot change
        // it partway through this pass.
        com.meldalin.ui.dialog.SelectedBikeDialogFragment.ViewModel viewModel = mViewModel;
        // These defaults are what reaches the views when the model is null: 0 for each int color
        // and null for the drawable. setTextColor(0) gives fully transparent text.
        int androidxDatabindingViewDataBindingSafeUnboxViewModelGetHomeCloseButtonTintColor = 0;
        com.meldalin.sdk.ui.Home viewModelGetHome = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelGetHomeScooterIdLabelColor = 0;
        java.lang.String viewModelGetHomeCloseButtonTintColor = null;
        java.lang.String viewModelGetHomeVehicleIconTintColor = null;
        com.meldalin.sdk.ui.ButtonColor viewModelGetHomeReserveButton = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelGetHomeReserveButtonBorderColor = 0;
        java.lang.String viewModelGetHomeScooterIdLabelTextColor = null;
        java.lang.String viewModelGetHomeRingLabelTextColor = null;
        com.meldalin.sdk.ui.ButtonColor viewModelGetHomeRideButton = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelGetHomeNoteLabelColor = 0;
        Drawable viewModelGetBackgroundDrawable = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelGetHomeRingImageColor = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelGetHomeRingLabelColor = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelGetHomeBatteryImageColor = 0;
        java.lang.String viewModelGetHomeBatteryImageTintColor = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelGetHomeDistanceImageColor = 0;
        java.lang.String viewModelGetHomeTimerLabelTextColor = null;
        java.lang.String viewModelGetHomeBatteryLabelTextColor = null;
        java.lang.String viewModelGetHomePriceLabelTextColor = null;
        java.lang.String viewModelGetHomeReserveLabelTextColor = null;
        java.lang.String viewModelGetHomeRingImageTintColor = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelGetHomeDistanceLabelColor = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelGetHomeVehicleIconColor = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelGetHomeReserveImageColor = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelGetHomeTimerLabelColor = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelGetHomePriceLabelColor = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelGetHomeReserveLabelColor = 0;
        java.lang.String viewModelGetHomeRideButtonSecondGradientColor = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelGetHomeRideButtonTextColor = 0;
        java.lang.String viewModelGetHomeReserveButtonTextColor = null;
        java.lang.String viewModelGetHomeRideButtonTextColor = null;
        java.lang.String viewModelGetHomeNoteLabelTextColor = null;
        java.lang.String viewModelGetHomeReserveImageTintColor = null;
        java.lang.String viewModelGetHomeRideButtonFirstGradientColor = null;
        java.lang.String viewModelGetHomeReserveButtonBorderColor = null;
        java.lang.String viewModelGetHomeDistanceImageTintColor = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelGetHomeRideButtonSecondGradientColor = 0;
        java.lang.String viewModelGetHomeDistanceLabelTextColor = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelGetHomeReserveButtonTextColor = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelGetHomeRideButtonFirstGradientColor = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelGetHomeBatteryLabelColor = 0;

        // 0x3 covers both flag 0 (model set) and flag 1 (invalidateAll). Example: flags 0x1 give
        // 0x1 & 0x3 = 1, which is nonzero, so all colors are recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                // Home is read only when a model exists. Otherwise it stays null and every color
                // string below stays null.
                if (viewModel != null) {
                    // read viewModel.home
                    viewModelGetHome = viewModel.getHome();
                }


                // Collects the raw color strings for labels, icons and the close button, plus the
                // nested reserve and ride button objects that are read further down.
                if (viewModelGetHome != null) {
                    // read viewModel.home.closeButtonTintColor
                    viewModelGetHomeCloseButtonTintColor = viewModelGetHome.getCloseButtonTintColor();
                    // read viewModel.home.ringLabelTextColor
                    viewModelGetHomeRingLabelTextColor = viewModelGetHome.getRingLabelTextColor();
                    // read viewModel.home.reserveButton
                    viewModelGetHomeReserveButton = viewModelGetHome.getReserveButton();
                    // read viewModel.home.vehicleIconTintColor
                    viewModelGetHomeVehicleIconTintColor = viewModelGetHome.getVehicleIconTintColor();
                    // read viewModel.home.rideButton
                    viewModelGetHomeRideButton = viewModelGetHome.getRideButton();
                    // read viewModel.home.timerLabelTextColor
                    viewModelGetHomeTimerLabelTextColor = viewModelGetHome.getTimerLabelTextColor();
                    // read viewModel.home.priceLabelTextColor
                    viewModelGetHomePriceLabelTextColor = viewModelGetHome.getPriceLabelTextColor();
                    // read viewModel.home.reserveLabelTextColor
                    viewModelGetHomeReserveLabelTextColor = viewModelGetHome.getReserveLabelTextColor();
                    // read viewModel.home.ringImageTintColor
                    viewModelGetHomeRingImageTintColor = viewModelGetHome.getRingImageTintColor();
                    // read viewModel.home.noteLabelTextColor
                    viewModelGetHomeNoteLabelTextColor = viewModelGetHome.getNoteLabelTextColor();
                    // read viewModel.home.batteryImageTintColor
                    viewModelGetHomeBatteryImageTintColor = viewModelGetHome.getBatteryImageTintColor();
                    // read viewModel.home.batteryLabelTextColor
                    viewModelGetHomeBatteryLabelTextColor = viewModelGetHome.getBatteryLabelTextColor();
                    // read viewModel.home.distanceLabelTextColor
                    viewModelGetHomeDistanceLabelTextColor = viewModelGetHome.getDistanceLabelTextColor();
                    // read viewModel.home.reserveImageTintColor
                    viewModelGetHomeReserveImageTintColor = viewModelGetHome.getReserveImageTintColor();
                    // read viewModel.home.scooterIdLabelTextColor
                    viewModelGetHomeScooterIdLabelTextColor = viewModelGetHome.getScooterIdLabelTextColor();
                    // read viewModel.home.distanceImageTintColor
                    viewModelGetHomeDistanceImageTintColor = viewModelGetHome.getDistanceImageTintColor();
                }


            // Each string is converted through the model's getColor into the int form that
            // setTextColor and the tint converters take. This step runs whenever a model is
            // present, even if home was null.
            if (viewModel != null) {
                // read viewModel.getColor(viewModelGetHomeCloseButtonTintColor)
                androidxDatabindingViewDataBindingSafeUnboxViewModelGetHomeCloseButtonTintColor = viewModel.getColor(viewModelGetHomeCloseButtonTintColor);
                // read viewModel.getColor(viewModelGetHomeRingLabelTextColor)
                androidxDatabindingViewDataBindingSafeUnboxViewModelGetHomeRingLabelColor = viewModel.getColor(viewModelGetHomeRingLabelTextColor);
                // read viewModel.getColor(viewModelGetHomeVehicleIconTintColor)
                androidxDatabindingViewDataBindingSafeUnboxViewModelGetHomeVehicleIconColor = viewModel.getColor(viewModelGetHomeVehicleIconTintColor);
                // read viewModel.getColor(viewModelGetHomeTimerLabelTextColor)
                androidxDatabindingViewDataBindingSafeUnboxViewModelGetHomeTimerLabelColor = viewModel.getColor(viewModelGetHomeTimerLabelTextColor);
                // read viewModel.getColor(viewModelGetHomePriceLabelTextColor)
                androidxDatabindingViewDataBindingSafeUnboxViewModelGetHomePriceLabelColor = viewModel.getColor(viewModelGetHomePriceLabelTextColor);
                // read viewModel.getColor(viewModelGetHomeReserveLabelTextColor)
                androidxDatabindingViewDataBindingSafeUnboxViewModelGetHomeReserveLabelColor = viewModel.getColor(viewModelGetHomeReserveLabelTextColor);
                // read viewModel.getColor(viewModelGetHomeRingImageTintColor)
                androidxDatabindingViewDataBindingSafeUnboxViewModelGetHomeRingImageColor = viewModel.getColor(viewModelGetHomeRingImageTintColor);
                // read viewModel.getColor(viewModelGetHomeNoteLabelTextColor)
                androidxDatabindingViewDataBindingSafeUnboxViewModelGetHomeNoteLabelColor = viewModel.getColor(viewModelGetHomeNoteLabelTextColor);
                // read viewModel.getColor(viewModelGetHomeBatteryImageTintColor)
                androidxDatabindingViewDataBindingSafeUnboxViewModelGetHomeBatteryImageColor = viewModel.getColor(viewModelGetHomeBatteryImageTintColor);
                // read viewModel.getColor(viewModelGetHomeBatteryLabelTextColor)
                androidxDatabindingViewDataBindingSafeUnboxViewModelGetHomeBatteryLabelColor = viewModel.getColor(viewModelGetHomeBatteryLabelTextColor);
                // read viewModel.getColor(viewModelGetHomeDistanceLabelTextColor)
                androidxDatabindingViewDataBindingSafeUnboxViewModelGetHomeDistanceLabelColor = viewModel.getColor(viewModelGetHomeDistanceLabelTextColor);
                // read viewModel.getColor(viewModelGetHomeReserveImageTintColor)
                androidxDatabindingViewDataBindingSafeUnboxViewModelGetHomeReserveImageColor = viewModel.getColor(viewModelGetHomeReserveImageTintColor);
                // read viewModel.getColor(viewModelGetHomeScooterIdLabelTextColor)
                androidxDatabindingViewDataBindingSafeUnboxViewModelGetHomeScooterIdLabelColor = viewModel.getColor(viewModelGetHomeScooterIdLabelTextColor);
                // read viewModel.getColor(viewModelGetHomeDistanceImageTintColor)
                androidxDatabindingViewDataBindingSafeUnboxViewModelGetHomeDistanceImageColor = viewModel.getColor(viewModelGetHomeDistanceImageTintColor);
            }
            // Reserve button colors are read only when home supplied a reserve button. Otherwise
            // both strings stay null.
            if (viewModelGetHomeReserveButton != null) {
                // read viewModel.home.reserveButton.textColor
                viewModelGetHomeReserveButtonTextColor = viewModelGetHomeReserveButton.getTextColor();
                // read viewModel.home.reserveButton.borderColor
                viewModelGetHomeReserveButtonBorderColor = viewModelGetHomeReserveButton.getBorderColor();
            }
            // The ride button supplies three strings: a text color and the two colors used for the
            // unlock button background.
            if (viewModelGetHomeRideButton != null) {
                // read viewModel.home.rideButton.secondGradientColor
                viewModelGetHomeRideButtonSecondGradientColor = viewModelGetHomeRideButton.getSecondGradientColor();
                // read viewModel.home.rideButton.textColor
                viewModelGetHomeRideButtonTextColor = viewModelGetHomeRideButton.getTextColor();
                // read viewModel.home.rideButton.firstGradientColor
                viewModelGetHomeRideButtonFirstGradientColor = viewModelGetHomeRideButton.getFirstGradientColor();
            }
            // The button color strings are converted after they have been read, because getColor
            // needs the strings extracted just above.
            if (viewModel != null) {
                // read viewModel.getColor(viewModelGetHomeReserveButtonTextColor)
                androidxDatabindingViewDataBindingSafeUnboxViewModelGetHomeReserveButtonTextColor = viewModel.getColor(viewModelGetHomeReserveButtonTextColor);
                // read viewModel.getColor(viewModelGetHomeReserveButtonBorderColor)
                androidxDatabindingViewDataBindingSafeUnboxViewModelGetHomeReserveButtonBorderColor = viewModel.getColor(viewModelGetHomeReserveButtonBorderColor);
                // read viewModel.getColor(viewModelGetHomeRideButtonSecondGradientColor)
                androidxDatabindingViewDataBindingSafeUnboxViewModelGetHomeRideButtonSecondGradientColor = viewModel.getColor(viewModelGetHomeRideButtonSecondGradientColor);
                // read viewModel.getColor(viewModelGetHomeRideButtonTextColor)
                androidxDatabindingViewDataBindingSafeUnboxViewModelGetHomeRideButtonTextColor = viewModel.getColor(viewModelGetHomeRideButtonTextColor);
                // read viewModel.getColor(viewModelGetHomeRideButtonFirstGradientColor)
                androidxDatabindingViewDataBindingSafeUnboxViewModelGetHomeRideButtonFirstGradientColor = viewModel.getColor(viewModelGetHomeRideButtonFirstGradientColor);
            }
            // The background needs both int ride colors already converted, so this call must come
            // after the conversion block. The argument order is first gradient color, then second.
            if (viewModel != null) {
                // read viewModel.getBackgroundDrawable(androidxDatabindingViewDataBindingSafeUnboxViewModelGetHomeRideButtonFirstGradientColor, androidxDatabindingViewDataBindingSafeUnboxViewModelGetHomeRideButtonSecondGradientColor)
                viewModelGetBackgroundDrawable = viewModel.getBackgroundDrawable(androidxDatabindingViewDataBindingSafeUnboxViewModelGetHomeRideButtonFirstGradientColor, androidxDatabindingViewDataBindingSafeUnboxViewModelGetHomeRideButtonSecondGradientColor);
            }
        }
        // Uses the same mask as above, so the views are written exactly when the colors were
        // recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
            // setImageTintList and setBackgroundTintList exist only from API 21. On older devices
            // the icon, close button and continue-button tints are skipped, while text colors and
            // the unlock background are still applied.
            if (getBuildSdkInt() >= 21) {
                // api target 21

                this.btnContinue.setBackgroundTintList(Converters.convertColorToColorStateList(androidxDatabindingViewDataBindingSafeUnboxViewModelGetHomeReserveButtonBorderColor));
                this.btnXClose.setImageTintList(Converters.convertColorToColorStateList(androidxDatabindingViewDataBindingSafeUnboxViewModelGetHomeCloseButtonTintColor));
                this.ivBattery.setImageTintList(Converters.convertColorToColorStateList(androidxDatabindingViewDataBindingSafeUnboxViewModelGetHomeBatteryImageColor));
                this.ivDistance.setImageTintList(Converters.convertColorToColorStateList(androidxDatabindingViewDataBindingSafeUnboxViewModelGetHomeDistanceImageColor));
                this.ivReserved.setImageTintList(Converters.convertColorToColorStateList(androidxDatabindingViewDataBindingSafeUnboxViewModelGetHomeReserveImageColor));
                this.ivScooter.setImageTintList(Converters.convertColorToColorStateList(androidxDatabindingViewDataBindingSafeUnboxViewModelGetHomeVehicleIconColor));
                this.mboundView14.setImageTintList(Converters.convertColorToColorStateList(androidxDatabindingViewDataBindingSafeUnboxViewModelGetHomeRingImageColor));
            }
            // The continue button takes its text color from the reserve button colors, while its
            // API 21 background tint uses the reserve border color.
            this.btnContinue.setTextColor(androidxDatabindingViewDataBindingSafeUnboxViewModelGetHomeReserveButtonTextColor);
            // The unlock button gets the drawable built from the ride button colors. With a null
            // model the drawable is null and the button is left with no background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnUnlock, viewModelGetBackgroundDrawable);
            this.btnUnlock.setTextColor(androidxDatabindingViewDataBindingSafeUnboxViewModelGetHomeRideButtonTextColor);
            this.textView36.setTextColor(androidxDatabindingViewDataBindingSafeUnboxViewModelGetHomeRingLabelColor);
            this.tvAlreadyReserve.setTextColor(androidxDatabindingViewDataBindingSafeUnboxViewModelGetHomeTimerLabelColor);
            this.tvBatteryStatus.setTextColor(androidxDatabindingViewDataBindingSafeUnboxViewModelGetHomeBatteryLabelColor);
            this.tvDeviceNote.setTextColor(androidxDatabindingViewDataBindingSafeUnboxViewModelGetHomeNoteLabelColor);
            this.tvDistance.setTextColor(androidxDatabindingViewDataBindingSafeUnboxViewModelGetHomeDistanceLabelColor);
            this.tvReservedPrice.setTextColor(androidxDatabindingViewDataBindingSafeUnboxViewModelGetHomeReserveLabelColor);
            this.tvRideCost.setTextColor(androidxDatabindingViewDataBindingSafeUnboxViewModelGetHomePriceLabelColor);
            this.tvScooterName.setTextColor(androidxDatabindingViewDataBindingSafeUnboxViewModelGetHomeScooterIdLabelColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
