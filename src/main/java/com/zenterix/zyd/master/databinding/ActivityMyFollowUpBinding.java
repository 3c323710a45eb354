/*
 * Gives typed handles to a back button, a title, a swipe-refresh container and its list in
 * activity_my_follow_up, plus factories that inflate that layout or bind an existing view. Every
 * overload resolves through ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_my_follow_up. A missing component is replaced with
 * DataBindingUtil.getDefaultComponent(). The constructor only stores views already found and cast
 * by ActivityMyFollowUpBindingImpl.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenterix.zyd.master.R;

/**
 * Holds the views of activity_my_follow_up that MainMoreDocActivity, MyCollectionActivity,
 * MyConsActivity, MyDocActivity, MyFocusActivity, MyFollowUpActivity, MyOrderOwnActivity use. Every
 * field is final and assigned once.
 */
public abstract class ActivityMyFollowUpBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView recyclerArchives;

  @NonNull
  public final SwipeRefreshLayout swipeArchives;

  @NonNull
  public final TextView text;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged, and the subclass passes 0. The views
   * follow alphabetical field order, not their order in the layout.
   */
  protected ActivityMyFollowUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, RecyclerView recyclerArchives, SwipeRefreshLayout swipeArchives,
      TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.recyclerArchives = recyclerArchives;
    this.swipeArchives = swipeArchives;
    this.text = text;
  }

  @NonNull
  public static ActivityMyFollowUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyFollowUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the new view only borrows root's layout parameters and is
    // returned detached.
    return ViewDataBinding.<ActivityMyFollowUpBinding>inflateInternal(inflater, R.layout.activity_my_follow_up, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyFollowUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyFollowUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view keeps no parent layout parameters until it is added to a
    // container.
    return ViewDataBinding.<ActivityMyFollowUpBinding>inflateInternal(inflater, R.layout.activity_my_follow_up, null, false, component);
  }

  public static ActivityMyFollowUpBinding bind(@NonNull View view) {
    // Wraps an existing view tree that was inflated from activity_my_follow_up.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyFollowUpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the shared helper's ViewDataBinding result to this layout's type.
    return (ActivityMyFollowUpBinding)bind(component, view, R.layout.activity_my_follow_up);
  }
}
