/*
 * Gives typed access to the six views of the activity_search_inspection layout and offers static
 * ways to get a binding for it. Each inflate overload without a component argument fills in
 * DataBindingUtil's default component and forwards to the overload that takes one. That overload
 * calls inflateInternal with the layout id, and the bind pair does the same for a view that is
 * already inflated. The constructor only stores the views it is handed, so the subclass that calls
 * it decides which view lands in which field.
 */
package com.zenterix.zyd.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenterix.zyd.master.R;

/**
 * Holds the views of activity_search_inspection that MySearchInspectionActivity,
 * SearchInspectionActivity use. Every field is final and assigned once.
 */
public abstract class ActivitySearchInspectionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final RecyclerView recyclerArchives;

  @NonNull
  public final AppCompatTextView sear;

  @NonNull
  public final AppCompatEditText searEt;

  @NonNull
  public final SwipeRefreshLayout swipeArchives;

  /**
   * The layout's root view, which the subclass takes from slot 0 of its binding array rather than
   * from an id.
   */
  @NonNull
  public final ConstraintLayout topCC;

  /**
   * Views arrive in field order, not slot order; _localFieldCount is the number of observed fields
   * the base class tracks.
   */
  protected ActivitySearchInspectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView back, RecyclerView recyclerArchives,
      AppCompatTextView sear, AppCompatEditText searEt, SwipeRefreshLayout swipeArchives,
      ConstraintLayout topCC) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.recyclerArchives = recyclerArchives;
    this.sear = sear;
    this.searEt = searEt;
    this.swipeArchives = swipeArchives;
    this.topCC = topCC;
  }

  /**
   * With attachToRoot false, root only lends layout parameters, and the caller adds getRoot()
   * itself.
   */
  @NonNull
  public static ActivitySearchInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchInspectionBinding>inflateInternal(inflater, R.layout.activity_search_inspection, root, attachToRoot, component);
  }

  /**
   * Behaves like passing a null parent and false for attachToRoot.
   */
  @NonNull
  public static ActivitySearchInspectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchInspectionBinding>inflateInternal(inflater, R.layout.activity_search_inspection, null, false, component);
  }

  public static ActivitySearchInspectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchInspectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySearchInspectionBinding)bind(component, view, R.layout.activity_search_inspection);
  }
}
