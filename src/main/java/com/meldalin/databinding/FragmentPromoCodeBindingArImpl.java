package com.meldalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The binding of the layout-ar variant, whose views and slots are the same as the default
 * layout's: it binds as FragmentPromoCodeBindingImpl does.
 */
public class FragmentPromoCodeBindingArImpl extends FragmentPromoCodeBindingImpl {
    public FragmentPromoCodeBindingArImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
