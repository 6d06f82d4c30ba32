/*
 * Binds a ride rates card layout to a PurchasedPromoAdapter.ViewModel by resolving 19 views once
 * and refreshing them in executeBindings whenever a dirty bit is set. setViewModel sets bit 0x1
 * and invalidateAll sets bit 0x2; both request a rebind, and the pass snapshots and clears the
 * bits under the object lock. The promo provides the name, description, price and website texts.
 * The offer provides color strings that getColor turns into ints, and two purchase button gradient
 * colors that getBackgroundDrawable turns into the apply button's background. Without a view model
 * the views receive null texts, color 0 and a null background.
 */
package com.meldalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RideRatesCardBindingImpl extends RideRatesCardBinding  {

    /**
     * No included sub-layouts exist here, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Places the four views that have no binding expression in slots 15 to 18; slots 0 to 14 come
     * from the view tags that the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.meldalin.R.id.promoLayout, 15);
        sViewsWithIds.put(com.meldalin.R.id.expandableLayout, 16);
        sViewsWithIds.put(com.meldalin.R.id.offerLayout, 17);
        sViewsWithIds.put(com.meldalin.R.id.offerImage, 18);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Slot 10 mirrors textView31: it shows the promo name in the name text color.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Slot 11 shares the clock tint with imgClock on API 21 and above.
     */
    @NonNull
    private final android.widget.ImageView mboundView11;
    /**
     * Slot 13 mirrors textView34: it shows the promo description in the detail text color.
     */
    @NonNull
    private final android.widget.TextView mboundView13;

    /**
     * mapBindings scans root into an array of 19 entries, indices 0 to 18, which the private
     * constructor then distributes.
     */
    public RideRatesCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is the CardView root, the other named views go to the base class in its parameter
     * order, and the 0 local fields mean no observable is watched, in line with onFieldChange.
     */
    private RideRatesCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[9]
            , (com.github.aakira.expandablelayout.ExpandableRelativeLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            );
        // Remove the binding tags from each bound view now that mapBindings has found it.
        this.btnApply.setTag(null);
        this.btnShowDetails.setTag(null);
        this.footerLayout.setTag(null);
        this.imgClock.setTag(null);
        this.listContent.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.textView31.setTag(null);
        this.textView33.setTag(null);
        this.textView34.setTag(null);
        this.txtAmount1.setTag(null);
        this.txtOfferDate.setTag(null);
        this.txtWebsite.setTag(null);
        // Tags the root with this binding so a later bind on the same view can return this
        // instance.
        setRootTag(root);
        // Triggers the first executeBindings, so the card shows model values or the null and 0
        // defaults even if setViewModel is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough: executeBindings tests 0x3, so this bit alone
                // redraws every view.
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules the pass; the views change later in executeBindings, not here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Guarded by the same lock as the writers; because the field starts as all ones, this
        // reports pending work until the first pass.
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
        // Variable id 1 is the only one handled, matching the id used in notifyPropertyChanged. A
        // wrongly typed object throws ClassCastException at the cast, and other ids return false.
        if (1 == variableId) {
            setViewModel((com.meldalin.adapter.PurchasedPromoAdapter.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.meldalin.adapter.PurchasedPromoAdapter.ViewModel ViewModel) {
        // Written before the lock is taken, so a pass that takes the lock afterwards reads this
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property id 1 are notified, then a rebind is scheduled; bit 0x1 remains set
        // until a pass clears it, so the last stored model is the one drawn.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered observable fields, changes inside the model reach the views only
        // after setViewModel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset of the flags in one locked step: a change arriving after this point
        // sets a new bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Kept in a local so one pass never mixes two models.
        com.meldalin.adapter.PurchasedPromoAdapter.ViewModel viewModel = mViewModel;
        com.meldalin.sdk.api.response.Promo viewModelPromo = null;
        com.meldalin.sdk.ui.Offer viewModelOffer = null;
        java.lang.String viewModelPromoPromoPrice = null;
        java.lang.String viewModelPromoName = null;
        java.lang.String viewModelPromoDescription = null;
        java.lang.String viewModelPromoWebsite = null;
        java.lang.String viewModelOfferListContentBackgroundColor = null;
        java.lang.String viewModelOfferPriceLabelTextColor = null;
        java.lang.String viewModelOfferBottomViewBackgroundColor = null;
        java.lang.String viewModelOfferLinkLabelColor = null;
        java.lang.String viewModelOfferClockImageTintColor = null;
        com.meldalin.sdk.ui.ButtonColor viewModelOfferPurchaseButton = null;
        java.lang.String viewModelOfferPromoDetailTextColor = null;
        java.lang.String viewModelOfferShowDetailsTextColor = null;
        java.lang.String viewModelOfferPromoDateTextColor = null;
        java.lang.String viewModelOfferPromoNameTextColor = null;
        java.lang.String viewModelOfferPurchaseButtonSecondGradientColor = null;
        java.lang.String viewModelOfferPurchaseButtonTextColor = null;
        java.lang.String viewModelOfferPurchaseButtonFirstGradientColor = null;
        int viewModelGetColorViewModelOfferListContentBackgroundColor = 0;
        int viewModelGetColorViewModelOfferPriceLabelTextColor = 0;
        int viewModelGetColorViewModelOfferBottomViewBackgroundColor = 0;
        int viewModelGetColorViewModelOfferLinkLabelColor = 0;
        int viewModelGetColorViewModelOfferClockImageTintColor = 0;
        int viewModelGetColorViewModelOfferPromoDetailTextColor = 0;
        int viewModelGetColorViewModelOfferShowDetailsTextColor = 0;
        int viewModelGetColorViewModelOfferPromoDateTextColor = 0;
        int viewModelGetColorViewModelOfferPromoNameTextColor = 0;
        int viewModelGetColorViewModelOfferPurchaseButtonSecondGradientColor = 0;
        int viewModelGetColorViewModelOfferPurchaseButtonTextColor = 0;
        int viewModelGetColorViewModelOfferPurchaseButtonFirstGradientColor = 0;
        // All locals start at null or 0, and these defaults are written to the views when a link
        // in the chain is null.
        android.graphics.drawable.Drawable viewModelGetBackgroundDrawableViewModelOfferOfferPurchaseButtonFirstGradientColorViewModelOfferOfferPurchaseButtonSecondGradientColorInt0InverseBindingAdapterValueDefaultFirstGradientColorViewModelOfferOfferPurchaseButtonSecondGradientColorInt1InverseBindingAdapterValueDefaultSecondGradientColor = null;

        // Either bit, 0x1 or 0x2, recomputes everything.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.promo
                    viewModelPromo = viewModel.getPromo();
                    // read viewModel.offer
                    viewModelOffer = viewModel.getOffer();
                }
                // A null promo leaves the four texts null.
                if (viewModelPromo != null) {
                    // read viewModel.promo.promoPrice
                    viewModelPromoPromoPrice = viewModelPromo.getPromoPrice();
                    // read viewModel.promo.name
                    viewModelPromoName = viewModelPromo.getName();
                    // read viewModel.promo.description
                    viewModelPromoDescription = viewModelPromo.getDescription();
                    // read viewModel.promo.website
                    viewModelPromoWebsite = viewModelPromo.getWebsite();
                }
                // A null offer leaves every color string and purchaseButton null.
                if (viewModelOffer != null) {
                    // read viewModel.offer.listContentBackgroundColor
                    viewModelOfferListContentBackgroundColor = viewModelOffer.getListContentBackgroundColor();
                    // read viewModel.offer.priceLabelTextColor
                    viewModelOfferPriceLabelTextColor = viewModelOffer.getPriceLabelTextColor();
                    // read viewModel.offer.bottomViewBackgroundColor
                    viewModelOfferBottomViewBackgroundColor = viewModelOffer.getBottomViewBackgroundColor();
                    // read viewModel.offer.linkLabelColor
                    viewModelOfferLinkLabelColor = viewModelOffer.getLinkLabelColor();
                    // read viewModel.offer.clockImageTintColor
                    viewModelOfferClockImageTintColor = viewModelOffer.getClockImageTintColor();
                    // read viewModel.offer.purchaseButton
                    viewModelOfferPurchaseButton = viewModelOffer.getPurchaseButton();
                    // read viewModel.offer.promoDetailTextColor
                    viewModelOfferPromoDetailTextColor = viewModelOffer.getPromoDetailTextColor();
                    // read viewModel.offer.showDetailsTextColor
                    viewModelOfferShowDetailsTextColor = viewModelOffer.getShowDetailsTextColor();
                    // read viewModel.offer.promoDateTextColor
                    viewModelOfferPromoDateTextColor = viewModelOffer.getPromoDateTextColor();
                    // read viewModel.offer.promoNameTextColor
                    viewModelOfferPromoNameTextColor = viewModelOffer.getPromoNameTextColor();
                }
                // These calls run whenever the model exists, even if offer was null, so getColor
                // may receive null and decides those colors itself; a null model leaves every
                // color at 0, a fully transparent ARGB value.
                if (viewModel != null) {
                    // read viewModel.getColor(viewModel.offer.listContentBackgroundColor)
                    viewModelGetColorViewModelOfferListContentBackgroundColor = viewModel.getColor(viewModelOfferListContentBackgroundColor);
                    // read viewModel.getColor(viewModel.offer.priceLabelTextColor)
                    viewModelGetColorViewModelOfferPriceLabelTextColor = viewModel.getColor(viewModelOfferPriceLabelTextColor);
                    // read viewModel.getColor(viewModel.offer.bottomViewBackgroundColor)
                    viewModelGetColorViewModelOfferBottomViewBackgroundColor = viewModel.getColor(viewModelOfferBottomViewBackgroundColor);
                    // read viewModel.getColor(viewModel.offer.linkLabelColor)
                    viewModelGetColorViewModelOfferLinkLabelColor = viewModel.getColor(viewModelOfferLinkLabelColor);
                    // read viewModel.getColor(viewModel.offer.clockImageTintColor)
                    viewModelGetColorViewModelOfferClockImageTintColor = viewModel.getColor(viewModelOfferClockImageTintColor);
                    // read viewModel.getColor(viewModel.offer.promoDetailTextColor)
                    viewModelGetColorViewModelOfferPromoDetailTextColor = viewModel.getColor(viewModelOfferPromoDetailTextColor);
                    // read viewModel.getColor(viewModel.offer.showDetailsTextColor)
                    viewModelGetColorViewModelOfferShowDetailsTextColor = viewModel.getColor(viewModelOfferShowDetailsTextColor);
                    // read viewModel.getColor(viewModel.offer.promoDateTextColor)
                    viewModelGetColorViewModelOfferPromoDateTextColor = viewModel.getColor(viewModelOfferPromoDateTextColor);
                    // read viewModel.getColor(viewModel.offer.promoNameTextColor)
                    viewModelGetColorViewModelOfferPromoNameTextColor = viewModel.getColor(viewModelOfferPromoNameTextColor);
                }
                // Reached with a non-null value only when offer was non-null.
                if (viewModelOfferPurchaseButton != null) {
                    // read viewModel.offer.purchaseButton.secondGradientColor
                    viewModelOfferPurchaseButtonSecondGradientColor = viewModelOfferPurchaseButton.getSecondGradientColor();
                    // read viewModel.offer.purchaseButton.textColor
                    viewModelOfferPurchaseButtonTextColor = viewModelOfferPurchaseButton.getTextColor();
                    // read viewModel.offer.purchaseButton.firstGradientColor
                    viewModelOfferPurchaseButtonFirstGradientColor = viewModelOfferPurchaseButton.getFirstGradientColor();
                }
                if (viewModel != null) {
                    // read viewModel.getColor(viewModel.offer.purchaseButton.secondGradientColor)
                    viewModelGetColorViewModelOfferPurchaseButtonSecondGradientColor = viewModel.getColor(viewModelOfferPurchaseButtonSecondGradientColor);
                    // read viewModel.getColor(viewModel.offer.purchaseButton.textColor)
                    viewModelGetColorViewModelOfferPurchaseButtonTextColor = viewModel.getColor(viewModelOfferPurchaseButtonTextColor);
                    // read viewModel.getColor(viewModel.offer.purchaseButton.firstGradientColor)
                    viewModelGetColorViewModelOfferPurchaseButtonFirstGradientColor = viewModel.getColor(viewModelOfferPurchaseButtonFirstGradientColor);
                }
                // The two resolved gradient ints, first then second, produce the apply button
                // background; a null model leaves it null.
                if (viewModel != null) {
                    // read viewModel.getBackgroundDrawable(first gradient color, second gradient color)
                    viewModelGetBackgroundDrawableViewModelOfferOfferPurchaseButtonFirstGradientColorViewModelOfferOfferPurchaseButtonSecondGradientColorInt0InverseBindingAdapterValueDefaultFirstGradientColorViewModelOfferOfferPurchaseButtonSecondGradientColorInt1InverseBindingAdapterValueDefaultSecondGradientColor = viewModel.getBackgroundDrawable(viewModelGetColorViewModelOfferPurchaseButtonFirstGradientColor, viewModelGetColorViewModelOfferPurchaseButtonSecondGradientColor);
                }
        }

        // Same mask as the compute block, so every computed value is applied in the same pass.
        if ((dirtyFlags & 0x3L) != 0) {

            // btnApply takes the gradient drawable as background and the purchase button text
            // color.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnApply, viewModelGetBackgroundDrawableViewModelOfferOfferPurchaseButtonFirstGradientColorViewModelOfferOfferPurchaseButtonSecondGradientColorInt0InverseBindingAdapterValueDefaultFirstGradientColorViewModelOfferOfferPurchaseButtonSecondGradientColorInt1InverseBindingAdapterValueDefaultSecondGradientColor);
            this.btnApply.setTextColor(viewModelGetColorViewModelOfferPurchaseButtonTextColor);
            this.btnShowDetails.setTextColor(viewModelGetColorViewModelOfferShowDetailsTextColor);
            // The footer color int becomes a ColorDrawable through convertColorToDrawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.footerLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelGetColorViewModelOfferBottomViewBackgroundColor));
            // The name goes to mboundView10 and textView31 and the description to mboundView13 and
            // textView34, each pair in one color.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelPromoName);
            this.mboundView10.setTextColor(viewModelGetColorViewModelOfferPromoNameTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelPromoDescription);
            this.mboundView13.setTextColor(viewModelGetColorViewModelOfferPromoDetailTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView31, viewModelPromoName);
            this.textView31.setTextColor(viewModelGetColorViewModelOfferPromoNameTextColor);
            // textView33 and txtOfferDate receive only the date color, no text.
            this.textView33.setTextColor(viewModelGetColorViewModelOfferPromoDateTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView34, viewModelPromoDescription);
            this.textView34.setTextColor(viewModelGetColorViewModelOfferPromoDetailTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAmount1, viewModelPromoPromoPrice);
            this.txtAmount1.setTextColor(viewModelGetColorViewModelOfferPriceLabelTextColor);
            this.txtOfferDate.setTextColor(viewModelGetColorViewModelOfferPromoDateTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtWebsite, viewModelPromoWebsite);
            this.txtWebsite.setTextColor(viewModelGetColorViewModelOfferLinkLabelColor);

            // Both tint setters exist only from API 21; on older versions the clock images and
            // listContent keep their layout tints.
            if (getBuildSdkInt() >= 21) {

                this.imgClock.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelGetColorViewModelOfferClockImageTintColor));
                this.listContent.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelGetColorViewModelOfferListContentBackgroundColor));
                    // Shares the clock tint with imgClock, so the two match after each pass on API
                    // 21 and above.
                    this.mboundView11.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelGetColorViewModelOfferClockImageTintColor));
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
