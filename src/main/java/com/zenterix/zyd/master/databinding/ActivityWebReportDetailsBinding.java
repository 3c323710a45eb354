/*
 * Exposes the four views of activity_web_report_details, which are two MyConstraintLayout
 * containers, an ImageView and an EditText, and builds them from the layout or from an existing
 * tree. The inflate overloads create the views and the bind overloads wrap views that already
 * exist. Both go through ViewDataBinding, which calls the concrete subclass, and that subclass
 * fills these final fields through the protected constructor.
 */
package com.zenterix.zyd.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.custom_view.MyConstraintLayout;

public abstract class ActivityWebReportDetailsBinding extends ViewDataBinding {
  @NonNull
  public final MyConstraintLayout cc;

  @NonNull
  public final ImageView imgBack;

  /**
   * The subclass fills this from slot 0, the root of the layout, so it is the same view as
   * getRoot().
   */
  @NonNull
  public final MyConstraintLayout myCons;

  /**
   * An EditText here, unlike the TextView named text in the view-result binding.
   */
  @NonNull
  public final EditText text;

  protected ActivityWebReportDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MyConstraintLayout cc, ImageView imgBack, MyConstraintLayout myCons,
      EditText text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cc = cc;
    this.imgBack = imgBack;
    this.myCons = myCons;
    this.text = text;
  }

  @NonNull
  public static ActivityWebReportDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebReportDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebReportDetailsBinding>inflateInternal(inflater, R.layout.activity_web_report_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebReportDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebReportDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root stays unattached and no parent layout
    // params are applied.
    return ViewDataBinding.<ActivityWebReportDetailsBinding>inflateInternal(inflater, R.layout.activity_web_report_details, null, false, component);
  }

  public static ActivityWebReportDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebReportDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view tree inflated from activity_web_report_details, since the
    // base bind looks the class up by that layout id.
    return (ActivityWebReportDetailsBinding)bind(component, view, R.layout.activity_web_report_details);
  }
}
