/*
 * Gives callers typed access to window_show_img_list, whose only bound view is a ViewPager exposed
 * as a final field. Each inflate and bind overload reaches a ViewDataBinding helper with
 * R.layout.window_show_img_list and, if no component is given, DataBindingUtil's default one, and
 * the registered mapper returns the concrete binding.
 */
package com.zenterix.zyd.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zenterix.zyd.master.R;

/**
 * Typed holder for window_show_img_list, the pager of full-screen pictures.
 */
public abstract class WindowShowImgListBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager viewPager;

  protected WindowShowImgListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once from the view the concrete subclass found; the field is final.
    this.viewPager = viewPager;
  }

  @NonNull
  public static WindowShowImgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WindowShowImgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only shapes the layout params; with true the ViewPager is
    // added to it.
    return ViewDataBinding.<WindowShowImgListBinding>inflateInternal(inflater, R.layout.window_show_img_list, root, attachToRoot, component);
  }

  @NonNull
  public static WindowShowImgListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WindowShowImgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching; the caller must add the returned ViewPager somewhere.
    return ViewDataBinding.<WindowShowImgListBinding>inflateInternal(inflater, R.layout.window_show_img_list, null, false, component);
  }

  public static WindowShowImgListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WindowShowImgListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an already inflated window_show_img_list layout.
    return (WindowShowImgListBinding)bind(component, view, R.layout.window_show_img_list);
  }
}
