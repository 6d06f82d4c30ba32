package com.meldalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldalin.R;

public class FragmentPromoCodeBindingImpl extends FragmentPromoCodeBinding implements com.meldalin.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The recyclerView is located by id rather than by binding tag; 6 is its index in the
        // bindings array.
        sViewsWithIds.put(R.id.recyclerView, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mBackButtonCallback;
    @NonNull
    private final android.view.View.OnClickListener mSkipButtonCallback;

    public FragmentPromoCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: tagged views fill 0 to 5, and the untagged recyclerView is found by id into
        // slot 6, as sViewsWithIds sets up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentPromoCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags mapBindings matched on, so they don't stay on the views.
        this.btnSkip.setTag(null);
        this.headerConstraintLayout.setTag(null);
        this.imageView2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView10.setTag(null);
        this.textView17.setTag(null);
        setRootTag(root);
        // listeners
        mBackButtonCallback = new com.meldalin.generated.callback.OnClickListener(this, 1);
        // Source id 2 here and 1 above select the case in _internalCallbackOnClick; changing one
        // means changing its case there too.
        mSkipButtonCallback = new com.meldalin.generated.callback.OnClickListener(this, 2);
        // Schedules the first pass, which applies colours and attaches listeners even if no view
        // model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x2 alone makes the next pass recolour and
                // reattach listeners, since both checks in executeBindings include it.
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
            setViewModel((com.meldalin.ui.wallet.promo_code.PromoCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.meldalin.ui.wallet.promo_code.PromoCodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 recolours the views but leaves the click listeners untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked (local field count 0), so field changes never mark anything
     * dirty.
     */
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
        com.meldalin.sdk.ui.PromoCode viewModelPromoCode = null;
        com.meldalin.ui.wallet.promo_code.PromoCodeViewModel viewModel = mViewModel;
        java.lang.String viewModelPromoCodeListBackgroundColor = null;
        int viewModelGetColorPromoCodeListBackgroundColor = 0;
        java.lang.String viewModelPromoCodeScreenBackgroundColor = null;
        int viewModelGetColorPromoCodeScreenBackgroundColor = 0;
        java.lang.String viewModelPromoCodeTitleLabelTextColor = null;
        int viewModelGetColorPromoCodeTitleLabelTextColor = 0;
        java.lang.String viewModelPromoCodeSkipButtonTextColor = null;
        int viewModelGetColorPromoCodeSkipButtonTextColor = 0;
        java.lang.String viewModelPromoCodeBackButtonTintColor = null;
        int viewModelGetColorPromoCodeBackButtonTintColor = 0;
        java.lang.String viewModelPromoCodeNoOffersLabelTextColor = null;
        int viewModelGetColorPromoCodeNoOffersLabelTextColor = 0;

        // Colours are recomputed on either bit. With no view model every colour stays 0, a fully
        // transparent ARGB value.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.promoCode
                    viewModelPromoCode = viewModel.getPromoCode();
                }

                if (viewModelPromoCode != null) {
                    // read viewModel.promoCode.listBackgroundColor
                    viewModelPromoCodeListBackgroundColor = viewModelPromoCode.getListBackgroundColor();
                    // read viewModel.promoCode.screenBackgroundColor
                    viewModelPromoCodeScreenBackgroundColor = viewModelPromoCode.getScreenBackgroundColor();
                    // read viewModel.promoCode.titleLabelTextColor
                    viewModelPromoCodeTitleLabelTextColor = viewModelPromoCode.getTitleLabelTextColor();
                    // read viewModel.promoCode.skipButtonTextColor
                    viewModelPromoCodeSkipButtonTextColor = viewModelPromoCode.getSkipButtonTextColor();
                    // read viewModel.promoCode.backButtonTintColor
                    viewModelPromoCodeBackButtonTintColor = viewModelPromoCode.getBackButtonTintColor();
                    // read viewModel.promoCode.noOffersLabelTextColor
                    viewModelPromoCodeNoOffersLabelTextColor = viewModelPromoCode.getNoOffersLabelTextColor();
                }

                if (viewModel != null) {
                    // read viewModel.getColor(viewModel.promoCode.listBackgroundColor)
                    viewModelGetColorPromoCodeListBackgroundColor = viewModel.getColor(viewModelPromoCodeListBackgroundColor);
                    // read viewModel.getColor(viewModel.promoCode.screenBackgroundColor)
                    viewModelGetColorPromoCodeScreenBackgroundColor = viewModel.getColor(viewModelPromoCodeScreenBackgroundColor);
                    // read viewModel.getColor(viewModel.promoCode.titleLabelTextColor)
                    viewModelGetColorPromoCodeTitleLabelTextColor = viewModel.getColor(viewModelPromoCodeTitleLabelTextColor);
                    // read viewModel.getColor(viewModel.promoCode.skipButtonTextColor)
                    viewModelGetColorPromoCodeSkipButtonTextColor = viewModel.getColor(viewModelPromoCodeSkipButtonTextColor);
                    // read viewModel.getColor(viewModel.promoCode.backButtonTintColor)
                    viewModelGetColorPromoCodeBackButtonTintColor = viewModel.getColor(viewModelPromoCodeBackButtonTintColor);
                    // read viewModel.getColor(viewModel.promoCode.noOffersLabelTextColor)
                    viewModelGetColorPromoCodeNoOffersLabelTextColor = viewModel.getColor(viewModelPromoCodeNoOffersLabelTextColor);
                }
        }
        // Click listeners do not depend on the view model, so they are attached only on a full
        // rebind (bit 0x2), not on each setViewModel.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnSkip.setOnClickListener(mSkipButtonCallback);
            this.imageView2.setOnClickListener(mBackButtonCallback);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnSkip.setTextColor(viewModelGetColorPromoCodeSkipButtonTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.headerConstraintLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelGetColorPromoCodeScreenBackgroundColor));
            // setImageTintList exists only from API 21; on older devices the back icon keeps its
            // untinted image.
            if (getBuildSdkInt() >= 21) {
                this.imageView2.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelGetColorPromoCodeBackButtonTintColor));
            }
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelGetColorPromoCodeListBackgroundColor));
            this.textView10.setTextColor(viewModelGetColorPromoCodeTitleLabelTextColor);

            this.textView17.setTextColor(viewModelGetColorPromoCodeNoOffersLabelTextColor);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mViewModel is read once into a local, so a concurrent setViewModel(null) can't land
        // between the null check and the call. With no view model a click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.meldalin.ui.wallet.promo_code.PromoCodeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onBackButtonClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.meldalin.ui.wallet.promo_code.PromoCodeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onSkipButtonClick();
                }
                break;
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
