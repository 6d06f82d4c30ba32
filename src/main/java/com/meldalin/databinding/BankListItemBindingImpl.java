/*
 * Binds the bank list item's colors from the selectBank section of a BankAdapter.ViewModel.
 * setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * consumes those bits, converts the separator and bank label color strings to ints with the
 * model's getColor, and applies them to the name text and to the separator view's background.
 */
package com.meldalin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.meldalin.adapter.BankAdapter;
import com.meldalin.sdk.ui.SelectBank;

public class BankListItemBindingImpl extends BankListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Null because the layout has no views that have an id but no expression.
        sViewsWithIds = null;
    }

    /**
     * Root LinearLayout from slot 0; the base class has no field for it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BankListItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        // Three slots: 0 the root, 1 the bank name, 2 the separator view.
        this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private BankListItemBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // Passes 0 observed local fields, then slots 1 and 2 in the base constructor's order, name
        // first.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (View) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tags that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.txtBankName.setTag(null);
        this.view.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones starting flags with 2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2L is bit 1; it passes the 0x3 test in executeBindings, so a full rebind follows.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 1 is accepted; other ids return false.
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((BankAdapter.ViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BankAdapter.ViewModel ViewModel) {
        // Stores the model, sets bit 0, notifies property 1 and schedules a rebind; null is
        // accepted.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes inside the model do not rebind the
        // views.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the flags under the lock, so bits set during binding cause a later
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelSelectBankSeparatorColorInt = 0;
        java.lang.String viewModelSelectBankBankLabelTextColor = null;
        SelectBank viewModelSelectBank = null;
        com.meldalin.adapter.BankAdapter.ViewModel viewModel = mViewModel;
        java.lang.String viewModelSelectBankSeparatorColor = null;
        int viewModelSelectBankBankLabelTextColorInt = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.selectBank
                    viewModelSelectBank = viewModel.getSelectBank();
                }

                // Skipped when selectBank is null, leaving both strings null.
                if (viewModelSelectBank != null) {
                    // read viewModel.selectBank.separatorColor
                    viewModelSelectBankSeparatorColor = viewModelSelectBank.getSeparatorColor();
                    // read viewModel.selectBank.bankLabelTextColor
                    viewModelSelectBankBankLabelTextColor = viewModelSelectBank.getBankLabelTextColor();
                }

            // Runs whenever the model is non-null, so getColor can receive null strings when
            // selectBank was null.
            if (viewModel != null) {
                // read viewModel.getColor(viewModelSelectBankSeparatorColor)
                viewModelSelectBankSeparatorColorInt = viewModel.getColor(viewModelSelectBankSeparatorColor);
                // read viewModel.getColor(viewModelSelectBankBankLabelTextColor)
                viewModelSelectBankBankLabelTextColorInt = viewModel.getColor(viewModelSelectBankBankLabelTextColor);
            }
        }
        // With a null model both ints stay 0: the name gets color 0 and the separator a drawable
        // of color 0.
        if ((dirtyFlags & 0x3L) != 0) {

            this.txtBankName.setTextColor(viewModelSelectBankBankLabelTextColorInt);
            ViewBindingAdapter.setBackground(this.view, Converters.convertColorToDrawable(viewModelSelectBankSeparatorColorInt));
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    */

}
