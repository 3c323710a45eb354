/*
 * Exposes five views of the activity_help layout as typed final fields, with static factories that
 * inflate or bind that layout. The root view is not among the fields, because the subclass keeps
 * it privately. The inflate overloads build a new tree and the bind overloads wrap an existing
 * one. The forms without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads.
 */
package com.zenterix.zyd.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.master.R;

@SuppressWarnings("unused")
public abstract class ActivityHelpBinding extends ViewDataBinding {
    @NonNull
    public final ImageView img;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final RelativeLayout top;
    @NonNull
    public final AppCompatTextView tvTextCon;
    @NonNull
    public final TextView tvTop;

    /**
     * The root is not a parameter here; ActivityHelpBindingImpl keeps it in its own private field.
     */
    protected ActivityHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  ImageView img, ImageView imgBack, RelativeLayout top, AppCompatTextView tvTextCon, TextView tvTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.img = img;
        this.imgBack = imgBack;
        this.top = top;
        this.tvTextCon = tvTextCon;
        this.tvTop = tvTop;
    }

    @NonNull
    public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, Object component) {
        // root gives layout parameters and, if attachToRoot is true, also becomes the parent of
        // the inflated view.
        return ViewDataBinding.<ActivityHelpBinding>inflateInternal(inflater, R.layout.activity_help, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        // Built with no parent, so the returned view is detached and must be added by the caller.
        return ViewDataBinding.<ActivityHelpBinding>inflateInternal(inflater, R.layout.activity_help, null, false, component);
    }


    /**
     * view must be the root of an inflated activity_help layout.
     */
    public static ActivityHelpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHelpBinding bind(@NonNull View view, Object component) {
        // Casts the base class result for the activity_help layout id to this type.
        return (ActivityHelpBinding)bind(component, view, R.layout.activity_help);
    }
}
