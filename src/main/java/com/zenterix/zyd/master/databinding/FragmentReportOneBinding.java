/*
 * Typed view holder for the fragment_report_one layout, with 46 public final view fields: two
 * ImageViews, seven ConstraintLayouts, one ScrollView, 35 TextViews and one plain View. The
 * constructor stores each view once, and the fields are never reassigned afterwards. Instances
 * come from the inflate overloads, which build the tree from R.layout.fragment_report_one, or from
 * bind, which wraps an existing tree. The overloads without a component fill in DataBindingUtil's
 * default and delegate to the deprecated ones, which call into ViewDataBinding.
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

public abstract class FragmentReportOneBinding extends ViewDataBinding {
  /**
   * Fields are ordered alphabetically by name, and that order is also the constructor's parameter
   * order.
   */
  @NonNull
  public final ImageView bottomImg;

  /**
   * ccBS, ccInfo, ccZD, imgLine, scroll, tv, tvBSContent, tvName, tvThree, tvTop, tvTopThree and
   * tvTopTwo have the same names and types as in the fragment_report and fragment_report_cs
   * holders. Each class still declares its own field, so code that works with all three layouts
   * must go through the specific holder type.
   */
  @NonNull
  public final ConstraintLayout ccBS;

  @NonNull
  public final ConstraintLayout ccDocInfo;

  @NonNull
  public final ConstraintLayout ccInfo;

  @NonNull
  public final ConstraintLayout ccInfoTop;

  @NonNull
  public final ConstraintLayout ccYXXSJ;

  @NonNull
  public final ConstraintLayout ccYXXTS;

  @NonNull
  public final ConstraintLayout ccZD;

  @NonNull
  public final ImageView imgLine;

  /**
   * The single ScrollView reference; the other view fields are held separately, and nothing here
   * records which of them sit inside it.
   */
  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvAgeContent;

  @NonNull
  public final TextView tvBSContent;

  @NonNull
  public final TextView tvCH;

  @NonNull
  public final TextView tvCHContent;

  @NonNull
  public final TextView tvJCSB;

  @NonNull
  public final TextView tvJCSBContent;

  @NonNull
  public final TextView tvJCTimeContent;

  @NonNull
  public final TextView tvJCType;

  @NonNull
  public final TextView tvKB;

  @NonNull
  public final TextView tvKBContent;

  @NonNull
  public final TextView tvMPH;

  @NonNull
  public final TextView tvMPHContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameContent;

  @NonNull
  public final TextView tvParentName;

  @NonNull
  public final TextView tvReportDoc;

  @NonNull
  public final TextView tvReportDocName;

  @NonNull
  public final TextView tvSHDoc;

  @NonNull
  public final TextView tvSHDocName;

  @NonNull
  public final TextView tvSHTime;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvSexContent;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final TextView tvTopThree;

  @NonNull
  public final TextView tvTopTwo;

  @NonNull
  public final TextView tvYXH;

  @NonNull
  public final TextView tvYXHContent;

  @NonNull
  public final TextView tvYXXSJContent;

  @NonNull
  public final TextView tvYXXSJTop;

  @NonNull
  public final TextView tvYXXTSContent;

  @NonNull
  public final TextView tvYXXTSTop;

  /**
   * Typed as plain View, so only View methods are reachable through it without a cast, unlike the
   * other 45 fields, which have concrete widget types.
   */
  @NonNull
  public final View viewDocInfo;

  /**
   * The 46 view parameters follow _localFieldCount in the same alphabetical order as the fields. A
   * subclass that passes two TextViews in swapped positions still compiles but wires each field to
   * the wrong view. With 35 TextView parameters in a row, the argument order must be kept exactly
   * whenever a field is added or renamed.
   */
  protected FragmentReportOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bottomImg, ConstraintLayout ccBS, ConstraintLayout ccDocInfo,
      ConstraintLayout ccInfo, ConstraintLayout ccInfoTop, ConstraintLayout ccYXXSJ,
      ConstraintLayout ccYXXTS, ConstraintLayout ccZD, ImageView imgLine, ScrollView scroll,
      TextView tv, TextView tvAge, TextView tvAgeContent, TextView tvBSContent, TextView tvCH,
      TextView tvCHContent, TextView tvJCSB, TextView tvJCSBContent, TextView tvJCTimeContent,
      TextView tvJCType, TextView tvKB, TextView tvKBContent, TextView tvMPH, TextView tvMPHContent,
      TextView tvName, TextView tvNameContent, TextView tvParentName, TextView tvReportDoc,
      TextView tvReportDocName, TextView tvSHDoc, TextView tvSHDocName, TextView tvSHTime,
      TextView tvSex, TextView tvSexContent, TextView tvThree, TextView tvTime, TextView tvTop,
      TextView tvTopThree, TextView tvTopTwo, TextView tvYXH, TextView tvYXHContent,
      TextView tvYXXSJContent, TextView tvYXXSJTop, TextView tvYXXTSContent, TextView tvYXXTSTop,
      View viewDocInfo) {
    // _bindingComponent, _root and _localFieldCount go to the base class before any view field is
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomImg = bottomImg;
    this.ccBS = ccBS;
    this.ccDocInfo = ccDocInfo;
    this.ccInfo = ccInfo;
    this.ccInfoTop = ccInfoTop;
    this.ccYXXSJ = ccYXXSJ;
    this.ccYXXTS = ccYXXTS;
    this.ccZD = ccZD;
    this.imgLine = imgLine;
    this.scroll = scroll;
    this.tv = tv;
    this.tvAge = tvAge;
    this.tvAgeContent = tvAgeContent;
    this.tvBSContent = tvBSContent;
    this.tvCH = tvCH;
    this.tvCHContent = tvCHContent;
    this.tvJCSB = tvJCSB;
    this.tvJCSBContent = tvJCSBContent;
    this.tvJCTimeContent = tvJCTimeContent;
    this.tvJCType = tvJCType;
    this.tvKB = tvKB;
    this.tvKBContent = tvKBContent;
    this.tvMPH = tvMPH;
    this.tvMPHContent = tvMPHContent;
    this.tvName = tvName;
    this.tvNameContent = tvNameContent;
    this.tvParentName = tvParentName;
    this.tvReportDoc = tvReportDoc;
    this.tvReportDocName = tvReportDocName;
    this.tvSHDoc = tvSHDoc;
    this.tvSHDocName = tvSHDocName;
    this.tvSHTime = tvSHTime;
    this.tvSex = tvSex;
    this.tvSexContent = tvSexContent;
    this.tvThree = tvThree;
    this.tvTime = tvTime;
    this.tvTop = tvTop;
    this.tvTopThree = tvTopThree;
    this.tvTopTwo = tvTopTwo;
    this.tvYXH = tvYXH;
    this.tvYXHContent = tvYXHContent;
    this.tvYXXSJContent = tvYXXSJContent;
    this.tvYXXSJTop = tvYXXSJTop;
    this.tvYXXTSContent = tvYXXTSContent;
    this.tvYXXTSTop = tvYXXTSTop;
    this.viewDocInfo = viewDocInfo;
  }

  /**
   * Builds the tree using root's layout params; when attachToRoot is true the new tree is also
   * added to root, as with LayoutInflater.inflate.
   */
  @NonNull
  public static FragmentReportOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReportOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_report_one and returns the binding made for that
    // layout id, typed through the explicit type argument.
    return ViewDataBinding.<FragmentReportOneBinding>inflateInternal(inflater, R.layout.fragment_report_one, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view is detached and gets no parent-derived layout params
   * until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentReportOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReportOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same inflateInternal call as above, with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentReportOneBinding>inflateInternal(inflater, R.layout.fragment_report_one, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_report_one tree.
   */
  public static FragmentReportOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReportOneBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which binding to build for the view; the cast then narrows
    // the ViewDataBinding result to this type.
    return (FragmentReportOneBinding)bind(component, view, R.layout.fragment_report_one);
  }
}
