/*
 * Gives typed references to the views of the ride_bill_view layout, whose root must be a CardView,
 * without any data binding variables. Callers use inflate, which inflates the layout and can add
 * it to a parent, or call bind on an existing view. Both paths end in bind, which looks up every
 * child by ID and builds the object through the private constructor. Once built, the object holds
 * fixed references and no other state, and getRoot returns the CardView that bind received.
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

import com.meldalin.R;

/**
 * Every field is final and set once; a failed lookup in bind throws before any instance exists, so
 * no field is ever null.
 */
public final class RideBillViewBinding implements ViewBinding {
    /**
     * The layout's root, returned by getRoot; the children below are its descendants found by ID.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView textView20;

    @NonNull
    public final TextView textView21;

    @NonNull
    public final TextView textView23;

    @NonNull
    public final TextView textView27;

    @NonNull
    public final TextView textView38;

    @NonNull
    public final TextView textView42;

    @NonNull
    public final TextView textView44;

    @NonNull
    public final TextView txtPauseDuration;

    @NonNull
    public final TextView txtPauseDurationValue;

    @NonNull
    public final TextView txtRideCountOutOfTotal;

    @NonNull
    public final TextView txtRideDistance;

    @NonNull
    public final TextView txtRideDistanceText;

    @NonNull
    public final TextView txtRideId;

    @NonNull
    public final TextView txtRidePrice;

    @NonNull
    public final TextView txtRidePromoPrice;

    @NonNull
    public final TextView txtRideTaxes;

    @NonNull
    public final TextView txtRideTotalPayable;

    @NonNull
    public final TextView txtTotalDuration;

    @NonNull
    public final TextView txtTotalDurationValue;

    /**
     * These six are only required to exist, not to be any particular widget type.
     */
    @NonNull
    public final View view;

    @NonNull
    public final View view1;

    @NonNull
    public final View view3;

    @NonNull
    public final View view4;

    @NonNull
    public final View view5;

    @NonNull
    public final View view6;

    /**
     * Private so that instances come only from bind, after every lookup has succeeded.
     */
    private RideBillViewBinding(@NonNull CardView rootView, @NonNull TextView textView20,
        @NonNull TextView textView21, @NonNull TextView textView23, @NonNull TextView textView27,
        @NonNull TextView textView38, @NonNull TextView textView42, @NonNull TextView textView44,
        @NonNull TextView txtPauseDuration, @NonNull TextView txtPauseDurationValue,
        @NonNull TextView txtRideCountOutOfTotal, @NonNull TextView txtRideDistance,
        @NonNull TextView txtRideDistanceText, @NonNull TextView txtRideId,
        @NonNull TextView txtRidePrice, @NonNull TextView txtRidePromoPrice,
        @NonNull TextView txtRideTaxes, @NonNull TextView txtRideTotalPayable,
        @NonNull TextView txtTotalDuration, @NonNull TextView txtTotalDurationValue,
        @NonNull View view, @NonNull View view1, @NonNull View view3, @NonNull View view4,
        @NonNull View view5, @NonNull View view6) {
        // Plain assignments with no checks, because bind has already rejected nulls.
        this.rootView = rootView;
        this.textView20 = textView20;
        this.textView21 = textView21;
        this.textView23 = textView23;
        this.textView27 = textView27;
        this.textView38 = textView38;
        this.textView42 = textView42;
        this.textView44 = textView44;
        this.txtPauseDuration = txtPauseDuration;
        this.txtPauseDurationValue = txtPauseDurationValue;
        this.txtRideCountOutOfTotal = txtRideCountOutOfTotal;
        this.txtRideDistance = txtRideDistance;
        this.txtRideDistanceText = txtRideDistanceText;
        this.txtRideId = txtRideId;
        this.txtRidePrice = txtRidePrice;
        this.txtRidePromoPrice = txtRidePromoPrice;
        this.txtRideTaxes = txtRideTaxes;
        this.txtRideTotalPayable = txtRideTotalPayable;
        this.txtTotalDuration = txtTotalDuration;
        this.txtTotalDurationValue = txtTotalDurationValue;
        this.view = view;
        this.view1 = view1;
        this.view3 = view3;
        this.view4 = view4;
        this.view5 = view5;
        this.view6 = view6;
    }

