/*
 * Abstract data-binding holder for the item_cons_doc layout, exposing six text views as public
 * final fields. The inflate overloads build the layout through ViewDataBinding.inflateInternal,
 * and bind attaches to a view that is already inflated. Each returns the result typed as this
 * class.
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
 * Typed holder for item_cons_doc, one invited doctor of a consultation.
 */
public abstract class ItemConsDocBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvHosp;

  @NonNull
  public final TextView tvJJ;

  @NonNull
  public final TextView tvMS;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSC;

  /**
   * The concrete subclass passes the views already cast, in this parameter order: tvHosp, tvJJ,
   * tvMS, tvMoney, tvName, tvSC.
   */
  protected ItemConsDocBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvHosp, TextView tvJJ, TextView tvMS, TextView tvMoney, TextView tvName,
      TextView tvSC) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHosp = tvHosp;
    this.tvJJ = tvJJ;
    this.tvMS = tvMS;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvSC = tvSC;
  }

  /**
   * With attachToRoot true the row is added to root, which also provides layout params when not
   * null.
   */
  @NonNull
  public static ItemConsDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConsDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemConsDocBinding>inflateInternal(inflater, R.layout.item_cons_doc, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root's layout attributes are applied only once the row is
   * added to a parent.
   */
  @NonNull
  public static ItemConsDocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConsDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemConsDocBinding>inflateInternal(inflater, R.layout.item_cons_doc, null, false, component);
  }

  /**
   * view must be the root of an inflated item_cons_doc layout.
   */
  public static ItemConsDocBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is handed to the base bind unchanged and the result is cast to this type.
   */
  @Deprecated
  public static ItemConsDocBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemConsDocBinding)bind(component, view, R.layout.item_cons_doc);
  }
}
