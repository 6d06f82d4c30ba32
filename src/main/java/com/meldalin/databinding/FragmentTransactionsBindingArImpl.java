/*
 * Binds a TransactionsViewModel to a screen made of a ConstraintLayout root, a back ImageButton, a
 * title TextView and a RecyclerView. setViewModel and invalidateAll set bits in mDirtyFlags under
 * synchronized(this) and ask for a rebind. executeBindings then takes and clears those bits, reads
 * colour strings from the model's Wallet and TransactionList, turns each into an int with
 * viewModel.getColor, and applies them as tint, backgrounds and text colour. A back-button click
 * goes through the one listener, id 1, to viewModel.onBackButtonClick.
 */
package com.meldalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.meldalin.sdk.ui.TransactionList;
import com.meldalin.sdk.ui.Wallet;

public class FragmentTransactionsBindingArImpl extends FragmentTransactionsBinding implements com.meldalin.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, and the id map below is null too, so mapBindings finds all four views
     * through their binding tags.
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
    private final android.view.View.OnClickListener mCallback100;

    // bit 0x1: viewModel changed, bit 0x2: full rebind
    private long mDirtyFlags = -1L;

    public FragmentTransactionsBindingArImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 4 slots: 0 the root ConstraintLayout, 1 the ImageButton, 2 the title
        // TextView, 3 the RecyclerView; the private constructor reads them by these indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentTransactionsBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange never has
        // anything to react to.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The tags used to locate the views are cleared once the views are held in fields.
        this.imageView2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.textView10.setTag(null);
        setRootTag(root);
        // listeners
        mCallback100 = new com.meldalin.generated.callback.OnClickListener(this, 1);
        // The listener is created before invalidateAll so the first full rebind has a non-null
        // mCallback100 to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops a pending 0x1 bit, which loses nothing because 0x2 alone
                // passes the 0x3 test in executeBindings and re-reads every value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts at -1L, so this reports pending work until the first
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable: a value of another class raises ClassCastException in the
        // cast, and any other id returns false with nothing changed.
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
            // OR keeps a waiting 0x2 bit, so the click listener still gets attached when both bits
            // are pending.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 1 on this binding are told before the views are refreshed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no field change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setViewModel during this pass leaves a
            // bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading mViewModel once keeps every lookup in this pass on the same model.
        com.meldalin.ui.payment.transactions.TransactionsViewModel viewModel = mViewModel;
        Wallet wallet = null;
        TransactionList transactionList = null;
        String walletListBackgroundColor = null;
        String transactionListBackButtonTintColor = null;
        String transactionListScreenBackgroundColor = null;
        String transactionListTitleLabelTextColor = null;
        // These stay 0 when the model is null; 0 is fully transparent as an ARGB int, and that is
        // what the views then receive.
        int walletListBackgroundColorInt0 = 0;
        int transactionListBackButtonTintColorInt0 = 0;
        int transactionListScreenBackgroundColorInt0 = 0;
        int transactionListTitleLabelTextColorInt0 = 0;

        // Either bit recomputes every colour: 0x1 after a new model, 0x2 after invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getWallet()
                    wallet = viewModel.getWallet();
                    // read viewModel.getTransactionList()
                    transactionList = viewModel.getTransactionList();
                }


                // With a null wallet or transaction list its strings stay null, and getColor below
                // is still called with those nulls whenever the model exists.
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
        // The listener object never changes, so it is attached only on a full rebind and not on a
        // model change alone.
        if ((dirtyFlags & 0x2L) != 0) {

            this.imageView2.setOnClickListener(mCallback100);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // setImageTintList exists from API 21; on older devices the back button keeps its
            // current tint.
            if(getBuildSdkInt() >= 21) {
                this.imageView2.setImageTintList(Converters.convertColorToColorStateList(transactionListBackButtonTintColorInt0));
            }
            // Converters.convertColorToDrawable wraps the int so a plain colour can serve as a
            // background Drawable.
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



        // The model is read once into a local so another thread's setViewModel cannot null it
        // between this check and the call; without a model the click is ignored, and sourceId is
        // not checked because 1 is the only id.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onBackButtonClick();
        }
    }
}
