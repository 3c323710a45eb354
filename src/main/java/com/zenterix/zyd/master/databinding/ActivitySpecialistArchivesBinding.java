/*
 * Gives typed public references to the views of the activity_specialist_archives layout, including
 * two lists and a swipe-to-refresh container. The no-component inflate and bind overloads fill in
 * DataBindingUtil's default component and forward to overloads that name the layout resource. The
 * concrete subclass locates the views and passes them to the protected constructor.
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

/**
 * Holds the views of activity_specialist_archives that SpecialistArchivesActivity uses. Every field
 * is final and assigned once.
 */
public abstract class ActivitySpecialistArchivesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView more;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerArchives;

  @NonNull
  public final SwipeRefreshLayout swipeArchives;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvSelectNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive sorted by name, not layout order; the subclass shown passes 0 observable fields.
   */
  protected ActivitySpecialistArchivesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgBack, ImageView more, RecyclerView recycler,
      RecyclerView recyclerArchives, SwipeRefreshLayout swipeArchives, TextView tvNext,
      TextView tvSelectNum, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.more = more;
    this.recycler = recycler;
    this.recyclerArchives = recyclerArchives;
    this.swipeArchives = swipeArchives;
    this.tvNext = tvNext;
    this.tvSelectNum = tvSelectNum;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivitySpecialistArchivesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, matching the deprecated overload called with that default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpecialistArchivesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_specialist_archives into root, attaching only when attachToRoot
    // is true.
    return ViewDataBinding.<ActivitySpecialistArchivesBinding>inflateInternal(inflater, R.layout.activity_specialist_archives, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySpecialistArchivesBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent; the caller must attach it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpecialistArchivesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attach false give a detached tree whose root layout parameters are not
    // resolved.
    return ViewDataBinding.<ActivitySpecialistArchivesBinding>inflateInternal(inflater, R.layout.activity_specialist_archives, null, false, component);
  }

  public static ActivitySpecialistArchivesBinding bind(@NonNull View view) {
    // Binds an already inflated tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySpecialistArchivesBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the view as activity_specialist_archives and casts the result to this type.
    return (ActivitySpecialistArchivesBinding)bind(component, view, R.layout.activity_specialist_archives);
  }
}
