/*
 * Declares the abstract binding for the survey dialog layout. It holds the answer list, the close,
 * go-to-survey and submit controls, the question and title containers and the text views, plus the
 * SurveyDialog.ViewModel variable. The protected constructor receives the located views and keeps
 * each in a public final field for the binding's lifetime. Static factories inflate or bind the
 * survey_dialog layout and return it as this type, with the overloads without a component using
 * DataBindingUtil's default.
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

import com.meldalin.ui.dialog.SurveyDialog;

public abstract class SurveyDialogBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected SurveyDialog.ViewModel mViewModel;
  // views
  public final androidx.recyclerview.widget.RecyclerView answerRV;
  public final android.widget.ImageView btnClose;
  public final android.widget.Button btnGotoSurvey;
  public final android.widget.Button btnSubmit;
  public final androidx.constraintlayout.widget.ConstraintLayout questionLayout;
  public final androidx.appcompat.widget.AppCompatTextView textView;
  public final androidx.appcompat.widget.AppCompatTextView textView1;
  public final androidx.appcompat.widget.AppCompatTextView textView2;
  public final androidx.appcompat.widget.AppCompatTextView textView3;
  public final androidx.constraintlayout.widget.ConstraintLayout titleLayout;
  public final androidx.appcompat.widget.AppCompatTextView txtQuestionName;

  /**
   * Each parameter lands in the final field of the same name; localFieldCount goes to the base
   * class for observable-field tracking.
   */
  protected SurveyDialogBinding(@Nullable Object bindingComponent, @NonNull View root,
                                int localFieldCount, androidx.recyclerview.widget.RecyclerView answerRV, android.widget.ImageView btnClose, android.widget.Button btnGotoSurvey
  , android.widget.Button btnSubmit, androidx.constraintlayout.widget.ConstraintLayout questionLayout, androidx.appcompat.widget.AppCompatTextView textView
  , androidx.appcompat.widget.AppCompatTextView textView1, androidx.appcompat.widget.AppCompatTextView textView2, androidx.appcompat.widget.AppCompatTextView textView3
  , androidx.constraintlayout.widget.ConstraintLayout titleLayout, androidx.appcompat.widget.AppCompatTextView txtQuestionName
  ) {
    super(bindingComponent, root, localFieldCount);
    this.answerRV = answerRV;
    this.btnClose = btnClose;
    this.btnGotoSurvey = btnGotoSurvey;
    this.btnSubmit = btnSubmit;
    this.questionLayout = questionLayout;
    this.textView = textView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.titleLayout = titleLayout;
    this.txtQuestionName = txtQuestionName;
  }


  public abstract void setViewModel(@Nullable SurveyDialog.ViewModel ViewModel);


  /**
   * Returns the model last passed to setViewModel, or null until one is set.
   */
  public SurveyDialog.ViewModel getViewModel() {
    return mViewModel;
  }
  @NonNull
  public static SurveyDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static SurveyDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates survey_dialog with root as parent, attaching only when attachToRoot
    // is true, and casts the binding to this type.
    return ViewDataBinding.<SurveyDialogBinding>inflateInternal(inflater, com.meldalin.R.layout.survey_dialog, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static SurveyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static SurveyDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // With a null parent and no attach, the dialog view is built detached, so no parent layout
    // params apply.
    return ViewDataBinding.<SurveyDialogBinding>inflateInternal(inflater, com.meldalin.R.layout.survey_dialog, null, false, bindingComponent);
  }
  @NonNull
  public static SurveyDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static SurveyDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds an already inflated survey_dialog view using this layout's id and casts the returned
    // binding to this type.
    return (SurveyDialogBinding)bind(bindingComponent, view, com.meldalin.R.layout.survey_dialog);
  }
}
