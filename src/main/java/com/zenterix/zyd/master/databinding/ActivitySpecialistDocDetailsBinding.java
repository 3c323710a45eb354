/*
 * Holds typed, non-null references to every id-bearing view of the activity_specialist_doc_details
 * layout, 24 views in all. It gives callers static factories to obtain them. inflate builds the
 * layout resource through ViewDataBinding.inflateInternal, and bind wraps a tree that was already
 * inflated. In each pair, the overload without a component supplies DataBindingUtil's default
 * component and forwards to the deprecated overload. The concrete subclass finds and casts each
 * view before this class's constructor stores it. Callers then read the fields directly, without
 * further lookups.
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

import cn.wht.moretextview.MoreTextView;

import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.custom_view.MyConstraintLayout;
import com.zenterix.zyd.master.util.CircleImageView;

public abstract class ActivitySpecialistDocDetailsBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout cc;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final ImageView imgBg;
    /**
     * Typed as the app's CircleImageView rather than a plain ImageView, so callers can reach that
     * class's own methods without casting.
     */
    @NonNull
    public final CircleImageView imgHead;
    @NonNull
    public final ImageView imgMessage;
    @NonNull
    public final ImageView imgOne;
    @NonNull
    public final ImageView imgPoint;
    @NonNull
    public final ImageView imgThree;
    @NonNull
    public final ImageView imgTwo;
    /**
     * Typed as the app's MyConstraintLayout. ActivitySpecialistDocDetailsBindingImpl passes the
     * layout's root view into this field.
     */
    @NonNull
    public final MyConstraintLayout myCons;
    @NonNull
    public final TextView text;
    /**
     * Typed as MoreTextView from the cn.wht.moretextview library, as is tvJJ, so its API is
     * reachable without a cast.
     */
    @NonNull
    public final MoreTextView tvGood;
    @NonNull
    public final TextView tvHosp;
    @NonNull
    public final TextView tvImg;
    @NonNull
    public final MoreTextView tvJJ;
    @NonNull
    public final TextView tvMS;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvOne;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvTImage;
    @NonNull
    public final TextView tvTPhone;
    @NonNull
    public final TextView tvTVideo;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTwo;
    @NonNull
    public final TextView tvVideo;

    /**
     * The order of the view parameters must match the argument order in
     * ActivitySpecialistDocDetailsBindingImpl's private constructor. Two neighbouring parameters
     * of the same type could otherwise be swapped without any compile error. Each view is assigned
     * exactly once into a final field.
     */
    protected ActivitySpecialistDocDetailsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout cc, ImageView imgBack, ImageView imgBg,
        CircleImageView imgHead, ImageView imgMessage, ImageView imgOne, ImageView imgPoint,
        ImageView imgThree, ImageView imgTwo, MyConstraintLayout myCons, TextView text,
        MoreTextView tvGood, TextView tvHosp, TextView tvImg, MoreTextView tvJJ, TextView tvMS,
        TextView tvName, TextView tvOne, TextView tvPhone, TextView tvTImage, TextView tvTPhone,
        TextView tvTVideo, TextView tvTitle, TextView tvTwo, TextView tvVideo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cc = cc;
        this.imgBack = imgBack;
        this.imgBg = imgBg;
        this.imgHead = imgHead;
        this.imgMessage = imgMessage;
        this.imgOne = imgOne;
        this.imgPoint = imgPoint;
        this.imgThree = imgThree;
        this.imgTwo = imgTwo;
        this.myCons = myCons;
        this.text = text;
        this.tvGood = tvGood;
        this.tvHosp = tvHosp;
        this.tvImg = tvImg;
        this.tvJJ = tvJJ;
        this.tvMS = tvMS;
        this.tvName = tvName;
        this.tvOne = tvOne;
        this.tvPhone = tvPhone;
        this.tvTImage = tvTImage;
        this.tvTPhone = tvTPhone;
        this.tvTVideo = tvTVideo;
        this.tvTitle = tvTitle;
        this.tvTwo = tvTwo;
        this.tvVideo = tvVideo;
    }

    @NonNull
    public static ActivitySpecialistDocDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Routes callers through the four-argument form with the default component. attachToRoot
        // follows LayoutInflater, adding the new tree to root only when it is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySpecialistDocDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id chosen here decides which layout is built. inflateInternal returns the
        // binding created for that tree.
        return ViewDataBinding.<ActivitySpecialistDocDetailsBinding>inflateInternal(inflater, R.layout.activity_specialist_doc_details, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySpecialistDocDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySpecialistDocDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false. The returned tree is therefore
        // detached, and its root layout params are not resolved against any parent.
        return ViewDataBinding.<ActivitySpecialistDocDetailsBinding>inflateInternal(inflater, R.layout.activity_specialist_doc_details, null, false, component);
    }

    public static ActivitySpecialistDocDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySpecialistDocDetailsBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The base bind matches the view against the activity_specialist_doc_details layout id.
        // The result is cast to this class.
        return (ActivitySpecialistDocDetailsBinding)bind(component, view, R.layout.activity_specialist_doc_details);
    }
}
