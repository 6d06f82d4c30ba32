package com.meldalin.sdk;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.Collections;
import java.util.List;

/**
 * Mapper of the sdk part, which the app's mapper names as a dependency. The sdk has no
 * data-binding layouts, only the BR ids of sdk/BR.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final SparseArray<String> BR_NAMES = new SparseArray<>();

  static {
    BR_NAMES.put(BR._all, "_all");
    BR_NAMES.put(BR.viewModel, "viewModel");
    BR_NAMES.put(BR.vm, "vm");
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return BR_NAMES.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    return Collections.emptyList();
  }
}
