/*
 * Gives typed access to ten views of activity_diag_details, among them a CircleImageView, and
 * offers static factories to inflate that layout or bind an existing root to it. Each factory ends
 * in a ViewDataBinding call keyed by R.layout.activity_diag_details.
 * ActivityDiagDetailsBindingImpl hands the views it finds to the protected constructor. Factories
 * without a component argument take DataBindingUtil.getDefaultComponent().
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
import com.zenterix.zyd.master.util.CircleImageView;

/**
 * Holds the views of activity_diag_details that DiagDetailsActivity uses. Every field is final and
 * assigned once.
 */
public abstract class ActivityDiagDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  /**
   * Filled from slot 2 by ActivityDiagDetailsBindingImpl.
   */
  @NonNull
  public final CircleImageView imgHead;

  @NonNull
  public final TextView tvBQContent;

  @NonNull
  public final TextView tvHosp;

  @NonNull
  public final TextView tvJJ;

  @NonNull
  public final TextView tvMS;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTreater;

  @NonNull
  public final TextView tvZDContent;

  @NonNull
  public final TextView tvZLContent;

  /**
   * Parameter order is alphabetical by field name, not slot order: ActivityDiagDetailsBindingImpl
   * passes tvBQContent from slot 8 third and tvZLContent from slot 10 last. The root is not among
   * the parameters.
   */
  protected ActivityDiagDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, CircleImageView imgHead, TextView tvBQContent, TextView tvHosp,
      TextView tvJJ, TextView tvMS, TextView tvName, TextView tvTreater, TextView tvZDContent,
      TextView tvZLContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.imgHead = imgHead;
    this.tvBQContent = tvBQContent;
    this.tvHosp = tvHosp;
    this.tvJJ = tvJJ;
    this.tvMS = tvMS;
    this.tvName = tvName;
    this.tvTreater = tvTreater;
    this.tvZDContent = tvZDContent;
    this.tvZLContent = tvZLContent;
  }

  @NonNull
  public static ActivityDiagDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app has installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiagDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityDiagDetailsBinding>inflateInternal(inflater, R.layout.activity_diag_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDiagDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiagDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDiagDetailsBinding>inflateInternal(inflater, R.layout.activity_diag_details, null, false, component);
  }

  public static ActivityDiagDetailsBinding bind(@NonNull View view) {
    // view has to be the root of an inflated activity_diag_details for the library to return this
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDiagDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDiagDetailsBinding)bind(component, view, R.layout.activity_diag_details);
  }
}
