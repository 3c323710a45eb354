/*
 * Gives typed access to the ten text views of one consultation row, including the chat and look
 * views, each stored once by the constructor. The inflate and bind factories supply
 * DataBindingUtil's default component when none is given, and they fix the layout to item_my_cons.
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
 * Typed holder for item_my_cons, one remote consultation with its chat and look buttons.
 */
public abstract class ItemMyConsBinding extends ViewDataBinding {
  /**
   * Non-null after construction, because the subclass supplies each view from its id slot.
   */
  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvHosp;

  @NonNull
  public final TextView tvIntent;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTreater;

  @NonNull
  public final TextView tvType;

  /**
   * Parameters follow the alphabetical order of field name, from tvChat to tvType. The subclass
   * matches them by slot, so reordering here needs the same change in its casts.
   */
  protected ItemMyConsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvChat, TextView tvCheck, TextView tvHosp, TextView tvIntent, TextView tvLook,
      TextView tvMoney, TextView tvName, TextView tvNum, TextView tvTreater, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvChat = tvChat;
    this.tvCheck = tvCheck;
    this.tvHosp = tvHosp;
    this.tvIntent = tvIntent;
    this.tvLook = tvLook;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvTreater = tvTreater;
    this.tvType = tvType;
  }

  @NonNull
  public static ItemMyConsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component. With attachToRoot false, root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyConsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_my_cons and returns the binding, typed by the explicit type argument.
    return ViewDataBinding.<ItemMyConsBinding>inflateInternal(inflater, R.layout.item_my_cons, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyConsBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the row starts without container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyConsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null root and no attaching.
    return ViewDataBinding.<ItemMyConsBinding>inflateInternal(inflater, R.layout.item_my_cons, null, false, component);
  }

  public static ItemMyConsBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyConsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of item_my_cons.
    return (ItemMyConsBinding)bind(component, view, R.layout.item_my_cons);
  }
}
