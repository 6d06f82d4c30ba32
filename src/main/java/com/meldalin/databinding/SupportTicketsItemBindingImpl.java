/*
 * Binds one support-ticket list item's views to a SupportTicketsAdapter.ViewModel. It binds the
 * ticket body text, the text colors, two colored backgrounds and the apply button's gradient
 * background, all read from the view model's Tickets theme. The constructor finds the views in the
 * inflated root and then schedules a full bind. setViewModel and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and writes
 * every value to the views in one pass. The lock on this guards only the flag word, so the view
 * updates run outside it.
 */
package com.meldalin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meldalin.R;

public class SupportTicketsItemBindingImpl extends SupportTicketsItemBinding  {

    /**
     * There are no included layouts, so mapBindings resolves only this layout's own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 10 to 12 of the bindings array, for the three views that are found by
     * id rather than by a binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.history_item_headerView, 10);
        sViewsWithIds.put(R.id.recyclerView, 11);
        sViewsWithIds.put(R.id.imgView, 12);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView cardViewRoot;
    /**
     * Slot 7 of the bindings array; it is kept here because only this class binds its background
     * color.
     */
    @NonNull
    private final android.widget.LinearLayout bottomLayout;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SupportTicketsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root into a 13-slot array, indices 0 to 12, which the private
        // constructor then casts into typed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private SupportTicketsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order the parent constructor's parameters expect. The local
        // field count is 0 because no bound value is observed for changes.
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
            , (android.view.View) bindings[5]
            );
        // Each located view has its tag cleared once mapping has used it to find the view.
        this.btnApply.setTag(null);
        this.btnShowDetails.setTag(null);
        this.historyItemMiles.setTag(null);
        this.cardViewRoot = (androidx.cardview.widget.CardView) bindings[0];
        this.cardViewRoot.setTag(null);
        this.bottomLayout = (android.widget.LinearLayout) bindings[7];
        this.bottomLayout.setTag(null);
        this.textView29.setTag(null);
        this.textView34.setTag(null);
        this.textView44.setTag(null);
        this.textView50.setTag(null);
        this.view3.setTag(null);
        // Links this binding to the root view so a later bind or lookup on that view returns this
        // instance.
        setRootTag(root);
        // Queues the first full bind; without it the views keep their layout defaults until a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags. executeBindings treats 0x1 and 0x2 alike, so
                // a pending 0x1 is still covered.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it now, so several changes in a row fold
        // into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a bit set by setViewModel or invalidateAll has not yet been taken by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable this binding accepts. Any other id returns false and changes
        // nothing. A wrong object type throws ClassCastException at the cast.
        if (1 == variableId) {
            setViewModel((com.meldalin.adapter.SupportTicketsAdapter.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.meldalin.adapter.SupportTicketsAdapter.ViewModel ViewModel) {
        // Null is accepted; the next pass then binds a null body, color 0 everywhere and a null
        // apply button background.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners of this binding that variable 1 changed, before the
        // rebind is queued.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change callback can trigger a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared together under the lock. A setViewModel call that arrives
            // mid-pass therefore sets fresh bits and queues another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        android.graphics.drawable.Drawable btnApplyDrawable = null;
        com.meldalin.sdk.api.response.SupportTicket supportTicket = null;
        java.lang.String supportTicketBody = null;
        int colorApplyButtonTextColor = 0;
        int colorApplyButtonFirstGradientColor = 0;
        com.meldalin.sdk.ui.Tickets tickets = null;
        int colorApplyButtonSecondGradientColor = 0;
        com.meldalin.adapter.SupportTicketsAdapter.ViewModel viewModel = mViewModel;
        java.lang.String ticketsBottomViewBackgroundColor = null;
        java.lang.String ticketsApplyButtonFirstGradientColor = null;
        java.lang.String ticketsDescriptionLabelTextColor = null;
        java.lang.String ticketsApplyButtonSecondGradientColor = null;
        java.lang.String ticketsDateLabelTextColor = null;
        int colorBottomViewBackgroundColor = 0;
        java.lang.String ticketsViewMoreButtonTextColor = null;
        int colorDateValueLabelTextColor = 0;
        com.meldalin.sdk.ui.ButtonColor ticketsPendingButton = null;
        int colorVehicleIDValueLabelTextColor = 0;
        java.lang.String ticketsSeparatorColor = null;
        int colorViewMoreButtonTextColor = 0;
        java.lang.String ticketsVehicleIDValueLabelTextColor = null;
        int colorSeparatorColor = 0;
        int colorDateLabelTextColor = 0;
        int colorDescriptionLabelTextColor = 0;
        int colorVehicleIDLabelTextColor = 0;
        java.lang.String ticketsApplyButtonTextColor = null;
        java.lang.String ticketsVehicleIDLabelTextColor = null;
        java.lang.String ticketsDateValueLabelTextColor = null;

        // Either bit triggers the full recomputation, since the single variable feeds every bound
        // value.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.tickets
                    tickets = viewModel.getTickets();
                    // read viewModel.supportTicket
                    supportTicket = viewModel.getSupportTicket();
                }


                // Each stage null-checks its source, so a missing link leaves the values after it
                // at their defaults. For example, a null viewModel gives every color 0 and a null
                // body and drawable.
                if (tickets != null) {
                    // read tickets.bottomViewBackgroundColor
                    ticketsBottomViewBackgroundColor = tickets.getBottomViewBackgroundColor();
                    // read tickets.vehicleIDLabelTextColor
                    ticketsVehicleIDLabelTextColor = tickets.getVehicleIDLabelTextColor();
                    // read tickets.separatorColor
                    ticketsSeparatorColor = tickets.getSeparatorColor();
                    // read tickets.vehicleIDValueLabelTextColor
                    ticketsVehicleIDValueLabelTextColor = tickets.getVehicleIDValueLabelTextColor();
                    // read tickets.descriptionLabelTextColor
                    ticketsDescriptionLabelTextColor = tickets.getDescriptionLabelTextColor();
                    // read tickets.viewMoreButtonTextColor
                    ticketsViewMoreButtonTextColor = tickets.getViewMoreButtonTextColor();
                    // read tickets.dateLabelTextColor
                    ticketsDateLabelTextColor = tickets.getDateLabelTextColor();
                    // read tickets.pendingButton
                    ticketsPendingButton = tickets.getPendingButton();
                    // read tickets.dateValueLabelTextColor
                    ticketsDateValueLabelTextColor = tickets.getDateValueLabelTextColor();
                }
                if (supportTicket != null) {
                    // read supportTicket.body
                    supportTicketBody = supportTicket.getBody();
                }
                // These calls still run when tickets was null, passing null names, so the colors
                // then depend on how getColor handles null.
                if (viewModel != null) {
                    // read viewModel.getColor(ticketsBottomViewBackgroundColor)
                    colorBottomViewBackgroundColor = viewModel.getColor(ticketsBottomViewBackgroundColor);
                    // read viewModel.getColor(ticketsVehicleIDLabelTextColor)
                    colorVehicleIDLabelTextColor = viewModel.getColor(ticketsVehicleIDLabelTextColor);
                    // read viewModel.getColor(ticketsSeparatorColor)
                    colorSeparatorColor = viewModel.getColor(ticketsSeparatorColor);
                    // read viewModel.getColor(ticketsVehicleIDValueLabelTextColor)
                    colorVehicleIDValueLabelTextColor = viewModel.getColor(ticketsVehicleIDValueLabelTextColor);
                    // read viewModel.getColor(ticketsDescriptionLabelTextColor)
                    colorDescriptionLabelTextColor = viewModel.getColor(ticketsDescriptionLabelTextColor);
                    // read viewModel.getColor(ticketsViewMoreButtonTextColor)
                    colorViewMoreButtonTextColor = viewModel.getColor(ticketsViewMoreButtonTextColor);
                    // read viewModel.getColor(ticketsDateLabelTextColor)
                    colorDateLabelTextColor = viewModel.getColor(ticketsDateLabelTextColor);
                    // read viewModel.getColor(ticketsDateValueLabelTextColor)
                    colorDateValueLabelTextColor = viewModel.getColor(ticketsDateValueLabelTextColor);
                }
                // The apply button's gradient and text color names are read from the theme's
                // pending button colors.
                if (ticketsPendingButton != null) {
                    // read tickets.pendingButton.firstGradientColor
                    ticketsApplyButtonFirstGradientColor = ticketsPendingButton.getFirstGradientColor();
                    // read tickets.pendingButton.textColor
                    ticketsApplyButtonTextColor = ticketsPendingButton.getTextColor();
                    // read tickets.pendingButton.secondGradientColor
                    ticketsApplyButtonSecondGradientColor = ticketsPendingButton.getSecondGradientColor();
                }
                if (viewModel != null) {
                    // read viewModel.getColor(ticketsApplyButtonFirstGradientColor)
                    colorApplyButtonFirstGradientColor = viewModel.getColor(ticketsApplyButtonFirstGradientColor);
                    // read viewModel.getColor(ticketsApplyButtonTextColor)
                    colorApplyButtonTextColor = viewModel.getColor(ticketsApplyButtonTextColor);
                    // read viewModel.getColor(ticketsApplyButtonSecondGradientColor)
                    colorApplyButtonSecondGradientColor = viewModel.getColor(ticketsApplyButtonSecondGradientColor);
                }
                // Builds the apply button background from the two resolved gradient ints, so it
                // follows the pending button colors above.
                if (viewModel != null) {
                    // read viewModel.getBackgroundDrawable( colorApplyButtonFirstGradientColor  , colorApplyButtonSecondGradientColor)
                    btnApplyDrawable = viewModel.getBackgroundDrawable(colorApplyButtonFirstGradientColor, colorApplyButtonSecondGradientColor);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Views are written only after every value is computed; a null drawable here removes
            // the button's background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnApply, btnApplyDrawable);
            this.btnApply.setTextColor(colorApplyButtonTextColor);
            this.btnShowDetails.setTextColor(colorViewMoreButtonTextColor);
            this.historyItemMiles.setTextColor(colorVehicleIDValueLabelTextColor);
            // The color int is wrapped in a ColorDrawable, so a color of 0 gives a fully
            // transparent background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.bottomLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(colorBottomViewBackgroundColor));
            this.textView29.setTextColor(colorVehicleIDLabelTextColor);
            // The body is the only data value bound. The adapter skips setText when the new text
            // equals the current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView34, supportTicketBody);
            this.textView34.setTextColor(colorDescriptionLabelTextColor);
            this.textView44.setTextColor(colorDateValueLabelTextColor);
            this.textView50.setTextColor(colorDateLabelTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.view3, androidx.databinding.adapters.Converters.convertColorToDrawable(colorSeparatorColor));
        }
    }
}
