/*
 * Gives typed handles to the back button, title text, tab strip and pager of activity_my_answer,
 * plus factories that inflate the layout or bind an existing view. All overloads funnel into
 * ViewDataBinding helpers keyed by R.layout.activity_my_answer. The component defaults to
 * DataBindingUtil.getDefaultComponent() when none is passed. The fields are filled once by the
 * subclass's constructor.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zenterix.zyd.master.R;

/**
 * Holds the views of activity_my_answer that MyAnswerActivity, MyDiagActivity use. Every field is
 * final and assigned once.
 */
public abstract class ActivityMyAnswerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView text;

  @NonNull
  public final ViewPager viewPager;

  /**
   * ActivityMyAnswerBindingImpl passes 0 for _localFieldCount and passes the views already cast,
   * in this parameter order.
   */
  protected ActivityMyAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, TabLayout tabLayout, TextView text, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.tabLayout = tabLayout;
    this.text = text;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityMyAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only sized with root's
    // layout parameters.
    return ViewDataBinding.<ActivityMyAnswerBinding>inflateInternal(inflater, R.layout.activity_my_answer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned view is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<ActivityMyAnswerBinding>inflateInternal(inflater, R.layout.activity_my_answer, null, false, component);
  }

  public static ActivityMyAnswerBinding bind(@NonNull View view) {
    // Binds a view tree that was already inflated from activity_my_answer.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyAnswerBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the generic ViewDataBinding result to this layout's type.
    return (ActivityMyAnswerBinding)bind(component, view, R.layout.activity_my_answer);
  }
}
