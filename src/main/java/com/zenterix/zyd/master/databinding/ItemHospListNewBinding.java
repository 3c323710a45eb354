/*
 * Gives typed access to the four views of item_hosp_list_new, one ImageView and three TextViews.
 * It also provides static factories that create a binding for that layout or attach one to it. A
 * subclass locates the views and passes them to the constructor, which only stores them in final
 * fields. Each inflate overload ends in inflateInternal and each bind overload in the base bind
 * call, with DataBindingUtil's default component supplied when the caller gives none.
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

public abstract class ItemHospListNewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView img;
    @NonNull
    public final TextView tvDengJi;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvHosp;
    protected ItemHospListNewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView img
        , TextView tvDengJi
        , TextView tvDesc
        , TextView tvHosp
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.img = img;
        this.tvDengJi = tvDengJi;
        this.tvDesc = tvDesc;
        this.tvHosp = tvHosp;
    }
    @NonNull
    public static ItemHospListNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the row takes root's layout parameters but is not added, as list
        // adapters need.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHospListNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemHospListNewBinding>inflateInternal(inflater, R.layout.item_hosp_list_new, root, attachToRoot, component);
    }
    @NonNull
    public static ItemHospListNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHospListNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent, the row is inflated detached.
        return ViewDataBinding.<ItemHospListNewBinding>inflateInternal(inflater, R.layout.item_hosp_list_new, null, false, component);
    }
    public static ItemHospListNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemHospListNewBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated item_hosp_list_new, since the result is cast to
        // this type.
        return (ItemHospListNewBinding)bind(component, view, R.layout.item_hosp_list_new);
    }
}
