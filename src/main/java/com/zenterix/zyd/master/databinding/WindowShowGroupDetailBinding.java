/*
 * Gives callers typed access to the window_show_group_detail layout: a LinearLayout that holds the
 * member rows and a TextView for the head count, both in final fields. All inflate and bind
 * overloads pass R.layout.window_show_group_detail to the ViewDataBinding helpers, with
 * DataBindingUtil's default component when no component is given, and the registered mapper
 * creates the concrete binding.
 */
package com.zenterix.zyd.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.master.R;

/**
 * Typed holder for window_show_group_detail, the member list of a consultation group.
 */
public abstract class WindowShowGroupDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout groupLayout;

  @NonNull
  public final TextView numberOfPeople;

  protected WindowShowGroupDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout groupLayout, TextView numberOfPeople) {
    super(_bindingComponent, _root, _localFieldCount);
    // Both views come from the concrete subclass, which locates them before calling this
    // constructor, so the fields are fixed for the binding's life.
    this.groupLayout = groupLayout;
    this.numberOfPeople = numberOfPeople;
  }

  @NonNull
  public static WindowShowGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WindowShowGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A given parent only supplies layout params when attachToRoot is false; with true the
    // inflated view is added to it.
    return ViewDataBinding.<WindowShowGroupDetailBinding>inflateInternal(inflater, R.layout.window_show_group_detail, root, attachToRoot, component);
  }

  @NonNull
  public static WindowShowGroupDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WindowShowGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving it to the caller to place the
    // returned root.
    return ViewDataBinding.<WindowShowGroupDetailBinding>inflateInternal(inflater, R.layout.window_show_group_detail, null, false, component);
  }

  public static WindowShowGroupDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WindowShowGroupDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on the root view of an already inflated window_show_group_detail layout.
    return (WindowShowGroupDetailBinding)bind(component, view, R.layout.window_show_group_detail);
  }
}
