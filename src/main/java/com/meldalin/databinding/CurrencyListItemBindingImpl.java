/*
 * Colours one currency row from a CurrencyAdapter.ViewModel: the label text colour and the
 * separator background. setViewModel and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings takes those bits under the lock, reads two colour strings from
 * viewModel.selectCurrency, and converts each through viewModel.getColor. It applies them to
 * txtBankName and the separator view. No field is observed, so a changed selectCurrency shows only
 * after the model is set again or invalidateAll is called.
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

import com.meldalin.adapter.CurrencyAdapter;
import com.meldalin.sdk.ui.SelectCurrency;

public class CurrencyListItemBindingImpl extends CurrencyListItemBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  private final LinearLayout mboundView0;

  // bit 0: viewModel changed, bit 1: full rebind requested
  private long mDirtyFlags = -1L;

  public CurrencyListItemBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // Three views are bound: index 0 is the root LinearLayout, 1 the label and 2 the separator, as
    // the private constructor casts them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private CurrencyListItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (View) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the mapping tags, links this binding to the root, then schedules the first pass.
    this.mboundView0.setTag(null);
    this.txtBankName.setTag(null);
    this.view.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x2 drops any pending bits, which is enough since 0x2 alone makes every value
        // be re-read.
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
    // Id 1 is the viewModel; any other id returns false without changing state.
    if (1 == variableId) {
      setViewModel((com.meldalin.adapter.CurrencyAdapter.ViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(CurrencyAdapter.ViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The parent was given 0 local fields, so there is nothing observed and nothing here can
    // request a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The locked copy-and-clear lets a setViewModel during the pass leave its own bit for
      // another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int colorIntObserveKeylineColor = 0;
    com.meldalin.adapter.CurrencyAdapter.ViewModel viewModel = mViewModel;
    java.lang.String colorInSelectCurrencyCurrencyLabelTextColor = null;
    int colorIntObservePojoTextLabelColor = 0;
    SelectCurrency pojoViewModel = null;
    java.lang.String colorInSelectCurrencySeparatorColor = null;

    // True for 0x1, 0x2 or 0x3, since both flag bits lie inside the mask.
    if ((dirtyFlags & 0x3L) != 0) {

          if (viewModel != null) {
            // read viewModel.selectCurrency
            pojoViewModel = viewModel.getSelectCurrency();
          }
          if (pojoViewModel != null) {
            // read viewModel.selectCurrency.currencyLabelTextColor
            colorInSelectCurrencyCurrencyLabelTextColor = pojoViewModel.getCurrencyLabelTextColor();
            // read viewModel.selectCurrency.separatorColor
            colorInSelectCurrencySeparatorColor = pojoViewModel.getSeparatorColor();
          }


          // Runs even when selectCurrency was null, in which case getColor is passed null strings.
          if (viewModel != null) {
            // read viewModel.getColor(viewModel.selectCurrency.currencyLabelTextColor)
            colorIntObservePojoTextLabelColor = viewModel.getColor(
                        colorInSelectCurrencyCurrencyLabelTextColor);
            // read viewModel.getColor(viewModel.selectCurrency.separatorColor)
            colorIntObserveKeylineColor = viewModel.getColor(
                        colorInSelectCurrencySeparatorColor);
          }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      this.txtBankName.setTextColor(colorIntObservePojoTextLabelColor);
      // Wraps the separator colour in a ColorDrawable. With a null viewModel both ints are 0,
      // giving transparent text and separator.
      ViewBindingAdapter.setBackground(this.view, Converters.convertColorToDrawable(colorIntObserveKeylineColor));
    }
  }
}
