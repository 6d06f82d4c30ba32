/*
 * Binds a view model's colour settings onto a fixed screen of cards, labels, image buttons and a
 * submit button. The constructor locates every view through mapBindings, hands most of them to the
 * parent binding and keeps the unnamed ones in local fields. Setting the view model or
 * invalidating records a bit in mDirtyFlags and asks for a rebind. executeBindings then snapshots
 * and clears those bits, reads colour strings from the view model's keep object, turns them into
 * colour ints through the view model, and applies them to the views. The view model is the only
 * state that drives the output.
 */
package com.meldalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldalin.R;

public class FragmentKeepBindingArImpl extends FragmentKeepBinding {

    /**
     * No included layouts are bound here, so mapBindings receives null for the include table.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that have no binding expressions to their slots in the bindings array, after
     * the tagged views in slots 0 to 28.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Filled once when the class loads and shared by every instance, so every instance places
        // views the same way.
        sViewsWithIds = new android.util.SparseIntArray();
        // The pickup and return layouts take slots 29 and 30, and the divider takes slot 31; the
        // private constructor casts those slots to the types the parent expects.
        sViewsWithIds.put(R.id.btnPickupLayout, 29);
        sViewsWithIds.put(R.id.btnReturnLayout, 30);
        sViewsWithIds.put(R.id.divider, 31);
    }
    
    /**
     * Pending-change bits: 0x1 means the view model was replaced and 0x2 means a full
     * invalidation. It starts as -1L, with all 64 bits set, and the constructor's invalidateAll
     * then overwrites it with 0x2.
     */
    private long mDirtyFlags = -1L;
    /**
     * The root layout in slot 0, held here so executeBindings can set its background from the list
     * background colour.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView17 through mboundView26 are views the parent does not expose; they are held
     * locally because executeBindings colours them.
     */
    private final android.widget.TextView mboundView17;
    private final android.widget.ImageView mboundView18;
    private final android.widget.TextView mboundView21;
    private final android.widget.TextView mboundView22;
    private final android.widget.TextView mboundView24;
    private final android.widget.TextView mboundView26;

