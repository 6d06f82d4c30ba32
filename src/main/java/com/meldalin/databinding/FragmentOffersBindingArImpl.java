/*
 * Binds the offers screen's views to an OffersViewModel. It turns color strings from the view
 * model's Offer into text colors, backgrounds, the apply button gradient and the back button tint,
 * and it sends back and apply clicks to the view model. The constructor sorts views into a 10-slot
 * array, passes the public ones to FragmentOffersBinding, creates two click listeners with source
 * ids 1 and 2, and calls invalidateAll. executeBindings reapplies colors when either dirty bit is
 * set but attaches listeners only on bit 0x2. Clicks read mViewModel at click time, so a new view
 * model needs no listener reattachment.
 */
package com.meldalin.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.meldalin.R;
import com.meldalin.generated.callback.OnClickListener;
import com.meldalin.sdk.ui.ButtonColor;
import com.meldalin.sdk.ui.Offer;
import com.meldalin.ui.offers.OffersViewModel;

public class FragmentOffersBindingArImpl extends FragmentOffersBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with ids but no binding expressions take slots 7 to 9, after the tagged views in
        // slots 0 to 6.
        sViewsWithIds.put(R.id.promoCodeLayout, 7);
        sViewsWithIds.put(R.id.tILPromoCode, 8);
        sViewsWithIds.put(R.id.viewpager, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback116;
    /**
     * Both listeners are built once and reused. They carry only a source id, not the view model,
     * so replacing the view model does not require new ones.
     */
    @Nullable
    private final View.OnClickListener mCallback117;

    public FragmentOffersBindingArImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot array, indices 0 to 9, from the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    /**
     * The argument order must match FragmentOffersBinding's constructor. For example, slot 6
     * becomes tabs as a TabLayout and slot 1 becomes imageView2, the button that receives the back
     * click.
     */
    private FragmentOffersBindingArImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (EditText) bindings[4]
            , (ImageButton) bindings[1]
            , (RelativeLayout) bindings[7]
            , (TextInputLayout) bindings[8]
            , (TabLayout) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (ViewPager) bindings[9]
            );
        // Clears the binding markers that mapBindings used to find these views.
        this.button.setTag(null);
        this.editText.setTag(null);
        this.imageView2.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tabs.setTag(null);
        this.textView10.setTag(null);
        this.textView5.setTag(null);
        setRootTag(root);
        // source 1: back button, source 2: apply button
        mCallback116 = new OnClickListener(this, 1);
        mCallback117 = new OnClickListener(this, 2);
        invalidateAll();
    }

    // runtime
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2, the bit the listener block in executeBindings needs, replacing any
                // pending 0x1.
                mDirtyFlags = 2L;
        }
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
            // Id 1 matches the id given to notifyPropertyChanged in setViewModel. Other ids return
            // false.
            if (1 == variableId) {
                setViewModel((OffersViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OffersViewModel ViewModel) {
        // Null is accepted: colors then stay 0 on the next pass, and clicks do nothing.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never requests a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together means a change made during this pass sets a new
        // bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // One read of mViewModel keeps the whole pass on a single view model.
        OffersViewModel viewModel = mViewModel;
        Offer viewModelOffer = null;
        ButtonColor viewModelOfferApplyPromoButton = null;
        String viewModelOfferBackButtonTintColor = null;
        String viewModelOfferPromoCodeTextFieldTextColor = null;
        String viewModelOfferTabBackgroundColor = null;
        String viewModelOfferPromoCodeLabelTextColor = null;
        String viewModelOfferTitleLabelTextColor = null;
        String viewModelOfferScreenBackgroundColor = null;
        String viewModelOfferApplyPromoButtonFirstGradientColor = null;
        String viewModelOfferApplyPromoButtonSecondGradientColor = null;
        String viewModelOfferApplyPromoButtonTextColor = null;
        int viewModelColorViewModelOfferBackButtonTintColor = 0;
        int viewModelColorViewModelOfferPromoCodeTextFieldTextColor = 0;
        int viewModelColorViewModelOfferTabBackgroundColor = 0;
        int viewModelColorViewModelOfferPromoCodeLabelTextColor = 0;
        int viewModelColorViewModelOfferTitleLabelTextColor = 0;
        int viewModelColorViewModelOfferScreenBackgroundColor = 0;
        int viewModelColorViewModelOfferApplyPromoButtonFirstGradientColor = 0;
        int viewModelColorViewModelOfferApplyPromoButtonSecondGradientColor = 0;
        int viewModelColorViewModelOfferApplyPromoButtonTextColor = 0;
        Drawable viewModelBackgroundDrawableWith4dp = null;

        // For example, after setViewModel alone the flags are 0x1, 0x1 & 0x3 = 1, so all color
        // reads run.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.offer
                    viewModelOffer = viewModel.getOffer();
                }


                // With a null Offer every color string stays null, but getColor is still called
                // with those nulls if the view model exists.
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


                // Apply button colors come from a nested ButtonColor and are read only when one is
                // present.
                if (viewModelOfferApplyPromoButton != null) {
                    // read viewModel.offer.applyPromoButton.firstGradientColor
                    viewModelOfferApplyPromoButtonFirstGradientColor = viewModelOfferApplyPromoButton.getFirstGradientColor();
                    // read viewModel.offer.applyPromoButton.secondGradientColor
                    viewModelOfferApplyPromoButtonSecondGradientColor = viewModelOfferApplyPromoButton.getSecondGradientColor();
                    // read viewModel.offer.applyPromoButton.textColor
                    viewModelOfferApplyPromoButtonTextColor = viewModelOfferApplyPromoButton.getTextColor();
                }


                if (viewModel != null) {
                    // read viewModel.getColor(viewModelOfferBackButtonTintColor)
                    viewModelColorViewModelOfferBackButtonTintColor = viewModel.getColor(viewModelOfferBackButtonTintColor);
                    // read viewModel.getColor(viewModelOfferPromoCodeTextFieldTextColor)
                    viewModelColorViewModelOfferPromoCodeTextFieldTextColor = viewModel.getColor(viewModelOfferPromoCodeTextFieldTextColor);
                    // read viewModel.getColor(viewModelOfferTabBackgroundColor)
                    viewModelColorViewModelOfferTabBackgroundColor = viewModel.getColor(viewModelOfferTabBackgroundColor);
                    // read viewModel.getColor(viewModelOfferPromoCodeLabelTextColor)
                    viewModelColorViewModelOfferPromoCodeLabelTextColor = viewModel.getColor(viewModelOfferPromoCodeLabelTextColor);
                    // read viewModel.getColor(viewModelOfferTitleLabelTextColor)
                    viewModelColorViewModelOfferTitleLabelTextColor = viewModel.getColor(viewModelOfferTitleLabelTextColor);
                    // read viewModel.getColor(viewModelOfferScreenBackgroundColor)
                    viewModelColorViewModelOfferScreenBackgroundColor = viewModel.getColor(viewModelOfferScreenBackgroundColor);
                }


                if (viewModel != null) {
                    // read viewModel.getColor(viewModelOfferApplyPromoButtonFirstGradientColor)
                    viewModelColorViewModelOfferApplyPromoButtonFirstGradientColor = viewModel.getColor(viewModelOfferApplyPromoButtonFirstGradientColor);
                    // read viewModel.getColor(viewModelOfferApplyPromoButtonSecondGradientColor)
                    viewModelColorViewModelOfferApplyPromoButtonSecondGradientColor = viewModel.getColor(viewModelOfferApplyPromoButtonSecondGradientColor);
                    // read viewModel.getColor(viewModelOfferApplyPromoButtonTextColor)
                    viewModelColorViewModelOfferApplyPromoButtonTextColor = viewModel.getColor(viewModelOfferApplyPromoButtonTextColor);
                }


                // The first and second converted gradient ints build the apply button background,
                // in that order.
                if (viewModel != null) {
                    // read viewModel.getBackgroundDrawableWith4dp(first gradient color, second gradient color)
                    viewModelBackgroundDrawableWith4dp = viewModel.getBackgroundDrawableWith4dp(viewModelColorViewModelOfferApplyPromoButtonFirstGradientColor, viewModelColorViewModelOfferApplyPromoButtonSecondGradientColor);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingAdapter.setBackground(this.button, viewModelBackgroundDrawableWith4dp);
            this.button.setTextColor(viewModelColorViewModelOfferApplyPromoButtonTextColor);
            this.editText.setTextColor(viewModelColorViewModelOfferPromoCodeTextFieldTextColor);
            // convertColorToDrawable turns each color int into a drawable for the screen and tab
            // backgrounds.
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(viewModelColorViewModelOfferScreenBackgroundColor));
            ViewBindingAdapter.setBackground(this.tabs, Converters.convertColorToDrawable(viewModelColorViewModelOfferTabBackgroundColor));
            this.textView10.setTextColor(viewModelColorViewModelOfferTitleLabelTextColor);
            this.textView5.setTextColor(viewModelColorViewModelOfferPromoCodeLabelTextColor);
            // setImageTintList exists only from API 21, so older builds leave the back button
            // untinted.
            if(getBuildSdkInt() >= 21) {
                this.imageView2.setImageTintList(Converters.convertColorToColorStateList(viewModelColorViewModelOfferBackButtonTintColor));
            }
        }
        // Only the invalidateAll bit attaches listeners. After setViewModel alone, 0x1 & 0x2 = 0,
        // so the existing listeners stay; after invalidateAll the flags are 0x2 and both blocks
        // run.
        if ((dirtyFlags & 0x2L) != 0) {

            this.button.setOnClickListener(mCallback117);
            this.imageView2.setOnClickListener(mCallback116);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        // sourceId tells which button fired: 1 comes from imageView2 through mCallback116, 2 from
        // button through mCallback117, and any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                OffersViewModel viewModel = mViewModel;
                // If no view model is set at click time, the click is ignored instead of failing.
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onBackButtonClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                OffersViewModel viewModel = mViewModel;
                // Same guard as the back click: with a null view model the apply click is dropped.
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onApplyButtonClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): set by invalidateAll
    flag mapping end*/
}
