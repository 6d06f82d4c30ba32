/*
 * Applies colors from a CurrencyCodeViewModel to the currency-code screen. setViewModel records
 * the model and marks bit 0x1, invalidateAll marks bit 0x2, and either one schedules
 * executeBindings. That method turns the SelectCurrency color strings into ints via
 * viewModel.getColor and sets the search field text, title text, back button tint and root
 * background. mDirtyFlags is the only shared state, and it is read and written inside
 * synchronized(this). The constructor depends on mapBindings having placed each view in its slot
 * before tags are cleared.
 */
package com.meldalin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.meldalin.R;
import com.meldalin.sdk.ui.SelectCurrency;
import com.meldalin.ui.currency.CurrencyCodeViewModel;

public class FragmentCurrencyCodeBindingImpl extends FragmentCurrencyCodeBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views located by id rather than by binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 4 receives the recycler view. Nothing binds to it, so it is skipped when tags are
        // cleared.
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    /**
     * The root view is held privately because only this class sets its background.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCurrencyCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are mapped: index 0 is the root, indices 1 to 3 are the tagged views, and 4
        // is the recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentCurrencyCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts from the slot array must follow the parent constructor's argument order. The 0
        // means no observable local fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageButton) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags now that the views have been located.
        this.etSearch.setTag(null);
        this.imageView2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView10.setTag(null);
        setRootTag(root);
        // Requests the initial bind so colors apply with or without a view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with the full-refresh bit, which executeBindings handles
                // like a model change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value, including the initial all-ones, means a bind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            // Accepts only variable id 1. A value of the wrong type throws at the cast.
            setViewModel((com.meldalin.ui.currency.CurrencyCodeViewModel) variable);
        }
        else {
            // Unknown ids leave everything unchanged and return false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.meldalin.ui.currency.CurrencyCodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The bit is ORed in so that a pending full refresh is not cleared.
            mDirtyFlags |= 0x1L;
        }
        // Property 1 is announced to listeners, then a rebind is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so changes inside the view model never trigger a
        // rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and zeroing the flags under the lock means a change made during this pass
        // schedules a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Taken once, so all four colors come from one model.
        CurrencyCodeViewModel viewModel = mViewModel;
        SelectCurrency viewModelGetSelectCurrency = null;
        java.lang.String viewModelGetSelectCurrencyTitleLabelTextColor = null;
        java.lang.String viewModelGetSelectCurrencySearchTextFieldTextColor = null;
        java.lang.String viewModelGetSelectCurrencyScreenBackgroundColor = null;
        java.lang.String viewModelGetSelectCurrencyBackButtonTintColor = null;
        int viewModelGetColorTitleLabelTextColor = 0;
        int viewModelGetColorSearchTextFieldTextColor = 0;
        int viewModelGetColorScreenBackgroundColor = 0;
        int viewModelGetColorBackButtonTintColor = 0;

        // For example, a pass after invalidateAll sees 0x2 & 0x3 = 2, which is nonzero, so the
        // colors are recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves all four colors at 0, which is transparent.
                if (viewModel != null) {
                    // read viewModel.getSelectCurrency()
                    viewModelGetSelectCurrency = viewModel.getSelectCurrency();
                }

                if (viewModelGetSelectCurrency != null) {
                    viewModelGetSelectCurrencyTitleLabelTextColor = viewModelGetSelectCurrency.getTitleLabelTextColor();
                    viewModelGetSelectCurrencySearchTextFieldTextColor = viewModelGetSelectCurrency.getSearchTextFieldTextColor();
                    viewModelGetSelectCurrencyScreenBackgroundColor = viewModelGetSelectCurrency.getScreenBackgroundColor();
                    viewModelGetSelectCurrencyBackButtonTintColor = viewModelGetSelectCurrency.getBackButtonTintColor();
                }

                // This is reached even when SelectCurrency is null, and then getColor receives
                // null strings.
                if (viewModel != null) {
                    // read viewModel.getColor(viewModel.getSelectCurrency().getTitleLabelTextColor())
                    viewModelGetColorTitleLabelTextColor = viewModel.getColor(viewModelGetSelectCurrencyTitleLabelTextColor);
                    // read viewModel.getColor(viewModel.getSelectCurrency().getSearchTextFieldTextColor())
                    viewModelGetColorSearchTextFieldTextColor = viewModel.getColor(viewModelGetSelectCurrencySearchTextFieldTextColor);
                    // read viewModel.getColor(viewModel.getSelectCurrency().getScreenBackgroundColor())
                    viewModelGetColorScreenBackgroundColor = viewModel.getColor(viewModelGetSelectCurrencyScreenBackgroundColor);
                    // read viewModel.getColor(viewModel.getSelectCurrency().getBackButtonTintColor())
                    viewModelGetColorBackButtonTintColor = viewModel.getColor(viewModelGetSelectCurrencyBackButtonTintColor);
                }

        }
        // The views are updated only in passes that recomputed the colors.
        if ((dirtyFlags & 0x3L) != 0) {

            this.etSearch.setTextColor(viewModelGetColorSearchTextFieldTextColor);
            // The background is swapped for a drawable of the computed color.
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(viewModelGetColorScreenBackgroundColor));
            this.textView10.setTextColor(viewModelGetColorTitleLabelTextColor);
            // The back button tint needs API 21 and is left unchanged below it.
            if (getBuildSdkInt() >= 21) {

                this.imageView2.setImageTintList(Converters.convertColorToColorStateList(viewModelGetColorBackButtonTintColor));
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
