/*
 * Pushes rider agreement colors from the view model onto the fragment's views and forwards back
 * and done clicks to that model. The constructor maps the views, wires two click listeners and
 * calls invalidateAll. setViewModel and invalidateAll set bits in mDirtyFlags and request a
 * rebind; executeBindings then takes and clears those bits, reads color strings from
 * getRiderAgreement(), turns each into an int with viewModel.getColor and applies them. Each read
 * or write of mDirtyFlags in these methods happens inside synchronized(this).
 */
package com.meldalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldalin.R;
import com.meldalin.generated.callback.OnClickListener;

public class FragmentRiderAgreementBindingArImpl extends FragmentRiderAgreementBinding implements com.meldalin.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are declared, and only the RecyclerView is located by id, at slot 5 of
     * the bindings array; mapBindings fills the other slots from the views' binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvAgreement, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback114;
    private final android.view.View.OnClickListener mCallback115;

    public FragmentRiderAgreementBindingArImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots come from the inflated tree: 0 is the root ConstraintLayout, 1 the back image
        // button, 2 and 3 the two text views, 4 the done button and 5 the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentRiderAgreementBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageButton) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the tags removes the binding markers left from inflation; setRootTag then
        // stores this binding on the root view so it can be found from that view later.
        this.btnDone.setTag(null);
        this.imageView2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView10.setTag(null);
        this.txtHeader.setTag(null);
        setRootTag(root);
        // listeners
        mCallback114 = new OnClickListener(this, 1);
        // The ids 1 and 2 given to these wrappers are the sourceId values that
        // _internalCallbackOnClick switches on: 1 reaches the back handler, 2 the done handler.
        mCallback115 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full rebind and is the only bit that makes executeBindings
                // attach the click listeners. Assigning instead of OR-ing drops a pending 0x1,
                // which loses nothing because 0x2 also passes the 0x3 test for colors.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is still waiting; the field starts with all 64 bits set, so
            // a new instance reports pending work until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the one this binding takes, as the view model; any other id returns
        // false so the caller knows it was not applied. A non-model object for id 1 fails the cast
        // with ClassCastException.
        if (1 == variableId) {
            setViewModel((com.meldalin.ui.rider_agreement.RiderAgreementViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.meldalin.ui.rider_agreement.RiderAgreementViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks a model change; OR-ing keeps a pending 0x2, so flags 0x2 become 0x3
            // and the next pass runs both the color block and the listener block.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Returns false because no observable fields are registered (the superclass was given a count
     * of 0), so no field change triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed under the lock, so bits set by another thread while this
            // method runs stay for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so every value below comes from the same instance;
        // with a null model the defaults stay: null strings, color 0 and no drawable.
        com.meldalin.ui.rider_agreement.RiderAgreementViewModel viewModel = mViewModel;
        com.meldalin.sdk.ui.RiderAgreement viewModelRiderAgreement = null;
        com.meldalin.sdk.ui.ButtonColor viewModelRiderAgreementDoneButton = null;
        java.lang.String viewModelRiderAgreementScreenBackgroundColor = null;
        java.lang.String viewModelRiderAgreementBackButtonTintColor = null;
        java.lang.String viewModelRiderAgreementTitleLabelTextColor = null;
        java.lang.String viewModelRiderAgreementHeaderLabelTextColor = null;
        java.lang.String viewModelRiderAgreementDoneButtonFirstGradientColor = null;
        java.lang.String viewModelRiderAgreementDoneButtonSecondGradientColor = null;
        java.lang.String viewModelRiderAgreementDoneButtonTextColor = null;
        int viewModelGetColorViewModelRiderAgreementScreenBackgroundColor = 0;
        int viewModelGetColorViewModelRiderAgreementBackButtonTintColor = 0;
        int viewModelGetColorViewModelRiderAgreementTitleLabelTextColor = 0;
        int viewModelGetColorViewModelRiderAgreementHeaderLabelTextColor = 0;
        int viewModelGetColorViewModelRiderAgreementDoneButtonFirstGradientColor = 0;
        int viewModelGetColorViewModelRiderAgreementDoneButtonSecondGradientColor = 0;
        int viewModelGetColorViewModelRiderAgreementDoneButtonTextColor = 0;
        android.graphics.drawable.Drawable viewModelGetBackgroundDrawable = null;

        // Either bit triggers the reads. Example: a second setViewModel after the first bind
        // leaves flags at 0x1; 0x1 & 0x3 is nonzero so colors are recomputed, while 0x1 & 0x2 is
        // zero so the listeners are left as they are.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.riderAgreement
                    viewModelRiderAgreement = viewModel.getRiderAgreement();
                }

                // If getRiderAgreement() returns null, all five values stay null and the done
                // button block below is skipped as well.
                if (viewModelRiderAgreement != null) {
                    // read viewModel.riderAgreement.screenBackgroundColor
                    viewModelRiderAgreementScreenBackgroundColor = viewModelRiderAgreement.getScreenBackgroundColor();
                    // read viewModel.riderAgreement.backButtonTintColor
                    viewModelRiderAgreementBackButtonTintColor = viewModelRiderAgreement.getBackButtonTintColor();
                    // read viewModel.riderAgreement.titleLabelTextColor
                    viewModelRiderAgreementTitleLabelTextColor = viewModelRiderAgreement.getTitleLabelTextColor();
                    // read viewModel.riderAgreement.doneButton
                    viewModelRiderAgreementDoneButton = viewModelRiderAgreement.getDoneButton();
                    // read viewModel.riderAgreement.headerLabelTextColor
                    viewModelRiderAgreementHeaderLabelTextColor = viewModelRiderAgreement.getHeaderLabelTextColor();
                }

                // getColor runs even when these strings are still null, so the color then used is
                // whatever getColor returns for null.
                if (viewModel != null) {
                    // read viewModel.getColor(viewModel.riderAgreement.screenBackgroundColor)
                    viewModelGetColorViewModelRiderAgreementScreenBackgroundColor = viewModel.getColor(viewModelRiderAgreementScreenBackgroundColor);
                    // read viewModel.getColor(viewModel.riderAgreement.backButtonTintColor)
                    viewModelGetColorViewModelRiderAgreementBackButtonTintColor = viewModel.getColor(viewModelRiderAgreementBackButtonTintColor);
                    // read viewModel.getColor(viewModel.riderAgreement.titleLabelTextColor)
                    viewModelGetColorViewModelRiderAgreementTitleLabelTextColor = viewModel.getColor(viewModelRiderAgreementTitleLabelTextColor);
                    // read viewModel.getColor(viewModel.riderAgreement.headerLabelTextColor)
                    viewModelGetColorViewModelRiderAgreementHeaderLabelTextColor = viewModel.getColor(viewModelRiderAgreementHeaderLabelTextColor);
                }

                if (viewModelRiderAgreementDoneButton != null) {
                    // read viewModel.riderAgreement.doneButton.firstGradientColor
                    viewModelRiderAgreementDoneButtonFirstGradientColor = viewModelRiderAgreementDoneButton.getFirstGradientColor();
                    // read viewModel.riderAgreement.doneButton.secondGradientColor
                    viewModelRiderAgreementDoneButtonSecondGradientColor = viewModelRiderAgreementDoneButton.getSecondGradientColor();
                    // read viewModel.riderAgreement.doneButton.textColor
                    viewModelRiderAgreementDoneButtonTextColor = viewModelRiderAgreementDoneButton.getTextColor();
                }

                if (viewModel != null) {
                    // read viewModel.getColor(viewModel.riderAgreement.doneButton.firstGradientColor)
                    viewModelGetColorViewModelRiderAgreementDoneButtonFirstGradientColor = viewModel.getColor(viewModelRiderAgreementDoneButtonFirstGradientColor);
                    // read viewModel.getColor(viewModel.riderAgreement.doneButton.secondGradientColor)
                    viewModelGetColorViewModelRiderAgreementDoneButtonSecondGradientColor = viewModel.getColor(viewModelRiderAgreementDoneButtonSecondGradientColor);
                    // read viewModel.getColor(viewModel.riderAgreement.doneButton.textColor)
                    viewModelGetColorViewModelRiderAgreementDoneButtonTextColor = viewModel.getColor(viewModelRiderAgreementDoneButtonTextColor);
                }

                // The background drawable is built from the two gradient colors after their
                // conversion to ints; with no done button data both arguments are 0.
                if (viewModel != null) {
                    // read viewModel.getBackgroundDrawable(first gradient color, second gradient color)
                    viewModelGetBackgroundDrawable = viewModel.getBackgroundDrawable(viewModelGetColorViewModelRiderAgreementDoneButtonFirstGradientColor, viewModelGetColorViewModelRiderAgreementDoneButtonSecondGradientColor);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The views are written for the same mask, so a null model still writes its defaults:
            // a null done button background, text color 0 and a color 0 drawable on the root
            // layout.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnDone, viewModelGetBackgroundDrawable);
            this.btnDone.setTextColor(viewModelGetColorViewModelRiderAgreementDoneButtonTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelGetColorViewModelRiderAgreementScreenBackgroundColor));
            this.textView10.setTextColor(viewModelGetColorViewModelRiderAgreementTitleLabelTextColor);
            this.txtHeader.setTextColor(viewModelGetColorViewModelRiderAgreementHeaderLabelTextColor);
            // setImageTintList is only available from API 21, so on older releases the back button
            // keeps its own tint.
            if(getBuildSdkInt() >= 21) {
                this.imageView2.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelGetColorViewModelRiderAgreementBackButtonTintColor));
            }
        }
        // Listeners are set only on a full rebind, which the constructor's invalidateAll ensures
        // for the first pass; they read mViewModel at click time, so a later model change needs no
        // rewiring.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnDone.setOnClickListener(mCallback115);
            this.imageView2.setOnClickListener(mCallback114);
        }
    }
    // callback impl
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A sourceId other than 1 or 2 does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.meldalin.ui.rider_agreement.RiderAgreementViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // With no model set, the click is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onBackButtonClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.meldalin.ui.rider_agreement.RiderAgreementViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onDoneButtonClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
