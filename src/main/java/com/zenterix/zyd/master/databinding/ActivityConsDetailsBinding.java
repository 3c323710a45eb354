/*
 * Gives typed access to the views of the activity_cons_details layout. The views include four
 * ConstraintLayout sections, two LinearLayouts, six images and many text views, with myCons as the
 * root. The static inflate methods create the tree from R.layout.activity_cons_details, and bind
 * attaches to an existing tree from that layout. The concrete ActivityConsDetailsBindingImpl finds
 * each view and passes it to the protected constructor, which stores it in a final, @NonNull
 * field. Callers then read and write the views through these fields.
 */
package com.zenterix.zyd.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.custom_view.MyConstraintLayout;
import com.zenterix.zyd.master.util.CircleImageView;

public abstract class ActivityConsDetailsBinding extends ViewDataBinding {
    /**
     * The fields are sorted by name and each is assigned once. imgInfoHead has the project's
     * CircleImageView type and myCons has the MyConstraintLayout type. The matching views in the
     * layout must be of those classes, or the casts in the subclass throw a ClassCastException.
     */
    @NonNull
    public final ConstraintLayout ccFS;
    @NonNull
    public final ConstraintLayout ccInfo;
    @NonNull
    public final ConstraintLayout ccPay;
    @NonNull
    public final ConstraintLayout ccTotal;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final CircleImageView imgInfoHead;
    @NonNull
    public final ImageView imgWX;
    @NonNull
    public final ImageView imgWXCheck;
    @NonNull
    public final ImageView imgZfb;
    @NonNull
    public final ImageView imgZfbCheck;
    @NonNull
    public final LinearLayout llBB;
    @NonNull
    public final LinearLayout llDoc;
    @NonNull
    public final MyConstraintLayout myCons;
    @NonNull
    public final TextView text;
    @NonNull
    public final TextView tvApplyMD;
    @NonNull
    public final TextView tvDAMoney;
    @NonNull
    public final TextView tvDAXQ;
    @NonNull
    public final TextView tvHaveBB;
    @NonNull
    public final TextView tvID;
    @NonNull
    public final TextView tvImgMoney;
    @NonNull
    public final TextView tvInfoHosp;
    @NonNull
    public final TextView tvInfoMS;
    @NonNull
    public final TextView tvInfoName;
    @NonNull
    public final TextView tvMD;
    @NonNull
    public final TextView tvPay;
    @NonNull
    public final TextView tvSYDoc;
    @NonNull
    public final TextView tvTotal;
    @NonNull
    public final TextView tvTotalOne;
    @NonNull
    public final TextView tvTreatInfo;
    @NonNull
    public final TextView tvType;

    /**
     * Takes 30 views in field order after the two standard arguments. The subclass must match this
     * order exactly, because most parameters are TextViews and a misplaced one would compile but
     * point the field at the wrong view. _localFieldCount is forwarded to ViewDataBinding as
     * given.
     */
    protected ActivityConsDetailsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout ccFS, ConstraintLayout ccInfo,
        ConstraintLayout ccPay, ConstraintLayout ccTotal, ImageView imgBack,
        CircleImageView imgInfoHead, ImageView imgWX, ImageView imgWXCheck, ImageView imgZfb,
        ImageView imgZfbCheck, LinearLayout llBB, LinearLayout llDoc, MyConstraintLayout myCons,
        TextView text, TextView tvApplyMD, TextView tvDAMoney, TextView tvDAXQ, TextView tvHaveBB,
        TextView tvID, TextView tvImgMoney, TextView tvInfoHosp, TextView tvInfoMS,
        TextView tvInfoName, TextView tvMD, TextView tvPay, TextView tvSYDoc, TextView tvTotal,
        TextView tvTotalOne, TextView tvTreatInfo, TextView tvType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ccFS = ccFS;
        this.ccInfo = ccInfo;
        this.ccPay = ccPay;
        this.ccTotal = ccTotal;
        this.imgBack = imgBack;
        this.imgInfoHead = imgInfoHead;
        this.imgWX = imgWX;
        this.imgWXCheck = imgWXCheck;
        this.imgZfb = imgZfb;
        this.imgZfbCheck = imgZfbCheck;
        this.llBB = llBB;
        this.llDoc = llDoc;
        this.myCons = myCons;
        this.text = text;
        this.tvApplyMD = tvApplyMD;
        this.tvDAMoney = tvDAMoney;
        this.tvDAXQ = tvDAXQ;
        this.tvHaveBB = tvHaveBB;
        this.tvID = tvID;
        this.tvImgMoney = tvImgMoney;
        this.tvInfoHosp = tvInfoHosp;
        this.tvInfoMS = tvInfoMS;
        this.tvInfoName = tvInfoName;
        this.tvMD = tvMD;
        this.tvPay = tvPay;
        this.tvSYDoc = tvSYDoc;
        this.tvTotal = tvTotal;
        this.tvTotalOne = tvTotalOne;
        this.tvTreatInfo = tvTreatInfo;
        this.tvType = tvType;
    }

    /**
     * Inflates with the component from DataBindingUtil.getDefaultComponent(). root is nullable; if
     * attachToRoot is true, the new tree becomes a child of root.
     */
    public static ActivityConsDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout id R.layout.activity_cons_details fixes which tree inflateInternal builds. The
     * caller's component is handed through as is.
     */
    @Deprecated
    public static ActivityConsDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityConsDetailsBinding>inflateInternal(inflater, R.layout.activity_cons_details, root, attachToRoot, component);
    }
    /**
     * Detached inflation: no parent is given, so nothing is attached and the root's layout
     * parameters are not resolved against a container.
     */
    public static ActivityConsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Equivalent to the four-argument inflate with a null root and attachToRoot false.
     */
    @Deprecated
    public static ActivityConsDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityConsDetailsBinding>inflateInternal(inflater, R.layout.activity_cons_details, null, false, component);
    }
    /**
     * Wraps a view tree already inflated from activity_cons_details, using the default component.
     */
    public static ActivityConsDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Forwards to the ViewDataBinding bind together with this layout id and casts the result to
     * ActivityConsDetailsBinding.
     */
    @Deprecated
    public static ActivityConsDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityConsDetailsBinding)bind(component, view, R.layout.activity_cons_details);
    }
}
