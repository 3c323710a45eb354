/*
 * Gives typed handles to the views of activity_medical_card_list, plus static factories that
 * inflate that layout or attach a binding to an existing view. Every inflate and bind path ends in
 * a ViewDataBinding helper keyed by R.layout.activity_medical_card_list. The overloads without a
 * component fill it in from DataBindingUtil.getDefaultComponent(). The views arrive at the
 * constructor already found and cast, so the fields only store them.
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
import com.zenterix.zyd.master.custom_view.MyConstraintLayout;

/**
 * Holds the views of activity_medical_card_list that MedicalCardListActivity uses. Every field is
 * final and assigned once.
 */
public abstract class ActivityMedicalCardListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final MyConstraintLayout myCons;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvDengJi;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvHosp;

  @NonNull
  public final TextView tvNull;

  /**
   * Parameters follow field-name order. _localFieldCount is the number of observable fields the
   * subclass watches, and ActivityMedicalCardListBindingImpl passes 0.
   */
  protected ActivityMedicalCardListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView img, ImageView imgBack, MyConstraintLayout myCons,
      RecyclerView recycler, TextView tvDengJi, TextView tvDesc, TextView tvHosp, TextView tvNull) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.imgBack = imgBack;
    this.myCons = myCons;
    this.recycler = recycler;
    this.tvDengJi = tvDengJi;
    this.tvDesc = tvDesc;
    this.tvHosp = tvHosp;
    this.tvNull = tvNull;
  }

  @NonNull
  public static ActivityMedicalCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set as the app-wide default, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMedicalCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the new view stays detached.
    // With true, the view is added to root.
    return ViewDataBinding.<ActivityMedicalCardListBinding>inflateInternal(inflater, R.layout.activity_medical_card_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMedicalCardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMedicalCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the new root view gets no layout parameters until it is added to a
    // container.
    return ViewDataBinding.<ActivityMedicalCardListBinding>inflateInternal(inflater, R.layout.activity_medical_card_list, null, false, component);
  }

  public static ActivityMedicalCardListBinding bind(@NonNull View view) {
    // Attaches a binding to a view tree that was already inflated from activity_medical_card_list.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMedicalCardListBinding bind(@NonNull View view, @Nullable Object component) {
    // The shared helper returns a ViewDataBinding, so the cast narrows it to this layout's type.
    return (ActivityMedicalCardListBinding)bind(component, view, R.layout.activity_medical_card_list);
  }
}
