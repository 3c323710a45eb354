/*
 * Exposes three views of activity_d_about as final fields and offers static ways to inflate the
 * layout or bind an existing root. Each path ends in a ViewDataBinding call with
 * R.layout.activity_d_about, and ActivityDAboutBindingImpl fills the fields through the protected
 * constructor.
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
 * Holds the views of activity_d_about that AboutActivity uses. Every field is final and assigned
 * once.
 */
public abstract class ActivityDAboutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvVersion;

  /**
   * ActivityDAboutBindingImpl passes tvPhone from slot 3 and tvVersion from slot 2, so the
   * parameter order here, not the slot order, decides which view lands in which field.
   */
  protected ActivityDAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, TextView tvPhone, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.tvPhone = tvPhone;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static ActivityDAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This layout id decides which binding the library builds for the inflated tree.
    return ViewDataBinding.<ActivityDAboutBinding>inflateInternal(inflater, R.layout.activity_d_about, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDAboutBinding>inflateInternal(inflater, R.layout.activity_d_about, null, false, component);
  }

  /**
   * Same as the two-argument bind with the default component; view must be the root of
   * activity_d_about.
   */
  public static ActivityDAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDAboutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDAboutBinding)bind(component, view, R.layout.activity_d_about);
  }
}
