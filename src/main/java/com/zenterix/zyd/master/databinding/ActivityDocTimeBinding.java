/*
 * Exposes the views of the activity_doc_time layout as final typed fields and offers static
 * factories that inflate that layout or wrap an existing view. The inflate overloads reach the
 * inherited inflateInternal with the layout ID, and the bind overloads reach the inherited
 * three-argument bind. The constructor only stores what it is given, so a subclass must locate
 * every view and pass them in the declared parameter order. The view set and field names match
 * ActivityDocAppointmentBinding; only the layout resource differs.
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

public abstract class ActivityDocTimeBinding extends ViewDataBinding {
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
   * Typed as the project's CircleImageView, so its own methods are reachable without casting.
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
   * The layout root; the subclass fills it from binding slot 0, not from the ID table.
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
   * super runs before any assignment, as Java requires. The final fields then keep these
   * references unchanged for the life of the binding. _localFieldCount is forwarded untouched.
   */
  protected ActivityDocTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static ActivityDocTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component, no parent, and not attached: the caller owns placing the returned root
    // into a window or parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDocTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, no parent layout params are applied and the view
    // stays detached.
    return ViewDataBinding.<ActivityDocTimeBinding>inflateInternal(inflater, R.layout.activity_doc_time, null, false, component);
  }

  @NonNull
  public static ActivityDocTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component overload, supplying the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDocTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is given and attachToRoot is true, the new view is added to root; otherwise root,
    // when given, only contributes layout params.
    return ViewDataBinding.<ActivityDocTimeBinding>inflateInternal(inflater, R.layout.activity_doc_time, root, attachToRoot, component);
  }

  public static ActivityDocTimeBinding bind(@NonNull View view) {
    // Forwards to the component overload, supplying the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDocTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the static ViewDataBinding.bind(Object, View, int) for activity_doc_time; the
    // cast narrows the base return type.
    return (ActivityDocTimeBinding)bind(component, view, R.layout.activity_doc_time);
  }
}
