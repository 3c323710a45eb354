/*
 * Gives typed handles to the six views of activity_my_about and offers four inflate overloads and
 * two bind overloads. Each overload without a component delegates to its twin with
 * DataBindingUtil.getDefaultComponent(). Those twins call ViewDataBinding.inflateInternal or bind
 * with R.layout.activity_my_about. The constructor only stores views that the subclass has already
 * looked up and cast.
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

/**
 * Holds the views of activity_my_about that MyAboutActivity uses. Every field is final and assigned
 * once.
 */
public abstract class ActivityMyAboutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  /**
   * Holds the root view, because ActivityMyAboutBindingImpl passes slot 0 for this parameter.
   */
  @NonNull
  public final MyConstraintLayout myCons;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvYJ;

  @NonNull
  public final TextView tvYS;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and ActivityMyAboutBindingImpl passes 0 for
   * it. The remaining parameters arrive in alphabetical field order.
   */
  protected ActivityMyAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, MyConstraintLayout myCons, TextView tvAbout, TextView tvNew,
      TextView tvYJ, TextView tvYS) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.myCons = myCons;
    this.tvAbout = tvAbout;
    this.tvNew = tvNew;
    this.tvYJ = tvYJ;
    this.tvYS = tvYS;
  }

  @NonNull
  public static ActivityMyAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever the app registered with DataBindingUtil, and it may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_my_about under root. The view is added to root only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityMyAboutBinding>inflateInternal(inflater, R.layout.activity_my_about, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false mean the root view is returned detached and without parent layout
    // parameters.
    return ViewDataBinding.<ActivityMyAboutBinding>inflateInternal(inflater, R.layout.activity_my_about, null, false, component);
  }

  public static ActivityMyAboutBinding bind(@NonNull View view) {
    // Use this when the view tree already exists, for example after setting content from the
    // layout resource directly.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the shared helper's ViewDataBinding result to this layout's type.
    return (ActivityMyAboutBinding)bind(component, view, R.layout.activity_my_about);
  }
}
