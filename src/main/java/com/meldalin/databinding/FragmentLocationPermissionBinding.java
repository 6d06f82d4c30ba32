/*
 * Holds direct references to the views of the location-permission layout so callers can reach them
 * without repeated lookups. Either inflate overload creates the layout and passes it to bind. bind
 * can also be called on a view that is already inflated; it finds each required child by id and
 * builds the holder, or throws a NullPointerException naming the first child it cannot find.
 * getRoot returns the top ConstraintLayout, which is the same object as the public rootView field.
 */
package com.meldalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meldalin.R;

public final class FragmentLocationPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final Button btnEnableLocationServices;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  private FragmentLocationPermissionBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatImageView appCompatImageView,
      @NonNull Button btnEnableLocationServices, @NonNull ConstraintLayout rootView,
      @NonNull TextView textView10, @NonNull TextView textView11) {
    this.root = root;
    this.appCompatImageView = appCompatImageView;
    this.btnEnableLocationServices = btnEnableLocationServices;
    this.rootView = rootView;
    this.textView10 = textView10;
    this.textView11 = textView11;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentLocationPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here and attaches with addView below; parent is still used to build
    // layout params for the root, and a true attachToParent with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_location_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocationPermissionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before the null test, so breaking out of this labeled block
    // leaves the id of the first absent view for the error message.
    missingId: {
      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = rootView.findViewById(id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.btnEnableLocationServices;
      Button btnEnableLocationServices = rootView.findViewById(id);
      if (btnEnableLocationServices == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a ConstraintLayout; any other root type throws
      // ClassCastException.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.textView10;
      TextView textView10 = rootView.findViewById(id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = rootView.findViewById(id);
      if (textView11 == null) {
        break missingId;
      }

      return new FragmentLocationPermissionBinding((ConstraintLayout) rootView,
          appCompatImageView, btnEnableLocationServices, rootView_, textView10, textView11);
    }
    // Turns the numeric id into its resource name, in the form package:id/entry, so the failure is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
