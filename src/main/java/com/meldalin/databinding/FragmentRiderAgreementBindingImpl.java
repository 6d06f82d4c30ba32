/*
 * Applies rider agreement colors from the view model to the fragment's views and routes back and
 * done clicks to that model. The constructor maps the views, wires two click listeners and calls
 * invalidateAll. setViewModel and invalidateAll record bits in mDirtyFlags and request a rebind;
 * executeBindings takes and clears the bits, reads the color strings from getRiderAgreement(),
 * converts them with viewModel.getColor and writes them to the views. Each read or write of
 * mDirtyFlags in these methods happens inside synchronized(this).
 */
package com.meldalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldalin.R;
import com.meldalin.generated.callback.OnClickListener;

public class FragmentRiderAgreementBindingImpl extends FragmentRiderAgreementBinding implements com.meldalin.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, and only the RecyclerView is found by id, at slot 5;
     * mapBindings fills slots 0 to 4 from the views' binding tags.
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
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback14;

    public FragmentRiderAgreementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has six slots: 0 the root ConstraintLayout, 1 the back image button,
        // 2 and 3 the text views, 4 the done button, 5 the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentRiderAgreementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageButton) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing tags removes the inflation markers from the views; setRootTag then records this
        // binding on the root view so it can be retrieved from that view.
        this.btnDone.setTag(null);
        this.imageView2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView10.setTag(null);
        this.txtHeader.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new OnClickListener(this, 1);
        // Ids 1 and 2 are passed back as sourceId to _internalCallbackOnClick, where 1 means the
        // back button and 2 the done button.
        mCallback14 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind and alone causes the listeners to be attached;
                // overwriting a pending 0x1 loses nothing since 0x2 also passes the 0x3 color
                // test.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means work is pending; the initial value has every bit set, so a
            // fresh binding reports pending until its first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1, the view model, is accepted; other ids return false. Passing a non-model
        // object for id 1 throws ClassCastException on the cast.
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
            // OR-ing 0x1 keeps a pending 0x2: if the model is set before the first pass, flags go
            // from 0x2 to 0x3 and both colors and listeners are handled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked (the local field count is 0), so this always returns false
     * and field changes cause no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means bits set concurrently after this point
            // survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the model once keeps all values consistent with one instance; a null model
        // leaves null strings, color 0 and a null drawable.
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

        // Runs for bit 0x1 or 0x2. Example: flags 0x1 after a later setViewModel give 0x1 & 0x3
        // nonzero, so colors are recomputed, but 0x1 & 0x2 zero, so listeners are not reset.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.riderAgreement
                    viewModelRiderAgreement = viewModel.getRiderAgreement();
                }

                // With a null rider agreement the five values stay null and the done button reads
                // below are skipped.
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

                // getColor is called with these strings even when they are null, so its result for
                // null decides the colors then.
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

                // The gradient drawable uses the int colors computed just above; without done
                // button data both inputs are 0.
                if (viewModel != null) {
                    // read viewModel.getBackgroundDrawable(first gradient color, second gradient color)
                    viewModelGetBackgroundDrawable = viewModel.getBackgroundDrawable(viewModelGetColorViewModelRiderAgreementDoneButtonFirstGradientColor, viewModelGetColorViewModelRiderAgreementDoneButtonSecondGradientColor);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // These writes also happen for a null model, which clears the done button background,
            // sets text colors to 0 and gives the root a color 0 drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnDone, viewModelGetBackgroundDrawable);
            this.btnDone.setTextColor(viewModelGetColorViewModelRiderAgreementDoneButtonTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelGetColorViewModelRiderAgreementScreenBackgroundColor));
            this.textView10.setTextColor(viewModelGetColorViewModelRiderAgreementTitleLabelTextColor);
            this.txtHeader.setTextColor(viewModelGetColorViewModelRiderAgreementHeaderLabelTextColor);
            // setImageTintList needs API 21 or later; on earlier releases the back button tint is
            // not changed here.
            if(getBuildSdkInt() >= 21) {
                this.imageView2.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelGetColorViewModelRiderAgreementBackButtonTintColor));
            }
        }
        // Only a full rebind attaches listeners; because the handlers read mViewModel when
        // clicked, replacing the model later needs no new listeners.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnDone.setOnClickListener(mCallback14);
            this.imageView2.setOnClickListener(mCallback13);
        }
    }
    // callback impl
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Any sourceId other than 1 or 2 falls through with no effect.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.meldalin.ui.rider_agreement.RiderAgreementViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // No model means the back click is dropped without error.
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
