/*
 * Typed access to the banner item layout: it exposes the details, title and read-more TextViews,
 * the close ImageButton and an ImageView, and holds a BannerAdapter.ViewModel for the implementing
 * class to bind. Static inflate and bind factories resolve R.layout.banner_item_list; the
 * overloads without a component pass the default component, and the deprecated ones take it
 * explicitly.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldalin.R;
import com.meldalin.adapter.BannerAdapter;

public abstract class BannerItemListBinding extends ViewDataBinding {

    @NonNull
    public final TextView bannerDetails;
    @NonNull
    public final TextView bannerTitle;
    @NonNull
    public final ImageButton btnClose;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView txtReadMore;
    /**
     * Filled only by the subclass's setViewModel; getViewModel returns null until then.
     */
    @Bindable
    protected BannerAdapter.ViewModel mViewModel;

    /**
     * The parameter order (details, title, close, image, read-more) is the order the subclass must
     * follow when it passes its bindings slots.
     */
    protected BannerItemListBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView bannerDetails, TextView bannerTitle,
        ImageButton btnClose, ImageView imageView, TextView txtReadMore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerDetails = bannerDetails;
        this.bannerTitle = bannerTitle;
        this.btnClose = btnClose;
        this.imageView = imageView;
        this.txtReadMore = txtReadMore;
    }

    public abstract void setViewModel(@Nullable BannerAdapter.ViewModel viewModel);

    public BannerAdapter.ViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot true the inflated view is added to root; root may be null.
     */
    @NonNull
    public static BannerItemListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BannerItemListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.<BannerItemListBinding>inflateInternal(inflater,
            R.layout.banner_item_list, root, attachToRoot, component);
    }

    /**
     * Passes a null parent and false, so the view is left unattached.
     */
    @NonNull
    public static BannerItemListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BannerItemListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<BannerItemListBinding>inflateInternal(inflater,
            R.layout.banner_item_list, null, false, component);
    }

    /**
     * Looks up the binding through the default component.
     */
    @NonNull
    public static BannerItemListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast expects the binding found for R.layout.banner_item_list to be of this type.
     */
    @Deprecated
    public static BannerItemListBinding bind(@NonNull View view, @Nullable Object component) {
        return (BannerItemListBinding) bind(component, view, R.layout.banner_item_list);
    }

}
