/*
 * Pushes the bank screen's colour settings from the view model onto the activity_bank views.
 * Construction maps the inflated tree into five slots, passes them to ActivityBankBinding, clears
 * the binding tags and queues an initial pass. Assigning vm sets dirty bit 0x1 and requests a
 * rebind. executeBindings then snapshots and resets the bits, reads colour strings from
 * SelectBank, turns them into ints with the model's getColor and sets them on the views. Field
 * changes inside the model are not observed.
 */
package com.meldalin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.meldalin.R;
import com.meldalin.sdk.ui.SelectBank;

public class ActivityBankBindingImpl extends ActivityBankBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The list is the only view located by ID (slot 4); slots 0 to 3 are filled from binding
        // tags in the layout.
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityBankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 5 is one more than the largest index used, 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityBankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields agrees with onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageButton) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.etSearch.setTag(null);
        this.imageView2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView10.setTag(null);
        // The root receives this binding as its tag once the child tags are cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment: 0x2 marks a full refresh and also discards the initial
                // all-ones flags.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 2 is accepted, via setVm; other ids return false without effect, and an
        // object of the wrong type throws ClassCastException.
        boolean variableSet = true;
        // 2 is the variable id of vm
        if (2 == variableId) {
            setVm((com.meldalin.ui.bank.BankViewModelNew) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.meldalin.ui.bank.BankViewModelNew Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // OR leaves any queued full-refresh bit in place beside the vm bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and resetting together under the lock lets a setVm made mid-update schedule
            // another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.meldalin.ui.bank.BankViewModelNew vm = mVm;
        int titleTextColor = 0;
        int backButtonTint = 0;
        int searchTextColor = 0;
        int screenBackground = 0;
        // Either dirty bit recomputes all four colours. A null vm leaves them all 0; a vm whose
        // SelectBank is null still calls getColor, each time with a null string.
        if ((dirtyFlags & 0x3L) != 0) {
            SelectBank selectBank = null;
            if (vm != null) {
                selectBank = vm.getSelectBank();
            }
            String titleLabelTextColor = null;
            String backButtonTintColor = null;
            String searchTextFieldTextColor = null;
            String screenBackgroundColor = null;
            if (selectBank != null) {
                titleLabelTextColor = selectBank.getTitleLabelTextColor();
                backButtonTintColor = selectBank.getBackButtonTintColor();
                searchTextFieldTextColor = selectBank.getSearchTextFieldTextColor();
                screenBackgroundColor = selectBank.getScreenBackgroundColor();
            }
            if (vm != null) {
                titleTextColor = vm.getColor(titleLabelTextColor);
                backButtonTint = vm.getColor(backButtonTintColor);
                searchTextColor = vm.getColor(searchTextFieldTextColor);
                screenBackground = vm.getColor(screenBackgroundColor);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.etSearch.setTextColor(searchTextColor);
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(screenBackground));
            this.textView10.setTextColor(titleTextColor);
            // The image tint call needs API 21; below that level the back button's tint is not
            // changed.
            if (this.getBuildSdkInt() >= 21) {

                this.imageView2.setImageTintList(Converters.convertColorToColorStateList(backButtonTint));
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
