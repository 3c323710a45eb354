/*
 * Gives typed access to the views of the activity_doc_appointment layout. Each static inflate
 * overload ends in the inherited inflateInternal with that layout ID, and each bind overload ends
 * in the inherited three-argument bind. The constructor only stores the view references it is
 * given. A concrete subclass must therefore locate the views and pass them in the exact parameter
 * order declared here. The overloads without a component forward to the deprecated ones that take
 * one, so each creation path has a single working body.
 */
package com.zenterix.zyd.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.custom_view.MyConstraintLayout;
import com.zenterix.zyd.master.util.CircleImageView;

public abstract class ActivityDocAppointmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cc;

  @NonNull
  public final ConstraintLayout ccBg;

  @NonNull
  public final ConstraintLayout ccDown;

  @NonNull
  public final ImageView imageFour;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imgBack;

  /**
   * Declared as the project's own CircleImageView rather than ImageView, so callers can use its
   * API without a cast.
   */
  @NonNull
  public final CircleImageView imgHead;

  @NonNull
  public final ImageView imgMessage;

  @NonNull
  public final ImageView imgPoint;

  @NonNull
  public final LinearLayout llEmpty;

  /**
   * Root of the layout; the concrete subclass fills it from binding slot 0 instead of from an ID
   * lookup.
   */
  @NonNull
  public final MyConstraintLayout myCons;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tvHead;

  @NonNull
  public final TextView tvHosp;

  @NonNull
  public final TextView tvMS;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final View view;

  /**
   * The superclass is called first so the base binding state exists before any field is set. Every
   * field is final, so the references fixed here last for the binding's lifetime. _localFieldCount
   * is passed through unchanged as the number of observed local fields.
   */
  protected ActivityDocAppointmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cc, ConstraintLayout ccBg, ConstraintLayout ccDown, ImageView imageFour,
      ImageView imageOne, ImageView imageThree, ImageView imageTwo, ImageView imageView,
      ImageView imgBack, CircleImageView imgHead, ImageView imgMessage, ImageView imgPoint,
      LinearLayout llEmpty, MyConstraintLayout myCons, RecyclerView recyclerView, TextView text,
      TextView tvHead, TextView tvHosp, TextView tvMS, TextView tvName, TextView tvTip, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cc = cc;
    this.ccBg = ccBg;
    this.ccDown = ccDown;
    this.imageFour = imageFour;
    this.imageOne = imageOne;
    this.imageThree = imageThree;
    this.imageTwo = imageTwo;
    this.imageView = imageView;
    this.imgBack = imgBack;
    this.imgHead = imgHead;
    this.imgMessage = imgMessage;
    this.imgPoint = imgPoint;
    this.llEmpty = llEmpty;
    this.myCons = myCons;
    this.recyclerView = recyclerView;
    this.text = text;
    this.tvHead = tvHead;
    this.tvHosp = tvHosp;
    this.tvMS = tvMS;
    this.tvName = tvName;
    this.tvTip = tvTip;
    this.view = view;
  }

  @NonNull
  public static ActivityDocAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the result is a detached hierarchy that the
    // caller must attach, for example by passing getRoot() to setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDocAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means no parent layout params are applied and the
    // inflated view is not added anywhere.
    return ViewDataBinding.<ActivityDocAppointmentBinding>inflateInternal(inflater, R.layout.activity_doc_appointment, null, false, component);
  }

  @NonNull
  public static ActivityDocAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component overload, supplying the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDocAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the inflated view is added to root; with
    // attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<ActivityDocAppointmentBinding>inflateInternal(inflater, R.layout.activity_doc_appointment, root, attachToRoot, component);
  }

  public static ActivityDocAppointmentBinding bind(@NonNull View view) {
    // Forwards to the component overload, supplying the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDocAppointmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves to the static ViewDataBinding.bind(Object, View, int) for this layout ID. The cast
    // is needed because that method returns the base binding type.
    return (ActivityDocAppointmentBinding)bind(component, view, R.layout.activity_doc_appointment);
  }
}
