/*
 * Gives typed access to the checkout payment layout's root, payment form and progress bar. Both
 * inflate overloads parse the layout without attaching it, optionally add it to the parent, and
 * hand the root to bind. bind looks up each required view by ID and builds the binding; if a view
 * is missing it throws instead of returning a partial object.
 */
package com.meldalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.checkout.android_sdk.PaymentForm;
import com.meldalin.R;

public final class ActivityAddCheckoutPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PaymentForm mPaymentForm;

  @NonNull
  public final ProgressBar progressBar;

  private ActivityAddCheckoutPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull PaymentForm mPaymentForm, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.mPaymentForm = mPaymentForm;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCheckoutPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCheckoutPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView keeps root as the layout's own top view, so bind
    // can cast it to ConstraintLayout. Passing attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_add_checkout_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCheckoutPaymentBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID being looked up when a break leaves the block, so the exception names the
    // first view that was not found, for example progressBar when the form was present.
    missingId: {
      id = R.id.mPaymentForm;
      PaymentForm mPaymentForm = rootView.findViewById(R.id.mPaymentForm);
      if (mPaymentForm == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      return new ActivityAddCheckoutPaymentBinding((ConstraintLayout) rootView, mPaymentForm,
          progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
