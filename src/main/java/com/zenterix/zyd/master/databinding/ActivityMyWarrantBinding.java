/*
 * Gives typed access to imgBack, myCons, tabLayout, text and viewPager of the activity_my_warrant
 * layout. It creates that access either by inflating the layout or by binding a view already
 * inflated from it. Overloads without a component take DataBindingUtil's default component and
 * call the ones that accept it, which go through ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_my_warrant. A subclass supplies the five views through the protected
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.custom_view.MyConstraintLayout;

/**
 * Holds the views of activity_my_warrant that MyWarrantActivity uses. Every field is final and
 * assigned once.
 */
public abstract class ActivityMyWarrantBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  /**
   * ActivityMyWarrantBindingImpl fills this from slot 0, so it is the layout's root view itself,
   * not a child of it.
   */
  @NonNull
  public final MyConstraintLayout myCons;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView text;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The parameters follow the field names in alphabetical order, not slot order, and the subclass
   * picks the matching slot for each.
   */
  protected ActivityMyWarrantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, MyConstraintLayout myCons, TabLayout tabLayout, TextView text,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.myCons = myCons;
    this.tabLayout = tabLayout;
    this.text = text;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityMyWarrantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. Otherwise root, which may be
    // null, only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyWarrantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is handed on unchanged, and the layout id fixes which binding class comes
    // back.
    return ViewDataBinding.<ActivityMyWarrantBinding>inflateInternal(inflater, R.layout.activity_my_warrant, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyWarrantBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, by way of the overload that takes a
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyWarrantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyWarrantBinding>inflateInternal(inflater, R.layout.activity_my_warrant, null, false, component);
  }

  public static ActivityMyWarrantBinding bind(@NonNull View view) {
    // The default component is looked up on each call.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyWarrantBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding that ViewDataBinding.bind returns for this layout id.
    return (ActivityMyWarrantBinding)bind(component, view, R.layout.activity_my_warrant);
  }
}
