/*
 * Holds typed, non-null references to the views of the activity_specialist_diag layout and
 * provides static ways to get an instance. The inflate overloads create that layout resource
 * through ViewDataBinding.inflateInternal. The bind overloads wrap a view tree that already
 * exists. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated forms that take one explicitly. A subclass does the view lookup, so callers get an
 * instance only through these factories and then read the public fields.
 */
package com.zenterix.zyd.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.custom_view.MyScrollEditText;

public abstract class ActivitySpecialistDiagBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout cons;
    @NonNull
    public final MyScrollEditText etDesc;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final ImageView imgBg;
    @NonNull
    public final ImageView imgBot;
    @NonNull
    public final ImageView imgMessage;
    @NonNull
    public final ImageView imgPoint;
    @NonNull
    public final TextView text;
    @NonNull
    public final TextView tvNext;
    @NonNull
    public final TextView tvTitle;

    /**
     * Receives each view already found and cast by the subclass and stores it once. The fields are
     * final, so an instance keeps pointing at the view tree it was built for. _localFieldCount
     * tells ViewDataBinding how many observable fields to track.
     */
    protected ActivitySpecialistDiagBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout cons, MyScrollEditText etDesc, ImageView imgBack, ImageView imgBg,
        ImageView imgBot, ImageView imgMessage, ImageView imgPoint, TextView text, TextView tvNext,
        TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cons = cons;
        this.etDesc = etDesc;
        this.imgBack = imgBack;
        this.imgBg = imgBg;
        this.imgBot = imgBot;
        this.imgMessage = imgMessage;
        this.imgPoint = imgPoint;
        this.text = text;
        this.tvNext = tvNext;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ActivitySpecialistDiagBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Filling in the default component routes every caller through the single four-argument
        // inflation path. attachToRoot follows LayoutInflater: the new tree is added to root only
        // when it is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySpecialistDiagBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id passed here decides which layout is inflated. The returned object is the
        // binding for that tree, with every field already set.
        return ViewDataBinding.<ActivitySpecialistDiagBinding>inflateInternal(inflater, R.layout.activity_specialist_diag, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySpecialistDiagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySpecialistDiagBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent and attachToRoot false, the tree is returned detached. LayoutInflater
        // then has no parent to resolve the root element's layout params against.
        return ViewDataBinding.<ActivitySpecialistDiagBinding>inflateInternal(inflater, R.layout.activity_specialist_diag, null, false, component);
    }

    public static ActivitySpecialistDiagBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySpecialistDiagBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind resolves the view against the activity_specialist_diag layout id. The
        // result is cast to this class.
        return (ActivitySpecialistDiagBinding)bind(component, view, R.layout.activity_specialist_diag);
    }
}
