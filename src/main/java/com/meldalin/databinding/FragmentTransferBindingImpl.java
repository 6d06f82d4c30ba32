/*
 * Binds the transfer screen's views to a TransferViewModel. It colours text, backgrounds and tints
 * from the view model's transferMoney theme, and it passes clicks on the add-money and back
 * buttons to the view model. The constructor maps the inflated hierarchy into a slot array, hands
 * the views to the superclass fields, creates two click callbacks and marks the binding dirty.
 * setViewModel and invalidateAll set bits in mDirtyFlags under a lock and ask for a rebind.
 * executeBindings then takes and clears those bits, resolves each colour through the view model
 * and writes it to the views, while clicks reach the view model through _internalCallbackOnClick.
 */
package com.meldalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implementing the callback listener interface lets both click listeners route into one method,
 * keyed by the source id each was created with.
 */
public class FragmentTransferBindingImpl extends FragmentTransferBinding implements com.meldalin.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings gets a null include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression are found by id rather than by binding
        // tag.
        sViewsWithIds = new android.util.SparseIntArray();
        // tILAmount goes into slot 13, the last of the 14 slots the public constructor requests,
        // and it gets no colours or listeners.
        sViewsWithIds.put(com.meldalin.R.id.tILAmount, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The containers in slots 0 and 3 have bindings but no public field, so they are held here for
     * the background colours set in executeBindings.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback54;
    /**
     * Both listeners are built once and hold this binding plus a source id (2 for add money, 1 for
     * back), not the view model, so replacing the view model never requires new listeners.
     */
    private final android.view.View.OnClickListener mCallback53;

    /**
     * Walks the root hierarchy into a 14-slot array, using sViewsWithIds for id-only views and
     * binding tags for the rest, then delegates to the private constructor.
     */
    public FragmentTransferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentTransferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable fields are watched; each slot
        // must be cast to the type and position the superclass constructor expects, otherwise the
        // cast fails.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[12]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageButton) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags that mapBindings used to locate each bound view; tILAmount was found by
        // id and is not touched.
        this.btnAddMoney.setTag(null);
        this.etAmount.setTag(null);
        this.imageView2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.textView10.setTag(null);
        this.textView6.setTag(null);
        this.transaferLayout.setTag(null);
        this.txtDefaultCurrencyFlag.setTag(null);
        this.txtDefaultCurrencyName.setTag(null);
        this.txtFinalAmount.setTag(null);
        this.txtSelectedCurrencyFlag.setTag(null);
        this.txtSelectedCurrencyName.setTag(null);
        // Records this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback54 = new com.meldalin.generated.callback.OnClickListener(this, 2);
        // Source ids 2 and 1 are what _internalCallbackOnClick switches on, so they must stay in
        // step with its cases.
        mCallback53 = new com.meldalin.generated.callback.OnClickListener(this, 1);
        // Runs after the listeners exist because the first binding pass attaches them; it also
        // replaces the all-ones starting value of mDirtyFlags with 0x2.
        invalidateAll();
    }

    /**
     * Forces a full rebind: colours are recomputed and the click listeners are attached again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped; 0x2 still matches the
                // 0x3 colour mask, so nothing is lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Any non-zero bit means executeBindings still has work to do; the lock pairs with the one in
     * executeBindings that reads and clears the flags.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one this binding accepts and maps to the view model; any other
        // id returns false so the caller knows the value was not taken, and a value of the wrong
        // type fails the cast.
        if (1 == variableId) {
            setViewModel((com.meldalin.ui.payment.transfer.TransferViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.meldalin.ui.payment.transfer.TransferViewModel ViewModel) {
        // Only the dirty bit is written under the lock; bit 0x1 makes the next pass recolour the
        // views without touching the listeners.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 1 changed, then schedules the rebind that
        // applies the new view model.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so no field change is ever handled and this always
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Applies every pending change in one pass, and the order of steps matters: read the theme
     * strings, resolve them to colours, build the gradient drawable, write to the views, then
     * attach listeners if needed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a setViewModel arriving during
        // this pass sets a fresh bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading mViewModel once keeps the whole pass on the same view model even if it is
        // replaced midway.
        com.meldalin.ui.payment.transfer.TransferViewModel viewModel = mViewModel;
        // These defaults stand when a link is null: strings stay null, colours stay 0 (fully
        // transparent ARGB) and the drawable stays null.
        java.lang.String viewModelTransferMoneyBackButtonTintColor = null;
        android.graphics.drawable.Drawable viewModelBackgroundDrawable = null;
        int viewModelColorDestinationCurrencyLabelTextColor = 0;
        com.meldalin.sdk.ui.TransferMoney viewModelTransferMoney = null;
        com.meldalin.sdk.ui.ButtonColor viewModelTransferMoneyTransferButton = null;
        java.lang.String viewModelTransferMoneyTransferButtonSecondGradientColor = null;
        java.lang.String viewModelTransferMoneyDestinationCurrencyLabelTextColor = null;
        java.lang.String viewModelTransferMoneyAmountTextFieldTextColor = null;
        int viewModelColorAmountTextFieldTextColor = 0;
        java.lang.String viewModelTransferMoneyValueLabelTextColor = null;
        int viewModelColorValueLabelTextColor = 0;
        java.lang.String viewModelTransferMoneyTitleLabelTextColor = null;
        int viewModelColorTitleLabelTextColor = 0;
        java.lang.String viewModelTransferMoneyListBackgroundColor = null;
        int viewModelColorListBackgroundColor = 0;
        java.lang.String viewModelTransferMoneyAvailableBalanceLabelTextColor = null;
        int viewModelColorAvailableBalanceLabelTextColor = 0;
        java.lang.String viewModelTransferMoneySeparatorColor = null;
        java.lang.String viewModelTransferMoneyTransferButtonFirstGradientColor = null;
        java.lang.String viewModelTransferMoneyTransferButtonTextColor = null;
        int viewModelTransferMoneyTransferButtonGetSecondGradientColorViewModel = 0;
        java.lang.String viewModelTransferMoneyListContentBackgroundColor = null;
        int viewModelTransferMoneyTransferButtonGetFirstGradientColorViewModel = 0;
        java.lang.String viewModelTransferMoneySourceCurrencyLabelTextColor = null;
        int viewModelColorSeparatorColor = 0;
        int viewModelTransferMoneyTransferButtonGetTextColorViewModel = 0;
        int viewModelColorListContentBackgroundColor = 0;
        java.lang.String viewModelTransferMoneyScreenBackgroundColor = null;
        int viewModelColorBackButtonTintColor = 0;
        int viewModelColorScreenBackgroundColor = 0;
        int viewModelColorSourceCurrencyLabelTextColor = 0;

        // Bit 0x1 (view model) and bit 0x2 (full invalidate) both need recolouring; for example,
        // flags 0x1 give 0x1 & 0x3 = 1, so this block runs.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.transferMoney
                    viewModelTransferMoney = viewModel.getTransferMoney();
                }


                // If transferMoney is null, every colour string stays null, yet getColor below is
                // still called with those nulls whenever the view model exists.
                if (viewModelTransferMoney != null) {
                    // read viewModel.transferMoney.backButtonTintColor
                    viewModelTransferMoneyBackButtonTintColor = viewModelTransferMoney.getBackButtonTintColor();
                    // read viewModel.transferMoney.destinationCurrencyLabelTextColor
                    viewModelTransferMoneyDestinationCurrencyLabelTextColor = viewModelTransferMoney.getDestinationCurrencyLabelTextColor();
                    // read viewModel.transferMoney.amountTextFieldTextColor
                    viewModelTransferMoneyAmountTextFieldTextColor = viewModelTransferMoney.getAmountTextFieldTextColor();
                    // read viewModel.transferMoney.valueLabelTextColor
                    viewModelTransferMoneyValueLabelTextColor = viewModelTransferMoney.getValueLabelTextColor();
                    // read viewModel.transferMoney.titleLabelTextColor
                    viewModelTransferMoneyTitleLabelTextColor = viewModelTransferMoney.getTitleLabelTextColor();
                    // read viewModel.transferMoney.listBackgroundColor
                    viewModelTransferMoneyListBackgroundColor = viewModelTransferMoney.getListBackgroundColor();
                    // read viewModel.transferMoney.availableBalanceLabelTextColor
                    viewModelTransferMoneyAvailableBalanceLabelTextColor = viewModelTransferMoney.getAvailableBalanceLabelTextColor();
                    // read viewModel.transferMoney.separatorColor
                    viewModelTransferMoneySeparatorColor = viewModelTransferMoney.getSeparatorColor();
                    // read viewModel.transferMoney.transferButton
                    viewModelTransferMoneyTransferButton = viewModelTransferMoney.getTransferButton();
                    // read viewModel.transferMoney.listContentBackgroundColor
                    viewModelTransferMoneyListContentBackgroundColor = viewModelTransferMoney.getListContentBackgroundColor();
                    // read viewModel.transferMoney.sourceCurrencyLabelTextColor
                    viewModelTransferMoneySourceCurrencyLabelTextColor = viewModelTransferMoney.getSourceCurrencyLabelTextColor();
                    // read viewModel.transferMoney.screenBackgroundColor
                    viewModelTransferMoneyScreenBackgroundColor = viewModelTransferMoney.getScreenBackgroundColor();
                }
                // The transfer button's text colour and two gradient colours live in a nested
                // object that can itself be null, in which case all three stay null.
                if (viewModelTransferMoneyTransferButton != null) {
                    // read viewModel.transferMoney.transferButton.secondGradientColor
                    viewModelTransferMoneyTransferButtonSecondGradientColor = viewModelTransferMoneyTransferButton.getSecondGradientColor();
                    // read viewModel.transferMoney.transferButton.firstGradientColor
                    viewModelTransferMoneyTransferButtonFirstGradientColor = viewModelTransferMoneyTransferButton.getFirstGradientColor();
                    // read viewModel.transferMoney.transferButton.textColor
                    viewModelTransferMoneyTransferButtonTextColor = viewModelTransferMoneyTransferButton.getTextColor();
                }


                // The view model turns each theme string into an int colour, and the results feed
                // both the views and the gradient drawable below.
                if (viewModel != null) {
                    // read viewModel.getColor(viewModelTransferMoneyDestinationCurrencyLabelTextColor)
                    viewModelColorDestinationCurrencyLabelTextColor = viewModel.getColor(viewModelTransferMoneyDestinationCurrencyLabelTextColor);
                    // read viewModel.getColor(viewModelTransferMoneyAmountTextFieldTextColor)
                    viewModelColorAmountTextFieldTextColor = viewModel.getColor(viewModelTransferMoneyAmountTextFieldTextColor);
                    // read viewModel.getColor(viewModelTransferMoneyValueLabelTextColor)
                    viewModelColorValueLabelTextColor = viewModel.getColor(viewModelTransferMoneyValueLabelTextColor);
                    // read viewModel.getColor(viewModelTransferMoneyTitleLabelTextColor)
                    viewModelColorTitleLabelTextColor = viewModel.getColor(viewModelTransferMoneyTitleLabelTextColor);
                    // read viewModel.getColor(viewModelTransferMoneyListBackgroundColor)
                    viewModelColorListBackgroundColor = viewModel.getColor(viewModelTransferMoneyListBackgroundColor);
                    // read viewModel.getColor(viewModelTransferMoneyAvailableBalanceLabelTextColor)
                    viewModelColorAvailableBalanceLabelTextColor = viewModel.getColor(viewModelTransferMoneyAvailableBalanceLabelTextColor);
                    // read viewModel.getColor(viewModelTransferMoneySeparatorColor)
                    viewModelColorSeparatorColor = viewModel.getColor(viewModelTransferMoneySeparatorColor);
                    // read viewModel.getColor(viewModelTransferMoneyListContentBackgroundColor)
                    viewModelColorListContentBackgroundColor = viewModel.getColor(viewModelTransferMoneyListContentBackgroundColor);
                    // read viewModel.getColor(viewModelTransferMoneySourceCurrencyLabelTextColor)
                    viewModelColorSourceCurrencyLabelTextColor = viewModel.getColor(viewModelTransferMoneySourceCurrencyLabelTextColor);
                    // read viewModel.getColor(viewModelTransferMoneyScreenBackgroundColor)
                    viewModelColorScreenBackgroundColor = viewModel.getColor(viewModelTransferMoneyScreenBackgroundColor);
                    // read viewModel.getColor(viewModelTransferMoneyBackButtonTintColor)
                    viewModelColorBackButtonTintColor = viewModel.getColor(viewModelTransferMoneyBackButtonTintColor);
                    // read viewModel.getColor(viewModelTransferMoneyTransferButtonSecondGradientColor)
                    viewModelTransferMoneyTransferButtonGetSecondGradientColorViewModel = viewModel.getColor(viewModelTransferMoneyTransferButtonSecondGradientColor);
                    // read viewModel.getColor(viewModelTransferMoneyTransferButtonFirstGradientColor)
                    viewModelTransferMoneyTransferButtonGetFirstGradientColorViewModel = viewModel.getColor(viewModelTransferMoneyTransferButtonFirstGradientColor);
                    // read viewModel.getColor(viewModelTransferMoneyTransferButtonTextColor)
                    viewModelTransferMoneyTransferButtonGetTextColorViewModel = viewModel.getColor(viewModelTransferMoneyTransferButtonTextColor);
                }
                // Must come after the getColor calls, because the button background is built from
                // the already resolved first and second gradient colours.
                if (viewModel != null) {
                    // read viewModel.getBackgroundDrawable(viewModelTransferMoneyTransferButtonGetFirstGradientColorViewModel, viewModelTransferMoneyTransferButtonGetSecondGradientColorViewModel)
                    viewModelBackgroundDrawable = viewModel.getBackgroundDrawable(viewModelTransferMoneyTransferButtonGetFirstGradientColorViewModel, viewModelTransferMoneyTransferButtonGetSecondGradientColorViewModel);
                }
        }
        // Uses the same mask as the read step, so views are written exactly when their values were
        // recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
            // With no view model the drawable is null, which clears the button's background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnAddMoney, viewModelBackgroundDrawable);
            this.btnAddMoney.setTextColor(viewModelTransferMoneyTransferButtonGetTextColorViewModel);
            this.etAmount.setTextColor(viewModelColorAmountTextFieldTextColor);
            // convertColorToDrawable wraps each plain colour for the two containers in a drawable;
            // with no view model, colour 0 gives a transparent background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelColorScreenBackgroundColor));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelColorListBackgroundColor));
            this.textView10.setTextColor(viewModelColorTitleLabelTextColor);
            this.textView6.setTextColor(viewModelColorAvailableBalanceLabelTextColor);
            this.transaferLayout.setCardBackgroundColor(viewModelColorListContentBackgroundColor);
            // The flag and name views of a currency share one colour: the source colour for the
            // default currency and the destination colour for the selected one.
            this.txtDefaultCurrencyFlag.setTextColor(viewModelColorSourceCurrencyLabelTextColor);
            this.txtDefaultCurrencyName.setTextColor(viewModelColorSourceCurrencyLabelTextColor);
            this.txtFinalAmount.setTextColor(viewModelColorValueLabelTextColor);
            this.txtSelectedCurrencyFlag.setTextColor(viewModelColorDestinationCurrencyLabelTextColor);
            this.txtSelectedCurrencyName.setTextColor(viewModelColorDestinationCurrencyLabelTextColor);
            // Background and image tint lists are only set from API 21, so on older devices the
            // separator colour and back-button tint are skipped.
            if (getBuildSdkInt() >= 21) {

                this.etAmount.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelColorSeparatorColor));
                this.imageView2.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelColorBackButtonTintColor));
            }
        }
        // Listeners are attached only when bit 0x2 is set, which happens only through
        // invalidateAll, including the constructor's call. A setViewModel pass (0x1 & 0x2 = 0)
        // leaves them in place, which works because the callbacks read mViewModel on every click.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnAddMoney.setOnClickListener(mCallback54);
            this.imageView2.setOnClickListener(mCallback53);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.meldalin.ui.payment.transfer.TransferViewModel viewModel = mViewModel;



        // sourceId is the id each listener received in the constructor; an id with no case here is
        // ignored.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {




                    // With no view model set, the add-money click is ignored.
                    viewModel.onAddMoneyButtonClick();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {




                    // The back-button click likewise does nothing until a view model is set.
                    viewModel.onBackButtonClick();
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
