/*
 * Declares the typed binding for the fragment_selected_bike_dialog layout: twenty public view
 * references, a bindable SelectedBikeDialogFragment.ViewModel, and static inflate and bind
 * helpers. Every helper ends in ViewDataBinding.inflateInternal or bind with that layout id, so
 * callers receive whichever concrete subclass the data-binding library creates for it. That
 * subclass supplies setViewModel and the code that pushes view-model values onto the views.
 */
package com.meldalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.meldalin.ui.dialog.SelectedBikeDialogFragment;

public abstract class FragmentSelectedBikeDialogBinding extends ViewDataBinding {

    /**
     * The fields are final and assigned once in the constructor from views that a subclass has
     * already located.
     */
    public final Button btnContinue;
    public final LinearLayout btnRing;
    public final Button btnUnlock;
    public final ImageButton btnXClose;
    public final CardView cardView;
    public final LinearLayout centerLayout;
    public final ImageView ivBattery;
    public final ImageView ivDistance;
    public final ImageView ivReserved;
    public final ImageView ivScooter;
    public final LinearLayout layoutUnlock;
    public final TextView textView36;
    public final TextView tvAlreadyReserve;
    public final TextView tvBatteryStatus;
    public final TextView tvDeviceNote;
    public final TextView tvDistance;
    public final TextView tvReservedPrice;
    public final TextView tvReservedTitle;
    public final TextView tvRideCost;
    public final TextView tvScooterName;

    @Bindable
    protected SelectedBikeDialogFragment.ViewModel mViewModel;

    /**
     * The view parameters must arrive in exactly this order. Many share a type, so swapping two
     * TextView arguments in a subclass would still compile but would colour the wrong view.
     */
    protected FragmentSelectedBikeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnContinue, LinearLayout btnRing, Button btnUnlock, ImageButton btnXClose,
        CardView cardView, LinearLayout centerLayout, ImageView ivBattery, ImageView ivDistance,
        ImageView ivReserved, ImageView ivScooter, LinearLayout layoutUnlock, TextView textView36,
        TextView tvAlreadyReserve, TextView tvBatteryStatus, TextView tvDeviceNote,
        TextView tvDistance, TextView tvReservedPrice, TextView tvReservedTitle,
        TextView tvRideCost, TextView tvScooterName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnContinue = btnContinue;
        this.btnRing = btnRing;
        this.btnUnlock = btnUnlock;
        this.btnXClose = btnXClose;
        this.cardView = cardView;
        this.centerLayout = centerLayout;
        this.ivBattery = ivBattery;
        this.ivDistance = ivDistance;
        this.ivReserved = ivReserved;
        this.ivScooter = ivScooter;
        this.layoutUnlock = layoutUnlock;
        this.textView36 = textView36;
        this.tvAlreadyReserve = tvAlreadyReserve;
        this.tvBatteryStatus = tvBatteryStatus;
        this.tvDeviceNote = tvDeviceNote;
        this.tvDistance = tvDistance;
        this.tvReservedPrice = tvReservedPrice;
        this.tvReservedTitle = tvReservedTitle;
        this.tvRideCost = tvRideCost;
        this.tvScooterName = tvScooterName;
    }

    public abstract void setViewModel(SelectedBikeDialogFragment.ViewModel viewModel);
    /**
     * Returns whatever setViewModel last stored, or null before the first call.
     */
    public SelectedBikeDialogFragment.ViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the library's default DataBindingComponent and inflates with no parent.
     */
    public static FragmentSelectedBikeDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * A non-null root supplies layout parameters for the inflated view even when attachToRoot is
     * false.
     */
    public static FragmentSelectedBikeDialogBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSelectedBikeDialogBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast relies on inflateInternal returning the binding created for this layout id; any
        // other binding type would throw ClassCastException.
        return (FragmentSelectedBikeDialogBinding)ViewDataBinding.inflateInternal(inflater, com.meldalin.R.layout.fragment_selected_bike_dialog, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    public static FragmentSelectedBikeDialogBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with a null parent and without attaching, so the root view gets no layout
        // parameters from a parent.
        return (FragmentSelectedBikeDialogBinding)ViewDataBinding.inflateInternal(inflater, com.meldalin.R.layout.fragment_selected_bike_dialog, null, false, bindingComponent);
    }
    /**
     * Binds a view that was already inflated from this layout, using the default component.
     */
    public static FragmentSelectedBikeDialogBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSelectedBikeDialogBinding bind(View view, Object bindingComponent) {
        // Delegates to ViewDataBinding's three-argument bind, whose argument order (component,
        // view, layout id) differs from this method's.
        return (FragmentSelectedBikeDialogBinding)bind(bindingComponent, view, com.meldalin.R.layout.fragment_selected_bike_dialog);
    }
}
