/*
 * Typed binding for the support ticket card layout. It exposes the card's two buttons, header,
 * text views, image, nested RecyclerView and separator view, along with a
 * SupportTicketsAdapter.ViewModel. The static inflate and bind methods pass
 * R.layout.support_tickets_item to ViewDataBinding and DataBindingUtil, which build the concrete
 * binding.
 */
package com.meldalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meldalin.R;
import com.meldalin.adapter.SupportTicketsAdapter;

public abstract class SupportTicketsItemBinding extends ViewDataBinding {
  @NonNull
  public final Button btnApply;

  @NonNull
  public final Button btnShowDetails;

  /**
   * SupportTicketsItemBindingArImpl finds this header by id and never changes it.
   */
  @NonNull
  public final ConstraintLayout historyItemHeaderView;

  @NonNull
  public final TextView historyItemMiles;

  /**
   * Found by id in SupportTicketsItemBindingArImpl and left as the layout defines it.
   */
  @NonNull
  public final ImageView imgView;

  /**
   * Found by id; SupportTicketsItemBindingArImpl does not fill or colour this nested list.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView textView44;

  @NonNull
  public final TextView textView50;

  @NonNull
  public final View view3;

  /**
   * This is set only through the subclass's setViewModel, which reports the change as property 1.
   */
  @Bindable
  protected SupportTicketsAdapter.ViewModel mViewModel;

  /**
   * Subclasses must pass views in exactly this parameter order; swapping two TextView arguments
   * would compile and silently colour the wrong views.
   */
  protected SupportTicketsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnApply, Button btnShowDetails, ConstraintLayout historyItemHeaderView,
      TextView historyItemMiles, ImageView imgView, RecyclerView recyclerView, TextView textView29,
      TextView textView34, TextView textView44, TextView textView50, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.btnShowDetails = btnShowDetails;
    this.historyItemHeaderView = historyItemHeaderView;
    this.historyItemMiles = historyItemMiles;
    this.imgView = imgView;
    this.recyclerView = recyclerView;
    this.textView29 = textView29;
    this.textView34 = textView34;
    this.textView44 = textView44;
    this.textView50 = textView50;
    this.view3 = view3;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable SupportTicketsAdapter.ViewModel viewModel);

  @Nullable
  public SupportTicketsAdapter.ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SupportTicketsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default DataBindingComponent to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SupportTicketsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the card is added to root; if false, root only supplies layout
    // parameters.
    return ViewDataBinding.<SupportTicketsItemBinding>inflateInternal(inflater, R.layout.support_tickets_item, root, attachToRoot, component);
  }

  @NonNull
  public static SupportTicketsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SupportTicketsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no container layout parameters are applied.
    return ViewDataBinding.<SupportTicketsItemBinding>inflateInternal(inflater, R.layout.support_tickets_item, null, false, component);
  }

  @NonNull
  public static SupportTicketsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SupportTicketsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from support_tickets_item.
    return (SupportTicketsItemBinding)bind(component, view, R.layout.support_tickets_item);
  }
}
