/*
 * Exposes the six views of the verified-success screen as final typed fields, and offers static
 * factories that either inflate R.layout.activity_verified_success or wrap a tree that is already
 * inflated. Each factory without a component argument fetches
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin. That twin hands the
 * layout id to ViewDataBinding, so the library builds ActivityVerifiedSuccessBindingImpl, which
 * fills the fields through the protected constructor.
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

/**
 * Holds the views of activity_verified_success that VerifiedSuccessActivity uses. Every field is
 * final and assigned once.
 */
public abstract class ActivityVerifiedSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvIDCard;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSex;

  /**
   * Only subclasses call this constructor. The views arrive already cast from the mapped slot
   * array, in the alphabetical order of the fields, and each one is stored as given.
   */
  protected ActivityVerifiedSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgBack, TextView tvBirthday, TextView tvFinish,
      TextView tvIDCard, TextView tvName, TextView tvSex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.tvBirthday = tvBirthday;
    this.tvFinish = tvFinish;
    this.tvIDCard = tvIDCard;
    this.tvName = tvName;
    this.tvSex = tvSex;
  }

  @NonNull
  public static ActivityVerifiedSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default component, which stays null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifiedSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root parent lends layout params to the new tree; when attachToRoot is true, the tree is
    // also added under it.
    return ViewDataBinding.<ActivityVerifiedSuccessBinding>inflateInternal(inflater, R.layout.activity_verified_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVerifiedSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifiedSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the new root is never attached, so the caller must add it to a window or
    // container itself.
    return ViewDataBinding.<ActivityVerifiedSuccessBinding>inflateInternal(inflater, R.layout.activity_verified_success, null, false, component);
  }

  public static ActivityVerifiedSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVerifiedSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding from this layout id and the view. The cast assumes the view
    // is the root of an inflated activity_verified_success tree.
    return (ActivityVerifiedSuccessBinding)bind(component, view, R.layout.activity_verified_success);
  }
}
