/*
 * Declares the ten typed view handles of the activity_feel_back layout, plus the static entry
 * points that produce them. Each public field is assigned once in the protected constructor, which
 * a concrete subclass calls after locating the views. The inflate overloads build a new view tree
 * from the layout, while the bind overloads attach to a tree that is already inflated. The
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent() and delegate
 * to the deprecated forms, which call the ViewDataBinding helpers.
 */
package com.zenterix.zyd.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.custom_view.MyConstraintLayout;
import com.zenterix.zyd.master.custom_view.MyScrollEditText;

@SuppressWarnings("unused")
public abstract class ActivityFeelBackBinding extends ViewDataBinding {
    /**
     * Root view of the layout; ActivityFeelBackBindingImpl fills it from slot 0 of its bindings
     * array.
     */
    @NonNull
    public final MyConstraintLayout cc;
    @NonNull
    public final MyScrollEditText etBack;
    @NonNull
    public final AppCompatEditText etPhone;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final ImageView imgMessage;
    @NonNull
    public final ImageView imgPoint;
    @NonNull
    public final TextView text;
    @NonNull
    public final AppCompatTextView tvLX;
    @NonNull
    public final TextView tvSubmit;
    @NonNull
    public final AppCompatTextView tvYJ;

    /**
     * _localFieldCount is how many observable fields the subclass tracks;
     * ActivityFeelBackBindingImpl passes 0.
     */
    protected ActivityFeelBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      MyConstraintLayout cc, MyScrollEditText etBack, AppCompatEditText etPhone, ImageView imgBack,
                                      ImageView imgMessage, ImageView imgPoint, TextView text, AppCompatTextView tvLX,
                                      TextView tvSubmit, AppCompatTextView tvYJ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cc = cc;
        this.etBack = etBack;
        this.etPhone = etPhone;
        this.imgBack = imgBack;
        this.imgMessage = imgMessage;
        this.imgPoint = imgPoint;
        this.text = text;
        this.tvLX = tvLX;
        this.tvSubmit = tvSubmit;
        this.tvYJ = tvYJ;
    }

    @NonNull
    public static ActivityFeelBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFeelBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, Object component) {
        // root supplies layout parameters and, when attachToRoot is true, also receives the
        // inflated view as a child.
        return ViewDataBinding.<ActivityFeelBackBinding>inflateInternal(inflater, R.layout.activity_feel_back, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFeelBackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFeelBackBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        // Inflates without a parent, so the returned root view is detached and the caller must add
        // it to a container.
        return ViewDataBinding.<ActivityFeelBackBinding>inflateInternal(inflater, R.layout.activity_feel_back, null, false, component);
    }


    /**
     * view must be the root of an already inflated activity_feel_back layout.
     */
    public static ActivityFeelBackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFeelBackBinding bind(@NonNull View view, Object component) {
        // Passes the layout id so the base class can produce the binding for that layout, then
        // casts the result to this type.
        return (ActivityFeelBackBinding)bind(component, view, R.layout.activity_feel_back);
    }
}
