/*
 * Typed view holder for the fragment_report layout: each public final field keeps one view of that
 * layout, set once by the constructor and never reassigned. Callers get an instance from the
 * static inflate overloads, which build the view tree from R.layout.fragment_report, or from bind,
 * which wraps a tree that already exists. The overloads without a component fill in
 * DataBindingUtil's default and delegate to the deprecated variants, which call into
 * ViewDataBinding for the concrete subclass. The 21 fields are three ConstraintLayouts, three
 * ImageViews, a LinearLayout, a ScrollView, twelve TextViews and a MyViewPager.
 */
package com.zenterix.zyd.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.util.MyViewPager;

public abstract class FragmentReportBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ccBS;

  @NonNull
  public final ConstraintLayout ccInfo;

  @NonNull
  public final ConstraintLayout ccZD;

  @NonNull
  public final ImageView imgLine;

  @NonNull
  public final ImageView imgOne;

  @NonNull
  public final ImageView imgTwo;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvBSContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOne;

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
  public final TextView tvTwo;

  @NonNull
  public final TextView tvWZ;

  /**
   * Typed as MyViewPager from the app's util package, so the subclass's cast of this slot throws
   * if the layout declares another class for this id.
   */
  @NonNull
  public final MyViewPager viewPager;

  /**
   * The view parameters follow the fields' alphabetical order, not the slot order used when views
   * are looked up. A subclass must pass each view in exactly this position: swapping two TextView
   * arguments still compiles but wires each field to the wrong view.
   */
  protected FragmentReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ccBS, ConstraintLayout ccInfo, ConstraintLayout ccZD, ImageView imgLine,
      ImageView imgOne, ImageView imgTwo, LinearLayout llButton, ScrollView scroll, TextView tv,
      TextView tvBSContent, TextView tvContent, TextView tvName, TextView tvOne, TextView tvTT,
      TextView tvThree, TextView tvTop, TextView tvTopThree, TextView tvTopTwo, TextView tvTwo,
      TextView tvWZ, MyViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ccBS = ccBS;
    this.ccInfo = ccInfo;
    this.ccZD = ccZD;
    this.imgLine = imgLine;
    this.imgOne = imgOne;
    this.imgTwo = imgTwo;
    this.llButton = llButton;
    this.scroll = scroll;
    this.tv = tv;
    this.tvBSContent = tvBSContent;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvOne = tvOne;
    this.tvTT = tvTT;
    this.tvThree = tvThree;
    this.tvTop = tvTop;
    this.tvTopThree = tvTopThree;
    this.tvTopTwo = tvTopTwo;
    this.tvTwo = tvTwo;
    this.tvWZ = tvWZ;
    this.viewPager = viewPager;
  }

  /**
   * Builds the tree using root's layout params; when attachToRoot is true the new tree is also
   * added to root, as with LayoutInflater.inflate.
   */
  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil, which is null unless one was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_report and returns the binding made for that
    // layout id, typed through the explicit type argument.
    return ViewDataBinding.<FragmentReportBinding>inflateInternal(inflater, R.layout.fragment_report, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the tree is built detached and gets no parent-derived layout params;
   * the caller must add the root view itself.
   */
  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReportBinding>inflateInternal(inflater, R.layout.fragment_report, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_report tree.
   */
  public static FragmentReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which binding to build for the view; the cast then narrows
    // the ViewDataBinding result to this type.
    return (FragmentReportBinding)bind(component, view, R.layout.fragment_report);
  }
}
