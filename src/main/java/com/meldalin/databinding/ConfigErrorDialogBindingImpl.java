/*
 * Colours the config error dialog from a ConfigErrorDialog.ViewModel: the root's background tint,
 * the message text colour, and the yes button's text colour and gradient background. setViewModel
 * and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings takes those bits
 * under the lock, reads viewModel.home and its retryButton, and converts each colour string with
 * viewModel.getColor. It then builds the button drawable from the two gradient colours and writes
 * the four view properties. Nothing is observed, so a changed home only shows after setViewModel
 * or invalidateAll is called again.
 */
package com.meldalin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.meldalin.sdk.ui.ButtonColor;
import com.meldalin.sdk.ui.Home;
import com.meldalin.ui.dialog.ConfigErrorDialog;

public class ConfigErrorDialogBindingImpl extends ConfigErrorDialogBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  private final ConstraintLayout mboundView0;

  // bit 0: viewModel changed, bit 1: full rebind requested
  private long mDirtyFlags = -1L;

  public ConfigErrorDialogBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // Three views are bound: index 0 is the root ConstraintLayout, index 1 the message TextView
    // and index 2 the yes button.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ConfigErrorDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // bindings[2] comes first because the parent constructor takes btnYes before textView.
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    // Clears each view's tag left from mapping, and setRootTag links this binding to the root.
    // invalidateAll then schedules the first pass.
    this.btnYes.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.textView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x2 discards any pending bits, and that is enough because the 0x3 test reloads
        // everything either way.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Id 1 is the viewModel variable; other ids return false and leave the binding unchanged.
    if (1 == variableId) {
      setViewModel((com.meldalin.ui.dialog.ConfigErrorDialog.ViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(ConfigErrorDialog.ViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count given to the parent is 0, so no field is observed and no change
    // triggers a rebind by itself.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Reading and clearing under one lock means a setViewModel during this pass leaves a bit
      // that causes one more pass.
      mDirtyFlags = 0;
    }
    int colorIntObserveBackgroundColor = 0;
    Home viewModelHome = null;
    int colorIntObserveTextLabelColor = 0;
    java.lang.String colorInViewModelOfViewModelHomeRetryLabelTextColor = null;
    ButtonColor viewModelHomeRetryButton = null;
    android.graphics.drawable.Drawable buttonStateGradient = null;
    int colorIntObserveTextColor = 0;
    int colorIntObserveButtonFillColor = 0;
    int colorIntObserveButtonTextColor = 0;
    java.lang.String colorInViewModelOfViewModelHomeRetryButtonTextColor = null;
    com.meldalin.ui.dialog.ConfigErrorDialog.ViewModel viewModel = mViewModel;
    java.lang.String colorInViewModelOfViewModelHomeRetryContentViewBackgroundColor = null;
    java.lang.String colorInViewModelOfRetryButtonFirstGradientColor = null;
    java.lang.String colorInViewModelOfRetryButtonSecondGradientColor = null;

    // Flags of 0x1 (new model) or 0x2 (full rebind) both pass, since each bit lies inside 0x3.
    if ((dirtyFlags & 0x3L) != 0) {

          if (viewModel != null) {
            // read viewModel.home
            viewModelHome = viewModel.getHome();
          }
          if (viewModelHome != null) {
            // read viewModel.home.retryContentViewBackgroundColor
            colorInViewModelOfViewModelHomeRetryContentViewBackgroundColor = viewModelHome.getRetryContentViewBackgroundColor();
            // read viewModel.home.retryLabelTextColor
            colorInViewModelOfViewModelHomeRetryLabelTextColor = viewModelHome.getRetryLabelTextColor();
            // read viewModel.home.retryButton
            viewModelHomeRetryButton = viewModelHome.getRetryButton();
          }


          // Runs whenever viewModel is set, even if home was null; getColor then receives null
          // strings.
          if (viewModel != null) {
            // read viewModel.getColor(viewModel.home.retryContentViewBackgroundColor)
            colorIntObserveBackgroundColor = viewModel.getColor(
                        colorInViewModelOfViewModelHomeRetryContentViewBackgroundColor);
            // read viewModel.getColor(viewModel.home.retryLabelTextColor)
            colorIntObserveTextLabelColor = viewModel.getColor(
                        colorInViewModelOfViewModelHomeRetryLabelTextColor);
          }
          if (viewModelHomeRetryButton != null) {
            // read viewModel.home.retryButton.firstGradientColor
            colorInViewModelOfRetryButtonFirstGradientColor = viewModelHomeRetryButton.getFirstGradientColor();
            // read viewModel.home.retryButton.secondGradientColor
            colorInViewModelOfRetryButtonSecondGradientColor = viewModelHomeRetryButton.getSecondGradientColor();
            // read viewModel.home.retryButton.textColor
            colorInViewModelOfViewModelHomeRetryButtonTextColor = viewModelHomeRetryButton.getTextColor();
          }


          // Despite their names, colorIntObserveTextColor and colorIntObserveButtonFillColor hold
          // the first and second gradient colours; only colorIntObserveButtonTextColor is the
          // button's text colour.
          if (viewModel != null) {
            // read viewModel.getColor(viewModel.home.retryButton.firstGradientColor)
            colorIntObserveTextColor = viewModel.getColor(
                        colorInViewModelOfRetryButtonFirstGradientColor);
            // read viewModel.getColor(viewModel.home.retryButton.secondGradientColor)
            colorIntObserveButtonFillColor = viewModel.getColor(
                        colorInViewModelOfRetryButtonSecondGradientColor);
            // read viewModel.getColor(viewModel.home.retryButton.textColor)
            colorIntObserveButtonTextColor = viewModel.getColor(
                        colorInViewModelOfViewModelHomeRetryButtonTextColor);
          }
          // Uses the two gradient ints read just above, so it must come after them. With a null
          // viewModel buttonStateGradient stays null.
          if (viewModel != null) {
            // read viewModel.getBackgroundDrawable(viewModel.getColor(viewModel.home.retryButton.firstGradientColor), viewModel.getColor(viewModel.home.retryButton.secondGradientColor))
            buttonStateGradient = viewModel.getBackgroundDrawable(
              colorIntObserveTextColor
              , colorIntObserveButtonFillColor
              );
          }
    }
    // With a null viewModel every colour int is 0, so both text colours become fully transparent.
    if ((dirtyFlags & 0x3L) != 0) {

      ViewBindingAdapter.setBackground(this.btnYes, buttonStateGradient);
      this.btnYes.setTextColor(colorIntObserveButtonTextColor);
      this.textView.setTextColor(colorIntObserveTextLabelColor);
      // View gained setBackgroundTintList in API 21, so older devices skip the root tint while the
      // other three properties are still set.
      if (getBuildSdkInt() >= 21) {

        this.mboundView0.setBackgroundTintList(Converters.convertColorToColorStateList(colorIntObserveBackgroundColor));
      }
    }
  }
}
