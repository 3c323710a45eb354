/*
 * Holds typed references to 27 views of the activity_verified layout and provides factory methods
 * to create or attach it. The views include two text inputs, paired front and reverse card images,
 * a RecyclerView, a line View and a MyConstraintLayout. Inflate overloads build the tree from the
 * layout, and bind wraps an existing tree. Every route passes R.layout.activity_verified to
 * ViewDataBinding so that the concrete subclass fills the fields, each final and assigned exactly
 * once in the constructor.
 */
package com.zenterix.zyd.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public abstract class ActivityVerifiedBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ccCard;

  @NonNull
  public final ConstraintLayout ccContent;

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
  public final ImageView imgNoCardFront;

  @NonNull
  public final ImageView imgNoCardReverse;

  /**
   * Typed as the project's own MyConstraintLayout rather than a plain ConstraintLayout; in the
   * concrete subclass this field is the root view of the layout.
   */
  @NonNull
  public final MyConstraintLayout myTop;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvFront;

  @NonNull
  public final TextView tvHosp;

  @NonNull
  public final TextView tvID;

  @NonNull
  public final TextView tvJump;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRead;

  @NonNull
  public final TextView tvReverse;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvXieYi;

  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * Twenty-seven views follow the three base arguments in field order. Many of them share a type:
   * fourteen are TextViews and six are ImageViews. A reordering in a caller would therefore still
   * compile but would bind the wrong widgets.
   */
  protected ActivityVerifiedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ccCard, ConstraintLayout ccContent, AppCompatEditText etID,
      AppCompatEditText etName, ImageView imgBack, ImageView imgCardFront, ImageView imgCardReverse,
      ImageView imgCheck, ImageView imgNoCardFront, ImageView imgNoCardReverse,
      MyConstraintLayout myTop, RecyclerView recycler, TextView tvBack, TextView tvCenter,
      TextView tvChange, TextView tvError, TextView tvFront, TextView tvHosp, TextView tvID,
      TextView tvJump, TextView tvName, TextView tvRead, TextView tvReverse, TextView tvSubmit,
      TextView tvText, TextView tvXieYi, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ccCard = ccCard;
    this.ccContent = ccContent;
    this.etID = etID;
    this.etName = etName;
    this.imgBack = imgBack;
    this.imgCardFront = imgCardFront;
    this.imgCardReverse = imgCardReverse;
    this.imgCheck = imgCheck;
    this.imgNoCardFront = imgNoCardFront;
    this.imgNoCardReverse = imgNoCardReverse;
    this.myTop = myTop;
    this.recycler = recycler;
    this.tvBack = tvBack;
    this.tvCenter = tvCenter;
    this.tvChange = tvChange;
    this.tvError = tvError;
    this.tvFront = tvFront;
    this.tvHosp = tvHosp;
    this.tvID = tvID;
    this.tvJump = tvJump;
    this.tvName = tvName;
    this.tvRead = tvRead;
    this.tvReverse = tvReverse;
    this.tvSubmit = tvSubmit;
    this.tvText = tvText;
    this.tvXieYi = tvXieYi;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ActivityVerifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, null unless one was set, and defers to the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching only when attachToRoot is true, and
    // returns the typed binding.
    return ViewDataBinding.<ActivityVerifiedBinding>inflateInternal(inflater, R.layout.activity_verified, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVerifiedBinding inflate(@NonNull LayoutInflater inflater) {
    // The two-argument overload inflates with no parent and without attaching, so the caller must
    // place the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVerifiedBinding>inflateInternal(inflater, R.layout.activity_verified, null, false, component);
  }

  public static ActivityVerifiedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVerifiedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an activity_verified layout.
    return (ActivityVerifiedBinding)bind(component, view, R.layout.activity_verified);
  }
}
