/*
 * Exposes ten views with ids in the activity_choose_doctor_list layout as public final fields,
 * including a search AppCompatEditText, a SwipeRefreshLayout and a RecyclerView. The inflate
 * overloads build that layout through ViewDataBinding.inflateInternal, and the bind overloads wrap
 * a view already inflated from it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the views to the protected
 * constructor in a fixed order.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenterix.zyd.master.R;

public abstract class ActivityChooseDoctorListBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout ccBg;

    @NonNull
    public final AppCompatEditText etSearch;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final RecyclerView recyclerSelectDoc;

    @NonNull
    public final SwipeRefreshLayout swipeSelectDoc;

    @NonNull
    public final TextView text;

    @NonNull
    public final TextView tvArchives;

    @NonNull
    public final TextView tvHosp;

    @NonNull
    public final TextView tvJG;

    @NonNull
    public final TextView tvZC;

    /**
     * The subclass fills these parameters by position, so their order must match its super call
     * exactly, especially among the four TextView arguments.
     */
    protected ActivityChooseDoctorListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout ccBg, AppCompatEditText etSearch, ImageView imgBack, RecyclerView recyclerSelectDoc,
        SwipeRefreshLayout swipeSelectDoc, TextView text, TextView tvArchives, TextView tvHosp, TextView tvJG,
        TextView tvZC) {
        // Stores the component, the root view and the observed-field count, which the subclass
        // passes as 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.ccBg = ccBg;
        this.etSearch = etSearch;
        this.imgBack = imgBack;
        this.recyclerSelectDoc = recyclerSelectDoc;
        this.swipeSelectDoc = swipeSelectDoc;
        this.text = text;
        this.tvArchives = tvArchives;
        this.tvHosp = tvHosp;
        this.tvJG = tvJG;
        this.tvZC = tvZC;
    }

    /**
     * When attachToRoot is true the inflated layout is added to root; when it is false root only
     * supplies layout params.
     */
    @NonNull
    public static ActivityChooseDoctorListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityChooseDoctorListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_choose_doctor_list and returns its binding object, typed by
        // the explicit type argument.
        return ViewDataBinding.<ActivityChooseDoctorListBinding>inflateInternal(inflater, R.layout.activity_choose_doctor_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityChooseDoctorListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityChooseDoctorListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes no parent and does not attach, so the caller must place the returned root view
        // into a hierarchy.
        return ViewDataBinding.<ActivityChooseDoctorListBinding>inflateInternal(inflater, R.layout.activity_choose_doctor_list, null, false, component);
    }

    /**
     * The view must be the root of a tree inflated from activity_choose_doctor_list.
     */
    public static ActivityChooseDoctorListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityChooseDoctorListBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind matches the view to the layout id and returns a ViewDataBinding,
        // which this method narrows with a cast.
        return (ActivityChooseDoctorListBinding)bind(component, view, R.layout.activity_choose_doctor_list);
    }
}
