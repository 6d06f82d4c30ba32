/*
 * Colors the activity_how_to_ride views from the HowToRideViewModel's WebView style object.
 * setViewModel stores the model, sets dirty bit 0x1 and requests a rebind, and invalidateAll sets
 * 0x2. executeBindings takes and clears the flags under the lock and, when either bit is set,
 * resolves the title, screen background and next-button colors through viewModel.getColor. It then
 * builds the button's gradient drawable and applies the results. Missing model data leaves null
 * strings and 0 color ints, and those are applied as well.
 */
package com.meldalin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldalin.R;

public class ActivityHowToRideBindingImpl extends ActivityHowToRideBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The back button and the pager are found by id at slots 4 and 5, and their tags are not
    // reset; this binding also never tints the back button.
    sViewsWithIds.put(R.id.imageView2, 4);
    sViewsWithIds.put(R.id.viewPager, 5);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * -1 sets every bit, so hasPendingBindings is true from construction on.
   */
  private long mDirtyFlags = -1;

  public ActivityHowToRideBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: 0 for the root, 1 to 3 for the tag-mapped views, and 4 and 5 for the two views
    // found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityHowToRideBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.ImageButton) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (androidx.viewpager.widget.ViewPager) bindings[5]
        );
    // Only the views mapped through the array's tag slots have their tags reset to null here.
    this.button.setTag(null);
    this.headerConstraintLayout.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.textView10.setTag(null);
    setRootTag(root);
    // Schedules the first binding pass, so default colors are applied even if no model is ever
    // set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the flags with the full-refresh bit 0x2; because executeBindings tests 0x3, a
        // lost 0x1 bit causes no missed update.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 1 maps to the model; any other id returns false.
    if (1 == variableId) {
      setViewModel((com.meldalin.ui.howtoride.HowToRideViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.meldalin.ui.howtoride.HowToRideViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // ORing keeps an already pending 0x2 bit alongside the new 0x1 bit.
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners of property id 1, the same id that setVariable accepts.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the flags in one locked step lets a concurrent setViewModel schedule a
    // further pass instead of being swallowed.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The local copy fixes which model this pass reads, even if the field changes during the pass.
    com.meldalin.ui.howtoride.HowToRideViewModel viewModel = mViewModel;
    int viewModelTitleLabelTextColorViewModelColorInt = 0;
    com.meldalin.sdk.ui.WebView viewModelWebView = null;
    java.lang.String viewModelFirstGradientColor = null;
    java.lang.String viewModelWebViewNextButtonSecondGradientColor = null;
    com.meldalin.sdk.ui.ButtonColor viewModelWebViewNextButton = null;
    int viewModelNextButtonTextColorViewModelColorInt = 0;
    int viewModelScreenBackgroundColorViewModelColorInt = 0;
    java.lang.String viewModelWebViewScreenBackgroundColor = null;
    java.lang.String viewModelWebViewNextButtonTextColor = null;
    java.lang.String viewModelTitleLabelTextColor = null;
    int viewModelSecondGradientColorViewModelColorInt = 0;
    int viewModelFirstGradientColorViewModelColorInt = 0;
    android.graphics.drawable.Drawable viewModelNextButtonBackgroundDrawable = null;

    // Either the setViewModel bit 0x1 or the invalidateAll bit 0x2 triggers recomputation of every
    // value.
    if ((dirtyFlags & 0x3L) != 0) {



      if (viewModel != null) {
        // read viewModel.webView
        viewModelWebView = viewModel.getWebView();
      }


      // Only three values are read from the style object here: the title color, the screen
      // background and the nested next-button style.
      if (viewModelWebView != null) {
        // read viewModel.webView.titleLabelTextColor
        viewModelTitleLabelTextColor = viewModelWebView.getTitleLabelTextColor();
        // read viewModel.webView.screenBackgroundColor
        viewModelWebViewScreenBackgroundColor = viewModelWebView.getScreenBackgroundColor();
        // read viewModel.webView.nextButton
        viewModelWebViewNextButton = viewModelWebView.getNextButton();
      }


      // getColor runs even when a string is still null because the web view style was missing; its
      // result for null is what the views receive.
      if (viewModel != null) {
        // read viewModel.getColor(viewModel.webView.titleLabelTextColor)
        viewModelTitleLabelTextColorViewModelColorInt = viewModel.getColor(viewModelTitleLabelTextColor);
        // read viewModel.getColor(viewModel.webView.screenBackgroundColor)
        viewModelScreenBackgroundColorViewModelColorInt = viewModel.getColor(viewModelWebViewScreenBackgroundColor);
      }


      // A null next-button style leaves all three of its strings null.
      if (viewModelWebViewNextButton != null) {
        // read viewModel.webView.nextButton.secondGradientColor
        viewModelWebViewNextButtonSecondGradientColor = viewModelWebViewNextButton.getSecondGradientColor();
        // read viewModel.webView.nextButton.textColor
        viewModelWebViewNextButtonTextColor = viewModelWebViewNextButton.getTextColor();
        // read viewModel.webView.nextButton.firstGradientColor
        viewModelFirstGradientColor = viewModelWebViewNextButton.getFirstGradientColor();
      }


      if (viewModel != null) {
        // read viewModel.getColor(viewModel.webView.nextButton.secondGradientColor)
        viewModelSecondGradientColorViewModelColorInt = viewModel.getColor(viewModelWebViewNextButtonSecondGradientColor);
        // read viewModel.getColor(viewModel.webView.nextButton.textColor)
        viewModelNextButtonTextColorViewModelColorInt = viewModel.getColor(viewModelWebViewNextButtonTextColor);
        // read viewModel.getColor(viewModel.webView.nextButton.firstGradientColor)
        viewModelFirstGradientColorViewModelColorInt = viewModel.getColor(viewModelFirstGradientColor);
      }


      // The drawable needs both gradient ints, so it is built only after those conversions; with
      // no model it stays null.
      if (viewModel != null) {
        // read viewModel.getBackgroundDrawable(viewModel.getColor(viewModel.webView.nextButton.firstGradientColor), viewModel.getColor(viewModel.webView.nextButton.secondGradientColor))
        viewModelNextButtonBackgroundDrawable = viewModel.getBackgroundDrawable(viewModelFirstGradientColorViewModelColorInt, viewModelSecondGradientColorViewModelColorInt);
      }
    }
    // With a null model the button background is cleared and the text colors are set to 0, which
    // is fully transparent.
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.button, viewModelNextButtonBackgroundDrawable);
      this.button.setTextColor(viewModelNextButtonTextColorViewModelColorInt);
      // The header and the root both get a ColorDrawable of the same screen background color.
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.headerConstraintLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelScreenBackgroundColorViewModelColorInt));
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelScreenBackgroundColorViewModelColorInt));
      this.textView10.setTextColor(viewModelTitleLabelTextColorViewModelColorInt);
    }
  }

}
