/*
 * Holds typed references to the views of the activity_fast_diag layout and provides static inflate
 * and bind entry points for it. Each inflate overload reaches ViewDataBinding.inflateInternal with
 * R.layout.activity_fast_diag, and each bind overload reaches the base bind with that id.
 * ActivityFastDiagBindingImpl looks up the views and passes them to this class's constructor,
 * which stores each one in a public final field. Callers work with those fields directly, for
 * example reading text from etDesc or filling recycler.
 */
package com.zenterix.zyd.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.custom_view.MyConstraintLayout;
import com.zenterix.zyd.master.custom_view.MyScrollEditText;
import com.zenterix.zyd.master.util.CircleImageView;

public abstract class ActivityFastDiagBinding extends ViewDataBinding {
  /**
   * Non-null only if the layout contains this view, because the subclass passes along the lookup
   * result without checking it.
   */
  @NonNull
  public final ConstraintLayout ccCenter;

  @NonNull
  public final ConstraintLayout cons;

  /**
   * Declared as the project's MyScrollEditText, so callers can use that type's own methods without
   * casting.
   */
  @NonNull
  public final MyScrollEditText etDesc;

  @NonNull
  public final ImageView imgBack;

  /**
   * Despite its name, this field is typed as a ConstraintLayout, so ImageView methods such as
   * setImageResource are not available on it.
   */
  @NonNull
  public final ConstraintLayout imgBg;

  @NonNull
  public final ImageView imgBot;

  @NonNull
  public final ImageView imgGreen;

  /**
   * Uses the project's CircleImageView type, not a plain ImageView.
   */
  @NonNull
  public final CircleImageView imgJCHead;

  @NonNull
  public final ImageView imgMessage;

  @NonNull
  public final ImageView imgPoint;

  @NonNull
  public final ImageView imgView;

  /**
   * Holds the layout root; ActivityFastDiagBindingImpl supplies it from slot 0 of its bindings
   * array.
   */
  @NonNull
  public final MyConstraintLayout myCons;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tvDQ;

  @NonNull
  public final TextView tvMM;

  @NonNull
  public final TextView tvMS;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvText;

  /**
   * The 21 view parameters follow alphabetical field order, not layout order; because many
   * parameters share a type, a caller that swaps two of them still compiles but stores the wrong
   * view.
   */
  protected ActivityFastDiagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ccCenter, ConstraintLayout cons, MyScrollEditText etDesc,
      ImageView imgBack, ConstraintLayout imgBg, ImageView imgBot, ImageView imgGreen,
      CircleImageView imgJCHead, ImageView imgMessage, ImageView imgPoint, ImageView imgView,
      MyConstraintLayout myCons, RecyclerView recycler, TextView text, TextView tvDQ,
      TextView tvMM, TextView tvMS, TextView tvName, TextView tvNext, TextView tvSelect,
      TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ccCenter = ccCenter;
    this.cons = cons;
    this.etDesc = etDesc;
    this.imgBack = imgBack;
    this.imgBg = imgBg;
    this.imgBot = imgBot;
    this.imgGreen = imgGreen;
    this.imgJCHead = imgJCHead;
    this.imgMessage = imgMessage;
    this.imgPoint = imgPoint;
    this.imgView = imgView;
    this.myCons = myCons;
    this.recycler = recycler;
    this.text = text;
    this.tvDQ = tvDQ;
    this.tvMM = tvMM;
    this.tvMS = tvMS;
    this.tvName = tvName;
    this.tvNext = tvNext;
    this.tvSelect = tvSelect;
    this.tvText = tvText;
  }

  /**
   * Uses DataBindingUtil's default component; when attachToRoot is false, root only supplies
   * layout parameters and the new tree stays detached.
   */
  @NonNull
  public static ActivityFastDiagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFastDiagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFastDiagBinding>inflateInternal(inflater, R.layout.activity_fast_diag, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and without attaching, so the caller decides where the root goes.
   */
  @NonNull
  public static ActivityFastDiagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFastDiagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFastDiagBinding>inflateInternal(inflater, R.layout.activity_fast_diag, null, false, component);
  }

  /**
   * Binds a root that is already inflated; it should come from activity_fast_diag, since the base
   * bind selects the binding by that layout id.
   */
  public static ActivityFastDiagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed through as is, and the cast depends on the lookup being keyed by
   * R.layout.activity_fast_diag.
   */
  @Deprecated
  public static ActivityFastDiagBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFastDiagBinding)bind(component, view, R.layout.activity_fast_diag);
  }
}
