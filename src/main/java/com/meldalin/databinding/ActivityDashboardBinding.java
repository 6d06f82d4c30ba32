/*
 * Binds the activity_dashboard layout: it holds the fragment container view from that layout and a
 * slot for a DashBoardViewModel. The static inflate overloads build the view tree through
 * ViewDataBinding.inflateInternal, while bind wraps a view that already exists. Overloads without
 * a component argument pass DataBindingUtil's default component. A concrete subclass must
 * implement setViewModel, and getViewModel returns whatever that setter last stored.
 */
package com.meldalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.meldalin.R;
import com.meldalin.ui.DashBoardViewModel;

public abstract class ActivityDashboardBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView meldalinNavFragment;

  @Bindable
  protected DashBoardViewModel mViewModel;

  protected ActivityDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView meldalinNavFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.meldalinNavFragment = meldalinNavFragment;
  }

  public abstract void setViewModel(@Nullable DashBoardViewModel viewModel);

  @Nullable
  public DashBoardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so callers that never configure one get the library-wide
    // default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated; attachToRoot decides whether the result is added
    // to root right away.
    return ViewDataBinding.<ActivityDashboardBinding>inflateInternal(inflater, R.layout.activity_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityDashboardBinding>inflateInternal(inflater, R.layout.activity_dashboard, null, false, component);
  }

  public static ActivityDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding for this layout id, so it is cast back to this
    // type here.
    return (ActivityDashboardBinding)bind(component, view, R.layout.activity_dashboard);
  }
}
