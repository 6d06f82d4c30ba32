/*
 * Binds a banner card's colors from the banner section of a BannerAdapter.ViewModel. The
 * constructor maps six views and calls invalidateAll; setViewModel and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings then clears the bits, converts five color
 * strings to ints with the model's getColor and applies them to the title, details and read-more
 * text colors, the card background and the close button tint.
 */
package com.meldalin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import com.meldalin.R;
import com.meldalin.adapter.BannerAdapter;
import com.meldalin.sdk.ui.Banner;

public class BannerItemListBindingImpl extends BannerItemListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The image view has an id but no expression, so it is placed in slot 5 by id; no color is
        // bound to it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 5);
    }

    /**
     * Root CardView from slot 0; its color goes through setCardBackgroundColor rather than a
     * background drawable.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public BannerItemListBindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        // Six slots, 0 to 5: root, close button, title, details, read-more, image.
        this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private BannerItemListBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // Passes 0 observed local fields and the slots in the base constructor's order: details 3,
        // title 2, close 1, image 5, read-more 4.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (ImageButton) bindings[1]
            , (ImageView) bindings[5]
            , (TextView) bindings[4]
        );
        // Clears the marker tags on the views that were found by them.
        this.bannerDetails.setTag(null);
        this.bannerTitle.setTag(null);
        this.btnClose.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.txtReadMore.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones starting flags with 2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2L is bit 1, which passes the 0x3 test and forces every value to be recomputed.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set; executeBindings resets the flags to 0.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 1 is accepted; any other returns false, and a value of the wrong type
        // throws ClassCastException.
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((BannerAdapter.ViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BannerAdapter.ViewModel ViewModel) {
        // Stores the model, sets bit 0, notifies property 1 and schedules a rebind; null is
        // accepted.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so model changes do not trigger a rebind on their
        // own.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together under the lock, so later bits are not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelBannerDescriptionLabelColorInt = 0;
        Banner viewModelBanner = null;
        int viewModelBannerTitleLabelColorInt = 0;
        java.lang.String viewModelBannerTitleLabelColor = null;
        int viewModelBannerReadMoreTextLabelColorInt = 0;
        com.meldalin.adapter.BannerAdapter.ViewModel viewModel = mViewModel;
        java.lang.String viewModelBannerDescriptionLabelColor = null;
        java.lang.String viewModelBannerCloseButtonTintColor = null;
        int viewModelBannerCloseButtonTintColorInt = 0;
        java.lang.String viewModelBannerBackgroundColor = null;
        java.lang.String viewModelBannerReadMoreTextLabelColor = null;
        int viewModelBannerBackgroundColorInt = 0;

        // Either bit passes: 0x1 & 0x3 = 1 and 0x2 & 0x3 = 2; flags of 0 skip all work.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.banner
                    viewModelBanner = viewModel.getBanner();
                }

                // Skipped when banner is null, leaving all five strings null.
                if (viewModelBanner != null) {
                    // read viewModel.banner.closeButtonTintColor
                    viewModelBannerCloseButtonTintColor = viewModelBanner.getCloseButtonTintColor();
                    // read viewModel.banner.descriptionLabelColor
                    viewModelBannerDescriptionLabelColor = viewModelBanner.getDescriptionLabelColor();
                    // read viewModel.banner.backgroundColor
                    viewModelBannerBackgroundColor = viewModelBanner.getBackgroundColor();
                    // read viewModel.banner.titleLabelColor
                    viewModelBannerTitleLabelColor = viewModelBanner.getTitleLabelColor();
                    // read viewModel.banner.readMoreTextLabelColor
                    viewModelBannerReadMoreTextLabelColor = viewModelBanner.getReadMoreTextLabelColor();
                }

            // Runs whenever the model is non-null, so getColor may receive null strings if banner
            // was null.
            if (viewModel != null) {
                // read viewModel.getColor(viewModelBannerCloseButtonTintColor)
                viewModelBannerCloseButtonTintColorInt = viewModel.getColor(viewModelBannerCloseButtonTintColor);
                // read viewModel.getColor(viewModelBannerDescriptionLabelColor)
                viewModelBannerDescriptionLabelColorInt = viewModel.getColor(viewModelBannerDescriptionLabelColor);
                // read viewModel.getColor(viewModelBannerBackgroundColor)
                viewModelBannerBackgroundColorInt = viewModel.getColor(viewModelBannerBackgroundColor);
                // read viewModel.getColor(viewModelBannerTitleLabelColor)
                viewModelBannerTitleLabelColorInt = viewModel.getColor(viewModelBannerTitleLabelColor);
                // read viewModel.getColor(viewModelBannerReadMoreTextLabelColor)
                viewModelBannerReadMoreTextLabelColorInt = viewModel.getColor(viewModelBannerReadMoreTextLabelColor);
            }
        }
        // With a null model all ints stay 0, so the texts, card background and close tint all get
        // color 0.
        if ((dirtyFlags & 0x3L) != 0) {

            this.bannerDetails.setTextColor(viewModelBannerDescriptionLabelColorInt);
            this.bannerTitle.setTextColor(viewModelBannerTitleLabelColorInt);
            this.mboundView0.setCardBackgroundColor(viewModelBannerBackgroundColorInt);
            this.txtReadMore.setTextColor(viewModelBannerReadMoreTextLabelColorInt);
            // setImageTintList exists only from API 21; below that the close button keeps its own
            // tint.
            if (getBuildSdkInt() >= 21) {
                this.btnClose.setImageTintList(Converters.convertColorToColorStateList(viewModelBannerCloseButtonTintColorInt));
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    */

}
