/*
 * Maps ten views of activity_change_phone, including two AppCompat edit texts, six text views and
 * the MyConstraintLayout container, to typed final fields, and offers static inflate and bind
 * factories. The component-less overloads fetch DataBindingUtil.getDefaultComponent() and forward
 * to deprecated ones that pass R.layout.activity_change_phone to ViewDataBinding. A subclass
 * locates the views and passes them through the protected constructor.
 */
package com.zenterix.zyd.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.custom_view.MyConstraintLayout;

/**
 * Holds the views of activity_change_phone that ChangePhoneActivity uses. Every field is final and
 * assigned once.
 */
public abstract class ActivityChangePhoneBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatEditText etCode;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final MyConstraintLayout myCons;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvNoCode;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTop;

  /**
   * Views come in field-name order; six share the TextView type and two the AppCompatEditText
   * type, so a misordered call still compiles but fills fields with the wrong views.
   */
  protected ActivityChangePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView back, AppCompatEditText etCode, AppCompatEditText etPhone,
      MyConstraintLayout myCons, TextView tvContent, TextView tvGetCode, TextView tvNoCode,
      TextView tvOk, TextView tvPhone, TextView tvTop) {
    // _localFieldCount tells the base class how many observed fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.myCons = myCons;
    this.tvContent = tvContent;
    this.tvGetCode = tvGetCode;
    this.tvNoCode = tvNoCode;
    this.tvOk = tvOk;
    this.tvPhone = tvPhone;
    this.tvTop = tvTop;
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; root gives layout params and, if attachToRoot is true,
    // receives the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangePhoneBinding>inflateInternal(inflater, R.layout.activity_change_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root stays detached.
    return ViewDataBinding.<ActivityChangePhoneBinding>inflateInternal(inflater, R.layout.activity_change_phone, null, false, component);
  }

  public static ActivityChangePhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangePhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be an activity_change_phone root.
    return (ActivityChangePhoneBinding)bind(component, view, R.layout.activity_change_phone);
  }
}
