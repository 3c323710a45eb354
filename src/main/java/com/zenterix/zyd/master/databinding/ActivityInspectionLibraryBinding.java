/*
 * Holds typed references to the fourteen views of the activity_inspection_library layout, among
 * them two RecyclerViews, a SwipeRefreshLayout and two plain Views. Callers get an instance
 * through the static inflate overloads or the bind overloads. All of these route to the base
 * ViewDataBinding with R.layout.activity_inspection_library, and the short forms supply the
 * default DataBindingComponent. The constructor forwards the component, root and local field count
 * to the base class, then stores each view in a final field. The layout declares no variables, so
 * the class exposes views only.
 */
package com.zenterix.zyd.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.custom_view.MyConstraintLayout;

public abstract class ActivityInspectionLibraryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ccLeft;

  @NonNull
  public final ConstraintLayout ccRight;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgFilter;

  /**
   * Custom MyConstraintLayout; the Impl takes it from slot 0, so it is the layout's root.
   */
  @NonNull
  public final MyConstraintLayout myCons;

  @NonNull
  public final RecyclerView recyclerArchives;

  /**
   * Declared as AppCompatTextView, so AppCompat-only text APIs are reachable without a cast.
   */
  @NonNull
  public final AppCompatTextView sear;

  /**
   * SwipeRefreshLayout holding the refresh gesture; recyclerArchives is a separate field, not
   * reached through this one.
   */
  @NonNull
  public final SwipeRefreshLayout swipeArchives;

  @NonNull
  public final TextView text;

  @NonNull
  public final RecyclerView titleRecyclerView;

  @NonNull
  public final TextView tvFilter;

  /**
   * A plain View with no subtype, so only View methods are available without casting.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewLine;

  /**
   * Argument order must match the order used by the Impl's super call exactly; swapping two
   * arguments of the same type, such as view and viewLine, would still compile but bind the wrong
   * views.
   */
  protected ActivityInspectionLibraryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout ccLeft, ConstraintLayout ccRight, ImageView imageView,
      ImageView imgBack, ImageView imgFilter, MyConstraintLayout myCons, RecyclerView recyclerArchives,
      AppCompatTextView sear, SwipeRefreshLayout swipeArchives, TextView text,
      RecyclerView titleRecyclerView, TextView tvFilter, View view, View viewLine) {
    // The local field count goes to the base class, which sizes its observer tracking from it; the
    // Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ccLeft = ccLeft;
    this.ccRight = ccRight;
    this.imageView = imageView;
    this.imgBack = imgBack;
    this.imgFilter = imgFilter;
    this.myCons = myCons;
    this.recyclerArchives = recyclerArchives;
    this.sear = sear;
    this.swipeArchives = swipeArchives;
    this.text = text;
    this.titleRecyclerView = titleRecyclerView;
    this.tvFilter = tvFilter;
    this.view = view;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ActivityInspectionLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent(), which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityInspectionLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null only when attachToRoot is false; otherwise there is no parent to attach to.
    return ViewDataBinding.<ActivityInspectionLibraryBinding>inflateInternal(inflater, R.layout.activity_inspection_library, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInspectionLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate; the result is not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityInspectionLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the tree is built detached and without parent layout params.
    return ViewDataBinding.<ActivityInspectionLibraryBinding>inflateInternal(inflater, R.layout.activity_inspection_library, null, false, component);
  }

  public static ActivityInspectionLibraryBinding bind(@NonNull View view) {
    // Here view is the parameter, not the field of the same name, since the method is static.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityInspectionLibraryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id keeps the lookup bound to this layout before the result is narrowed to this
    // type.
    return (ActivityInspectionLibraryBinding)bind(component, view, R.layout.activity_inspection_library);
  }
}
