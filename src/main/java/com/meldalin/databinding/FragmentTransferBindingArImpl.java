/*
 * Binds a TransferViewModel to the transfer screen. executeBindings reads colour strings from the
 * model's TransferMoney and its transfer ButtonColor, turns each into an int with
 * viewModel.getColor, builds the transfer button background from two gradient ints with
 * viewModel.getBackgroundDrawable, and applies the results to up to thirteen views. setViewModel
 * and invalidateAll only set bits in mDirtyFlags under synchronized(this) and request a rebind,
 * while executeBindings takes and clears them. Two listeners, ids 1 and 2, route the back button
 * and the add-money button to onBackButtonClick and onAddMoneyButtonClick.
 */
package com.meldalin.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.meldalin.R;
import com.meldalin.sdk.ui.ButtonColor;
import com.meldalin.sdk.ui.TransferMoney;

public class FragmentTransferBindingArImpl extends FragmentTransferBinding implements com.meldalin.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are bound.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * tILAmount is found through its R.id and stored in slot 13, not through a tag, which is why
     * it is the one view whose tag is not cleared below.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tILAmount, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 3, a nested ConstraintLayout that takes the list background colour but has no public
     * field.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback8;
    /**
     * mCallback9 carries id 2 for btnAddMoney; mCallback8 carries id 1 for imageView2.
     */
    private final android.view.View.OnClickListener mCallback9;

    // bit 0x1: viewModel changed, bit 0x2: full rebind
    private long mDirtyFlags = -1L;

    public FragmentTransferBindingArImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots, 0 to 13: slot 13 comes from sViewsWithIds, the others from binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentTransferBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the superclass parameter order, not index order: btnAddMoney is slot 12,
        // etAmount 7, imageView2 1, tILAmount 13.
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
        // Lookup tags are cleared now that each view sits in a field.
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
        setRootTag(root);
        // listeners
        mCallback8 = new com.meldalin.generated.callback.OnClickListener(this, 1);
        // Both listeners must exist before invalidateAll, since the full rebind it triggers
        // attaches them.
        mCallback9 = new com.meldalin.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting drops a pending 0x1 bit without loss, because 0x2 alone passes the
                // 0x3 test and re-reads the whole model.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts at -1L, so this stays true until the first binding pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable; a value of another class fails in the cast, and other ids
        // return false.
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
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps a waiting 0x2 bit so the listeners are still attached.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding's property 1 learn of the new model.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass got 0 local fields, so no observed field can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets a setViewModel during this pass leave its
            // bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // One read of mViewModel keeps the whole pass on the same model.
        com.meldalin.ui.payment.transfer.TransferViewModel viewModel = mViewModel;
        TransferMoney transferMoney = null;
        String transferMoneyDestinationCurrencyLabelTextColor = null;
        String transferMoneyAmountTextFieldTextColor = null;
        String transferMoneyValueLabelTextColor = null;
        String transferMoneyTitleLabelTextColor = null;
        String transferMoneyListBackgroundColor = null;
        String transferMoneyAvailableBalanceLabelTextColor = null;
        String transferMoneySeparatorColor = null;
        ButtonColor transferMoneyTransferButton = null;
        String transferMoneyListContentBackgroundColor = null;
        String transferMoneySourceCurrencyLabelTextColor = null;
        String transferMoneyScreenBackgroundColor = null;
        String transferMoneyBackButtonTintColor = null;
        String transferMoneyTransferButtonSecondGradientColor = null;
        String transferMoneyTransferButtonFirstGradientColor = null;
        String transferMoneyTransferButtonTextColor = null;
        // With a null model every int stays 0, fully transparent as ARGB, and that is what the
        // views get.
        int transferMoneyDestinationCurrencyLabelTextColorInt0 = 0;
        int transferMoneyAmountTextFieldTextColorInt0 = 0;
        int transferMoneyValueLabelTextColorInt0 = 0;
        int transferMoneyTitleLabelTextColorInt0 = 0;
        int transferMoneyListBackgroundColorInt0 = 0;
        int transferMoneyAvailableBalanceLabelTextColorInt0 = 0;
        int transferMoneySeparatorColorInt0 = 0;
        int transferMoneyListContentBackgroundColorInt0 = 0;
        int transferMoneySourceCurrencyLabelTextColorInt0 = 0;
        int transferMoneyScreenBackgroundColorInt0 = 0;
        int transferMoneyBackButtonTintColorInt0 = 0;
        int transferMoneyTransferButtonSecondGradientColorInt0 = 0;
        int transferMoneyTransferButtonFirstGradientColorInt0 = 0;
        int transferMoneyTransferButtonTextColorInt0 = 0;
        // Stays null without a model, and btnAddMoney's background is then set to null.
        Drawable viewModelTransferMoneyTransferButtonViewModelBackgroundDrawable = null;

        // Either a new model or a full rebind re-reads every value.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getTransferMoney()
                    transferMoney = viewModel.getTransferMoney();
                }


                // Without a TransferMoney all these strings and the button stay null, yet getColor
                // is still called on each null string when the model exists.
                if (transferMoney != null) {
                    // read viewModel.getTransferMoney().getDestinationCurrencyLabelTextColor()
                    transferMoneyDestinationCurrencyLabelTextColor = transferMoney.getDestinationCurrencyLabelTextColor();
                    // read viewModel.getTransferMoney().getAmountTextFieldTextColor()
                    transferMoneyAmountTextFieldTextColor = transferMoney.getAmountTextFieldTextColor();
                    // read viewModel.getTransferMoney().getValueLabelTextColor()
                    transferMoneyValueLabelTextColor = transferMoney.getValueLabelTextColor();
                    // read viewModel.getTransferMoney().getTitleLabelTextColor()
                    transferMoneyTitleLabelTextColor = transferMoney.getTitleLabelTextColor();
                    // read viewModel.getTransferMoney().getListBackgroundColor()
                    transferMoneyListBackgroundColor = transferMoney.getListBackgroundColor();
                    // read viewModel.getTransferMoney().getAvailableBalanceLabelTextColor()
                    transferMoneyAvailableBalanceLabelTextColor = transferMoney.getAvailableBalanceLabelTextColor();
                    // read viewModel.getTransferMoney().getSeparatorColor()
                    transferMoneySeparatorColor = transferMoney.getSeparatorColor();
                    // read viewModel.getTransferMoney().getTransferButton()
                    transferMoneyTransferButton = transferMoney.getTransferButton();
                    // read viewModel.getTransferMoney().getListContentBackgroundColor()
                    transferMoneyListContentBackgroundColor = transferMoney.getListContentBackgroundColor();
                    // read viewModel.getTransferMoney().getSourceCurrencyLabelTextColor()
                    transferMoneySourceCurrencyLabelTextColor = transferMoney.getSourceCurrencyLabelTextColor();
                    // read viewModel.getTransferMoney().getScreenBackgroundColor()
                    transferMoneyScreenBackgroundColor = transferMoney.getScreenBackgroundColor();
                    // read viewModel.getTransferMoney().getBackButtonTintColor()
                    transferMoneyBackButtonTintColor = transferMoney.getBackButtonTintColor();
                }


                if (viewModel != null) {
                    // read viewModel.getColor(transferMoneyDestinationCurrencyLabelTextColor)
                    transferMoneyDestinationCurrencyLabelTextColorInt0 = viewModel.getColor(transferMoneyDestinationCurrencyLabelTextColor);
                    // read viewModel.getColor(transferMoneyAmountTextFieldTextColor)
                    transferMoneyAmountTextFieldTextColorInt0 = viewModel.getColor(transferMoneyAmountTextFieldTextColor);
                    // read viewModel.getColor(transferMoneyValueLabelTextColor)
                    transferMoneyValueLabelTextColorInt0 = viewModel.getColor(transferMoneyValueLabelTextColor);
                    // read viewModel.getColor(transferMoneyTitleLabelTextColor)
                    transferMoneyTitleLabelTextColorInt0 = viewModel.getColor(transferMoneyTitleLabelTextColor);
                    // read viewModel.getColor(transferMoneyListBackgroundColor)
                    transferMoneyListBackgroundColorInt0 = viewModel.getColor(transferMoneyListBackgroundColor);
                    // read viewModel.getColor(transferMoneyAvailableBalanceLabelTextColor)
                    transferMoneyAvailableBalanceLabelTextColorInt0 = viewModel.getColor(transferMoneyAvailableBalanceLabelTextColor);
                    // read viewModel.getColor(transferMoneySeparatorColor)
                    transferMoneySeparatorColorInt0 = viewModel.getColor(transferMoneySeparatorColor);
                    // read viewModel.getColor(transferMoneyListContentBackgroundColor)
                    transferMoneyListContentBackgroundColorInt0 = viewModel.getColor(transferMoneyListContentBackgroundColor);
                    // read viewModel.getColor(transferMoneySourceCurrencyLabelTextColor)
                    transferMoneySourceCurrencyLabelTextColorInt0 = viewModel.getColor(transferMoneySourceCurrencyLabelTextColor);
                    // read viewModel.getColor(transferMoneyScreenBackgroundColor)
                    transferMoneyScreenBackgroundColorInt0 = viewModel.getColor(transferMoneyScreenBackgroundColor);
                    // read viewModel.getColor(transferMoneyBackButtonTintColor)
                    transferMoneyBackButtonTintColorInt0 = viewModel.getColor(transferMoneyBackButtonTintColor);
                }


                // Runs after transferMoneyTransferButton was read above; with no ButtonColor its
                // three strings stay null.
                if (transferMoneyTransferButton != null) {
                    // read viewModel.getTransferMoney().getTransferButton().getSecondGradientColor()
                    transferMoneyTransferButtonSecondGradientColor = transferMoneyTransferButton.getSecondGradientColor();
                    // read viewModel.getTransferMoney().getTransferButton().getFirstGradientColor()
                    transferMoneyTransferButtonFirstGradientColor = transferMoneyTransferButton.getFirstGradientColor();
                    // read viewModel.getTransferMoney().getTransferButton().getTextColor()
                    transferMoneyTransferButtonTextColor = transferMoneyTransferButton.getTextColor();
                }


                // These gradient ints must be resolved before the drawable block below, which
                // reads them.
                if (viewModel != null) {
                    // read viewModel.getColor(transferMoneyTransferButtonSecondGradientColor)
                    transferMoneyTransferButtonSecondGradientColorInt0 = viewModel.getColor(transferMoneyTransferButtonSecondGradientColor);
                    // read viewModel.getColor(transferMoneyTransferButtonFirstGradientColor)
                    transferMoneyTransferButtonFirstGradientColorInt0 = viewModel.getColor(transferMoneyTransferButtonFirstGradientColor);
                    // read viewModel.getColor(transferMoneyTransferButtonTextColor)
                    transferMoneyTransferButtonTextColorInt0 = viewModel.getColor(transferMoneyTransferButtonTextColor);
                }


                // The first gradient int goes before the second, so this block cannot move above
                // the two getColor calls it depends on.
                if (viewModel != null) {
                    // read viewModel.getBackgroundDrawable(transferMoneyTransferButtonFirstGradientColorInt0, transferMoneyTransferButtonSecondGradientColorInt0)
                    viewModelTransferMoneyTransferButtonViewModelBackgroundDrawable = viewModel.getBackgroundDrawable(transferMoneyTransferButtonFirstGradientColorInt0, transferMoneyTransferButtonSecondGradientColorInt0);
                }
        }
        // Views are styled for the same 0x3 bits that recomputed the values above.
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingAdapter.setBackground(this.btnAddMoney, viewModelTransferMoneyTransferButtonViewModelBackgroundDrawable);
            this.btnAddMoney.setTextColor(transferMoneyTransferButtonTextColorInt0);
            this.etAmount.setTextColor(transferMoneyAmountTextFieldTextColorInt0);
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(transferMoneyScreenBackgroundColorInt0));
            ViewBindingAdapter.setBackground(this.mboundView3, Converters.convertColorToDrawable(transferMoneyListBackgroundColorInt0));
            this.textView10.setTextColor(transferMoneyTitleLabelTextColorInt0);
            this.textView6.setTextColor(transferMoneyAvailableBalanceLabelTextColorInt0);
            // CardView takes the colour int directly, so no drawable conversion is needed.
            this.transaferLayout.setCardBackgroundColor(transferMoneyListContentBackgroundColorInt0);
            // One source colour styles both the default currency flag and name, and the
            // destination colour below styles the selected pair.
            this.txtDefaultCurrencyFlag.setTextColor(transferMoneySourceCurrencyLabelTextColorInt0);
            this.txtDefaultCurrencyName.setTextColor(transferMoneySourceCurrencyLabelTextColorInt0);
            this.txtFinalAmount.setTextColor(transferMoneyValueLabelTextColorInt0);
            this.txtSelectedCurrencyFlag.setTextColor(transferMoneyDestinationCurrencyLabelTextColorInt0);
            this.txtSelectedCurrencyName.setTextColor(transferMoneyDestinationCurrencyLabelTextColorInt0);

            // Background and image tint lists exist from API 21; on older devices etAmount and
            // imageView2 keep their current tints.
            if(getBuildSdkInt() >= 21) {
                this.etAmount.setBackgroundTintList(Converters.convertColorToColorStateList(transferMoneySeparatorColorInt0));
                this.imageView2.setImageTintList(Converters.convertColorToColorStateList(transferMoneyBackButtonTintColorInt0));
            }
        }
        // The listener objects never change, so they are set only on a full rebind.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnAddMoney.setOnClickListener(mCallback9);
            this.imageView2.setOnClickListener(mCallback8);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // Id 1, from mCallback8 on imageView2.
            case 1: {
                // viewModel
                com.meldalin.ui.payment.transfer.TransferViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // A local copy means another thread's setViewModel cannot null the model between
                // check and call; with no model the click is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onBackButtonClick();
                }
                break;
            }
            // Id 2, from mCallback9 on btnAddMoney; any other id matches no case and does nothing.
            case 2: {
                // viewModel
                com.meldalin.ui.payment.transfer.TransferViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // The same single read and null guard apply before onAddMoneyButtonClick.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onAddMoneyButtonClick();
                }
                break;
            }
        }
    }
}
