/*
 * Holds typed, non-null references to the 28 views of the activity_specialist_doc_time layout and
 * gives callers static factories for them. The inflate overloads build the layout resource through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a tree that was already inflated. The
 * overloads without a component fill in DataBindingUtil's default component and forward to the
 * deprecated ones that take it explicitly. A concrete subclass locates and casts each view, then
 * passes them to this class's constructor. The views stay fixed for the life of the instance.
 */
package com.zenterix.zyd.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.custom_view.MyConstraintLayout;
import com.zenterix.zyd.master.util.CircleImageView;

public abstract class ActivitySpecialistDocTimeBinding extends ViewDataBinding {
    /**
     * Typed as CalendarLayout from the com.haibin.calendarview library, so callers can use its API
     * without casting.
     */
    @NonNull
    public final CalendarLayout calendarLayout;
    /**
     * Typed as CalendarView from the same library, so callers can reach its methods directly.
     */
    @NonNull
    public final CalendarView calendarView;
    @NonNull
    public final ConstraintLayout cc;
    @NonNull
    public final ConstraintLayout ccDown;
    @NonNull
    public final ImageView imageFour;
    @NonNull
    public final ImageView imageOne;
    @NonNull
    public final ImageView imageThree;
    @NonNull
    public final ImageView imageTwo;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final ImageView imgBg;
    @NonNull
    public final CircleImageView imgHead;
    @NonNull
    public final ImageView imgMessage;
    @NonNull
    public final ImageView imgPoint;
    @NonNull
    public final MyConstraintLayout myCons;
    /**
     * Exposed as RecyclerView, as is recyclerPM. Any adapter or layout manager must be set by the
     * caller, because nothing in this binding assigns one.
     */
    @NonNull
    public final RecyclerView recyclerAM;
    @NonNull
    public final RecyclerView recyclerPM;
    @NonNull
    public final TextView text;
    @NonNull
    public final TextView tvAM;
    @NonNull
    public final TextView tvHead;
    @NonNull
    public final TextView tvHosp;
    @NonNull
    public final TextView tvMS;
    /**
     * Typed as AppCompatTextView rather than TextView, so callers can use AppCompat-specific
     * methods on it without a cast.
     */
    @NonNull
    public final AppCompatTextView tvMouth;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvOne;
    @NonNull
    public final TextView tvPM;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTwo;

    /**
     * Parameters come in a fixed order that ActivitySpecialistDocTimeBindingImpl's private
     * constructor must follow. Adjacent parameters of the same type, such as the four ImageView
     * image fields, could be swapped without a compile error. Each view is assigned once into a
     * final field.
     */
    protected ActivitySpecialistDocTimeBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CalendarLayout calendarLayout, CalendarView calendarView,
        ConstraintLayout cc, ConstraintLayout ccDown, ImageView imageFour, ImageView imageOne,
        ImageView imageThree, ImageView imageTwo, ImageView imageView, ImageView imgBack,
        ImageView imgBg, CircleImageView imgHead, ImageView imgMessage, ImageView imgPoint,
        MyConstraintLayout myCons, RecyclerView recyclerAM, RecyclerView recyclerPM, TextView text,
        TextView tvAM, TextView tvHead, TextView tvHosp, TextView tvMS, AppCompatTextView tvMouth,
        TextView tvName, TextView tvOne, TextView tvPM, TextView tvTitle, TextView tvTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.calendarLayout = calendarLayout;
        this.calendarView = calendarView;
        this.cc = cc;
        this.ccDown = ccDown;
        this.imageFour = imageFour;
        this.imageOne = imageOne;
        this.imageThree = imageThree;
        this.imageTwo = imageTwo;
        this.imageView = imageView;
        this.imgBack = imgBack;
        this.imgBg = imgBg;
        this.imgHead = imgHead;
        this.imgMessage = imgMessage;
        this.imgPoint = imgPoint;
        this.myCons = myCons;
        this.recyclerAM = recyclerAM;
        this.recyclerPM = recyclerPM;
        this.text = text;
        this.tvAM = tvAM;
        this.tvHead = tvHead;
        this.tvHosp = tvHosp;
        this.tvMS = tvMS;
        this.tvMouth = tvMouth;
        this.tvName = tvName;
        this.tvOne = tvOne;
        this.tvPM = tvPM;
        this.tvTitle = tvTitle;
        this.tvTwo = tvTwo;
    }

    @NonNull
    public static ActivitySpecialistDocTimeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component so callers avoid the deprecated overload. attachToRoot
        // follows LayoutInflater, adding the new tree to root only when it is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySpecialistDocTimeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id chosen here decides which layout is inflated. inflateInternal returns the
        // binding built for that tree.
        return ViewDataBinding.<ActivitySpecialistDocTimeBinding>inflateInternal(inflater, R.layout.activity_specialist_doc_time, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySpecialistDocTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySpecialistDocTimeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false. The tree comes back detached, and
        // its root layout params are not resolved against any parent.
        return ViewDataBinding.<ActivitySpecialistDocTimeBinding>inflateInternal(inflater, R.layout.activity_specialist_doc_time, null, false, component);
    }

    public static ActivitySpecialistDocTimeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySpecialistDocTimeBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The base bind matches the view against the activity_specialist_doc_time layout id. The
        // result is cast to this class.
        return (ActivitySpecialistDocTimeBinding)bind(component, view, R.layout.activity_specialist_doc_time);
    }
}