    /**
     * Returns the same CardView that bind was given, typed as CardView rather than View.
     */
    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static RideBillViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no ViewGroup to build layout parameters from, so the
        // root's layout_width and layout_height attributes are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RideBillViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout root itself rather than
        // the parent; passing parent still lets layout parameters be generated from it.
        View root = inflater.inflate(R.layout.ride_bill_view, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true; a null parent then throws
            // NullPointerException here.
            parent.addView(root);
        }
        // Both inflate overloads finish in bind, so a layout lacking any required ID fails the
        // same way as a direct bind call.
        return bind(root);
    }

    @NonNull
    public static RideBillViewBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id lives outside the labeled block so that, after a break, it still holds the ID whose
        // lookup returned null.
        missingId: {
            // Lookups run in this fixed order and stop at the first missing view, so only that one
            // is reported; findViewById also checks the root itself.
            id = R.id.textView20;
            // The generic findViewById casts to TextView on assignment, so a view of another type
            // under this ID throws ClassCastException instead of breaking out.
            TextView textView20 = rootView.findViewById(id);
            // A null result leaves the whole block, skipping the remaining lookups and the
            // constructor.
            if (textView20 == null) {
                break missingId;
            }

            // Each step sets id before searching, so id always names the view currently being
            // looked for.
            id = R.id.textView21;
            TextView textView21 = rootView.findViewById(id);
            if (textView21 == null) {
                break missingId;
            }

            id = R.id.textView23;
            TextView textView23 = rootView.findViewById(id);
            if (textView23 == null) {
                break missingId;
            }

            id = R.id.textView27;
            TextView textView27 = rootView.findViewById(id);
            if (textView27 == null) {
                break missingId;
            }

            id = R.id.textView38;
            TextView textView38 = rootView.findViewById(id);
            if (textView38 == null) {
                break missingId;
            }

            id = R.id.textView42;
            TextView textView42 = rootView.findViewById(id);
            if (textView42 == null) {
                break missingId;
            }

            id = R.id.textView44;
            TextView textView44 = rootView.findViewById(id);
            if (textView44 == null) {
                break missingId;
            }

            id = R.id.txtPauseDuration;
            TextView txtPauseDuration = rootView.findViewById(id);
            if (txtPauseDuration == null) {
                break missingId;
            }

            id = R.id.txtPauseDurationValue;
            TextView txtPauseDurationValue = rootView.findViewById(id);
            if (txtPauseDurationValue == null) {
                break missingId;
            }

            id = R.id.txtRideCountOutOfTotal;
            TextView txtRideCountOutOfTotal = rootView.findViewById(id);
            if (txtRideCountOutOfTotal == null) {
                break missingId;
            }

            id = R.id.txtRideDistance;
            TextView txtRideDistance = rootView.findViewById(id);
            if (txtRideDistance == null) {
                break missingId;
            }

            id = R.id.txtRideDistanceText;
            TextView txtRideDistanceText = rootView.findViewById(id);
            if (txtRideDistanceText == null) {
                break missingId;
            }

            id = R.id.txtRideId;
            TextView txtRideId = rootView.findViewById(id);
            if (txtRideId == null) {
                break missingId;
            }

            id = R.id.txtRidePrice;
            TextView txtRidePrice = rootView.findViewById(id);
            if (txtRidePrice == null) {
                break missingId;
            }

            id = R.id.txtRidePromoPrice;
            TextView txtRidePromoPrice = rootView.findViewById(id);
            if (txtRidePromoPrice == null) {
                break missingId;
            }

            id = R.id.txtRideTaxes;
            TextView txtRideTaxes = rootView.findViewById(id);
            if (txtRideTaxes == null) {
                break missingId;
            }

            id = R.id.txtRideTotalPayable;
            TextView txtRideTotalPayable = rootView.findViewById(id);
            if (txtRideTotalPayable == null) {
                break missingId;
            }

            id = R.id.txtTotalDuration;
            TextView txtTotalDuration = rootView.findViewById(id);
            if (txtTotalDuration == null) {
                break missingId;
            }

            id = R.id.txtTotalDurationValue;
            TextView txtTotalDurationValue = rootView.findViewById(id);
            if (txtTotalDurationValue == null) {
                break missingId;
            }

            id = R.id.view;
            View view = rootView.findViewById(id);
            if (view == null) {
                break missingId;
            }

            id = R.id.view1;
            View view1 = rootView.findViewById(id);
            if (view1 == null) {
                break missingId;
            }

            id = R.id.view3;
            View view3 = rootView.findViewById(id);
            if (view3 == null) {
                break missingId;
            }

            id = R.id.view4;
            View view4 = rootView.findViewById(id);
            if (view4 == null) {
                break missingId;
            }

            id = R.id.view5;
            View view5 = rootView.findViewById(id);
            if (view5 == null) {
                break missingId;
            }

            // Last lookup; reaching the return below means every required view was found.
            id = R.id.view6;
            View view6 = rootView.findViewById(id);
            if (view6 == null) {
                break missingId;
            }

            // The cast assumes the root is a CardView; any other root type throws
            // ClassCastException even when every child was found.
            return new RideBillViewBinding((CardView) rootView, textView20, textView21, textView23,
                    textView27, textView38, textView42, textView44, txtPauseDuration,
                    txtPauseDurationValue, txtRideCountOutOfTotal, txtRideDistance,
                    txtRideDistanceText, txtRideId, txtRidePrice, txtRidePromoPrice, txtRideTaxes,
                    txtRideTotalPayable, txtTotalDuration, txtTotalDurationValue, view, view1, view3,
                    view4, view5, view6);
        }
        // Only reached via a break. getResourceName turns the numeric ID into a package:type/entry
        // name, for example one ending in id/txtRideId if that lookup failed first.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a partly bound object;
        // the message names the first missing ID.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
