/*
 * Binds the activity_image_capture layout without data binding: bind looks up the custom camera
 * view by id and pairs it with the root, which is cast to ConstraintLayout. The inflate overloads
 * inflate without attaching and then optionally add the root to the parent before calling bind. If
 * the camera view is missing, the lookup fails and the method throws with the resource name of
 * that id.
 */
package com.meldalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meldalin.R;
import com.meldalin.view.CustomCameraView;

public final class ActivityImageCaptureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomCameraView customCameraView;

  private ActivityImageCaptureBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomCameraView customCameraView) {
    this.rootView = rootView;
    this.customCameraView = customCameraView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so addView below is the only attach path; when
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_image_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageCaptureBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out to the shared error path, with id still
    // holding the id that was missing.
    missingId: {
      id = R.id.custom_camera_view;
      CustomCameraView customCameraView = rootView.findViewById(id);
      if (customCameraView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of any other type throws
      // ClassCastException.
      return new ActivityImageCaptureBinding((ConstraintLayout) rootView, customCameraView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view by its resource name, for example the full name of
    // custom_camera_view, rather than by its numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
