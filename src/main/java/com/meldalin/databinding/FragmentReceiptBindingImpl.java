/*
 * Binds a receipt screen layout to a ReceiptViewModel: the colour strings in the view model's
 * receipt become text colours, background drawables, a card colour and a gradient button
 * background, and the button click goes back to the view model. State lives in the mDirtyFlags bit
 * set. setViewModel raises bit 0x1 and invalidateAll sets bit 0x2, both under a lock and both
 * followed by a rebind request. executeBindings then takes and clears the bits, reads receipt
 * values and resolves them through the view model, and writes them onto the views. The single
 * click listener is made in the constructor and attached only when bit 0x2 is set.
 */
package com.meldalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meldalin.R;

/**
 * Acts as the Listener for the OnClickListener made in the constructor, which calls
 * _internalCallbackOnClick with the id 1 it was built with.
 */
public class FragmentReceiptBindingImpl extends FragmentReceiptBinding implements com.meldalin.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout has no included layouts that need their own bindings built at the
     * same time.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have no binding expressions to their slot in the array mapBindings
     * returns.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The imageView2 view lands in slot 15, the highest of the 16 slots asked for in the
        // public constructor.
        sViewsWithIds.put(R.id.imageView2, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The root (mboundView0), the inner list container (mboundView2) and a transfer label
     * (mboundView7) are kept only here. They get colours in executeBindings but are not handed to
     * the parent constructor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback92;

    /**
     * mapBindings scans the tree under root and fills an array of 16 slots, indices 0 to 15, with
     * the views it finds; the private constructor then takes that array apart.
     */
    public FragmentReceiptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are cast and passed in the parent's parameter order. A mismatched index throws
     * ClassCastException here when the types differ, or silently binds the wrong view when they
     * match. The leading 0 says no observable fields are tracked, so onFieldChange never has work.
     */
    private FragmentReceiptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[14]
            , (android.widget.ImageButton) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[8]
            );
        // Drops the tag that let mapBindings find this view, now that the view is stored in a
        // field.
        this.btnAddMoney.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.textView10.setTag(null);
        this.transaferLayout.setTag(null);
        this.txtDefaultCurrencyAmount.setTag(null);
        this.txtDefaultCurrencyFlag.setTag(null);
        this.txtDefaultCurrencyName.setTag(null);
        this.txtReceive.setTag(null);
        this.txtSelectedCurrencyAmount.setTag(null);
        this.txtSelectedCurrencyFlag.setTag(null);
        this.txtSelectedCurrencyName.setTag(null);
        this.txtTransferDate.setTag(null);
        this.viewDivider.setTag(null);
        // Associates the root view with this binding so the binding can be found again from the
        // view.
        setRootTag(root);
        // listeners
        mCallback92 = new com.meldalin.generated.callback.OnClickListener(this, 1);
        // The first full invalidation applies colours and attaches mCallback92. Without it the
        // button would get no listener until the next invalidateAll, because setViewModel alone
        // raises only bit 0x1.
        invalidateAll();
    }

    /**
     * Assigns 0x2 rather than OR-ing it in. That bit alone satisfies both the 0x3 colour test and
     * the 0x2 listener test in executeBindings, so a pending 0x1 bit would change nothing. The
     * assignment shares its lock with executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from any invalidation or new view model until executeBindings takes and clears the
     * flags.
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
     * Accepts only variable id 1, which goes to setViewModel. Any other id returns false with
     * nothing changed. A value that is neither a ReceiptViewModel nor null throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.meldalin.ui.payment.receipt.ReceiptViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Saves the model, raises bit 0x1, signals that property 1 changed, then schedules a rebind;
     * the views themselves change later, in executeBindings. A null model is accepted and makes
     * every colour int default to 0 on the next pass.
     */
    @Override
    public void setViewModel(@Nullable com.meldalin.ui.payment.receipt.ReceiptViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * The parent was told there are 0 local fields, so no observed field exists and the method
     * reports that nothing changed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Executes the rebind scheduled by requestRebind. It reads the receipt's colour strings,
     * converts each through viewModel.getColor, builds the button's gradient drawable from its two
     * converted colours, and finally sets everything on the views. Example: with flags 0x2 from
     * invalidateAll, both 0x2 & 0x3 and 0x2 & 0x2 are nonzero, so colours are applied and the
     * listener is attached.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags together under the lock means a setViewModel that lands
        // during the pass leaves new bits for another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A single read of the field keeps the pass on one model even if another thread swaps it
        // in the meantime.
        com.meldalin.ui.payment.receipt.ReceiptViewModel viewModel = mViewModel;
        java.lang.String viewModelReceiptDateValueLabelTextColor = null;
        java.lang.String viewModelReceiptReceiveAmountLabelTextColor = null;
        java.lang.String viewModelReceiptReceiveCurrencyLabelTextColor = null;
        com.meldalin.sdk.ui.ButtonColor viewModelReceiptGoToWalletButton = null;
        java.lang.String viewModelReceiptSeparatorColor = null;
        android.graphics.drawable.Drawable viewModelGetBackgroundDrawableViewModelReceiptGoToWalletButtonFirstGradientColorViewModelReceiptGoToWalletButtonSecondGradientColor = null;
        java.lang.String viewModelReceiptTransferAmountLabelTextColor = null;
        com.meldalin.sdk.ui.Receipt viewModelReceipt = null;
        java.lang.String viewModelReceiptTransferCurrencyLabelTextColor = null;
        java.lang.String viewModelReceiptScreenBackgroundColor = null;
        java.lang.String viewModelReceiptListBackgroundColor = null;
        java.lang.String viewModelReceiptListContentBackgroundColor = null;
        java.lang.String viewModelReceiptReceiveLabelTextColor = null;
        java.lang.String viewModelReceiptTransferLabelTextColor = null;
        int viewModelGetColorViewModelReceiptReceiveLabelTextColor = 0;
        java.lang.String viewModelReceiptTitleLabelTextColor = null;
        int viewModelGetColorViewModelReceiptTransferLabelTextColor = 0;
        int viewModelGetColorViewModelReceiptListBackgroundColor = 0;
        int viewModelGetColorViewModelReceiptListContentBackgroundColor = 0;
        int viewModelGetColorViewModelReceiptTitleLabelTextColor = 0;
        java.lang.String viewModelReceiptGoToWalletButtonSecondGradientColor = null;
        int viewModelGetColorViewModelReceiptDateValueLabelTextColor = 0;
        int viewModelGetColorViewModelReceiptGoToWalletButtonFirstGradientColor = 0;
        java.lang.String viewModelReceiptGoToWalletButtonFirstGradientColor = null;
        int viewModelGetColorViewModelReceiptTransferCurrencyLabelTextColor = 0;
        int viewModelGetColorViewModelReceiptScreenBackgroundColor = 0;
        java.lang.String viewModelReceiptGoToWalletButtonTextColor = null;
        int viewModelGetColorViewModelReceiptReceiveAmountLabelTextColor = 0;
        int viewModelGetColorViewModelReceiptReceiveCurrencyLabelTextColor = 0;
        int viewModelGetColorViewModelReceiptGoToWalletButtonSecondGradientColor = 0;
        int viewModelGetColorViewModelReceiptSeparatorColor = 0;
        int viewModelGetColorViewModelReceiptTransferAmountLabelTextColor = 0;
        int viewModelGetColorViewModelReceiptGoToWalletButtonTextColor = 0;

        // The starting values matter: with a null model every colour stays 0 and the drawable
        // null, and the apply stage writes exactly those.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.receipt
                    viewModelReceipt = viewModel.getReceipt();
                }


                // If the receipt is null all its colour strings remain null. getColor is still
                // invoked with them below when the model exists, so its handling of null decides
                // the result.
                if (viewModelReceipt != null) {
                    // read viewModel.receipt.dateValueLabelTextColor
                    viewModelReceiptDateValueLabelTextColor = viewModelReceipt.getDateValueLabelTextColor();
                    // read viewModel.receipt.receiveAmountLabelTextColor
                    viewModelReceiptReceiveAmountLabelTextColor = viewModelReceipt.getReceiveAmountLabelTextColor();
                    // read viewModel.receipt.receiveCurrencyLabelTextColor
                    viewModelReceiptReceiveCurrencyLabelTextColor = viewModelReceipt.getReceiveCurrencyLabelTextColor();
                    // read viewModel.receipt.goToWalletButton
                    viewModelReceiptGoToWalletButton = viewModelReceipt.getGoToWalletButton();
                    // read viewModel.receipt.separatorColor
                    viewModelReceiptSeparatorColor = viewModelReceipt.getSeparatorColor();
                    // read viewModel.receipt.transferAmountLabelTextColor
                    viewModelReceiptTransferAmountLabelTextColor = viewModelReceipt.getTransferAmountLabelTextColor();
                    // read viewModel.receipt.transferCurrencyLabelTextColor
                    viewModelReceiptTransferCurrencyLabelTextColor = viewModelReceipt.getTransferCurrencyLabelTextColor();
                    // read viewModel.receipt.screenBackgroundColor
                    viewModelReceiptScreenBackgroundColor = viewModelReceipt.getScreenBackgroundColor();
                    // read viewModel.receipt.listBackgroundColor
                    viewModelReceiptListBackgroundColor = viewModelReceipt.getListBackgroundColor();
                    // read viewModel.receipt.listContentBackgroundColor
                    viewModelReceiptListContentBackgroundColor = viewModelReceipt.getListContentBackgroundColor();
                    // read viewModel.receipt.receiveLabelTextColor
                    viewModelReceiptReceiveLabelTextColor = viewModelReceipt.getReceiveLabelTextColor();
                    // read viewModel.receipt.transferLabelTextColor
                    viewModelReceiptTransferLabelTextColor = viewModelReceipt.getTransferLabelTextColor();
                    // read viewModel.receipt.titleLabelTextColor
                    viewModelReceiptTitleLabelTextColor = viewModelReceipt.getTitleLabelTextColor();
                }
                // Twelve strings are resolved one by one; in the apply stage some results serve
                // two views, as with an amount and its flag label.
                if (viewModel != null) {
                    // read viewModel.getColor(viewModel.receipt.dateValueLabelTextColor)
                    viewModelGetColorViewModelReceiptDateValueLabelTextColor = viewModel.getColor(viewModelReceiptDateValueLabelTextColor);
                    // read viewModel.getColor(viewModel.receipt.receiveAmountLabelTextColor)
                    viewModelGetColorViewModelReceiptReceiveAmountLabelTextColor = viewModel.getColor(viewModelReceiptReceiveAmountLabelTextColor);
                    // read viewModel.getColor(viewModel.receipt.receiveCurrencyLabelTextColor)
                    viewModelGetColorViewModelReceiptReceiveCurrencyLabelTextColor = viewModel.getColor(viewModelReceiptReceiveCurrencyLabelTextColor);
                    // read viewModel.getColor(viewModel.receipt.separatorColor)
                    viewModelGetColorViewModelReceiptSeparatorColor = viewModel.getColor(viewModelReceiptSeparatorColor);
                    // read viewModel.getColor(viewModel.receipt.transferAmountLabelTextColor)
                    viewModelGetColorViewModelReceiptTransferAmountLabelTextColor = viewModel.getColor(viewModelReceiptTransferAmountLabelTextColor);
                    // read viewModel.getColor(viewModel.receipt.transferCurrencyLabelTextColor)
                    viewModelGetColorViewModelReceiptTransferCurrencyLabelTextColor = viewModel.getColor(viewModelReceiptTransferCurrencyLabelTextColor);
                    // read viewModel.getColor(viewModel.receipt.screenBackgroundColor)
                    viewModelGetColorViewModelReceiptScreenBackgroundColor = viewModel.getColor(viewModelReceiptScreenBackgroundColor);
                    // read viewModel.getColor(viewModel.receipt.listBackgroundColor)
                    viewModelGetColorViewModelReceiptListBackgroundColor = viewModel.getColor(viewModelReceiptListBackgroundColor);
                    // read viewModel.getColor(viewModel.receipt.listContentBackgroundColor)
                    viewModelGetColorViewModelReceiptListContentBackgroundColor = viewModel.getColor(viewModelReceiptListContentBackgroundColor);
                    // read viewModel.getColor(viewModel.receipt.receiveLabelTextColor)
                    viewModelGetColorViewModelReceiptReceiveLabelTextColor = viewModel.getColor(viewModelReceiptReceiveLabelTextColor);
                    // read viewModel.getColor(viewModel.receipt.transferLabelTextColor)
                    viewModelGetColorViewModelReceiptTransferLabelTextColor = viewModel.getColor(viewModelReceiptTransferLabelTextColor);
                    // read viewModel.getColor(viewModel.receipt.titleLabelTextColor)
                    viewModelGetColorViewModelReceiptTitleLabelTextColor = viewModel.getColor(viewModelReceiptTitleLabelTextColor);
                }


                // A null goToWalletButton leaves its three colour strings null, yet they still
                // reach getColor below when the model exists.
                if (viewModelReceiptGoToWalletButton != null) {
                    // read viewModel.receipt.goToWalletButton.firstGradientColor
                    viewModelReceiptGoToWalletButtonFirstGradientColor = viewModelReceiptGoToWalletButton.getFirstGradientColor();
                    // read viewModel.receipt.goToWalletButton.secondGradientColor
                    viewModelReceiptGoToWalletButtonSecondGradientColor = viewModelReceiptGoToWalletButton.getSecondGradientColor();
                    // read viewModel.receipt.goToWalletButton.textColor
                    viewModelReceiptGoToWalletButtonTextColor = viewModelReceiptGoToWalletButton.getTextColor();
                }
                // The gradient strings are converted before getBackgroundDrawable because that
                // method takes int colours.
                if (viewModel != null) {
                    // read viewModel.getColor(viewModel.receipt.goToWalletButton.firstGradientColor)
                    viewModelGetColorViewModelReceiptGoToWalletButtonFirstGradientColor = viewModel.getColor(viewModelReceiptGoToWalletButtonFirstGradientColor);
                    // read viewModel.getColor(viewModel.receipt.goToWalletButton.secondGradientColor)
                    viewModelGetColorViewModelReceiptGoToWalletButtonSecondGradientColor = viewModel.getColor(viewModelReceiptGoToWalletButtonSecondGradientColor);
                    // read viewModel.getColor(viewModel.receipt.goToWalletButton.textColor)
                    viewModelGetColorViewModelReceiptGoToWalletButtonTextColor = viewModel.getColor(viewModelReceiptGoToWalletButtonTextColor);
                    // read viewModel.getBackgroundDrawable(the two gradient colors of viewModel.receipt.goToWalletButton)
                    viewModelGetBackgroundDrawableViewModelReceiptGoToWalletButtonFirstGradientColorViewModelReceiptGoToWalletButtonSecondGradientColor = viewModel.getBackgroundDrawable(viewModelGetColorViewModelReceiptGoToWalletButtonFirstGradientColor, viewModelGetColorViewModelReceiptGoToWalletButtonSecondGradientColor);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs when either bit is set. btnAddMoney takes the gradient drawable as its
            // background, which becomes null and clears the background when there is no model.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnAddMoney, viewModelGetBackgroundDrawableViewModelReceiptGoToWalletButtonFirstGradientColorViewModelReceiptGoToWalletButtonSecondGradientColor);
            this.btnAddMoney.setTextColor(viewModelGetColorViewModelReceiptGoToWalletButtonTextColor);
            // convertColorToDrawable wraps the int in a ColorDrawable, so a colour of 0 yields a
            // fully transparent background drawable, not an absent one.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelGetColorViewModelReceiptScreenBackgroundColor));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelGetColorViewModelReceiptListBackgroundColor));
            this.mboundView7.setTextColor(viewModelGetColorViewModelReceiptTransferLabelTextColor);
            this.textView10.setTextColor(viewModelGetColorViewModelReceiptTitleLabelTextColor);
            this.transaferLayout.setCardBackgroundColor(viewModelGetColorViewModelReceiptListContentBackgroundColor);
            this.txtDefaultCurrencyAmount.setTextColor(viewModelGetColorViewModelReceiptTransferAmountLabelTextColor);
            // The flag text reuses the transfer amount colour; the selected-currency flag below
            // likewise reuses the receive amount colour.
            this.txtDefaultCurrencyFlag.setTextColor(viewModelGetColorViewModelReceiptTransferAmountLabelTextColor);
            this.txtDefaultCurrencyName.setTextColor(viewModelGetColorViewModelReceiptTransferCurrencyLabelTextColor);
            this.txtReceive.setTextColor(viewModelGetColorViewModelReceiptReceiveLabelTextColor);
            this.txtSelectedCurrencyAmount.setTextColor(viewModelGetColorViewModelReceiptReceiveAmountLabelTextColor);
            this.txtSelectedCurrencyFlag.setTextColor(viewModelGetColorViewModelReceiptReceiveAmountLabelTextColor);
            this.txtSelectedCurrencyName.setTextColor(viewModelGetColorViewModelReceiptReceiveCurrencyLabelTextColor);
            this.txtTransferDate.setTextColor(viewModelGetColorViewModelReceiptDateValueLabelTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.viewDivider, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelGetColorViewModelReceiptSeparatorColor));
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Set only on full invalidation, because the listener fetches mViewModel at click time
            // and so keeps working after the model changes.
            this.btnAddMoney.setOnClickListener(mCallback92);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.meldalin.ui.payment.receipt.ReceiptViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Checks the local copy, so a concurrent setViewModel(null) cannot change the model
        // between the test and the call.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // The click does nothing without a model. sourceId is ignored because mCallback92 is the
        // only listener routed here.
        if (viewModelJavaLangObjectNull) {




            // Uses whichever model is current at the moment of the click.
            viewModel.onAddMoneyButtonClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
