/*
 * Exposes the views of fragment_my as 24 final fields, ten ImageViews and fourteen TextViews,
 * which the protected constructor sets once. Callers get an instance through the static inflate
 * overloads, which build the tree from R.layout.fragment_my, or through bind, which wraps a tree
 * that already exists. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). FragmentMyBindingImpl finds each view by id and calls the
 * constructor.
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

import com.zenterix.zyd.master.R;

/**
 * Typed holder for fragment_my, the "my" tab: the account header and one icon and label per
 * entry.
 */
public abstract class FragmentMyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCons;

  @NonNull
  public final ImageView imgDD;

  @NonNull
  public final ImageView imgGZ;

  @NonNull
  public final ImageView imgJCHead;

  @NonNull
  public final ImageView imgJYK;

  @NonNull
  public final ImageView imgMyDiag;

  @NonNull
  public final ImageView imgMyJD;

  @NonNull
  public final ImageView imgOnlineFreeDiag;

  @NonNull
  public final ImageView imgRZ;

  @NonNull
  public final ImageView imgSC;

  @NonNull
  public final TextView tvAboutUS;

  @NonNull
  public final TextView tvCons;

  @NonNull
  public final TextView tvGL;

  @NonNull
  public final TextView tvGZ;

  @NonNull
  public final TextView tvIDCard;

  @NonNull
  public final TextView tvJYK;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvMyDiag;

  @NonNull
  public final TextView tvMyJD;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOnlineFreeDiag;

  @NonNull
  public final TextView tvSC;

  @NonNull
  public final TextView tvZHGL;

  @NonNull
  public final TextView tvdd;

  /**
   * Parameters come in field order, images first and then texts, each group sorted by name. Many
   * of them share a type, so passing views in another order would still compile but would put the
   * wrong view in a field.
   */
  protected FragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCons, ImageView imgDD, ImageView imgGZ, ImageView imgJCHead, ImageView imgJYK,
      ImageView imgMyDiag, ImageView imgMyJD, ImageView imgOnlineFreeDiag, ImageView imgRZ,
      ImageView imgSC, TextView tvAboutUS, TextView tvCons, TextView tvGL, TextView tvGZ,
      TextView tvIDCard, TextView tvJYK, TextView tvLogin, TextView tvMyDiag, TextView tvMyJD,
      TextView tvName, TextView tvOnlineFreeDiag, TextView tvSC, TextView tvZHGL, TextView tvdd) {
    // _localFieldCount is the number of observable fields watched; FragmentMyBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCons = imgCons;
    this.imgDD = imgDD;
    this.imgGZ = imgGZ;
    this.imgJCHead = imgJCHead;
    this.imgJYK = imgJYK;
    this.imgMyDiag = imgMyDiag;
    this.imgMyJD = imgMyJD;
    this.imgOnlineFreeDiag = imgOnlineFreeDiag;
    this.imgRZ = imgRZ;
    this.imgSC = imgSC;
    this.tvAboutUS = tvAboutUS;
    this.tvCons = tvCons;
    this.tvGL = tvGL;
    this.tvGZ = tvGZ;
    this.tvIDCard = tvIDCard;
    this.tvJYK = tvJYK;
    this.tvLogin = tvLogin;
    this.tvMyDiag = tvMyDiag;
    this.tvMyJD = tvMyJD;
    this.tvName = tvName;
    this.tvOnlineFreeDiag = tvOnlineFreeDiag;
    this.tvSC = tvSC;
    this.tvZHGL = tvZHGL;
    this.tvdd = tvdd;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the tree is added to root. When it is false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, cast here to FragmentMyBinding.
    return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root's layout_ attributes are not resolved, and the caller
    // adds the view later.
    return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, null, false, component);
  }

  public static FragmentMyBinding bind(@NonNull View view) {
    // This does not inflate; the view must already be the root of an inflated fragment_my tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding registered for R.layout.fragment_my being a
    // FragmentMyBinding.
    return (FragmentMyBinding)bind(component, view, R.layout.fragment_my);
  }
}
