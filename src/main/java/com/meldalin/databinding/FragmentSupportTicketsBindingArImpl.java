/*
 * Binds the support tickets screen to a SupportTicketsViewModel. The constructor collects seven
 * view slots from the inflated tree, creates two click callbacks and marks the whole binding
 * dirty. setViewModel and invalidateAll record bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits, reads color strings from the view model's
 * Tickets, turns each into an int with viewModel.getColor, and applies them as tints, backgrounds
 * and text colors. Back and add clicks come back through _internalCallbackOnClick with ids 1 and 2
 * and go to whichever view model is current.
 */
package com.meldalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldalin.R;

public class FragmentSupportTicketsBindingArImpl extends FragmentSupportTicketsBinding implements com.meldalin.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // recyclerView has no bound expressions but still needs a field, so this table tells
        // mapBindings to place it in slot 6 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 1 receives the screen background color, while mboundView0 (slot 0) receives the list
     * background color.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mBackButtonCallback;
    /**
     * Both listeners target this binding and differ only by the id (1 for back, 2 for add) that
     * _internalCallbackOnClick switches on. They are created once and reused on every rebind.
     */
    @NonNull
    private final android.view.View.OnClickListener mAddButtonCallback;

    /**
     * mapBindings walks root and fills a seven-element array (indices 0 to 6), which the private
     * constructor then casts into fields.
     */
    public FragmentSupportTicketsBindingArImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSupportTicketsBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing observable is tracked. Each index must match the
        // slot mapBindings assigned, or the cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Once mapped, the tags used to locate these views are cleared, since the views are now
        // held in fields.
        this.imageButton11.setTag(null);
        this.imageView2.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.textView10.setTag(null);
        this.textView17.setTag(null);
        setRootTag(root);
        // listeners
        mBackButtonCallback = new com.meldalin.generated.callback.OnClickListener(this, 1);
        mAddButtonCallback = new com.meldalin.generated.callback.OnClickListener(this, 2);
        // Runs after both listeners exist, because the first pass attaches them. It leaves
        // mDirtyFlags at 0x2, so the first executeBindings sets listeners and colors even before
        // any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x2 alone passes both the 0x2 and the 0x3 checks
                // in executeBindings, so a full rebind follows: pending flags 0x1 become 0x2 and
                // nothing is lost.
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
        // Only variable id 1 is accepted. A value of another type throws ClassCastException, and
        // any other id returns false and changes nothing.
        if (1 == variableId) {
            setViewModel((com.meldalin.ui.support_tickets.SupportTicketsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.meldalin.ui.support_tickets.SupportTicketsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets only the view-model bit. 0x1 & 0x3 is nonzero, so colors are re-read, but 0x1 &
            // 0x2 is zero, so listeners are not reassigned.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes inside the view model never trigger a
        // rebind. Colors refresh only through setViewModel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A bit set by another thread during this
        // pass then survives for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each color int starts at 0, so with a null view model every view receives color 0, which
        // as an ARGB value is fully transparent.
        com.meldalin.sdk.ui.Tickets viewModelTickets = null;
        com.meldalin.ui.support_tickets.SupportTicketsViewModel viewModel = mViewModel;
        java.lang.String viewModelTicketsPlusButtonTintColor = null;
        int viewModelGetColorTicketsPlusButtonTintColor = 0;
        java.lang.String viewModelTicketsListBackgroundColor = null;
        int viewModelGetColorTicketsListBackgroundColor = 0;
        java.lang.String viewModelTicketsScreenBackgroundColor = null;
        int viewModelGetColorTicketsScreenBackgroundColor = 0;
        java.lang.String viewModelTicketsTitleLabelTextColor = null;
        int viewModelGetColorTicketsTitleLabelTextColor = 0;
        java.lang.String viewModelTicketsBackButtonTintColor = null;
        int viewModelGetColorTicketsBackButtonTintColor = 0;
        java.lang.String viewModelTicketsNoTicketsLabelTextColor = null;
        int viewModelGetColorTicketsNoTicketsLabelTextColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.tickets
                    viewModelTickets = viewModel.getTickets();
                }

                // With a null Tickets the strings stay null but are still passed to getColor
                // below, so those views get whatever getColor returns for null.
                if (viewModelTickets != null) {
                    // read viewModel.tickets.plusButtonTintColor
                    viewModelTicketsPlusButtonTintColor = viewModelTickets.getPlusButtonTintColor();
                    // read viewModel.tickets.listBackgroundColor
                    viewModelTicketsListBackgroundColor = viewModelTickets.getListBackgroundColor();
                    // read viewModel.tickets.screenBackgroundColor
                    viewModelTicketsScreenBackgroundColor = viewModelTickets.getScreenBackgroundColor();
                    // read viewModel.tickets.titleLabelTextColor
                    viewModelTicketsTitleLabelTextColor = viewModelTickets.getTitleLabelTextColor();
                    // read viewModel.tickets.backButtonTintColor
                    viewModelTicketsBackButtonTintColor = viewModelTickets.getBackButtonTintColor();
                    // read viewModel.tickets.noTicketsLabelTextColor
                    viewModelTicketsNoTicketsLabelTextColor = viewModelTickets.getNoTicketsLabelTextColor();
                }

                if (viewModel != null) {
                    // read viewModel.getColor(viewModel.tickets.plusButtonTintColor)
                    viewModelGetColorTicketsPlusButtonTintColor = viewModel.getColor(viewModelTicketsPlusButtonTintColor);
                    // read viewModel.getColor(viewModel.tickets.listBackgroundColor)
                    viewModelGetColorTicketsListBackgroundColor = viewModel.getColor(viewModelTicketsListBackgroundColor);
                    // read viewModel.getColor(viewModel.tickets.screenBackgroundColor)
                    viewModelGetColorTicketsScreenBackgroundColor = viewModel.getColor(viewModelTicketsScreenBackgroundColor);
                    // read viewModel.getColor(viewModel.tickets.titleLabelTextColor)
                    viewModelGetColorTicketsTitleLabelTextColor = viewModel.getColor(viewModelTicketsTitleLabelTextColor);
                    // read viewModel.getColor(viewModel.tickets.backButtonTintColor)
                    viewModelGetColorTicketsBackButtonTintColor = viewModel.getColor(viewModelTicketsBackButtonTintColor);
                    // read viewModel.getColor(viewModel.tickets.noTicketsLabelTextColor)
                    viewModelGetColorTicketsNoTicketsLabelTextColor = viewModel.getColor(viewModelTicketsNoTicketsLabelTextColor);
                }
        }
        // Only invalidateAll sets 0x2, so listeners are attached once per full invalidation and
        // not on each view-model change.
        if ((dirtyFlags & 0x2L) != 0) {
            this.imageButton11.setOnClickListener(mAddButtonCallback);
            this.imageView2.setOnClickListener(mBackButtonCallback);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // setImageTintList needs API 21. On older platforms the two tints are skipped, while
            // the backgrounds and text colors are still applied.
            if (getBuildSdkInt() >= 21) {
                this.imageButton11.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelGetColorTicketsPlusButtonTintColor));

                this.imageView2.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelGetColorTicketsBackButtonTintColor));
            }
            // Color ints are wrapped in ColorDrawable instances so they can be set as backgrounds.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelGetColorTicketsListBackgroundColor));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelGetColorTicketsScreenBackgroundColor));
            this.textView10.setTextColor(viewModelGetColorTicketsTitleLabelTextColor);

            this.textView17.setTextColor(viewModelGetColorTicketsNoTicketsLabelTextColor);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the listener in the constructor. Any id other than 1 or 2
        // does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.meldalin.ui.support_tickets.SupportTicketsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // mViewModel is read once into a local, so a concurrent setViewModel cannot null
                // it between the check and the call. With no view model the click is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onBackButtonClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.meldalin.ui.support_tickets.SupportTicketsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onAddButtonClick();
                }
                break;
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
