/*
 * Abstract data-binding holder for the item_cons_report layout, exposing four text views as public
 * final fields. The static inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, while bind wraps an already inflated root view. Each returns
 * the result typed as this class.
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
 * Typed holder for item_cons_report, one opinion or result of a consultation.
 */
public abstract class ItemConsReportBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDocName;

  @NonNull
  public final TextView tvOpinion;

  @NonNull
  public final TextView tvTime;

  /**
   * Views arrive already cast, in the order tvContent, tvDocName, tvOpinion, tvTime. The
   * constructor only stores them.
   */
  protected ItemConsReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent, TextView tvDocName, TextView tvOpinion, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvDocName = tvDocName;
    this.tvOpinion = tvOpinion;
    this.tvTime = tvTime;
  }

  /**
   * attachToRoot true adds the row to root, and a non-null root supplies layout params.
   */
  @NonNull
  public static ItemConsReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConsReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemConsReportBinding>inflateInternal(inflater, R.layout.item_cons_report, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root's layout attributes wait until the row joins a parent.
   */
  @NonNull
  public static ItemConsReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConsReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemConsReportBinding>inflateInternal(inflater, R.layout.item_cons_report, null, false, component);
  }

  /**
   * view must be the root of an inflated item_cons_report layout.
   */
  public static ItemConsReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component goes to the base bind unchanged, and the result is cast to this type.
   */
  @Deprecated
  public static ItemConsReportBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemConsReportBinding)bind(component, view, R.layout.item_cons_report);
  }
}
