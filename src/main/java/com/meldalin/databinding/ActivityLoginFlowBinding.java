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
import com.meldalin.ui.loginflow.LoginFlowViewModel;

/**
 * Binding for R.layout.activity_login_flow. It exposes the nav fragment container and holds the
 * LoginFlowViewModel.
 */
public abstract class ActivityLoginFlowBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView meldalinLoginNavFragment;

  /**
   * getViewModel reads this field, and the subclass assigns it in setViewModel.
   */
  @Bindable
  protected LoginFlowViewModel mViewModel;

  protected ActivityLoginFlowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView meldalinLoginNavFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.meldalinLoginNavFragment = meldalinLoginNavFragment;
  }

  public abstract void setViewModel(@Nullable LoginFlowViewModel viewModel);

  @Nullable
  public LoginFlowViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLoginFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginFlowBinding>inflateInternal(inflater, R.layout.activity_login_flow, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the view is not added anywhere and the
    // caller must attach it.
    return ViewDataBinding.<ActivityLoginFlowBinding>inflateInternal(inflater, R.layout.activity_login_flow, null, false, component);
  }

  /**
   * Binds a view that is already inflated; the view must come from activity_login_flow.
   */
  public static ActivityLoginFlowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginFlowBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginFlowBinding)bind(component, view, R.layout.activity_login_flow);
  }
}
