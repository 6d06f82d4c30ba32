/*
 * Binds the support-details layout's views to a SupportDetailsViewModel, turning the model's
 * TicketsDetails color strings into backgrounds, text colors and a back-button tint. The
 * constructor locates fourteen views, builds one click callback and calls invalidateAll.
 * setViewModel stores the model and flags it. executeBindings then reads every color string,
 * resolves each to an int through viewModel.getColor and applies the results. The only shared
 * state is mDirtyFlags, guarded by synchronized(this): bit 0x1 means the view model changed and
 * bit 0x2 means a full rebind. Back-button clicks reach _internalCallbackOnClick, which forwards
 * them to viewModel.onBackButtonClick.
 */
package com.meldalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the click Listener so that the single OnClickListener built in the constructor routes
 * back-button clicks here with source id 1.
 */
public class FragmentSupportDetailsBindingArImpl extends FragmentSupportDetailsBinding implements com.meldalin.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry no binding expression but are still exposed as fields are found by id,
        // and each value is the view's slot in the bindings array (10 to 13). Slots 0 to 9 hold
        // the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.meldalin.R.id.history_item_headerView, 10);
        sViewsWithIds.put(com.meldalin.R.id.recyclerView, 11);
        sViewsWithIds.put(com.meldalin.R.id.imgView, 12);
        sViewsWithIds.put(com.meldalin.R.id.recyclerView1, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    private final View.OnClickListener mCallback12;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSupportDetailsBindingArImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 14-slot array, using sViewsWithIds for slots 10
        // to 13. sIncludes is null, so no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentSupportDetailsBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange returns false. Each slot is cast to the view type the superclass expects,
        // so a layout with a different view class at a slot throws ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[8]
            );
        // Clearing the tags that mapBindings used to find these views frees them for other use;
        // setRootTag then ties the root view to this binding.
        this.imageView2.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.textView10.setTag(null);
        this.textView29.setTag(null);
        this.textView34.setTag(null);
        this.textView44.setTag(null);
        this.textView50.setTag(null);
        this.textView51.setTag(null);
        this.view3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new com.meldalin.generated.callback.OnClickListener(this, 1);
        // Marks a full rebind, so the first executeBindings pass both attaches the click listener
        // and applies the colors.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending 0x1 bit is dropped. That loses
                // nothing, because 0x2 alone passes the 0x3 mask that recomputes every color.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means executeBindings still has work to do; executeBindings clears
            // the flags when it runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 1 is recognised, and any other id returns false. A value of the wrong
        // type for id 1 throws ClassCastException at the cast.
        boolean variableSet = true;
        // 1 is the viewModel variable
        if (1 == variableId) {
            setViewModel((com.meldalin.ui.support_details.SupportDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.meldalin.ui.support_details.SupportDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORing in 0x1 keeps any pending 0x2, so a rebind that is still due to attach the
            // listener is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 1 and then schedules a rebind. Bit 0x1 alone recomputes
        // the colors but does not reattach the click listener.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change notification can mark this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under one lock. A setViewModel or invalidateAll that arrives
        // after this point sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so the whole pass works on one model even if setViewModel runs
        // at the same time.
        com.meldalin.ui.support_details.SupportDetailsViewModel viewModel = mViewModel;
        com.meldalin.sdk.ui.TicketsDetails viewModelTicketsDetails = null;
        java.lang.String viewModelTicketsDetailsSeparatorColor = null;
        java.lang.String viewModelTicketsDetailsScreenBackgroundColor = null;
        java.lang.String viewModelTicketsDetailsVehicleIDValueLabelTextColor = null;
        java.lang.String viewModelTicketsDetailsBackButtonTintColor = null;
        java.lang.String viewModelTicketsDetailsDateLabelTextColor = null;
        java.lang.String viewModelTicketsDetailsDescriptionLabelTextColor = null;
        java.lang.String viewModelTicketsDetailsListBackgroundColor = null;
        java.lang.String viewModelTicketsDetailsVehicleIDLabelTextColor = null;
        java.lang.String viewModelTicketsDetailsTitleLabelTextColor = null;
        java.lang.String viewModelTicketsDetailsDateValueLabelTextColor = null;
        // These 0 defaults are what reach the views when viewModel is null; a color int of 0 is
        // fully transparent.
        int viewModelGetColorTicketsDetailsSeparatorColor = 0;
        int viewModelGetColorTicketsDetailsScreenBackgroundColor = 0;
        int viewModelGetColorTicketsDetailsVehicleIDValueLabelTextColor = 0;
        int viewModelGetColorTicketsDetailsBackButtonTintColor = 0;
        int viewModelGetColorTicketsDetailsDateLabelTextColor = 0;
        int viewModelGetColorTicketsDetailsDescriptionLabelTextColor = 0;
        int viewModelGetColorTicketsDetailsListBackgroundColor = 0;
        int viewModelGetColorTicketsDetailsVehicleIDLabelTextColor = 0;
        int viewModelGetColorTicketsDetailsTitleLabelTextColor = 0;
        int viewModelGetColorTicketsDetailsDateValueLabelTextColor = 0;

        // Either bit triggers the recomputation. Example: after construction the flags are 0x2,
        // and setViewModel ORs in 0x1 to give 0x3, so both this block and the listener block run.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.ticketsDetails
                    viewModelTicketsDetails = viewModel.getTicketsDetails();
                }


                // If getTicketsDetails returns null, every color string stays null. The getColor
                // calls below still run with those null arguments as long as viewModel is
                // non-null.
                if (viewModelTicketsDetails != null) {
                    // read viewModel.ticketsDetails.separatorColor
                    viewModelTicketsDetailsSeparatorColor = viewModelTicketsDetails.getSeparatorColor();
                    // read viewModel.ticketsDetails.screenBackgroundColor
                    viewModelTicketsDetailsScreenBackgroundColor = viewModelTicketsDetails.getScreenBackgroundColor();
                    // read viewModel.ticketsDetails.vehicleIDValueLabelTextColor
                    viewModelTicketsDetailsVehicleIDValueLabelTextColor = viewModelTicketsDetails.getVehicleIDValueLabelTextColor();
                    // read viewModel.ticketsDetails.backButtonTintColor
                    viewModelTicketsDetailsBackButtonTintColor = viewModelTicketsDetails.getBackButtonTintColor();
                    // read viewModel.ticketsDetails.dateLabelTextColor
                    viewModelTicketsDetailsDateLabelTextColor = viewModelTicketsDetails.getDateLabelTextColor();
                    // read viewModel.ticketsDetails.descriptionLabelTextColor
                    viewModelTicketsDetailsDescriptionLabelTextColor = viewModelTicketsDetails.getDescriptionLabelTextColor();
                    // read viewModel.ticketsDetails.listBackgroundColor
                    viewModelTicketsDetailsListBackgroundColor = viewModelTicketsDetails.getListBackgroundColor();
                    // read viewModel.ticketsDetails.vehicleIDLabelTextColor
                    viewModelTicketsDetailsVehicleIDLabelTextColor = viewModelTicketsDetails.getVehicleIDLabelTextColor();
                    // read viewModel.ticketsDetails.titleLabelTextColor
                    viewModelTicketsDetailsTitleLabelTextColor = viewModelTicketsDetails.getTitleLabelTextColor();
                    // read viewModel.ticketsDetails.dateValueLabelTextColor
                    viewModelTicketsDetailsDateValueLabelTextColor = viewModelTicketsDetails.getDateValueLabelTextColor();
                }
                // Each string is resolved to an int color by the view model's getColor; with a
                // null viewModel every int stays 0.
                if(viewModel != null) {
                    // read viewModel.getColor(...)
                    viewModelGetColorTicketsDetailsSeparatorColor = viewModel.getColor(viewModelTicketsDetailsSeparatorColor);
                    viewModelGetColorTicketsDetailsScreenBackgroundColor = viewModel.getColor(viewModelTicketsDetailsScreenBackgroundColor);
                    viewModelGetColorTicketsDetailsVehicleIDValueLabelTextColor = viewModel.getColor(viewModelTicketsDetailsVehicleIDValueLabelTextColor);
                    viewModelGetColorTicketsDetailsBackButtonTintColor = viewModel.getColor(viewModelTicketsDetailsBackButtonTintColor);
                    viewModelGetColorTicketsDetailsDateLabelTextColor = viewModel.getColor(viewModelTicketsDetailsDateLabelTextColor);
                    viewModelGetColorTicketsDetailsDescriptionLabelTextColor = viewModel.getColor(viewModelTicketsDetailsDescriptionLabelTextColor);
                    viewModelGetColorTicketsDetailsListBackgroundColor = viewModel.getColor(viewModelTicketsDetailsListBackgroundColor);
                    viewModelGetColorTicketsDetailsVehicleIDLabelTextColor = viewModel.getColor(viewModelTicketsDetailsVehicleIDLabelTextColor);
                    viewModelGetColorTicketsDetailsTitleLabelTextColor = viewModel.getColor(viewModelTicketsDetailsTitleLabelTextColor);
                    viewModelGetColorTicketsDetailsDateValueLabelTextColor = viewModel.getColor(viewModelTicketsDetailsDateValueLabelTextColor);
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The listener is attached only on a full rebind (bit 0x2), because mCallback12 never
            // changes; a view-model-only change (0x1) leaves it in place.
            this.imageView2.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // setImageTintList exists only from API 21, so on older versions the back button keeps
            // its existing tint.
            if(getBuildSdkInt() >= 21) {
                this.imageView2.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelGetColorTicketsDetailsBackButtonTintColor));
            }
            // The list background color fills the outer LinearLayout and the screen background
            // color fills the inner ConstraintLayout. Further down, the separator color becomes
            // view3's background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelGetColorTicketsDetailsListBackgroundColor ));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelGetColorTicketsDetailsScreenBackgroundColor ));
            // Text colors map as follows: textView10 title, textView29 vehicle ID label,
            // textView34 description, textView44 date value, textView50 date label, textView51
            // vehicle ID value.
            this.textView10.setTextColor(viewModelGetColorTicketsDetailsTitleLabelTextColor);
            this.textView29.setTextColor(viewModelGetColorTicketsDetailsVehicleIDLabelTextColor);
            this.textView34.setTextColor(viewModelGetColorTicketsDetailsDescriptionLabelTextColor);
            this.textView44.setTextColor(viewModelGetColorTicketsDetailsDateValueLabelTextColor);
            this.textView50.setTextColor(viewModelGetColorTicketsDetailsDateLabelTextColor);
            this.textView51.setTextColor(viewModelGetColorTicketsDetailsVehicleIDValueLabelTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.view3, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelGetColorTicketsDetailsSeparatorColor ));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.meldalin.ui.support_details.SupportDetailsViewModel viewModel = mViewModel;



        // sourceId is not checked because mCallback12 is the only callback and always carries id
        // 1. With no view model set, the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onBackButtonClick();
        }
    }
}
