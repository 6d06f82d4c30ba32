/*
 * Binds the activity_how_to_ride layout: it exposes the action button, header, back button, title
 * and a ViewPager, and holds a HowToRideViewModel slot. A concrete subclass receives the views
 * from its mapped bindings array and implements setViewModel, which triggers recoloring. The
 * inflate overloads create the tree from the layout id and bind wraps an existing view. Versions
 * without a component argument use DataBindingUtil's default component.
 */
package com.meldalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.meldalin.R;
import com.meldalin.ui.howtoride.HowToRideViewModel;

public abstract class ActivityHowToRideBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final ConstraintLayout headerConstraintLayout;

  @NonNull
  public final ImageButton imageView2;

  @NonNull
  public final TextView textView10;

  /**
   * Pager passed through as found by id; the subclass applies no binding to it.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Holds the model that getViewModel returns; it stays null until the subclass setter runs.
   */
  @Bindable
  protected HowToRideViewModel mViewModel;

  /**
   * The argument order here must match the casts in the subclass constructor, or views would land
   * in the wrong fields.
   */
  protected ActivityHowToRideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, ConstraintLayout headerConstraintLayout, ImageButton imageView2,
      TextView textView10, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.headerConstraintLayout = headerConstraintLayout;
    this.imageView2 = imageView2;
    this.textView10 = textView10;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable HowToRideViewModel viewModel);

  @Nullable
  public HowToRideViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityHowToRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHowToRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout activity_how_to_ride and, when attachToRoot is true, adds it to root at
    // once.
    return ViewDataBinding.<ActivityHowToRideBinding>inflateInternal(inflater, R.layout.activity_how_to_ride, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHowToRideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHowToRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the caller is responsible for placing the returned root.
    return ViewDataBinding.<ActivityHowToRideBinding>inflateInternal(inflater, R.layout.activity_how_to_ride, null, false, component);
  }

  public static ActivityHowToRideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHowToRideBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result, typed as ViewDataBinding, to this binding type.
    return (ActivityHowToRideBinding)bind(component, view, R.layout.activity_how_to_ride);
  }
}
