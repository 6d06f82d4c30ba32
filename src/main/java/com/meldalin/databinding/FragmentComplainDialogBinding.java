/*
 * Gives typed access to the views of the fragment_complain_dialog layout and holds the
 * ComplainDialog.ViewModel that its binding expressions read. All the static inflate and bind
 * factories end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id.
 * The data binding runtime then builds a concrete subclass such as
 * FragmentComplainDialogBindingImpl, which fills the final view fields through the protected
 * constructor and implements setViewModel.
 */
package com.meldalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meldalin.R;
import com.meldalin.ui.dialog.ComplainDialog;

public abstract class FragmentComplainDialogBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final Button button6;

    @NonNull
    public final EditText otherIssue;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayout recyclerViewlayout;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView textView16;

    /**
     * Bound variable, which stays null until a subclass setViewModel stores a value; getViewModel
     * returns it unchanged.
     */
    @Bindable
    protected ComplainDialog.ViewModel mViewModel;

    /**
     * Each view argument is assigned once to a final field; _localFieldCount tells ViewDataBinding
     * how many observable fields the subclass tracks.
     */
    protected FragmentComplainDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView btnClose, Button button6, EditText otherIssue, RecyclerView recyclerView,
            LinearLayout recyclerViewlayout, TextView textView1, TextView textView16) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.button6 = button6;
        this.otherIssue = otherIssue;
        this.recyclerView = recyclerView;
        this.recyclerViewlayout = recyclerViewlayout;
        this.textView1 = textView1;
        this.textView16 = textView16;
    }

    /**
     * Implementations store the model, mark it as changed and schedule a rebind, so the colours
     * are reapplied on the next binding pass.
     */
    public abstract void setViewModel(@Nullable ComplainDialog.ViewModel viewModel);

    @Nullable
    public ComplainDialog.ViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentComplainDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; the deprecated overload below takes an explicit
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentComplainDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with root null nothing is
        // attached.
        return ViewDataBinding.<FragmentComplainDialogBinding>inflateInternal(inflater, R.layout.fragment_complain_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentComplainDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the overload below, which inflates with no parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentComplainDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the caller must add the returned root view to a container
        // itself.
        return ViewDataBinding.<FragmentComplainDialogBinding>inflateInternal(inflater, R.layout.fragment_complain_dialog, null, false, component);
    }

    @NonNull
    public static FragmentComplainDialogBinding bind(@NonNull View view) {
        // Binds to a view already inflated from fragment_complain_dialog, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentComplainDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the runtime which binding class to build for the view; the result is
        // cast to this type.
        return (FragmentComplainDialogBinding)bind(component, view, R.layout.fragment_complain_dialog);
    }
}
