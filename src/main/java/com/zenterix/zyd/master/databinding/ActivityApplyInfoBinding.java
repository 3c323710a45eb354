/*
 * Exposes the views of the activity_apply_info layout as typed final fields and offers static
 * factories that build a binding for it. Every inflate and bind overload ends in ViewDataBinding
 * with the id R.layout.activity_apply_info, and the overloads without a component first fetch
 * DataBindingUtil.getDefaultComponent(). The class only stores views; ActivityApplyInfoBindingImpl
 * locates them in the inflated tree and passes them to the protected constructor, so both must
 * agree on its parameter order.
 */
package com.zenterix.zyd.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.custom_view.MyConstraintLayout;
import com.zenterix.zyd.master.custom_view.MyScrollEditText;
import com.zenterix.zyd.master.util.CircleImageView;

/**
 * Holds the views of activity_apply_info that ApplyInfoActivity uses. Every field is final and
 * assigned once.
 */
public abstract class ActivityApplyInfoBinding extends ViewDataBinding {
  @NonNull
  public final MyScrollEditText etDesc;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final CircleImageView imgHead;

  /**
   * ActivityApplyInfoBindingImpl passes the layout root in this slot, so myCons is the whole
   * screen rather than a child view.
   */
  @NonNull
  public final MyConstraintLayout myCons;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvGood;

  @NonNull
  public final TextView tvHosp;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvJJ;

  @NonNull
  public final TextView tvMS;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTotal;

  /**
   * Views arrive sorted by field name, not by position in the layout; passing two TextViews in
   * swapped order would still compile but bind the wrong view.
   */
  protected ActivityApplyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyScrollEditText etDesc, ImageView imgBack, CircleImageView imgHead,
      MyConstraintLayout myCons, TextView tvApply, TextView tvGood, TextView tvHosp,
      TextView tvInfo, TextView tvJJ, TextView tvMS, TextView tvName, TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDesc = etDesc;
    this.imgBack = imgBack;
    this.imgHead = imgHead;
    this.myCons = myCons;
    this.tvApply = tvApply;
    this.tvGood = tvGood;
    this.tvHosp = tvHosp;
    this.tvInfo = tvInfo;
    this.tvJJ = tvJJ;
    this.tvMS = tvMS;
    this.tvName = tvName;
    this.tvTotal = tvTotal;
  }

  @NonNull
  public static ActivityApplyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; with attachToRoot false, root is used only for layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityApplyInfoBinding>inflateInternal(inflater, R.layout.activity_apply_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApplyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return ViewDataBinding.<ActivityApplyInfoBinding>inflateInternal(inflater, R.layout.activity_apply_info, null, false, component);
  }

  public static ActivityApplyInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApplyInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of an activity_apply_info layout.
    return (ActivityApplyInfoBinding)bind(component, view, R.layout.activity_apply_info);
  }
}
