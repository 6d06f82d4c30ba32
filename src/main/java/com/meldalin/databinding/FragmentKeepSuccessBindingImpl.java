/*
 * Colours the keep-success dialog from its view model. setViewModel stores the model and sets a
 * dirty bit. executeBindings later resolves four colour strings from the model's Keep object
 * through getColor, then applies them to two image tints and two text colours. The constructor
 * maps six binding slots, keeps the root view itself and schedules a first pass through
 * invalidateAll.
 */
package com.meldalin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meldalin.R;

public class FragmentKeepSuccessBindingImpl extends FragmentKeepSuccessBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * endRideLayout is located by id rather than by a binding tag. It lands in slot 5, which the
     * constructor passes as the second superclass argument.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.endRideLayout, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    public FragmentKeepSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The six slots cover indices 0 to 5, and slot 0 is the root layout kept in mboundView0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentKeepSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing in the model is observed. The slots passed in are 1, 5,
        // 2, 3 and 4, matching the parameter order of the superclass.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                );
        // Tags on the captured views are cleared once they are mapped. endRideLayout, which was
        // found by id, is left untouched.
        this.btnClose.setTag(null);
        this.imgVehicle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView5.setTag(null);
        this.textView6.setTag(null);
        setRootTag(root);
        // Queues a first pass so colours are applied even without a model. In that case all four
        // colours resolve to 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set here. executeBindings treats it like the view-model bit 0x1
                // through the 0x3 mask.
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
        // Only id 1 is accepted, and it is cast to KeepSuccessDialog.ViewModel: a wrong non-null
        // type throws ClassCastException. Any other id returns false.
        if (1 == variableId) {
            setViewModel((com.meldalin.ui.dialog.KeepSuccessDialog.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.meldalin.ui.dialog.KeepSuccessDialog.ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the model change; the views stay as they are until the requested
            // rebind runs executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes inside the model appear only after setViewModel or
        // invalidateAll is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so a model set during the pass
            // raises new bits and another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.meldalin.ui.dialog.KeepSuccessDialog.ViewModel viewModel = mViewModel;

        com.meldalin.sdk.ui.Keep viewModelData = null;
        java.lang.String viewModelDataGetAlertImageViewTintColor = null;
        java.lang.String viewModelDataGetCloseButtonTintColor = null;
        java.lang.String viewModelDataGetThankyouLabelTextColor = null;
        java.lang.String viewModelDataGetAlertMessageLabelTextColor = null;

        int viewModelDataGetAlertImageViewTintColorViewModelColor = 0;
        int viewModelDataGetCloseButtonTintColorViewModelColor = 0;
        int viewModelDataGetThankyouLabelTextColorViewModelColor = 0;
        int viewModelDataGetAlertMessageLabelTextColorViewModelColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // A null model or a null Keep leaves all four colour strings null.
                    viewModelData = viewModel.getKeep();
                }


                if ((dirtyFlags & 0x3L) != 0) {
                    if (viewModelData != null) {
                        viewModelDataGetThankyouLabelTextColor = viewModelData.getThankyouLabelTextColor();
                        viewModelDataGetAlertImageViewTintColor = viewModelData.getAlertImageViewTintColor();
                        viewModelDataGetAlertMessageLabelTextColor = viewModelData.getAlertMessageLabelTextColor();
                        viewModelDataGetCloseButtonTintColor = viewModelData.getCloseButtonTintColor();
                    }
                }
                if (viewModel != null) {
                    // getColor converts each string, including null ones when Keep was missing.
                    // Without a model, all four ints stay 0 and are still applied below.
                    viewModelDataGetThankyouLabelTextColorViewModelColor = viewModel.getColor(viewModelDataGetThankyouLabelTextColor);
                    viewModelDataGetAlertImageViewTintColorViewModelColor = viewModel.getColor(viewModelDataGetAlertImageViewTintColor);
                    viewModelDataGetAlertMessageLabelTextColorViewModelColor = viewModel.getColor(viewModelDataGetAlertMessageLabelTextColor);
                    viewModelDataGetCloseButtonTintColorViewModelColor = viewModel.getColor(viewModelDataGetCloseButtonTintColor);
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Image tint lists need API 21. Below that, only the two text colours change.
            if (getBuildSdkInt() >= 21) {
                this.btnClose.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelDataGetCloseButtonTintColorViewModelColor));
                this.imgVehicle.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelDataGetAlertImageViewTintColorViewModelColor));
            }
            // textView5 takes the alert message colour and textView6 the thank-you colour, each
            // written on every pass.
            this.textView5.setTextColor(viewModelDataGetAlertMessageLabelTextColorViewModelColor);
            this.textView6.setTextColor(viewModelDataGetThankyouLabelTextColorViewModelColor);
        }
    }
}
