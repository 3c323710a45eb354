/*
 * Declares the views of the activity_interpre_detail layout and one bindable property, info, of
 * type InterpretDetailsBean.DataBean. Twenty-three views are stored as final fields, set once by
 * the constructor in the order the parameters list them. The info property is read through
 * getInfo, while setInfo is abstract, so a concrete subclass decides how a new value is stored and
 * pushed to the views. The static inflate and bind overloads all route to the base ViewDataBinding
 * with R.layout.activity_interpre_detail and fill in the default component when none is given.
 */
package com.zenterix.zyd.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.bean.InterpretDetailsBean;
import com.zenterix.zyd.master.custom_view.MyConstraintLayout;
import com.zenterix.zyd.master.custom_view.MyRelativeLayout;
import com.zenterix.zyd.master.custom_view.RoundCornerImageView;

public abstract class ActivityInterpreDetailBinding extends ViewDataBinding {
  @Bindable
  protected InterpretDetailsBean.DataBean mInfo;

  /**
   * Typed as plain View, so any animation or image calls need a cast to a narrower type.
   */
  @NonNull
  public final View animImg;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final LinearLayout docLayout;

  @NonNull
  public final AppCompatImageView img1;

  /**
   * Custom RoundCornerImageView, unlike img1 and back, which are AppCompatImageView.
   */
  @NonNull
  public final RoundCornerImageView imgCover;

  /**
   * Custom MyRelativeLayout, while title uses the platform RelativeLayout.
   */
  @NonNull
  public final MyRelativeLayout parentLayout;

  @NonNull
  public final AppCompatButton payBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RelativeLayout title;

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
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvReadNums;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvXG;

  /**
   * Custom MyConstraintLayout; it is a separate view from parentLayout.
   */
  @NonNull
  public final MyConstraintLayout unpaidLayer;

  @NonNull
  public final View viewBg;

  /**
   * Twenty-three view arguments follow _localFieldCount in a fixed order. Many share
   * AppCompatTextView, such as tv1 to tv5, so a reordering would compile yet bind the wrong views.
   */
  protected ActivityInterpreDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View animImg, AppCompatImageView back, LinearLayout docLayout,
      AppCompatImageView img1, RoundCornerImageView imgCover, MyRelativeLayout parentLayout,
      AppCompatButton payBtn, RecyclerView recyclerView, RecyclerView recyclerView1,
      RelativeLayout title, AppCompatTextView tv1, AppCompatTextView tv2, AppCompatTextView tv3,
      AppCompatTextView tv4, AppCompatTextView tv5, AppCompatTextView tvContent,
      AppCompatTextView tvPrice, AppCompatTextView tvReadNums, AppCompatTextView tvTime,
      AppCompatTextView tvTitle, AppCompatTextView tvXG, MyConstraintLayout unpaidLayer, View viewBg) {
    // The local field count lets the base class size the observer slots a subclass may use for
    // info.
    super(_bindingComponent, _root, _localFieldCount);
    this.animImg = animImg;
    this.back = back;
    this.docLayout = docLayout;
    this.img1 = img1;
    this.imgCover = imgCover;
    this.parentLayout = parentLayout;
    this.payBtn = payBtn;
    this.recyclerView = recyclerView;
    this.recyclerView1 = recyclerView1;
    this.title = title;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tvContent = tvContent;
    this.tvPrice = tvPrice;
    this.tvReadNums = tvReadNums;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvXG = tvXG;
    this.unpaidLayer = unpaidLayer;
    this.viewBg = viewBg;
  }

  /**
   * Abstract so the concrete binding can store the value, mark it dirty and request a rebind; null
   * is allowed.
   */
  public abstract void setInfo(@Nullable InterpretDetailsBean.DataBean Info);

  /**
   * Returns mInfo as it is, with no copy; the result is null before any value has been set.
   */
  @Nullable
  public InterpretDetailsBean.DataBean getInfo() {
    return mInfo;
  }

  @NonNull
  public static ActivityInterpreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent(), which is null unless the app registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityInterpreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for layout params.
    return ViewDataBinding.<ActivityInterpreDetailBinding>inflateInternal(inflater, R.layout.activity_interpre_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInterpreDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityInterpreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate: null root and attachToRoot false.
    return ViewDataBinding.<ActivityInterpreDetailBinding>inflateInternal(inflater, R.layout.activity_interpre_detail, null, false, component);
  }

  public static ActivityInterpreDetailBinding bind(@NonNull View view) {
    // The view must belong to an inflated activity_interpre_detail tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityInterpreDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id restricts the lookup to this layout, and the cast narrows the base result to
    // this type.
    return (ActivityInterpreDetailBinding)bind(component, view, R.layout.activity_interpre_detail);
  }
}
