/*
 * Colours one country-code row from a CountryCodeAdapter.ViewModel: the code text, the name text
 * and the separator background. setViewModel and invalidateAll set bits in mDirtyFlags and request
 * a rebind. executeBindings takes those bits under the lock, reads viewModel.countryCode's three
 * colour strings, and converts each with viewModel.getColor before applying them. A changed
 * countryCode is not observed; it appears only after setViewModel or invalidateAll is called
 * again.
 */
package com.meldalin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.meldalin.adapter.CountryCodeAdapter;
import com.meldalin.sdk.ui.CountryCode;

public class CountryCodeItemBindingImpl extends CountryCodeItemBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  private final LinearLayout mboundView0;

  // bit 0: viewModel changed, bit 1: full rebind requested
  private long mDirtyFlags = -1L;

  public CountryCodeItemBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // Four views are bound: index 0 is the root LinearLayout, 1 the name text, 2 the code text and
    // 3 the separator.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private CountryCodeItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The order matches the parent constructor's parameters: code, name, separator.
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        , (View) bindings[3]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the tags left from mapping; setRootTag links this binding to the root, and
    // invalidateAll queues the first pass.
    this.mboundView0.setTag(null);
    this.txtCountryCode.setTag(null);
    this.txtCountryName.setTag(null);
    this.view.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces rather than ORs, since 0x2 alone already makes executeBindings re-read every
        // value.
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
    // Only id 1 is recognised; other ids return false so the caller knows the value was ignored.
    if (1 == variableId) {
      setViewModel((com.meldalin.adapter.CountryCodeAdapter.ViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(CountryCodeAdapter.ViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, because the local field count passed to the parent is 0.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the flags together means an update during the pass sets a new bit and
      // is handled by another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int pojoObserveTextLabelColor = 0;
    int pojoObserveTextColor = 0;
    int separatorColorInt = 0;
    java.lang.String colorInCountryNameLabelTextColor = null;
    java.lang.String colorInCountryCodeLabelTextColor = null;
    java.lang.String colorInSeparatorColor = null;
    CountryCode pojoViewModel = null;
    com.meldalin.adapter.CountryCodeAdapter.ViewModel viewModel = mViewModel;

    // Passes for 0x1 after setViewModel or 0x2 after invalidateAll.
    if ((dirtyFlags & 0x3L) != 0) {

          if (viewModel != null) {
            // read viewModel.countryCode
            pojoViewModel = viewModel.getCountryCode();
          }
          if (pojoViewModel != null) {
            // read viewModel.countryCode.countryNameLabelTextColor
            colorInCountryNameLabelTextColor = pojoViewModel.getCountryNameLabelTextColor();
            // read viewModel.countryCode.countryCodeLabelTextColor
            colorInCountryCodeLabelTextColor = pojoViewModel.getCountryCodeLabelTextColor();
            // read viewModel.countryCode.separatorColor
            colorInSeparatorColor = pojoViewModel.getSeparatorColor();
          }

          // Runs whenever viewModel exists, even when countryCode was null, so getColor may
          // receive null strings.
          if (viewModel != null) {
            // read viewModel.getColor(viewModel.countryCode.countryNameLabelTextColor)
            pojoObserveTextLabelColor = viewModel.getColor(
                        colorInCountryNameLabelTextColor);
            // read viewModel.getColor(viewModel.countryCode.countryCodeLabelTextColor)
            pojoObserveTextColor = viewModel.getColor(
                        colorInCountryCodeLabelTextColor);
            // read viewModel.getColor(viewModel.countryCode.separatorColor)
            separatorColorInt = viewModel.getColor(
                        colorInSeparatorColor);
          }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // The names cross over: pojoObserveTextColor, from countryCodeLabelTextColor, colours the
      // code, and pojoObserveTextLabelColor, from countryNameLabelTextColor, colours the name.
      this.txtCountryCode.setTextColor(pojoObserveTextColor);
      this.txtCountryName.setTextColor(pojoObserveTextLabelColor);
      // The separator becomes a solid ColorDrawable; with a null viewModel the int is 0, which is
      // fully transparent.
      ViewBindingAdapter.setBackground(this.view, Converters.convertColorToDrawable(separatorColorInt));
    }
  }
}
