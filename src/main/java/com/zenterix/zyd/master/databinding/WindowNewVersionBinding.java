/*
 * Provides final typed handles on the window_new_version layout's four text views and its close
 * image. Static factories inflate that layout or wrap a view already inflated from it, and each
 * ends in the data binding runtime with the fixed layout id; the runtime returns a concrete
 * subclass that fills the fields.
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
 * Typed holder for window_new_version, the update popup: version line, notes, close, cancel and
 * update buttons.
 */
public abstract class WindowNewVersionBinding extends ViewDataBinding {
  @NonNull
  public final TextView tips;

  /**
   * Click listeners for cancel, close and sure have to be set from code; the binding wires none.
   */
  @NonNull
  public final TextView windowTipsCancel;

  @NonNull
  public final ImageView windowTipsClose;

  @NonNull
  public final TextView windowTipsReason;

  @NonNull
  public final TextView windowTipsSure;

  /**
   * Parameters run alphabetically by field name, so the close ImageView comes third between
   * TextViews; the subclass must match this order.
   */
  protected WindowNewVersionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tips, TextView windowTipsCancel, ImageView windowTipsClose,
      TextView windowTipsReason, TextView windowTipsSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tips = tips;
    this.windowTipsCancel = windowTipsCancel;
    this.windowTipsClose = windowTipsClose;
    this.windowTipsReason = windowTipsReason;
    this.windowTipsSure = windowTipsSure;
  }

  @NonNull
  public static WindowNewVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; attachToRoot true also adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WindowNewVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WindowNewVersionBinding>inflateInternal(inflater, R.layout.window_new_version, root, attachToRoot, component);
  }

  @NonNull
  public static WindowNewVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WindowNewVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached: the root's layout_ attributes have nothing to resolve against
    // until the view is placed in a parent.
    return ViewDataBinding.<WindowNewVersionBinding>inflateInternal(inflater, R.layout.window_new_version, null, false, component);
  }

  public static WindowNewVersionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WindowNewVersionBinding bind(@NonNull View view, @Nullable Object component) {
    return (WindowNewVersionBinding)bind(component, view, R.layout.window_new_version);
  }
}
