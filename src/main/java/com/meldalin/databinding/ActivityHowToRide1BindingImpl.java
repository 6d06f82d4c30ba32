/*
 * Colors the activity_how_to_ride_1 views from the HowToRideViewModel's WebView style object.
 * setViewModel stores the model, sets dirty bit 0x1 and requests a rebind, and invalidateAll sets
 * bit 0x2 and requests one too. executeBindings takes and clears the flags under the lock. If
 * either bit is set, it reads the style strings, turns each one into a color int through
 * viewModel.getColor, builds the next-button gradient drawable, then applies all colors and tints.
 * A null model or style object leaves strings null and ints 0, and those values are still applied.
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

public class ActivityHowToRide1BindingImpl extends ActivityHowToRide1Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only the web view and the terms layout are located by id (slots 8 and 9); unlike the other
    // views, the constructor does not reset their tags.
    sViewsWithIds.put(R.id.webView, 8);
    sViewsWithIds.put(R.id.termsConditionLayout, 9);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * -1 sets every bit, so the binding counts as pending before the first invalidateAll.
   */
  private long mDirtyFlags = -1;

  public ActivityHowToRide1BindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Ten slots: 0 for the root, 1 to 7 for the views reached through tags, and 8 and 9 for the
    // two views found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActivityHowToRide1BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[7]
        , (android.widget.CheckBox) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.ImageButton) bindings[2]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.TextView) bindings[3]
        , (com.meldalin.view.MultiClickTextView) bindings[6]
        , (im.delight.android.webview.AdvancedWebView) bindings[8]
        , (android.widget.ProgressBar) bindings[4]
        );
    // After mapping, each tag-mapped view has its tag reset to null, so later user code sees no
    // leftover tags.
    this.button.setTag(null);
    this.cbPreRideSafety.setTag(null);
    this.headerConstraintLayout.setTag(null);
    this.imageView2.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.textView10.setTag(null);
    this.txtTermsCondition.setTag(null);
    this.webViewLoader.setTag(null);
    // Records this binding on the root view so it can be retrieved from that view later.
    setRootTag(root);
    // Forces an initial binding pass, so colors are applied even if setViewModel is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment drops a pending 0x1 bit, but executeBindings tests the 0x3 mask, so the
        // refresh still happens.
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
    // Variable id 1 is the only id this binding handles; it is the same id that setViewModel
    // notifies.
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
      // ORing keeps any 0x2 bit that invalidateAll already set instead of overwriting it.
      mDirtyFlags |= 0x1L;
    }
    // Tells property listeners that variable 1 changed, before the rebind is scheduled.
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
    // Reading and clearing the flags under one lock means a setViewModel that arrives during this
    // pass sets a fresh bit and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Taking a local copy keeps the whole pass working on one model even if the field is
    // reassigned meanwhile.
    com.meldalin.ui.howtoride.HowToRideViewModel viewModel = mViewModel;
    int viewModelAgreementLabelColorViewModelColorInt = 0;
    int viewModelBackButtonTintColorViewModelColorInt = 0;
    int viewModelCheckBoxTintColorViewModelColorInt = 0;
    com.meldalin.sdk.ui.ButtonColor viewModelWebViewNextButton = null;
    int viewModelTitleLabelTextColorViewModelColorInt = 0;
    int viewModelNextButtonTextColorViewModelColorInt = 0;
    int viewModelScreenBackgroundColorViewModelColorInt = 0;
    java.lang.String viewModelCheckBoxTintColor = null;
    java.lang.String viewModelTitleLabelTextColor = null;
    int viewModelLoadingViewColorViewModelColorInt = 0;
    java.lang.String viewModelBackButtonTintColor = null;
    com.meldalin.sdk.ui.WebView viewModelWebView = null;
    java.lang.String viewModelAgreementLabelColor = null;
    java.lang.String viewModelFirstGradientColor = null;
    java.lang.String viewModelSecondGradientColor = null;
    int viewModelFirstGradientColorViewModelColorInt = 0;
    int viewModelSecondGradientColorViewModelColorInt = 0;
    java.lang.String viewModelNextButtonTextColor = null;
    java.lang.String viewModelScreenBackgroundColor = null;
    java.lang.String viewModelLoadingViewColor = null;
    android.graphics.drawable.Drawable viewModelNextButtonBackgroundDrawable = null;

    // Mask 0x3 covers both the setViewModel bit (0x1) and the invalidateAll bit (0x2), so either
    // one triggers a full recomputation.
    if ((dirtyFlags & 0x3L) != 0) {



      if (viewModel != null) {
        // read viewModel.webView
        viewModelWebView = viewModel.getWebView();
      }


      // When the model or its web view style is null, all seven values below stay null.
      if (viewModelWebView != null) {
        // read viewModel.webView.checkBoxTintColor
        viewModelCheckBoxTintColor = viewModelWebView.getCheckBoxTintColor();
        // read viewModel.webView.screenBackgroundColor
        viewModelScreenBackgroundColor = viewModelWebView.getScreenBackgroundColor();
        // read viewModel.webView.nextButton
        viewModelWebViewNextButton = viewModelWebView.getNextButton();
        // read viewModel.webView.loadingViewColor
        viewModelLoadingViewColor = viewModelWebView.getLoadingViewColor();
        // read viewModel.webView.titleLabelTextColor
        viewModelTitleLabelTextColor = viewModelWebView.getTitleLabelTextColor();
        // read viewModel.webView.backButtonTintColor
        viewModelBackButtonTintColor = viewModelWebView.getBackButtonTintColor();
        // read viewModel.webView.agreementLabelColor
        viewModelAgreementLabelColor = viewModelWebView.getAgreementLabelColor();
      }


      // getColor is called even on null strings. For example, with a model whose getWebView
      // returns null, all six calls receive null, and the result of getColor(null) is what gets
      // applied.
      if (viewModel != null) {
        // read viewModel.getColor(viewModel.webView.agreementLabelColor)
        viewModelAgreementLabelColorViewModelColorInt = viewModel.getColor(viewModelAgreementLabelColor);
        // read viewModel.getColor(viewModel.webView.backButtonTintColor)
        viewModelBackButtonTintColorViewModelColorInt = viewModel.getColor(viewModelBackButtonTintColor);
        // read viewModel.getColor(viewModel.webView.checkBoxTintColor)
        viewModelCheckBoxTintColorViewModelColorInt = viewModel.getColor(viewModelCheckBoxTintColor);
        // read viewModel.getColor(viewModel.webView.titleLabelTextColor)
        viewModelTitleLabelTextColorViewModelColorInt = viewModel.getColor(viewModelTitleLabelTextColor);
        // read viewModel.getColor(viewModel.webView.screenBackgroundColor)
        viewModelScreenBackgroundColorViewModelColorInt = viewModel.getColor(viewModelScreenBackgroundColor);
        // read viewModel.getColor(viewModel.webView.loadingViewColor)
        viewModelLoadingViewColorViewModelColorInt = viewModel.getColor(viewModelLoadingViewColor);
      }


      // The gradient and text colors come from the nested nextButton object; if that object is
      // null, the three strings stay null.
      if (viewModelWebViewNextButton != null) {
        // read viewModel.webView.nextButton.secondGradientColor
        viewModelSecondGradientColor = viewModelWebViewNextButton.getSecondGradientColor();
        // read viewModel.webView.nextButton.textColor
        viewModelNextButtonTextColor = viewModelWebViewNextButton.getTextColor();
        // read viewModel.webView.nextButton.firstGradientColor
        viewModelFirstGradientColor = viewModelWebViewNextButton.getFirstGradientColor();
      }


      if (viewModel != null) {
        // read viewModel.getColor(viewModel.webView.nextButton.secondGradientColor)
        viewModelSecondGradientColorViewModelColorInt = viewModel.getColor(viewModelSecondGradientColor);
        // read viewModel.getColor(viewModel.webView.nextButton.textColor)
        viewModelNextButtonTextColorViewModelColorInt = viewModel.getColor(viewModelNextButtonTextColor);
        // read viewModel.getColor(viewModel.webView.nextButton.firstGradientColor)
        viewModelFirstGradientColorViewModelColorInt = viewModel.getColor(viewModelFirstGradientColor);
      }


      // The gradient drawable is built from the two converted color ints, so it must come after
      // the getColor calls above; with no model it stays null.
      if (viewModel != null) {
        // read viewModel.getBackgroundDrawable(viewModel.getColor(viewModel.webView.nextButton.firstGradientColor), viewModel.getColor(viewModel.webView.nextButton.secondGradientColor))
        viewModelNextButtonBackgroundDrawable = viewModel.getBackgroundDrawable(viewModelFirstGradientColorViewModelColorInt, viewModelSecondGradientColorViewModelColorInt);
      }
    }
    // With a null model every int is 0 and the drawable is null: the button background is cleared,
    // and the text colors become 0x00000000, which is fully transparent.
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.button, viewModelNextButtonBackgroundDrawable);
      this.button.setTextColor(viewModelNextButtonTextColorViewModelColorInt);
      // The same screen background color is wrapped in a ColorDrawable for both the header and the
      // root layout.
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.headerConstraintLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelScreenBackgroundColorViewModelColorInt));
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelScreenBackgroundColorViewModelColorInt));
      this.textView10.setTextColor(viewModelTitleLabelTextColorViewModelColorInt);
      this.txtTermsCondition.setTextColor(viewModelAgreementLabelColorViewModelColorInt);
      // These tint-list setters exist only from API 21, so on older devices the checkbox, back
      // button and loader keep their layout tints while the other colors still apply.
      if (getBuildSdkInt() >= 21) {
        this.cbPreRideSafety.setButtonTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelCheckBoxTintColorViewModelColorInt));
        this.imageView2.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelBackButtonTintColorViewModelColorInt));
        this.webViewLoader.setIndeterminateTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelLoadingViewColorViewModelColorInt));
      }
    }
  }

}
