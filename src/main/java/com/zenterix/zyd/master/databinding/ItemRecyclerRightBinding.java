/*
 * Holds an image view, the root RelativeLayout and a text view of item_recycler_right as final
 * fields, along with static factories to inflate that layout or attach to an existing view.
 * Because the root is exposed as rlRecyclerRight, the whole row can be reached through a field.
 * All factories pass R.layout.item_recycler_right to the data binding library. The ones without a
 * component hand it the default component.
 */
package com.zenterix.zyd.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.master.R;

/**
 * Typed holder for item_recycler_right, one row of a right-hand item list.
 */
public abstract class ItemRecyclerRightBinding extends ViewDataBinding {
  /**
   * Fields are in alphabetical order, which is the order the constructor expects its view
   * arguments.
   */
  @NonNull
  public final ImageView imgOk;

  @NonNull
  public final RelativeLayout rlRecyclerRight;

  @NonNull
  public final TextView tvRight;

  /**
   * Parameter order is imgOk, rlRecyclerRight, tvRight. The three have distinct types and the
   * subclass casts each slot explicitly, so a misordered call does not compile.
   */
  protected ItemRecyclerRightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgOk, RelativeLayout rlRecyclerRight, TextView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgOk = imgOk;
    this.rlRecyclerRight = rlRecyclerRight;
    this.tvRight = tvRight;
  }

  /**
   * With attachToRoot false, the row stays detached and root is used only for layout parameters.
   */
  @NonNull
  public static ItemRecyclerRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecyclerRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecyclerRightBinding>inflateInternal(inflater, R.layout.item_recycler_right, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent container.
   */
  @NonNull
  public static ItemRecyclerRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecyclerRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRecyclerRightBinding>inflateInternal(inflater, R.layout.item_recycler_right, null, false, component);
  }

  /**
   * Gets the holder for a view that was already inflated from item_recycler_right.
   */
  public static ItemRecyclerRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecyclerRightBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRecyclerRightBinding)bind(component, view, R.layout.item_recycler_right);
  }
}
