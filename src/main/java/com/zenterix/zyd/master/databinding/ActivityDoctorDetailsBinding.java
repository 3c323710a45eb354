/*
 * Provides typed, final references to the views of the activity_doctor_details layout, together
 * with static factories that inflate that layout or bind an existing view. Inflation ends in the
 * inherited inflateInternal with this layout ID, and binding ends in the inherited three-argument
 * bind. The constructor just stores its arguments, so a subclass must find the 20 views and pass
 * them in the declared order. Unlike the other two screens, two of the text fields use
 * MoreTextView from the cn.wht.moretextview library.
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

import cn.wht.moretextview.MoreTextView;

import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.custom_view.MyConstraintLayout;
import com.zenterix.zyd.master.util.CircleImageView;

public abstract class ActivityDoctorDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cc;

  @NonNull
  public final ImageView imgBack;

  /**
   * Declared as CircleImageView so its specific API is available without a cast.
   */
  @NonNull
  public final CircleImageView imgHead;

  @NonNull
  public final ImageView imgMessage;

  @NonNull
  public final ImageView imgOne;

  @NonNull
  public final ImageView imgPoint;

  @NonNull
  public final ImageView imgThree;

  /**
   * The layout root; the subclass supplies it from binding slot 0 rather than through an ID
   * lookup.
   */
  @NonNull
  public final MyConstraintLayout myCons;

  @NonNull
  public final TextView text;

  /**
   * Declared as MoreTextView rather than TextView, so callers can reach that class's own methods;
   * tvJJ is declared the same way.
   */
  @NonNull
  public final MoreTextView tvGood;

  @NonNull
  public final TextView tvHosp;

  @NonNull
  public final TextView tvImg;

  @NonNull
  public final MoreTextView tvJJ;

  @NonNull
  public final TextView tvMS;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvTImage;

  @NonNull
  public final TextView tvTVideo;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final TextView tvVideo;

  /**
   * super must run first, as Java requires. The final fields then fix these 20 references for the
   * binding's lifetime. _localFieldCount is forwarded unchanged.
   */
  protected ActivityDoctorDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cc, ImageView imgBack, CircleImageView imgHead,
      ImageView imgMessage, ImageView imgOne, ImageView imgPoint, ImageView imgThree,
      MyConstraintLayout myCons, TextView text, MoreTextView tvGood, TextView tvHosp,
      TextView tvImg, MoreTextView tvJJ, TextView tvMS, TextView tvName, TextView tvOne,
      TextView tvTImage, TextView tvTVideo, TextView tvTwo, TextView tvVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cc = cc;
    this.imgBack = imgBack;
    this.imgHead = imgHead;
    this.imgMessage = imgMessage;
    this.imgOne = imgOne;
    this.imgPoint = imgPoint;
    this.imgThree = imgThree;
    this.myCons = myCons;
    this.text = text;
    this.tvGood = tvGood;
    this.tvHosp = tvHosp;
    this.tvImg = tvImg;
    this.tvJJ = tvJJ;
    this.tvMS = tvMS;
    this.tvName = tvName;
    this.tvOne = tvOne;
    this.tvTImage = tvTImage;
    this.tvTVideo = tvTVideo;
    this.tvTwo = tvTwo;
    this.tvVideo = tvVideo;
  }

  @NonNull
  public static ActivityDoctorDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component, no parent, detached result; the caller is responsible for attaching the
    // root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDoctorDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the view unattached, with no parent layout
    // params applied.
    return ViewDataBinding.<ActivityDoctorDetailsBinding>inflateInternal(inflater, R.layout.activity_doctor_details, null, false, component);
  }

  @NonNull
  public static ActivityDoctorDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component overload, supplying the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDoctorDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the view is added to root; with attachToRoot
    // false, root only shapes layout params.
    return ViewDataBinding.<ActivityDoctorDetailsBinding>inflateInternal(inflater, R.layout.activity_doctor_details, root, attachToRoot, component);
  }

  public static ActivityDoctorDetailsBinding bind(@NonNull View view) {
    // Forwards to the component overload, supplying the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDoctorDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to the static ViewDataBinding.bind(Object, View, int) for activity_doctor_details;
    // the cast narrows the base return type.
    return (ActivityDoctorDetailsBinding)bind(component, view, R.layout.activity_doctor_details);
  }
}
