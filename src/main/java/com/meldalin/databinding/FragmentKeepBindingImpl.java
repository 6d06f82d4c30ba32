/*
 * Applies colour theming from a KeepViewModel to the views of the keep screen. The public
 * constructor walks the root view once into a 32-slot array, hands most slots to the superclass
 * fields, keeps seven views of its own and then marks everything dirty. setViewModel and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the instance lock, reads colour strings from the model's Keep object and
 * turns each into an int through getColor. It then writes those ints to text colours, card
 * backgrounds, view backgrounds and image tints. Only colours are bound here; no text, visibility
 * or click handling is set.
 */
package com.meldalin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meldalin.R;

public class FragmentKeepBindingImpl extends FragmentKeepBinding {

    /**
     * Null because the layout has no included layouts; it is passed as the includes argument to
     * mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the binding array for views that are located by id rather than by
     * a binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must agree with the casts in the private constructor: slot 29 becomes
        // the first RelativeLayout argument, slot 30 the second RelativeLayout and slot 31 an
        // ImageView. A mismatch would put the wrong view in a field or throw ClassCastException.
        sViewsWithIds.put(R.id.btnPickupLayout, 29);
        sViewsWithIds.put(R.id.btnReturnLayout, 30);
        sViewsWithIds.put(R.id.divider, 31);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These views have no public field in the superclass, so this class keeps them: slot 0 is the
     * root layout and the rest are slots 17, 18, 21, 22, 24 and 26. Each one is coloured in
     * executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.ImageView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.TextView mboundView24;
    @NonNull
    private final android.widget.TextView mboundView26;
    // variables
    private long mDirtyFlags = -1L;

    /**
     * The slot count of 32 covers indices 0 to 31, the highest index used below. sViewsWithIds
     * tells mapBindings where to put the three views that are found by id.
     */
    public FragmentKeepBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled slot array. The superclass gets 0 local fields because nothing
     * observable is tracked, which is why onFieldChange never fires.
     */
    private FragmentKeepBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[29]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.RelativeLayout) bindings[30]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[31]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.ImageButton) bindings[2]
                , (android.widget.ImageView) bindings[8]
                , (androidx.cardview.widget.CardView) bindings[4]
                , (androidx.cardview.widget.CardView) bindings[16]
                , (android.widget.Button) bindings[28]
                , (androidx.cardview.widget.CardView) bindings[20]
                , (android.widget.TextView) bindings[3]
                , (androidx.cardview.widget.CardView) bindings[6]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[27]
                );
        // Each view taken from a tagged slot has its tag cleared once it is captured. The three
        // views found by id in slots 29 to 31 are not touched here.
        this.btnPickupSelect.setTag(null);
        this.btnReturnSelect.setTag(null);
        this.headerConstraintLayout.setTag(null);
        this.imageView2.setTag(null);
        this.imgClock.setTag(null);
        this.keepInfo.setTag(null);
        this.locationLayout.setTag(null);
        // The root and the other views without superclass fields are cast from their slots and
        // stored here, then cleared the same way.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        // Attaches this binding to the root view so that a later lookup from that view returns
        // this instance.
        setRootTag(root);
        // Requests the first pass so that colours are applied even if setViewModel is never
        // called. With no model, every colour int stays 0 and the submit background stays null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x2 means rebind everything, and bit 0x1 means the view model changed;
        // executeBindings tests both together with the 0x3 mask. Assigning 0x2 here replaces the
        // earlier bits, and 0x2 alone is enough to trigger the full pass.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial -1 before invalidateAll
            // runs and both the 0x1 and 0x2 bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one this layout accepts. A non-null value of another type
        // throws ClassCastException at the cast, while null is accepted. Any other id returns
        // false so the caller knows the variable was not set.
        if (1 == variableId) {
            setViewModel((com.meldalin.ui.keep.KeepViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.meldalin.ui.keep.KeepViewModel ViewModel) {
        // Storing the model does not touch the views. They only change when executeBindings runs
        // after the rebind request below.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Informs listeners registered on this binding that its property with id 1 changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given zero local fields, so no field is observed. Changes inside the
        // model only appear after setViewModel or invalidateAll is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared inside the lock. A setViewModel that arrives during
            // the pass therefore sets fresh bits and a fresh rebind request instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once so that the whole pass works with a single model, even if another
        // thread replaces it meanwhile.
        com.meldalin.ui.keep.KeepViewModel viewModel = mViewModel;

        // Every local starts as null or 0. A lookup that is skipped because its source is null
        // leaves these defaults, and they are still written to the views below.
        com.meldalin.sdk.ui.Keep viewModelData = null;
        java.lang.String viewModelDataGetLocationBackgroundColor = null;
        java.lang.String viewModelDataGetSummaryBackgroundColor = null;
        java.lang.String viewModelDataGetReturnLabelTextColor = null;
        java.lang.String viewModelDataGetTaxLabelTextColor = null;
        java.lang.String viewModelDataGetTotalLabelTextColor = null;
        java.lang.String viewModelDataGetLinkLabelColor = null;
        java.lang.String viewModelDataGetRentalCostLabelTextColor = null;
        java.lang.String viewModelDataGetLocationImageViewTintColor = null;
        java.lang.String viewModelDataGetSummaryLabelTextColor = null;
        java.lang.String viewModelDataGetPickupImageViewTintColor = null;
        java.lang.String viewModelDataGetRentalCostValueLabelTextColor = null;
        java.lang.String viewModelDataGetListBackgroundColor = null;
        java.lang.String viewModelDataGetTitleLabelTextColor = null;
        com.meldalin.sdk.ui.ButtonColor viewModelDataGetReserveButton = null;
        java.lang.String viewModelDataGetAddressLabelTextColor = null;
        java.lang.String viewModelDataGetMessageHeaderLabelTextColor = null;
        java.lang.String viewModelDataGetBackButtonTintColor = null;
        java.lang.String viewModelDataGetTaxValueLabelTextColor = null;
        java.lang.String viewModelDataGetPickupDateLabelTextColor = null;
        java.lang.String viewModelDataGetReturnMonthLabelTextColor = null;
        java.lang.String viewModelDataGetLocationLabelTextColor = null;
        java.lang.String viewModelDataGetPickupLabelTextColor = null;
        java.lang.String viewModelDataGetTotalValueLabelTextColor = null;
        java.lang.String viewModelDataGetPickupMonthLabelTextColor = null;
        java.lang.String viewModelDataGetReturnDateLabelTextColor = null;
        java.lang.String viewModelDataGetScreenBackgroundColor = null;
        java.lang.String viewModelDataGetMessageBackgroundColor = null;
        java.lang.String viewModelDataGetSelectDateBackgroundColor = null;

        int viewModelDataGetLocationBackgroundColorViewModelColor = 0;
        int viewModelDataGetSummaryBackgroundColorViewModelColor = 0;
        int viewModelDataGetReturnLabelTextColorViewModelColor = 0;
        int viewModelDataGetTaxLabelTextColorViewModelColor = 0;
        int viewModelDataGetTotalLabelTextColorViewModelColor = 0;
        int viewModelDataGetLinkLabelColorViewModelColor = 0;
        int viewModelDataGetRentalCostLabelTextColorViewModelColor = 0;
        int viewModelDataGetLocationImageViewTintColorViewModelColor = 0;
        int viewModelDataGetSummaryLabelTextColorViewModelColor = 0;
        int viewModelDataGetPickupImageViewTintColorViewModelColor = 0;
        int viewModelDataGetRentalCostValueLabelTextColorViewModelColor = 0;
        int viewModelDataGetListBackgroundColorViewModelColor = 0;
        int viewModelDataGetTitleLabelTextColorViewModelColor = 0;
        int viewModelDataGetAddressLabelTextColorViewModelColor = 0;
        int viewModelDataGetMessageHeaderLabelTextColorViewModelColor = 0;
        int viewModelDataGetBackButtonTintColorViewModelColor = 0;
        int viewModelDataGetTaxValueLabelTextColorViewModelColor = 0;
        int viewModelDataGetPickupDateLabelTextColorViewModelColor = 0;
        int viewModelDataGetReturnMonthLabelTextColorViewModelColor = 0;
        int viewModelDataGetLocationLabelTextColorViewModelColor = 0;
        int viewModelDataGetPickupLabelTextColorViewModelColor = 0;
        int viewModelDataGetTotalValueLabelTextColorViewModelColor = 0;
        int viewModelDataGetPickupMonthLabelTextColorViewModelColor = 0;
        int viewModelDataGetReturnDateLabelTextColorViewModelColor = 0;
        int viewModelDataGetScreenBackgroundColorViewModelColor = 0;
        int viewModelDataGetMessageBackgroundColorViewModelColor = 0;
        int viewModelDataGetSelectDateBackgroundColorViewModelColor = 0;

        android.graphics.drawable.Drawable viewModelDataGetReserveButtonViewModelBackgroundDrawableViewModelDataGetReserveButtonFirstGradientColorViewModelColorViewModelDataGetReserveButtonSecondGradientColorViewModelColor = null;
        java.lang.String viewModelDataGetReserveButtonGetTextColor = null;
        java.lang.String viewModelDataGetReserveButtonGetFirstGradientColor = null;
        java.lang.String viewModelDataGetReserveButtonGetSecondGradientColor = null;

        int viewModelDataGetReserveButtonGetTextColorViewModelColor = 0;
        int viewModelDataGetReserveButtonGetFirstGradientColorViewModelColor = 0;
        int viewModelDataGetReserveButtonGetSecondGradientColorViewModelColor = 0;

        // After construction the flags are 0x2, and after setViewModel they are 0x3; both mask to
        // nonzero and the pass runs. With the flags at 0, nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // getKeep supplies all colour names. If either the model or its Keep is null,
                    // every colour string below stays null.
                    viewModelData = viewModel.getKeep();
                }


                if ((dirtyFlags & 0x3L) != 0) {
                    if (viewModelData != null) {
                        viewModelDataGetLocationBackgroundColor = viewModelData.getLocationBackgroundColor();
                        viewModelDataGetSummaryBackgroundColor = viewModelData.getSummaryBackgroundColor();
                        viewModelDataGetReturnLabelTextColor = viewModelData.getReturnLabelTextColor();
                        viewModelDataGetTaxLabelTextColor = viewModelData.getTaxLabelTextColor();
                        viewModelDataGetTotalLabelTextColor = viewModelData.getTotalLabelTextColor();
                        viewModelDataGetLinkLabelColor = viewModelData.getLinkLabelColor();
                        viewModelDataGetRentalCostLabelTextColor = viewModelData.getRentalCostLabelTextColor();
                        viewModelDataGetLocationImageViewTintColor = viewModelData.getLocationImageViewTintColor();
                        viewModelDataGetSummaryLabelTextColor = viewModelData.getSummaryLabelTextColor();
                        viewModelDataGetPickupImageViewTintColor = viewModelData.getPickupImageViewTintColor();
                        viewModelDataGetRentalCostValueLabelTextColor = viewModelData.getRentalCostValueLabelTextColor();
                        viewModelDataGetListBackgroundColor = viewModelData.getListBackgroundColor();
                        viewModelDataGetTitleLabelTextColor = viewModelData.getTitleLabelTextColor();
                        // The reserve button carries its own group of three colours, which is
                        // resolved separately further down.
                        viewModelDataGetReserveButton = viewModelData.getReserveButton();
                        viewModelDataGetAddressLabelTextColor = viewModelData.getAddressLabelTextColor();
                        viewModelDataGetMessageHeaderLabelTextColor = viewModelData.getMessageHeaderLabelTextColor();
                        viewModelDataGetBackButtonTintColor = viewModelData.getBackButtonTintColor();
                        viewModelDataGetTaxValueLabelTextColor = viewModelData.getTaxValueLabelTextColor();
                        viewModelDataGetPickupDateLabelTextColor = viewModelData.getPickupDateLabelTextColor();
                        viewModelDataGetReturnMonthLabelTextColor = viewModelData.getReturnMonthLabelTextColor();
                        viewModelDataGetLocationLabelTextColor = viewModelData.getLocationLabelTextColor();
                        viewModelDataGetPickupLabelTextColor = viewModelData.getPickupLabelTextColor();
                        viewModelDataGetTotalValueLabelTextColor = viewModelData.getTotalValueLabelTextColor();
                        viewModelDataGetPickupMonthLabelTextColor = viewModelData.getPickupMonthLabelTextColor();
                        viewModelDataGetReturnDateLabelTextColor = viewModelData.getReturnDateLabelTextColor();
                        viewModelDataGetScreenBackgroundColor = viewModelData.getScreenBackgroundColor();
                        viewModelDataGetMessageBackgroundColor = viewModelData.getMessageBackgroundColor();
                        viewModelDataGetSelectDateBackgroundColor = viewModelData.getSelectDateBackgroundColor();
                    }
                }
                if (viewModel != null) {
                    // Each string becomes an int colour through the model's getColor. When Keep
                    // was null, null strings are passed in, and the result then depends on
                    // getColor alone. Without a model, all of these stay 0.
                    viewModelDataGetLocationBackgroundColorViewModelColor = viewModel.getColor(viewModelDataGetLocationBackgroundColor);
                    viewModelDataGetSummaryBackgroundColorViewModelColor = viewModel.getColor(viewModelDataGetSummaryBackgroundColor);
                    viewModelDataGetReturnLabelTextColorViewModelColor = viewModel.getColor(viewModelDataGetReturnLabelTextColor);
                    viewModelDataGetTaxLabelTextColorViewModelColor = viewModel.getColor(viewModelDataGetTaxLabelTextColor);
                    viewModelDataGetTotalLabelTextColorViewModelColor = viewModel.getColor(viewModelDataGetTotalLabelTextColor);
                    viewModelDataGetLinkLabelColorViewModelColor = viewModel.getColor(viewModelDataGetLinkLabelColor);
                    viewModelDataGetRentalCostLabelTextColorViewModelColor = viewModel.getColor(viewModelDataGetRentalCostLabelTextColor);
                    viewModelDataGetLocationImageViewTintColorViewModelColor = viewModel.getColor(viewModelDataGetLocationImageViewTintColor);
                    viewModelDataGetSummaryLabelTextColorViewModelColor = viewModel.getColor(viewModelDataGetSummaryLabelTextColor);
                    viewModelDataGetPickupImageViewTintColorViewModelColor = viewModel.getColor(viewModelDataGetPickupImageViewTintColor);
                    viewModelDataGetRentalCostValueLabelTextColorViewModelColor = viewModel.getColor(viewModelDataGetRentalCostValueLabelTextColor);
                    viewModelDataGetListBackgroundColorViewModelColor = viewModel.getColor(viewModelDataGetListBackgroundColor);
                    viewModelDataGetTitleLabelTextColorViewModelColor = viewModel.getColor(viewModelDataGetTitleLabelTextColor);
                    viewModelDataGetAddressLabelTextColorViewModelColor = viewModel.getColor(viewModelDataGetAddressLabelTextColor);
                    viewModelDataGetMessageHeaderLabelTextColorViewModelColor = viewModel.getColor(viewModelDataGetMessageHeaderLabelTextColor);
                    viewModelDataGetBackButtonTintColorViewModelColor = viewModel.getColor(viewModelDataGetBackButtonTintColor);
                    viewModelDataGetTaxValueLabelTextColorViewModelColor = viewModel.getColor(viewModelDataGetTaxValueLabelTextColor);
                    viewModelDataGetPickupDateLabelTextColorViewModelColor = viewModel.getColor(viewModelDataGetPickupDateLabelTextColor);
                    viewModelDataGetReturnMonthLabelTextColorViewModelColor = viewModel.getColor(viewModelDataGetReturnMonthLabelTextColor);
                    viewModelDataGetLocationLabelTextColorViewModelColor = viewModel.getColor(viewModelDataGetLocationLabelTextColor);
                    viewModelDataGetPickupLabelTextColorViewModelColor = viewModel.getColor(viewModelDataGetPickupLabelTextColor);
                    viewModelDataGetTotalValueLabelTextColorViewModelColor = viewModel.getColor(viewModelDataGetTotalValueLabelTextColor);
                    viewModelDataGetPickupMonthLabelTextColorViewModelColor = viewModel.getColor(viewModelDataGetPickupMonthLabelTextColor);
                    viewModelDataGetReturnDateLabelTextColorViewModelColor = viewModel.getColor(viewModelDataGetReturnDateLabelTextColor);
                    viewModelDataGetScreenBackgroundColorViewModelColor = viewModel.getColor(viewModelDataGetScreenBackgroundColor);
                    viewModelDataGetMessageBackgroundColorViewModelColor = viewModel.getColor(viewModelDataGetMessageBackgroundColor);
                    viewModelDataGetSelectDateBackgroundColorViewModelColor = viewModel.getColor(viewModelDataGetSelectDateBackgroundColor);
                }
                // A null reserve button leaves its three strings null. They still go through
                // getColor whenever a model exists.
                if (viewModelDataGetReserveButton != null) {
                    viewModelDataGetReserveButtonGetSecondGradientColor = viewModelDataGetReserveButton.getSecondGradientColor();
                    viewModelDataGetReserveButtonGetTextColor = viewModelDataGetReserveButton.getTextColor();
                    viewModelDataGetReserveButtonGetFirstGradientColor = viewModelDataGetReserveButton.getFirstGradientColor();
                }

                if (viewModel != null) {
                    // The resolved gradient ints feed the background drawable below, so they must
                    // be computed first.
                    viewModelDataGetReserveButtonGetSecondGradientColorViewModelColor = viewModel.getColor(viewModelDataGetReserveButtonGetSecondGradientColor);
                    viewModelDataGetReserveButtonGetTextColorViewModelColor = viewModel.getColor(viewModelDataGetReserveButtonGetTextColor);
                    viewModelDataGetReserveButtonGetFirstGradientColorViewModelColor = viewModel.getColor(viewModelDataGetReserveButtonGetFirstGradientColor);
                }

                if (viewModel != null) {
                    // Builds the submit button's background from the resolved first and second
                    // gradient colours, in that order. Without a model this drawable stays null.
                    viewModelDataGetReserveButtonViewModelBackgroundDrawableViewModelDataGetReserveButtonFirstGradientColorViewModelColorViewModelDataGetReserveButtonSecondGradientColorViewModelColor = viewModel.getBackgroundDrawable(viewModelDataGetReserveButtonGetFirstGradientColorViewModelColor, viewModelDataGetReserveButtonGetSecondGradientColorViewModelColor);
                }
            }
        }
        // Every resolved colour is written on each pass, so no view keeps a colour from an earlier
        // model.
        if ((dirtyFlags & 0x3L) != 0) {
            // setImageTintList exists only from API 21. On older builds the five image tints are
            // skipped, but every other colour is still applied.
            if (getBuildSdkInt() >= 21) {
                // The select-date colour tints both select buttons and also fills the timeLayout
                // card further down.
                this.btnPickupSelect.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelDataGetSelectDateBackgroundColorViewModelColor));
                this.btnReturnSelect.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelDataGetSelectDateBackgroundColorViewModelColor));
                this.imageView2.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelDataGetBackButtonTintColorViewModelColor));
                this.imgClock.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelDataGetPickupImageViewTintColorViewModelColor));
                this.mboundView18.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelDataGetLocationImageViewTintColorViewModelColor));
            }
            // convertColorToDrawable wraps the int so setBackground can take it. The header uses
            // the screen colour, while the root view, mboundView0, uses the list colour.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.headerConstraintLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelDataGetScreenBackgroundColorViewModelColor));

            // Card views take a colour int directly through setCardBackgroundColor, so no drawable
            // conversion is needed.
            this.keepInfo.setCardBackgroundColor(viewModelDataGetMessageBackgroundColorViewModelColor);

            this.locationLayout.setCardBackgroundColor(viewModelDataGetLocationBackgroundColorViewModelColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelDataGetListBackgroundColorViewModelColor));
            // Slot-only labels get their own label colours. For example, slot 17 takes the
            // location label colour and slot 26 the total label colour.
            this.mboundView17.setTextColor(viewModelDataGetLocationLabelTextColorViewModelColor);
            this.mboundView21.setTextColor(viewModelDataGetSummaryLabelTextColorViewModelColor);
            this.mboundView22.setTextColor(viewModelDataGetRentalCostLabelTextColorViewModelColor);
            this.mboundView24.setTextColor(viewModelDataGetTaxLabelTextColorViewModelColor);
            this.mboundView26.setTextColor(viewModelDataGetTotalLabelTextColorViewModelColor);
            // The drawable built from the gradient pair is passed as is; when no model exists it
            // is null.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.submit, viewModelDataGetReserveButtonViewModelBackgroundDrawableViewModelDataGetReserveButtonFirstGradientColorViewModelColorViewModelDataGetReserveButtonSecondGradientColorViewModelColor);
            this.submit.setTextColor(viewModelDataGetReserveButtonGetTextColorViewModelColor);

            this.summaryLayout.setCardBackgroundColor(viewModelDataGetSummaryBackgroundColorViewModelColor);
            this.textView10.setTextColor(viewModelDataGetTitleLabelTextColorViewModelColor);
            this.timeLayout.setCardBackgroundColor(viewModelDataGetSelectDateBackgroundColorViewModelColor);
            this.txtAddress.setTextColor(viewModelDataGetAddressLabelTextColorViewModelColor);
            // txtAddress takes two colours: one for its plain text and one for its link text.
            this.txtAddress.setLinkTextColor(viewModelDataGetLinkLabelColorViewModelColor);
            this.txtIncomeCost.setTextColor(viewModelDataGetTaxValueLabelTextColorViewModelColor);
            this.txtMessage.setTextColor(viewModelDataGetMessageHeaderLabelTextColorViewModelColor);
            this.txtPickUp.setTextColor(viewModelDataGetPickupLabelTextColorViewModelColor);
            this.txtPickUpDate.setTextColor(viewModelDataGetPickupDateLabelTextColorViewModelColor);
            this.txtPickupDayMonth.setTextColor(viewModelDataGetPickupMonthLabelTextColorViewModelColor);
            this.txtRentalCost.setTextColor(viewModelDataGetRentalCostValueLabelTextColorViewModelColor);
            this.txtReturn.setTextColor(viewModelDataGetReturnLabelTextColorViewModelColor);
            this.txtReturnDate.setTextColor(viewModelDataGetReturnDateLabelTextColorViewModelColor);
            this.txtReturnDayMonth.setTextColor(viewModelDataGetReturnMonthLabelTextColorViewModelColor);
            this.txtTotal.setTextColor(viewModelDataGetTotalValueLabelTextColorViewModelColor);
        }
    }
}
