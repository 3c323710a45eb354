/*
 * Holds typed references to the six views of the item_f_message_view layout, a CircleImageView and
 * five text views. It also offers static factories that inflate that layout or attach to an
 * already inflated one. The constructor only stores the views it is handed; a subclass finds them
 * in the view tree before calling it. Every factory ends in either inflateInternal or the
 * two-argument bind, and passes DataBindingUtil's default component when the caller gives none.
 */
package com.zenterix.zyd.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.util.CircleImageView;

public abstract class ItemFMessageViewBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView icon;
    @NonNull
    public final AppCompatTextView msgContext;
    @NonNull
    public final AppCompatTextView msgFrom;
    @NonNull
    public final AppCompatTextView msgNum;
    @NonNull
    public final AppCompatTextView msgTime;
    @NonNull
    public final AppCompatTextView msgType;
    protected ItemFMessageViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CircleImageView icon
        , AppCompatTextView msgContext
        , AppCompatTextView msgFrom
        , AppCompatTextView msgNum
        , AppCompatTextView msgTime
        , AppCompatTextView msgType
    ) {
        // _localFieldCount sizes the base class's table of observed fields; the concrete row
        // binding passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.msgContext = msgContext;
        this.msgFrom = msgFrom;
        this.msgNum = msgNum;
        this.msgTime = msgTime;
        this.msgType = msgType;
    }
    @NonNull
    public static ItemFMessageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a parent and attachToRoot false, the row is inflated against the parent's layout
        // parameters but not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFMessageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemFMessageViewBinding>inflateInternal(inflater, R.layout.item_f_message_view, root, attachToRoot, component);
    }
    @NonNull
    public static ItemFMessageViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFMessageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the row is inflated detached and without a parent's layout
        // parameters.
        return ViewDataBinding.<ItemFMessageViewBinding>inflateInternal(inflater, R.layout.item_f_message_view, null, false, component);
    }
    public static ItemFMessageViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemFMessageViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated item_f_message_view; the result is cast to this
        // type.
        return (ItemFMessageViewBinding)bind(component, view, R.layout.item_f_message_view);
    }
}
