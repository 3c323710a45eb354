/*
 * Holds final references to the 38 views of fragment_diag and provides the factories that create
 * or wrap them. Most fields are ImageViews and TextViews. The rest are three ConstraintLayouts,
 * two RecyclerViews, a Banner with its RectangleIndicator, and a MarqueTextView. The inflate
 * overloads build the tree from the layout, and the bind overloads wrap an inflated tree. Both go
 * through ViewDataBinding, which creates the concrete subclass for the layout id, and that
 * subclass passes every view to the protected constructor in one call.
 */
package com.zenterix.zyd.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.custom_view.MarqueTextView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

public abstract class FragmentDiagBinding extends ViewDataBinding {
  /**
   * This and the next two fields are ConstraintLayout containers inside the layout.
   */
  @NonNull
  public final ConstraintLayout cc;

  @NonNull
  public final ConstraintLayout ccHead;

  @NonNull
  public final ConstraintLayout ccRecommendDoc;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imgAD;

  /**
   * The type is Banner from the com.youth.banner library, not an ImageView, despite the img
   * prefix.
   */
  @NonNull
  public final Banner imgBanner;

  @NonNull
  public final ImageView imgContent;

  @NonNull
  public final ImageView imgFastDiag;

  @NonNull
  public final ImageView imgFuture;

  @NonNull
  public final ImageView imgJCJD;

  @NonNull
  public final ImageView imgOne;

  @NonNull
  public final ImageView imgOnlineFreeDiag;

  @NonNull
  public final ImageView imgPatientRecord;

  @NonNull
  public final ImageView imgRSClaim;

  @NonNull
  public final ImageView imgReportAnswer;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final ImageView imgSGManager;

  @NonNull
  public final ImageView imgSear;

  @NonNull
  public final ImageView imgSpecialistDiag;

  @NonNull
  public final ImageView imgTwo;

  /**
   * A RectangleIndicator from the same banner library, held apart from imgBanner; this class does
   * not link the two.
   */
  @NonNull
  public final RectangleIndicator indicator;

  /**
   * One of two RecyclerViews; recyclerHead is a separate list, so adapters set on one do not
   * affect the other.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerHead;

  /**
   * Declared as an ImageView even though the name starts with tv, so text setters are not
   * available on it.
   */
  @NonNull
  public final ImageView tvAD;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvGXFW;

  @NonNull
  public final TextView tvHeadLookMore;

  @NonNull
  public final TextView tvHeadTJ;

  @NonNull
  public final TextView tvJCJD;

  @NonNull
  public final TextView tvLookMore;

  /**
   * A MarqueTextView, the project's own view type, rather than a plain TextView.
   */
  @NonNull
  public final MarqueTextView tvMsg;

  @NonNull
  public final TextView tvOnlineFreeDiag;

  @NonNull
  public final TextView tvRSClaim;

  @NonNull
  public final TextView tvReportAnswer;

  @NonNull
  public final TextView tvSGManager;

  @NonNull
  public final TextView tvTJ;

  /**
   * The subclass must pass views in exactly this parameter order. Many neighbouring parameters
   * share the type ImageView or TextView, so swapping two of them still compiles but binds the
   * wrong views to the fields.
   */
  protected FragmentDiagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cc, ConstraintLayout ccHead, ConstraintLayout ccRecommendDoc,
      ImageView imageView, ImageView imgAD, Banner imgBanner, ImageView imgContent,
      ImageView imgFastDiag, ImageView imgFuture, ImageView imgJCJD, ImageView imgOne,
      ImageView imgOnlineFreeDiag, ImageView imgPatientRecord, ImageView imgRSClaim,
      ImageView imgReportAnswer, ImageView imgRight, ImageView imgSGManager, ImageView imgSear,
      ImageView imgSpecialistDiag, ImageView imgTwo, RectangleIndicator indicator,
      RecyclerView recycler, RecyclerView recyclerHead, ImageView tvAD, TextView tvContent,
      TextView tvFirst, TextView tvGXFW, TextView tvHeadLookMore, TextView tvHeadTJ,
      TextView tvJCJD, TextView tvLookMore, MarqueTextView tvMsg, TextView tvOnlineFreeDiag,
      TextView tvRSClaim, TextView tvReportAnswer, TextView tvSGManager, TextView tvTJ) {
    // Hands the component, root and observable-field count to the base class before the fields are
    // set.
    super(_bindingComponent, _root, _localFieldCount);
    this.cc = cc;
    this.ccHead = ccHead;
    this.ccRecommendDoc = ccRecommendDoc;
    this.imageView = imageView;
    this.imgAD = imgAD;
    this.imgBanner = imgBanner;
    this.imgContent = imgContent;
    this.imgFastDiag = imgFastDiag;
    this.imgFuture = imgFuture;
    this.imgJCJD = imgJCJD;
    this.imgOne = imgOne;
    this.imgOnlineFreeDiag = imgOnlineFreeDiag;
    this.imgPatientRecord = imgPatientRecord;
    this.imgRSClaim = imgRSClaim;
    this.imgReportAnswer = imgReportAnswer;
    this.imgRight = imgRight;
    this.imgSGManager = imgSGManager;
    this.imgSear = imgSear;
    this.imgSpecialistDiag = imgSpecialistDiag;
    this.imgTwo = imgTwo;
    this.indicator = indicator;
    this.recycler = recycler;
    this.recyclerHead = recyclerHead;
    this.tvAD = tvAD;
    this.tvContent = tvContent;
    this.tvFirst = tvFirst;
    this.tvGXFW = tvGXFW;
    this.tvHeadLookMore = tvHeadLookMore;
    this.tvHeadTJ = tvHeadTJ;
    this.tvJCJD = tvJCJD;
    this.tvLookMore = tvLookMore;
    this.tvMsg = tvMsg;
    this.tvOnlineFreeDiag = tvOnlineFreeDiag;
    this.tvRSClaim = tvRSClaim;
    this.tvReportAnswer = tvReportAnswer;
    this.tvSGManager = tvSGManager;
    this.tvTJ = tvTJ;
  }

  @NonNull
  public static FragmentDiagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component from DataBindingUtil is null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_diag and, when attachToRoot is true, adds the result to root.
    return ViewDataBinding.<FragmentDiagBinding>inflateInternal(inflater, R.layout.fragment_diag, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDiagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root gets no layout params from a container and remains detached.
    return ViewDataBinding.<FragmentDiagBinding>inflateInternal(inflater, R.layout.fragment_diag, null, false, component);
  }

  public static FragmentDiagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDiagBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind chooses the binding class by layout id, so this cast only succeeds for a tree
    // inflated from fragment_diag.
    return (FragmentDiagBinding)bind(component, view, R.layout.fragment_diag);
  }
}
