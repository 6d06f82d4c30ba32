/*
 * Typed view references for the ride_connecting_dialog layout: a CardView root holding a
 * LottieAnimationView and a message TextView. inflate can add the inflated root to a parent and
 * then calls bind, which finds the two children by ID and builds the immutable object.
 */
package com.meldalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.meldalin.R;

public final class RideConnectingDialogBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final LottieAnimationView animationView;

    /**
     * Holds the root itself, so this field and getRoot return the same object.
     */
    @NonNull
    public final CardView cardView;

    @NonNull
    public final TextView txtMessage;

    private RideConnectingDialogBinding(@NonNull CardView rootView,
        @NonNull LottieAnimationView animationView, @NonNull CardView cardView,
        @NonNull TextView txtMessage) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.cardView = cardView;
        this.txtMessage = txtMessage;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static RideConnectingDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so parent-dependent layout attributes on the root are ignored.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RideConnectingDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the returned view is the root; a true attachToParent
        // with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.ride_connecting_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RideConnectingDialogBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.animationView;
            LottieAnimationView animationView = rootView.findViewById(id);
            if (animationView == null) {
                break missingId;
            }

            // Not looked up by ID; the root is cast directly, throwing ClassCastException if it is
            // not a CardView.
            CardView cardView = (CardView) rootView;

            id = R.id.txtMessage;
            TextView txtMessage = rootView.findViewById(id);
            if (txtMessage == null) {
                break missingId;
            }

            return new RideConnectingDialogBinding((CardView) rootView, animationView, cardView,
                    txtMessage);
        }
        // Reached only when animationView or txtMessage is absent; id still holds that failed
        // lookup's ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
