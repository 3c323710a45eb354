/*
 * Gives typed access to the five text views of one medical-card row, each stored once by the
 * constructor. The factories supply DataBindingUtil's default component when none is given and fix
 * the layout to item_medical_person_list. bind wraps a view that is already inflated, while
 * inflate creates a new one.
 */
package com.zenterix.zyd.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.master.R;

/**
 * Typed holder for item_medical_person_list, one medical card.
 */
public abstract class ItemMedicalPersonListBinding extends ViewDataBinding {
  /**
   * Non-null after construction, because the subclass passes views found through the layout ids.
   */
  @NonNull
  public final TextView tvBindDate;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeRight;

  /**
   * Parameters are in alphabetical order of field name. The subclass maps each one from its own
   * slot, so changing this order means changing the subclass's casts as well.
   */
  protected ItemMedicalPersonListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBindDate, TextView tvCard, TextView tvName, TextView tvType,
      TextView tvTypeRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBindDate = tvBindDate;
    this.tvCard = tvCard;
    this.tvName = tvName;
    this.tvType = tvType;
    this.tvTypeRight = tvTypeRight;
  }

  @NonNull
  public static ItemMedicalPersonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component. A non-null root with attachToRoot false only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMedicalPersonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_medical_person_list and returns the binding, typed by the explicit type
    // argument.
    return ViewDataBinding.<ItemMedicalPersonListBinding>inflateInternal(inflater, R.layout.item_medical_person_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMedicalPersonListBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so no outside layout parameters apply at first.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMedicalPersonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with a null root and no attaching.
    return ViewDataBinding.<ItemMedicalPersonListBinding>inflateInternal(inflater, R.layout.item_medical_person_list, null, false, component);
  }

  public static ItemMedicalPersonListBinding bind(@NonNull View view) {
    // Uses the default component for a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMedicalPersonListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the root of item_medical_person_list.
    return (ItemMedicalPersonListBinding)bind(component, view, R.layout.item_medical_person_list);
  }
}
