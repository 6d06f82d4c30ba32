/*
 * Declares the view fields and the inflate and bind entry points for the fragment_pre_auth layout,
 * which is bound to a PreAuthDialog.ViewModel. Subclasses supply setViewModel and the binding
 * logic, while the static methods inflate or bind the layout and return the binding cast to this
 * type.
 */
package com.meldalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meldalin.R;
import com.meldalin.ui.dialog.PreAuthDialog;

public abstract class FragmentPreAuthBinding extends ViewDataBinding {

    public final Button btnAddMoney;

    public final ImageView btnClose;

    public final Button btnPayWithYandex;

    public final Button btnRide;

    public final LinearLayout loadPaymentMethodLayout;

    public final LinearLayout loadingPaymentMethodLayout;

    public final RecyclerView paymentCardRV;

    public final ProgressBar progressBar;

    public final View view1;

    public final LinearLayout yandekLayout;

    @Bindable
    protected PreAuthDialog.ViewModel mViewModel;

    /**
     * Receives views already resolved from the inflated layout and assigns each final field once;
     * _localFieldCount is the number of observable fields the subclass tracks.
     */
    protected FragmentPreAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     Button btnAddMoney, ImageView btnClose, Button btnPayWithYandex,
                                     Button btnRide, LinearLayout loadPaymentMethodLayout,
                                     LinearLayout loadingPaymentMethodLayout, RecyclerView paymentCardRV,
                                     ProgressBar progressBar, View view1, LinearLayout yandekLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddMoney = btnAddMoney;
        this.btnClose = btnClose;
        this.btnPayWithYandex = btnPayWithYandex;
        this.btnRide = btnRide;
        this.loadPaymentMethodLayout = loadPaymentMethodLayout;
        this.loadingPaymentMethodLayout = loadingPaymentMethodLayout;
        this.paymentCardRV = paymentCardRV;
        this.progressBar = progressBar;
        this.view1 = view1;
        this.yandekLayout = yandekLayout;
    }

    public abstract void setViewModel(PreAuthDialog.ViewModel viewModel);

    public PreAuthDialog.ViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default component registered with DataBindingUtil; attachToRoot decides whether the
     * inflated view is added to root.
     */
    public static FragmentPreAuthBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                 boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPreAuthBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                 boolean attachToRoot, Object component) {
        return ViewDataBinding.<FragmentPreAuthBinding> inflateInternal(inflater, R.layout.fragment_pre_auth, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so layout parameters that depend on a parent
     * are not applied.
     */
    public static FragmentPreAuthBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPreAuthBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<FragmentPreAuthBinding> inflateInternal(inflater, R.layout.fragment_pre_auth, null, false, component);
    }

    public static FragmentPreAuthBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPreAuthBinding bind(View view, Object component) {
        // The cast assumes that view's layout is fragment_pre_auth.
        return (FragmentPreAuthBinding)bind(component, view, R.layout.fragment_pre_auth);
    }
}
