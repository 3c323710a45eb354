/*
 * Gives typed fields for three views of activity_archives_list, an ImageView, a RecyclerView and a
 * SwipeRefreshLayout, plus static inflate and bind factories. The component-less overloads fetch
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which pass
 * R.layout.activity_archives_list to ViewDataBinding. ActivityArchivesListBindingImpl supplies the
 * three views through the protected constructor.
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
 * Holds the views of activity_archives_list that ArchivesListActivity uses. Every field is final
 * and assigned once.
 */
public abstract class ActivityArchivesListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView recyclerArchives;

  @NonNull
  public final SwipeRefreshLayout swipeArchives;

  /**
   * The layout root is not among the fields; only these three child views are exposed, and a
   * subclass must pass them in this name-sorted order.
   */
  protected ActivityArchivesListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, RecyclerView recyclerArchives, SwipeRefreshLayout swipeArchives) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.recyclerArchives = recyclerArchives;
    this.swipeArchives = swipeArchives;
  }

  @NonNull
  public static ActivityArchivesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityArchivesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityArchivesListBinding>inflateInternal(inflater, R.layout.activity_archives_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityArchivesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityArchivesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so no container layout params reach the inflated root.
    return ViewDataBinding.<ActivityArchivesListBinding>inflateInternal(inflater, R.layout.activity_archives_list, null, false, component);
  }

  public static ActivityArchivesListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityArchivesListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of an activity_archives_list layout.
    return (ActivityArchivesListBinding)bind(component, view, R.layout.activity_archives_list);
  }
}
