/*
 * Gives typed access to four views of the activity_creen_diag layout: three ImageViews and one
 * TextView. The static inflate methods build the tree from R.layout.activity_creen_diag, and bind
 * attaches to one that was inflated already. The protected constructor receives the views from a
 * concrete subclass and keeps each in a final field.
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

public abstract class ActivityCreenDiagBinding extends ViewDataBinding {
    /**
     * The fields are non-null, in name order, and set only by the constructor.
     */
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final ImageView imgMessage;
    @NonNull
    public final ImageView imgPoint;
    @NonNull
    public final TextView text;

    /**
     * The four views arrive in field order. imgBack, imgMessage and imgPoint share the ImageView
     * type, so passing them in the wrong order would still compile.
     */
    protected ActivityCreenDiagBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imgBack, ImageView imgMessage, ImageView imgPoint, TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBack = imgBack;
        this.imgMessage = imgMessage;
        this.imgPoint = imgPoint;
        this.text = text;
    }

    /**
     * Inflates with DataBindingUtil's default component. When attachToRoot is true, the new views
     * are added under root.
     */
    public static ActivityCreenDiagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Uses the layout id R.layout.activity_creen_diag and the caller's nullable component.
     */
    @Deprecated
    public static ActivityCreenDiagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCreenDiagBinding>inflateInternal(inflater, R.layout.activity_creen_diag, root, attachToRoot, component);
    }
    /**
     * Builds a detached tree with no parent and returns its binding.
     */
    public static ActivityCreenDiagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The same as passing root null and attachToRoot false to the four-argument inflate.
     */
    @Deprecated
    public static ActivityCreenDiagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityCreenDiagBinding>inflateInternal(inflater, R.layout.activity_creen_diag, null, false, component);
    }
    /**
     * Binds a tree already inflated from activity_creen_diag, using the default component.
     */
    public static ActivityCreenDiagBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes this layout id to the ViewDataBinding bind and casts the result to
     * ActivityCreenDiagBinding.
     */
    @Deprecated
    public static ActivityCreenDiagBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityCreenDiagBinding)bind(component, view, R.layout.activity_creen_diag);
    }
}
