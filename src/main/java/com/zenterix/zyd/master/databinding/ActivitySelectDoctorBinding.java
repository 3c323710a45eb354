/*
 * Wraps the activity_select_doctor layout with fields for a back image, a recycler list and a
 * SwipeRefreshLayout. Its static inflate and bind forms without a component pick DataBindingUtil's
 * default component. They then reach inflateInternal or the base bind with the
 * activity_select_doctor id and cast the result to this type. The constructor only stores what it
 * is given.
 */
package com.zenterix.zyd.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenterix.zyd.master.R;

/**
 * Holds the views of activity_select_doctor that SelectDoctorActivity uses. Every field is final
 * and assigned once.
 */
public abstract class ActivitySelectDoctorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView recyclerSelectDoc;

  @NonNull
  public final SwipeRefreshLayout swipeSelectDoc;

  /**
   * Parameter order is imgBack, recyclerSelectDoc, swipeSelectDoc; a subclass must pass views in
   * that order, whatever their slots.
   */
  protected ActivitySelectDoctorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, RecyclerView recyclerSelectDoc, SwipeRefreshLayout swipeSelectDoc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.recyclerSelectDoc = recyclerSelectDoc;
    this.swipeSelectDoc = swipeSelectDoc;
  }

  /**
   * Adds the inflated view to root when attachToRoot is true; when false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivitySelectDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectDoctorBinding>inflateInternal(inflater, R.layout.activity_select_doctor, root, attachToRoot, component);
  }

  /**
   * Uses no parent and does not attach, so the caller places getRoot() itself.
   */
  @NonNull
  public static ActivitySelectDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectDoctorBinding>inflateInternal(inflater, R.layout.activity_select_doctor, null, false, component);
  }

  /**
   * Meant for a view already inflated from activity_select_doctor; the result is cast to this
   * type.
   */
  public static ActivitySelectDoctorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectDoctorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySelectDoctorBinding)bind(component, view, R.layout.activity_select_doctor);
  }
}
