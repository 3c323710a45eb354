/*
 * Abstract data-binding holder for the item_empty_view_bg layout, exposing its one TextView as tv.
 * The static inflate overloads create the layout, bind wraps an existing root view, and each
 * returns the result typed as this class.
 */
package com.zenterix.zyd.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.master.R;

/**
 * Typed holder for item_empty_view_bg, a one-line placeholder for an empty section.
 */
public abstract class ItemEmptyViewBgBinding extends ViewDataBinding {
  @NonNull
  public final TextView tv;

  /**
   * The only view arrives already cast and is stored in tv.
   */
  protected ItemEmptyViewBgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv = tv;
  }

  /**
   * attachToRoot true adds the view to root, and a non-null root supplies layout params.
   */
  @NonNull
  public static ItemEmptyViewBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmptyViewBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEmptyViewBgBinding>inflateInternal(inflater, R.layout.item_empty_view_bg, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root's layout attributes wait until the view is added to one.
   */
  @NonNull
  public static ItemEmptyViewBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmptyViewBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemEmptyViewBgBinding>inflateInternal(inflater, R.layout.item_empty_view_bg, null, false, component);
  }

  /**
   * view must be the root of an inflated item_empty_view_bg layout.
   */
  public static ItemEmptyViewBgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component goes through to the base bind unchanged, and the result is cast to this type.
   */
  @Deprecated
  public static ItemEmptyViewBgBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemEmptyViewBgBinding)bind(component, view, R.layout.item_empty_view_bg);
  }
}
