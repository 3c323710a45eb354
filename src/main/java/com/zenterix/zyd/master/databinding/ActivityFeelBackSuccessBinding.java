/*
 * Holds the four views of the activity_feel_back_success layout as typed final fields and offers
 * static inflate and bind factories for it. A concrete subclass locates the views and passes them
 * to the protected constructor. Callers get an instance either by inflating the layout fresh,
 * optionally into a parent, or by binding a view tree inflated earlier. The overloads without a
 * component substitute DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * overloads that take one.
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
import com.zenterix.zyd.master.custom_view.MyConstraintLayout;

@SuppressWarnings("unused")
public abstract class ActivityFeelBackSuccessBinding extends ViewDataBinding {
    @NonNull
    public final MyConstraintLayout cc;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final TextView text;
    @NonNull
    public final TextView tvFinish;

    /**
     * Sets each field once; ActivityFeelBackSuccessBindingImpl passes 0 observable fields.
     */
    protected ActivityFeelBackSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             MyConstraintLayout cc, ImageView imgBack, TextView text, TextView tvFinish) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cc = cc;
        this.imgBack = imgBack;
        this.text = text;
        this.tvFinish = tvFinish;
    }

    @NonNull
    public static ActivityFeelBackSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFeelBackSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot false, root only provides layout parameters, and the inflated view is
        // returned unattached.
        return ViewDataBinding.<ActivityFeelBackSuccessBinding>inflateInternal(inflater, R.layout.activity_feel_back_success, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFeelBackSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFeelBackSuccessBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        // A null parent means the view is built with no container, so it comes back detached.
        return ViewDataBinding.<ActivityFeelBackSuccessBinding>inflateInternal(inflater, R.layout.activity_feel_back_success, null, false, component);
    }


    /**
     * view must be the root of an inflated activity_feel_back_success layout.
     */
    public static ActivityFeelBackSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFeelBackSuccessBinding bind(@NonNull View view, Object component) {
        return (ActivityFeelBackSuccessBinding)bind(component, view, R.layout.activity_feel_back_success);
    }
}
