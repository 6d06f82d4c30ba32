/*
 * Holds the views of the rides_item layout and its RunningRideAdapter.ViewModel variable; the
 * static inflate and bind methods create or attach a concrete instance through ViewDataBinding,
 * and a subclass supplies setViewModel, which is where mViewModel gets its value. The view fields
 * are final and are set once by the constructor.
 */
package com.meldalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldalin.adapter.RunningRideAdapter;

public abstract class RidesItemBinding extends ViewDataBinding {
    @NonNull
    public final Button btnRideEnd;
    @NonNull
    public final Button btnRidePauseResume;
    @NonNull
    public final TextView textView11;
    @NonNull
    public final TextView txtDeviceLockCode;
    @NonNull
    public final TextView txtDeviceNote;
    @NonNull
    public final TextView txtTimer;
    @NonNull
    public final TextView txtVehicleId;
    @NonNull
    public final View viewDivider;
    @NonNull
    public final View viewDivider2;
    @Bindable
    protected RunningRideAdapter.ViewModel mViewModel;

    protected RidesItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnRideEnd
        , Button btnRidePauseResume
        , TextView textView11
        , TextView txtDeviceLockCode
        , TextView txtDeviceNote
        , TextView txtTimer
        , TextView txtVehicleId
        , View viewDivider
        , View viewDivider2
    ) {
        // The base stores the root and the local field count; the named views must arrive in this
        // parameter order.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRideEnd = btnRideEnd;
        this.btnRidePauseResume = btnRidePauseResume;
        this.textView11 = textView11;
        this.txtDeviceLockCode = txtDeviceLockCode;
        this.txtDeviceNote = txtDeviceNote;
        this.txtTimer = txtTimer;
        this.txtVehicleId = txtVehicleId;
        this.viewDivider = viewDivider;
        this.viewDivider2 = viewDivider2;
    }
    public abstract void setViewModel(@Nullable RunningRideAdapter.ViewModel viewModel);
    @Nullable
    public RunningRideAdapter.ViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default component; attachToRoot decides whether the inflated view is added to root.
     */
    @NonNull
    public static RidesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RidesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RidesItemBinding>inflateInternal(inflater, com.meldalin.R.layout.rides_item, root, attachToRoot, component);
    }

    @NonNull
    public static RidesItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RidesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Always inflates without a parent, so the root's layout params are not resolved against
        // any container.
        return ViewDataBinding.<RidesItemBinding>inflateInternal(inflater, com.meldalin.R.layout.rides_item, null, false, component);
    }


    public static RidesItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RidesItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding found or created for view, which assumes the view was inflated from
        // rides_item.
        return (RidesItemBinding)bind(component, view, com.meldalin.R.layout.rides_item);
    }
}
