/*
 * Declares the view fields for the activity_report_jy_new layout, twenty-five views ranging from a
 * back image and share controls to many text views and a RecyclerView. It also declares two
 * bindable variables: a hospital name string and a ReportDetailBean.DataBean.PublicReportBean. The
 * setters are abstract and left to a subclass, while the getters return mHosName and mInfo as they
 * stand. The static inflate and bind overloads pass R.layout.activity_report_jy_new to
 * ViewDataBinding, and the component-free forms use DataBindingUtil.getDefaultComponent().
 */
package com.zenterix.zyd.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.bean.ReportDetailBean;
import com.zenterix.zyd.master.custom_view.MyRelativeLayout;

public abstract class ActivityReportJyNewBinding extends ViewDataBinding {
  /**
   * Each view argument lands in its same-named field. The two bindable fields are not set here, so
   * both start null.
   */
  protected ActivityReportJyNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View animImg, ConstraintLayout basicLayout, AppCompatImageView imgBack, ImageView imgShare,
      RelativeLayout layoutTitle, View line, MyRelativeLayout parentLayout, RecyclerView rv,
      AppCompatTextView tv1, AppCompatTextView tv2, AppCompatTextView tv3, AppCompatTextView tv4,
      AppCompatTextView tv5, AppCompatTextView tv6, AppCompatTextView tv7, AppCompatTextView tvAge,
      AppCompatTextView tvDept, AppCompatTextView tvHospital, AppCompatTextView tvName,
      AppCompatTextView tvSex, TextView tvShare, AppCompatTextView tvStatus, TextView tvTag,
      AppCompatTextView tvTreate, AppCompatTextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animImg = animImg;
    this.basicLayout = basicLayout;
    this.imgBack = imgBack;
    this.imgShare = imgShare;
    this.layoutTitle = layoutTitle;
    this.line = line;
    this.parentLayout = parentLayout;
    this.rv = rv;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tvAge = tvAge;
    this.tvDept = tvDept;
    this.tvHospital = tvHospital;
    this.tvName = tvName;
    this.tvSex = tvSex;
    this.tvShare = tvShare;
    this.tvStatus = tvStatus;
    this.tvTag = tvTag;
    this.tvTreate = tvTreate;
    this.tvType = tvType;
  }

  /**
   * Typed as a plain View, so code using animImg can rely only on View methods.
   */
  @NonNull
  public final View animImg;

  @NonNull
  public final ConstraintLayout basicLayout;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final View line;

  @NonNull
  public final MyRelativeLayout parentLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tv2;

  @NonNull
  public final AppCompatTextView tv3;

  @NonNull
  public final AppCompatTextView tv4;

  @NonNull
  public final AppCompatTextView tv5;

  @NonNull
  public final AppCompatTextView tv6;

  @NonNull
  public final AppCompatTextView tv7;

  @NonNull
  public final AppCompatTextView tvAge;

  @NonNull
  public final AppCompatTextView tvDept;

  @NonNull
  public final AppCompatTextView tvHospital;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvSex;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final AppCompatTextView tvTreate;

  @NonNull
  public final AppCompatTextView tvType;

  @Bindable
  protected String mHosName;

  /**
   * Holds the report bean last passed to setInfo, and is null before that.
   */
  @Bindable
  protected ReportDetailBean.DataBean.PublicReportBean mInfo;

  public abstract void setInfo(@Nullable ReportDetailBean.DataBean.PublicReportBean info);

  @Nullable
  public ReportDetailBean.DataBean.PublicReportBean getInfo() {
    return mInfo;
  }

  public abstract void setHosName(@Nullable String hosName);

  @Nullable
  public String getHosName() {
    return mHosName;
  }

  @NonNull
  public static ActivityReportJyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportJyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReportJyNewBinding>inflateInternal(inflater, R.layout.activity_report_jy_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReportJyNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportJyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false for attach, so the root view is returned detached with no
    // parent layout params.
    return ViewDataBinding.<ActivityReportJyNewBinding>inflateInternal(inflater, R.layout.activity_report_jy_new, null, false, component);
  }

  @NonNull
  public static ActivityReportJyNewBinding bind(@NonNull View view) {
    // Expects a view that is the root of an inflated activity_report_jy_new layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportJyNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding returned for that layout id is this type.
    return (ActivityReportJyNewBinding)bind(component, view, R.layout.activity_report_jy_new);
  }
}
