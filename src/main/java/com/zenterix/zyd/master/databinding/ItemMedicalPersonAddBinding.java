/*
 * Holds the add-card row, whose root is its only bound view. The inflate and bind factories supply
 * DataBindingUtil's default component where none is given, and they fix the layout to
 * item_medical_person_add.
 */
package com.zenterix.zyd.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.master.R;

/**
 * Holder for item_medical_person_add, the "add card" row. It has no view with an id.
 */
public abstract class ItemMedicalPersonAddBinding extends ViewDataBinding {
  /**
   * Passes straight to ViewDataBinding; there are no view fields to set.
   */
  protected ItemMedicalPersonAddBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemMedicalPersonAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component. If attachToRoot is true the row is added to root, otherwise root only
    // lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMedicalPersonAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the fixed layout and returns the binding, typed by the explicit type
    // argument.
    return ViewDataBinding.<ItemMedicalPersonAddBinding>inflateInternal(inflater, R.layout.item_medical_person_add, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMedicalPersonAddBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row's layout parameters come only from the layout file until it is added
    // to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMedicalPersonAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<ItemMedicalPersonAddBinding>inflateInternal(inflater, R.layout.item_medical_person_add, null, false, component);
  }

  public static ItemMedicalPersonAddBinding bind(@NonNull View view) {
    // For a row view already inflated from this layout; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMedicalPersonAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's root came from item_medical_person_add.
    return (ItemMedicalPersonAddBinding)bind(component, view, R.layout.item_medical_person_add);
  }
}
