/*
 * Holds typed references to the ten TextViews of the item_hosp_list layout and supplies static
 * factories that inflate that layout or bind an existing view of it. The views are captured once,
 * in the constructor, from arguments a subclass supplies, and the final fields keep them fixed for
 * the binding's life. All four inflate overloads end in inflateInternal with
 * R.layout.item_hosp_list. Both bind overloads end in the base bind call. Each one uses
 * DataBindingUtil's default component when the caller gives none.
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

public abstract class ItemHospListBinding extends ViewDataBinding {
    @NonNull
    public final TextView imgCheck;
    @NonNull
    public final TextView tvBG;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvDiag;
    @NonNull
    public final TextView tvHosp;
    @NonNull
    public final TextView tvImg;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTag;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvType;
    protected ItemHospListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView imgCheck
        , TextView tvBG
        , TextView tvDesc
        , TextView tvDiag
        , TextView tvHosp
        , TextView tvImg
        , TextView tvName
        , TextView tvTag
        , TextView tvTime
        , TextView tvType
    ) {
        // Hands the root and component to ViewDataBinding; the concrete subclass passes 0, meaning
        // no observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgCheck = imgCheck;
        this.tvBG = tvBG;
        this.tvDesc = tvDesc;
        this.tvDiag = tvDiag;
        this.tvHosp = tvHosp;
        this.tvImg = tvImg;
        this.tvName = tvName;
        this.tvTag = tvTag;
        this.tvTime = tvTime;
        this.tvType = tvType;
    }
    @NonNull
    public static ItemHospListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Reuses the four-argument form with the default component; attachToRoot true adds the row
        // to root at once, while false only borrows its layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHospListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemHospListBinding>inflateInternal(inflater, R.layout.item_hosp_list, root, attachToRoot, component);
    }
    @NonNull
    public static ItemHospListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHospListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the row is created unattached and without a parent's layout
        // parameters.
        return ViewDataBinding.<ItemHospListBinding>inflateInternal(inflater, R.layout.item_hosp_list, null, false, component);
    }
    public static ItemHospListBinding bind(@NonNull View view) {
        // The view must be the root of an inflated item_hosp_list, since the result is cast to
        // this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemHospListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemHospListBinding)bind(component, view, R.layout.item_hosp_list);
    }
}
