/*
 * Applies colors from an agreement item's view model to a checkbox and its text. setViewModel sets
 * dirty bit 0x1 and requests a rebind; executeBindings then snapshots and clears the flags and
 * reads three color strings from the view model's riderAgreement. Each string is converted with
 * viewModel.getColor and set on the views. invalidateAll sets bit 0x2, and because this binding
 * has no click listeners, both bits lead to the same work.
 */
package com.meldalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemAgreementBindingImpl extends ItemAgreementBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id, so mapBindings fills the three slots read below: the root in
        // 0, the checkbox in 1 and the text in 2.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemAgreementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAgreementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.cbAgreement.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAgreementPoint.setTag(null);
        setRootTag(root);
        // Everything is marked dirty so the first pass applies colors even if no view model is
        // ever set; in that case each color stays 0, which is transparent.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced with 0x2. This still covers every update, because
                // executeBindings tests only the combined 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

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
        // Only id 1 maps to the view model, and an object of another type fails the cast with
        // ClassCastException. Any other id returns false.
        if (1 == variableId) {
            setViewModel((com.meldalin.adapter.AdapterAgreement.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.meldalin.adapter.AdapterAgreement.ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The flag write shares its lock with the read-and-clear in executeBindings, so a
            // model set during a pass stays pending for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered (count 0 in the constructor),
        // so only setViewModel or invalidateAll start a new binding pass.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewAgreementLabelTextColor = 0;
        com.meldalin.sdk.ui.RiderAgreement riderAgreement = null;
        java.lang.String checkBoxColor = null;
        int rootlinkColor = 0;
        com.meldalin.adapter.AdapterAgreement.ViewModel viewModel = mViewModel;
        int viewCheckBoxColor = 0;
        java.lang.String agreementLabelColor = null;
        java.lang.String linkLabelColor = null;

        // For example, after setViewModel the flags are 0x1, and 0x1 & 0x3 = 1, so the strings are
        // reread. A null riderAgreement leaves them null, and getColor is still called with null
        // as long as the view model exists.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.riderAgreement
                    riderAgreement = viewModel.getRiderAgreement();
                }


                if (riderAgreement != null) {
                    // read riderAgreement.checkBoxColor
                    checkBoxColor = riderAgreement.getCheckBoxColor();
                    // read riderAgreement.agreementLabelColor
                    agreementLabelColor = riderAgreement.getAgreementLabelColor();
                    // read riderAgreement.linkLabelColor
                    linkLabelColor = riderAgreement.getLinkLabelColor();
                }
            if (viewModel != null) {
                // read viewModel.getColor(riderAgreement.checkBoxColor)
                viewCheckBoxColor = viewModel.getColor(checkBoxColor);
                // read viewModel.getColor(riderAgreement.agreementLabelColor)
                viewAgreementLabelTextColor = viewModel.getColor(agreementLabelColor);
                // read viewModel.getColor(riderAgreement.linkLabelColor)
                rootlinkColor = viewModel.getColor(linkLabelColor);
            }
        }
        // The checkbox tint needs SDK 21 or higher, and below that only the text colors change.
        // The link color serves as both the link text color and the touch highlight.
        if ((dirtyFlags & 0x3L) != 0) {

            if (getBuildSdkInt() >= 21) {
                this.cbAgreement.setButtonTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewCheckBoxColor));
            }
            this.tvAgreementPoint.setLinkTextColor(rootlinkColor);
            this.tvAgreementPoint.setHighlightColor(rootlinkColor);
            this.tvAgreementPoint.setTextColor(viewAgreementLabelTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
