/*
 * Wraps the nav_header layout in typed references. inflate builds the tree and passes it to bind,
 * which finds the divider and app icon by id and reuses the root LinearLayout as navHeader.
 */
package com.meldalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meldalin.R;

public final class NavHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View headerDivider;

    @NonNull
    public final ImageView imgAppIcon;

    @NonNull
    public final LinearLayout navHeader;

    private NavHeaderBinding(@NonNull LinearLayout rootView, @NonNull View headerDivider,
            @NonNull ImageView imgAppIcon, @NonNull LinearLayout navHeader) {
        this.rootView = rootView;
        this.headerDivider = headerDivider;
        this.imgAppIcon = imgAppIcon;
        this.navHeader = navHeader;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is always inflated unattached and added to parent only afterwards, when
        // attachToParent is true. parent must be non-null in that case or addView throws.
        View root = inflater.inflate(R.layout.nav_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NavHeaderBinding bind(@NonNull View rootView) {
        // id holds the view currently looked up, so a missing one can be reported by name
        int id;
        // id is updated before each search, so breaking out of the block names the first missing
        // view in the exception message; a missing imgAppIcon, for example, is reported by its
        // resource name.
        missingId: {
            id = R.id.headerDivider;
            View headerDivider = rootView.findViewById(R.id.headerDivider);
            if (headerDivider == null) {
                break missingId;
            }

            id = R.id.imgAppIcon;
            ImageView imgAppIcon = rootView.findViewById(R.id.imgAppIcon);
            if (imgAppIcon == null) {
                break missingId;
            }

            // navHeader is not looked up: it is the root itself, so rootView and navHeader are the
            // same object. The cast throws ClassCastException if the root is not a LinearLayout.
            LinearLayout navHeader = (LinearLayout) rootView;

            return new NavHeaderBinding((LinearLayout) rootView, headerDivider, imgAppIcon,
                    navHeader);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
