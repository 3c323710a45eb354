/*
 * Mirrors the item_main_head binding but is tied to item_main_head_more: a rounded image and three
 * TextViews, plus factories that inflate or bind that layout. Each path reaches ViewDataBinding
 * with R.layout.item_main_head_more. The overloads lacking a component pass DataBindingUtil's
 * default one.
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
import com.zenterix.zyd.master.custom_view.RoundCornerImageView;

public abstract class ItemMainHeadMoreBinding extends ViewDataBinding {
    @NonNull
    public final RoundCornerImageView img;
    @NonNull
    public final TextView tvAuthor;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;
    /**
     * Stores the views once; the fields are final, so a binding never points at other views. The
     * views must be passed in the order img, tvAuthor, tvTime, tvTitle.
     */
    protected ItemMainHeadMoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundCornerImageView img, TextView tvAuthor, TextView tvTime, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.img = img;
        this.tvAuthor = tvAuthor;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }
    @NonNull
    public static ItemMainHeadMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root gives layout params, and the view is attached to it only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMainHeadMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMainHeadMoreBinding>inflateInternal(inflater, R.layout.item_main_head_more, root, attachToRoot, component);
    }
    @NonNull
    public static ItemMainHeadMoreBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMainHeadMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates R.layout.item_main_head_more standalone with the given component.
        return ViewDataBinding.<ItemMainHeadMoreBinding>inflateInternal(inflater, R.layout.item_main_head_more, null, false, component);
    }
    public static ItemMainHeadMoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMainHeadMoreBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base class which binding to create for view; the result is cast
        // to this type.
        return (ItemMainHeadMoreBinding)bind(component, view, R.layout.item_main_head_more);
    }
}
