/*
 * Gives typed access to the six views of activity_cons_report, with myCons as the root. inflate
 * builds the tree from R.layout.activity_cons_report, and bind attaches to an existing tree built
 * from it. The concrete ActivityConsReportBindingImpl locates the views and passes them to the
 * protected constructor, which stores them in final fields.
 */
package com.zenterix.zyd.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.custom_view.MyConstraintLayout;

public abstract class ActivityConsReportBinding extends ViewDataBinding {
    /**
     * Fields are in name order and non-null. tv is an ImageView even though the other tv-prefixed
     * fields here are TextViews.
     */
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final MyConstraintLayout myCons;
    @NonNull
    public final TextView text;
    @NonNull
    public final ImageView tv;
    @NonNull
    public final TextView tvCons;

    /**
     * The six views must be passed in field order. layout is a LinearLayout and tv is an
     * ImageView, so a swap there would not compile, but the two TextViews could be swapped without
     * any error.
     */
    protected ActivityConsReportBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView imgBack, LinearLayout layout, MyConstraintLayout myCons,
        TextView text, ImageView tv, TextView tvCons) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBack = imgBack;
        this.layout = layout;
        this.myCons = myCons;
        this.text = text;
        this.tv = tv;
        this.tvCons = tvCons;
    }

    /**
     * Supplies the default component. If attachToRoot is false, root only provides layout
     * parameters.
     */
    public static ActivityConsReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Hands the activity_cons_report layout id and the caller's component to inflateInternal.
     */
    @Deprecated
    public static ActivityConsReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityConsReportBinding>inflateInternal(inflater, R.layout.activity_cons_report, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and no attachment; the caller places the returned root itself.
     */
    public static ActivityConsReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The same as the four-argument inflate with root null and attachToRoot false.
     */
    @Deprecated
    public static ActivityConsReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityConsReportBinding>inflateInternal(inflater, R.layout.activity_cons_report, null, false, component);
    }
    /**
     * Binds to a tree already inflated from activity_cons_report, using the default component.
     */
    public static ActivityConsReportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Calls the ViewDataBinding bind with this layout id and casts the result.
     */
    @Deprecated
    public static ActivityConsReportBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityConsReportBinding)bind(component, view, R.layout.activity_cons_report);
    }
}
