/*
 * Holds final, typed references to the views of the activity_account_m layout and offers static
 * ways to get them, either by inflating the layout or by binding a view tree already inflated from
 * it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_account_m, and both bind overloads end in ViewDataBinding.bind with the same
 * layout id. The data binding library creates the instance, and the subclass in
 * ActivityAccountMBindingImpl supplies every view through the protected constructor.
 */
package com.zenterix.zyd.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.custom_view.MyConstraintLayout;
import com.zenterix.zyd.master.util.CircleImageView;

public abstract class ActivityAccountMBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final ConstraintLayout ccCenter;

  @NonNull
  public final ImageView imgAboutUS;

  @NonNull
  public final ImageView imgBgThree;

  @NonNull
  public final ImageView imgGl;

  /**
   * Typed as the project's CircleImageView, so the view with id imgHead must be of that class, or
   * the cast in the subclass constructor fails when the binding is built.
   */
  @NonNull
  public final CircleImageView imgHead;

  @NonNull
  public final ImageView imgHeadTop;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final ImageView imgZHGl;

  /**
   * Receives the layout's root view: the subclass passes bindings[0], the slot that mapBindings
   * keeps for the root rather than for an id.
   */
  @NonNull
  public final MyConstraintLayout myCons;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvLineOne;

  @NonNull
  public final TextView tvLineTwo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPh;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRealName;

  @NonNull
  public final AppCompatTextView tvTop;

  @NonNull
  public final TextView tvVerified;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View tvView;

  @NonNull
  public final TextView tvWX;

  @NonNull
  public final TextView tvWXBind;

  /**
   * Stores each view as given, so the subclass must pass them in exactly this order; many
   * parameters share a type (ImageView, TextView), and a swapped argument would compile yet point
   * a field at the wrong view. _localFieldCount goes to ViewDataBinding, which sizes its
   * observable-field listeners from it; the subclass passes 0.
   */
  protected ActivityAccountMBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView back, ConstraintLayout ccCenter, ImageView imgAboutUS,
      ImageView imgBgThree, ImageView imgGl, CircleImageView imgHead, ImageView imgHeadTop,
      ImageView imgTop, ImageView imgZHGl, MyConstraintLayout myCons, ScrollView scroll,
      RelativeLayout top, TextView tvExit, TextView tvLineOne, TextView tvLineTwo, TextView tvName,
      TextView tvPh, TextView tvPhone, TextView tvRealName, AppCompatTextView tvTop,
      TextView tvVerified, View tvView, TextView tvWX, TextView tvWXBind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.ccCenter = ccCenter;
    this.imgAboutUS = imgAboutUS;
    this.imgBgThree = imgBgThree;
    this.imgGl = imgGl;
    this.imgHead = imgHead;
    this.imgHeadTop = imgHeadTop;
    this.imgTop = imgTop;
    this.imgZHGl = imgZHGl;
    this.myCons = myCons;
    this.scroll = scroll;
    this.top = top;
    this.tvExit = tvExit;
    this.tvLineOne = tvLineOne;
    this.tvLineTwo = tvLineTwo;
    this.tvName = tvName;
    this.tvPh = tvPh;
    this.tvPhone = tvPhone;
    this.tvRealName = tvRealName;
    this.tvTop = tvTop;
    this.tvVerified = tvVerified;
    this.tvView = tvView;
    this.tvWX = tvWX;
    this.tvWXBind = tvWXBind;
  }

  /**
   * Uses DataBindingUtil's default component; root supplies layout params, and attachToRoot
   * decides whether the inflated tree is added to root.
   */
  @NonNull
  public static ActivityAccountMBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes an explicit component; the three-argument overload calls it with
   * the default component.
   */
  @NonNull
  @Deprecated
  public static ActivityAccountMBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountMBinding>inflateInternal(inflater, R.layout.activity_account_m, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, by way of the two-argument overload.
   */
  @NonNull
  public static ActivityAccountMBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountMBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountMBinding>inflateInternal(inflater, R.layout.activity_account_m, null, false, component);
  }

  /**
   * Builds the binding for a view tree already inflated from activity_account_m, using the default
   * component.
   */
  public static ActivityAccountMBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to ViewDataBinding.bind with this layout's id and casts the result to this type.
   */
  @Deprecated
  public static ActivityAccountMBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAccountMBinding)bind(component, view, R.layout.activity_account_m);
  }
}
