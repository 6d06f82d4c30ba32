/*
 * Wraps the how_to_ride_item layout in typed view references. inflate builds the view tree and
 * passes it to bind, which looks up the Lottie animation and the description text and throws at
 * once if either is missing.
 */
package com.meldalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.meldalin.R;

public final class HowToRideItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final TextView txtDescription;

    private HowToRideItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull LottieAnimationView animationView, @NonNull TextView txtDescription) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.txtDescription = txtDescription;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HowToRideItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HowToRideItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches the view, so bind always receives the item's own root. The root
        // is added to parent afterwards only when attachToParent is true, and parent must then be
        // non-null or addView throws.
        View root = inflater.inflate(R.layout.how_to_ride_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HowToRideItemBinding bind(@NonNull View rootView) {
        // id holds the view currently looked up, so a missing one can be reported by name
        int id;
        // Each lookup stores its id before searching, so breaking out of the labeled block reports
        // the first view not found; a root without txtDescription, for example, produces a message
        // naming that resource.
        missingId: {
            id = R.id.animationView;
            LottieAnimationView animationView = rootView.findViewById(R.id.animationView);
            if (animationView == null) {
                break missingId;
            }

            id = R.id.txtDescription;
            TextView txtDescription = rootView.findViewById(R.id.txtDescription);
            if (txtDescription == null) {
                break missingId;
            }

            // The root itself is cast to ConstraintLayout, so binding a root of another type
            // throws ClassCastException even when both children exist.
            return new HowToRideItemBinding((ConstraintLayout) rootView, animationView,
                    txtDescription);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
