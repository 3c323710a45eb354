/*
 * Typed view holder for the fragment_report_cs layout, with one public final field for each view
 * that has an id: three ConstraintLayouts, an ImageView, a ScrollView and nine TextViews. The
 * static inflate overloads build the tree from R.layout.fragment_report_cs, and bind wraps an
 * existing tree. Each pair fills in DataBindingUtil's default component and delegates to a
 * deprecated variant that calls into ViewDataBinding. Its fields share names with the
 * fragment_report holder but lack viewPager, llButton, imgOne, imgTwo, tvOne, tvTwo and tvContent.
 * The two are separate types, so neither can stand in for the other.
 */
package com.zenterix.zyd.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.master.R;

public abstract class FragmentReportCsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ccBS;

  @NonNull
  public final ConstraintLayout ccInfo;

  @NonNull
  public final ConstraintLayout ccZD;

  @NonNull
  public final ImageView imgLine;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvBSContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTT;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final TextView tvTopThree;

  @NonNull
  public final TextView tvTopTwo;

  @NonNull
  public final TextView tvWZ;

  /**
   * The view parameters come in alphabetical order of field name; a subclass must supply them in
   * that order, because two swapped TextView arguments would still compile.
   */
  protected FragmentReportCsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ccBS, ConstraintLayout ccInfo, ConstraintLayout ccZD, ImageView imgLine,
      ScrollView scroll, TextView tv, TextView tvBSContent, TextView tvName, TextView tvTT,
      TextView tvThree, TextView tvTop, TextView tvTopThree, TextView tvTopTwo, TextView tvWZ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ccBS = ccBS;
    this.ccInfo = ccInfo;
    this.ccZD = ccZD;
    this.imgLine = imgLine;
    this.scroll = scroll;
    this.tv = tv;
    this.tvBSContent = tvBSContent;
    this.tvName = tvName;
    this.tvTT = tvTT;
    this.tvThree = tvThree;
    this.tvTop = tvTop;
    this.tvTopThree = tvTopThree;
    this.tvTopTwo = tvTopTwo;
    this.tvWZ = tvWZ;
  }

  /**
   * With attachToRoot false, root only supplies layout params, and the caller adds the returned
   * root view itself.
   */
  @NonNull
  public static FragmentReportCsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReportCsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_report_cs and returns the binding made for that
    // layout id.
    return ViewDataBinding.<FragmentReportCsBinding>inflateInternal(inflater, R.layout.fragment_report_cs, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the tree is built detached and without parent-derived layout params.
   */
  @NonNull
  public static FragmentReportCsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReportCsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReportCsBinding>inflateInternal(inflater, R.layout.fragment_report_cs, null, false, component);
  }

  /**
   * The view must be the root of a fragment_report_cs tree.
   */
  public static FragmentReportCsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReportCsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding is built for the view; the cast narrows the
    // ViewDataBinding result.
    return (FragmentReportCsBinding)bind(component, view, R.layout.fragment_report_cs);
  }
}
