/*
 * Gives final typed access to the check image and six text views of the item_specialist_archives
 * layout, together with static factories that inflate the layout or wrap a view already inflated
 * from it. The factories hand the fixed layout id to the data binding runtime, which returns a
 * concrete subclass; its constructor passes the views it found into this class's constructor.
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

import com.zenterix.zyd.master.R;

/**
 * Typed holder for item_specialist_archives, one patient archive.
 */
public abstract class ItemSpecialistArchivesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDiag;

  @NonNull
  public final TextView tvHosp;

  /**
   * tvMoney is a plain TextView; any formatting of an amount is done by whoever writes to it,
   * since this binding has no expressions.
   */
  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvType;

  /**
   * Views arrive alphabetically by field name, imgCheck first and tvType last, and the subclass
   * must follow that order.
   */
  protected ItemSpecialistArchivesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCheck, TextView tvDesc, TextView tvDiag, TextView tvHosp, TextView tvMoney,
      TextView tvName, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCheck = imgCheck;
    this.tvDesc = tvDesc;
    this.tvDiag = tvDiag;
    this.tvHosp = tvHosp;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvType = tvType;
  }

  @NonNull
  public static ItemSpecialistArchivesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; with attachToRoot true the archive row is also added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpecialistArchivesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSpecialistArchivesBinding>inflateInternal(inflater, R.layout.item_specialist_archives, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSpecialistArchivesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpecialistArchivesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate: with no parent, the root's layout_ attributes wait until the view is added
    // somewhere.
    return ViewDataBinding.<ItemSpecialistArchivesBinding>inflateInternal(inflater, R.layout.item_specialist_archives, null, false, component);
  }

  public static ItemSpecialistArchivesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSpecialistArchivesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSpecialistArchivesBinding)bind(component, view, R.layout.item_specialist_archives);
  }
}
