/*
 * Holds the root RelativeLayout and two text views of item_recycler_left as final fields, along
 * with static factories to inflate that layout or wrap an existing view. Unlike the row holders
 * whose root is a LinearLayout, this root is itself a field, so callers can act on the whole row
 * through rlRecyclerLeft. Every factory reaches the data binding library with
 * R.layout.item_recycler_left. The overloads without a component use the default one.
 */
package com.zenterix.zyd.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.master.R;

/**
 * Typed holder for item_recycler_left, one row of a left-hand category list.
 */
public abstract class ItemRecyclerLeftBinding extends ViewDataBinding {
  /**
   * This is the root of the row, the same view that was passed in as the binding's root.
   */
  @NonNull
  public final RelativeLayout rlRecyclerLeft;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvName;

  /**
   * Arguments follow alphabetical field order: the root layout first, then the two text views.
   */
  protected ItemRecyclerLeftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlRecyclerLeft, TextView tvLeft, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlRecyclerLeft = rlRecyclerLeft;
    this.tvLeft = tvLeft;
    this.tvName = tvName;
  }

  /**
   * With attachToRoot false, the row takes only root's layout parameters and is not added to it.
   */
  @NonNull
  public static ItemRecyclerLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecyclerLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecyclerLeftBinding>inflateInternal(inflater, R.layout.item_recycler_left, root, attachToRoot, component);
  }

  /**
   * Inflates without any parent container.
   */
  @NonNull
  public static ItemRecyclerLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecyclerLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRecyclerLeftBinding>inflateInternal(inflater, R.layout.item_recycler_left, null, false, component);
  }

  /**
   * Recovers the holder from a view that was already inflated from item_recycler_left.
   */
  public static ItemRecyclerLeftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecyclerLeftBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRecyclerLeftBinding)bind(component, view, R.layout.item_recycler_left);
  }
}
