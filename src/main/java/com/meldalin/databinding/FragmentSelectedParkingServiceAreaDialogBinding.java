/*
 * Declares the binding type for the parking and service area dialog layout. It exposes that
 * layout's four views as non-null fields and holds the dialog's view model as a bindable property.
 * Concrete subclasses must implement setViewModel. The static inflate and bind overloads all lead
 * to ViewDataBinding inflateInternal or bind with the
 * fragment_selected_parking_service_area_dialog layout id.
 */
package com.meldalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldalin.R;
import com.meldalin.ui.dialog.ShowParkingAndServiceAreaDialogFragment;

public abstract class FragmentSelectedParkingServiceAreaDialogBinding extends ViewDataBinding {

  @NonNull
  public final ImageButton btnXClose;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Read by getViewModel and written by the subclass's setViewModel. It is null until a model is
   * set.
   */
  @Bindable
  protected ShowParkingAndServiceAreaDialogFragment.ViewModel mViewModel;

  /**
   * Only stores the views that a subclass has already located in the inflated layout, in the order
   * close button, card, message, title.
   */
  protected FragmentSelectedParkingServiceAreaDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnXClose, CardView cardView, TextView tvMessage,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnXClose = btnXClose;
    this.cardView = cardView;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(
      @Nullable ShowParkingAndServiceAreaDialogFragment.ViewModel viewModel);

  @Nullable
  public ShowParkingAndServiceAreaDialogFragment.ViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates into the given parent using the default binding component. When attachToRoot is
   * false, the parent only supplies layout parameters.
   */
  @NonNull
  public static FragmentSelectedParkingServiceAreaDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectedParkingServiceAreaDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectedParkingServiceAreaDialogBinding>inflateInternal(inflater, R.layout.fragment_selected_parking_service_area_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static FragmentSelectedParkingServiceAreaDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectedParkingServiceAreaDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectedParkingServiceAreaDialogBinding>inflateInternal(inflater, R.layout.fragment_selected_parking_service_area_dialog, null, false, component);
  }

  /**
   * Binds an existing view inflated from this layout. The cast in the overload below fails if the
   * view belongs to another layout's binding type.
   */
  public static FragmentSelectedParkingServiceAreaDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectedParkingServiceAreaDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSelectedParkingServiceAreaDialogBinding)bind(component, view, R.layout.fragment_selected_parking_service_area_dialog);
  }
}
