/*
 * Holds typed references to the views of the activity_image layout, filled once through the
 * protected constructor, which ActivityImageBindingImpl calls. The inflate overloads create the
 * tree and binding together, the bind overloads wrap a tree already inflated from this layout, and
 * the overloads without a component fetch the default one and pass it on. The root is a
 * MyConstraintLayout exposed as myCons, and the pages are held by a MyViewPager.
 */
package com.zenterix.zyd.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.custom_view.MyConstraintLayout;
import com.zenterix.zyd.master.util.MyViewPager;

public abstract class ActivityImageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ccTop;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgShare;

  /**
   * Root of the layout, taken from slot 0 of the mapped views, so it is the same view as
   * getRoot().
   */
  @NonNull
  public final MyConstraintLayout myCons;

  /**
   * Unlike the other layouts' text fields, this one is an EditText, so it is typed for editable
   * input.
   */
  @NonNull
  public final EditText text;

  @NonNull
  public final TextView tvBG;

  @NonNull
  public final TextView tvBL;

  @NonNull
  public final TextView tvImg;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final MyViewPager viewpager;

  /**
   * Stores each view as given and forwards _localFieldCount, which the subclass sets to 0. Four
   * TextView parameters are adjacent, so their order alone keeps tvBG, tvBL, tvImg and tvShare
   * distinct.
   */
  protected ActivityImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ccTop, ImageView imgBack, ImageView imgShare, MyConstraintLayout myCons,
      EditText text, TextView tvBG, TextView tvBL, TextView tvImg, TextView tvShare,
      MyViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ccTop = ccTop;
    this.imgBack = imgBack;
    this.imgShare = imgShare;
    this.myCons = myCons;
    this.text = text;
    this.tvBG = tvBG;
    this.tvBL = tvBL;
    this.tvImg = tvImg;
    this.tvShare = tvShare;
    this.viewpager = viewpager;
  }

  /**
   * Inflates activity_image with the default component. With attachToRoot false, root only lends
   * layout parameters, and the caller attaches getRoot().
   */
  @NonNull
  public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityImageBinding>inflateInternal(inflater, R.layout.activity_image, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, because the overload it calls passes null and false.
   */
  @NonNull
  public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityImageBinding>inflateInternal(inflater, R.layout.activity_image, null, false, component);
  }

  /**
   * Requires a view inflated from activity_image, since the layout id selects the binding that is
   * cast to this type.
   */
  public static ActivityImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityImageBinding)bind(component, view, R.layout.activity_image);
  }
}
