/*
 * Declares the typed view fields for the activity_interpret_pay layout and the static factories
 * that create them. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_interpret_pay. bind ends in ViewDataBinding.bind with the same layout id. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent(). A subclass fills the
 * six fields through the protected constructor.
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
import com.zenterix.zyd.master.custom_view.MyConstraintLayout;

/**
 * Holds the views of activity_interpret_pay that InterpretPayActivity uses. Every field is final
 * and assigned once.
 */
public abstract class ActivityInterpretPayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgWXCheck;

  @NonNull
  public final ImageView imgZfbCheck;

  @NonNull
  public final MyConstraintLayout myCons;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvTotal;

  /**
   * Only a subclass calls this, with the views already cast. The local field count goes straight
   * to the base constructor.
   */
  protected ActivityInterpretPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, ImageView imgWXCheck, ImageView imgZfbCheck, MyConstraintLayout myCons,
      TextView tvPay, TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.imgWXCheck = imgWXCheck;
    this.imgZfbCheck = imgZfbCheck;
    this.myCons = myCons;
    this.tvPay = tvPay;
    this.tvTotal = tvTotal;
  }

  @NonNull
  public static ActivityInterpretPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot are passed through unchanged, so with attachToRoot true the inflated
    // view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInterpretPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInterpretPayBinding>inflateInternal(inflater, R.layout.activity_interpret_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInterpretPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInterpretPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the view comes back detached.
    return ViewDataBinding.<ActivityInterpretPayBinding>inflateInternal(inflater, R.layout.activity_interpret_pay, null, false, component);
  }

  public static ActivityInterpretPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInterpretPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for view, and the result is cast
    // to this type.
    return (ActivityInterpretPayBinding)bind(component, view, R.layout.activity_interpret_pay);
  }
}
