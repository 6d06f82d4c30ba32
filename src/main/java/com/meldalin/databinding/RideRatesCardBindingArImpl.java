/*
 * Binds a ride rates card layout to a PurchasedPromoAdapter.ViewModel. The constructor resolves
 * the views into a 19-slot array, hands most of them to RideRatesCardBinding and schedules a first
 * pass. setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind, and
 * executeBindings later takes and clears those bits under the object lock. In that pass the promo
 * supplies the texts (name, description, price, website), and the offer supplies color strings
 * that the view model turns into ints through getColor, plus two gradient colors it turns into the
 * apply button's background. A null view model leaves every text null, every color 0 and the
 * button background null.
 */
package com.meldalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RideRatesCardBindingArImpl extends RideRatesCardBinding  {

    /**
     * There are no included sub-layouts, so mapBindings is given null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the four views that carry no binding expression to slots 15 to 18 of the bindings
     * array; slots 0 to 14 are located through the view tags that the constructor later clears.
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
     * Slot 10 shows the promo name, like textView31, in the name text color.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Slot 11; on API 21 and above it gets the same clock tint as imgClock.
     */
    @NonNull
    private final android.widget.ImageView mboundView11;
    /**
     * Slot 13 shows the promo description, like textView34, in the detail text color.
     */
    @NonNull
    private final android.widget.TextView mboundView13;

    /**
     * mapBindings walks root and fills an array of 19 entries, indices 0 to 18, which the private
     * constructor unpacks.
     */
    public RideRatesCardBindingArImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is the CardView root, the base class receives the named views in its parameter order,
     * and a local field count of 0 means no observable is watched, which matches onFieldChange.
     */
    private RideRatesCardBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Clear the tags mapBindings used to locate each bound view, once the view has been found.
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
        // Tags the root with this binding so a later bind on the same view can find this instance.
        setRootTag(root);
        // Schedules the first executeBindings, so the card is filled with view model values, or
        // with the null and 0 defaults, even before setViewModel is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing; bit 0x2 alone is enough, because executeBindings tests
                // 0x3 and any set bit redraws every view.
                mDirtyFlags = 0x2L;
        }
        // requestRebind only schedules the pass; executeBindings does the work later, not inside
        // this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use; the field starts as all ones, so this returns
        // true until the first pass clears it.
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
        // Only variable id 1 is accepted, the same id setViewModel reports through
        // notifyPropertyChanged. An object of another type makes the cast throw
        // ClassCastException, and any other id returns false so the caller learns the layout has
        // no such variable.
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
        // Stored before the lock is taken, so a pass that takes the lock afterwards reads this
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property id 1 and schedules a rebind; bit 0x1 stays set until a
        // pass clears it, so that pass applies whatever model is stored last.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the constructor passes 0), so changes inside the
        // model reach the views only after setViewModel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared in one locked step: a setViewModel landing after this
        // block sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses one model even if setViewModel runs
        // meanwhile.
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
        // Every local starts at null or 0, and these are the values written to the views when a
        // source object in the chain is null.
        android.graphics.drawable.Drawable viewModelGetBackgroundDrawableViewModelOfferOfferPurchaseButtonFirstGradientColorViewModelOfferOfferPurchaseButtonSecondGradientColorInt0InverseBindingAdapterValueDefaultFirstGradientColorViewModelOfferOfferPurchaseButtonSecondGradientColorInt1InverseBindingAdapterValueDefaultSecondGradientColor = null;

        // Bit 0x1 (model set) or 0x2 (invalidateAll) recomputes every value; there is no tracking
        // per property.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.promo
                    viewModelPromo = viewModel.getPromo();
                    // read viewModel.offer
                    viewModelOffer = viewModel.getOffer();
                }
                // With a null promo the four texts stay null and the views are given null text.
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
                // With a null offer every color string and purchaseButton stay null.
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
                // getColor runs whenever the model exists, even if offer was null, so it then
                // receives null strings and its own handling of null decides those colors; with a
                // null model every color stays 0, which as an ARGB int is fully transparent.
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
                // The button colors depend on purchaseButton, which is read only when offer is
                // non-null.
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
                // The apply button background is built from the two resolved gradient ints, first
                // then second; with a null model it stays null.
                if (viewModel != null) {
                    // read viewModel.getBackgroundDrawable(first gradient color, second gradient color)
                    viewModelGetBackgroundDrawableViewModelOfferOfferPurchaseButtonFirstGradientColorViewModelOfferOfferPurchaseButtonSecondGradientColorInt0InverseBindingAdapterValueDefaultFirstGradientColorViewModelOfferOfferPurchaseButtonSecondGradientColorInt1InverseBindingAdapterValueDefaultSecondGradientColor = viewModel.getBackgroundDrawable(viewModelGetColorViewModelOfferPurchaseButtonFirstGradientColor, viewModelGetColorViewModelOfferPurchaseButtonSecondGradientColor);
                }
        }

        // Uses the same mask as the compute block, so values computed in this pass are always
        // applied in the same pass.
        if ((dirtyFlags & 0x3L) != 0) {

            // btnApply receives the gradient drawable as its background and the purchase button
            // text color.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnApply, viewModelGetBackgroundDrawableViewModelOfferOfferPurchaseButtonFirstGradientColorViewModelOfferOfferPurchaseButtonSecondGradientColorInt0InverseBindingAdapterValueDefaultFirstGradientColorViewModelOfferOfferPurchaseButtonSecondGradientColorInt1InverseBindingAdapterValueDefaultSecondGradientColor);
            this.btnApply.setTextColor(viewModelGetColorViewModelOfferPurchaseButtonTextColor);
            this.btnShowDetails.setTextColor(viewModelGetColorViewModelOfferShowDetailsTextColor);
            // convertColorToDrawable wraps the footer color int in a ColorDrawable before it
            // becomes the background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.footerLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelGetColorViewModelOfferBottomViewBackgroundColor));
            // The name and description each appear in two views: mboundView10 and textView31 show
            // the name, mboundView13 and textView34 the description, each pair in the same color.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelPromoName);
            this.mboundView10.setTextColor(viewModelGetColorViewModelOfferPromoNameTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelPromoDescription);
            this.mboundView13.setTextColor(viewModelGetColorViewModelOfferPromoDetailTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView31, viewModelPromoName);
            this.textView31.setTextColor(viewModelGetColorViewModelOfferPromoNameTextColor);
            // textView33 and txtOfferDate get the date color only; their text is not set here.
            this.textView33.setTextColor(viewModelGetColorViewModelOfferPromoDateTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView34, viewModelPromoDescription);
            this.textView34.setTextColor(viewModelGetColorViewModelOfferPromoDetailTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAmount1, viewModelPromoPromoPrice);
            this.txtAmount1.setTextColor(viewModelGetColorViewModelOfferPriceLabelTextColor);
            this.txtOfferDate.setTextColor(viewModelGetColorViewModelOfferPromoDateTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtWebsite, viewModelPromoWebsite);
            this.txtWebsite.setTextColor(viewModelGetColorViewModelOfferLinkLabelColor);

            // setImageTintList and setBackgroundTintList exist only from API 21, so below that the
            // clock images and listContent keep the tints set by the layout.
            if (getBuildSdkInt() >= 21) {

                this.imgClock.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelGetColorViewModelOfferClockImageTintColor));
                this.listContent.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelGetColorViewModelOfferListContentBackgroundColor));
                    // mboundView11 reuses the clock tint, so on API 21 and above it and imgClock
                    // match after each pass.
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
