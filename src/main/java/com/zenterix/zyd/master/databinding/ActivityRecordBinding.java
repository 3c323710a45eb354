/*
 * Holds typed references to the views of the activity_record layout, one public final field per
 * view, and offers static inflate and bind factories. Each factory hands R.layout.activity_record
 * to ViewDataBinding, so the binding it returns is tied to that layout. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that
 * take one explicitly.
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
import com.zenterix.zyd.master.util.CircleImageView;

public abstract class ActivityRecordBinding extends ViewDataBinding {
  /**
   * Each view argument is stored unchanged in the field of the same name, and _localFieldCount
   * goes to ViewDataBinding as the number of observable fields to track. The argument order is
   * fixed. A subclass must pass its views in exactly this sequence, or fields receive the wrong
   * widgets and casts fail at runtime.
   */
  protected ActivityRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cc, ConstraintLayout ccHead, ImageView imgBack, ImageView imgFile,
      ImageView imgFilter, ImageView imgGreen, CircleImageView imgJCHead, ImageView imgMessage,
      ImageView imgPoint, LinearLayout llAdd, LinearLayout llFilterHosp,
      MyConstraintLayout myCons, RecyclerView recycler, RecyclerView recyclerArchives,
      View reportLoad, SwipeRefreshLayout swipeArchives, TextView tvAddHosp, TextView tvDQ,
      TextView tvFilter, TextView tvFlush, TextView tvHosp, TextView tvJCBB, TextView tvLogin,
      TextView tvName, TextView tvRelation, TextView tvTop, View viewCenter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cc = cc;
    this.ccHead = ccHead;
    this.imgBack = imgBack;
    this.imgFile = imgFile;
    this.imgFilter = imgFilter;
    this.imgGreen = imgGreen;
    this.imgJCHead = imgJCHead;
    this.imgMessage = imgMessage;
    this.imgPoint = imgPoint;
    this.llAdd = llAdd;
    this.llFilterHosp = llFilterHosp;
    this.myCons = myCons;
    this.recycler = recycler;
    this.recyclerArchives = recyclerArchives;
    this.reportLoad = reportLoad;
    this.swipeArchives = swipeArchives;
    this.tvAddHosp = tvAddHosp;
    this.tvDQ = tvDQ;
    this.tvFilter = tvFilter;
    this.tvFlush = tvFlush;
    this.tvHosp = tvHosp;
    this.tvJCBB = tvJCBB;
    this.tvLogin = tvLogin;
    this.tvName = tvName;
    this.tvRelation = tvRelation;
    this.tvTop = tvTop;
    this.viewCenter = viewCenter;
  }

  public final ConstraintLayout cc;

  @NonNull
  public final ConstraintLayout ccHead;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgFile;

  @NonNull
  public final ImageView imgFilter;

  @NonNull
  public final ImageView imgGreen;

  @NonNull
  public final CircleImageView imgJCHead;

  @NonNull
  public final ImageView imgMessage;

  @NonNull
  public final ImageView imgPoint;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llFilterHosp;

  @NonNull
  public final MyConstraintLayout myCons;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerArchives;

  @NonNull
  public final View reportLoad;

  @NonNull
  public final SwipeRefreshLayout swipeArchives;

  @NonNull
  public final TextView tvAddHosp;

  @NonNull
  public final TextView tvDQ;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvFlush;

  @NonNull
  public final TextView tvHosp;

  @NonNull
  public final TextView tvJCBB;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRelation;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final View viewCenter;

  /**
   * Inflates activity_record using root's context. With attachToRoot false, root only supplies
   * layout parameters and the returned binding's root view stays detached.
   */
  @NonNull
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated form takes the binding component explicitly. The three-argument overload
   * delegates here with the default component.
   */
  @NonNull
  @Deprecated
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRecordBinding>inflateInternal(inflater, R.layout.activity_record, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent container, so the root view gets no layout parameters until it is
   * added somewhere.
   */
  @NonNull
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so nothing is attached and no parent layout params are
    // applied.
    return ViewDataBinding.<ActivityRecordBinding>inflateInternal(inflater, R.layout.activity_record, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. It expects the root of an activity_record layout,
   * because that layout id is what gets passed on.
   */
  @NonNull
  public static ActivityRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for activity_record is an ActivityRecordBinding.
    return (ActivityRecordBinding)bind(component, view, R.layout.activity_record);
  }
}
