/*
 * Declares the binding for the activity_sear_message layout. The layout contains a title bar with
 * an image button, an edit field and a text trigger, two LinearLayouts, and an empty-state
 * ConstraintLayout holding an image and two text views. The concrete subclass assigns the fields
 * once, and the static inflate and bind methods route through the data binding library with this
 * layout id and, unless one is given, the default component.
 */
package com.zenterix.zyd.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.master.R;

public abstract class ActivitySearMessageBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView back;
    /**
     * Groups viewEmptyImg, viewEmptyText and viewEmptyText1, so toggling this layout shows or
     * hides all three together.
     */
    @NonNull
    public final ConstraintLayout emptyLayout;
    @NonNull
    public final RelativeLayout layoutTitle;
    @NonNull
    public final LinearLayout msgLayout;
    @NonNull
    public final AppCompatTextView sear;
    @NonNull
    public final AppCompatEditText searEt;
    @NonNull
    public final LinearLayout userLayout;
    @NonNull
    public final AppCompatImageView viewEmptyImg;
    @NonNull
    public final AppCompatTextView viewEmptyText;
    @NonNull
    public final AppCompatTextView viewEmptyText1;

    /**
     * The subclass supplies the views cast from its slots. Their order must match these
     * parameters, or a field would hold the wrong view or fail its cast.
     */
    protected ActivitySearMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView back
            , ConstraintLayout emptyLayout
            , RelativeLayout layoutTitle
            , LinearLayout msgLayout
            , AppCompatTextView sear
            , AppCompatEditText searEt
            , LinearLayout userLayout
            , AppCompatImageView viewEmptyImg
            , AppCompatTextView viewEmptyText
            , AppCompatTextView viewEmptyText1
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.emptyLayout = emptyLayout;
        this.layoutTitle = layoutTitle;
        this.msgLayout = msgLayout;
        this.sear = sear;
        this.searEt = searEt;
        this.userLayout = userLayout;
        this.viewEmptyImg = viewEmptyImg;
        this.viewEmptyText = viewEmptyText;
        this.viewEmptyText1 = viewEmptyText1;
    }

    @NonNull
    public static ActivitySearMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument form with the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with no parent view and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearMessageBinding bind(@NonNull View view) {
        // Binds an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySearMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_sear_message and returns its binding. The view is
        // added to root only when attachToRoot is true.
        return ViewDataBinding.<ActivitySearMessageBinding>inflateInternal(inflater, R.layout.activity_sear_message, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivitySearMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with false means the caller must attach the returned root view itself.
        return ViewDataBinding.<ActivitySearMessageBinding>inflateInternal(inflater, R.layout.activity_sear_message, null, false, component);
    }

    @Deprecated
    public static ActivitySearMessageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_sear_message.
        return (ActivitySearMessageBinding) bind(component, view, R.layout.activity_sear_message);
    }
}
