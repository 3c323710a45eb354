/*
 * Holds typed references to the nine views of activity_view_result (three ImageViews and six
 * TextViews) and offers static factories that produce them. The inflate overloads build the view
 * tree from the layout, and the bind overloads wrap a tree that already exists. Both paths go
 * through ViewDataBinding, which picks the concrete subclass for the layout id and calls the
 * protected constructor. The fields are final and set once there, so callers read views through
 * them instead of searching by id.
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

public abstract class ActivityViewResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tvDD;

  @NonNull
  public final TextView tvLookResult;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTwo;

  /**
   * Receives views that the subclass has already located. The int tells the base class how many
   * observable fields this binding watches.
   */
  protected ActivityViewResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img, ImageView imgBack, ImageView imgBg, TextView text, TextView tvDD,
      TextView tvLookResult, TextView tvOne, TextView tvTitle, TextView tvTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.imgBack = imgBack;
    this.imgBg = imgBg;
    this.text = text;
    this.tvDD = tvDD;
    this.tvLookResult = tvLookResult;
    this.tvOne = tvOne;
    this.tvTitle = tvTitle;
    this.tvTwo = tvTwo;
  }

  @NonNull
  public static ActivityViewResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil, which stays null unless the app
    // installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityViewResultBinding>inflateInternal(inflater, R.layout.activity_view_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityViewResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached and gets no parent
    // layout params, so the caller must place it, for example with setContentView.
    return ViewDataBinding.<ActivityViewResultBinding>inflateInternal(inflater, R.layout.activity_view_result, null, false, component);
  }

  public static ActivityViewResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityViewResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding class from the layout id, so this cast only holds for a
    // view inflated from activity_view_result.
    return (ActivityViewResultBinding)bind(component, view, R.layout.activity_view_result);
  }
}
