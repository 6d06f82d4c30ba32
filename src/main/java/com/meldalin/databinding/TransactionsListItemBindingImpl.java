/*
 * Binds one transactions list row to a TransationsAdapter.ViewModel. It takes the colour strings
 * of the view model's Wallet, converts them with getColor and applies them to the row background,
 * the image tint and the name, timestamp and balance labels. Calling setViewModel or invalidateAll
 * marks mDirtyFlags and requests a rebind, and executeBindings consumes those flags under the lock
 * before writing to the views. Nothing is observed, so changed wallet colours appear only after
 * the view model is set again or invalidateAll runs.
 */
package com.meldalin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class TransactionsListItemBindingImpl extends TransactionsListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because the row has no views that carry only an id; mapBindings then collects just the
     * tagged views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    /**
     * Root LinearLayout from slot 0; the row background colour is set on it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TransactionsListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots come back from mapBindings: 0 root, 1 image, 2 name, 3 timestamp and 4
        // balance. The private constructor casts them in the order that the base class constructor
        // takes them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TransactionsListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The layout tags that let mapBindings find these views are cleared once the references
        // are kept.
        this.imgTransaction.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtBalance.setTag(null);
        this.txtTimeStamp.setTag(null);
        this.txtTransactionsName.setTag(null);
        // Attaches this binding to the root view so that it can be retrieved from that view.
        setRootTag(root);
        // Queues a complete first pass, so colours are applied even with no view model yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // An assignment, not an OR: a waiting 0x1 bit is replaced, but both bits fall
                // inside mask 0x3 and trigger the same full pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists from setViewModel or invalidateAll until executeBindings resets
            // the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 means the view model; other ids report false. A wrong non-null type throws
        // ClassCastException at the cast.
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
        // Stores the model, flags bit 0x1, notifies property 1 and requests a rebind. The views
        // are written only when executeBindings runs.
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
            // Reading and zeroing under one lock means a setViewModel that arrives mid-binding
            // sets a new bit and triggers another pass.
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

            // A null view model leaves all five colour ints at 0. A null wallet still reaches
            // getColor, passing null strings.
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

            // setImageTintList needs API 21, so older devices get no image tint from this binding.
            if (getBuildSdkInt() >= 21) {
                this.imgTransaction.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelColorImageViewTintColor));
            }
            // The background colour is wrapped in a drawable; a value of 0 yields a fully
            // transparent row.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelColorTransactionBackgroundColor));
            this.txtBalance.setTextColor(viewModelColorAmountLabelTextColor);
            this.txtTimeStamp.setTextColor(viewModelColorDateLabelTextColor);
            this.txtTransactionsName.setTextColor(viewModelColorTransactionTypeLabelTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
