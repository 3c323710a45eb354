/*
 * Exposes the eight named views of the activity_inspection_report layout, including two
 * RecyclerViews and a SwipeRefreshLayout. The static inflate and bind overloads all reach the base
 * ViewDataBinding with R.layout.activity_inspection_report, and the short forms fill in the
 * default component. The constructor stores each view in a final field. The root view has no
 * public field here, so callers reach it through the base class's getRoot().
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenterix.zyd.master.R;

public abstract class ActivityInspectionReportBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  /**
   * A second background image, separate from imgTop; both are plain ImageViews.
   */
  @NonNull
  public final ImageView imgBgTwo;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Sits inside swipeArchives in the Impl's slot order, which is distinct from the recycler field
   * above.
   */
  @NonNull
  public final RecyclerView recyclerArchives;

  @NonNull
  public final SwipeRefreshLayout swipeArchives;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tvArchives;

  /**
   * The eight view arguments must come in this order; imgBack, imgBgTwo and imgTop share a type,
   * so a swap would compile but misbind.
   */
  protected ActivityInspectionReportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgBack, ImageView imgBgTwo, ImageView imgTop,
      RecyclerView recycler, RecyclerView recyclerArchives, SwipeRefreshLayout swipeArchives,
      TextView text, TextView tvArchives) {
    // The Impl passes 0 local fields because nothing observable is tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.imgBgTwo = imgBgTwo;
    this.imgTop = imgTop;
    this.recycler = recycler;
    this.recyclerArchives = recyclerArchives;
    this.swipeArchives = swipeArchives;
    this.text = text;
    this.tvArchives = tvArchives;
  }

  @NonNull
  public static ActivityInspectionReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityInspectionReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether root becomes the parent or only lends layout params.
    return ViewDataBinding.<ActivityInspectionReportBinding>inflateInternal(inflater, R.layout.activity_inspection_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInspectionReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityInspectionReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false: the tree is detached until added elsewhere.
    return ViewDataBinding.<ActivityInspectionReportBinding>inflateInternal(inflater, R.layout.activity_inspection_report, null, false, component);
  }

  public static ActivityInspectionReportBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_inspection_report tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityInspectionReportBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the base result to this type after the lookup by layout id.
    return (ActivityInspectionReportBinding)bind(component, view, R.layout.activity_inspection_report);
  }
}
