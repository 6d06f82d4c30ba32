/*
 * Binds a wallet screen's views to a PaymentWalletViewModel. The constructor finds the layout's
 * views once. Each rebind then reads colour strings from the view model's Wallet and its two
 * ButtonColor objects, turns them into colour ints through the view model, and applies them as
 * text colours, backgrounds and image tints. A long of dirty bits, guarded by synchronizing on the
 * instance, records what must be redone: setViewModel sets bit 0x1, invalidateAll sets bit 0x2,
 * and executeBindings snapshots and clears them. Three click wrappers carry source ids 1 to 3,
 * which come back through _internalCallbackOnClick and are routed to view-model methods.
 */
package com.meldalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldalin.R;

/**
 * Implements the generated callback Listener so that each click wrapper built in the constructor
 * can call back into _internalCallbackOnClick with its own source id.
 */
public class FragmentPaymentWalletBindingArImpl extends FragmentPaymentWalletBinding implements com.meldalin.generated.callback.OnClickListener.Listener {

    /**
     * Holds no included layouts for this layout; it is passed to mapBindings unchanged.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding tag to fixed slots in the bindings array, so mapBindings
     * can still place those views where the constructor expects them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null here means mapBindings has no included layouts to expand.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 21 to 27 follow the tagged views, which the constructor reads from slots 0 to 20;
        // together they fill the 28 slots requested in the public constructor.
        sViewsWithIds.put(R.id.walletLayout, 21);
        sViewsWithIds.put(R.id.depositPaidLayout, 22);
        sViewsWithIds.put(R.id.walletListRV, 23);
        sViewsWithIds.put(R.id.paymentMethodLayout, 24);
        sViewsWithIds.put(R.id.paymentMehtodRV, 25);
        sViewsWithIds.put(R.id.btnAddCreditCard, 26);
        sViewsWithIds.put(R.id.transactionsListRV, 27);
    }
    // dirty flags
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Card whose background takes depositViewBackgroundColor; it is not among the views passed to
     * the superclass constructor, so this class holds it.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView18;
    /**
     * Panel whose background is painted from balanceViewBackgroundColor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    /**
     * Label coloured with totalDepositLabelTextColor.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Container whose background follows listBackgroundColor.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView8;
    /**
     * Wrapper with source id 2, attached to btnAddWallet; the number in the field name differs
     * from the source id, and only the id decides routing.
     */
    private final android.view.View.OnClickListener mCallback21;
    /**
     * Wrapper with source id 1, attached to imageView2.
     */
    private final android.view.View.OnClickListener mCallback20;
    /**
     * Wrapper with source id 3, attached to btnTopUp.
     */
    private final android.view.View.OnClickListener mCallback22;

