/*
 * Provides fields for the two images, the recycler list and the two text views of the
 * activity_select_patient_answer layout, together with static inflate and bind factories. The
 * forms without a component take DataBindingUtil's default one and defer to the forms that take
 * it. Those pass the activity_select_patient_answer id to inflateInternal or the base bind and
 * cast what comes back. The constructor stores the five views once and does nothing else.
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

/**
 * Holds the views of activity_select_patient_answer that SelectPatientAnswerActivity uses. Every
 * field is final and assigned once.
 */
public abstract class ActivitySelectPatientAnswerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tvNext;

  /**
   * Views must come in the order imgBack, imgView, recycler, text, tvNext; a subclass maps its
   * slots onto this order.
   */
  protected ActivitySelectPatientAnswerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgBack, ImageView imgView, RecyclerView recycler,
      TextView text, TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.imgView = imgView;
    this.recycler = recycler;
    this.text = text;
    this.tvNext = tvNext;
  }

  /**
   * When attachToRoot is false, root only gives layout parameters, and the caller adds getRoot()
   * later.
   */
  @NonNull
  public static ActivitySelectPatientAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectPatientAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectPatientAnswerBinding>inflateInternal(inflater, R.layout.activity_select_patient_answer, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching.
   */
  @NonNull
  public static ActivitySelectPatientAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectPatientAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectPatientAnswerBinding>inflateInternal(inflater, R.layout.activity_select_patient_answer, null, false, component);
  }

  /**
   * The view should be the root of an inflated activity_select_patient_answer.
   */
  public static ActivitySelectPatientAnswerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectPatientAnswerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySelectPatientAnswerBinding)bind(component, view, R.layout.activity_select_patient_answer);
  }
}
