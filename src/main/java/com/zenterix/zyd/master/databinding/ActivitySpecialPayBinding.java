/*
 * Gives typed public references to the views of the activity_special_pay layout, plus static
 * factories that produce them. The inflate overloads without a component fill in DataBindingUtil's
 * default component. They forward to overloads that name the layout resource and let
 * ViewDataBinding build the binding; bind does the same for a view tree that already exists. The
 * concrete subclass locates each view and hands it to the protected constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.custom_view.MyConstraintLayout;
import com.zenterix.zyd.master.util.CircleImageView;

/**
 * Holds the views of activity_special_pay that SpecialPayActivity uses. Every field is final and
 * assigned once.
 */
public abstract class ActivitySpecialPayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final CircleImageView imgHead;

  @NonNull
  public final ImageView imgWXCheck;

  @NonNull
  public final ImageView imgZfbCheck;

  @NonNull
  public final LinearLayout llFS;

  @NonNull
  public final MyConstraintLayout myCons;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvAgeAndSex;

  @NonNull
  public final TextView tvDA;

  @NonNull
  public final TextView tvDAMoney;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDocJJ;

  @NonNull
  public final TextView tvDocName;

  @NonNull
  public final TextView tvHosp;

  @NonNull
  public final TextView tvImgMoney;

  @NonNull
  public final TextView tvMS;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvSC;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvYTime;

  /**
   * Views arrive sorted by name, not in layout order, so the subclass must match this parameter
   * list exactly. _localFieldCount tells the base class how many observable fields to watch; the
   * subclass shown passes 0.
   */
  protected ActivitySpecialPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, CircleImageView imgHead, ImageView imgWXCheck, ImageView imgZfbCheck,
      LinearLayout llFS, MyConstraintLayout myCons, RecyclerView recycler, TextView tvAgeAndSex,
      TextView tvDA, TextView tvDAMoney, TextView tvDesc, TextView tvDocJJ, TextView tvDocName,
      TextView tvHosp, TextView tvImgMoney, TextView tvMS, TextView tvName, TextView tvPay,
      TextView tvSC, TextView tvTotal, TextView tvYTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.imgHead = imgHead;
    this.imgWXCheck = imgWXCheck;
    this.imgZfbCheck = imgZfbCheck;
    this.llFS = llFS;
    this.myCons = myCons;
    this.recycler = recycler;
    this.tvAgeAndSex = tvAgeAndSex;
    this.tvDA = tvDA;
    this.tvDAMoney = tvDAMoney;
    this.tvDesc = tvDesc;
    this.tvDocJJ = tvDocJJ;
    this.tvDocName = tvDocName;
    this.tvHosp = tvHosp;
    this.tvImgMoney = tvImgMoney;
    this.tvMS = tvMS;
    this.tvName = tvName;
    this.tvPay = tvPay;
    this.tvSC = tvSC;
    this.tvTotal = tvTotal;
    this.tvYTime = tvYTime;
  }

  @NonNull
  public static ActivitySpecialPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so this gives the same result as calling the deprecated overload
    // with that default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpecialPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_special_pay into root, attaching it only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivitySpecialPayBinding>inflateInternal(inflater, R.layout.activity_special_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySpecialPayBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent, so the caller must attach its root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpecialPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false yields a detached view tree whose root layout parameters are
    // not resolved against any parent.
    return ViewDataBinding.<ActivitySpecialPayBinding>inflateInternal(inflater, R.layout.activity_special_pay, null, false, component);
  }

  public static ActivitySpecialPayBinding bind(@NonNull View view) {
    // Binds an already inflated view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySpecialPayBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the view as activity_special_pay and casts the returned binding to this type.
    return (ActivitySpecialPayBinding)bind(component, view, R.layout.activity_special_pay);
  }
}
