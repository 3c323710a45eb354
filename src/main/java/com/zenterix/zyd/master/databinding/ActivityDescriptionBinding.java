/*
 * Holds typed references to ten views of activity_description, including the custom
 * MyScrollEditText and the MyConstraintLayout root, and provides the static inflate and bind entry
 * points. Every entry point routes to ViewDataBinding with R.layout.activity_description.
 * ActivityDescriptionBindingImpl supplies the views to the protected constructor in a fixed
 * parameter order. The overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.zenterix.zyd.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.custom_view.MyConstraintLayout;
import com.zenterix.zyd.master.custom_view.MyScrollEditText;

/**
 * Holds the views of activity_description that DescriptionActivity uses. Every field is final and
 * assigned once.
 */
public abstract class ActivityDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cons;

  @NonNull
  public final MyScrollEditText etDesc;

  @NonNull
  public final ImageView imgBack;

  /**
   * Root view; ActivityDescriptionBindingImpl passes slot 0 here.
   */
  @NonNull
  public final MyConstraintLayout myCons;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvMS;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvText;

  /**
   * Parameters are alphabetical by field name, and ActivityDescriptionBindingImpl relies on that
   * order: for example, it passes etDesc from slot 6 second and tvNext from slot 9 eighth.
   * _localFieldCount is the number of observed fields.
   */
  protected ActivityDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cons, MyScrollEditText etDesc, ImageView imgBack, MyConstraintLayout myCons,
      RecyclerView recycler, TextView tvMS, TextView tvName, TextView tvNext, TextView tvSelect,
      TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cons = cons;
    this.etDesc = etDesc;
    this.imgBack = imgBack;
    this.myCons = myCons;
    this.recycler = recycler;
    this.tvMS = tvMS;
    this.tvName = tvName;
    this.tvNext = tvNext;
    this.tvSelect = tvSelect;
    this.tvText = tvText;
  }

  @NonNull
  public static ActivityDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null if the app has set none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDescriptionBinding>inflateInternal(inflater, R.layout.activity_description, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the root is returned unattached.
    return ViewDataBinding.<ActivityDescriptionBinding>inflateInternal(inflater, R.layout.activity_description, null, false, component);
  }

  public static ActivityDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDescriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library builds the binding registered for
    // R.layout.activity_description; view must be the root of that layout.
    return (ActivityDescriptionBinding)bind(component, view, R.layout.activity_description);
  }
}
