/*
 * Gives typed access to the custom_camera_view layout's capture button, overlay view and
 * PreviewView through plain view binding, with no data or rebinding. inflate builds the layout and
 * hands the root to bind, which looks up each required view by id and builds the holder only when
 * all three are found. If any view is missing, bind throws with that view's resource name.
 */
package com.meldalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meldalin.R;

public final class CustomCameraViewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageButton cameraCaptureButton;

  public final View cameraOverlay;

  public final PreviewView viewFinder;

  private CustomCameraViewBinding(ConstraintLayout rootView,
      AppCompatImageButton cameraCaptureButton, View cameraOverlay,
      PreviewView viewFinder) {
    this.rootView = rootView;
    this.cameraCaptureButton = cameraCaptureButton;
    this.cameraOverlay = cameraOverlay;
    this.viewFinder = viewFinder;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CustomCameraViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CustomCameraViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view by hand. An attaching inflate would
    // return the parent, while bind needs the layout's own root. When attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.custom_camera_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CustomCameraViewBinding bind(View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name
    int id;
    // The labelled block lets the first failed lookup jump to the error path with id still holding
    // the missing view's id.
    missingId: {
      id = R.id.camera_capture_button;
      AppCompatImageButton cameraCaptureButton = rootView.findViewById(R.id.camera_capture_button);
      if (cameraCaptureButton == null) {
        break missingId;
      }

      id = R.id.camera_overlay;
      View cameraOverlay = rootView.findViewById(R.id.camera_overlay);
      if (cameraOverlay == null) {
        break missingId;
      }

      id = R.id.view_finder;
      PreviewView viewFinder = rootView.findViewById(R.id.view_finder);
      if (viewFinder == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new CustomCameraViewBinding((ConstraintLayout) rootView, cameraCaptureButton,
          cameraOverlay, viewFinder);
    }
    // Turns the numeric id into its resource name so the message says which view is missing, for
    // example the view_finder id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
