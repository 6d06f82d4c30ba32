/*
 * Applies a wallet's colors from a view model to a list item made of a card, two text views and a
 * button. Setting the view model or invalidating ORs a bit into mDirtyFlags under the object lock
 * and asks for a rebind. executeBindings later takes and clears those bits, follows viewModel to
 * wallet to transferButton for color strings, turns each into an int through viewModel.getColor,
 * and pushes the results to the views.
 */
package com.meldalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldalin.sdk.BR;

/**
 * Views are cast from the mapped array by fixed index, so the layout's tag order must match
 * indices 0 to 3.
 */
public class WalletListItemBindingImpl extends WalletListItemBinding  {

    /**
     * Both stay null: the layout has no included layouts and no views found by id alone, so
     * mapBindings locates all four views through their binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public WalletListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps four views out of root into an array, then hands it to the private constructor; the
        // array length 4 must cover the highest index read there, which is 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WalletListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.btnApply.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tctCurrencyFlag.setTag(null);
        this.txtWalletBalance.setTag(null);
        // Tags root with this binding so the binding can be looked up from the view; invalidateAll
        // then queues the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x2 alone means rebind everything, and any earlier
                // 0x1 is covered because executeBindings tests both bits with mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock as the writers; any set bit, such as 0x1 from setViewModel
            // or 0x2 from invalidateAll, means executeBindings has work left.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id BR.viewModel, 1, is accepted; other ids, including BR.vm, return false. A
        // non-ViewModel object with the right id throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.meldalin.adapter.WalletAdapter.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.meldalin.adapter.WalletAdapter.ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORing keeps an invalidateAll bit still pending; for example 0x2 then setViewModel
            // gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observable fields are registered, so no field change can dirty this
        // binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the mask in one locked step means a setViewModel call during
        // binding sets a fresh bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.meldalin.sdk.ui.ButtonColor viewModelTransferButton = null;
        android.graphics.drawable.Drawable viewModelGetBackgroundDrawableViewModelTransferButtonFirstGradientColorViewModelTransferButtonSec = null;
        int viewModelGetColorViewModelTransferButtonTextColor = 0;
        int viewModelGetColorViewModelTransferButtonFirstGradientColor = 0;
        com.meldalin.sdk.ui.Wallet viewModelWallet = null;
        com.meldalin.adapter.WalletAdapter.ViewModel viewModel = mViewModel;
        java.lang.String viewModelTransferButtonSecondGradientColor = null;
        java.lang.String viewModelBalanceLabelTextColor = null;
        java.lang.String viewModelWalletBackgroundColor = null;
        int viewModelGetColorViewModelBalanceLabelTextColor = 0;
        int viewModelGetColorViewModelTransferButtonSecondGradientColor = 0;
        java.lang.String viewModelTransferButtonFirstGradientColor = null;
        java.lang.String viewModelTransferButtonButtonColorGetTextColor = null;
        int viewModelGetColorViewModelWalletBackgroundColor = 0;

        // Either bit triggers the same full read, since every input hangs off the view model.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.wallet
                    viewModelWallet = viewModel.getWallet();
                }


                // If viewModel or its wallet is null, the three strings stay null, yet getColor
                // below is still called with them whenever viewModel exists.
                if (viewModelWallet != null) {
                    // read viewModel.wallet.walletBackgroundColor
                    viewModelWalletBackgroundColor = viewModelWallet.getWalletBackgroundColor();
                    // read viewModel.wallet.balanceLabelTextColor
                    viewModelBalanceLabelTextColor = viewModelWallet.getBalanceLabelTextColor();
                    // read viewModel.wallet.transferButton
                    viewModelTransferButton = viewModelWallet.getTransferButton();
                }


                if (viewModel != null) {
                    // read viewModel.getColor(viewModel.wallet.walletBackgroundColor)
                    viewModelGetColorViewModelWalletBackgroundColor = viewModel.getColor(viewModelWalletBackgroundColor);
                    // read viewModel.getColor(viewModel.wallet.balanceLabelTextColor)
                    viewModelGetColorViewModelBalanceLabelTextColor = viewModel.getColor(viewModelBalanceLabelTextColor);
                }


                if (viewModelTransferButton != null) {
                    // read viewModel.wallet.transferButton.firstGradientColor
                    viewModelTransferButtonFirstGradientColor = viewModelTransferButton.getFirstGradientColor();
                    // read viewModel.wallet.transferButton.textColor
                    viewModelTransferButtonButtonColorGetTextColor = viewModelTransferButton.getTextColor();
                    // read viewModel.wallet.transferButton.secondGradientColor
                    viewModelTransferButtonSecondGradientColor = viewModelTransferButton.getSecondGradientColor();
                }


                if (viewModel != null) {
                    // read viewModel.getColor(viewModel.wallet.transferButton.firstGradientColor)
                    viewModelGetColorViewModelTransferButtonFirstGradientColor = viewModel.getColor(viewModelTransferButtonFirstGradientColor);
                    // read viewModel.getColor(viewModel.wallet.transferButton.textColor)
                    viewModelGetColorViewModelTransferButtonTextColor = viewModel.getColor(viewModelTransferButtonButtonColorGetTextColor);
                    // read viewModel.getColor(viewModel.wallet.transferButton.secondGradientColor)
                    viewModelGetColorViewModelTransferButtonSecondGradientColor = viewModel.getColor(viewModelTransferButtonSecondGradientColor);
                }
                // Runs after the color block because the drawable is built from the two gradient
                // ints already resolved; with a null viewModel it stays null.
                if (viewModel != null) {
                    // read viewModel.getBackgroundDrawable(viewModel.getColor(viewModel.wallet.transferButton.firstGradientColor), viewModel.getColor(viewModel.wallet.transferButton.secondGradientColor))
                    viewModelGetBackgroundDrawableViewModelTransferButtonFirstGradientColorViewModelTransferButtonSec = viewModel.getBackgroundDrawable(viewModelGetColorViewModelTransferButtonFirstGradientColor, viewModelGetColorViewModelTransferButtonSecondGradientColor);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null viewModel every color is 0, which Android reads as transparent, and the
            // button background is set to null.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnApply, viewModelGetBackgroundDrawableViewModelTransferButtonFirstGradientColorViewModelTransferButtonSec);
            this.btnApply.setTextColor(viewModelGetColorViewModelTransferButtonTextColor);
            this.mboundView0.setCardBackgroundColor(viewModelGetColorViewModelWalletBackgroundColor);
            this.tctCurrencyFlag.setTextColor(viewModelGetColorViewModelBalanceLabelTextColor);
            this.txtWalletBalance.setTextColor(viewModelGetColorViewModelBalanceLabelTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
