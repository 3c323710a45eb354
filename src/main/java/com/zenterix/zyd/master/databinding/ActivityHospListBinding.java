/*
 * Declares the eighteen view handles of the activity_hosp_list layout, among them an edit field, a
 * RecyclerView, a SwipeRefreshLayout and three plain View fields, together with the static
 * factories that produce a binding for it. The protected constructor stores each view passed by a
 * concrete subclass in a final field, so the handles never change for the life of the binding.
 * Instances come either from inflating activity_hosp_list, with or without a parent, or from
 * binding a tree that is already inflated. The overloads without a component add
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated versions that take one.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.custom_view.MyConstraintLayout;

@SuppressWarnings("unused")
public abstract class ActivityHospListBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatEditText etSearch;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final ImageView imgCity;
    @NonNull
    public final ImageView imgMessage;
    @NonNull
    public final ImageView imgPoint;
    @NonNull
    public final ImageView imgTopLine;
    @NonNull
    public final MyConstraintLayout myCons;
    @NonNull
    public final RecyclerView recyclerArchives;
    @NonNull
    public final SwipeRefreshLayout swipeArchives;
    @NonNull
    public final TextView text;
    @NonNull
    public final TextView tvCenter;
    @NonNull
    public final TextView tvCity;
    @NonNull
    public final TextView tvHospList;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvOK;
    /**
     * viewBg, viewCenter and viewLine are typed only as View, so callers get no widget-specific
     * methods without a cast.
     */
    @NonNull
    public final View viewBg;
    @NonNull
    public final View viewCenter;
    @NonNull
    public final View viewLine;

    /**
     * Parameters are in alphabetical field order, from etSearch to viewLine. A subclass must pass
     * views in exactly this order, since several share a type and a swapped pair would still
     * compile but bind the wrong view.
     */
    protected ActivityHospListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      AppCompatEditText etSearch, ImageView imgBack, ImageView imgCity, ImageView imgMessage,
                                      ImageView imgPoint, ImageView imgTopLine, MyConstraintLayout myCons,
                                      RecyclerView recyclerArchives, SwipeRefreshLayout swipeArchives, TextView text,
                                      TextView tvCenter, TextView tvCity, TextView tvHospList, TextView tvName, TextView tvOK
            , View viewBg, View viewCenter, View viewLine) {
        // _localFieldCount tells the base class how many observable fields the subclass will
        // track.
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.imgBack = imgBack;
        this.imgCity = imgCity;
        this.imgMessage = imgMessage;
        this.imgPoint = imgPoint;
        this.imgTopLine = imgTopLine;
        this.myCons = myCons;
        this.recyclerArchives = recyclerArchives;
        this.swipeArchives = swipeArchives;
        this.text = text;
        this.tvCenter = tvCenter;
        this.tvCity = tvCity;
        this.tvHospList = tvHospList;
        this.tvName = tvName;
        this.tvOK = tvOK;
        this.viewBg = viewBg;
        this.viewCenter = viewCenter;
        this.viewLine = viewLine;
    }

    @NonNull
    public static ActivityHospListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHospListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityHospListBinding>inflateInternal(inflater, R.layout.activity_hosp_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityHospListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHospListBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        // Null parent and no attach: the caller receives a detached root view and must add it to a
        // container itself.
        return ViewDataBinding.<ActivityHospListBinding>inflateInternal(inflater, R.layout.activity_hosp_list, null, false, component);
    }


    /**
     * view must be the root of an inflated activity_hosp_list layout; the default component is
     * used.
     */
    public static ActivityHospListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHospListBinding bind(@NonNull View view, Object component) {
        // Asks the base class for the binding of this layout id and casts it to this type.
        return (ActivityHospListBinding)bind(component, view, R.layout.activity_hosp_list);
    }
}
