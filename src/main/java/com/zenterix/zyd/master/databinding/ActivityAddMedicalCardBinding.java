/*
 * Exposes the eighteen views of the activity_add_medical_card layout as final, non-null fields and
 * gives static entry points that either inflate that layout or bind a view tree made from it. The
 * four inflate overloads narrow down to two calls of ViewDataBinding.inflateInternal, with or
 * without a parent, and the two bind overloads narrow down to ViewDataBinding.bind; all of them
 * use R.layout.activity_add_medical_card. ActivityAddMedicalCardBindingImpl fills the fields
 * through the protected constructor.
 */
package com.zenterix.zyd.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.custom_view.MyConstraintLayout;

public abstract class ActivityAddMedicalCardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ccChildCard;

  @NonNull
  public final ConstraintLayout ccTop;

  /**
   * Typed AppCompatEditText, so callers can use EditText methods such as getText without a cast.
   */
  @NonNull
  public final AppCompatEditText etChildID;

  /**
   * Typed AppCompatCheckedTextView; the view with this id must be of that class, or the subclass
   * cast fails.
   */
  @NonNull
  public final AppCompatCheckedTextView etChildName;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgSM;

  @NonNull
  public final ImageView imgTopLine;

  /**
   * Holds the layout root, which the subclass takes from bindings[0].
   */
  @NonNull
  public final MyConstraintLayout myCons;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tvChildID;

  @NonNull
  public final TextView tvChildName;

  @NonNull
  public final TextView tvChildSubmit;

  @NonNull
  public final TextView tvDengJi;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvHosp;

  @NonNull
  public final TextView tvSM;

  @NonNull
  public final View viewChildLine;

  /**
   * Parameter order is binding-critical: there are seven TextViews and four ImageViews in runs,
   * and an argument shifted by one would still compile but bind the wrong view to each field.
   */
  protected ActivityAddMedicalCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout ccChildCard, ConstraintLayout ccTop,
      AppCompatEditText etChildID, AppCompatCheckedTextView etChildName, ImageView img,
      ImageView imgBack, ImageView imgSM, ImageView imgTopLine, MyConstraintLayout myCons,
      TextView text, TextView tvChildID, TextView tvChildName, TextView tvChildSubmit,
      TextView tvDengJi, TextView tvDesc, TextView tvHosp, TextView tvSM, View viewChildLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ccChildCard = ccChildCard;
    this.ccTop = ccTop;
    this.etChildID = etChildID;
    this.etChildName = etChildName;
    this.img = img;
    this.imgBack = imgBack;
    this.imgSM = imgSM;
    this.imgTopLine = imgTopLine;
    this.myCons = myCons;
    this.text = text;
    this.tvChildID = tvChildID;
    this.tvChildName = tvChildName;
    this.tvChildSubmit = tvChildSubmit;
    this.tvDengJi = tvDengJi;
    this.tvDesc = tvDesc;
    this.tvHosp = tvHosp;
    this.tvSM = tvSM;
    this.viewChildLine = viewChildLine;
  }

  /**
   * Uses the default component; attachToRoot true adds the inflated tree to root.
   */
  @NonNull
  public static ActivityAddMedicalCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload with an explicit component, reached from the three-argument form.
   */
  @NonNull
  @Deprecated
  public static ActivityAddMedicalCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddMedicalCardBinding>inflateInternal(inflater, R.layout.activity_add_medical_card, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, leaving the root unattached.
   */
  @NonNull
  public static ActivityAddMedicalCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddMedicalCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddMedicalCardBinding>inflateInternal(inflater, R.layout.activity_add_medical_card, null, false, component);
  }

  /**
   * Creates the binding for an existing view inflated from activity_add_medical_card, using the
   * default component.
   */
  public static ActivityAddMedicalCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind for this layout id.
   */
  @Deprecated
  public static ActivityAddMedicalCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddMedicalCardBinding)bind(component, view, R.layout.activity_add_medical_card);
  }
}
