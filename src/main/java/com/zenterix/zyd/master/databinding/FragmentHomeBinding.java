/*
 * Gives typed access to the 20 views of fragment_home, together with the static factories that
 * produce a binding for that layout. The factories without a component argument add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those overloads
 * pass R.layout.fragment_home to ViewDataBinding, so the library creates FragmentHomeBindingImpl.
 * That subclass casts its mapped slots and hands them to the protected constructor, which stores
 * each one in a final field.
 */
package com.zenterix.zyd.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.custom_view.MyConstraintLayout;

/**
 * Typed holder for fragment_home, the archive tab: the account and family header, the hospital
 * filter, the report list and the web area cc.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * Filled from slot 19, the last id slot of the mapped array.
   */
  @NonNull
  public final ConstraintLayout cc;

  @NonNull
  public final ImageView imgFilter;

  @NonNull
  public final ImageView imgJCHead;

  @NonNull
  public final ImageView imgTopHead;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llFilterHosp;

  /**
   * The root view of the layout: the subclass takes it from slot 0, not from an id slot, and also
   * clears its tag.
   */
  @NonNull
  public final MyConstraintLayout myCons;

  /**
   * Filled from slot 8, while recyclerArchives comes from slot 18; the two fields are separate
   * lists.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerArchives;

  /**
   * Slot 16, cast to ProgressBar.
   */
  @NonNull
  public final ProgressBar reportLoad;

  /**
   * Slot 17, cast to the AndroidX SwipeRefreshLayout.
   */
  @NonNull
  public final SwipeRefreshLayout swipeArchives;

  @NonNull
  public final TextView tvAddHosp;

  @NonNull
  public final TextView tvDQ;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvFlush;

  @NonNull
  public final TextView tvHosp;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRelation;

  @NonNull
  public final TextView tvTopName;

  /**
   * Parameters follow the alphabetical order of the fields, and each argument is stored unchanged,
   * with no null check.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cc, ImageView imgFilter, ImageView imgJCHead, ImageView imgTopHead,
      LinearLayout llAdd, LinearLayout llFilterHosp, MyConstraintLayout myCons,
      RecyclerView recycler, RecyclerView recyclerArchives, ProgressBar reportLoad,
      SwipeRefreshLayout swipeArchives, TextView tvAddHosp, TextView tvDQ, TextView tvFilter,
      TextView tvFlush, TextView tvHosp, TextView tvLogin, TextView tvName, TextView tvRelation,
      TextView tvTopName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cc = cc;
    this.imgFilter = imgFilter;
    this.imgJCHead = imgJCHead;
    this.imgTopHead = imgTopHead;
    this.llAdd = llAdd;
    this.llFilterHosp = llFilterHosp;
    this.myCons = myCons;
    this.recycler = recycler;
    this.recyclerArchives = recyclerArchives;
    this.reportLoad = reportLoad;
    this.swipeArchives = swipeArchives;
    this.tvAddHosp = tvAddHosp;
    this.tvDQ = tvDQ;
    this.tvFilter = tvFilter;
    this.tvFlush = tvFlush;
    this.tvHosp = tvHosp;
    this.tvLogin = tvLogin;
    this.tvName = tvName;
    this.tvRelation = tvRelation;
    this.tvTopName = tvTopName;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component, which is null unless one was set through DataBindingUtil, and
    // delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent lends layout params to the new tree; when attachToRoot is true, the tree is also
    // added to it.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach flag give a detached tree whose root keeps only its own
    // layout attributes.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The library maps the layout id to FragmentHomeBindingImpl; the cast assumes the view is the
    // root of fragment_home.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
