/*
 * Declares the binding for the activity_report_list layout, which holds five views found by id:
 * two images, a RecyclerView and two text views. Each static inflate or bind method passes through
 * to the data binding library with this layout id, using the default component when none is given.
 * The concrete subclass created by the library fills the fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zenterix.zyd.master.R;

public abstract class ActivityReportListBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final ImageView imgTop;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final TextView text;
    @NonNull
    public final TextView tvTop;

    /**
     * Called by the subclass with views it has already looked up. _localFieldCount is the number
     * of observable fields the subclass watches.
     */
    protected ActivityReportListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView imgBack
            , ImageView imgTop
            , RecyclerView recycler
            , TextView text
            , TextView tvTop
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBack = imgBack;
        this.imgTop = imgTop;
        this.recycler = recycler;
        this.text = text;
        this.tvTop = tvTop;
    }

    @NonNull
    public static ActivityReportListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form, passing the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityReportListBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the form above, but with no parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityReportListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityReportListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding. attachToRoot decides
        // whether the inflated view is added to root.
        return ViewDataBinding.<ActivityReportListBinding>inflateInternal(inflater, R.layout.activity_report_list, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityReportListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must add the returned root view to a hierarchy
        // itself.
        return ViewDataBinding.<ActivityReportListBinding>inflateInternal(inflater, R.layout.activity_report_list, null, false, component);
    }

    @Deprecated
    public static ActivityReportListBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that has already been inflated. The cast assumes the view came from
        // activity_report_list.
        return (ActivityReportListBinding) bind(component, view, R.layout.activity_report_list);
    }
}
