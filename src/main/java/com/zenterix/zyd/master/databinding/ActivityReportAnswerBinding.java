/*
 * Declares the typed view fields for the activity_report_answer layout: a back image, a top
 * RelativeLayout with a title text, a text view, a WebView from the imported browser SDK and a
 * tvNext text view, all under the root myCons. The static inflate overloads pass
 * R.layout.activity_report_answer to ViewDataBinding.inflateInternal. The bind overloads wrap a
 * view already inflated from that layout. Overloads lacking a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.zenterix.zyd.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.master.R;
import com.tencent.smtt.sdk.WebView;

public abstract class ActivityReportAnswerBinding extends ViewDataBinding {
  /**
   * Stores each view in its same-named field. A subclass must supply the arguments in this exact
   * order.
   */
  protected ActivityReportAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, com.zenterix.zyd.master.custom_view.MyConstraintLayout myCons,
      RelativeLayout top, TextView tvNext, AppCompatTextView tvTextCon, TextView tvTop,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.myCons = myCons;
    this.top = top;
    this.tvNext = tvNext;
    this.tvTextCon = tvTextCon;
    this.tvTop = tvTop;
    this.webView = webView;
  }

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final com.zenterix.zyd.master.custom_view.MyConstraintLayout myCons;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final AppCompatTextView tvTextCon;

  @NonNull
  public final TextView tvTop;

  /**
   * This is typed as the imported SDK's WebView, not android.webkit.WebView, so callers configure
   * it through that SDK's API.
   */
  @NonNull
  public final WebView webView;

  @NonNull
  public static ActivityReportAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that takes an explicit component. The three-argument overload delegates
   * here with the default component.
   */
  @NonNull
  @Deprecated
  public static ActivityReportAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReportAnswerBinding>inflateInternal(inflater, R.layout.activity_report_answer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReportAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root stays detached.
    return ViewDataBinding.<ActivityReportAnswerBinding>inflateInternal(inflater, R.layout.activity_report_answer, null, false, component);
  }

  @NonNull
  public static ActivityReportAnswerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportAnswerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for activity_report_answer is this type.
    return (ActivityReportAnswerBinding)bind(component, view, R.layout.activity_report_answer);
  }
}
