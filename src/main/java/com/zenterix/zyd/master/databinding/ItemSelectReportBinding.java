/*
 * Holds the check image and five text views of the item_select_report layout as final typed
 * fields, along with static factories that inflate that layout or wrap a view already inflated
 * from it. All factories pass the fixed layout id to the data binding runtime, which returns a
 * concrete subclass whose constructor fills the fields.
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
 * Typed holder for item_select_report, one report with its check mark.
 */
public abstract class ItemSelectReportBinding extends ViewDataBinding {
  /**
   * imgCheck is only a view handle; what it shows for a selected report has to be set from code,
   * as the binding has no variables.
   */
  @NonNull
  public final ImageView imgCheck;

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

  protected ItemSelectReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCheck, TextView tvDesc, TextView tvHosp, TextView tvName, TextView tvTag,
      TextView tvTime) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCheck = imgCheck;
    this.tvDesc = tvDesc;
    this.tvHosp = tvHosp;
    this.tvName = tvName;
    this.tvTag = tvTag;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemSelectReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches the default component and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectReportBinding>inflateInternal(inflater, R.layout.item_select_report, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root null and attachToRoot false: the row is inflated detached, ready for a parent to add
    // it.
    return ViewDataBinding.<ItemSelectReportBinding>inflateInternal(inflater, R.layout.item_select_report, null, false, component);
  }

  public static ItemSelectReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectReportBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSelectReportBinding)bind(component, view, R.layout.item_select_report);
  }
}
