/*
 * Binds the activity_how_to_ride_1 layout: it exposes its header, back button, title, web view
 * with loader, checkbox, terms text and action button, plus a HowToRideViewModel slot. A concrete
 * subclass receives these views from its mapped bindings array and implements setViewModel, which
 * drives coloring of these views. The static inflate overloads create the tree from the layout id,
 * while bind wraps an existing view. Overloads without a component argument fall back to
 * DataBindingUtil's default component.
 */
package com.meldalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldalin.R;
import com.meldalin.ui.howtoride.HowToRideViewModel;
import com.meldalin.view.MultiClickTextView;

import im.delight.android.webview.AdvancedWebView;

public abstract class ActivityHowToRide1Binding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final CheckBox cbPreRideSafety;

  @NonNull
  public final ConstraintLayout headerConstraintLayout;

  @NonNull
  public final ImageButton imageView2;

  @NonNull
  public final LinearLayout termsConditionLayout;

  @NonNull
  public final TextView textView10;

  /**
   * Terms text; the subclass sets its text color from the model's agreement label color.
   */
  @NonNull
  public final MultiClickTextView txtTermsCondition;

  /**
   * Web view field; the subclass never colors or retags it, it only passes it through.
   */
  @NonNull
  public final AdvancedWebView webView;

  /**
   * Loader whose indeterminate tint the subclass sets, but only on API 21 and above.
   */
  @NonNull
  public final ProgressBar webViewLoader;

  /**
   * Read by getViewModel and by the subclass's binding pass; null until setViewModel is called.
   */
  @Bindable
  protected HowToRideViewModel mViewModel;

  /**
   * The parameter order must match the order of the casts in the subclass constructor; swapping
   * two parameters would hand a view to the wrong field or fail its cast.
   */
  protected ActivityHowToRide1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, CheckBox cbPreRideSafety, ConstraintLayout headerConstraintLayout,
      ImageButton imageView2, LinearLayout termsConditionLayout, TextView textView10,
      MultiClickTextView txtTermsCondition, AdvancedWebView webView, ProgressBar webViewLoader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.cbPreRideSafety = cbPreRideSafety;
    this.headerConstraintLayout = headerConstraintLayout;
    this.imageView2 = imageView2;
    this.termsConditionLayout = termsConditionLayout;
    this.textView10 = textView10;
    this.txtTermsCondition = txtTermsCondition;
    this.webView = webView;
    this.webViewLoader = webViewLoader;
  }

  public abstract void setViewModel(@Nullable HowToRideViewModel viewModel);

  @Nullable
  public HowToRideViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityHowToRide1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHowToRide1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout activity_how_to_ride_1; attachToRoot decides whether root receives the new
    // view immediately.
    return ViewDataBinding.<ActivityHowToRide1Binding>inflateInternal(inflater, R.layout.activity_how_to_ride_1, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHowToRide1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHowToRide1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller places the returned root view
    // itself.
    return ViewDataBinding.<ActivityHowToRide1Binding>inflateInternal(inflater, R.layout.activity_how_to_ride_1, null, false, component);
  }

  public static ActivityHowToRide1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHowToRide1Binding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result, which is typed as ViewDataBinding, back to this binding type.
    return (ActivityHowToRide1Binding)bind(component, view, R.layout.activity_how_to_ride_1);
  }
}
