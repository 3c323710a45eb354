/*
 * Gives typed handles to a back button, a second image, a swipe-refresh container and its list in
 * activity_my_inspection, plus factories that inflate that layout or bind an existing view.
 * Overloads without a component forward DataBindingUtil.getDefaultComponent(). The others call
 * ViewDataBinding helpers with R.layout.activity_my_inspection. ActivityMyInspectionBindingImpl
 * supplies the views already cast, and the fields simply keep them.
 */
package com.zenterix.zyd.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenterix.zyd.master.R;

/**
 * Holds the views of activity_my_inspection that MyInspectionActivity uses. Every field is final
 * and assigned once.
 */
public abstract class ActivityMyInspectionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icSear;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView recyclerArchives;

  @NonNull
  public final SwipeRefreshLayout swipeArchives;

  /**
   * ActivityMyInspectionBindingImpl passes 0 for _localFieldCount. The views come in alphabetical
   * field order: icSear, imgBack, recyclerArchives, swipeArchives.
   */
  protected ActivityMyInspectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icSear, ImageView imgBack, RecyclerView recyclerArchives,
      SwipeRefreshLayout swipeArchives) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icSear = icSear;
    this.imgBack = imgBack;
    this.recyclerArchives = recyclerArchives;
    this.swipeArchives = swipeArchives;
  }

  @NonNull
  public static ActivityMyInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the app-wide default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and the view is also added to root only when attachToRoot
    // is true.
    return ViewDataBinding.<ActivityMyInspectionBinding>inflateInternal(inflater, R.layout.activity_my_inspection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyInspectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<ActivityMyInspectionBinding>inflateInternal(inflater, R.layout.activity_my_inspection, null, false, component);
  }

  public static ActivityMyInspectionBinding bind(@NonNull View view) {
    // Binds a view tree that was already inflated from activity_my_inspection.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyInspectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the generic ViewDataBinding result to this layout's type.
    return (ActivityMyInspectionBinding)bind(component, view, R.layout.activity_my_inspection);
  }
}
