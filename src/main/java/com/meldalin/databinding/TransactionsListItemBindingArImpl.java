/*
 * Binds one transactions list row to a TransationsAdapter.ViewModel. It colours the row
 * background, the image tint and the name, timestamp and balance texts from the colour strings of
 * the view model's Wallet. Calling setViewModel or invalidateAll sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the lock, reads the
 * wallet, converts each string with getColor and writes the results to the views. No observable
 * fields are watched, so wallet changes show only after the view model is set again or
 * invalidateAll is called.
 */
package com.meldalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TransactionsListItemBindingArImpl extends TransactionsListItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The row has neither included layouts nor views with an id but no expression, so
        // mapBindings only looks for tagged views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root LinearLayout from slot 0, which receives the row background colour.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TransactionsListItemBindingArImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 5 slots: 0 root, 1 image, 2 name, 3 timestamp and 4 balance. These
        // match the casts in the private constructor, which pass them to the base class in its
        // parameter order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TransactionsListItemBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the layout tags that mapBindings used to find these views, now that the
        // references are held.
        this.imgTransaction.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtBalance.setTag(null);
        this.txtTimeStamp.setTag(null);
        this.txtTransactionsName.setTag(null);
        // Records this binding on the root view so that the binding can be looked up from the
        // view.
        setRootTag(root);
        // Forces a full first pass, so colours are written even before any view model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the flags instead of OR-ing into them. A pending 0x1 is lost
                // harmlessly, because executeBindings reacts to either bit of 0x3 the same way.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists from a setViewModel or invalidateAll call until executeBindings
            // resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the view model; any other id returns false and leaves the binding
        // unchanged.
        if (1 == variableId) {
            setViewModel((com.meldalin.adapter.TransationsAdapter.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.meldalin.adapter.TransationsAdapter.ViewModel ViewModel) {
        // Stores the model, sets bit 0x1, notifies property 1 and requests a rebind. The views
        // change later, inside executeBindings.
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
            // Copy and reset happen in one locked step, so a setViewModel during binding sets a
            // new bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.meldalin.sdk.ui.Wallet viewModelWallet = null;
        int viewModelColorAmountLabelTextColor = 0;
        java.lang.String wallerTransactionTypeLabelTextColor = null;
        int viewModelColorImageViewTintColor = 0;
        int viewModelColorTransactionTypeLabelTextColor = 0;
        java.lang.String wallerDateLabelTextColor = null;
        java.lang.String wallerImageViewTintColor = null;
        int viewModelColorTransactionBackgroundColor = 0;
        com.meldalin.adapter.TransationsAdapter.ViewModel viewModel = mViewModel;
        java.lang.String wallerTransactionBackgroundColor = null;
        java.lang.String wallerAmountLabelTextColor = null;
        int viewModelColorDateLabelTextColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {

            // With a null view model, all five colours stay 0. With a null wallet, getColor still
            // runs and receives null strings.
            if (viewModel != null) {
                // read viewModel.wallet
                viewModelWallet = viewModel.getWallet();
            }

            if (viewModelWallet != null) {
                // read getWallet().dateLabelTextColor
                wallerDateLabelTextColor = viewModelWallet.getDateLabelTextColor();
                // read getWallet().transactionTypeLabelTextColor
                wallerTransactionTypeLabelTextColor = viewModelWallet.getTransactionTypeLabelTextColor();
                // read getWallet().amountLabelTextColor
                wallerAmountLabelTextColor = viewModelWallet.getAmountLabelTextColor();
                // read getWallet().transactionBackgroundColor
                wallerTransactionBackgroundColor = viewModelWallet.getTransactionBackgroundColor();
                // read getWallet().imageViewTintColor
                wallerImageViewTintColor = viewModelWallet.getImageViewTintColor();
            }

            if (viewModel != null) {
                viewModelColorDateLabelTextColor = viewModel.getColor(wallerDateLabelTextColor);
                viewModelColorTransactionTypeLabelTextColor = viewModel.getColor(wallerTransactionTypeLabelTextColor);
                viewModelColorAmountLabelTextColor = viewModel.getColor(wallerAmountLabelTextColor);
                viewModelColorTransactionBackgroundColor = viewModel.getColor(wallerTransactionBackgroundColor);
                viewModelColorImageViewTintColor = viewModel.getColor(wallerImageViewTintColor);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Image tint lists exist only from API 21; on older devices this binding leaves the
            // image untinted.
            if (getBuildSdkInt() >= 21) {
                this.imgTransaction.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelColorImageViewTintColor));
            }
            // The colour int is wrapped in a drawable for the background. Colour 0, as when no
            // view model is set, gives a fully transparent background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelColorTransactionBackgroundColor));
            this.txtBalance.setTextColor(viewModelColorAmountLabelTextColor);
            this.txtTimeStamp.setTextColor(viewModelColorDateLabelTextColor);
            this.txtTransactionsName.setTextColor(viewModelColorTransactionTypeLabelTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
