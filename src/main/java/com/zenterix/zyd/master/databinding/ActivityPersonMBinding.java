/*
 * Gives typed access to back, imgHead, tvName, tvMS, tvID, recycler and llAdd in the
 * activity_person_m layout. That access is created either by inflating the layout or by binding a
 * view already inflated from it. Overloads without a component get DataBindingUtil's default
 * component and forward to the overloads taking one. Those use ViewDataBinding.inflateInternal or
 * bind with R.layout.activity_person_m. The seven views reach the fields only through the
 * protected constructor that a subclass calls.
 */
package com.zenterix.zyd.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.util.CircleImageView;
import com.zenterix.zyd.master.util.adapter.SlideRecyclerView;

/**
 * Holds the views of activity_person_m that PersonMActivity uses. Every field is final and assigned
 * once.
 */
public abstract class ActivityPersonMBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final CircleImageView imgHead;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final SlideRecyclerView recycler;

  @NonNull
  public final TextView tvID;

  @NonNull
  public final TextView tvMS;

  @NonNull
  public final TextView tvName;

  /**
   * Parameters come in alphabetical field order, which differs from slot order. For example,
   * tvName is the last parameter but slot 3 in the concrete binding.
   */
  protected ActivityPersonMBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView back, CircleImageView imgHead, LinearLayout llAdd,
      SlideRecyclerView recycler, TextView tvID, TextView tvMS, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.imgHead = imgHead;
    this.llAdd = llAdd;
    this.recycler = recycler;
    this.tvID = tvID;
    this.tvMS = tvMS;
    this.tvName = tvName;
  }

  @NonNull
  public static ActivityPersonMBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. When attachToRoot is false, root only provides layout parameters,
    // following LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonMBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through, and R.layout.activity_person_m selects the layout to
    // inflate.
    return ViewDataBinding.<ActivityPersonMBinding>inflateInternal(inflater, R.layout.activity_person_m, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonMBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with no parent, so the result is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonMBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated tree is neither given a parent nor attached.
    return ViewDataBinding.<ActivityPersonMBinding>inflateInternal(inflater, R.layout.activity_person_m, null, false, component);
  }

  public static ActivityPersonMBinding bind(@NonNull View view) {
    // The bind uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonMBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to make, and the cast narrows its result.
    return (ActivityPersonMBinding)bind(component, view, R.layout.activity_person_m);
  }
}
