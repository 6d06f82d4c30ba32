package com.meldalin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meldalin.R;

/**
 * Binds the wallet screen's colours and pay-button background from a WalletViewModel. There is one
 * variable (id 1) and no observed fields, so views change only when a view model is set or
 * everything is invalidated.
 */
public class ActivityWalletBindingArImpl extends ActivityWalletBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Layout ids map to slots 9–14 of the 15-slot bindings array. Slots 0–8 are found through
        // binding tags. These six views have no expressions, so they are located by id instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tILAmount, 9);
        sViewsWithIds.put(R.id.segmentLayout, 10);
        sViewsWithIds.put(R.id.segmented3, 11);
        sViewsWithIds.put(R.id.btn5, 12);
        sViewsWithIds.put(R.id.btn10, 13);
        sViewsWithIds.put(R.id.btn15, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityWalletBindingArImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the total slot count: 0–8 from tags plus 9–14 from sViewsWithIds. A layout change
        // must keep both in step.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityWalletBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, which is why onFieldChange never has a field to handle.
        // Arguments follow the abstract constructor's parameter order, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.Button) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (info.hoang8f.android.segmented.SegmentedGroup) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Binding tags are cleared once views are mapped. Only tag-located views get this, which
        // is why the views in slots 9–14 are left untouched.
        this.btnAddMoney.setTag(null);
        this.etAmount.setTag(null);
        this.imageView2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView10.setTag(null);
        this.textView16.setTag(null);
        this.textView18.setTag(null);
        this.textView5.setTag(null);
        this.txtWalletBalance.setTag(null);
        // invalidateAll() comes last so the first pass sees every view field already assigned.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Flag 1 (0x2) passes executeBindings' 0x3 mask just like flag 0. A full pass therefore runs
     * even before any view model is set, and every colour then resolves to 0.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Any set bit means a pass is pending. executeBindings clears all bits at once.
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
     * Only id 1 (the view model) is accepted. Returning false tells the caller this binding has no
     * such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.meldalin.ui.wallet.WalletViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null view model is accepted. The next pass then applies colour 0 everywhere and clears the
     * pay-button background.
     */
    @Override
    public void setViewModel(@Nullable com.meldalin.ui.wallet.WalletViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Always false because no observable fields are registered. View model changes reach the views
     * only through setViewModel or invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Every colour is reapplied whenever either flag is set. There is no per-property partial
     * update.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A setViewModel during the pass then sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAddMoneyTotalBalanceLabelTextColor = null;
        java.lang.String viewModelAddMoneyPayButtonFirstGradientColor = null;
        java.lang.String viewModelAddMoneyAmountTextFieldTextColor = null;
        java.lang.String viewModelAddMoneyPayButtonTextColor = null;
        java.lang.String viewModelAddMoneyScreenBackgroundColor = null;
        java.lang.String viewModelAddMoneyTitleLabelTextColor = null;
        java.lang.String viewModelAddMoneySeparatorColor = null;
        java.lang.String viewModelAddMoneyPayButtonSecondGradientColor = null;
        java.lang.String viewModelAddMoneyBalanceLabelTextColor = null;
        java.lang.String viewModelAddMoneyAmountLabelTextColor = null;
        java.lang.String viewModelAddMoneyBackButtonTintColor = null;
        int viewModelAddMoneyTotalBalanceLabelTextColorInt = 0;
        int viewModelAddMoneyPayButtonFirstGradientColorInt = 0;
        int viewModelAddMoneyAmountTextFieldTextColorInt = 0;
        int viewModelAddMoneyPayButtonTextColorInt = 0;
        int viewModelAddMoneyScreenBackgroundColorInt = 0;
        int viewModelAddMoneyTitleLabelTextColorInt = 0;
        int viewModelAddMoneySeparatorColorInt = 0;
        int viewModelAddMoneyPayButtonSecondGradientColorInt = 0;
        int viewModelAddMoneyBalanceLabelTextColorInt = 0;
        int viewModelAddMoneyAmountLabelTextColorInt = 0;
        int viewModelAddMoneyBackButtonTintColorInt = 0;
        android.graphics.drawable.Drawable viewModelAddMoneyPayButtonBackgroundDrawable = null;
        com.meldalin.sdk.ui.AddMoney viewModelAddMoney = null;
        com.meldalin.sdk.ui.ButtonColor viewModelAddMoneyPayButton = null;
        com.meldalin.ui.wallet.WalletViewModel viewModel = mViewModel;

        // Each level is read only when its parent is non-null. A missing addMoney or payButton
        // leaves its colour strings null, and those nulls are still handed to getColor below.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.addMoney
                    viewModelAddMoney = viewModel.getAddMoney();
                }

                if (viewModelAddMoney != null) {
                    // read viewModel.addMoney.totalBalanceLabelTextColor
                    viewModelAddMoneyTotalBalanceLabelTextColor = viewModelAddMoney.getTotalBalanceLabelTextColor();
                    // read viewModel.addMoney.payButton
                    viewModelAddMoneyPayButton = viewModelAddMoney.getPayButton();
                    // read viewModel.addMoney.separatorColor
                    viewModelAddMoneySeparatorColor = viewModelAddMoney.getSeparatorColor();
                    // read viewModel.addMoney.amountTextFieldTextColor
                    viewModelAddMoneyAmountTextFieldTextColor = viewModelAddMoney.getAmountTextFieldTextColor();
                    // read viewModel.addMoney.balanceLabelTextColor
                    viewModelAddMoneyBalanceLabelTextColor = viewModelAddMoney.getBalanceLabelTextColor();
                    // read viewModel.addMoney.screenBackgroundColor
                    viewModelAddMoneyScreenBackgroundColor = viewModelAddMoney.getScreenBackgroundColor();
                    // read viewModel.addMoney.amountLabelTextColor
                    viewModelAddMoneyAmountLabelTextColor = viewModelAddMoney.getAmountLabelTextColor();
                    // read viewModel.addMoney.backButtonTintColor
                    viewModelAddMoneyBackButtonTintColor = viewModelAddMoney.getBackButtonTintColor();
                    // read viewModel.addMoney.titleLabelTextColor
                    viewModelAddMoneyTitleLabelTextColor = viewModelAddMoney.getTitleLabelTextColor();
                }

                if (viewModelAddMoneyPayButton != null) {
                    // read viewModel.addMoney.payButton.firstGradientColor
                    viewModelAddMoneyPayButtonFirstGradientColor = viewModelAddMoneyPayButton.getFirstGradientColor();
                    // read viewModel.addMoney.payButton.textColor
                    viewModelAddMoneyPayButtonTextColor = viewModelAddMoneyPayButton.getTextColor();
                    // read viewModel.addMoney.payButton.secondGradientColor
                    viewModelAddMoneyPayButtonSecondGradientColor = viewModelAddMoneyPayButton.getSecondGradientColor();
                }

            // With a null view model nothing here runs: every int stays 0 (0x00000000, fully
            // transparent) and the pay-button drawable stays null. getBackgroundDrawable must
            // follow the two gradient getColor calls because it takes their results.
            if (viewModel != null) {
                // read viewModel.getColor(viewModelAddMoneyTotalBalanceLabelTextColor)
                viewModelAddMoneyTotalBalanceLabelTextColorInt = viewModel.getColor(viewModelAddMoneyTotalBalanceLabelTextColor);
                // read viewModel.getColor(viewModelAddMoneyAmountTextFieldTextColor)
                viewModelAddMoneyAmountTextFieldTextColorInt = viewModel.getColor(viewModelAddMoneyAmountTextFieldTextColor);
                // read viewModel.getColor(viewModelAddMoneyScreenBackgroundColor)
                viewModelAddMoneyScreenBackgroundColorInt = viewModel.getColor(viewModelAddMoneyScreenBackgroundColor);
                // read viewModel.getColor(viewModelAddMoneyTitleLabelTextColor)
                viewModelAddMoneyTitleLabelTextColorInt = viewModel.getColor(viewModelAddMoneyTitleLabelTextColor);
                // read viewModel.getColor(viewModelAddMoneySeparatorColor)
                viewModelAddMoneySeparatorColorInt = viewModel.getColor(viewModelAddMoneySeparatorColor);
                // read viewModel.getColor(viewModelAddMoneyPayButtonSecondGradientColor)
                viewModelAddMoneyPayButtonSecondGradientColorInt = viewModel.getColor(viewModelAddMoneyPayButtonSecondGradientColor);
                // read viewModel.getColor(viewModelAddMoneyBalanceLabelTextColor)
                viewModelAddMoneyBalanceLabelTextColorInt = viewModel.getColor(viewModelAddMoneyBalanceLabelTextColor);
                // read viewModel.getColor(viewModelAddMoneyPayButtonFirstGradientColor)
                viewModelAddMoneyPayButtonFirstGradientColorInt = viewModel.getColor(viewModelAddMoneyPayButtonFirstGradientColor);
                // read viewModel.getColor(viewModelAddMoneyAmountLabelTextColor)
                viewModelAddMoneyAmountLabelTextColorInt = viewModel.getColor(viewModelAddMoneyAmountLabelTextColor);
                // read viewModel.getColor(viewModelAddMoneyPayButtonTextColor)
                viewModelAddMoneyPayButtonTextColorInt = viewModel.getColor(viewModelAddMoneyPayButtonTextColor);
                // read viewModel.getColor(viewModelAddMoneyBackButtonTintColor)
                viewModelAddMoneyBackButtonTintColorInt = viewModel.getColor(viewModelAddMoneyBackButtonTintColor);
                // read viewModel.getBackgroundDrawable(first gradient color, second gradient color)
                viewModelAddMoneyPayButtonBackgroundDrawable = viewModel.getBackgroundDrawable(viewModelAddMoneyPayButtonFirstGradientColorInt, viewModelAddMoneyPayButtonSecondGradientColorInt);
            }
        }
        // Same mask as the read block, so values are only ever applied in the same pass that
        // resolved them.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnAddMoney, viewModelAddMoneyPayButtonBackgroundDrawable);
            this.btnAddMoney.setTextColor(viewModelAddMoneyPayButtonTextColorInt);
            this.etAmount.setTextColor(viewModelAddMoneyAmountTextFieldTextColorInt);
            // The screen colour is wrapped as a ColorDrawable because the background setter takes
            // a drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelAddMoneyScreenBackgroundColorInt));
            this.textView10.setTextColor(viewModelAddMoneyTitleLabelTextColorInt);
            this.textView16.setTextColor(viewModelAddMoneyTotalBalanceLabelTextColorInt);
            this.textView18.setTextColor(viewModelAddMoneyAmountLabelTextColorInt);
            // textView18 and textView5 deliberately share the amount-label colour.
            this.textView5.setTextColor(viewModelAddMoneyAmountLabelTextColorInt);
            this.txtWalletBalance.setTextColor(viewModelAddMoneyBalanceLabelTextColorInt);
            // setBackgroundTintList and setImageTintList exist only from API 21. On older builds
            // the separator and back-button tints are never applied.
            if(getBuildSdkInt() >= 21) {
                this.etAmount.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelAddMoneySeparatorColorInt));
                this.imageView2.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelAddMoneyBackButtonTintColorInt));
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    */
}
