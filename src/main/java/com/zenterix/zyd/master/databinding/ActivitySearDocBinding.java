/*
 * Declares the binding for the activity_sear_doc layout. The layout contains a title bar with an
 * image button, an edit field and a text trigger, two text views, a plain divider-type View, and a
 * SwipeRefreshLayout alongside a RecyclerView. The fields are final and are set once by the
 * subclass constructor. The static methods either inflate the layout or bind a view that already
 * exists, and they fall back to the library's default component when none is given.
 */
package com.zenterix.zyd.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenterix.zyd.master.R;

public abstract class ActivitySearDocBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView back;
    @NonNull
    public final RelativeLayout layoutTitle;
    @NonNull
    public final RecyclerView recyclerArchives;
    @NonNull
    public final AppCompatTextView sear;
    @NonNull
    public final AppCompatEditText searEt;
    @NonNull
    public final SwipeRefreshLayout swipeArchives;
    /**
     * In the concrete subclass this comes from slot 0, so it is the layout's root view and equals
     * getRoot().
     */
    @NonNull
    public final ConstraintLayout topCC;
    @NonNull
    public final TextView tvNoInfo;
    @NonNull
    public final TextView tvSear;
    @NonNull
    public final View view;

    /**
     * The subclass passes each view cast from its slot. The parameter order here must match the
     * argument order used there.
     */
    protected ActivitySearDocBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView back
            , RelativeLayout layoutTitle
            , RecyclerView recyclerArchives
            , AppCompatTextView sear
            , AppCompatEditText searEt
            , SwipeRefreshLayout swipeArchives
            , ConstraintLayout topCC
            , TextView tvNoInfo
            , TextView tvSear
            , View view
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.layoutTitle = layoutTitle;
        this.recyclerArchives = recyclerArchives;
        this.sear = sear;
        this.searEt = searEt;
        this.swipeArchives = swipeArchives;
        this.topCC = topCC;
        this.tvNoInfo = tvNoInfo;
        this.tvSear = tvSear;
        this.view = view;
    }

    @NonNull
    public static ActivitySearDocBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument form with the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearDocBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with no parent, so the returned root is not attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearDocBinding bind(@NonNull View view) {
        // Binds an inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySearDocBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_sear_doc and returns its binding, adding the view to
        // root only when attachToRoot is true.
        return ViewDataBinding.<ActivitySearDocBinding>inflateInternal(inflater, R.layout.activity_sear_doc, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivitySearDocBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false, so layout params from a parent are not applied and the
        // caller must attach the view itself.
        return ViewDataBinding.<ActivitySearDocBinding>inflateInternal(inflater, R.layout.activity_sear_doc, null, false, component);
    }

    @Deprecated
    public static ActivitySearDocBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_sear_doc.
        return (ActivitySearDocBinding) bind(component, view, R.layout.activity_sear_doc);
    }
}
