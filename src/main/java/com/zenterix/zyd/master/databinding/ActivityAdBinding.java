/*
 * Holds final references to the five views of the activity_ad layout and provides static ways to
 * obtain them, either by inflating the layout or by binding a view tree that already holds it. The
 * inflate overloads all end in ViewDataBinding.inflateInternal with R.layout.activity_ad, and the
 * bind overloads end in ViewDataBinding.bind with the same id. ActivityAdBindingImpl supplies the
 * views through the protected constructor.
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

import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.custom_view.MyConstraintLayout;

public abstract class ActivityAdBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cc;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgBack;

  /**
   * Set to the layout root: the subclass passes bindings[0].
   */
  @NonNull
  public final MyConstraintLayout myCons;

  @NonNull
  public final TextView tvTextCon;

  /**
   * Arguments must arrive in this order; img and imgBack share the type ImageView, so swapping
   * them would compile but cross the two fields.
   */
  protected ActivityAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cc, ImageView img, ImageView imgBack, MyConstraintLayout myCons,
      TextView tvTextCon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cc = cc;
    this.img = img;
    this.imgBack = imgBack;
    this.myCons = myCons;
    this.tvTextCon = tvTextCon;
  }

  @NonNull
  public static ActivityAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form taking an explicit component; the three-argument overload calls it with
   * DataBindingUtil's default.
   */
  @NonNull
  @Deprecated
  public static ActivityAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAdBinding>inflateInternal(inflater, R.layout.activity_ad, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with a null parent and attachToRoot false, so adding getRoot() to a
   * container is left to the caller.
   */
  @NonNull
  @Deprecated
  public static ActivityAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAdBinding>inflateInternal(inflater, R.layout.activity_ad, null, false, component);
  }

  public static ActivityAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Builds the binding for a view tree inflated from activity_ad and casts it to this type.
   */
  @Deprecated
  public static ActivityAdBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAdBinding)bind(component, view, R.layout.activity_ad);
  }
}
