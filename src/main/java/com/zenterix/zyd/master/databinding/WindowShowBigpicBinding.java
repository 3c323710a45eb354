/*
 * Gives callers typed access to the window_show_bigpic layout: a PhotoView for the picture and a
 * ProgressBar, held in final fields. Every inflate and bind overload ends in a ViewDataBinding
 * helper with R.layout.window_show_bigpic and, when none is given, DataBindingUtil's default
 * component; the mapper registered through DataBinderMapperImpl then builds the concrete binding.
 */
package com.zenterix.zyd.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.zenterix.zyd.master.R;

/**
 * Typed holder for window_show_bigpic, one full-screen picture with its progress bar.
 */
public abstract class WindowShowBigpicBinding extends ViewDataBinding {
  @NonNull
  public final PhotoView windowShowPicImg;

  @NonNull
  public final ProgressBar windowShowPicPb;

  protected WindowShowBigpicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PhotoView windowShowPicImg, ProgressBar windowShowPicPb) {
    // The concrete subclass finds both views first and passes them in, so each field is set once
    // here and never changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.windowShowPicImg = windowShowPicImg;
    this.windowShowPicPb = windowShowPicPb;
  }

  @NonNull
  public static WindowShowBigpicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WindowShowBigpicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent is still used to build layout params for the inflated
    // root, but the view is not added to it.
    return ViewDataBinding.<WindowShowBigpicBinding>inflateInternal(inflater, R.layout.window_show_bigpic, root, attachToRoot, component);
  }

  @NonNull
  public static WindowShowBigpicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WindowShowBigpicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent at all, so layout attributes on the layout's root element have no parent to
    // resolve against and the caller adds the view itself.
    return ViewDataBinding.<WindowShowBigpicBinding>inflateInternal(inflater, R.layout.window_show_bigpic, null, false, component);
  }

  public static WindowShowBigpicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WindowShowBigpicBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of an already inflated window_show_bigpic layout.
    return (WindowShowBigpicBinding)bind(component, view, R.layout.window_show_bigpic);
  }
}
