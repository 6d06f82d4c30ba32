/*
 * Holds the eight views of the fragment_qr_code layout, among them a ZXingScannerView and an
 * EditText, plus the QrCodeViewModel that a subclass binds into them. The static inflate and bind
 * overloads all resolve to ViewDataBinding.inflateInternal or bind with R.layout.fragment_qr_code.
 * Those without a component argument fill in DataBindingUtil.getDefaultComponent(). The result is
 * cast to this abstract type, so callers reach the views through its public final fields.
 */
package com.meldalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldalin.R;
import com.meldalin.ui.qr_code.QrCodeViewModel;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

/**
 * Base binding for the QR code unlock screen. The eight view fields are assigned once in the
 * constructor and are never null afterwards.
 */
public abstract class FragmentQrCodeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRefreshUI;

  @NonNull
  public final EditText etBikeNumber;

  @NonNull
  public final ImageButton imageButton;

  @NonNull
  public final ImageButton imageButton4;

  @NonNull
  public final ImageButton imageButton9;

  @NonNull
  public final ZXingScannerView scannerview;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  /**
   * The last model given to setViewModel; null until one is set.
   */
  @Bindable
  protected QrCodeViewModel mViewModel;

  /**
   * Arguments are positional: three ImageButtons and two TextViews share a type, so passing two of
   * them swapped still compiles but leaves the fields naming the wrong views.
   */
  protected FragmentQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRefreshUI, EditText etBikeNumber, ImageButton imageButton, ImageButton imageButton4,
      ImageButton imageButton9, ZXingScannerView scannerview, TextView textView8,
      TextView textView9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRefreshUI = btnRefreshUI;
    this.etBikeNumber = etBikeNumber;
    this.imageButton = imageButton;
    this.imageButton4 = imageButton4;
    this.imageButton9 = imageButton9;
    this.scannerview = scannerview;
    this.textView8 = textView8;
    this.textView9 = textView9;
  }

  /**
   * Left abstract, so the layout's concrete subclass decides how a new model reaches the views;
   * getViewModel only reads back mViewModel.
   */
  public abstract void setViewModel(@Nullable QrCodeViewModel viewModel);

  @Nullable
  public QrCodeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params for the inflated view and does not
    // receive it as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQrCodeBinding>inflateInternal(inflater, R.layout.fragment_qr_code, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view comes back unattached and without parent layout
    // params.
    return ViewDataBinding.<FragmentQrCodeBinding>inflateInternal(inflater, R.layout.fragment_qr_code, null, false, component);
  }

  public static FragmentQrCodeBinding bind(@NonNull View view) {
    // Uses the default component; the overload below then casts whatever binding is mapped to
    // fragment_qr_code for this view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQrCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_qr_code layout.
    return (FragmentQrCodeBinding)bind(component, view, R.layout.fragment_qr_code);
  }
}
