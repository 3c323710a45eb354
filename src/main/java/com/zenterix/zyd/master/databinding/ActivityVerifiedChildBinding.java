/*
 * Gives typed public references to the views of the activity_verified_child layout, 34 views in
 * all including the root. The views include four text inputs, paired image views for card and
 * child pictures, two scroll containers and a list. The inflate and bind overloads without a
 * component fill in DataBindingUtil's default component. They then forward to overloads that name
 * the layout resource, so every path ends in ViewDataBinding building or binding the layout. The
 * concrete subclass maps the view tree and passes each view to the protected constructor in that
 * constructor's parameter order.
 */
package com.zenterix.zyd.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.custom_view.MyConstraintLayout;

/**
 * Holds the views of activity_verified_child that VerifiedChildActivity uses. Every field is final
 * and assigned once.
 */
public abstract class ActivityVerifiedChildBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ccContent;

  @NonNull
  public final AppCompatEditText etChildID;

  @NonNull
  public final AppCompatEditText etChildName;

  @NonNull
  public final AppCompatEditText etID;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgCardFront;

  @NonNull
  public final ImageView imgCardReverse;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final ImageView imgChildOne;

  @NonNull
  public final ImageView imgChildTwo;

  @NonNull
  public final ImageView imgNoCardFront;

  @NonNull
  public final ImageView imgNoCardReverse;

  @NonNull
  public final ImageView imgNoChildOne;

  @NonNull
  public final ImageView imgNoChildTwo;

  @NonNull
  public final LinearLayout llTop;

  /**
   * The layout's root view; the subclass takes it from slot 0.
   */
  @NonNull
  public final MyConstraintLayout myTop;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ScrollView scrollChild;

  @NonNull
  public final ScrollView scrollPerson;

  @NonNull
  public final TextView tvBG;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvChildSubmit;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvFront;

  @NonNull
  public final TextView tvID;

  @NonNull
  public final TextView tvImg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReverse;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvXieYi;

  /**
   * Typed as plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * Views arrive sorted by name, not layout order, so the subclass must match all 34 view
   * parameters positionally; swapping two same-typed arguments would compile yet bind the wrong
   * views. The subclass shown passes 0 observable fields.
   */
  protected ActivityVerifiedChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout ccContent, AppCompatEditText etChildID,
      AppCompatEditText etChildName, AppCompatEditText etID, AppCompatEditText etName,
      ImageView imgBack, ImageView imgCardFront, ImageView imgCardReverse, ImageView imgCheck,
      ImageView imgChildOne, ImageView imgChildTwo, ImageView imgNoCardFront,
      ImageView imgNoCardReverse, ImageView imgNoChildOne, ImageView imgNoChildTwo,
      LinearLayout llTop, MyConstraintLayout myTop, RecyclerView recycler, ScrollView scrollChild,
      ScrollView scrollPerson, TextView tvBG, TextView tvBack, TextView tvCenter,
      TextView tvChange, TextView tvChildSubmit, TextView tvError, TextView tvFront, TextView tvID,
      TextView tvImg, TextView tvName, TextView tvReverse, TextView tvSubmit, TextView tvXieYi,
      View viewLine) {
    // The base class receives the component and root before any view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.ccContent = ccContent;
    this.etChildID = etChildID;
    this.etChildName = etChildName;
    this.etID = etID;
    this.etName = etName;
    this.imgBack = imgBack;
    this.imgCardFront = imgCardFront;
    this.imgCardReverse = imgCardReverse;
    this.imgCheck = imgCheck;
    this.imgChildOne = imgChildOne;
    this.imgChildTwo = imgChildTwo;
    this.imgNoCardFront = imgNoCardFront;
    this.imgNoCardReverse = imgNoCardReverse;
    this.imgNoChildOne = imgNoChildOne;
    this.imgNoChildTwo = imgNoChildTwo;
    this.llTop = llTop;
    this.myTop = myTop;
    this.recycler = recycler;
    this.scrollChild = scrollChild;
    this.scrollPerson = scrollPerson;
    this.tvBG = tvBG;
    this.tvBack = tvBack;
    this.tvCenter = tvCenter;
    this.tvChange = tvChange;
    this.tvChildSubmit = tvChildSubmit;
    this.tvError = tvError;
    this.tvFront = tvFront;
    this.tvID = tvID;
    this.tvImg = tvImg;
    this.tvName = tvName;
    this.tvReverse = tvReverse;
    this.tvSubmit = tvSubmit;
    this.tvXieYi = tvXieYi;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ActivityVerifiedChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, matching the deprecated overload called with that default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifiedChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_verified_child into root, attaching only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityVerifiedChildBinding>inflateInternal(inflater, R.layout.activity_verified_child, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVerifiedChildBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent, so the caller must attach it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifiedChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attach false give a detached tree whose root layout parameters are not
    // resolved against a parent.
    return ViewDataBinding.<ActivityVerifiedChildBinding>inflateInternal(inflater, R.layout.activity_verified_child, null, false, component);
  }

  public static ActivityVerifiedChildBinding bind(@NonNull View view) {
    // Binds an existing inflated tree rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVerifiedChildBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the view as activity_verified_child and casts the returned binding to this type.
    return (ActivityVerifiedChildBinding)bind(component, view, R.layout.activity_verified_child);
  }
}
