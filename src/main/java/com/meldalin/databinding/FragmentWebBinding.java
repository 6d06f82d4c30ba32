/*
 * Holds typed references to the web screen's views (header layout, two image buttons, title text,
 * an AdvancedWebView and its progress loader) and the bindable WebViewModel. Its static inflate
 * and bind factories pass the fragment_web layout id to ViewDataBinding, which returns the
 * concrete binding.
 */
package com.meldalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldalin.R;
import com.meldalin.ui.web.WebViewModel;

import im.delight.android.webview.AdvancedWebView;

public abstract class FragmentWebBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnLetsGo;

  @NonNull
  public final ConstraintLayout headerConstraintLayout;

  @NonNull
  public final ImageButton imageView2;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final AdvancedWebView webView;

  @NonNull
  public final ProgressBar webViewLoader;

  /**
   * Written by the subclass's setViewModel; getViewModel returns null until then.
   */
  @Bindable
  protected WebViewModel mViewModel;

  /**
   * Views arrive in this fixed parameter order, so the subclass must pass them in the same order.
   */
  protected FragmentWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnLetsGo, ConstraintLayout headerConstraintLayout, ImageButton imageView2,
      TextView textView10, AdvancedWebView webView, ProgressBar webViewLoader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLetsGo = btnLetsGo;
    this.headerConstraintLayout = headerConstraintLayout;
    this.imageView2 = imageView2;
    this.textView10 = textView10;
    this.webView = webView;
    this.webViewLoader = webViewLoader;
  }

  public abstract void setViewModel(@Nullable WebViewModel viewModel);

  @Nullable
  public WebViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; the parent is attached only when attachToRoot is true.
   */
  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWebBinding>inflateInternal(inflater, R.layout.fragment_web, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the returned root.
   */
  @Deprecated
  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWebBinding>inflateInternal(inflater, R.layout.fragment_web, null, false, component);
  }

  @NonNull
  public static FragmentWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding for an already inflated view; a view from another layout makes the cast
   * fail.
   */
  @Deprecated
  @NonNull
  public static FragmentWebBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWebBinding)bind(component, view, R.layout.fragment_web);
  }
}
