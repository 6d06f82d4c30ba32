/*
 * Declares the binding for the config_error_dialog layout. It holds the dialog's yes button and
 * message TextView plus a bindable ConfigErrorDialog.ViewModel, and it offers static inflate and
 * bind entry points. Each non-deprecated factory forwards to a deprecated overload, passing
 * DataBindingUtil's default component, and that overload asks ViewDataBinding to build the
 * concrete binding. setViewModel is abstract so the subclass can mark its dirty state when the
 * model changes.
 */
package com.meldalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldalin.R;
import com.meldalin.ui.dialog.ConfigErrorDialog;

public abstract class ConfigErrorDialogBinding extends ViewDataBinding {
  public final TextView btnYes;

  public final TextView textView;

  /**
   * Set through the subclass's setViewModel so that a rebind is scheduled; getViewModel only reads
   * it back.
   */
  @Bindable
  protected ConfigErrorDialog.ViewModel mViewModel;

  protected ConfigErrorDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnYes, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnYes = btnYes;
    this.textView = textView;
  }

  public abstract void setViewModel(ConfigErrorDialog.ViewModel viewModel);

  public ConfigErrorDialog.ViewModel getViewModel() {
    return mViewModel;
  }

  public static ConfigErrorDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfigErrorDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ConfigErrorDialogBinding>inflateInternal(inflater, R.layout.config_error_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place the returned root itself.
   */
  public static ConfigErrorDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfigErrorDialogBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ConfigErrorDialogBinding>inflateInternal(inflater, R.layout.config_error_dialog, null, false, component);
  }

  public static ConfigErrorDialogBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfigErrorDialogBinding bind(View view, Object component) {
    // The cast holds only if the view came from config_error_dialog, because the binding class is
    // looked up by that layout id.
    return (ConfigErrorDialogBinding)bind(component, view, R.layout.config_error_dialog);
  }
}
