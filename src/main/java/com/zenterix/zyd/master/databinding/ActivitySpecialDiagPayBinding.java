/*
 * Gives typed, final access to forty views of the activity_special_diag_pay layout and supplies
 * static factories that inflate that layout or bind to a view already inflated from it. The views
 * are set once through one long constructor and never reassigned; they are three
 * ConstraintLayouts, three AppCompatButtons, a LinearLayout, a MyConstraintLayout, a
 * CircleImageView, eight ImageViews and twenty-three TextViews. Each factory ends in
 * ViewDataBinding.inflateInternal or bind with the same layout id, using DataBindingUtil's default
 * component when the caller gives none.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.custom_view.MyConstraintLayout;
import com.zenterix.zyd.master.util.CircleImageView;

public abstract class ActivitySpecialDiagPayBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cc;

  @NonNull
  public final ConstraintLayout ccArchives;

  @NonNull
  public final ConstraintLayout ccTotal;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgBg;

  /**
   * Typed as CircleImageView rather than ImageView, so the argument passed for it must be that
   * class.
   */
  @NonNull
  public final CircleImageView imgHead;

  @NonNull
  public final ImageView imgMessage;

  @NonNull
  public final ImageView imgPoint;

  /**
   * Declared as AppCompatButton despite the img prefix, as are imgUpdateInfo and imgUpdateTime, so
   * ImageView-only calls are not available on them.
   */
  @NonNull
  public final AppCompatButton imgUpdateDoc;

  @NonNull
  public final AppCompatButton imgUpdateInfo;

  @NonNull
  public final AppCompatButton imgUpdateTime;

  @NonNull
  public final ImageView imgWX;

  @NonNull
  public final ImageView imgWXCheck;

  @NonNull
  public final ImageView imgZfb;

  @NonNull
  public final ImageView imgZfbCheck;

  @NonNull
  public final LinearLayout llFS;

  /**
   * Its type is MyConstraintLayout, not ConstraintLayout, so it cannot be exchanged with cc,
   * ccArchives or ccTotal without a compile error.
   */
  @NonNull
  public final MyConstraintLayout myCons;

  @NonNull
  public final TextView text;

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
  public final TextView tvImage;

  @NonNull
  public final TextView tvImgMoney;

  @NonNull
  public final TextView tvMS;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSC;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalOne;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvVideo;

  @NonNull
  public final TextView tvYTime;

  @NonNull
  public final TextView tvYYTime;

  /**
   * Parameters are in alphabetical order of field name. Twenty-two of them are TextViews and
   * eight are ImageViews, so swapping two of the same type compiles without error but binds the
   * wrong view.
   */
  protected ActivitySpecialDiagPayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cc, ConstraintLayout ccArchives,
      ConstraintLayout ccTotal, ImageView imgBack, ImageView imgBg, CircleImageView imgHead,
      ImageView imgMessage, ImageView imgPoint, AppCompatButton imgUpdateDoc,
      AppCompatButton imgUpdateInfo, AppCompatButton imgUpdateTime, ImageView imgWX,
      ImageView imgWXCheck, ImageView imgZfb,
      ImageView imgZfbCheck, LinearLayout llFS, MyConstraintLayout myCons, TextView text,
      TextView tvDA, TextView tvDAMoney, TextView tvDesc, TextView tvDocJJ, TextView tvDocName,
      TextView tvHosp, TextView tvImage, TextView tvImgMoney, TextView tvMS, TextView tvName,
      TextView tvOne, TextView tvPay, TextView tvPhone, TextView tvSC, TextView tvTitle,
      TextView tvTotal, TextView tvTotalOne, TextView tvTwo, TextView tvType, TextView tvVideo,
      TextView tvYTime, TextView tvYYTime) {
    // The local field count sets how many observed fields the base class tracks; the sibling Impl
    // classes in this package pass 0.
    super(_bindingComponent, _root, _localFieldCount);
    // Nothing checks the arguments, so a null passed here breaks the @NonNull promise on the field
    // and only fails when the view is first used.
    this.cc = cc;
    this.ccArchives = ccArchives;
    this.ccTotal = ccTotal;
    this.imgBack = imgBack;
    this.imgBg = imgBg;
    this.imgHead = imgHead;
    this.imgMessage = imgMessage;
    this.imgPoint = imgPoint;
    this.imgUpdateDoc = imgUpdateDoc;
    this.imgUpdateInfo = imgUpdateInfo;
    this.imgUpdateTime = imgUpdateTime;
    this.imgWX = imgWX;
    this.imgWXCheck = imgWXCheck;
    this.imgZfb = imgZfb;
    this.imgZfbCheck = imgZfbCheck;
    this.llFS = llFS;
    this.myCons = myCons;
    this.text = text;
    this.tvDA = tvDA;
    this.tvDAMoney = tvDAMoney;
    this.tvDesc = tvDesc;
    this.tvDocJJ = tvDocJJ;
    this.tvDocName = tvDocName;
    this.tvHosp = tvHosp;
    this.tvImage = tvImage;
    this.tvImgMoney = tvImgMoney;
    this.tvMS = tvMS;
    this.tvName = tvName;
    this.tvOne = tvOne;
    this.tvPay = tvPay;
    this.tvPhone = tvPhone;
    this.tvSC = tvSC;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
    this.tvTotalOne = tvTotalOne;
    this.tvTwo = tvTwo;
    this.tvType = tvType;
    this.tvVideo = tvVideo;
    this.tvYTime = tvYTime;
    this.tvYYTime = tvYYTime;
  }

  @NonNull
  public static ActivitySpecialDiagPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates, which matches the four-argument overload
    // called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpecialDiagPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true the inflated view is added to root; when root is
    // null LayoutInflater ignores attachToRoot.
    return ViewDataBinding.<ActivitySpecialDiagPayBinding>inflateInternal(inflater, R.layout.activity_special_diag_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySpecialDiagPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpecialDiagPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the view detached, with no parent layout params generated for
    // its root element.
    return ViewDataBinding.<ActivitySpecialDiagPayBinding>inflateInternal(inflater, R.layout.activity_special_diag_pay, null, false, component);
  }

  public static ActivitySpecialDiagPayBinding bind(@NonNull View view) {
    // Supplies the default component, so this is the deprecated two-argument bind with that
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySpecialDiagPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class build the matching binding; the cast assumes the view was
    // inflated from activity_special_diag_pay.
    return (ActivitySpecialDiagPayBinding)bind(component, view, R.layout.activity_special_diag_pay);
  }
}
