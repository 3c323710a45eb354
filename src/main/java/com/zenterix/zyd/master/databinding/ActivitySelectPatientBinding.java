/*
 * Exposes four views of the activity_select_patient layout as final fields set once by the
 * constructor, and offers static factories that either inflate that layout or wrap an already
 * inflated view. Every factory ends in the base class's inflateInternal or bind with the same
 * layout id, using DataBindingUtil's default component when the caller gives none.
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

import com.zenterix.zyd.master.R;

public abstract class ActivitySelectPatientBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView text;

  /**
   * Views arrive in alphabetical field order, which ActivitySelectPatientBindingImpl follows;
   * imgBack and imgView share the ImageView type, so swapping them still compiles but binds the
   * wrong view.
   */
  protected ActivitySelectPatientBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, ImageView imgView, RecyclerView recycler, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.imgView = imgView;
    this.recycler = recycler;
    this.text = text;
  }

  @NonNull
  public static ActivitySelectPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so it behaves like the four-argument overload with that
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectPatientBinding>inflateInternal(inflater, R.layout.activity_select_patient, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectPatientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view comes back detached and, as with LayoutInflater,
    // its root element gets no layout params from a parent.
    return ViewDataBinding.<ActivitySelectPatientBinding>inflateInternal(inflater, R.layout.activity_select_patient, null, false, component);
  }

  public static ActivitySelectPatientBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectPatientBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build; the cast assumes the view was
    // inflated from activity_select_patient.
    return (ActivitySelectPatientBinding)bind(component, view, R.layout.activity_select_patient);
  }
}
