/*
 * Describes the views of the support screen layout and the view model they display. The
 * constructor receives each view already resolved from the inflated layout and stores it in a
 * final field, so callers reach views through these fields instead of looking them up by id. The
 * static inflate overloads build a new view tree from R.layout.fragment_support, and the bind
 * overloads wrap a tree that was inflated elsewhere. Both return an instance of a concrete
 * subclass that implements setViewModel. After obtaining the binding, a caller sets the view model
 * so the subclass can apply its colors and click handling.
 */
package com.meldalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.meldalin.R;
import com.meldalin.ui.support.SupportViewModel;

public abstract class FragmentSupportBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout balanceLayout;

  @NonNull
  public final ImageView btnRemoveImage;

  @NonNull
  public final LinearLayout btnSelectLayout;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final EditText etQrCode;

  @NonNull
  public final ConstraintLayout headerConstraintLayout;

  @NonNull
  public final RelativeLayout imageLL;

  @NonNull
  public final ImageButton imageView2;

  @NonNull
  public final ImageButton imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextInputLayout scooterList;

  @NonNull
  public final TextView scooterNumber;

  @NonNull
  public final Button submit;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  /**
   * Holds the view model last passed to setViewModel, or null before any call; subclasses write it
   * and getViewModel reads it back unchanged.
   */
  @Bindable
  protected SupportViewModel mViewModel;

  /**
   * Each argument is assigned to the field of the same position, so a subclass must pass the views
   * in exactly this order; _localFieldCount is forwarded untouched to ViewDataBinding.
   */
  protected FragmentSupportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout balanceLayout, ImageView btnRemoveImage, LinearLayout btnSelectLayout,
      EditText etMessage, EditText etQrCode, ConstraintLayout headerConstraintLayout,
      RelativeLayout imageLL, ImageButton imageView2, ImageButton imageView3, ImageView imageView4,
      ImageView imageView6, RecyclerView recyclerView, TextInputLayout scooterList,
      TextView scooterNumber, Button submit, TextView textView10, TextView textView15,
      TextView textView16) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceLayout = balanceLayout;
    this.btnRemoveImage = btnRemoveImage;
    this.btnSelectLayout = btnSelectLayout;
    this.etMessage = etMessage;
    this.etQrCode = etQrCode;
    this.headerConstraintLayout = headerConstraintLayout;
    this.imageLL = imageLL;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView6 = imageView6;
    this.recyclerView = recyclerView;
    this.scooterList = scooterList;
    this.scooterNumber = scooterNumber;
    this.submit = submit;
    this.textView10 = textView10;
    this.textView15 = textView15;
    this.textView16 = textView16;
  }

  public abstract void setViewModel(@Nullable SupportViewModel viewModel);

  @Nullable
  public SupportViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated layout is added to root;
    // otherwise it is returned detached.
    return ViewDataBinding.<FragmentSupportBinding>inflateInternal(inflater, R.layout.fragment_support, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the returned view tree is detached and carries no layout params from a
    // parent.
    return ViewDataBinding.<FragmentSupportBinding>inflateInternal(inflater, R.layout.fragment_support, null, false, component);
  }

  public static FragmentSupportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSupportBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the fragment_support layout on a view that is already inflated; the
    // cast assumes that layout produced the view.
    return (FragmentSupportBinding)bind(component, view, R.layout.fragment_support);
  }
}
