/*
 * Colours and fills one support-ticket card from a view model. Tickets supplies colour names for
 * labels, buttons, footer and separator, SupportTicket supplies the description text, and the
 * pending button's two gradient colours become the apply button's background through the view
 * model. setViewModel marks bit 0x1 and invalidateAll bit 0x2, each scheduling a rebind.
 * executeBindings takes and clears the flags under the lock and, when either bit is set, resolves
 * every name with getColor and applies all results together. The header, nested list and image are
 * located by id but left untouched.
 */
package com.meldalin.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.meldalin.R;
import com.meldalin.adapter.SupportTicketsAdapter;
import com.meldalin.sdk.api.response.SupportTicket;
import com.meldalin.sdk.ui.ButtonColor;
import com.meldalin.sdk.ui.Tickets;

public class SupportTicketsItemBindingArImpl extends SupportTicketsItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These three ids take slots 10 to 12; they are found by id because they carry no binding
        // tag.
        sViewsWithIds.put(R.id.history_item_headerView, 10);
        sViewsWithIds.put(R.id.recyclerView, 11);
        sViewsWithIds.put(R.id.imgView, 12);
    }

    // views
    @NonNull
    private final androidx.cardview.widget.CardView rootCard;
    @NonNull
    private final android.widget.LinearLayout footerLayout;

    public SupportTicketsItemBindingArImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 13 slots: 0 is the card, 7 the footer, 8 and 9 the buttons, and 10 to 12 the
        // views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private SupportTicketsItemBindingArImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These follow the base constructor's order; for example btnApply is slot 8, textView34
        // slot 6 and the separator view3 slot 5.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[8]
                , (android.widget.Button) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[12]
                , (androidx.recyclerview.widget.RecyclerView) bindings[11]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (View) bindings[5]
        );
        // Clears the tags that mapBindings relied on to find each tagged view.
        this.btnApply.setTag(null);
        this.btnShowDetails.setTag(null);
        this.historyItemMiles.setTag(null);
        this.rootCard = (androidx.cardview.widget.CardView) bindings[0];
        this.rootCard.setTag(null);
        // The footer is held here only so its background can take the bottom-view colour.
        this.footerLayout = (android.widget.LinearLayout) bindings[7];
        this.footerLayout.setTag(null);
        this.textView29.setTag(null);
        this.textView34.setTag(null);
        this.textView44.setTag(null);
        this.textView50.setTag(null);
        this.view3.setTag(null);
        // Records this binding on the root card so it can be looked up from that view.
        setRootTag(root);
        // Sets bit 0x2 so a first pass runs even with no view model; then colours are 0 and the
        // apply button's background drawable is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment replaces a pending 0x1 bit, which is harmless because 0x2 alone
            // passes the 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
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
            setViewModel((com.meldalin.adapter.SupportTicketsAdapter.ViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.meldalin.adapter.SupportTicketsAdapter.ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 is set even for the same object, so re-setting the view model pushes updated
            // Tickets or body text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing ever reports a field change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing under the lock means a setViewModel from another thread is
            // either handled in this pass or triggers another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass uses a single view model.
        SupportTicketsAdapter.ViewModel viewModel = mViewModel;
        Drawable viewModelBackgroundDrawable = null;
        Tickets viewModelTickets = null;
        SupportTicket viewModelSupportTicket = null;
        ButtonColor viewModelTicketsPendingButton = null;
        String viewModelTicketsBottomViewBackgroundColor = null;
        String viewModelTicketsVehicleIDLabelTextColor = null;
        String viewModelTicketsSeparatorColor = null;
        String viewModelTicketsVehicleIDValueLabelTextColor = null;
        String viewModelTicketsDescriptionLabelTextColor = null;
        String viewModelTicketsViewMoreButtonTextColor = null;
        String viewModelTicketsDateLabelTextColor = null;
        String viewModelTicketsDateValueLabelTextColor = null;
        String viewModelSupportTicketBody = null;
        String viewModelPendingButtonFirstGradientColor = null;
        String viewModelPendingButtonTextColor = null;
        String viewModelPendingButtonSecondGradientColor = null;
        // With no view model, every int stays 0, which is transparent.
        int viewModelColorTicketsBottomViewBackgroundColor = 0;
        int viewModelColorTicketsVehicleIDLabelTextColor = 0;
        int viewModelColorTicketsSeparatorColor = 0;
        int viewModelColorTicketsVehicleIDValueLabelTextColor = 0;
        int viewModelColorTicketsDescriptionLabelTextColor = 0;
        int viewModelColorTicketsViewMoreButtonTextColor = 0;
        int viewModelColorTicketsDateLabelTextColor = 0;
        int viewModelColorTicketsDateValueLabelTextColor = 0;
        int viewModelColorPendingButtonFirstGradientColor = 0;
        int viewModelColorPendingButtonTextColor = 0;
        int viewModelColorPendingButtonSecondGradientColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {


            // Tickets and SupportTicket are read independently, so one can be null while the other
            // is not; for example, a null SupportTicket still lets all the colours apply while the
            // description is set to null.
            if (viewModel != null) {
                // read viewModel.getTickets()
                viewModelTickets = viewModel.getTickets();
                // read viewModel.getSupportTicket()
                viewModelSupportTicket = viewModel.getSupportTicket();
            }


            if (viewModelTickets != null) {
                // read viewModel.getTickets().getBottomViewBackgroundColor()
                viewModelTicketsBottomViewBackgroundColor = viewModelTickets.getBottomViewBackgroundColor();
                // read viewModel.getTickets().getVehicleIDLabelTextColor()
                viewModelTicketsVehicleIDLabelTextColor = viewModelTickets.getVehicleIDLabelTextColor();
                // read viewModel.getTickets().getSeparatorColor()
                viewModelTicketsSeparatorColor = viewModelTickets.getSeparatorColor();
                // read viewModel.getTickets().getVehicleIDValueLabelTextColor()
                viewModelTicketsVehicleIDValueLabelTextColor = viewModelTickets.getVehicleIDValueLabelTextColor();
                // read viewModel.getTickets().getDescriptionLabelTextColor()
                viewModelTicketsDescriptionLabelTextColor = viewModelTickets.getDescriptionLabelTextColor();
                // read viewModel.getTickets().getViewMoreButtonTextColor()
                viewModelTicketsViewMoreButtonTextColor = viewModelTickets.getViewMoreButtonTextColor();
                // read viewModel.getTickets().getDateLabelTextColor()
                viewModelTicketsDateLabelTextColor = viewModelTickets.getDateLabelTextColor();
                // read viewModel.getTickets().getPendingButton()
                viewModelTicketsPendingButton = viewModelTickets.getPendingButton();
                // read viewModel.getTickets().getDateValueLabelTextColor()
                viewModelTicketsDateValueLabelTextColor = viewModelTickets.getDateValueLabelTextColor();
            }


            // A null body makes the description show no text.
            if (viewModelSupportTicket != null) {
                // read viewModel.getSupportTicket().getBody()
                viewModelSupportTicketBody = viewModelSupportTicket.getBody();
            }

            // These eight lookups run even when Tickets is null, passing null names to getColor.
            if (viewModel != null) {
                viewModelColorTicketsBottomViewBackgroundColor = viewModel.getColor(viewModelTicketsBottomViewBackgroundColor);
                viewModelColorTicketsVehicleIDLabelTextColor = viewModel.getColor(viewModelTicketsVehicleIDLabelTextColor);
                viewModelColorTicketsSeparatorColor = viewModel.getColor(viewModelTicketsSeparatorColor);
                viewModelColorTicketsVehicleIDValueLabelTextColor = viewModel.getColor(viewModelTicketsVehicleIDValueLabelTextColor);
                viewModelColorTicketsDescriptionLabelTextColor = viewModel.getColor(viewModelTicketsDescriptionLabelTextColor);
                viewModelColorTicketsViewMoreButtonTextColor = viewModel.getColor(viewModelTicketsViewMoreButtonTextColor);
                viewModelColorTicketsDateLabelTextColor = viewModel.getColor(viewModelTicketsDateLabelTextColor);
                viewModelColorTicketsDateValueLabelTextColor = viewModel.getColor(viewModelTicketsDateValueLabelTextColor);
            }
            // A null pending button leaves both gradient names and its text colour name null.
            if (viewModelTicketsPendingButton != null) {
                // read viewModel.getTickets().getPendingButton().getFirstGradientColor()
                viewModelPendingButtonFirstGradientColor = viewModelTicketsPendingButton.getFirstGradientColor();
                // read viewModel.getTickets().getPendingButton().getTextColor()
                viewModelPendingButtonTextColor = viewModelTicketsPendingButton.getTextColor();
                // read viewModel.getTickets().getPendingButton().getSecondGradientColor()
                viewModelPendingButtonSecondGradientColor = viewModelTicketsPendingButton.getSecondGradientColor();
            }

            if (viewModel != null) {
                viewModelColorPendingButtonFirstGradientColor = viewModel.getColor(viewModelPendingButtonFirstGradientColor);
                viewModelColorPendingButtonTextColor = viewModel.getColor(viewModelPendingButtonTextColor);
                viewModelColorPendingButtonSecondGradientColor = viewModel.getColor(viewModelPendingButtonSecondGradientColor);
            }
            // The resolved gradient ints are passed on even when they came from null names, so the
            // drawable depends on what getColor returns for null.
            if (viewModel != null) {
                // gradient background built from the pending button's two colors
                viewModelBackgroundDrawable = viewModel.getBackgroundDrawable(viewModelColorPendingButtonFirstGradientColor, viewModelColorPendingButtonSecondGradientColor);
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null view model the drawable is null and the apply button loses its
            // background.
            ViewBindingAdapter.setBackground(this.btnApply, viewModelBackgroundDrawable);
            this.btnApply.setTextColor(viewModelColorPendingButtonTextColor);
            this.btnShowDetails.setTextColor(viewModelColorTicketsViewMoreButtonTextColor);
            this.historyItemMiles.setTextColor(viewModelColorTicketsVehicleIDValueLabelTextColor);
            // The footer background becomes a flat colour drawable from the bottom-view colour.
            ViewBindingAdapter.setBackground(this.footerLayout, Converters.convertColorToDrawable(viewModelColorTicketsBottomViewBackgroundColor));
            this.textView29.setTextColor(viewModelColorTicketsVehicleIDLabelTextColor);
            // TextViewBindingAdapter.setText leaves the view alone when the body text is
            // unchanged.
            TextViewBindingAdapter.setText(this.textView34, viewModelSupportTicketBody);
            // textView34 takes both the ticket body and the description colour.
            this.textView34.setTextColor(viewModelColorTicketsDescriptionLabelTextColor);
            this.textView44.setTextColor(viewModelColorTicketsDateValueLabelTextColor);
            this.textView50.setTextColor(viewModelColorTicketsDateLabelTextColor);
            // The separator view gets a flat background in the separator colour.
            ViewBindingAdapter.setBackground(this.view3, Converters.convertColorToDrawable(viewModelColorTicketsSeparatorColor));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
