/*
 * Declares typed view fields and a SupportDetailsViewModel slot for the fragment_support_details
 * layout. It also offers static factories that either inflate that layout or bind an existing
 * view, casting the result to this type. A subclass has to supply setViewModel, and callers reach
 * the views through the public final fields.
 */
package com.meldalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meldalin.R;
import com.meldalin.ui.support_details.SupportDetailsViewModel;

public abstract class FragmentSupportDetailsBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout historyItemHeaderView;

    @NonNull
    public final ImageButton imageView2;

    @NonNull
    public final ImageView imgView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RecyclerView recyclerView1;

    @NonNull
    public final TextView textView10;

    @NonNull
    public final TextView textView29;

    @NonNull
    public final TextView textView34;

    @NonNull
    public final TextView textView44;

    @NonNull
    public final TextView textView50;

    @NonNull
    public final TextView textView51;

    @NonNull
    public final View view3;

    /**
     * Returned as-is by getViewModel, so it reads null until some setViewModel implementation
     * assigns it.
     */
    @Bindable
    protected SupportDetailsViewModel mViewModel;

    /**
     * Only stores the views handed in after mapping. _localFieldCount goes to the base class as
     * the number of observable fields it may track.
     */
    protected FragmentSupportDetailsBinding(Object _bindingComponent, View _root,
                                            int _localFieldCount, ConstraintLayout historyItemHeaderView,
                                            ImageButton imageView2, ImageView imgView,
                                            RecyclerView recyclerView, RecyclerView recyclerView1,
                                            TextView textView10, TextView textView29,
                                            TextView textView34, TextView textView44,
                                            TextView textView50, TextView textView51, View view3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.historyItemHeaderView = historyItemHeaderView;
        this.imageView2 = imageView2;
        this.imgView = imgView;
        this.recyclerView = recyclerView;
        this.recyclerView1 = recyclerView1;
        this.textView10 = textView10;
        this.textView29 = textView29;
        this.textView34 = textView34;
        this.textView44 = textView44;
        this.textView50 = textView50;
        this.textView51 = textView51;
        this.view3 = view3;
    }

    public abstract void setViewModel(@Nullable SupportDetailsViewModel viewModel);

    @Nullable
    public SupportDetailsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component and inflates fragment_support_details into root,
     * attaching it only when attachToRoot is true.
     */
    @NonNull
    public static FragmentSupportDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Deprecated
    public static FragmentSupportDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because inflateInternal is given this layout's id.
        return (FragmentSupportDetailsBinding) inflateInternal(inflater, R.layout.fragment_support_details, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must place the returned root
     * view itself.
     */
    @NonNull
    public static FragmentSupportDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSupportDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object bindingComponent) {
        return (FragmentSupportDetailsBinding) inflateInternal(inflater, R.layout.fragment_support_details, null, false, bindingComponent);
    }

    /**
     * For a view already inflated from fragment_support_details, using the default binding
     * component.
     */
    public static FragmentSupportDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSupportDetailsBinding bind(@NonNull View view,
                                                     @Nullable Object bindingComponent) {
        // The cast assumes that view came from fragment_support_details, whose layout id is passed
        // along here.
        return (FragmentSupportDetailsBinding) bind(bindingComponent, view, R.layout.fragment_support_details);
    }
}
