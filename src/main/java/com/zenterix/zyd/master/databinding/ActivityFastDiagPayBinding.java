/*
 * Holds typed references to the 35 views of the activity_fast_diag_pay layout and provides static
 * methods that inflate that layout or attach to a root that is already inflated. The four inflate
 * overloads all end in ViewDataBinding.inflateInternal with R.layout.activity_fast_diag_pay, and
 * the two bind overloads end in the base bind with the same id, so inflate and bind return the
 * same kind of object. A concrete subclass supplies the views through the protected constructor,
 * which stores each one once in a public final field, and callers then read those fields directly.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.custom_view.MyConstraintLayout;

public abstract class ActivityFastDiagPayBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cc;

  @NonNull
  public final ConstraintLayout ccJG;

  @NonNull
  public final ConstraintLayout ccJGG;

  @NonNull
  public final ConstraintLayout ccNoContent;

  @NonNull
  public final ConstraintLayout ccTotal;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgJGOne;

  @NonNull
  public final ImageView imgJGTwo;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final ImageView imgWX;

  @NonNull
  public final ImageView imgWXCheck;

  @NonNull
  public final ImageView imgZfb;

  @NonNull
  public final ImageView imgZfbCheck;

  /**
   * This is the only LinearLayout reference; the other containers are ConstraintLayout or the
   * project's MyConstraintLayout.
   */
  @NonNull
  public final LinearLayout llFS;

  /**
   * Typed as the project's MyConstraintLayout rather than a plain ConstraintLayout.
   */
  @NonNull
  public final MyConstraintLayout myCons;

  /**
   * Exposed so that callers can attach their own adapter and layout manager; this class does not
   * configure it.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tvDA;

  @NonNull
  public final TextView tvDAMoney;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvImgMoney;

  @NonNull
  public final TextView tvJG;

  @NonNull
  public final TextView tvMS;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumOne;

  @NonNull
  public final TextView tvNumTwo;

  @NonNull
  public final TextView tvPOne;

  @NonNull
  public final TextView tvPTwo;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvSM;

  @NonNull
  public final TextView tvSMOne;

  @NonNull
  public final TextView tvSMTwo;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalOne;

  /**
   * The 35 view parameters are in alphabetical order by field name; a subclass must pass each view
   * in exactly this position, because neighbouring parameters of the same type can be swapped
   * without a compile error. _localFieldCount sets the size of the base class's table of observed
   * fields.
   */
  protected ActivityFastDiagPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cc, ConstraintLayout ccJG, ConstraintLayout ccJGG,
      ConstraintLayout ccNoContent, ConstraintLayout ccTotal, ImageView imgBack, ImageView imgJGOne,
      ImageView imgJGTwo, ImageView imgView, ImageView imgWX, ImageView imgWXCheck,
      ImageView imgZfb, ImageView imgZfbCheck, LinearLayout llFS, MyConstraintLayout myCons,
      RecyclerView recycler, TextView text, TextView tvDA, TextView tvDAMoney, TextView tvDesc,
      TextView tvImgMoney, TextView tvJG, TextView tvMS, TextView tvName, TextView tvNumOne,
      TextView tvNumTwo, TextView tvPOne, TextView tvPTwo, TextView tvPay, TextView tvPayType,
      TextView tvSM, TextView tvSMOne, TextView tvSMTwo, TextView tvTotal, TextView tvTotalOne) {
    // The base class must be initialised with the component, root and field count before any of
    // the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cc = cc;
    this.ccJG = ccJG;
    this.ccJGG = ccJGG;
    this.ccNoContent = ccNoContent;
    this.ccTotal = ccTotal;
    this.imgBack = imgBack;
    this.imgJGOne = imgJGOne;
    this.imgJGTwo = imgJGTwo;
    this.imgView = imgView;
    this.imgWX = imgWX;
    this.imgWXCheck = imgWXCheck;
    this.imgZfb = imgZfb;
    this.imgZfbCheck = imgZfbCheck;
    this.llFS = llFS;
    this.myCons = myCons;
    this.recycler = recycler;
    this.text = text;
    this.tvDA = tvDA;
    this.tvDAMoney = tvDAMoney;
    this.tvDesc = tvDesc;
    this.tvImgMoney = tvImgMoney;
    this.tvJG = tvJG;
    this.tvMS = tvMS;
    this.tvName = tvName;
    this.tvNumOne = tvNumOne;
    this.tvNumTwo = tvNumTwo;
    this.tvPOne = tvPOne;
    this.tvPTwo = tvPTwo;
    this.tvPay = tvPay;
    this.tvPayType = tvPayType;
    this.tvSM = tvSM;
    this.tvSMOne = tvSMOne;
    this.tvSMTwo = tvSMTwo;
    this.tvTotal = tvTotal;
    this.tvTotalOne = tvTotalOne;
  }

  /**
   * Uses DataBindingUtil's default component; when attachToRoot is true the tree is added to root,
   * and otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityFastDiagPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the non-deprecated three-argument overload reaches this method with the
   * default component.
   */
  @NonNull
  @Deprecated
  public static ActivityFastDiagPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFastDiagPayBinding>inflateInternal(inflater, R.layout.activity_fast_diag_pay, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the returned root has no parent until
   * the caller places it.
   */
  @NonNull
  public static ActivityFastDiagPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is forwarded unchanged to inflateInternal, with no parent.
   */
  @NonNull
  @Deprecated
  public static ActivityFastDiagPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFastDiagPayBinding>inflateInternal(inflater, R.layout.activity_fast_diag_pay, null, false, component);
  }

  /**
   * Binds a view that is already inflated; the view should be the root of activity_fast_diag_pay,
   * because the base bind selects the binding by that layout id.
   */
  public static ActivityFastDiagPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast depends on the lookup being keyed by R.layout.activity_fast_diag_pay, so that the
   * returned object matches this type.
   */
  @Deprecated
  public static ActivityFastDiagPayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFastDiagPayBinding)bind(component, view, R.layout.activity_fast_diag_pay);
  }
}
