/*
 * Holds sixteen views of the activity_select_report layout as final fields, set once by the
 * constructor, and provides static factories that inflate that layout or wrap a view already
 * inflated from it. The two-argument-free inflate and bind overloads pass DataBindingUtil's
 * default component to the deprecated overloads, which call ViewDataBinding.inflateInternal or
 * bind with the layout id. ActivitySelectReportBindingImpl is the subclass that finds the views
 * and supplies them.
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

public abstract class ActivitySelectReportBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cc;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgBot;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final LinearLayout llFilterHosp;

  /**
   * ActivitySelectReportBindingImpl passes slot 0, the layout's root, here, so this field is the
   * root view itself rather than a child.
   */
  @NonNull
  public final MyConstraintLayout myCons;

  @NonNull
  public final RecyclerView recyclerArchives;

  @NonNull
  public final SwipeRefreshLayout swipeArchives;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvArchives;

  @NonNull
  public final TextView tvHosp;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvSelectNum;

  @NonNull
  public final TextView tvTextHosp;

  /**
   * Parameters follow alphabetical field order; seven are TextViews and four are ImageViews, so
   * two of the same type swapped by a caller compile silently and bind the wrong view.
   */
  protected ActivitySelectReportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cc, ImageView imgBack, ImageView imgBot,
      ImageView imgCheck, ImageView imgView, LinearLayout llFilterHosp, MyConstraintLayout myCons,
      RecyclerView recyclerArchives, SwipeRefreshLayout swipeArchives, TextView text, TextView tvAll,
      TextView tvArchives, TextView tvHosp, TextView tvNext, TextView tvSelectNum,
      TextView tvTextHosp) {
    // The local field count sizes the base class's table of observed fields;
    // ActivitySelectReportBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cc = cc;
    this.imgBack = imgBack;
    this.imgBot = imgBot;
    this.imgCheck = imgCheck;
    this.imgView = imgView;
    this.llFilterHosp = llFilterHosp;
    this.myCons = myCons;
    this.recyclerArchives = recyclerArchives;
    this.swipeArchives = swipeArchives;
    this.text = text;
    this.tvAll = tvAll;
    this.tvArchives = tvArchives;
    this.tvHosp = tvHosp;
    this.tvNext = tvNext;
    this.tvSelectNum = tvSelectNum;
    this.tvTextHosp = tvTextHosp;
  }

  @NonNull
  public static ActivitySelectReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not name one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true the view is added to root; with root null
    // LayoutInflater ignores attachToRoot.
    return ViewDataBinding.<ActivitySelectReportBinding>inflateInternal(inflater, R.layout.activity_select_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is returned detached with no parent layout
    // params applied to its root element.
    return ViewDataBinding.<ActivitySelectReportBinding>inflateInternal(inflater, R.layout.activity_select_report, null, false, component);
  }

  public static ActivitySelectReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectReportBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the layout id to the base class so it can build the matching binding; the cast assumes
    // the view was inflated from activity_select_report.
    return (ActivitySelectReportBinding)bind(component, view, R.layout.activity_select_report);
  }
}
