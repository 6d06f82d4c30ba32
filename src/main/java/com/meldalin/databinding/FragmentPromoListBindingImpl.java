package com.meldalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldalin.R;

public class FragmentPromoListBindingImpl extends FragmentPromoListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The recyclerView is located by id rather than by binding tag; 2 is its index in the
        // bindings array.
        sViewsWithIds.put(R.id.recyclerView, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPromoListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root and textView17 are found by tag, the recyclerView by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentPromoListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags mapBindings matched on, so they don't stay on the views.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView17.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Id 1 is the only variable accepted; any other id returns false and is ignored.
        if (1 == variableId) {
            setViewModel((com.meldalin.ui.offers.list.PromoListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.meldalin.ui.offers.list.PromoListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.meldalin.sdk.ui.Offer viewModelOffer = null;
        com.meldalin.ui.offers.list.PromoListViewModel viewModel = mViewModel;
        java.lang.String viewModelOfferListBackgroundColor = null;
        int viewModelGetColorOfferListBackgroundColor = 0;
        java.lang.String viewModelOfferNoOffersLabelTextColor = null;
        int viewModelGetColorOfferNoOffersLabelTextColor = 0;

        // With no view model both colours stay 0, a fully transparent ARGB value.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.offer
                    viewModelOffer = viewModel.getOffer();
                }

                if (viewModelOffer != null) {
                    // read viewModel.offer.listBackgroundColor
                    viewModelOfferListBackgroundColor = viewModelOffer.getListBackgroundColor();
                    // read viewModel.offer.noOffersLabelTextColor
                    viewModelOfferNoOffersLabelTextColor = viewModelOffer.getNoOffersLabelTextColor();
                }

                if (viewModel != null) {
                    // read viewModel.getColor(viewModel.offer.listBackgroundColor)
                    viewModelGetColorOfferListBackgroundColor = viewModel.getColor(viewModelOfferListBackgroundColor);
                    // read viewModel.getColor(viewModel.offer.noOffersLabelTextColor)
                    viewModelGetColorOfferNoOffersLabelTextColor = viewModel.getColor(viewModelOfferNoOffersLabelTextColor);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelGetColorOfferListBackgroundColor));
            this.textView17.setTextColor(viewModelGetColorOfferNoOffersLabelTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
