/*
 * Gives code final, typed handles on the six text views of the item_report_list layout, plus
 * static factories that either inflate that layout or wrap a view already inflated from it. Every
 * factory passes the fixed layout id to the data binding runtime, which returns a concrete
 * subclass whose constructor fills these fields.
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
 * Typed holder for item_report_list, one report row.
 */
public abstract class ItemReportListBinding extends ViewDataBinding {
  /**
   * Each view field is set once in the constructor and never reassigned, so a holder keeps the
   * same row views for its whole life. The binding declares no variables, so row text is written
   * to these fields from code.
   */
  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvHosp;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  protected ItemReportListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDesc, TextView tvHosp, TextView tvName, TextView tvTag, TextView tvTime,
      TextView tvType) {
    // The base class is set up before any field is stored; _localFieldCount is how many observable
    // fields the subclass watches, and the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDesc = tvDesc;
    this.tvHosp = tvHosp;
    this.tvName = tvName;
    this.tvTag = tvTag;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  /**
   * With a parent as root, the layout's layout_ attributes are resolved against that parent;
   * attachToRoot true also adds the new view to it.
   */
  @NonNull
  public static ItemReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReportListBinding>inflateInternal(inflater, R.layout.item_report_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReportListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemReportListBinding>inflateInternal(inflater, R.layout.item_report_list, null, false, component);
  }

  public static ItemReportListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReportListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemReportListBinding)bind(component, view, R.layout.item_report_list);
  }
}
