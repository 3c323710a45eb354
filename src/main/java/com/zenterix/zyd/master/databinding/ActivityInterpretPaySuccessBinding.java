/*
 * Declares imgBack and tvEnd for the activity_interpret_pay_success layout, plus the static
 * factories. Every inflate overload reaches ViewDataBinding.inflateInternal with
 * R.layout.activity_interpret_pay_success. Every bind call reaches ViewDataBinding.bind with that
 * id. Overloads without a component use DataBindingUtil.getDefaultComponent(). The root view has
 * no field here; the subclass holds it.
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
 * Holds the views of activity_interpret_pay_success that InterpretPaySuccessActivity uses. Every
 * field is final and assigned once.
 */
public abstract class ActivityInterpretPaySuccessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView tvEnd;

  /**
   * Subclasses pass the two views already cast; the local field count goes to the base constructor
   * unchanged.
   */
  protected ActivityInterpretPaySuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgBack, TextView tvEnd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.tvEnd = tvEnd;
  }

  @NonNull
  public static ActivityInterpretPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInterpretPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInterpretPaySuccessBinding>inflateInternal(inflater, R.layout.activity_interpret_pay_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInterpretPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInterpretPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated view detached.
    return ViewDataBinding.<ActivityInterpretPaySuccessBinding>inflateInternal(inflater, R.layout.activity_interpret_pay_success, null, false, component);
  }

  public static ActivityInterpretPaySuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInterpretPaySuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding ViewDataBinding builds for view, and the result is cast
    // to this type.
    return (ActivityInterpretPaySuccessBinding)bind(component, view, R.layout.activity_interpret_pay_success);
  }
}
