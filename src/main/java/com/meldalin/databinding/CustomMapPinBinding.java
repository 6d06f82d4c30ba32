/*
 * Wraps an inflated custom_map_pin layout in an object with direct references to its views: a
 * RelativeLayout root holding a progress bar and a pin icon. Both inflate overloads inflate the
 * layout and pass the root to bind. bind looks up each child by ID and builds the binding, or
 * throws a NullPointerException naming the first child it cannot find.
 */
package com.meldalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.meldalin.R;

@SuppressWarnings("unused")
public final class CustomMapPinBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar arcProgress;

  @NonNull
  public final AppCompatImageView imgPinIcon;

  private CustomMapPinBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar arcProgress,
      @NonNull AppCompatImageView imgPinIcon) {
    this.rootView = rootView;
    this.arcProgress = arcProgress;
    this.imgPinIcon = imgPinIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomMapPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomMapPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so parent only supplies layout params here and the
    // add happens below. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.custom_map_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomMapPinBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the exception can name the missing one.
    int id;
    // The labeled block lets each failed lookup jump straight to the shared error path with id
    // still set to the view that was missing.
    missingId: {
      id = R.id.arc_progress;
      ProgressBar arcProgress = rootView.findViewById(id);
      if (arcProgress == null) {
        break missingId;
      }

      id = R.id.imgPinIcon;
      AppCompatImageView imgPinIcon = rootView.findViewById(id);
      if (imgPinIcon == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a RelativeLayout; any other root type
      // raises ClassCastException.
      return new CustomMapPinBinding((RelativeLayout) rootView, arcProgress, imgPinIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
