/*
 * Maps six views of activity_authentication, two AppCompat edit texts, two image views, a text
 * view and the MyConstraintLayout root, to typed final fields, and provides static inflate and
 * bind factories. Overloads without a component fetch DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated ones, which hand R.layout.activity_authentication to ViewDataBinding.
 * ActivityAuthenticationBindingImpl finds the views and passes them through the protected
 * constructor in its fixed order.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.custom_view.MyConstraintLayout;

/**
 * Holds the views of activity_authentication that AuthenticationActivity uses. Every field is final
 * and assigned once.
 */
public abstract class ActivityAuthenticationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatEditText etCode;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final ImageView imgCamera;

  /**
   * ActivityAuthenticationBindingImpl passes the layout root here.
   */
  @NonNull
  public final MyConstraintLayout myCons;

  @NonNull
  public final TextView tvNext;

  /**
   * Parameters follow field-name order; etCode and etName share a type, so swapping them would
   * compile yet send each field the other view.
   */
  protected ActivityAuthenticationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView back, AppCompatEditText etCode,
      AppCompatEditText etName, ImageView imgCamera, MyConstraintLayout myCons, TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.etCode = etCode;
    this.etName = etName;
    this.imgCamera = imgCamera;
    this.myCons = myCons;
    this.tvNext = tvNext;
  }

  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component; attachToRoot decides if root receives the inflated
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAuthenticationBinding>inflateInternal(inflater, R.layout.activity_authentication, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached and lacks container layout params.
    return ViewDataBinding.<ActivityAuthenticationBinding>inflateInternal(inflater, R.layout.activity_authentication, null, false, component);
  }

  public static ActivityAuthenticationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthenticationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be an activity_authentication root.
    return (ActivityAuthenticationBinding)bind(component, view, R.layout.activity_authentication);
  }
}
