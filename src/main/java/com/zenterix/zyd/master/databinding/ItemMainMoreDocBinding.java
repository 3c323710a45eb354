/*
 * Gives typed access to the head image and five text views of one doctor row, each set once by the
 * constructor. Instances come from the inflate or bind factories. Every overload without a
 * component forwards DataBindingUtil's default component, and the ones that reach the library name
 * item_main_more_doc themselves.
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
 * Typed holder for item_main_more_doc, one doctor of the full doctor list.
 */
public abstract class ItemMainMoreDocBinding extends ViewDataBinding {
  /**
   * Non-null once built, because the subclass passes views mapped from the layout's ids.
   */
  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final TextView tvHosp;

  @NonNull
  public final TextView tvJJ;

  @NonNull
  public final TextView tvMS;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSC;

  /**
   * Parameters follow the alphabetical order of the field names, not layout order. The subclass
   * supplies each one from its own array slot.
   */
  protected ItemMainMoreDocBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgHead, TextView tvHosp, TextView tvJJ, TextView tvMS, TextView tvName,
      TextView tvSC) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgHead = imgHead;
    this.tvHosp = tvHosp;
    this.tvJJ = tvJJ;
    this.tvMS = tvMS;
    this.tvName = tvName;
    this.tvSC = tvSC;
  }

  @NonNull
  public static ItemMainMoreDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component. With attachToRoot true the row is added to root; with false, root only
    // lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainMoreDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_main_more_doc through the library and returns its binding, typed by the
    // explicit type argument.
    return ViewDataBinding.<ItemMainMoreDocBinding>inflateInternal(inflater, R.layout.item_main_more_doc, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMainMoreDocBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the row gets no layout parameters until a container adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainMoreDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with a null root and attachToRoot false.
    return ViewDataBinding.<ItemMainMoreDocBinding>inflateInternal(inflater, R.layout.item_main_more_doc, null, false, component);
  }

  public static ItemMainMoreDocBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMainMoreDocBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of item_main_more_doc.
    return (ItemMainMoreDocBinding)bind(component, view, R.layout.item_main_more_doc);
  }
}
