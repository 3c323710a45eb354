/*
 * Holds typed references to the views of the activity_info_authorization layout and offers the
 * static ways to get one. Every inflate overload ends in ViewDataBinding.inflateInternal with that
 * layout id, and every bind overload ends in the base bind with the same id. The short forms fill
 * in DataBindingUtil.getDefaultComponent(). The constructor passes the component, root and local
 * field count to the base class and then stores the fifteen view references it receives. A
 * subclass must therefore supply those views already found and correctly typed. No variables or
 * binding expressions are declared, so the class carries views only.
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

import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.custom_view.MyConstraintLayout;
import com.zenterix.zyd.master.util.CircleImageView;

public abstract class ActivityInfoAuthorizationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ccInfo;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final CircleImageView imgInfoHead;

  @NonNull
  public final ImageView imgPoint;

  @NonNull
  public final ImageView imgPointTwo;

  @NonNull
  public final ImageView imgTop;

  /**
   * Typed as the custom MyConstraintLayout rather than the plain ConstraintLayout used for ccInfo;
   * the Impl fills it from slot 0, the layout's root view.
   */
  @NonNull
  public final MyConstraintLayout myCons;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvInfoHosp;

  @NonNull
  public final TextView tvInfoMS;

  @NonNull
  public final TextView tvInfoName;

  /**
   * Arguments after _localFieldCount must arrive in exactly this order and with these types. The
   * fields are final, so these references stay fixed for the binding's lifetime.
   */
  protected ActivityInfoAuthorizationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout ccInfo, ImageView imgBack,
      CircleImageView imgInfoHead, ImageView imgPoint, ImageView imgPointTwo, ImageView imgTop,
      MyConstraintLayout myCons, TextView text, TextView tvAgree, TextView tvApply, TextView tvCancel,
      TextView tvContent, TextView tvInfoHosp, TextView tvInfoMS, TextView tvInfoName) {
    // _localFieldCount is the number of observable objects the base class must track; the Impl
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ccInfo = ccInfo;
    this.imgBack = imgBack;
    this.imgInfoHead = imgInfoHead;
    this.imgPoint = imgPoint;
    this.imgPointTwo = imgPointTwo;
    this.imgTop = imgTop;
    this.myCons = myCons;
    this.text = text;
    this.tvAgree = tvAgree;
    this.tvApply = tvApply;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvInfoHosp = tvInfoHosp;
    this.tvInfoMS = tvInfoMS;
    this.tvInfoName = tvInfoName;
  }

  @NonNull
  public static ActivityInfoAuthorizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component stays null unless DataBindingUtil.setDefaultComponent has been called,
    // which is fine here since the layout uses no binding adapters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityInfoAuthorizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params. The returned type is taken on trust, so this must stay paired with this
    // layout id.
    return ViewDataBinding.<ActivityInfoAuthorizationBinding>inflateInternal(inflater, R.layout.activity_info_authorization, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInfoAuthorizationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new root gets no parent layout params until someone adds it
    // to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityInfoAuthorizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInfoAuthorizationBinding>inflateInternal(inflater, R.layout.activity_info_authorization, null, false, component);
  }

  public static ActivityInfoAuthorizationBinding bind(@NonNull View view) {
    // For a view tree that is already inflated; it must come from activity_info_authorization or
    // the returned binding will not match.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityInfoAuthorizationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passing this class's layout id ties the lookup to this layout; the cast then narrows the
    // base result to this type.
    return (ActivityInfoAuthorizationBinding)bind(component, view, R.layout.activity_info_authorization);
  }
}
