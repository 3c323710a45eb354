/*
 * Holds the four views of one item_a_im_group_member_view row: a CircleImageView and three
 * TextViews. Instances come from the inflate overloads, which build the row from its layout, or
 * from bind on a row that is already inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). ItemAImGroupMemberViewBindingImpl finds the views by id
 * and calls the protected constructor.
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
import com.zenterix.zyd.master.util.CircleImageView;

/**
 * Typed holder for item_a_im_group_member_view, one member row of the consultation group window.
 */
public abstract class ItemAImGroupMemberViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView hosInfo;

  @NonNull
  public final CircleImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView role;

  /**
   * Three of the parameters are TextViews, so only their order (hosInfo, icon, name, role) keeps
   * each view in its own field. The subclass passes slots 4, 1, 2 and 3 in that order.
   */
  protected ItemAImGroupMemberViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView hosInfo, CircleImageView icon, TextView name, TextView role) {
    // _localFieldCount is the number of watched observables; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.hosInfo = hosInfo;
    this.icon = icon;
    this.name = name;
    this.role = role;
  }

  @NonNull
  public static ItemAImGroupMemberViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the row is not added to
    // it. With true, the row is added at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAImGroupMemberViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAImGroupMemberViewBinding>inflateInternal(inflater, R.layout.item_a_im_group_member_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAImGroupMemberViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAImGroupMemberViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the row's layout_ attributes are not resolved until it is
    // attached somewhere.
    return ViewDataBinding.<ItemAImGroupMemberViewBinding>inflateInternal(inflater, R.layout.item_a_im_group_member_view, null, false, component);
  }

  public static ItemAImGroupMemberViewBinding bind(@NonNull View view) {
    // bind does not inflate anything; the view must already be the root of this row layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAImGroupMemberViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the binding registered for R.layout.item_a_im_group_member_view to be of
    // this type.
    return (ItemAImGroupMemberViewBinding)bind(component, view, R.layout.item_a_im_group_member_view);
  }
}
