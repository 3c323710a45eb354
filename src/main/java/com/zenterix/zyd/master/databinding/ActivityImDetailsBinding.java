/*
 * Holds typed references to the views of the activity_im_details layout, so callers can reach them
 * without looking each one up by id. The static inflate overloads build the view tree and its
 * binding in one step, and the bind overloads wrap a tree that was already inflated from this
 * layout. Every field is final and is set once through the protected constructor, which
 * ActivityImDetailsBindingImpl calls with the views it has mapped. The class declares no variables
 * or setters, so the binding gives view access only.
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

import cn.wht.moretextview.MoreTextView;

import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.custom_view.MyConstraintLayout;
import com.zenterix.zyd.master.util.CircleImageView;

public abstract class ActivityImDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cc;

  @NonNull
  public final ConstraintLayout ccContent;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final CircleImageView imgHead;

  @NonNull
  public final ImageView imgMessage;

  @NonNull
  public final ImageView imgPoint;

  @NonNull
  public final LinearLayout ll;

  /**
   * Root view of the layout: the subclass passes slot 0 of its mapped views here, so getRoot() and
   * myCons refer to the same view.
   */
  @NonNull
  public final MyConstraintLayout myCons;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tvAnswerNum;

  @NonNull
  public final TextView tvBFB;

  /**
   * tvGood and tvJJ use the MoreTextView widget from cn.wht.moretextview rather than TextView, so
   * code that handles them must use that type.
   */
  @NonNull
  public final MoreTextView tvGood;

  @NonNull
  public final TextView tvHosp;

  @NonNull
  public final MoreTextView tvJJ;

  @NonNull
  public final TextView tvMS;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOK;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvPJ;

  @NonNull
  public final TextView tvServiceContent;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final TextView tvTypeOne;

  @NonNull
  public final TextView tvTypeThree;

  @NonNull
  public final TextView tvTypeTwo;

  /**
   * Stores each view reference as given, and passes _localFieldCount on to ViewDataBinding as the
   * number of observable fields to track; the subclass passes 0. The view arguments are positional
   * and many share the type TextView, so a swapped pair would still compile but bind the wrong
   * views.
   */
  protected ActivityImDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cc, ConstraintLayout ccContent, ImageView imgBack, CircleImageView imgHead,
      ImageView imgMessage, ImageView imgPoint, LinearLayout ll, MyConstraintLayout myCons,
      ScrollView scroll, TextView text, TextView tvAnswerNum, TextView tvBFB, MoreTextView tvGood,
      TextView tvHosp, MoreTextView tvJJ, TextView tvMS, TextView tvMinute, TextView tvName,
      TextView tvOK, TextView tvOne, TextView tvPJ, TextView tvServiceContent, TextView tvTotal,
      TextView tvTwo, TextView tvTypeOne, TextView tvTypeThree, TextView tvTypeTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cc = cc;
    this.ccContent = ccContent;
    this.imgBack = imgBack;
    this.imgHead = imgHead;
    this.imgMessage = imgMessage;
    this.imgPoint = imgPoint;
    this.ll = ll;
    this.myCons = myCons;
    this.scroll = scroll;
    this.text = text;
    this.tvAnswerNum = tvAnswerNum;
    this.tvBFB = tvBFB;
    this.tvGood = tvGood;
    this.tvHosp = tvHosp;
    this.tvJJ = tvJJ;
    this.tvMS = tvMS;
    this.tvMinute = tvMinute;
    this.tvName = tvName;
    this.tvOK = tvOK;
    this.tvOne = tvOne;
    this.tvPJ = tvPJ;
    this.tvServiceContent = tvServiceContent;
    this.tvTotal = tvTotal;
    this.tvTwo = tvTwo;
    this.tvTypeOne = tvTypeOne;
    this.tvTypeThree = tvTypeThree;
    this.tvTypeTwo = tvTypeTwo;
  }

  /**
   * Inflates activity_im_details with the default binding component. With attachToRoot false, root
   * only supplies layout parameters, and the caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static ActivityImDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate overloads end here or in the two-argument form below, and both hand the layout id
   * to inflateInternal, which inflates the tree and builds the binding for it.
   */
  @NonNull
  @Deprecated
  public static ActivityImDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityImDetailsBinding>inflateInternal(inflater, R.layout.activity_im_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent: the overload it calls passes null and false, so the root view gets no
   * layout parameters from a container.
   */
  @NonNull
  public static ActivityImDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityImDetailsBinding>inflateInternal(inflater, R.layout.activity_im_details, null, false, component);
  }

  /**
   * Wraps a view tree that already exists. The view must come from activity_im_details, because
   * the layout id passed below selects the binding, and the result is cast to this type.
   */
  public static ActivityImDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityImDetailsBinding)bind(component, view, R.layout.activity_im_details);
  }
}
