/*
 * Applies the colours of a CountryCodeViewModel to the search field, back button, title and root
 * of the fragment_country_code layout. The constructor collects the views into a five-slot array,
 * clears their binding tags and schedules a first pass with invalidateAll. setViewModel and
 * invalidateAll mark bits in mDirtyFlags under a lock. executeBindings takes those bits, reads
 * viewModel.getCountryCode, resolves each colour string through viewModel.getColor and applies the
 * ints.
 */
package com.meldalin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meldalin.R;

public class FragmentCountryCodeBindingImpl extends FragmentCountryCodeBinding {

    /**
     * No included binding layouts, so this stays null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The list has an id but no expression and is placed in slot 4. mapBindings fills slots 0
        // to 3 by reading binding tags.
        sViewsWithIds.put(R.id.recyclerView, 4);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * 0x1 marks a new model and 0x2 a full invalidation. Starting at -1 sets every bit, so a pass
     * is reported as pending until executeBindings first runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentCountryCodeBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The bindings array has 5 slots, indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentCountryCodeBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slot 3 holds the search field, 1 the back button, 4 the list and 2 the title; slot 0 is
        // cast to the root ConstraintLayout below. No observable local fields are tracked.
        super(bindingComponent, root, 0
            , (EditText) bindings[3]
            , (ImageButton) bindings[1]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[2]
            );
        // Clears the binding tags once the views have been located.
        this.etSearch.setTag(null);
        this.imageView2.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView10.setTag(null);
        // Records this binding on root for later bind lookups.
        setRootTag(root);
        // Schedules the initial binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags. A pending 0x1 is dropped, but 0x2 still passes the 0x3
                // check in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has to run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 1 maps to a variable here; other ids report false. A mismatched type fails the
        // cast with ClassCastException.
        boolean variableSet = true;
        // variable id 1 is viewModel
        if (1 == variableId) {
            setViewModel((com.meldalin.ui.contry_code.CountryCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.meldalin.ui.contry_code.CountryCodeViewModel viewModel) {
        // The model reference is stored before the lock; only the dirty bit is set inside it.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Fires a change for property id 1 so that registered callbacks see the new model.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so updates arriving during the pass set new bits
            // and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.meldalin.ui.contry_code.CountryCodeViewModel viewModel = this.mViewModel;
        com.meldalin.sdk.ui.CountryCode viewModelCountryCode = null;
        java.lang.String countryCodeTitleLabelTextColor = null;
        java.lang.String countryCodeScreenBackgroundColor = null;
        java.lang.String countryCodeBackButtonTintColor = null;
        int viewModelGetColorCountryCodeBackButtonTintColor = 0;
        java.lang.String countryCodeSearchTextFieldTextColor = null;
        int viewModelGetColorCountryCodeScreenBackgroundColor = 0;
        int viewModelGetColorCountryCodeTitleLabelTextColor = 0;
        int viewModelGetColorCountryCodeSearchTextFieldTextColor = 0;

        // Example: the flags are 0x1 after setViewModel, and 0x1 & 0x3 = 1, so all four colours
        // are recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                // Without a model, all colour ints stay 0, which is transparent as ARGB.
                if (viewModel != null) {
                    // read viewModel.countryCode
                    viewModelCountryCode = viewModel.getCountryCode();
                }


                // A null countryCode leaves the four strings null; they are still handed to
                // getColor when viewModel exists.
                if (viewModelCountryCode != null) {
                    // read viewModel.countryCode.titleLabelTextColor
                    countryCodeTitleLabelTextColor = viewModelCountryCode.getTitleLabelTextColor();
                    // read viewModel.countryCode.screenBackgroundColor
                    countryCodeScreenBackgroundColor = viewModelCountryCode.getScreenBackgroundColor();
                    // read viewModel.countryCode.backButtonTintColor
                    countryCodeBackButtonTintColor = viewModelCountryCode.getBackButtonTintColor();
                    // read viewModel.countryCode.searchTextFieldTextColor
                    countryCodeSearchTextFieldTextColor = viewModelCountryCode.getSearchTextFieldTextColor();
                }
                if (viewModel != null) {
                    // read viewModel.getColor(countryCodeTitleLabelTextColor)
                    viewModelGetColorCountryCodeTitleLabelTextColor = viewModel.getColor(countryCodeTitleLabelTextColor);
                    // read viewModel.getColor(countryCodeScreenBackgroundColor)
                    viewModelGetColorCountryCodeScreenBackgroundColor = viewModel.getColor(countryCodeScreenBackgroundColor);
                    // read viewModel.getColor(countryCodeBackButtonTintColor)
                    viewModelGetColorCountryCodeBackButtonTintColor = viewModel.getColor(countryCodeBackButtonTintColor);
                    // read viewModel.getColor(countryCodeSearchTextFieldTextColor)
                    viewModelGetColorCountryCodeSearchTextFieldTextColor = viewModel.getColor(countryCodeSearchTextFieldTextColor);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.etSearch.setTextColor(viewModelGetColorCountryCodeSearchTextFieldTextColor);
            // convertColorToDrawable wraps the int in a ColorDrawable that replaces the root
            // background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelGetColorCountryCodeScreenBackgroundColor));
            this.textView10.setTextColor(viewModelGetColorCountryCodeTitleLabelTextColor);
            // setImageTintList exists only from API 21, so older builds skip the back button tint.
            if (getBuildSdkInt() >= 21) {

                this.imageView2.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelGetColorCountryCodeBackButtonTintColor));
            }
        }
    }
}
