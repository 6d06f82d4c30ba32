/*
 * Applies colors from a CurrencyCodeViewModel to the currency-code screen. setViewModel stores the
 * model, sets a dirty bit and requests a rebind. executeBindings then reads the SelectCurrency
 * color strings, turns each into an int through viewModel.getColor, and paints the search field,
 * title, back button and root background. Every method shares the mDirtyFlags long, guarded by
 * synchronizing on this binding, and any nonzero value means a pass is pending. The constructor
 * must fill the inherited view fields from mapBindings before it clears tags and requests the
 * first full bind.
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

public class FragmentCurrencyCodeBindingArImpl extends FragmentCurrencyCodeBinding {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds the views that mapBindings finds by id instead of by binding tag, keyed by id and
     * valued by slot index.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The recycler view goes to slot 4. No expression writes to it, so the constructor gives
        // it no tag reset.
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    /**
     * The root layout is kept here rather than in the parent class because only this subclass
     * binds its background.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCurrencyCodeBindingArImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for five slots: 0 is the root ConstraintLayout, 1 to 3 are the bound
        // views, and 4 is the recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentCurrencyCodeBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields are declared, which is why onFieldChange has nothing to
        // handle. The slot casts must line up with the parent constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageButton) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears each bound view's tag once mapBindings has used it to locate the view.
        this.etSearch.setTag(null);
        this.imageView2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView10.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so colors are applied even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x2 is the full-refresh flag, and executeBindings
                // treats it the same as a view model change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable accepted. An object of another type fails the cast with
        // ClassCastException.
        if (1 == variableId) {
            setViewModel((com.meldalin.ui.currency.CurrencyCodeViewModel) variable);
        }
        else {
            // Other ids leave the binding untouched and report false to the caller.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.meldalin.ui.currency.CurrencyCodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORed in so that a full-refresh bit already pending is kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 1 before requesting the rebind that applies the new
        // colors.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so only setViewModel or invalidateAll can trigger a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock. A setViewModel arriving during this pass sets
        // a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every color in this pass comes from the same model.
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

        // Mask 0x3 covers both flags. For example, flags 0x1 after setViewModel give 0x1 & 0x3 =
        // 1, so the colors are recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null view model every color int stays 0, which Android reads as fully
                // transparent.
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

                // This still runs when getSelectCurrency returned null, passing null strings to
                // getColor.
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
        // Uses the same mask, so the views are written in exactly the passes that computed colors.
        if ((dirtyFlags & 0x3L) != 0) {

            this.etSearch.setTextColor(viewModelGetColorSearchTextFieldTextColor);
            // Replaces the root background with a plain color drawable.
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(viewModelGetColorScreenBackgroundColor));
            this.textView10.setTextColor(viewModelGetColorTitleLabelTextColor);
            // setImageTintList needs API 21. On older builds the back button keeps its current
            // tint.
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