    /**
     * Public entry point: it builds the bindings array from the inflated root and forwards it to
     * the private constructor.
     */
    public FragmentKeepBindingArImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 32 slots, indices 0 to 31, which must cover every tagged view plus the
        // three id-only views at 29, 30 and 31.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    /**
     * Unpacks the bindings array by fixed index, so any layout change that renumbers views must be
     * matched here and in sViewsWithIds.
     */
    private FragmentKeepBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 0, tells the parent there are no observed local fields, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0, (android.widget.RelativeLayout) bindings[29],
                (android.widget.ImageView) bindings[7], (android.widget.RelativeLayout) bindings[30],
                (android.widget.ImageView) bindings[12], (android.widget.ImageView) bindings[31],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[1], (android.widget.ImageButton) bindings[2],
                (android.widget.ImageView) bindings[8], (androidx.cardview.widget.CardView) bindings[4],
                (androidx.cardview.widget.CardView) bindings[16], (android.widget.Button) bindings[28],
                (androidx.cardview.widget.CardView) bindings[20], (android.widget.TextView) bindings[3],
                (androidx.cardview.widget.CardView) bindings[6], (android.widget.TextView) bindings[19],
                (android.widget.TextView) bindings[25], (android.widget.TextView) bindings[5],
                (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[10],
                (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[23],
                (android.widget.TextView) bindings[13], (android.widget.TextView) bindings[14],
                (android.widget.TextView) bindings[15], (android.widget.TextView) bindings[27]);
        // Each bound view has its tag cleared, because mapBindings used that tag only to find the
        // view and it is not needed after mapping.
        this.btnPickupSelect.setTag(null);
        this.btnReturnSelect.setTag(null);
        this.headerConstraintLayout.setTag(null);
        this.imageView2.setTag(null);
        this.imgClock.setTag(null);
        this.keepInfo.setTag(null);
        this.locationLayout.setTag(null);
        // The root is taken from slot 0, and its tag is cleared like the other bound views.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slots 17, 18, 21, 22, 24 and 26 are skipped in the super call and are cast and kept here
        // instead.
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.ImageView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.submit.setTag(null);
        this.summaryLayout.setTag(null);
        this.textView10.setTag(null);
        this.timeLayout.setTag(null);
        this.txtAddress.setTag(null);
        this.txtIncomeCost.setTag(null);
        this.txtMessage.setTag(null);
        this.txtPickUp.setTag(null);
        this.txtPickUpDate.setTag(null);
        this.txtPickupDayMonth.setTag(null);
        this.txtRentalCost.setTag(null);
        this.txtReturn.setTag(null);
        this.txtReturnDate.setTag(null);
        this.txtReturnDayMonth.setTag(null);
        this.txtTotal.setTag(null);
        // Stores this binding on the root view so the binding can be found again from that view.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings, so views get their
        // colours even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 instead of OR-ing it in, so a pending 0x1 bit is dropped. Nothing is
                // lost, because executeBindings tests the mask 0x3 and either bit causes the same
                // full pass.
                mDirtyFlags = 0x2L;
        }
        // Called outside the lock, so the flag is already visible when the scheduled pass runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted and routed to setViewModel; the cast fails with a
        // ClassCastException if the object is not a KeepViewModel.
        if (1 == variableId) {
            setViewModel((com.meldalin.ui.keep.KeepViewModel) variable);
        }
        else {
            // Any other id is left unset and reported as false, so a caller can try another
            // binding.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.meldalin.ui.keep.KeepViewModel ViewModel) {
        // The field is written before the dirty bit, so the pass scheduled below reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR-ing keeps any 0x2 bit already pending, so an earlier invalidateAll is not
            // cancelled.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 1 that setVariable accepts, so listeners on this binding hear that the
        // view model changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setViewModel arriving during the
        // pass sets a new bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at 0 or null, and these defaults are what the views receive when the
        // view model or its keep object is missing.
        int viewModelGetColorSecondGradientColorInt = 0;
        int viewModelGetColorTextColorReserveButtonInt = 0;
        int viewModelKeepSummaryBackgroundColorInt = 0;
        java.lang.String viewModelKeepReserveButtonSecondGradientColor = null;
        java.lang.String viewModelKeepReserveButtonTextColor = null;
        int viewModelKeepScreenBackgroundColorInt = 0;
        java.lang.String viewModelKeepMessageBackgroundColor = null;
        java.lang.String viewModelKeepSelectDateBackgroundColor = null;
        int viewModelKeepTitleLabelTextColorInt = 0;
        java.lang.String viewModelKeepSummaryBackgroundColor = null;
        java.lang.String viewModelKeepReserveButtonFirstGradientColor = null;
        int viewModelGetColorFirstGradientColorInt = 0;
        java.lang.String viewModelKeepLinkLabelColor = null;
        int viewModelKeepRentalCostLabelTextColorInt = 0;
        int viewModelKeepLocationBackgroundColorInt = 0;
        java.lang.String viewModelKeepRentalCostLabelTextColor = null;
        java.lang.String viewModelKeepTotalLabelTextColor = null;
        com.meldalin.sdk.ui.Keep viewModelKeep = null;
        java.lang.String viewModelKeepLocationBackgroundColor = null;
        int viewModelKeepTaxLabelTextColorInt = 0;
        java.lang.String viewModelKeepScreenBackgroundColor = null;
        int viewModelKeepReturnLabelTextColorInt = 0;
        int viewModelKeepPickupImageViewTintColorInt = 0;
        int viewModelKeepTotalLabelTextColorInt = 0;
        int viewModelKeepSelectDateBackgroundColorInt = 0;
        com.meldalin.sdk.ui.ButtonColor viewModelKeepReserveButton = null;
        // The view model is read once into a local, so the whole pass uses one consistent model
        // even if the field is replaced meanwhile.
        com.meldalin.ui.keep.KeepViewModel viewModel = mViewModel;
        java.lang.String viewModelKeepRentalCostValueLabelTextColor = null;
        int viewModelKeepPickupLabelTextColorInt = 0;
        java.lang.String viewModelKeepListBackgroundColor = null;
        int viewModelKeepListBackgroundColorInt = 0;
        int viewModelKeepLocationLabelTextColorInt = 0;
        int viewModelKeepPickupMonthLabelTextColorInt = 0;
        java.lang.String viewModelKeepSummaryLabelTextColor = null;
        java.lang.String viewModelKeepTaxValueLabelTextColor = null;
        java.lang.String viewModelKeepTitleLabelTextColor = null;
        java.lang.String viewModelKeepAddressLabelTextColor = null;
        int viewModelKeepReturnDateLabelTextColorInt = 0;
        int viewModelKeepRentalCostValueLabelTextColorInt = 0;
        int viewModelKeepMessageHeaderLabelTextColorInt = 0;
        java.lang.String viewModelKeepPickupImageViewTintColor = null;
        java.lang.String viewModelKeepTotalValueLabelTextColor = null;
        int viewModelKeepReturnMonthLabelTextColorInt = 0;
        int viewModelKeepAddressLabelTextColorInt = 0;
        java.lang.String viewModelKeepLocationImageViewTintColor = null;
        java.lang.String viewModelKeepLocationLabelTextColor = null;
        int viewModelKeepBackButtonTintColorInt = 0;
        java.lang.String viewModelKeepPickupLabelTextColor = null;
        java.lang.String viewModelKeepPickupDateLabelTextColor = null;
        java.lang.String viewModelKeepBackButtonTintColor = null;
        int viewModelKeepTotalValueLabelTextColorInt = 0;
        int viewModelKeepMessageBackgroundColorInt = 0;
        java.lang.String viewModelKeepReturnLabelTextColor = null;
        java.lang.String viewModelKeepReturnDateLabelTextColor = null;
        int viewModelKeepTaxValueLabelTextColorInt = 0;
        int viewModelKeepPickupDateLabelTextColorInt = 0;
        java.lang.String viewModelKeepPickupMonthLabelTextColor = null;
        int viewModelKeepLocationImageViewTintColorInt = 0;
        java.lang.String viewModelKeepMessageHeaderLabelTextColor = null;
        java.lang.String viewModelKeepReturnMonthLabelTextColor = null;
        android.graphics.drawable.Drawable viewModelBackgroundDrawable = null;
        int viewModelKeepLinkLabelColorInt = 0;
        java.lang.String viewModelKeepTaxLabelTextColor = null;
        int viewModelKeepSummaryLabelTextColorInt = 0;

        // Both bits lead to the same work, so the reads below run on a full invalidation as well
        // as on a new view model.
        if ((dirtyFlags & 0x3L) != 0) {



            // Without a view model, keep stays null, and every string and int below stays at its
            // default.
            if (viewModel != null) {
                // read viewModel.keep
                viewModelKeep = viewModel.getKeep();
            }


            // When keep is null, all the colour strings stay null, but the getColor calls below
            // still run with those nulls whenever the view model exists.
            if (viewModelKeep != null) {
                // read viewModel.keep.summaryBackgroundColor
                viewModelKeepSummaryBackgroundColor = viewModelKeep.getSummaryBackgroundColor();
                // read viewModel.keep.returnLabelTextColor
                viewModelKeepReturnLabelTextColor = viewModelKeep.getReturnLabelTextColor();
                // read viewModel.keep.taxLabelTextColor
                viewModelKeepTaxLabelTextColor = viewModelKeep.getTaxLabelTextColor();
                // read viewModel.keep.totalLabelTextColor
                viewModelKeepTotalLabelTextColor = viewModelKeep.getTotalLabelTextColor();
                // read viewModel.keep.linkLabelColor
                viewModelKeepLinkLabelColor = viewModelKeep.getLinkLabelColor();
                // read viewModel.keep.rentalCostLabelTextColor
                viewModelKeepRentalCostLabelTextColor = viewModelKeep.getRentalCostLabelTextColor();
                // read viewModel.keep.locationImageViewTintColor
                viewModelKeepLocationImageViewTintColor = viewModelKeep.getLocationImageViewTintColor();
                // read viewModel.keep.summaryLabelTextColor
                viewModelKeepSummaryLabelTextColor = viewModelKeep.getSummaryLabelTextColor();
                // read viewModel.keep.pickupImageViewTintColor
                viewModelKeepPickupImageViewTintColor = viewModelKeep.getPickupImageViewTintColor();
                // read viewModel.keep.rentalCostValueLabelTextColor
                viewModelKeepRentalCostValueLabelTextColor = viewModelKeep.getRentalCostValueLabelTextColor();
                // read viewModel.keep.locationBackgroundColor
                viewModelKeepLocationBackgroundColor = viewModelKeep.getLocationBackgroundColor();
                // read viewModel.keep.listBackgroundColor
                viewModelKeepListBackgroundColor = viewModelKeep.getListBackgroundColor();
                // read viewModel.keep.addressLabelTextColor
                viewModelKeepAddressLabelTextColor = viewModelKeep.getAddressLabelTextColor();
                // read viewModel.keep.selectDateBackgroundColor
                viewModelKeepSelectDateBackgroundColor = viewModelKeep.getSelectDateBackgroundColor();
                // read viewModel.keep.messageHeaderLabelTextColor
                viewModelKeepMessageHeaderLabelTextColor = viewModelKeep.getMessageHeaderLabelTextColor();
                // read viewModel.keep.backButtonTintColor
                viewModelKeepBackButtonTintColor = viewModelKeep.getBackButtonTintColor();
                // read viewModel.keep.taxValueLabelTextColor
                viewModelKeepTaxValueLabelTextColor = viewModelKeep.getTaxValueLabelTextColor();
                // read viewModel.keep.pickupDateLabelTextColor
                viewModelKeepPickupDateLabelTextColor = viewModelKeep.getPickupDateLabelTextColor();
                // read viewModel.keep.returnMonthLabelTextColor
                viewModelKeepReturnMonthLabelTextColor = viewModelKeep.getReturnMonthLabelTextColor();
                // read viewModel.keep.locationLabelTextColor
                viewModelKeepLocationLabelTextColor = viewModelKeep.getLocationLabelTextColor();
                // read viewModel.keep.pickupLabelTextColor
                viewModelKeepPickupLabelTextColor = viewModelKeep.getPickupLabelTextColor();
                // read viewModel.keep.totalValueLabelTextColor
                viewModelKeepTotalValueLabelTextColor = viewModelKeep.getTotalValueLabelTextColor();
                // read viewModel.keep.reserveButton
                viewModelKeepReserveButton = viewModelKeep.getReserveButton();
                // read viewModel.keep.pickupMonthLabelTextColor
                viewModelKeepPickupMonthLabelTextColor = viewModelKeep.getPickupMonthLabelTextColor();
                // read viewModel.keep.returnDateLabelTextColor
                viewModelKeepReturnDateLabelTextColor = viewModelKeep.getReturnDateLabelTextColor();
                // read viewModel.keep.screenBackgroundColor
                viewModelKeepScreenBackgroundColor = viewModelKeep.getScreenBackgroundColor();
                // read viewModel.keep.messageBackgroundColor
                viewModelKeepMessageBackgroundColor = viewModelKeep.getMessageBackgroundColor();
                // read viewModel.keep.titleLabelTextColor
                viewModelKeepTitleLabelTextColor = viewModelKeep.getTitleLabelTextColor();
            }
            // Converts each colour string to an int through the view model, so parsing and
            // fallback for bad or null strings are left to getColor.
            if (viewModel != null) {
                // read viewModel.getColor(viewModelKeepSummaryBackgroundColor)
                viewModelKeepSummaryBackgroundColorInt = viewModel.getColor(viewModelKeepSummaryBackgroundColor);
                // read viewModel.getColor(viewModelKeepReturnLabelTextColor)
                viewModelKeepReturnLabelTextColorInt = viewModel.getColor(viewModelKeepReturnLabelTextColor);
                // read viewModel.getColor(viewModelKeepTaxLabelTextColor)
                viewModelKeepTaxLabelTextColorInt = viewModel.getColor(viewModelKeepTaxLabelTextColor);
                // read viewModel.getColor(viewModelKeepTotalLabelTextColor)
                viewModelKeepTotalLabelTextColorInt = viewModel.getColor(viewModelKeepTotalLabelTextColor);
                // read viewModel.getColor(viewModelKeepLinkLabelColor)
                viewModelKeepLinkLabelColorInt = viewModel.getColor(viewModelKeepLinkLabelColor);
                // read viewModel.getColor(viewModelKeepRentalCostLabelTextColor)
                viewModelKeepRentalCostLabelTextColorInt = viewModel.getColor(viewModelKeepRentalCostLabelTextColor);
                // read viewModel.getColor(viewModelKeepLocationImageViewTintColor)
                viewModelKeepLocationImageViewTintColorInt = viewModel.getColor(viewModelKeepLocationImageViewTintColor);
                // read viewModel.getColor(viewModelKeepSummaryLabelTextColor)
                viewModelKeepSummaryLabelTextColorInt = viewModel.getColor(viewModelKeepSummaryLabelTextColor);
                // read viewModel.getColor(viewModelKeepPickupImageViewTintColor)
                viewModelKeepPickupImageViewTintColorInt = viewModel.getColor(viewModelKeepPickupImageViewTintColor);
                // read viewModel.getColor(viewModelKeepRentalCostValueLabelTextColor)
                viewModelKeepRentalCostValueLabelTextColorInt = viewModel.getColor(viewModelKeepRentalCostValueLabelTextColor);
                // read viewModel.getColor(viewModelKeepLocationBackgroundColor)
                viewModelKeepLocationBackgroundColorInt = viewModel.getColor(viewModelKeepLocationBackgroundColor);
                // read viewModel.getColor(viewModelKeepListBackgroundColor)
                viewModelKeepListBackgroundColorInt = viewModel.getColor(viewModelKeepListBackgroundColor);
                // read viewModel.getColor(viewModelKeepAddressLabelTextColor)
                viewModelKeepAddressLabelTextColorInt = viewModel.getColor(viewModelKeepAddressLabelTextColor);
                // read viewModel.getColor(viewModelKeepSelectDateBackgroundColor)
                viewModelKeepSelectDateBackgroundColorInt = viewModel.getColor(viewModelKeepSelectDateBackgroundColor);
                // read viewModel.getColor(viewModelKeepMessageHeaderLabelTextColor)
                viewModelKeepMessageHeaderLabelTextColorInt = viewModel.getColor(viewModelKeepMessageHeaderLabelTextColor);
                // read viewModel.getColor(viewModelKeepBackButtonTintColor)
                viewModelKeepBackButtonTintColorInt = viewModel.getColor(viewModelKeepBackButtonTintColor);
                // read viewModel.getColor(viewModelKeepTaxValueLabelTextColor)
                viewModelKeepTaxValueLabelTextColorInt = viewModel.getColor(viewModelKeepTaxValueLabelTextColor);
                // read viewModel.getColor(viewModelKeepPickupDateLabelTextColor)
                viewModelKeepPickupDateLabelTextColorInt = viewModel.getColor(viewModelKeepPickupDateLabelTextColor);
                // read viewModel.getColor(viewModelKeepReturnMonthLabelTextColor)
                viewModelKeepReturnMonthLabelTextColorInt = viewModel.getColor(viewModelKeepReturnMonthLabelTextColor);
                // read viewModel.getColor(viewModelKeepLocationLabelTextColor)
                viewModelKeepLocationLabelTextColorInt = viewModel.getColor(viewModelKeepLocationLabelTextColor);
                // read viewModel.getColor(viewModelKeepPickupLabelTextColor)
                viewModelKeepPickupLabelTextColorInt = viewModel.getColor(viewModelKeepPickupLabelTextColor);
                // read viewModel.getColor(viewModelKeepTotalValueLabelTextColor)
                viewModelKeepTotalValueLabelTextColorInt = viewModel.getColor(viewModelKeepTotalValueLabelTextColor);
                // read viewModel.getColor(viewModelKeepPickupMonthLabelTextColor)
                viewModelKeepPickupMonthLabelTextColorInt = viewModel.getColor(viewModelKeepPickupMonthLabelTextColor);
                // read viewModel.getColor(viewModelKeepReturnDateLabelTextColor)
                viewModelKeepReturnDateLabelTextColorInt = viewModel.getColor(viewModelKeepReturnDateLabelTextColor);
                // read viewModel.getColor(viewModelKeepScreenBackgroundColor)
                viewModelKeepScreenBackgroundColorInt = viewModel.getColor(viewModelKeepScreenBackgroundColor);
                // read viewModel.getColor(viewModelKeepMessageBackgroundColor)
                viewModelKeepMessageBackgroundColorInt = viewModel.getColor(viewModelKeepMessageBackgroundColor);
                // read viewModel.getColor(viewModelKeepTitleLabelTextColor)
                viewModelKeepTitleLabelTextColorInt = viewModel.getColor(viewModelKeepTitleLabelTextColor);
            }


            // The reserve button supplies its own text colour and two gradient colours; without
            // it, those three strings stay null.
            if (viewModelKeepReserveButton != null) {
                // read viewModel.keep.reserveButton.secondGradientColor
                viewModelKeepReserveButtonSecondGradientColor = viewModelKeepReserveButton.getSecondGradientColor();
                // read viewModel.keep.reserveButton.textColor
                viewModelKeepReserveButtonTextColor = viewModelKeepReserveButton.getTextColor();
                // read viewModel.keep.reserveButton.firstGradientColor
                viewModelKeepReserveButtonFirstGradientColor = viewModelKeepReserveButton.getFirstGradientColor();
            }
            // Resolves the reserve button colours, which must happen before the drawable below
            // because it takes the first and second gradient ints.
            if (viewModel != null) {
                // read viewModel.getColor(viewModelKeepReserveButtonSecondGradientColor)
                viewModelGetColorSecondGradientColorInt = viewModel.getColor(viewModelKeepReserveButtonSecondGradientColor);
                // read viewModel.getColor(viewModelKeepReserveButtonTextColor)
                viewModelGetColorTextColorReserveButtonInt = viewModel.getColor(viewModelKeepReserveButtonTextColor);
                // read viewModel.getColor(viewModelKeepReserveButtonFirstGradientColor)
                viewModelGetColorFirstGradientColorInt = viewModel.getColor(viewModelKeepReserveButtonFirstGradientColor);
            }
            // Builds the submit button background from the two resolved gradient ints. For
            // example, with no view model this is skipped, and the submit button's background is
            // later set to null.
            if (viewModel != null) {
                // read viewModel.getBackgroundDrawable(viewModelGetColorFirstGradientColorInt, viewModelGetColorSecondGradientColorInt)
                viewModelBackgroundDrawable = viewModel.getBackgroundDrawable(viewModelGetColorFirstGradientColorInt, viewModelGetColorSecondGradientColorInt);
            }
        }
        // The apply step uses the same 0x3 mask as the read step, so values are only pushed when
        // they were just read.
        if ((dirtyFlags & 0x3L) != 0) {

            // setImageTintList exists only from API level 21, so on older devices these five image
            // views keep their layout tint.
            if (getBuildSdkInt() >= 21) {

                // Both date-select buttons share the select-date colour, the same int later used
                // for the time card background.
                this.btnPickupSelect.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelKeepSelectDateBackgroundColorInt));
                this.btnReturnSelect.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelKeepSelectDateBackgroundColorInt));
                // The back button, clock and location icons each take their own tint colour from
                // keep.
                this.imageView2.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelKeepBackButtonTintColorInt));
                this.imgClock.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelKeepPickupImageViewTintColorInt));
                this.mboundView18.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelKeepLocationImageViewTintColorInt));
            }

            // The header and the root get plain ColorDrawables built from the colour ints, so a 0
            // default gives a fully transparent background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.headerConstraintLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelKeepScreenBackgroundColorInt));
            // The card views take colour ints directly through setCardBackgroundColor instead of a
            // drawable.
            this.keepInfo.setCardBackgroundColor(viewModelKeepMessageBackgroundColorInt);
            this.locationLayout.setCardBackgroundColor(viewModelKeepLocationBackgroundColorInt);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelKeepListBackgroundColorInt));
            // The unnamed labels get the location, summary, rental cost, tax and total label
            // colours, in that order.
            this.mboundView17.setTextColor(viewModelKeepLocationLabelTextColorInt);
            this.mboundView21.setTextColor(viewModelKeepSummaryLabelTextColorInt);
            this.mboundView22.setTextColor(viewModelKeepRentalCostLabelTextColorInt);
            this.mboundView24.setTextColor(viewModelKeepTaxLabelTextColorInt);
            this.mboundView26.setTextColor(viewModelKeepTotalLabelTextColorInt);
            // The submit button gets the gradient drawable from the view model; its text colour
            // comes from the reserve button's text colour.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.submit, viewModelBackgroundDrawable);
            this.submit.setTextColor(viewModelGetColorTextColorReserveButtonInt);
            this.summaryLayout.setCardBackgroundColor(viewModelKeepSummaryBackgroundColorInt);
            this.textView10.setTextColor(viewModelKeepTitleLabelTextColorInt);
            // The time card shares the select-date colour with the two select buttons, so changing
            // that one colour affects all three views.
            this.timeLayout.setCardBackgroundColor(viewModelKeepSelectDateBackgroundColorInt);
            // The address text and any links inside it are coloured separately, with the link
            // colour used only for link spans.
            this.txtAddress.setTextColor(viewModelKeepAddressLabelTextColorInt);
            this.txtAddress.setLinkTextColor(viewModelKeepLinkLabelColorInt);
            this.txtIncomeCost.setTextColor(viewModelKeepTaxValueLabelTextColorInt);
            this.txtMessage.setTextColor(viewModelKeepMessageHeaderLabelTextColorInt);
            // Pickup and return each have separate label, date and month colours, so the six date
            // views can differ.
            this.txtPickUp.setTextColor(viewModelKeepPickupLabelTextColorInt);
            this.txtPickUpDate.setTextColor(viewModelKeepPickupDateLabelTextColorInt);
            this.txtPickupDayMonth.setTextColor(viewModelKeepPickupMonthLabelTextColorInt);
            this.txtRentalCost.setTextColor(viewModelKeepRentalCostValueLabelTextColorInt);
            this.txtReturn.setTextColor(viewModelKeepReturnLabelTextColorInt);
            this.txtReturnDate.setTextColor(viewModelKeepReturnDateLabelTextColorInt);
            this.txtReturnDayMonth.setTextColor(viewModelKeepReturnMonthLabelTextColorInt);
            // The total value is set last, but the order here has no effect because each call
            // touches a different view property.
            this.txtTotal.setTextColor(viewModelKeepTotalValueLabelTextColorInt);
        }
    }
}
