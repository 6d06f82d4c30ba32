/*
 * Binds the payment wallet screen's views to a PaymentWalletViewModel. The view model's wallet
 * theme supplies color strings, and the view model turns each one into a color int, and for the
 * two buttons into a background drawable. executeBindings then applies these as backgrounds, text
 * colors and image tints. The constructor casts the views found by mapBindings into the base class
 * fields, clears their tags, creates three numbered click callbacks and marks everything dirty so
 * that the first binding pass runs. setViewModel and invalidateAll each set a bit in mDirtyFlags
 * and request a rebind, and executeBindings reads and clears those bits under the instance lock to
 * decide which groups of views to refresh. Clicks on the back image and the two buttons come back
 * through _internalCallbackOnClick, which forwards them to whichever view model is current at
 * click time.
 */
package com.meldalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.meldalin.R;

/**
 * Implements the callback listener interface so that each generated OnClickListener, built with
 * this binding and a source id, routes its click back into _internalCallbackOnClick.
 */
public class FragmentPaymentWalletBindingImpl extends FragmentPaymentWalletBinding implements com.meldalin.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included bound layouts, so mapBindings creates no nested
     * bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expression but still need a field to fixed slots in
     * the bindings array, placed after the lower indexes such as 0, 1 and 18 that the constructor
     * reads for bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each index here must match the slot the private constructor reads: walletLayout at 21
        // becomes the second-to-last argument to super, and walletListRV at 23 becomes the last.
        // Changing one side without the other hands the wrong view to a field or fails the cast.
        sViewsWithIds.put(R.id.walletLayout, 21);
        sViewsWithIds.put(R.id.depositPaidLayout, 22);
        sViewsWithIds.put(R.id.walletListRV, 23);
        sViewsWithIds.put(R.id.paymentMethodLayout, 24);
        sViewsWithIds.put(R.id.paymentMehtodRV, 25);
        sViewsWithIds.put(R.id.btnAddCreditCard, 26);
        sViewsWithIds.put(R.id.transactionsListRV, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Root and unnamed views that have bound attributes but no public field in the base class; the
     * number in each name is its slot in the bindings array, so mboundView18 is the card colored
     * from depositViewBackgroundColor.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView18;
    @Nullable
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.RelativeLayout mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback112;
    /**
     * Built once in the constructor with source ids 2, 3 and 1, and attached to btnAddWallet,
     * btnTopUp and imageView2 only during a pass that carries the 0x2 bit.
     */
    private final android.view.View.OnClickListener mCallback113;
    private final android.view.View.OnClickListener mCallback111;

    /**
     * mapBindings walks the view tree under root and returns an array of 28 slots, indexes 0
     * through 27, which the private constructor unpacks; the count must exceed the highest index
     * used, 27.
     */
    public FragmentPaymentWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable fields are tracked, which is why
        // onFieldChange never reports a change; each cast must match the view type in the layout,
        // or construction fails with ClassCastException.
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
        // Clears the tag each bound view carried in the inflated layout, which mapBindings used to
        // locate it, so the view's tag starts out empty.
        this.btnAddWallet.setTag(null);
        this.btnTopUp.setTag(null);
        this.cardIv.setTag(null);
        this.checkedIV.setTag(null);
        this.imageView2.setTag(null);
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
        // Records this binding on the root view so that it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback112 = new com.meldalin.generated.callback.OnClickListener(this, 2);
        // The ids 1, 2 and 3 are the sourceId values that _internalCallbackOnClick switches on, so
        // they must stay in step with its cases.
        mCallback113 = new com.meldalin.generated.callback.OnClickListener(this, 3);
        mCallback111 = new com.meldalin.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit so that the first executeBindings pass also attaches the click
        // listeners; this must come after the callbacks are created, because that pass reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces any pending bits with 0x2 alone, which still satisfies the 0x3 mask for colors
        // as well as the 0x2 mask for listeners, so the next pass redoes every view.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Schedules a binding pass rather than binding immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit, including the all-ones initial value, means a rebind is still owed; the
        // lock is the same one used where the bits are written and cleared.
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
        // Id 1 is the viewModel variable's id, the same value passed to notifyPropertyChanged in
        // setViewModel. Any other id returns false, and passing an object that is not a
        // PaymentWalletViewModel with id 1 throws ClassCastException at the cast.
        if (1 == variableId) {
            setViewModel((com.meldalin.ui.payment.wallet.PaymentWalletViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.meldalin.ui.payment.wallet.PaymentWalletViewModel ViewModel) {
        // The field is written before the dirty bit is set, so the pass triggered below reads the
        // new view model. Null is accepted and makes the next pass set every color to 0 and both
        // button backgrounds to null.
        this.mViewModel = ViewModel;
        // Bit 0x1 marks only the view model as changed: the next pass refreshes colors and
        // drawables but leaves the attached click listeners alone, since they read mViewModel at
        // click time anyway.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered on this binding that variable id 1 changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Always false because the constructor registered zero local fields, so no observed object can
     * trigger a rebind; changes inside the view model or its wallet appear only after setViewModel
     * or invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Works in three stages: read color strings from the wallet and its two ButtonColor objects,
     * convert them through the view model, then apply the results to the views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step, so a setViewModel call that arrives
        // during this pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Initialize Data Variables
        com.meldalin.ui.payment.wallet.PaymentWalletViewModel viewModel = mViewModel;
        // Every value starts as null or 0 and keeps that default whenever the object it would be
        // read from is null. A color int of 0 is fully transparent, so with no view model the text
        // and plain backgrounds below become transparent.
        java.lang.String viewModelWalletListBackgroundColor = null;
        java.lang.String viewModelWalletCardListImageTintColor = null;
        java.lang.String viewModelWalletTopupButtonFirstGradientColor = null;
        java.lang.String viewModelWalletTopupButtonTextColor = null;
        com.meldalin.sdk.ui.ButtonColor viewModelWalletTopupButton = null;
        java.lang.String viewModelWalletTickImageTintColor = null;
        int viewModelColorViewModelWalletBackButtonTintColor = 0;
        int viewModelColorViewModelWalletCardListImageTintColor = 0;
        android.graphics.drawable.Drawable viewModelGetBackgroundDrawableViewModelColorViewModelWalletAddWalletButtonFirstGradientColorViewModelColorViewModelWalletAddWalletButtonSecondGradientColor = null;
        java.lang.String viewModelWalletShowAllButtonTextColor = null;
        java.lang.String viewModelWalletBackButtonTintColor = null;
        int viewModelColorViewModelWalletDepositViewBackgroundColor = 0;
        int viewModelColorViewModelWalletTitleLabelTextColor = 0;
        int viewModelColorViewModelWalletScreenBackgroundColor = 0;
        int viewModelColorViewModelWalletShowAllButtonTextColor = 0;
        int viewModelColorViewModelWalletListBackgroundColor = 0;
        java.lang.String viewModelWalletAddWalletButtonSecondGradientColor = null;
        java.lang.String viewModelWalletBalanceViewBackgroundColor = null;
        java.lang.String viewModelWalletTitleLabelTextColor = null;
        java.lang.String viewModelWalletDepositViewBackgroundColor = null;
        java.lang.String viewModelWalletTotalDepositValueLabelTextColor = null;
        int viewModelColorViewModelWalletTotalDepositLabelTextColor = 0;
        int viewModelColorViewModelWalletTotalDepositValueLabelTextColor = 0;
        int viewModelColorViewModelWalletCardNameLabelColor = 0;
        int viewModelColorViewModelWalletYourTransactionLabelTextColor = 0;
        int viewModelColorViewModelWalletNoWalletLabelTextColor = 0;
        int viewModelColorViewModelWalletDepositLabelTextColor = 0;
        int viewModelColorViewModelWalletTickImageTintColor = 0;
        int viewModelColorViewModelWalletTotalBalanceLabelTextColor = 0;
        int viewModelColorViewModelWalletTotalBalanceValueLabelTextColor = 0;
        java.lang.String viewModelWalletScreenBackgroundColor = null;
        java.lang.String viewModelWalletTotalBalanceLabelTextColor = null;
        int viewModelColorViewModelWalletTopupButtonSecondGradientColor = 0;
        java.lang.String viewModelWalletTotalDepositLabelTextColor = null;
        java.lang.String viewModelWalletYourTransactionLabelTextColor = null;
        int viewModelColorViewModelWalletTopupButtonFirstGradientColor = 0;
        java.lang.String viewModelWalletDepositLabelTextColor = null;
        com.meldalin.sdk.ui.ButtonColor viewModelWalletAddWalletButton = null;
        int viewModelColorViewModelWalletAddWalletButtonTextColor = 0;
        int viewModelColorViewModelWalletAddWalletButtonSecondGradientColor = 0;
        java.lang.String viewModelWalletAddWalletButtonTextColor = null;
        java.lang.String viewModelWalletYourWalletLabelTextColor = null;
        int viewModelColorViewModelWalletBalanceViewBackgroundColor = 0;
        java.lang.String viewModelWalletTotalBalanceValueLabelTextColor = null;
        java.lang.String viewModelWalletCardNameLabelColor = null;
        java.lang.String viewModelWalletNoWalletLabelTextColor = null;
        int viewModelColorViewModelWalletTopupButtonTextColor = 0;
        int viewModelColorViewModelWalletAddWalletButtonFirstGradientColor = 0;
        java.lang.String viewModelWalletTopupButtonSecondGradientColor = null;
        android.graphics.drawable.Drawable viewModelGetBackgroundDrawableViewModelColorViewModelWalletTopupButtonFirstGradientColorViewModelColorViewModelWalletTopupButtonSecondGradientColor = null;
        int viewModelColorViewModelWalletYourWalletLabelTextColor = 0;
        java.lang.String viewModelWalletAddWalletButtonFirstGradientColor = null;
        com.meldalin.sdk.ui.Wallet viewModelWallet = null;

        // Bit 0x1 or 0x2, that is a new view model or a full invalidation, triggers recomputing
        // every color; with neither set, nothing is read.
        if ((dirtyFlags & 0x3L) != 0) {

                // read viewModel.wallet
                viewModelWallet = (viewModel != null) ? viewModel.getWallet() : null;


                // A null wallet leaves all these strings null, but a non-null view model is still
                // asked below to convert those null strings.
                if (viewModelWallet != null) {
                    // read viewModel.wallet.listBackgroundColor
                    viewModelWalletListBackgroundColor = viewModelWallet.getListBackgroundColor();
                    // read viewModel.wallet.cardListImageTintColor
                    viewModelWalletCardListImageTintColor = viewModelWallet.getCardListImageTintColor();
                    // read viewModel.wallet.topupButton
                    viewModelWalletTopupButton = viewModelWallet.getTopupButton();
                    // read viewModel.wallet.tickImageTintColor
                    viewModelWalletTickImageTintColor = viewModelWallet.getTickImageTintColor();
                    // read viewModel.wallet.backButtonTintColor
                    viewModelWalletBackButtonTintColor = viewModelWallet.getBackButtonTintColor();
                    // read viewModel.wallet.showAllButtonTextColor
                    viewModelWalletShowAllButtonTextColor = viewModelWallet.getShowAllButtonTextColor();
                    // read viewModel.wallet.depositViewBackgroundColor
                    viewModelWalletDepositViewBackgroundColor = viewModelWallet.getDepositViewBackgroundColor();
                    // read viewModel.wallet.titleLabelTextColor
                    viewModelWalletTitleLabelTextColor = viewModelWallet.getTitleLabelTextColor();
                    // read viewModel.wallet.screenBackgroundColor
                    viewModelWalletScreenBackgroundColor = viewModelWallet.getScreenBackgroundColor();
                    // read viewModel.wallet.totalDepositValueLabelTextColor
                    viewModelWalletTotalDepositValueLabelTextColor = viewModelWallet.getTotalDepositValueLabelTextColor();
                    // read viewModel.wallet.totalDepositLabelTextColor
                    viewModelWalletTotalDepositLabelTextColor = viewModelWallet.getTotalDepositLabelTextColor();
                    // read viewModel.wallet.yourTransactionLabelTextColor
                    viewModelWalletYourTransactionLabelTextColor = viewModelWallet.getYourTransactionLabelTextColor();
                    // read viewModel.wallet.depositLabelTextColor
                    viewModelWalletDepositLabelTextColor = viewModelWallet.getDepositLabelTextColor();
                    // read viewModel.wallet.addWalletButton
                    viewModelWalletAddWalletButton = viewModelWallet.getAddWalletButton();
                    // read viewModel.wallet.yourWalletLabelTextColor
                    viewModelWalletYourWalletLabelTextColor = viewModelWallet.getYourWalletLabelTextColor();
                    // read viewModel.wallet.balanceViewBackgroundColor
                    viewModelWalletBalanceViewBackgroundColor = viewModelWallet.getBalanceViewBackgroundColor();
                    // read viewModel.wallet.totalBalanceLabelTextColor
                    viewModelWalletTotalBalanceLabelTextColor = viewModelWallet.getTotalBalanceLabelTextColor();
                    // read viewModel.wallet.totalBalanceValueLabelTextColor
                    viewModelWalletTotalBalanceValueLabelTextColor = viewModelWallet.getTotalBalanceValueLabelTextColor();
                    // read viewModel.wallet.cardNameLabelColor
                    viewModelWalletCardNameLabelColor = viewModelWallet.getCardNameLabelColor();
                    // read viewModel.wallet.noWalletLabelTextColor
                    viewModelWalletNoWalletLabelTextColor = viewModelWallet.getNoWalletLabelTextColor();

                }
            // Each wallet string is turned into a color int by the view model; how a null or
            // malformed string is handled is left to getColor.
            if(viewModel != null) {
                // read viewModel.getColor(viewModel.wallet.listBackgroundColor)
                viewModelColorViewModelWalletListBackgroundColor = viewModel.getColor(viewModelWalletListBackgroundColor);
                // read viewModel.getColor(viewModel.wallet.cardListImageTintColor)
                viewModelColorViewModelWalletCardListImageTintColor = viewModel.getColor(viewModelWalletCardListImageTintColor);
                // read viewModel.getColor(viewModel.wallet.backButtonTintColor)
                viewModelColorViewModelWalletBackButtonTintColor = viewModel.getColor(viewModelWalletBackButtonTintColor);
                // read viewModel.getColor(viewModel.wallet.showAllButtonTextColor)
                viewModelColorViewModelWalletShowAllButtonTextColor = viewModel.getColor(viewModelWalletShowAllButtonTextColor);
                // read viewModel.getColor(viewModel.wallet.depositViewBackgroundColor)
                viewModelColorViewModelWalletDepositViewBackgroundColor = viewModel.getColor(viewModelWalletDepositViewBackgroundColor);
                // read viewModel.getColor(viewModel.wallet.titleLabelTextColor)
                viewModelColorViewModelWalletTitleLabelTextColor = viewModel.getColor(viewModelWalletTitleLabelTextColor);
                // read viewModel.getColor(viewModel.wallet.screenBackgroundColor)
                viewModelColorViewModelWalletScreenBackgroundColor = viewModel.getColor(viewModelWalletScreenBackgroundColor);
                // read viewModel.getColor(viewModel.wallet.totalDepositLabelTextColor)
                viewModelColorViewModelWalletTotalDepositLabelTextColor = viewModel.getColor(viewModelWalletTotalDepositLabelTextColor);
                // Converts totalDepositValueLabelTextColor, which later becomes the text color of
                // txtDeposit.
                viewModelColorViewModelWalletTotalDepositValueLabelTextColor = viewModel.getColor(viewModelWalletTotalDepositValueLabelTextColor);
                // read viewModel.getColor(viewModel.wallet.yourTransactionLabelTextColor)
                viewModelColorViewModelWalletYourTransactionLabelTextColor = viewModel.getColor(viewModelWalletYourTransactionLabelTextColor);
                // read viewModel.getColor(viewModel.wallet.depositLabelTextColor)
                viewModelColorViewModelWalletDepositLabelTextColor = viewModel.getColor(viewModelWalletDepositLabelTextColor);
                // read viewModel.getColor(viewModel.wallet.tickImageTintColor)
                viewModelColorViewModelWalletTickImageTintColor = viewModel.getColor(viewModelWalletTickImageTintColor);
                // read viewModel.getColor(viewModel.wallet.yourWalletLabelTextColor)
                viewModelColorViewModelWalletYourWalletLabelTextColor = viewModel.getColor(viewModelWalletYourWalletLabelTextColor);
                // read viewModel.getColor(viewModel.wallet.balanceViewBackgroundColor)
                viewModelColorViewModelWalletBalanceViewBackgroundColor = viewModel.getColor(viewModelWalletBalanceViewBackgroundColor);
                // read viewModel.getColor(viewModel.wallet.totalBalanceLabelTextColor)
                viewModelColorViewModelWalletTotalBalanceLabelTextColor = viewModel.getColor(viewModelWalletTotalBalanceLabelTextColor);
                // read viewModel.getColor(viewModel.wallet.totalBalanceValueLabelTextColor)
                viewModelColorViewModelWalletTotalBalanceValueLabelTextColor = viewModel.getColor(viewModelWalletTotalBalanceValueLabelTextColor);
                // read viewModel.getColor(viewModel.wallet.cardNameLabelColor)
                viewModelColorViewModelWalletCardNameLabelColor = viewModel.getColor(viewModelWalletCardNameLabelColor);
                // read viewModel.getColor(viewModel.wallet.noWalletLabelTextColor)
                viewModelColorViewModelWalletNoWalletLabelTextColor = viewModel.getColor(viewModelWalletNoWalletLabelTextColor);

            }


                // The top-up button colors come from a nested ButtonColor; if the wallet or that
                // object is null, its three strings stay null.
                if (viewModelWalletTopupButton != null) {
                    // read viewModel.wallet.topupButton.firstGradientColor
                    viewModelWalletTopupButtonFirstGradientColor = viewModelWalletTopupButton.getFirstGradientColor();
                    // read viewModel.wallet.topupButton.textColor
                    viewModelWalletTopupButtonTextColor = viewModelWalletTopupButton.getTextColor();
                    // read viewModel.wallet.topupButton.secondGradientColor
                    viewModelWalletTopupButtonSecondGradientColor = viewModelWalletTopupButton.getSecondGradientColor();

                }
            // The background drawable is built from the two gradient ints converted just before
            // it, so they must be computed first; the text color is converted separately and is
            // not part of the drawable.
            if(viewModel != null) {

                // read viewModel.getColor(viewModel.wallet.topupButton.firstGradientColor)
                viewModelColorViewModelWalletTopupButtonFirstGradientColor = viewModel.getColor(viewModelWalletTopupButtonFirstGradientColor);
                // read viewModel.getColor(viewModel.wallet.topupButton.textColor)
                viewModelColorViewModelWalletTopupButtonTextColor = viewModel.getColor(viewModelWalletTopupButtonTextColor);
                // read viewModel.getColor(viewModel.wallet.topupButton.secondGradientColor)
                viewModelColorViewModelWalletTopupButtonSecondGradientColor = viewModel.getColor(viewModelWalletTopupButtonSecondGradientColor);
                // read viewModel.getBackgroundDrawable(viewModel.getColor(viewModel.wallet.topupButton.firstGradientColor), viewModel.getColor(viewModel.wallet.topupButton.secondGradientColor))
                viewModelGetBackgroundDrawableViewModelColorViewModelWalletTopupButtonFirstGradientColorViewModelColorViewModelWalletTopupButtonSecondGradientColor = viewModel.getBackgroundDrawable(viewModelColorViewModelWalletTopupButtonFirstGradientColor, viewModelColorViewModelWalletTopupButtonSecondGradientColor);

            }

                // Follows the same pattern as the top-up button, for the add-wallet button's
                // nested ButtonColor.
                if (viewModelWalletAddWalletButton != null) {
                    // read viewModel.wallet.addWalletButton.firstGradientColor
                    viewModelWalletAddWalletButtonFirstGradientColor = viewModelWalletAddWalletButton.getFirstGradientColor();
                    // read viewModel.wallet.addWalletButton.textColor
                    viewModelWalletAddWalletButtonTextColor = viewModelWalletAddWalletButton.getTextColor();
                    // read viewModel.wallet.addWalletButton.secondGradientColor
                    viewModelWalletAddWalletButtonSecondGradientColor = viewModelWalletAddWalletButton.getSecondGradientColor();

                }
            // getBackgroundDrawable combines the converted first and second gradient colors into
            // the add-wallet button's background.
            if(viewModel != null) {

                // read viewModel.getColor(viewModel.wallet.addWalletButton.firstGradientColor)
                viewModelColorViewModelWalletAddWalletButtonFirstGradientColor = viewModel.getColor(viewModelWalletAddWalletButtonFirstGradientColor);
                // read viewModel.getColor(viewModel.wallet.addWalletButton.textColor)
                viewModelColorViewModelWalletAddWalletButtonTextColor = viewModel.getColor(viewModelWalletAddWalletButtonTextColor);
                // read viewModel.getColor(viewModel.wallet.addWalletButton.secondGradientColor)
                viewModelColorViewModelWalletAddWalletButtonSecondGradientColor = viewModel.getColor(viewModelWalletAddWalletButtonSecondGradientColor);
                // read viewModel.getBackgroundDrawable(viewModel.getColor(viewModel.wallet.addWalletButton.firstGradientColor), viewModel.getColor(viewModel.wallet.addWalletButton.secondGradientColor))
                viewModelGetBackgroundDrawableViewModelColorViewModelWalletAddWalletButtonFirstGradientColorViewModelColorViewModelWalletAddWalletButtonSecondGradientColor = viewModel.getBackgroundDrawable(viewModelColorViewModelWalletAddWalletButtonFirstGradientColor, viewModelColorViewModelWalletAddWalletButtonSecondGradientColor);

            }
        }
        // Applies all computed values under the same 0x3 condition that produced them, so no view
        // receives a value from a computation that was skipped.
        if ((dirtyFlags & 0x3L) != 0) {

            // ViewBindingAdapter picks the background setter suited to the running API level; a
            // null drawable removes the button's background.
            ViewBindingAdapter.setBackground(this.btnAddWallet, viewModelGetBackgroundDrawableViewModelColorViewModelWalletAddWalletButtonFirstGradientColorViewModelColorViewModelWalletAddWalletButtonSecondGradientColor);
            this.btnAddWallet.setTextColor(viewModelColorViewModelWalletAddWalletButtonTextColor);
            ViewBindingAdapter.setBackground(this.btnTopUp, viewModelGetBackgroundDrawableViewModelColorViewModelWalletTopupButtonFirstGradientColorViewModelColorViewModelWalletTopupButtonSecondGradientColor);
            this.btnTopUp.setTextColor(viewModelColorViewModelWalletTopupButtonTextColor);
            // Plain color ints become ColorDrawable backgrounds here: screenBackgroundColor on the
            // root, balanceViewBackgroundColor on mboundView3 and listBackgroundColor on
            // mboundView8.
            ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelColorViewModelWalletScreenBackgroundColor));
            // The card view takes the color directly through setCardBackgroundColor instead of a
            // drawable.
            this.mboundView18.setCardBackgroundColor(viewModelColorViewModelWalletDepositViewBackgroundColor);
            ViewBindingAdapter.setBackground(this.mboundView3, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelColorViewModelWalletBalanceViewBackgroundColor));
            this.mboundView7.setTextColor(viewModelColorViewModelWalletTotalDepositLabelTextColor);
            ViewBindingAdapter.setBackground(this.mboundView8, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelColorViewModelWalletListBackgroundColor));
            this.tabs.setTextColor(viewModelColorViewModelWalletYourWalletLabelTextColor);
            this.textView10.setTextColor(viewModelColorViewModelWalletTitleLabelTextColor);
            this.textView16.setTextColor(viewModelColorViewModelWalletTotalBalanceLabelTextColor);
            this.txtAddWallet.setTextColor(viewModelColorViewModelWalletNoWalletLabelTextColor);
            this.txtCardName.setTextColor(viewModelColorViewModelWalletCardNameLabelColor);
            this.txtDeposit.setTextColor(viewModelColorViewModelWalletTotalDepositValueLabelTextColor);
            this.txtMessage.setTextColor(viewModelColorViewModelWalletDepositLabelTextColor);
            // txtPaymentMethodHeader and txtTransactions both use yourTransactionLabelTextColor,
            // so changing that one wallet value recolors both labels.
            this.txtPaymentMethodHeader.setTextColor(viewModelColorViewModelWalletYourTransactionLabelTextColor);
            this.txtShowAll.setTextColor(viewModelColorViewModelWalletShowAllButtonTextColor);
            this.txtTransactions.setTextColor(viewModelColorViewModelWalletYourTransactionLabelTextColor);
            this.txtWalletBalance.setTextColor(viewModelColorViewModelWalletTotalBalanceValueLabelTextColor);

            // setImageTintList exists only from API 21, so on older devices the three image tints
            // are skipped while every other color above is still applied.
            if (getBuildSdkInt() >= 21) {

                this.cardIv.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelColorViewModelWalletCardListImageTintColor));
                this.checkedIV.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelColorViewModelWalletTickImageTintColor));
                this.imageView2.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelColorViewModelWalletBackButtonTintColor));
            }
        }
        // Only a full invalidation, bit 0x2, attaches the click listeners; the listener objects
        // never change and read mViewModel on each click, so swapping the view model does not
        // require reattaching them.
        if ((dirtyFlags & 0x2L) != 0) {

            // Source ids map as 2 to btnAddWallet, 3 to btnTopUp and 1 to imageView2, matching the
            // cases in _internalCallbackOnClick.
            this.btnAddWallet.setOnClickListener(mCallback112);
            this.btnTopUp.setOnClickListener(mCallback113);
            this.imageView2.setOnClickListener(mCallback111);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.meldalin.ui.payment.wallet.PaymentWalletViewModel viewModel = mViewModel;



        // Dispatches on the source id given when the callback was built. The view model is read
        // once into a local, and a click that arrives while it is null does nothing.
        switch(sourceId) {
            // Id 3 comes from btnTopUp.
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    // Both button ids, 2 and 3, call onAddMoneyButtonClick, so the top-up and
                    // add-wallet buttons trigger the same view model action.
                    viewModel.onAddMoneyButtonClick();
                }
                break;
            }
            // Id 1 comes from imageView2, whose tint is backButtonTintColor.
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.onBackButtonClick();
                }
                break;
            }
            // Id 2 comes from btnAddWallet.
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.onAddMoneyButtonClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
