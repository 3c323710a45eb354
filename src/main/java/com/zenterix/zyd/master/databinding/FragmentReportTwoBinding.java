/*
 * Provides only factories for fragment_report_two. The inflate overloads build the tree from
 * R.layout.fragment_report_two, and bind wraps a tree that already exists. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). With no view fields, callers
 * reach the layout through getRoot().
 */
package com.zenterix.zyd.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.master.R;

/**
 * Holder for fragment_report_two. The layout has no view with an id, so only the root is kept.
 */
public abstract class FragmentReportTwoBinding extends ViewDataBinding {
  /**
   * Only the root and the count of observed fields reach the base class;
   * FragmentReportTwoBindingImpl passes 0.
   */
  protected FragmentReportTwoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentReportTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the tree is added to root. When it is false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReportTwoBinding>inflateInternal(inflater, R.layout.fragment_report_two, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReportTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root's layout_ attributes are not resolved, and the caller
    // attaches the view itself.
    return ViewDataBinding.<FragmentReportTwoBinding>inflateInternal(inflater, R.layout.fragment_report_two, null, false, component);
  }

  public static FragmentReportTwoBinding bind(@NonNull View view) {
    // The view must already be the root of an inflated fragment_report_two tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReportTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the binding registered for this layout to be a FragmentReportTwoBinding.
    return (FragmentReportTwoBinding)bind(component, view, R.layout.fragment_report_two);
  }
}
