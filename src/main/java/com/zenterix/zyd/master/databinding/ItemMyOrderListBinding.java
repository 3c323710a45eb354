/*
 * Holds the seven text views of the item_my_order_list row as final fields, along with static
 * factories that inflate that layout or bind to an existing view. Every path ends in the data
 * binding library keyed by R.layout.item_my_order_list, which returns the subclass registered for
 * it. Callers then fill the row through the fields. The non-deprecated overloads pass the default
 * binding component and forward to the deprecated ones, which accept an explicit component.
 */
package com.zenterix.zyd.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.master.R;

/**
 * Typed holder for item_my_order_list, one unpaid order with its pay button.
 */
public abstract class ItemMyOrderListBinding extends ViewDataBinding {
  /**
   * All seven view fields are set once in the constructor and stay fixed for the life of the
   * holder.
   */
  @NonNull
  public final TextView tvCompleteTime;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvLastTime;

  @NonNull
  public final TextView tvOrderGreater;

  @NonNull
  public final TextView tvOrderMoney;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvPay;

  /**
   * View parameters are in alphabetical order of field name, which differs from the slot order in
   * the subclass, so the subclass reorders the array when calling this. All seven share one type,
   * so the compiler cannot catch a swapped argument.
   */
  protected ItemMyOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCompleteTime, TextView tvCreateTime, TextView tvLastTime, TextView tvOrderGreater,
      TextView tvOrderMoney, TextView tvOrderType, TextView tvPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCompleteTime = tvCompleteTime;
    this.tvCreateTime = tvCreateTime;
    this.tvLastTime = tvLastTime;
    this.tvOrderGreater = tvOrderGreater;
    this.tvOrderMoney = tvOrderMoney;
    this.tvOrderType = tvOrderType;
    this.tvPay = tvPay;
  }

  /**
   * Pass attachToRoot false from a list adapter. Root then only lends layout parameters, and the
   * view is not added to it.
   */
  @NonNull
  public static ItemMyOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyOrderListBinding>inflateInternal(inflater, R.layout.item_my_order_list, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent container, so no parent layout parameters are applied.
   */
  @NonNull
  public static ItemMyOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMyOrderListBinding>inflateInternal(inflater, R.layout.item_my_order_list, null, false, component);
  }

  /**
   * Recovers the holder for a view that was already inflated from item_my_order_list.
   */
  public static ItemMyOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMyOrderListBinding)bind(component, view, R.layout.item_my_order_list);
  }
}
