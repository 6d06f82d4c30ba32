/*
 * Colours one support message row from the view model's TicketsDetails. The message-time colour
 * goes to the date text, and the status view's text and background colours go to the message text,
 * the background as a tint on API 21 and later. setViewModel marks bit 0x1 and invalidateAll bit
 * 0x2, each scheduling a rebind. executeBindings takes and clears these flags under the lock and
 * recomputes all three colours when either bit is set; no text content is set here.
 */
package com.meldalin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import com.meldalin.adapter.SupportMessageAdapter;
import com.meldalin.sdk.ui.ButtonColor;
import com.meldalin.sdk.ui.TicketsDetails;

public class SupportMessageItemBindingImpl extends SupportMessageItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // With no id table, only views tagged for binding end up in the array that mapBindings
        // returns.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SupportMessageItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: 0 is the root ConstraintLayout, 1 the message text and 2 the date
        // text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SupportMessageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, date then message, which is why slot
        // 2 comes before slot 1.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags mapBindings used to find these views, since direct references are now
        // held.
        this.rootLayout.setTag(null);
        this.txtDate.setTag(null);
        this.txtMessage.setTag(null);
        // Records this binding on the root view so it can be looked up from it.
        setRootTag(root);
        // Sets bit 0x2 so a first pass runs even without a view model, in which case all three
        // colours are 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment replaces any pending 0x1 bit; 0x2 alone still passes the 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // The binding stays pending until executeBindings clears every bit.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // variable id 1 is the viewModel variable
        if (1 == variableId) {
            setViewModel((com.meldalin.adapter.SupportMessageAdapter.ViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.meldalin.adapter.SupportMessageAdapter.ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 is set even for the same object, so re-setting the view model refreshes the
            // colours.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Swapping the flags under the lock keeps a concurrent setViewModel from being lost;
            // it simply sets a bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SupportMessageAdapter.ViewModel viewModel = mViewModel;
        TicketsDetails viewModelTicketsDetails = null;
        ButtonColor viewModelTicketsDetailsStatusView = null;
        String viewModelTicketsDetailsMessageTimeLabelTextColor = null;
        String viewModelTicketsDetailsStatusViewTextColor = null;
        String viewModelTicketsDetailsStatusViewBackgroundColor = null;
        // These stay 0, which is transparent, when there is no view model.
        int viewModelColorMessageTimeLabelTextColor = 0;
        int viewModelColorStatusViewTextColor = 0;
        int viewModelColorStatusViewBackgroundColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {

            if (viewModel != null) {
                // read viewModel.getTicketsDetails()
                viewModelTicketsDetails = viewModel.getTicketsDetails();
            }


            // If TicketsDetails is null the status view stays null too, so all three colour names
            // reach getColor as null.
            if (viewModelTicketsDetails != null) {
                // read viewModel.getTicketsDetails().getStatusView()
                viewModelTicketsDetailsStatusView = viewModelTicketsDetails.getStatusView();
                // read viewModel.getTicketsDetails().getMessageTimeLabelTextColor()
                viewModelTicketsDetailsMessageTimeLabelTextColor = viewModelTicketsDetails.getMessageTimeLabelTextColor();
            }


            if (viewModelTicketsDetailsStatusView != null) {
                // read viewModel.getTicketsDetails().getStatusView().getTextColor()
                viewModelTicketsDetailsStatusViewTextColor = viewModelTicketsDetailsStatusView.getTextColor();
                // read viewModel.getTicketsDetails().getStatusView().getBackgroundColor()
                viewModelTicketsDetailsStatusViewBackgroundColor = viewModelTicketsDetailsStatusView.getBackgroundColor();
            }

            // getColor runs whenever the view model exists, including with null names; what it
            // returns then is up to the view model.
            if (viewModel != null) {
                // read viewModel.getColor(viewModel.getTicketsDetails().getMessageTimeLabelTextColor())
                viewModelColorMessageTimeLabelTextColor = viewModel.getColor(viewModelTicketsDetailsMessageTimeLabelTextColor);
                // read viewModel.getColor(viewModel.getTicketsDetails().getStatusView().getTextColor())
                viewModelColorStatusViewTextColor = viewModel.getColor(viewModelTicketsDetailsStatusViewTextColor);
                // read viewModel.getColor(viewModel.getTicketsDetails().getStatusView().getBackgroundColor())
                viewModelColorStatusViewBackgroundColor = viewModel.getColor(viewModelTicketsDetailsStatusViewBackgroundColor);
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            this.txtDate.setTextColor(viewModelColorMessageTimeLabelTextColor);
            // The message text takes the status view's text colour rather than a message-specific
            // one.
            this.txtMessage.setTextColor(viewModelColorStatusViewTextColor);
            // background tint lists need API 21
            if (getBuildSdkInt() >= 21) {
                // The tint list holds one colour for every state; below API 21 the layout
                // background stays untinted.
                this.txtMessage.setBackgroundTintList(Converters.convertColorToColorStateList(viewModelColorStatusViewBackgroundColor));
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
