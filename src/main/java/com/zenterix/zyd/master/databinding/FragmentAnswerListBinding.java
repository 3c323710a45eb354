/*
 * Exposes the three views of fragment_answer_list: a MyRelativeLayout, a SwipeRefreshLayout and a
 * RecyclerView. Static factories either inflate the layout or wrap an existing view tree. Both
 * routes pass through ViewDataBinding, which creates the concrete subclass, and that subclass
 * fills the final fields through the protected constructor.
 */
package com.zenterix.zyd.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.custom_view.MyRelativeLayout;

public abstract class FragmentAnswerListBinding extends ViewDataBinding {
  /**
   * Filled from the root slot, so this is the same view as getRoot().
   */
  @NonNull
  public final MyRelativeLayout content;

  @NonNull
  public final RecyclerView recyclerArchives;

  @NonNull
  public final SwipeRefreshLayout swipeArchives;

  /**
   * The parameters follow field order, not tree order; the subclass passes slots 0, 2 and 1 to
   * match.
   */
  protected FragmentAnswerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyRelativeLayout content, RecyclerView recyclerArchives, SwipeRefreshLayout swipeArchives) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.recyclerArchives = recyclerArchives;
    this.swipeArchives = swipeArchives;
  }

  @NonNull
  public static FragmentAnswerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAnswerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAnswerListBinding>inflateInternal(inflater, R.layout.fragment_answer_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAnswerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAnswerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false, common for a fragment's onCreateView when the
    // container is unknown, leave the root detached.
    return ViewDataBinding.<FragmentAnswerListBinding>inflateInternal(inflater, R.layout.fragment_answer_list, null, false, component);
  }

  public static FragmentAnswerListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAnswerListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view from fragment_answer_list, because the base bind selects
    // the class by that layout id.
    return (FragmentAnswerListBinding)bind(component, view, R.layout.fragment_answer_list);
  }
}
