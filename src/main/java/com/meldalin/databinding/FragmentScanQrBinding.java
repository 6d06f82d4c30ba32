/*
 * Declares the binding for the QR scanning fragment layout, holding final references to three
 * image buttons, the ZXingScannerView and a text view, plus the bindable ScanQrViewModel. The
 * static factories inflate or bind R.layout.fragment_scan_qr through ViewDataBinding and return
 * the library's concrete subclass, which does the actual rebinding. Overloads without a component
 * use DataBindingUtil.getDefaultComponent().
 */
package com.meldalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldalin.R;
import com.meldalin.ui.scan.ScanQrViewModel;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public abstract class FragmentScanQrBinding extends ViewDataBinding {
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

  /**
   * Null until setViewModel is called on the concrete subclass; getViewModel only reads it back.
   */
  @Bindable
  protected ScanQrViewModel mViewModel;

  protected FragmentScanQrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton imageButton, ImageButton imageButton4, ImageButton imageButton9,
      ZXingScannerView scannerview, TextView textView8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageButton = imageButton;
    this.imageButton4 = imageButton4;
    this.imageButton9 = imageButton9;
    this.scannerview = scannerview;
    this.textView8 = textView8;
  }

  /**
   * Implementations store the model and request a rebind so the views reflect it; null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable ScanQrViewModel viewModel);

  @Nullable
  public ScanQrViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentScanQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScanQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root right away; the binding is
    // returned either way.
    return ViewDataBinding.<FragmentScanQrBinding>inflateInternal(inflater, R.layout.fragment_scan_qr, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScanQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScanQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view in a container itself.
    return ViewDataBinding.<FragmentScanQrBinding>inflateInternal(inflater, R.layout.fragment_scan_qr, null, false, component);
  }

  public static FragmentScanQrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScanQrBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_scan_qr layout; the library's result is
    // cast to this type.
    return (FragmentScanQrBinding)bind(component, view, R.layout.fragment_scan_qr);
  }
}
