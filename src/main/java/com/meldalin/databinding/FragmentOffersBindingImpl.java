/*
 * Binds the offers screen layout to an OffersViewModel: it recolours the screen background, tab
 * strip, title, promo-code label and field, the apply button (gradient background and text) and
 * the back button tint from the view model's offer, and routes the two button clicks back to the
 * view model. Views are found once in the constructor, and a bit mask of pending changes decides
 * what executeBindings redraws. Setting the view model or calling invalidateAll raises a bit and
 * asks for a rebind. The next pass reads the offer's colour strings, turns each into a colour int
 * through the view model, and then pushes them onto the views.
 */
package com.meldalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldalin.R;

public class FragmentOffersBindingImpl extends FragmentOffersBinding implements com.meldalin.generated.callback.OnClickListener.Listener {

    /**
     * No other layouts are merged in through include tags, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, keyed to their slot in the array that
     * mapBindings fills.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 7 to 9 come after the bound views, so the array needs ten entries, matching the 10
        // passed in the constructor.
        sViewsWithIds.put(R.id.promoCodeLayout, 7);
        sViewsWithIds.put(R.id.tILPromoCode, 8);
        sViewsWithIds.put(R.id.viewpager, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback82;
    /**
     * Each listener carries a source id (1 or 2) that _internalCallbackOnClick uses to tell the
     * back button from the apply button.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback83;

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Walks the root once, filling a ten-slot array with the views, then hands that array to the
     * private constructor.
     */
    public FragmentOffersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is the root ConstraintLayout, slots 1 to 6 are views with bindings, and slots 7 to 9
     * are the id-only views from sViewsWithIds; the casts here depend on that order.
     */
    private FragmentOffersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[9]
            );
        // Tags are cleared because mapBindings used them to locate bound views, and they are no
        // longer needed.
        this.button.setTag(null);
        this.editText.setTag(null);
        this.imageView2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tabs.setTag(null);
        this.textView10.setTag(null);
        this.textView5.setTag(null);
        // Stores this binding on the root view, which is how the static bind lookups find it
        // later.
        setRootTag(root);
        // listeners
        mCallback82 = new com.meldalin.generated.callback.OnClickListener(this, 1);
        mCallback83 = new com.meldalin.generated.callback.OnClickListener(this, 2);
        // The listeners must exist before this call, because the rebind it schedules attaches them
        // to the buttons.
        invalidateAll();
    }

    /**
     * Sets only bit 0x2, replacing every other pending bit. The next executeBindings then
     * reattaches the click listeners and reapplies all colours.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is still set, that is, until executeBindings has taken and
     * cleared them.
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
     * Only variable id 1, the view model, is known here; any other id returns false and changes
     * nothing. A value that is not an OffersViewModel throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.meldalin.ui.offers.OffersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 marks the colours as stale. Because it is OR-ed in, a pending 0x2 from invalidateAll
     * is kept.
     */
    @Override
    public void setViewModel(@Nullable com.meldalin.ui.offers.OffersViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 1, the view model, changed, before the
        // rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so changes inside the view model or its offer redraw
     * nothing until setViewModel or invalidateAll is called again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Redraws the views from the bits taken in one locked step. Bits set by another thread after
     * that step stay in mDirtyFlags and cause another pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place when the view model or offer is null: every colour stays 0,
        // which is fully transparent, and the button drawable stays null.
        com.meldalin.sdk.ui.ButtonColor viewModelOfferApplyPromoButton = null;
        java.lang.String viewModelOfferApplyPromoButtonSecondGradientColor = null;
        java.lang.String viewModelOfferApplyPromoButtonTextColor = null;
        int viewModelOfferApplyPromoButtonTextColorViewModelColorViewModelOfferApplyPromoButtonTextColor = 0;
        com.meldalin.sdk.ui.Offer viewModelOffer = null;
        java.lang.String viewModelOfferApplyPromoButtonFirstGradientColor = null;
        int viewModelOfferScreenBackgroundColorViewModelColorViewModelOfferScreenBackgroundColor = 0;
        java.lang.String viewModelOfferScreenBackgroundColor = null;
        java.lang.String viewModelOfferTabBackgroundColor = null;
        int viewModelOfferTabBackgroundColorViewModelColorViewModelOfferTabBackgroundColor = 0;
        com.meldalin.ui.offers.OffersViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable viewModelOfferApplyPromoButtonFirstGradientColorViewModelGetColorViewModelOfferApplyPromoButtonFirstGradientColorViewModelOfferApplyPromoButtonSecondGradientColorBackgroundDrawableWith4dp = null;
        int viewModelOfferApplyPromoButtonFirstGradientColorViewModelGetColorViewModelOfferApplyPromoButtonFirstGradientColor = 0;
        int viewModelOfferApplyPromoButtonSecondGradientColorViewModelColorViewModelOfferApplyPromoButtonSecondGradientColor = 0;
        java.lang.String viewModelOfferPromoCodeLabelTextColor = null;
        java.lang.String viewModelOfferBackButtonTintColor = null;
        java.lang.String viewModelOfferPromoCodeTextFieldTextColor = null;
        int viewModelOfferPromoCodeTextFieldTextColorViewModelColorViewModelOfferPromoCodeTextFieldTextColor = 0;
        int viewModelOfferPromoCodeLabelTextColorViewModelColorViewModelOfferPromoCodeLabelTextColor = 0;
        java.lang.String viewModelOfferTitleLabelTextColor = null;
        int viewModelOfferBackButtonTintColorViewModelColorViewModelOfferBackButtonTintColor = 0;
        int viewModelOfferTitleLabelTextColorViewModelColorViewModelOfferTitleLabelTextColor = 0;

        // Either bit forces the colours to be reread. After construction the flags are 0x2, giving
        // 0x2 & 0x3 = 0x2; after a later setViewModel they are 0x1, giving 0x1 & 0x3 = 0x1. Both
        // are non-zero.
        long dirtyFlags_0 = dirtyFlags & 0x3L;
        if (dirtyFlags_0 != 0) {



                // With no view model the offer stays null, and every read below is skipped.
                if (viewModel != null) {
                    // read viewModel.offer
                    viewModelOffer = viewModel.getOffer();
                }


                // A null offer leaves all seven colour strings null. The getColor calls below
                // still run with those nulls whenever a view model is present.
                if (viewModelOffer != null) {
                    // read viewModel.offer.applyPromoButton
                    viewModelOfferApplyPromoButton = viewModelOffer.getApplyPromoButton();
                    // read viewModel.offer.backButtonTintColor
                    viewModelOfferBackButtonTintColor = viewModelOffer.getBackButtonTintColor();
                    // read viewModel.offer.promoCodeTextFieldTextColor
                    viewModelOfferPromoCodeTextFieldTextColor = viewModelOffer.getPromoCodeTextFieldTextColor();
                    // read viewModel.offer.tabBackgroundColor
                    viewModelOfferTabBackgroundColor = viewModelOffer.getTabBackgroundColor();
                    // read viewModel.offer.promoCodeLabelTextColor
                    viewModelOfferPromoCodeLabelTextColor = viewModelOffer.getPromoCodeLabelTextColor();
                    // read viewModel.offer.titleLabelTextColor
                    viewModelOfferTitleLabelTextColor = viewModelOffer.getTitleLabelTextColor();
                    // read viewModel.offer.screenBackgroundColor
                    viewModelOfferScreenBackgroundColor = viewModelOffer.getScreenBackgroundColor();
                }


                // The button's two gradient colours and its text colour come from its own object,
                // one level below the offer.
                if (viewModelOfferApplyPromoButton != null) {
                    // read viewModel.offer.applyPromoButton.firstGradientColor
                    viewModelOfferApplyPromoButtonFirstGradientColor = viewModelOfferApplyPromoButton.getFirstGradientColor();
                    // read viewModel.offer.applyPromoButton.SecondGradientColor
                    viewModelOfferApplyPromoButtonSecondGradientColor = viewModelOfferApplyPromoButton.getSecondGradientColor();
                    // read viewModel.offer.applyPromoButton.textColor
                    viewModelOfferApplyPromoButtonTextColor = viewModelOfferApplyPromoButton.getTextColor();
                }


                // read viewModel.getColor(viewModel.offer.backButtonTintColor)
                if (viewModel != null) {
                    // Each colour string is turned into an int by the view model, separately for
                    // each view, under its own null check.
                    viewModelOfferBackButtonTintColorViewModelColorViewModelOfferBackButtonTintColor = viewModel.getColor(viewModelOfferBackButtonTintColor);
                }
            // read viewModel.getColor(viewModel.offer.promoCodeTextFieldTextColor)
                if (viewModel != null) {
                    viewModelOfferPromoCodeTextFieldTextColorViewModelColorViewModelOfferPromoCodeTextFieldTextColor = viewModel.getColor(viewModelOfferPromoCodeTextFieldTextColor);
                }
                if (viewModel != null) {
                    // read viewModel.getColor(viewModel.offer.tabBackgroundColor)
                    viewModelOfferTabBackgroundColorViewModelColorViewModelOfferTabBackgroundColor = viewModel.getColor(viewModelOfferTabBackgroundColor);
                }
            // read viewModel.getColor(viewModel.offer.promoCodeLabelTextColor)
                if (viewModel != null) {
                    viewModelOfferPromoCodeLabelTextColorViewModelColorViewModelOfferPromoCodeLabelTextColor = viewModel.getColor(viewModelOfferPromoCodeLabelTextColor);
                }
                if (viewModel != null) {
                    // read viewModel.getColor(viewModel.offer.titleLabelTextColor)
                    viewModelOfferTitleLabelTextColorViewModelColorViewModelOfferTitleLabelTextColor = viewModel.getColor(viewModelOfferTitleLabelTextColor);
                }
            // read viewModel.getColor(viewModel.offer.screenBackgroundColor)
                if (viewModel != null) {
                    viewModelOfferScreenBackgroundColorViewModelColorViewModelOfferScreenBackgroundColor = viewModel.getColor(viewModelOfferScreenBackgroundColor);
                }
                // read viewModel.getColor(viewModel.offer.applyPromoButton.firstGradientColor)
                if (viewModel != null) {
                    viewModelOfferApplyPromoButtonFirstGradientColorViewModelGetColorViewModelOfferApplyPromoButtonFirstGradientColor = viewModel.getColor(viewModelOfferApplyPromoButtonFirstGradientColor);
                }
                // read viewModel.getColor(viewModel.offer.applyPromoButton.SecondGradientColor)
                if (viewModel != null) {
                    viewModelOfferApplyPromoButtonSecondGradientColorViewModelColorViewModelOfferApplyPromoButtonSecondGradientColor = viewModel.getColor(viewModelOfferApplyPromoButtonSecondGradientColor);
                }
                // read viewModel.getColor(viewModel.offer.applyPromoButton.textColor)
                if (viewModel != null) {
                    viewModelOfferApplyPromoButtonTextColorViewModelColorViewModelOfferApplyPromoButtonTextColor = viewModel.getColor(viewModelOfferApplyPromoButtonTextColor);
                }


                // read viewModel.getBackgroundDrawableWith4dp(viewModel.getColor(viewModel.offer.applyPromoButton.firstGradientColor), viewModel.getColor(viewModel.offer.applyPromoButton.SecondGradientColor))
                if (viewModel != null) {
                    // The two gradient ints read just above are combined into one background
                    // drawable for the apply button.
                    viewModelOfferApplyPromoButtonFirstGradientColorViewModelGetColorViewModelOfferApplyPromoButtonFirstGradientColorViewModelOfferApplyPromoButtonSecondGradientColorBackgroundDrawableWith4dp = viewModel.getBackgroundDrawableWith4dp(viewModelOfferApplyPromoButtonFirstGradientColorViewModelGetColorViewModelOfferApplyPromoButtonFirstGradientColor, viewModelOfferApplyPromoButtonSecondGradientColorViewModelColorViewModelOfferApplyPromoButtonSecondGradientColor);
                }
        }

            // The click listeners depend on no data, so they are attached only on an invalidateAll
            // pass. A setViewModel pass (0x1 & 0x2 = 0) leaves them as they were.
            if ((dirtyFlags & 0x2L) != 0) {

            this.button.setOnClickListener(mCallback83);
            this.imageView2.setOnClickListener(mCallback82);
        }



        // Same mask as the read step, so the views receive exactly the values computed above,
        // including the transparent defaults when the view model is null.
        if (dirtyFlags_0 != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.button, viewModelOfferApplyPromoButtonFirstGradientColorViewModelGetColorViewModelOfferApplyPromoButtonFirstGradientColorViewModelOfferApplyPromoButtonSecondGradientColorBackgroundDrawableWith4dp);
            this.button.setTextColor(viewModelOfferApplyPromoButtonTextColorViewModelColorViewModelOfferApplyPromoButtonTextColor);
            this.editText.setTextColor(viewModelOfferPromoCodeTextFieldTextColorViewModelColorViewModelOfferPromoCodeTextFieldTextColor);
            // Background colour ints are wrapped as drawables for the root and the tab strip.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelOfferScreenBackgroundColorViewModelColorViewModelOfferScreenBackgroundColor));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tabs, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelOfferTabBackgroundColorViewModelColorViewModelOfferTabBackgroundColor));
            this.textView10.setTextColor(viewModelOfferTitleLabelTextColorViewModelColorViewModelOfferTitleLabelTextColor);
            this.textView5.setTextColor(viewModelOfferPromoCodeLabelTextColorViewModelColorViewModelOfferPromoCodeLabelTextColor);
            // The image tint list exists only from API 21, so older builds keep the back button's
            // own tint.
            if(getBuildSdkInt() >= 21) {
                this.imageView2.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelOfferBackButtonTintColorViewModelColorViewModelOfferBackButtonTintColor));
            }
        }
    }
    /**
     * Both click listeners call this method with their source id. The view model is read once into
     * a local, so a concurrent setViewModel cannot change it between the null check and the call.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.meldalin.ui.offers.OffersViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Source 1 is the back image button (imageView2).
        if(sourceId == 1) {
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // A click that arrives while no view model is set is ignored.
                viewModel.onBackButtonClick();
            }
        }
        else if(sourceId == 2) {
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // Source 2 is the apply button, which has the gradient background.
                viewModel.onApplyButtonClick();
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
