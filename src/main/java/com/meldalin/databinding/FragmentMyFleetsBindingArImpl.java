/*
 * Binds a fragment_my_fleets layout to a MyFleetsViewModel, colouring its labels, tabs, list,
 * field, back button and join button. The constructor maps 12 slots, passes ten views to the
 * superclass, keeps the root and list layouts itself and calls invalidateAll to schedule the first
 * bind. setViewModel sets bit 0x1 and requests a rebind. executeBindings takes and clears the
 * flags under the lock, resolves the model's colour strings through getColor and builds one
 * drawable for the join button. No click listeners are wired, so 0x2 only matters as part of the
 * 0x3 test.
 */
package com.meldalin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldalin.R;

public class FragmentMyFleetsBindingArImpl extends FragmentMyFleetsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id rather than by binding tag take slots 9 to 11 and keep their tags; the
        // constructor casts them to RelativeLayout, TextInputLayout and RecyclerView.
        sViewsWithIds.put(R.id.promoCodeLayout, 9);
        sViewsWithIds.put(R.id.tILPromoCode, 10);
        sViewsWithIds.put(R.id.userFleetsRV, 11);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * rootLayout from slot 0 and listLayout from slot 7 have backgrounds bound but no superclass
     * field, so they are kept here.
     */
    @NonNull
    private final RelativeLayout listLayout;

    public FragmentMyFleetsBindingArImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12-slot array (indices 0 to 11) holds the nine tagged views plus the three id-mapped
        // ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentMyFleetsBindingArImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order must match the superclass constructor; each cast assumes the slot's view type, so
        // a layout change that moves a view throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            );
        // Clearing tags removes the markers mapBindings used to find each bound view.
        this.button.setTag(null);
        this.editText.setTag(null);
        this.imageView2.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.listLayout = (android.widget.RelativeLayout) bindings[7];
        this.listLayout.setTag(null);
        this.tabs.setTag(null);
        this.textView10.setTag(null);
        this.textView17.setTag(null);
        this.textView5.setTag(null);
        setRootTag(root);
        // Schedules the first bind so colours are applied even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces the all-bits initial value of mDirtyFlags; any later pass
                // tests 0x3, so this still rebinds everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is due; there are no child bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1, the view model, is accepted; other ids return false.
        if (1 == variableId) {
            setViewModel((com.meldalin.ui.fleets.MyFleetsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.meldalin.ui.fleets.MyFleetsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // The field is written first, so the next executeBindings reads the new model.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields (count 0), so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together keeps changes made during binding for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null model these stay 0 (transparent) and null, clearing the views' colours and
        // the button background.
        int colorTabsBackgroundColor = 0;
        int colorJoinButtonTextColor = 0;
        int colorTabsTextColor = 0;
        int colorButtonTintColor = 0;
        int colorFleetCodeTextFieldTextColor = 0;
        int colorNoFleetsTextColor = 0;
        int colorJoinGradientStart = 0;
        int colorFleetCodeLabelTextColor = 0;
        int colorJoinGradientEnd = 0;
        android.graphics.drawable.Drawable drawableButton = null;
        int colorTitleLabelTextColor = 0;
        com.meldalin.ui.fleets.MyFleetsViewModel viewModel = mViewModel;
        int colorListBackgroundColor = 0;
        int colorScreenBackgroundColor = 0;

        // Resolves values only when the model changed (0x1) or on a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
        // viewModel.getMyFleets()
        com.meldalin.sdk.ui.MyFleets viewModelGetMyFleets = null;
        // viewModelGetMyFleets.getNoFleetsLabelTextColor()
        java.lang.String viewModelGetMyFleetsGetNoFleetsLabelTextColor = null;
        // viewModelGetMyFleets.getBackButtonTintColor()
        java.lang.String viewModelGetMyFleetsGetBackButtonTintColor = null;
        // viewModelGetMyFleets.getJoinButton()
        com.meldalin.sdk.ui.ButtonColor viewModelGetMyFleetsGetJoinButton = null;
        // viewModelGetMyFleets.getTitleLabelTextColor()
        java.lang.String viewModelGetMyFleetsGetTitleLabelTextColor = null;
        // viewModelGetMyFleets.getFleetCodeTextFieldTextColor()
        java.lang.String viewModelGetMyFleetsGetFleetCodeTextFieldTextColor = null;
        // viewModelGetMyFleets.getYourFleetLabelTextColor()
        java.lang.String viewModelGetMyFleetsGetYourFleetLabelTextColor = null;
        // viewModelGetMyFleets.getTabBackgroundColor()
        java.lang.String viewModelGetMyFleetsGetTabBackgroundColor = null;
        // viewModelGetMyFleets.getScreenBackgroundColor()
        java.lang.String viewModelGetMyFleetsGetScreenBackgroundColor = null;
        // viewModelGetMyFleets.getListBackgroundColor()
        java.lang.String viewModelGetMyFleetsGetListBackgroundColor = null;
        // viewModelGetMyFleets.getFleetCodeLabelTextColor()
        java.lang.String viewModelGetMyFleetsGetFleetCodeLabelTextColor = null;
        // viewModelGetMyFleets.getJoinButton().getSecondGradientColor()
        java.lang.String viewModelGetMyFleetsGetJoinButtonGetSecondGradientColor = null;
        // viewModelGetMyFleets.getJoinButton().getFirstGradientColor()
        java.lang.String viewModelGetMyFleetsGetJoinButtonGetFirstGradientColor = null;
        // viewModelGetMyFleets.getJoinButton().getTextColor()
        java.lang.String viewModelGetMyFleetsGetJoinButtonGetTextColor = null;

        // Each getter runs only when its owner is non-null; a missing MyFleets or join button
        // leaves its strings null.
        if (viewModel != null) {
            viewModelGetMyFleets = viewModel.getMyFleets();
        }
        if (viewModelGetMyFleets != null) {
            viewModelGetMyFleetsGetNoFleetsLabelTextColor = viewModelGetMyFleets.getNoFleetsLabelTextColor();
            viewModelGetMyFleetsGetBackButtonTintColor = viewModelGetMyFleets.getBackButtonTintColor();
            viewModelGetMyFleetsGetJoinButton = viewModelGetMyFleets.getJoinButton();
            viewModelGetMyFleetsGetTitleLabelTextColor = viewModelGetMyFleets.getTitleLabelTextColor();
            viewModelGetMyFleetsGetFleetCodeTextFieldTextColor = viewModelGetMyFleets.getFleetCodeTextFieldTextColor();
            viewModelGetMyFleetsGetYourFleetLabelTextColor = viewModelGetMyFleets.getYourFleetLabelTextColor();
            viewModelGetMyFleetsGetTabBackgroundColor = viewModelGetMyFleets.getTabBackgroundColor();
            viewModelGetMyFleetsGetScreenBackgroundColor = viewModelGetMyFleets.getScreenBackgroundColor();
            viewModelGetMyFleetsGetListBackgroundColor = viewModelGetMyFleets.getListBackgroundColor();
            viewModelGetMyFleetsGetFleetCodeLabelTextColor = viewModelGetMyFleets.getFleetCodeLabelTextColor();
        }
        // getColor is still called with null strings, so the result for a missing colour depends
        // on MyFleetsViewModel.
        if (viewModel != null) {
            colorNoFleetsTextColor = viewModel.getColor(viewModelGetMyFleetsGetNoFleetsLabelTextColor);
            // The back-button tint colour ends up on imageView2, and the your-fleet label colour
            // on the tabs text.
            colorButtonTintColor = viewModel.getColor(viewModelGetMyFleetsGetBackButtonTintColor);
            colorTitleLabelTextColor = viewModel.getColor(viewModelGetMyFleetsGetTitleLabelTextColor);
            colorFleetCodeTextFieldTextColor = viewModel.getColor(viewModelGetMyFleetsGetFleetCodeTextFieldTextColor);
            colorTabsTextColor = viewModel.getColor(viewModelGetMyFleetsGetYourFleetLabelTextColor);
            colorTabsBackgroundColor = viewModel.getColor(viewModelGetMyFleetsGetTabBackgroundColor);
            colorScreenBackgroundColor = viewModel.getColor(viewModelGetMyFleetsGetScreenBackgroundColor);
            colorListBackgroundColor = viewModel.getColor(viewModelGetMyFleetsGetListBackgroundColor);
            colorFleetCodeLabelTextColor = viewModel.getColor(viewModelGetMyFleetsGetFleetCodeLabelTextColor);
        }
        if (viewModelGetMyFleetsGetJoinButton != null) {
            viewModelGetMyFleetsGetJoinButtonGetSecondGradientColor = viewModelGetMyFleetsGetJoinButton.getSecondGradientColor();
            viewModelGetMyFleetsGetJoinButtonGetFirstGradientColor = viewModelGetMyFleetsGetJoinButton.getFirstGradientColor();
            viewModelGetMyFleetsGetJoinButtonGetTextColor = viewModelGetMyFleetsGetJoinButton.getTextColor();
        }
        // This pass follows the join-button reads: the drawable needs both gradient ints resolved
        // just before it.
        if (viewModel != null) {
            colorJoinGradientEnd = viewModel.getColor(viewModelGetMyFleetsGetJoinButtonGetSecondGradientColor);
            colorJoinGradientStart = viewModel.getColor(viewModelGetMyFleetsGetJoinButtonGetFirstGradientColor);
            colorJoinButtonTextColor = viewModel.getColor(viewModelGetMyFleetsGetJoinButtonGetTextColor);
            drawableButton = viewModel.getBackgroundDrawableWith4dp(colorJoinGradientStart, colorJoinGradientEnd);
        }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // Every property is set on each pass, so a null model resets all of them to the
            // defaults above.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.button, drawableButton);
            this.button.setTextColor(colorJoinButtonTextColor);
            this.editText.setTextColor(colorFleetCodeTextFieldTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(colorScreenBackgroundColor));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.listLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(colorListBackgroundColor));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tabs, androidx.databinding.adapters.Converters.convertColorToDrawable(colorTabsBackgroundColor));
            this.tabs.setTextColor(colorTabsTextColor);
            this.textView10.setTextColor(colorTitleLabelTextColor);
            this.textView17.setTextColor(colorNoFleetsTextColor);
            this.textView5.setTextColor(colorFleetCodeLabelTextColor);
            // setImageTintList needs API 21; on older builds imageView2 keeps its tint.
            if (getBuildSdkInt() >= 21) {

                this.imageView2.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(colorButtonTintColor));
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
