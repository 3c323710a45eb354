/*
 * Wraps one inflated system-message row so callers reach its views through final fields instead of
 * looking them up by id, and holds the SysMessage the row shows. Callers get an instance from an
 * inflate or bind factory. The overloads without a component forward DataBindingUtil's default
 * component to the longer ones, which name item_f_message_sys_view themselves. The concrete
 * subclass supplies setInfo, while getInfo returns whatever is currently in the shared protected
 * mInfo field.
 */
package com.zenterix.zyd.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.master.R;
import com.zenrotia.libdb.db.msgSys.SysMessage;

/**
 * Base binding for item_f_message_sys_view, one system message. It holds eight views by id and the
 * bindable info message.
 */
public abstract class ItemFMessageSysViewBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView arrow;
    @NonNull
    public final AppCompatImageView imgUnRead;
    @NonNull
    public final View line;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatTextView time;
    @NonNull
    public final AppCompatTextView tv1;
    @NonNull
    public final AppCompatTextView tv2;
    @NonNull
    public final AppCompatTextView tvMsg;
    @Bindable
    protected SysMessage mInfo;
    /**
     * The base class receives the component, the root and the number of observed local fields.
     * Each view is then stored once and stays fixed for the life of the binding.
     */
    protected ItemFMessageSysViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView arrow
        , AppCompatImageView imgUnRead
        , View line
        , ConstraintLayout rootView
        , AppCompatTextView time
        , AppCompatTextView tv1
        , AppCompatTextView tv2
        , AppCompatTextView tvMsg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrow = arrow;
        this.imgUnRead = imgUnRead;
        this.line = line;
        this.rootView = rootView;
        this.time = time;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tvMsg = tvMsg;
    }

    /**
     * Abstract, so the subclass decides how a new message is stored and bound. The annotation
     * allows null, which clears the row's message.
     */
    public abstract void setInfo(@Nullable SysMessage info);

    @Nullable
    public SysMessage getInfo() {
        return mInfo;
    }
    @NonNull
    public static ItemFMessageSysViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFMessageSysViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the fixed layout and returns its binding, typed by the explicit
        // type argument.
        return ViewDataBinding.<ItemFMessageSysViewBinding>inflateInternal(inflater, R.layout.item_f_message_sys_view, root, attachToRoot, component);
    }
    @NonNull
    public static ItemFMessageSysViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Has no parent, so no layout parameters apply until the row is added to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFMessageSysViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemFMessageSysViewBinding>inflateInternal(inflater, R.layout.item_f_message_sys_view, null, false, component);
    }
    public static ItemFMessageSysViewBinding bind(@NonNull View view) {
        // For a view already inflated from this layout, such as one held by a list holder; it
        // forwards the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemFMessageSysViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view being the root of item_f_message_sys_view.
        return (ItemFMessageSysViewBinding)bind(component, view, R.layout.item_f_message_sys_view);
    }
}
