/*
 * Declares the eleven view fields of the activity_login layout: the two edit texts, the images,
 * the root container and the text views. It also declares the static factories that build the
 * binding. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_login. bind ends in ViewDataBinding.bind with the same id. Overloads without a
 * component supply DataBindingUtil.getDefaultComponent(). The subclass passes the views, already
 * cast, to the protected constructor in the parameter order shown there.
 */
package com.zenterix.zyd.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.custom_view.MyConstraintLayout;

/**
 * Holds the views of activity_login that LoginActivity uses. Every field is final and assigned
 * once.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etCode;

  @NonNull
  public final AppCompatEditText etLoginPhone;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final MyConstraintLayout myCons;

  @NonNull
  public final TextView tvErrorTip;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvXieYi;

  @NonNull
  public final TextView tvYinSi;

  /**
   * Parameters are in alphabetical field order, not layout order. Subclasses must match this order
   * when passing slots.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etCode, AppCompatEditText etLoginPhone, ImageView imgBack,
      ImageView imgCheck, ImageView imgDelete, MyConstraintLayout myCons, TextView tvErrorTip,
      TextView tvGetCode, TextView tvLogin, TextView tvXieYi, TextView tvYinSi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etLoginPhone = etLoginPhone;
    this.imgBack = imgBack;
    this.imgCheck = imgCheck;
    this.imgDelete = imgDelete;
    this.myCons = myCons;
    this.tvErrorTip = tvErrorTip;
    this.tvGetCode = tvGetCode;
    this.tvLogin = tvLogin;
    this.tvXieYi = tvXieYi;
    this.tvYinSi = tvYinSi;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the default component is added; root and attachToRoot pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached view.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding builds the binding registered for activity_login, and the result is cast to
    // this type.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
