/*
 * Holds typed references to the views of the payment wallet layout, together with the
 * PaymentWalletViewModel bound to them, and offers static ways to create it. The inflate overloads
 * inflate R.layout.fragment_payment_wallet and return a binding for it. The bind overloads attach
 * to a view tree that already exists. A subclass supplies setViewModel and the redrawing logic;
 * this class only stores the views and the view model.
 */
package com.meldalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meldalin.R;
import com.meldalin.ui.payment.wallet.PaymentWalletViewModel;

/**
 * Each public field is set once in the constructor from views already found in the layout, so
 * callers read views directly instead of searching by id.
 */
public abstract class FragmentPaymentWalletBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnAddCreditCard;

  @NonNull
  public final Button btnAddWallet;

  @NonNull
  public final Button btnTopUp;

  @NonNull
  public final AppCompatImageView cardIv;

  @NonNull
  public final AppCompatImageView checkedIV;

  @NonNull
  public final LinearLayout depositPaidLayout;

  @NonNull
  public final ImageButton imageView2;

  @NonNull
  public final RecyclerView paymentMehtodRV;

  @NonNull
  public final LinearLayout paymentMethodLayout;

  @NonNull
  public final TextView tabs;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final RecyclerView transactionsListRV;

  @NonNull
  public final TextView txtAddWallet;

  @NonNull
  public final TextView txtCardName;

  @NonNull
  public final TextView txtDeposit;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtPaymentMethodHeader;

  @NonNull
  public final TextView txtShowAll;

  @NonNull
  public final TextView txtTransactions;

  @NonNull
  public final TextView txtWalletBalance;

  @NonNull
  public final LinearLayout walletLayout;

  @NonNull
  public final RecyclerView walletListRV;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; it is null until a view
   * model is set.
   */
  @Bindable
  protected PaymentWalletViewModel mViewModel;

  /**
   * The subclass passes the views in this fixed order, and a mismatch would assign a view to the
   * wrong field. _localFieldCount is forwarded to ViewDataBinding unchanged.
   */
  protected FragmentPaymentWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnAddCreditCard, Button btnAddWallet, Button btnTopUp, AppCompatImageView cardIv,
      AppCompatImageView checkedIV, LinearLayout depositPaidLayout, ImageButton imageView2,
      RecyclerView paymentMehtodRV, LinearLayout paymentMethodLayout, TextView tabs,
      TextView textView10, TextView textView16, RecyclerView transactionsListRV,
      TextView txtAddWallet, TextView txtCardName, TextView txtDeposit, TextView txtMessage,
      TextView txtPaymentMethodHeader, TextView txtShowAll, TextView txtTransactions,
      TextView txtWalletBalance, LinearLayout walletLayout, RecyclerView walletListRV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddCreditCard = btnAddCreditCard;
    this.btnAddWallet = btnAddWallet;
    this.btnTopUp = btnTopUp;
    this.cardIv = cardIv;
    this.checkedIV = checkedIV;
    this.depositPaidLayout = depositPaidLayout;
    this.imageView2 = imageView2;
    this.paymentMehtodRV = paymentMehtodRV;
    this.paymentMethodLayout = paymentMethodLayout;
    this.tabs = tabs;
    this.textView10 = textView10;
    this.textView16 = textView16;
    this.transactionsListRV = transactionsListRV;
    this.txtAddWallet = txtAddWallet;
    this.txtCardName = txtCardName;
    this.txtDeposit = txtDeposit;
    this.txtMessage = txtMessage;
    this.txtPaymentMethodHeader = txtPaymentMethodHeader;
    this.txtShowAll = txtShowAll;
    this.txtTransactions = txtTransactions;
    this.txtWalletBalance = txtWalletBalance;
    this.walletLayout = walletLayout;
    this.walletListRV = walletListRV;
  }

  /**
   * Subclasses store the value in mViewModel and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable PaymentWalletViewModel viewModel);

  @Nullable
  public PaymentWalletViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates the layout without a parent, using the default binding component set on
   * DataBindingUtil.
   */
  @NonNull
  public static FragmentPaymentWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the root is not attached anywhere and gets no layout params
   * from a parent.
   */
  @NonNull
  @Deprecated
  public static FragmentPaymentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentWalletBinding>inflateInternal(inflater, R.layout.fragment_payment_wallet, null, false, component);
  }

  /**
   * Same as the overload above, but the caller chooses the parent and whether the root is added to
   * it.
   */
  @NonNull
  public static FragmentPaymentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the inflated root is added to parent as well as returned.
    return ViewDataBinding.<FragmentPaymentWalletBinding>inflateInternal(inflater, R.layout.fragment_payment_wallet, parent, attachToParent, component);
  }

  /**
   * Binds a view tree already inflated from this layout, using the default component.
   */
  public static FragmentPaymentWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaymentWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind is given this layout's id, and its result is cast to this type, so the
    // view must come from fragment_payment_wallet.
    return (FragmentPaymentWalletBinding)bind(component, view, R.layout.fragment_payment_wallet);
  }
}
