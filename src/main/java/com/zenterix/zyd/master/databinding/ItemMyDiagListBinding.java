/*
 * Exposes the ten text views of the item_my_diag_list row as final fields, along with static
 * factories that either inflate that layout or wrap a view that is already inflated. Every factory
 * passes the layout id to the data binding library, which returns the concrete subclass it maps to
 * that layout. Callers then read or write the views directly through the fields. The overloads
 * that take no component pass the default component and forward to the deprecated overloads, which
 * accept one explicitly.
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
 * Typed holder for item_my_diag_list, one consultation with its again button.
 */
public abstract class ItemMyDiagListBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor, from views the subclass casts out of its
   * mapped bindings array. Because the fields are final, a holder keeps pointing at the same views
   * across rebinds.
   */
  @NonNull
  public final TextView tvAgainDiag;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvDANum;

  @NonNull
  public final TextView tvDiag;

  @NonNull
  public final TextView tvHosp;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTreater;

  @NonNull
  public final TextView tvType;

  /**
   * _localFieldCount goes straight to the base class, and the subclass passes 0. The view
   * arguments come in alphabetical order of field name, not in slot order, so the subclass must
   * reorder its array to match.
   */
  protected ItemMyDiagListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAgainDiag, TextView tvCheck, TextView tvDANum, TextView tvDiag, TextView tvHosp,
      TextView tvMoney, TextView tvName, TextView tvTime, TextView tvTreater, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAgainDiag = tvAgainDiag;
    this.tvCheck = tvCheck;
    this.tvDANum = tvDANum;
    this.tvDiag = tvDiag;
    this.tvHosp = tvHosp;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTreater = tvTreater;
    this.tvType = tvType;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the row is not added to it,
   * as a list adapter needs. With true, the inflated view is added to root.
   */
  @NonNull
  public static ItemMyDiagListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyDiagListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyDiagListBinding>inflateInternal(inflater, R.layout.item_my_diag_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container layout parameters are applied to the root view.
   */
  @NonNull
  public static ItemMyDiagListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyDiagListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMyDiagListBinding>inflateInternal(inflater, R.layout.item_my_diag_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_my_diag_list, such as a recycled row, and returns its
   * holder.
   */
  public static ItemMyDiagListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyDiagListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMyDiagListBinding)bind(component, view, R.layout.item_my_diag_list);
  }
}
