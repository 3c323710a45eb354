/*
 * Declares the public, non-null view fields for a layout and the static entry points that either
 * inflate that layout or attach to a view already inflated from it. Each convenience overload
 * fills in DataBindingUtil's default component and defers to a deprecated overload that takes the
 * component explicitly. That overload calls ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_hosp_list_new and casts the result to this type. The protected constructor
 * receives views already located by a subclass and stores them, and because every field is final
 * they do not change afterwards.
 */
package com.zenterix.zyd.master.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.master.R;

public abstract class ActivityHospListNewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imgBack;
    @NonNull
    public final android.widget.ImageView imgMessage;
    @NonNull
    public final android.widget.ImageView imgTopLine;
    /**
     * Root view of the layout; ActivityHospListNewBindingImpl passes slot 0 of its mapped views
     * here.
     */
    @NonNull
    public final com.zenterix.zyd.master.custom_view.MyConstraintLayout myCons;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerArchives;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeArchives;
    @NonNull
    public final android.widget.TextView text;
    @NonNull
    public final android.widget.TextView tvCenter;
    @NonNull
    public final android.widget.TextView tvHospList;
    @NonNull
    public final android.widget.TextView tvJump;
    @NonNull
    public final android.widget.TextView tvOK;
    @NonNull
    public final android.view.View viewCenter;
    /**
     * _localFieldCount tells the base class how many observable fields to track, and the subclass
     * passes 0; the view parameters come in field-name order.
     */
    protected ActivityHospListNewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imgBack
        , android.widget.ImageView imgMessage
        , android.widget.ImageView imgTopLine
        , com.zenterix.zyd.master.custom_view.MyConstraintLayout myCons
        , androidx.recyclerview.widget.RecyclerView recyclerArchives
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeArchives
        , android.widget.TextView text
        , android.widget.TextView tvCenter
        , android.widget.TextView tvHospList
        , android.widget.TextView tvJump
        , android.widget.TextView tvOK
        , android.view.View viewCenter
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBack = imgBack;
        this.imgMessage = imgMessage;
        this.imgTopLine = imgTopLine;
        this.myCons = myCons;
        this.recyclerArchives = recyclerArchives;
        this.swipeArchives = swipeArchives;
        this.text = text;
        this.tvCenter = tvCenter;
        this.tvHospList = tvHospList;
        this.tvJump = tvJump;
        this.tvOK = tvOK;
        this.viewCenter = viewCenter;
    }

    @NonNull
    public static ActivityHospListNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHospListNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated tree is added under root; root may be null, and
        // then no parent supplies layout params.
        return (ActivityHospListNewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_hosp_list_new, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityHospListNewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHospListNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller adds the root view itself, for
        // example through setContentView(binding.getRoot()).
        return (ActivityHospListNewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_hosp_list_new, null, false, component);
    }
    @NonNull
    public static ActivityHospListNewBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHospListNewBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds to a view already inflated from activity_hosp_list_new instead of inflating a new
        // one.
        return (ActivityHospListNewBinding)bind(component, view, R.layout.activity_hosp_list_new);
    }
}
