/*
 * Wraps the item_text_view1 layout and exposes its TextView as itemTextView, with static factories
 * that inflate that layout or bind a view already inflated from it; every factory reaches the data
 * binding runtime with the fixed layout id.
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
 * Typed holder for item_text_view1, a section title.
 */
public abstract class ItemTextView1Binding extends ViewDataBinding {
  /**
   * Text is set from code on this field, since the binding has no variables; the subclass passes
   * the layout's root view here.
   */
  @NonNull
  public final TextView itemTextView;

  protected ItemTextView1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemTextView = itemTextView;
  }

  @NonNull
  public static ItemTextView1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component; with a parent as root, layout_ attributes are resolved against
    // it, and attachToRoot true also adds the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTextView1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTextView1Binding>inflateInternal(inflater, R.layout.item_text_view1, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTextView1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTextView1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate: root null and attachToRoot false.
    return ViewDataBinding.<ItemTextView1Binding>inflateInternal(inflater, R.layout.item_text_view1, null, false, component);
  }

  public static ItemTextView1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTextView1Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTextView1Binding)bind(component, view, R.layout.item_text_view1);
  }
}
