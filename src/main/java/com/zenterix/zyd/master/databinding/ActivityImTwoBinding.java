/*
 * Holds typed references to the views of the activity_im_two layout, set once through the
 * protected constructor, which ActivityImTwoBindingImpl calls. The inflate overloads build the
 * view tree and binding together, and the bind overloads wrap a tree already inflated from this
 * layout. Overloads without a component argument fetch the default component from DataBindingUtil
 * and pass it on. The root container has no public field here, so callers reach it only through
 * getRoot().
 */
package com.zenterix.zyd.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenterix.zyd.master.R;

public abstract class ActivityImTwoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ConstraintLayout ccContent;

  @NonNull
  public final EditText et;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgMessage;

  @NonNull
  public final ImageView imgPhoto;

  @NonNull
  public final ImageView imgPicture;

  @NonNull
  public final ImageView imgPoint;

  @NonNull
  public final ImageView modeChange;

  @NonNull
  public final ImageView more;

  /**
   * Field name for the view id network_prompt: the underscore in the id becomes camel case in the
   * Java name.
   */
  @NonNull
  public final AppCompatTextView networkPrompt;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tvSpeak;

  @NonNull
  public final TextView tvTitle;

  /**
   * Keeps each view as given and forwards _localFieldCount, which is 0 from the subclass, to
   * ViewDataBinding. Ten ImageView parameters sit next to each other, so the order of arguments is
   * the only thing keeping imgBack, imgBg, imgClose and the rest apart.
   */
  protected ActivityImTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomLayout, ConstraintLayout ccContent, EditText et, ImageView imgBack,
      ImageView imgBg, ImageView imgClose, ImageView imgMessage, ImageView imgPhoto,
      ImageView imgPicture, ImageView imgPoint, ImageView modeChange, ImageView more,
      AppCompatTextView networkPrompt, RecyclerView recyclerview, TextView text, TextView tvSpeak,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.ccContent = ccContent;
    this.et = et;
    this.imgBack = imgBack;
    this.imgBg = imgBg;
    this.imgClose = imgClose;
    this.imgMessage = imgMessage;
    this.imgPhoto = imgPhoto;
    this.imgPicture = imgPicture;
    this.imgPoint = imgPoint;
    this.modeChange = modeChange;
    this.more = more;
    this.networkPrompt = networkPrompt;
    this.recyclerview = recyclerview;
    this.text = text;
    this.tvSpeak = tvSpeak;
    this.tvTitle = tvTitle;
  }

  /**
   * Inflates activity_im_two with the default component. With attachToRoot false, root only
   * provides layout parameters, and the caller must attach getRoot() itself.
   */
  @NonNull
  public static ActivityImTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both full inflate forms hand this layout id to inflateInternal, which inflates the tree and
    // returns its binding cast to this type.
    return ViewDataBinding.<ActivityImTwoBinding>inflateInternal(inflater, R.layout.activity_im_two, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, since the overload it calls passes null and false, so the root view
   * gets no container layout parameters.
   */
  @NonNull
  public static ActivityImTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityImTwoBinding>inflateInternal(inflater, R.layout.activity_im_two, null, false, component);
  }

  /**
   * The view must have been inflated from activity_im_two, because the layout id passed to
   * ViewDataBinding.bind selects the binding that is then cast to this type.
   */
  public static ActivityImTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImTwoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityImTwoBinding)bind(component, view, R.layout.activity_im_two);
  }
}
