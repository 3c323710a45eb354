/*
 * Holds the three image views and eight text views of the item_my_warrant_list row as final
 * fields, along with static factories to inflate the layout or wrap an existing view. Each factory
 * passes R.layout.item_my_warrant_list to the data binding library, which builds the matching
 * subclass and returns it cast to this type. The overloads without a component use the library's
 * default one and forward to the deprecated overloads. Both paths therefore end in the same two
 * library calls.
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
 * Typed holder for item_my_warrant_list, one authorisation request with its action button.
 */
public abstract class ItemMyWarrantListBinding extends ViewDataBinding {
  /**
   * Image fields come first and text fields after, each group in alphabetical order, matching the
   * constructor parameters.
   */
  @NonNull
  public final ImageView imgEye;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView imgTime;

  @NonNull
  public final TextView tvAgainDiag;

  @NonNull
  public final TextView tvDANum;

  @NonNull
  public final TextView tvDiag;

  @NonNull
  public final TextView tvLastTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTime;

  /**
   * The subclass must pass views in exactly this order. Swapping two arguments of the same type
   * would still compile and quietly attach a field to the wrong view.
   */
  protected ItemMyWarrantListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgEye, ImageView imgHead, ImageView imgTime, TextView tvAgainDiag,
      TextView tvDANum, TextView tvDiag, TextView tvLastTime, TextView tvName, TextView tvNum,
      TextView tvTag, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgEye = imgEye;
    this.imgHead = imgHead;
    this.imgTime = imgTime;
    this.tvAgainDiag = tvAgainDiag;
    this.tvDANum = tvDANum;
    this.tvDiag = tvDiag;
    this.tvLastTime = tvLastTime;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvTag = tvTag;
    this.tvTime = tvTime;
  }

  /**
   * Root is optional. With attachToRoot false it only supplies layout parameters, as list adapters
   * require.
   */
  @NonNull
  public static ItemMyWarrantListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyWarrantListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyWarrantListBinding>inflateInternal(inflater, R.layout.item_my_warrant_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout parameters that would come from a container are not
   * applied.
   */
  @NonNull
  public static ItemMyWarrantListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyWarrantListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMyWarrantListBinding>inflateInternal(inflater, R.layout.item_my_warrant_list, null, false, component);
  }

  /**
   * Returns the holder for a view that was already inflated from item_my_warrant_list.
   */
  public static ItemMyWarrantListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyWarrantListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMyWarrantListBinding)bind(component, view, R.layout.item_my_warrant_list);
  }
}
