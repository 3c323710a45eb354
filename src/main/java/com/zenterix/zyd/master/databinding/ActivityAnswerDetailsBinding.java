/*
 * Keeps final, non-null references to the twenty-three views of the activity_answer_details
 * layout, set once through the protected constructor by a subclass, and supplies static factories.
 * inflate builds the tree from R.layout.activity_answer_details through
 * ViewDataBinding.inflateInternal, either under a given parent or detached, while bind wraps a
 * tree already inflated from that layout through ViewDataBinding.bind. The plain overloads use
 * DataBindingUtil's default component and forward to the deprecated ones that take an explicit
 * component.
 */
package com.zenterix.zyd.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.master.R;

public abstract class ActivityAnswerDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ccBS;

  @NonNull
  public final ConstraintLayout ccDetails;

  @NonNull
  public final ConstraintLayout ccZD;

  /**
   * Typed AppCompatEditText, so the entered text is read with getText without a cast.
   */
  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final ImageView imgBack;

  /**
   * Typed ScrollView, so scroll position calls such as scrollTo are available directly.
   */
  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvBG;

  @NonNull
  public final TextView tvBSContent;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDiag;

  @NonNull
  public final TextView tvHosp;

  @NonNull
  public final TextView tvImg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPJ;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTopThree;

  @NonNull
  public final TextView tvType;

  /**
   * Declared as TextView, so text methods work on it without a cast.
   */
  @NonNull
  public final TextView view;

  /**
   * Order must be kept exactly: three ConstraintLayouts open the list and seventeen TextViews
   * close it, so an argument shifted within either run compiles but binds a field to the wrong
   * view.
   */
  protected ActivityAnswerDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ccBS, ConstraintLayout ccDetails, ConstraintLayout ccZD,
      AppCompatEditText etSearch, ImageView imgBack, ScrollView scroll, TextView text, TextView tv,
      TextView tvBG, TextView tvBSContent, TextView tvCheck, TextView tvDesc, TextView tvDiag,
      TextView tvHosp, TextView tvImg, TextView tvName, TextView tvPJ, TextView tvTag,
      TextView tvThree, TextView tvTime, TextView tvTopThree, TextView tvType, TextView view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ccBS = ccBS;
    this.ccDetails = ccDetails;
    this.ccZD = ccZD;
    this.etSearch = etSearch;
    this.imgBack = imgBack;
    this.scroll = scroll;
    this.text = text;
    this.tv = tv;
    this.tvBG = tvBG;
    this.tvBSContent = tvBSContent;
    this.tvCheck = tvCheck;
    this.tvDesc = tvDesc;
    this.tvDiag = tvDiag;
    this.tvHosp = tvHosp;
    this.tvImg = tvImg;
    this.tvName = tvName;
    this.tvPJ = tvPJ;
    this.tvTag = tvTag;
    this.tvThree = tvThree;
    this.tvTime = tvTime;
    this.tvTopThree = tvTopThree;
    this.tvType = tvType;
    this.view = view;
  }

  /**
   * Uses the default component; root gives layout params, and attachToRoot decides whether the
   * tree is added to it.
   */
  @NonNull
  public static ActivityAnswerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form with an explicit component, called by the overload above.
   */
  @NonNull
  @Deprecated
  public static ActivityAnswerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAnswerDetailsBinding>inflateInternal(inflater, R.layout.activity_answer_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, through the two-argument overload.
   */
  @NonNull
  public static ActivityAnswerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, so the returned root is unattached.
   */
  @NonNull
  @Deprecated
  public static ActivityAnswerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAnswerDetailsBinding>inflateInternal(inflater, R.layout.activity_answer_details, null, false, component);
  }

  /**
   * Binds an existing view tree from activity_answer_details with the default component.
   */
  public static ActivityAnswerDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts ViewDataBinding.bind's result for this layout id to this type.
   */
  @Deprecated
  public static ActivityAnswerDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAnswerDetailsBinding)bind(component, view, R.layout.activity_answer_details);
  }
}
