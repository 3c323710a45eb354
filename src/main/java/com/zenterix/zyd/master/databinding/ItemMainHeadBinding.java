/*
 * Holds the rounded image and three TextViews of item_main_head, along with the factories that
 * inflate that layout or bind an existing view to it. Every path reaches ViewDataBinding with
 * R.layout.item_main_head. Overloads without a component use DataBindingUtil's default one.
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

public abstract class ItemMainHeadBinding extends ViewDataBinding {
    @NonNull
    public final RoundCornerImageView img;
    @NonNull
    public final TextView tvAuthor;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;
    /**
     * The fields are set only here and are final, so each view reference stays fixed for the life
     * of the binding. The views must be passed in the order img, tvAuthor, tvTime, tvTitle.
     */
    protected ItemMainHeadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundCornerImageView img, TextView tvAuthor, TextView tvTime, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.img = img;
        this.tvAuthor = tvAuthor;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }
    @NonNull
    public static ItemMainHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; root supplies layout params, and the view is added to it
        // only if attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMainHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMainHeadBinding>inflateInternal(inflater, R.layout.item_main_head, root, attachToRoot, component);
    }
    @NonNull
    public static ItemMainHeadBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent view, so no parent layout params apply.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMainHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemMainHeadBinding>inflateInternal(inflater, R.layout.item_main_head, null, false, component);
    }
    public static ItemMainHeadBinding bind(@NonNull View view) {
        // Wraps an already inflated item_main_head view instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMainHeadBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base class which binding to create for view; the result is cast
        // to this type.
        return (ItemMainHeadBinding)bind(component, view, R.layout.item_main_head);
    }
}
