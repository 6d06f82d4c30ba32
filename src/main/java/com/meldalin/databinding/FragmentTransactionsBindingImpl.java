/*
 * Binds a TransactionsViewModel to a screen with a ConstraintLayout root, a back ImageButton, a
 * title TextView and a RecyclerView. Model changes and invalidateAll only set bits in mDirtyFlags,
 * guarded by synchronized(this), and request a rebind. The later executeBindings pass takes those
 * bits, pulls colour strings from the model's Wallet and TransactionList, converts them through
 * viewModel.getColor and applies them to the four views. Clicks on the back button reach
 * viewModel.onBackButtonClick through a single listener with id 1.
 */
package com.meldalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.meldalin.sdk.ui.TransactionList;
import com.meldalin.sdk.ui.Wallet;

public class FragmentTransactionsBindingImpl extends FragmentTransactionsBinding implements com.meldalin.generated.callback.OnClickListener.Listener {

    /**
     * Neither included layouts nor an id map are used, so every view is located by its binding
     * tag.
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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback59;

    // bit 0x1: viewModel changed, bit 0x2: full rebind
    private long mDirtyFlags = -1L;

    public FragmentTransactionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 4 slots: 0 root ConstraintLayout, 1 ImageButton, 2 title TextView, 3
        // RecyclerView, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentTransactionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 observed local fields is what leaves onFieldChange with no work.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Binding tags have served their purpose once the views sit in fields, so they are
        // cleared.
        this.imageView2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.textView10.setTag(null);
        setRootTag(root);
        // listeners
        mCallback59 = new com.meldalin.generated.callback.OnClickListener(this, 1);
        // mCallback59 must exist before this call, because the full rebind it triggers attaches
        // that listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting instead of OR-ing is harmless: 0x2 also satisfies the 0x3 mask, so
                // all values are re-read anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Because mDirtyFlags begins as -1L, bindings count as pending from construction until
            // the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is known; a wrong value type fails in the cast, and other ids return false
        // without effect.
        if (1 == variableId) {
            setViewModel((com.meldalin.ui.payment.transactions.TransactionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.meldalin.ui.payment.transactions.TransactionsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR preserves any pending full-rebind bit so the listener is not skipped.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the binding's property 1 hear of the new model.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock lets changes made mid-pass set bits for
            // the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A single read of mViewModel keeps this pass consistent even if the field is reassigned
        // meanwhile.
        com.meldalin.ui.payment.transactions.TransactionsViewModel viewModel = mViewModel;
        Wallet wallet = null;
        TransactionList transactionList = null;
        String walletListBackgroundColor = null;
        String transactionListBackButtonTintColor = null;
        String transactionListScreenBackgroundColor = null;
        String transactionListTitleLabelTextColor = null;
        // Without a model these remain 0, a fully transparent ARGB value, and are applied as such.
        int walletListBackgroundColorInt0 = 0;
        int transactionListBackButtonTintColorInt0 = 0;
        int transactionListScreenBackgroundColorInt0 = 0;
        int transactionListTitleLabelTextColorInt0 = 0;

        // A new model (0x1) or a full rebind (0x2) both recompute all colours.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getWallet()
                    wallet = viewModel.getWallet();
                    // read viewModel.getTransactionList()
                    transactionList = viewModel.getTransactionList();
                }


                // A missing wallet or transaction list leaves its strings null, yet getColor is
                // still called with them if the model exists.
                if (wallet != null) {
                    // read viewModel.getWallet().getListBackgroundColor()
                    walletListBackgroundColor = wallet.getListBackgroundColor();
                }


                if (transactionList != null) {
                    // read viewModel.getTransactionList().getBackButtonTintColor()
                    transactionListBackButtonTintColor = transactionList.getBackButtonTintColor();
                    // read viewModel.getTransactionList().getScreenBackgroundColor()
                    transactionListScreenBackgroundColor = transactionList.getScreenBackgroundColor();
                    // read viewModel.getTransactionList().getTitleLabelTextColor()
                    transactionListTitleLabelTextColor = transactionList.getTitleLabelTextColor();
                }


                if (viewModel != null) {
                    // read viewModel.getColor(walletListBackgroundColor)
                    walletListBackgroundColorInt0 = viewModel.getColor(walletListBackgroundColor);
                    // read viewModel.getColor(transactionListBackButtonTintColor)
                    transactionListBackButtonTintColorInt0 = viewModel.getColor(transactionListBackButtonTintColor);
                    // read viewModel.getColor(transactionListScreenBackgroundColor)
                    transactionListScreenBackgroundColorInt0 = viewModel.getColor(transactionListScreenBackgroundColor);
                    // read viewModel.getColor(transactionListTitleLabelTextColor)
                    transactionListTitleLabelTextColorInt0 = viewModel.getColor(transactionListTitleLabelTextColor);
                }
        }
        // The listener instance is fixed, so it is set only on full rebinds.
        if ((dirtyFlags & 0x2L) != 0) {

            this.imageView2.setOnClickListener(mCallback59);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Image tint lists arrived in API 21; earlier devices skip the back-button tint.
            if(getBuildSdkInt() >= 21) {
                this.imageView2.setImageTintList(Converters.convertColorToColorStateList(transactionListBackButtonTintColorInt0));
            }
            // The int colour becomes a Drawable through Converters so it can be set as a
            // background.
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(transactionListScreenBackgroundColorInt0));
            ViewBindingAdapter.setBackground(this.recyclerView, Converters.convertColorToDrawable(walletListBackgroundColorInt0));
            this.textView10.setTextColor(transactionListTitleLabelTextColorInt0);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.meldalin.ui.payment.transactions.TransactionsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A local copy of the model avoids it turning null between the check and the call; a null
        // model makes the click a no-op, and sourceId needs no check with one id.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onBackButtonClick();
        }
    }
}
