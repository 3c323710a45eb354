/*
 * Holds the look-at-reports row, whose root is the only bound view. The factories pass
 * DataBindingUtil's default component where none is given and always name
 * item_medical_person_look.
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
 * Holder for item_medical_person_look, the "look at reports" row. It has no view with an id.
 */
public abstract class ItemMedicalPersonLookBinding extends ViewDataBinding {
  /**
   * Forwards to ViewDataBinding; no fields to fill.
   */
  protected ItemMedicalPersonLookBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemMedicalPersonLookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component. attachToRoot decides whether the row is added to root or only takes its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMedicalPersonLookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the fixed layout and returns it as this type.
    return ViewDataBinding.<ItemMedicalPersonLookBinding>inflateInternal(inflater, R.layout.item_medical_person_look, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMedicalPersonLookBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so no container parameters apply at inflation.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMedicalPersonLookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Matches the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<ItemMedicalPersonLookBinding>inflateInternal(inflater, R.layout.item_medical_person_look, null, false, component);
  }

  public static ItemMedicalPersonLookBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMedicalPersonLookBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs a view whose root came from item_medical_person_look.
    return (ItemMedicalPersonLookBinding)bind(component, view, R.layout.item_medical_person_look);
  }
}
