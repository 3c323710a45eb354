/*
 * Holds the six text views of item_report_fragment as final fields, along with static factories to
 * inflate that layout or wrap an existing view. Each factory calls the data binding library with
 * R.layout.item_report_fragment and returns the subclass it builds, cast to this type. The
 * overloads without a component pass the default component and forward to the deprecated ones.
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
 * Typed holder for item_report_fragment, one report of the archive list.
 */
public abstract class ItemReportFragmentBinding extends ViewDataBinding {
  /**
   * Declared as a TextView and cast to one in the subclass, so only TextView methods are available
   * on it.
   */
  @NonNull
  public final TextView imgCheck;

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

  /**
   * All six parameters share one type, so the compiler cannot catch a misordered argument. The
   * order is alphabetical by field name.
   */
  protected ItemReportFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView imgCheck, TextView tvDesc, TextView tvHosp, TextView tvName, TextView tvTag,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCheck = imgCheck;
    this.tvDesc = tvDesc;
    this.tvHosp = tvHosp;
    this.tvName = tvName;
    this.tvTag = tvTag;
    this.tvTime = tvTime;
  }

  /**
   * Pass attachToRoot false from an adapter, so that root only lends layout parameters.
   */
  @NonNull
  public static ItemReportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReportFragmentBinding>inflateInternal(inflater, R.layout.item_report_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent container.
   */
  @NonNull
  public static ItemReportFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemReportFragmentBinding>inflateInternal(inflater, R.layout.item_report_fragment, null, false, component);
  }

  /**
   * Returns the holder for a view that was already inflated from item_report_fragment.
   */
  public static ItemReportFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReportFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemReportFragmentBinding)bind(component, view, R.layout.item_report_fragment);
  }
}
