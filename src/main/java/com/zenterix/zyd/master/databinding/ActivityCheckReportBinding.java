/*
 * Declares typed handles for nine views of activity_check_report and offers static factories that
 * either inflate that layout or wrap an already inflated root. Each factory passes the layout id
 * to ViewDataBinding, and ActivityCheckReportBindingImpl fills the fields through the protected
 * constructor with views taken from its slot array. The overloads without a component argument
 * fill it in from DataBindingUtil.getDefaultComponent().
 */
package com.zenterix.zyd.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.custom_view.MyConstraintLayout;

/**
 * Holds the views of activity_check_report that CheckReportActivity uses. Every field is final and
 * assigned once.
 */
public abstract class ActivityCheckReportBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cc;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llFilterHosp;

  /**
   * Root view of the layout; ActivityCheckReportBindingImpl passes slot 0 here.
   */
  @NonNull
  public final MyConstraintLayout myCons;

  @NonNull
  public final RecyclerView recyclerArchives;

  @NonNull
  public final SwipeRefreshLayout swipeArchives;

  @NonNull
  public final TextView tvHosp;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvSelectNum;

  /**
   * Parameters are alphabetical by field name, and ActivityCheckReportBindingImpl passes its casts
   * in that order; _localFieldCount is the number of observable fields, which that subclass sets
   * to 0.
   */
  protected ActivityCheckReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cc, ImageView imgBack, LinearLayout llFilterHosp, MyConstraintLayout myCons,
      RecyclerView recyclerArchives, SwipeRefreshLayout swipeArchives, TextView tvHosp,
      TextView tvNext, TextView tvSelectNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cc = cc;
    this.imgBack = imgBack;
    this.llFilterHosp = llFilterHosp;
    this.myCons = myCons;
    this.recyclerArchives = recyclerArchives;
    this.swipeArchives = swipeArchives;
    this.tvHosp = tvHosp;
    this.tvNext = tvNext;
    this.tvSelectNum = tvSelectNum;
  }

  @NonNull
  public static ActivityCheckReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityCheckReportBinding>inflateInternal(inflater, R.layout.activity_check_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCheckReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and gets no layout parameters from a
    // parent.
    return ViewDataBinding.<ActivityCheckReportBinding>inflateInternal(inflater, R.layout.activity_check_report, null, false, component);
  }

  public static ActivityCheckReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckReportBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_check_report, because the library finds the
    // binding by this layout id.
    return (ActivityCheckReportBinding)bind(component, view, R.layout.activity_check_report);
  }
}
