/*
 * Declares the abstract binding for a survey answer row, exposing its check box, radio button and
 * SurveyAnsAdapter.ViewModel variable. Static factories inflate or bind the survey_ans_item layout
 * and return it as this type. The overloads without a component argument pass DataBindingUtil's
 * default component, while subclasses supply setViewModel.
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

import com.meldalin.adapter.SurveyAnsAdapter;

public abstract class SurveyAnsItemBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected SurveyAnsAdapter.ViewModel mViewModel;
  // views
  public final androidx.appcompat.widget.AppCompatCheckBox checkBoxButton;
  public final androidx.appcompat.widget.AppCompatRadioButton radioButton;

  /**
   * Stores the two views after they have been located; localFieldCount goes to the base class for
   * its observable-field tracking.
   */
  protected SurveyAnsItemBinding(@Nullable Object bindingComponent, @NonNull View root,
                                 int localFieldCount, androidx.appcompat.widget.AppCompatCheckBox checkBoxButton, androidx.appcompat.widget.AppCompatRadioButton radioButton
  ) {
    super(bindingComponent, root, localFieldCount);
    this.checkBoxButton = checkBoxButton;
    this.radioButton = radioButton;
  }


  public abstract void setViewModel(@Nullable SurveyAnsAdapter.ViewModel ViewModel);


  /**
   * Returns the last value given to setViewModel, or null until one is set.
   */
  public SurveyAnsAdapter.ViewModel getViewModel() {
    return mViewModel;
  }
  @NonNull
  public static SurveyAnsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static SurveyAnsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates survey_ans_item with root as parent, attaching it only when
    // attachToRoot is true, and returns the binding cast to this type.
    return ViewDataBinding.<SurveyAnsItemBinding>inflateInternal(inflater, com.meldalin.R.layout.survey_ans_item, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static SurveyAnsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static SurveyAnsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // With no parent, the row is inflated detached and without layout params from a parent.
    return ViewDataBinding.<SurveyAnsItemBinding>inflateInternal(inflater, com.meldalin.R.layout.survey_ans_item, null, false, bindingComponent);
  }
  @NonNull
  public static SurveyAnsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static SurveyAnsItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds an already inflated view using this layout's id and casts the result to this type.
    return (SurveyAnsItemBinding)bind(bindingComponent, view, com.meldalin.R.layout.survey_ans_item);
  }
}
