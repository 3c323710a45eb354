/*
 * Holds the two views of fragment_image, a MyConstraintLayout root and a WebView from the
 * com.tencent.smtt.sdk package. It also provides the usual factories: the ones without a component
 * argument add DataBindingUtil.getDefaultComponent() and call the deprecated overloads. Those pass
 * R.layout.fragment_image to ViewDataBinding, which builds FragmentImageBindingImpl and fills both
 * fields through the protected constructor.
 */
package com.zenterix.zyd.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.smtt.sdk.WebView;
import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.custom_view.MyConstraintLayout;

/**
 * Typed holder for fragment_image: the X5 web view that shows a DICOM study inside the content
 * layout that the loading cover blocks.
 */
public abstract class FragmentImageBinding extends ViewDataBinding {
  /**
   * The layout's root; the subclass takes it from slot 0.
   */
  @NonNull
  public final MyConstraintLayout content;

  /**
   * Typed as com.tencent.smtt.sdk.WebView, not android.webkit.WebView, so callers use that SDK's
   * classes to configure it.
   */
  @NonNull
  public final WebView webView;

  /**
   * Stores both views as given; the subclass passes the root first and the web view second.
   */
  protected FragmentImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyConstraintLayout content, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.webView = webView;
  }

  @NonNull
  public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is also added to the given parent.
    return ViewDataBinding.<FragmentImageBinding>inflateInternal(inflater, R.layout.fragment_image, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the new tree gets no layout params from a container.
    return ViewDataBinding.<FragmentImageBinding>inflateInternal(inflater, R.layout.fragment_image, null, false, component);
  }

  public static FragmentImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of fragment_image, so the library returns this binding
    // type.
    return (FragmentImageBinding)bind(component, view, R.layout.fragment_image);
  }
}
