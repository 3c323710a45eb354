/*
 * Abstract data-binding holder for the item_a_interpret_details layout. It is created through the
 * static inflate and bind factories, and a concrete subclass hands it the image and text views. A
 * caller passes a content bean to setInfo, the subclass keeps it in mInfo and getInfo returns it.
 * The views change only in a later bind pass, not inside the setter.
 */
package com.zenterix.zyd.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.bean.InterpretDetailsBean;
import com.zenterix.zyd.master.custom_view.RoundCornerImageView;

/**
 * Row for one content block of an interpretation: its text and its picture. It holds the bindable
 * info value, which subclasses apply in setInfo.
 */
public abstract class ItemAInterpretDetailsBinding extends ViewDataBinding {
    @NonNull
    public final RoundCornerImageView imgCover;

    @NonNull
    public final TextView text;

    @Bindable
    protected InterpretDetailsBean.DataBean.ContentBean mInfo;

    /**
     * _localFieldCount tells the base class how many observable fields to watch. The views arrive
     * already found and cast by the subclass.
     */
    protected ItemAInterpretDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           RoundCornerImageView imgCover, TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgCover = imgCover;
        this.text = text;
    }

    /**
     * Null is accepted: the subclass still marks the row dirty, so the next pass runs the image
     * load with a null source.
     */
    public abstract void setInfo(@Nullable InterpretDetailsBean.DataBean.ContentBean info);

    @Nullable
    public InterpretDetailsBean.DataBean.ContentBean getInfo() {
        return mInfo;
    }

    /**
     * With attachToRoot true the row is added to root. A non-null root also supplies the layout
     * params, as with LayoutInflater.
     */
    @NonNull
    public static ItemAInterpretDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAInterpretDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemAInterpretDetailsBinding>inflateInternal(inflater, R.layout.item_a_interpret_details, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so layout attributes on the row's root take
     * effect only once the row is added to a parent.
     */
    @NonNull
    public static ItemAInterpretDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAInterpretDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemAInterpretDetailsBinding>inflateInternal(inflater, R.layout.item_a_interpret_details, null, false, component);
    }

    /**
     * view must be the root of an inflated item_a_interpret_details layout; the result is cast to
     * this type.
     */
    public static ItemAInterpretDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAInterpretDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemAInterpretDetailsBinding) bind(component, view, R.layout.item_a_interpret_details);
    }
}
