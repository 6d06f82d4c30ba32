/*
 * Declares the binding for the main screen layout, holding twelve of its views, among them the
 * drawer, navigation view, map container, banner list and the login, register, scan and profile
 * controls, plus a bindable MainViewModel. Every inflate overload ends in inflateInternal with
 * R.layout.fragment_main and every bind overload ends in the library's bind for that layout; since
 * the class is abstract, what they return is a subclass instance that supplies setViewModel.
 */
package com.meldalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.meldalin.R;
import com.meldalin.ui.main.MainViewModel;

public abstract class FragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView bannerViewPager;

  @NonNull
  public final AppCompatImageView btnCurrentLocation;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final AppCompatImageView btnProfile;

  @NonNull
  public final AppCompatButton btnRegister;

  @NonNull
  public final AppCompatButton btnScan;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout loginLayout;

  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final LinearLayout signOutLayout;

  @NonNull
  public final AppCompatTextView txtVersionDetails;

  /**
   * Protected so an implementing subclass can store the view model here; getViewModel returns it,
   * and it is null until set.
   */
  @Bindable
  protected MainViewModel mViewModel;

  /**
   * The views arrive already found and cast; this constructor only stores them, while
   * _localFieldCount tells the library how many observable fields to track.
   */
  protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView bannerViewPager, AppCompatImageView btnCurrentLocation, AppCompatButton btnLogin,
      AppCompatImageView btnProfile, AppCompatButton btnRegister, AppCompatButton btnScan,
      DrawerLayout drawerLayout, LinearLayout loginLayout, FragmentContainerView map,
      NavigationView navigationView, LinearLayout signOutLayout,
      AppCompatTextView txtVersionDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerViewPager = bannerViewPager;
    this.btnCurrentLocation = btnCurrentLocation;
    this.btnLogin = btnLogin;
    this.btnProfile = btnProfile;
    this.btnRegister = btnRegister;
    this.btnScan = btnScan;
    this.drawerLayout = drawerLayout;
    this.loginLayout = loginLayout;
    this.map = map;
    this.navigationView = navigationView;
    this.signOutLayout = signOutLayout;
    this.txtVersionDetails = txtVersionDetails;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned root view is not added to
    // any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, null, false, component);
  }

  /**
   * Attaches a binding to a view of this layout that has already been inflated.
   */
  public static FragmentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the library's bind returns the general binding type.
    return (FragmentMainBinding)bind(component, view, R.layout.fragment_main);
  }
}
