/*
 * Gives typed access to the search field, back button, list and title of the fragment_country_code
 * layout, and holds the CountryCodeViewModel that its expressions read. The static inflate and
 * bind factories all resolve through ViewDataBinding with that layout id, and a concrete subclass
 * assigns the final view fields via the protected constructor and implements setViewModel.
 */
package com.meldalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meldalin.R;
import com.meldalin.ui.contry_code.CountryCodeViewModel;

public abstract class FragmentCountryCodeBinding extends ViewDataBinding {
    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ImageButton imageView2;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView textView10;

    /**
     * Stays null until a subclass setViewModel stores a model; getViewModel returns it unchanged.
     */
    @Bindable
    protected CountryCodeViewModel mViewModel;

    /**
     * Views are assigned once to final fields; _localFieldCount is forwarded to ViewDataBinding,
     * which uses it to size its observable-field tracking.
     */
    protected FragmentCountryCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etSearch, ImageButton imageView2, RecyclerView recyclerView, TextView textView10) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.imageView2 = imageView2;
        this.recyclerView = recyclerView;
        this.textView10 = textView10;
    }

    /**
     * Implementations must store the model and schedule a rebind so that the colours are
     * reapplied.
     */
    public abstract void setViewModel(@Nullable CountryCodeViewModel viewModel);

    @Nullable
    public CountryCodeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default DataBindingComponent to the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is non-null and attachToRoot is true, the inflated view is added to root.
        return ViewDataBinding.<FragmentCountryCodeBinding>inflateInternal(inflater, R.layout.fragment_country_code, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Routes to the overload below with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCountryCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, leaving placement to the caller.
        return ViewDataBinding.<FragmentCountryCodeBinding>inflateInternal(inflater, R.layout.fragment_country_code, null, false, component);
    }

    @NonNull
    public static FragmentCountryCodeBinding bind(@NonNull View view) {
        // For a view already inflated from fragment_country_code, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCountryCodeBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding class for the view, and the result is cast to this
        // type.
        return (FragmentCountryCodeBinding)bind(component, view, R.layout.fragment_country_code);
    }
}
