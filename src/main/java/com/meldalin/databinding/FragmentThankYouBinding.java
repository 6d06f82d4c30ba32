/*
 * Holds typed references to the views of the fragment_thank_you layout and a ThankYouViewModel
 * slot, while a subclass implements setViewModel. The static inflate and bind helpers obtain
 * instances through ViewDataBinding, which builds the concrete subclass and passes the located
 * views into the constructor. The public view fields are final, so they stay fixed for the life of
 * the binding.
 */
package com.meldalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.meldalin.R;
import com.meldalin.sdk.view.FollowUseWrapHeightViewPager;
import com.meldalin.ui.thank_you.ThankYouViewModel;

public abstract class FragmentThankYouBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout headerConstraintLayout;

  @NonNull
  public final ImageButton imageView2;

  @NonNull
  public final ImageButton imageView3;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView txtRating;

  @NonNull
  public final TextView txtRideTotalPayable;

  @NonNull
  public final FollowUseWrapHeightViewPager viewPager1;

  /**
   * Set only by the subclass's setViewModel. It is null until then, and getViewModel returns it
   * unchanged.
   */
  @Bindable
  protected ThankYouViewModel mViewModel;

  /**
   * Stores the fourteen views handed in by the subclass. _localFieldCount goes to ViewDataBinding
   * and sets how many observable fields the binding can track.
   */
  protected FragmentThankYouBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, CardView cardView, ConstraintLayout headerConstraintLayout,
      ImageButton imageView2, ImageButton imageView3, LinearLayout linearLayout,
      NestedScrollView nestedScrollView, RatingBar ratingBar, TabLayout tabLayout,
      TextView textView26, TextView textView27, TextView txtRating, TextView txtRideTotalPayable,
      FollowUseWrapHeightViewPager viewPager1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.cardView = cardView;
    this.headerConstraintLayout = headerConstraintLayout;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.linearLayout = linearLayout;
    this.nestedScrollView = nestedScrollView;
    this.ratingBar = ratingBar;
    this.tabLayout = tabLayout;
    this.textView26 = textView26;
    this.textView27 = textView27;
    this.txtRating = txtRating;
    this.txtRideTotalPayable = txtRideTotalPayable;
    this.viewPager1 = viewPager1;
  }

  public abstract void setViewModel(@Nullable ThankYouViewModel viewModel);

  @Nullable
  public ThankYouViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentThankYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the app-wide default DataBindingComponent, which is null unless one was installed
    // through DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentThankYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // parent supplies layout params and, when attachToParent is true, receives the inflated view
    // as a child.
    return ViewDataBinding.<FragmentThankYouBinding>inflateInternal(inflater, R.layout.fragment_thank_you, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentThankYouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentThankYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated detached and no container layout params are applied to
    // its root.
    return ViewDataBinding.<FragmentThankYouBinding>inflateInternal(inflater, R.layout.fragment_thank_you, null, false, component);
  }

  public static FragmentThankYouBinding bind(@NonNull View view) {
    // Binds an already inflated fragment_thank_you view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentThankYouBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build. The cast relies on the view
    // having come from fragment_thank_you.
    return (FragmentThankYouBinding)bind(component, view, R.layout.fragment_thank_you);
  }
}
