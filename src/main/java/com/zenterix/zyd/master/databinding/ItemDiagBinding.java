/*
 * Abstract data-binding holder for the item_diag layout, exposing one ImageView and four text
 * views as public final fields. Layouts are created through the static inflate overloads or
 * wrapped through bind, and each returns the result typed as this class. The views are supplied by
 * a concrete subclass.
 */
package com.zenterix.zyd.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.master.R;

/**
 * Typed holder for item_diag, one recommended doctor on the home tab.
 */
public abstract class ItemDiagBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final TextView tvHosp;

  @NonNull
  public final TextView tvKS;

  @NonNull
  public final TextView tvMS;

  @NonNull
  public final TextView tvName;

  /**
   * The subclass passes views already cast, in the order imgHead, tvHosp, tvKS, tvMS, tvName.
   */
  protected ItemDiagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgHead, TextView tvHosp, TextView tvKS, TextView tvMS, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgHead = imgHead;
    this.tvHosp = tvHosp;
    this.tvKS = tvKS;
    this.tvMS = tvMS;
    this.tvName = tvName;
  }

  /**
   * attachToRoot true adds the row to root, and a non-null root provides layout params.
   */
  @NonNull
  public static ItemDiagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDiagBinding>inflateInternal(inflater, R.layout.item_diag, root, attachToRoot, component);
  }

  /**
   * With no parent, the root's layout attributes take effect only after the row is added to one.
   */
  @NonNull
  public static ItemDiagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDiagBinding>inflateInternal(inflater, R.layout.item_diag, null, false, component);
  }

  /**
   * view must be the root of an inflated item_diag layout.
   */
  public static ItemDiagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component passes through unchanged to the base bind, and the result is cast to this type.
   */
  @Deprecated
  public static ItemDiagBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDiagBinding)bind(component, view, R.layout.item_diag);
  }
}
