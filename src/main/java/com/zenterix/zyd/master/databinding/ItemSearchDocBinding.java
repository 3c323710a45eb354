/*
 * Exposes the head image, the apply view and three text views of the item_search_doc layout as
 * final typed fields, with static factories that inflate the layout or wrap a view already
 * inflated from it. Each factory ends in the data binding runtime with the fixed layout id, which
 * returns a concrete subclass that fills the fields.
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
 * Typed holder for item_search_doc, one doctor with its apply button.
 */
public abstract class ItemSearchDocBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgHead;

  /**
   * Any click listener for tvApply has to be set from code, since the binding declares no
   * variables or listeners of its own.
   */
  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvHosp;

  @NonNull
  public final TextView tvKS;

  @NonNull
  public final TextView tvName;

  /**
   * Parameters run alphabetically by field name, not by position in the layout; the subclass must
   * pass views in exactly this order.
   */
  protected ItemSearchDocBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgHead, TextView tvApply, TextView tvHosp, TextView tvKS, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgHead = imgHead;
    this.tvApply = tvApply;
    this.tvHosp = tvHosp;
    this.tvKS = tvKS;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemSearchDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchDocBinding>inflateInternal(inflater, R.layout.item_search_doc, root, attachToRoot, component);
  }

  /**
   * No parent is given, so root null and attachToRoot false reach inflateInternal; the root's
   * layout_ attributes have nothing to resolve against until the view is added somewhere.
   */
  @NonNull
  public static ItemSearchDocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchDocBinding>inflateInternal(inflater, R.layout.item_search_doc, null, false, component);
  }

  public static ItemSearchDocBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchDocBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSearchDocBinding)bind(component, view, R.layout.item_search_doc);
  }
}