    /**
     * Public entry point: mapBindings walks the root into an array of 28 views, and the private
     * constructor unpacks that array.
     */
    public FragmentPaymentWalletBindingArImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 28 must cover the highest slot used, 27, or the lookups below would run past the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast index must match the slot the layout assigned to that view, or the cast fails at
     * runtime.
     */
    private FragmentPaymentWalletBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange never has
        // anything to handle.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.ImageButton) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            );
        // Each view's tag is cleared once the view is held in a field, because mapBindings only
        // needed those tags to locate it.
        this.btnAddWallet.setTag(null);
        this.btnTopUp.setTag(null);
        this.cardIv.setTag(null);
        this.checkedIV.setTag(null);
        this.imageView2.setTag(null);
        // Root view; its background takes screenBackgroundColor.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView18 = (androidx.cardview.widget.CardView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.tabs.setTag(null);
        this.textView10.setTag(null);
        this.textView16.setTag(null);
        this.txtAddWallet.setTag(null);
        this.txtCardName.setTag(null);
        this.txtDeposit.setTag(null);
        this.txtMessage.setTag(null);
        this.txtPaymentMethodHeader.setTag(null);
        this.txtShowAll.setTag(null);
        this.txtTransactions.setTag(null);
        this.txtWalletBalance.setTag(null);
        // Tags the root with this binding so the binding can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback21 = new com.meldalin.generated.callback.OnClickListener(this, 2);
        // Each wrapper stores this binding and a source id, and that id later selects the branch
        // in _internalCallbackOnClick.
        mCallback20 = new com.meldalin.generated.callback.OnClickListener(this, 1);
        mCallback22 = new com.meldalin.generated.callback.OnClickListener(this, 3);
        // Schedules the first bind; invalidateAll sets 0x2, so the first executeBindings both
        // applies colours and attaches listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with the snapshot-and-clear in
        // executeBindings.
        synchronized(this) {
                // Assigns rather than ORs; 0x2 alone passes both the colour mask 0x3 and the
                // listener mask 0x2, so a pending 0x1 is still covered.
                mDirtyFlags = 0x2L;
        }
        // Asks the framework to run executeBindings later instead of updating views here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit means a rebind is still queued, for example 0x1 after setViewModel
            // until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when every bit is clear, meaning the views already show the latest state.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 1 is known; a non-null object of another type passed for it makes the
        // cast throw ClassCastException.
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.meldalin.ui.payment.wallet.PaymentWalletViewModel) variable);
        }
        else {
            // Any other id returns false, so the caller can tell the variable was not applied.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.meldalin.ui.payment.wallet.PaymentWalletViewModel ViewModel) {
        // The field is written before the flag, so the pass triggered below reads the new model;
        // null is accepted and later yields zero colours and null drawables.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs in 0x1 so a pending 0x2 from invalidateAll is kept; with only 0x1 the next pass
            // recolours views but does not reattach listeners.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding's property 1 that the view model changed.
        notifyPropertyChanged(1);
        // Queues executeBindings; the flag set above is what makes that pass do work.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered with this binding, so nothing marks it dirty here; a
        // colour change inside the Wallet shows only after setViewModel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a flag set while views are being
        // updated schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so a concurrent setViewModel cannot switch models partway through
        // this pass.
        com.meldalin.ui.payment.wallet.PaymentWalletViewModel viewModel = mViewModel;
        // Every derived value starts at null or 0; when viewModel or the wallet is null the
        // matching reads are skipped and the views receive these defaults, such as colour int 0
        // and a null background.
        com.meldalin.sdk.ui.Wallet viewModelWallet = null;
        java.lang.String viewModelWalletCardListImageTintColor = null;
        java.lang.String viewModelWalletTotalBalanceValueLabelTextColor = null;
        java.lang.String viewModelWalletTitleLabelTextColor = null;
        java.lang.String viewModelWalletTickImageTintColor = null;
        java.lang.String viewModelWalletListBackgroundColor = null;
        java.lang.String viewModelWalletYourWalletLabelTextColor = null;
        java.lang.String viewModelWalletBackButtonTintColor = null;
        java.lang.String viewModelWalletScreenBackgroundColor = null;
        java.lang.String viewModelWalletTotalDepositLabelTextColor = null;
        java.lang.String viewModelWalletCardNameLabelColor = null;
        java.lang.String viewModelWalletShowAllButtonTextColor = null;
        java.lang.String viewModelWalletNoWalletLabelTextColor = null;
        java.lang.String viewModelWalletDepositLabelTextColor = null;
        java.lang.String viewModelWalletDepositViewBackgroundColor = null;
        java.lang.String viewModelWalletTotalDepositValueLabelTextColor = null;
        java.lang.String viewModelWalletYourTransactionLabelTextColor = null;
        java.lang.String viewModelWalletTotalBalanceLabelTextColor = null;
        java.lang.String viewModelWalletBalanceViewBackgroundColor = null;
        com.meldalin.sdk.ui.ButtonColor viewModelWalletTopupButton = null;
        com.meldalin.sdk.ui.ButtonColor viewModelWalletAddWalletButton = null;
        java.lang.String viewModelTopupButtonTextColor = null;
        java.lang.String viewModelTopupButtonFirstGradientColor = null;
        java.lang.String viewModelTopupButtonSecondGradientColor = null;
        java.lang.String viewModelAddWalletButtonTextColor = null;
        java.lang.String viewModelAddWalletButtonFirstGradientColor = null;
        java.lang.String viewModelAddWalletButtonSecondGradientColor = null;
        int viewModelGetColorViewModelWalletCardListImageTintColor = 0;
        int viewModelGetColorViewModelWalletTotalBalanceValueLabelTextColor = 0;
        int viewModelGetColorViewModelWalletTitleLabelTextColor = 0;
        int viewModelGetColorViewModelWalletTickImageTintColor = 0;
        int viewModelGetColorViewModelWalletListBackgroundColor = 0;
        int viewModelGetColorViewModelWalletYourWalletLabelTextColor = 0;
        int viewModelGetColorViewModelWalletBackButtonTintColor = 0;
        int viewModelGetColorViewModelWalletScreenBackgroundColor = 0;
        int viewModelGetColorViewModelWalletTotalDepositLabelTextColor = 0;
        int viewModelGetColorViewModelWalletCardNameLabelColor = 0;
        int viewModelGetColorViewModelWalletShowAllButtonTextColor = 0;
        int viewModelGetColorViewModelWalletNoWalletLabelTextColor = 0;
        int viewModelGetColorViewModelWalletDepositLabelTextColor = 0;
        int viewModelGetColorViewModelWalletDepositViewBackgroundColor = 0;
        int viewModelGetColorViewModelWalletTotalDepositValueLabelTextColor = 0;
        int viewModelGetColorViewModelWalletYourTransactionLabelTextColor = 0;
        int viewModelGetColorViewModelWalletTotalBalanceLabelTextColor = 0;
        int viewModelGetColorViewModelWalletBalanceViewBackgroundColor = 0;
        int viewModelGetColorViewModelTopupButtonTextColor = 0;
        int viewModelGetColorViewModelTopupButtonSecondGradientColor = 0;
        int viewModelGetColorViewModelTopupButtonFirstGradientColor = 0;
        int viewModelGetColorViewModelAddWalletButtonTextColor = 0;
        int viewModelGetColorViewModelAddWalletButtonFirstGradientColor = 0;
        int viewModelGetColorViewModelAddWalletButtonSecondGradientColor = 0;
        android.graphics.drawable.Drawable viewModelTopupButtonGradientDrawable = null;
        android.graphics.drawable.Drawable viewModelAddWalletButtonGradientDrawable = null;

        // Either bit triggers the full recompute, which runs in dependency order: wallet, then its
        // colour strings and button objects, then colour ints, then gradient drawables built from
        // those ints.
        if ((dirtyFlags & 0x3L) != 0) {


            // Without a view model the wallet stays null, and every later read in this block is
            // skipped too.
            if (viewModel != null) {
                // read viewModel.wallet
                viewModelWallet = viewModel.getWallet();
            }


            // A null wallet leaves all eighteen colour strings and both ButtonColor objects null.
            if (viewModelWallet != null) {
                // read viewModel.wallet.cardListImageTintColor
                viewModelWalletCardListImageTintColor = viewModelWallet.getCardListImageTintColor();
                // read viewModel.wallet.topupButton
                viewModelWalletTopupButton = viewModelWallet.getTopupButton();
                // read viewModel.wallet.totalBalanceValueLabelTextColor
                viewModelWalletTotalBalanceValueLabelTextColor = viewModelWallet.getTotalBalanceValueLabelTextColor();
                // read viewModel.wallet.titleLabelTextColor
                viewModelWalletTitleLabelTextColor = viewModelWallet.getTitleLabelTextColor();
                // read viewModel.wallet.tickImageTintColor
                viewModelWalletTickImageTintColor = viewModelWallet.getTickImageTintColor();
                // read viewModel.wallet.listBackgroundColor
                viewModelWalletListBackgroundColor = viewModelWallet.getListBackgroundColor();
                // read viewModel.wallet.yourWalletLabelTextColor
                viewModelWalletYourWalletLabelTextColor = viewModelWallet.getYourWalletLabelTextColor();
                // read viewModel.wallet.backButtonTintColor
                viewModelWalletBackButtonTintColor = viewModelWallet.getBackButtonTintColor();
                // read viewModel.wallet.screenBackgroundColor
                viewModelWalletScreenBackgroundColor = viewModelWallet.getScreenBackgroundColor();
                // read viewModel.wallet.totalDepositLabelTextColor
                viewModelWalletTotalDepositLabelTextColor = viewModelWallet.getTotalDepositLabelTextColor();
                // read viewModel.wallet.cardNameLabelColor
                viewModelWalletCardNameLabelColor = viewModelWallet.getCardNameLabelColor();
                // read viewModel.wallet.showAllButtonTextColor
                viewModelWalletShowAllButtonTextColor = viewModelWallet.getShowAllButtonTextColor();
                // read viewModel.wallet.noWalletLabelTextColor
                viewModelWalletNoWalletLabelTextColor = viewModelWallet.getNoWalletLabelTextColor();
                // read viewModel.wallet.addWalletButton
                viewModelWalletAddWalletButton = viewModelWallet.getAddWalletButton();
                // read viewModel.wallet.depositLabelTextColor
                viewModelWalletDepositLabelTextColor = viewModelWallet.getDepositLabelTextColor();
                // read viewModel.wallet.depositViewBackgroundColor
                viewModelWalletDepositViewBackgroundColor = viewModelWallet.getDepositViewBackgroundColor();
                // read viewModel.wallet.totalDepositValueLabelTextColor
                viewModelWalletTotalDepositValueLabelTextColor = viewModelWallet.getTotalDepositValueLabelTextColor();
                // read viewModel.wallet.yourTransactionLabelTextColor
                viewModelWalletYourTransactionLabelTextColor = viewModelWallet.getYourTransactionLabelTextColor();
                // read viewModel.wallet.totalBalanceLabelTextColor
                viewModelWalletTotalBalanceLabelTextColor = viewModelWallet.getTotalBalanceLabelTextColor();
                // read viewModel.wallet.balanceViewBackgroundColor
                viewModelWalletBalanceViewBackgroundColor = viewModelWallet.getBalanceViewBackgroundColor();
            }


            // Conversion runs whenever viewModel exists, even when the wallet was null, in which
            // case getColor receives null strings; what it returns for them is up to the view
            // model.
            if (viewModel != null) {
                // read viewModel.getColor(viewModelWalletCardListImageTintColor)
                viewModelGetColorViewModelWalletCardListImageTintColor = viewModel.getColor(viewModelWalletCardListImageTintColor);
                // read viewModel.getColor(viewModelWalletTotalBalanceValueLabelTextColor)
                viewModelGetColorViewModelWalletTotalBalanceValueLabelTextColor = viewModel.getColor(viewModelWalletTotalBalanceValueLabelTextColor);
                // read viewModel.getColor(viewModelWalletTitleLabelTextColor)
                viewModelGetColorViewModelWalletTitleLabelTextColor = viewModel.getColor(viewModelWalletTitleLabelTextColor);
                // read viewModel.getColor(viewModelWalletTickImageTintColor)
                viewModelGetColorViewModelWalletTickImageTintColor = viewModel.getColor(viewModelWalletTickImageTintColor);
                // read viewModel.getColor(viewModelWalletListBackgroundColor)
                viewModelGetColorViewModelWalletListBackgroundColor = viewModel.getColor(viewModelWalletListBackgroundColor);
                // read viewModel.getColor(viewModelWalletYourWalletLabelTextColor)
                viewModelGetColorViewModelWalletYourWalletLabelTextColor = viewModel.getColor(viewModelWalletYourWalletLabelTextColor);
                // read viewModel.getColor(viewModelWalletBackButtonTintColor)
                viewModelGetColorViewModelWalletBackButtonTintColor = viewModel.getColor(viewModelWalletBackButtonTintColor);
                // read viewModel.getColor(viewModelWalletScreenBackgroundColor)
                viewModelGetColorViewModelWalletScreenBackgroundColor = viewModel.getColor(viewModelWalletScreenBackgroundColor);
                // read viewModel.getColor(viewModelWalletTotalDepositLabelTextColor)
                viewModelGetColorViewModelWalletTotalDepositLabelTextColor = viewModel.getColor(viewModelWalletTotalDepositLabelTextColor);
                // read viewModel.getColor(viewModelWalletCardNameLabelColor)
                viewModelGetColorViewModelWalletCardNameLabelColor = viewModel.getColor(viewModelWalletCardNameLabelColor);
                // read viewModel.getColor(viewModelWalletShowAllButtonTextColor)
                viewModelGetColorViewModelWalletShowAllButtonTextColor = viewModel.getColor(viewModelWalletShowAllButtonTextColor);
                // read viewModel.getColor(viewModelWalletNoWalletLabelTextColor)
                viewModelGetColorViewModelWalletNoWalletLabelTextColor = viewModel.getColor(viewModelWalletNoWalletLabelTextColor);
                // read viewModel.getColor(viewModelWalletDepositLabelTextColor)
                viewModelGetColorViewModelWalletDepositLabelTextColor = viewModel.getColor(viewModelWalletDepositLabelTextColor);
                // read viewModel.getColor(viewModelWalletDepositViewBackgroundColor)
                viewModelGetColorViewModelWalletDepositViewBackgroundColor = viewModel.getColor(viewModelWalletDepositViewBackgroundColor);
                // read viewModel.getColor(viewModelWalletTotalDepositValueLabelTextColor)
                viewModelGetColorViewModelWalletTotalDepositValueLabelTextColor = viewModel.getColor(viewModelWalletTotalDepositValueLabelTextColor);
                // read viewModel.getColor(viewModelWalletYourTransactionLabelTextColor)
                viewModelGetColorViewModelWalletYourTransactionLabelTextColor = viewModel.getColor(viewModelWalletYourTransactionLabelTextColor);
                // read viewModel.getColor(viewModelWalletTotalBalanceLabelTextColor)
                viewModelGetColorViewModelWalletTotalBalanceLabelTextColor = viewModel.getColor(viewModelWalletTotalBalanceLabelTextColor);
                // read viewModel.getColor(viewModelWalletBalanceViewBackgroundColor)
                viewModelGetColorViewModelWalletBalanceViewBackgroundColor = viewModel.getColor(viewModelWalletBalanceViewBackgroundColor);
            }


            // The top-up button's text colour and both gradient stops come from its own
            // ButtonColor; a null object leaves all three strings null.
            if (viewModelWalletTopupButton != null) {
                // read viewModel.wallet.topupButton.textColor
                viewModelTopupButtonTextColor = viewModelWalletTopupButton.getTextColor();
                // read viewModel.wallet.topupButton.secondGradientColor
                viewModelTopupButtonSecondGradientColor = viewModelWalletTopupButton.getSecondGradientColor();
                // read viewModel.wallet.topupButton.firstGradientColor
                viewModelTopupButtonFirstGradientColor = viewModelWalletTopupButton.getFirstGradientColor();
            }


            // Same three reads for the add-wallet button, taken from its separate ButtonColor
            // object.
            if (viewModelWalletAddWalletButton != null) {
                // read viewModel.wallet.addWalletButton.textColor
                viewModelAddWalletButtonTextColor = viewModelWalletAddWalletButton.getTextColor();
                // read viewModel.wallet.addWalletButton.firstGradientColor
                viewModelAddWalletButtonFirstGradientColor = viewModelWalletAddWalletButton.getFirstGradientColor();
                // read viewModel.wallet.addWalletButton.secondGradientColor
                viewModelAddWalletButtonSecondGradientColor = viewModelWalletAddWalletButton.getSecondGradientColor();
            }


            // These conversions must follow the ButtonColor reads above, since they consume those
            // strings.
            if (viewModel != null) {
                // read viewModel.getColor(viewModelTopupButtonTextColor)
                viewModelGetColorViewModelTopupButtonTextColor = viewModel.getColor(viewModelTopupButtonTextColor);
                // read viewModel.getColor(viewModelTopupButtonSecondGradientColor)
                viewModelGetColorViewModelTopupButtonSecondGradientColor = viewModel.getColor(viewModelTopupButtonSecondGradientColor);
                // read viewModel.getColor(viewModelTopupButtonFirstGradientColor)
                viewModelGetColorViewModelTopupButtonFirstGradientColor = viewModel.getColor(viewModelTopupButtonFirstGradientColor);
                // read viewModel.getColor(viewModelAddWalletButtonTextColor)
                viewModelGetColorViewModelAddWalletButtonTextColor = viewModel.getColor(viewModelAddWalletButtonTextColor);
                // read viewModel.getColor(viewModelAddWalletButtonFirstGradientColor)
                viewModelGetColorViewModelAddWalletButtonFirstGradientColor = viewModel.getColor(viewModelAddWalletButtonFirstGradientColor);
                // read viewModel.getColor(viewModelAddWalletButtonSecondGradientColor)
                viewModelGetColorViewModelAddWalletButtonSecondGradientColor = viewModel.getColor(viewModelAddWalletButtonSecondGradientColor);
            }


            // Each gradient drawable needs both converted stop colours, so it is built last; with
            // a null viewModel both drawables stay null and the buttons' backgrounds are cleared
            // below.
            if (viewModel != null) {
                // read viewModel.getBackgroundDrawable(topup first gradient color, topup second gradient color)
                viewModelTopupButtonGradientDrawable = viewModel.getBackgroundDrawable(viewModelGetColorViewModelTopupButtonFirstGradientColor, viewModelGetColorViewModelTopupButtonSecondGradientColor);
                // read viewModel.getBackgroundDrawable(add wallet first gradient color, add wallet second gradient color)
                viewModelAddWalletButtonGradientDrawable = viewModel.getBackgroundDrawable(viewModelGetColorViewModelAddWalletButtonFirstGradientColor, viewModelGetColorViewModelAddWalletButtonSecondGradientColor);
            }
        }
        // Views are written in a separate block under the same mask, only after every value has
        // been computed.
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter applies the drawable with the background setter suited to the running
            // API level.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnAddWallet, viewModelAddWalletButtonGradientDrawable);
            this.btnAddWallet.setTextColor(viewModelGetColorViewModelAddWalletButtonTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnTopUp, viewModelTopupButtonGradientDrawable);
            this.btnTopUp.setTextColor(viewModelGetColorViewModelTopupButtonTextColor);
            // Plain colour backgrounds are wrapped in a drawable by convertColorToDrawable; an int
            // of 0, as when viewModel is null, gives a fully transparent background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelGetColorViewModelWalletScreenBackgroundColor));
            // CardView takes the colour int directly rather than as a drawable.
            this.mboundView18.setCardBackgroundColor(viewModelGetColorViewModelWalletDepositViewBackgroundColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelGetColorViewModelWalletBalanceViewBackgroundColor));
            this.mboundView7.setTextColor(viewModelGetColorViewModelWalletTotalDepositLabelTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView8, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelGetColorViewModelWalletListBackgroundColor));
            this.tabs.setTextColor(viewModelGetColorViewModelWalletYourWalletLabelTextColor);
            this.textView10.setTextColor(viewModelGetColorViewModelWalletTitleLabelTextColor);
            this.textView16.setTextColor(viewModelGetColorViewModelWalletTotalBalanceLabelTextColor);
            this.txtAddWallet.setTextColor(viewModelGetColorViewModelWalletNoWalletLabelTextColor);
            this.txtCardName.setTextColor(viewModelGetColorViewModelWalletCardNameLabelColor);
            this.txtDeposit.setTextColor(viewModelGetColorViewModelWalletTotalDepositValueLabelTextColor);
            this.txtMessage.setTextColor(viewModelGetColorViewModelWalletDepositLabelTextColor);
            this.txtPaymentMethodHeader.setTextColor(viewModelGetColorViewModelWalletYourTransactionLabelTextColor);
            this.txtShowAll.setTextColor(viewModelGetColorViewModelWalletShowAllButtonTextColor);
            this.txtTransactions.setTextColor(viewModelGetColorViewModelWalletYourTransactionLabelTextColor);
            this.txtWalletBalance.setTextColor(viewModelGetColorViewModelWalletTotalBalanceValueLabelTextColor);
        // setImageTintList exists only from API 21, so on older devices this binding leaves the
        // three images' tints untouched.
        if (getBuildSdkInt() >= 21) {
            // convertColorToColorStateList wraps a single int into a state list that applies to
            // every view state.
            this.cardIv.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelGetColorViewModelWalletCardListImageTintColor));
            this.checkedIV.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelGetColorViewModelWalletTickImageTintColor));
            this.imageView2.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelGetColorViewModelWalletBackButtonTintColor));
            }
        }
        // Listeners are attached only when 0x2 is set; a setViewModel alone (0x1) skips this, and
        // the listeners still reach the new model because they read mViewModel at click time.
        if ((dirtyFlags & 0x2L) != 0) {

            // Source id 2 goes on btnAddWallet, 3 on btnTopUp and 1 on imageView2, matching the
            // branches in _internalCallbackOnClick.
            this.btnAddWallet.setOnClickListener(mCallback21);
            this.btnTopUp.setOnClickListener(mCallback22);
            this.imageView2.setOnClickListener(mCallback20);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mViewModel is read at click time, so a click goes to whatever model is current; with
        // none set the click does nothing.
        boolean viewModelNotNull = false;
        // localize variables for thread safety
        // viewModel
        com.meldalin.ui.payment.wallet.PaymentWalletViewModel viewModel = mViewModel;
        // viewModel != null
        viewModelNotNull = viewModel != null;
        // Routing by source id: 1 calls onBackButtonClick, 2 and 3 call onAddMoneyButtonClick, and
        // any other id is ignored.
        if (sourceId != 1) {
            if (sourceId != 2) {
                // For example, a tap on btnTopUp arrives with sourceId 3 and, when a model is set,
                // calls onAddMoneyButtonClick.
                if (sourceId == 3) {
                    // viewModelNotNull
                    if (viewModelNotNull) {
                        // method call
                        viewModel.onAddMoneyButtonClick();
                    }
                }
            }
            else {
                // viewModelNotNull
                if (viewModelNotNull) {
                    // method call
                    viewModel.onAddMoneyButtonClick();
                }
            }
        }
        else {
            // viewModelNotNull
            if (viewModelNotNull) {
                // method call
                viewModel.onBackButtonClick();
            }
        }
    }
}
