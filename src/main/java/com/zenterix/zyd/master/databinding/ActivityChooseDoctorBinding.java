/*
 * Exposes each view with an id in the activity_choose_doctor layout as a public final field, so
 * callers can use the views without looking them up by id. The static inflate methods build the
 * layout through ViewDataBinding.inflateInternal, and the bind methods wrap a view that was
 * already inflated from it. The overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent() to the overload that takes one. A concrete subclass finds
 * the views and hands them to the protected constructor, which sets every field exactly once.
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
import com.zenterix.zyd.master.custom_view.MyScrollEditText;
import com.zenterix.zyd.master.util.CircleImageView;

public abstract class ActivityChooseDoctorBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout ccBGDoc;

    /**
     * ccFS and ccFs differ only in letter case and are filled from different slots of the bindings
     * array, so a rename or refactor must keep them as two separate fields.
     */
    @NonNull
    public final ConstraintLayout ccFS;

    @NonNull
    public final ConstraintLayout ccFs;

    @NonNull
    public final ConstraintLayout ccJY;

    @NonNull
    public final ConstraintLayout ccTotal;

    @NonNull
    public final ConstraintLayout cons;

    @NonNull
    public final MyScrollEditText etFS;

    @NonNull
    public final MyScrollEditText etXD;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final CircleImageView imgHead;

    @NonNull
    public final ImageView imgView;

    @NonNull
    public final ImageView imgWX;

    @NonNull
    public final ImageView imgWXCheck;

    @NonNull
    public final CircleImageView imgXDHead;

    @NonNull
    public final ImageView imgZfb;

    @NonNull
    public final ImageView imgZfbCheck;

    @NonNull
    public final LinearLayout llFS;

    @NonNull
    public final LinearLayout llJY;

    /**
     * Receives slot 0 of the bindings array, which is the layout's root view, so every other field
     * here refers to a view inside this one.
     */
    @NonNull
    public final MyConstraintLayout myCons;

    @NonNull
    public final TextView text;

    @NonNull
    public final TextView tvDAMoney;

    @NonNull
    public final TextView tvDAXQ;

    @NonNull
    public final TextView tvDSM;

    @NonNull
    public final TextView tvFSDoc;

    @NonNull
    public final TextView tvHP;

    @NonNull
    public final TextView tvHaveBC;

    @NonNull
    public final TextView tvHaveJC;

    @NonNull
    public final TextView tvHaveXD;

    @NonNull
    public final TextView tvHosp;

    @NonNull
    public final TextView tvImgMoney;

    @NonNull
    public final TextView tvJJ;

    @NonNull
    public final TextView tvMS;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvNumOne;

    @NonNull
    public final TextView tvNumTwo;

    @NonNull
    public final TextView tvPay;

    @NonNull
    public final TextView tvSC;

    @NonNull
    public final TextView tvSM0;

    @NonNull
    public final TextView tvSM1;

    @NonNull
    public final TextView tvSM2;

    @NonNull
    public final TextView tvSMOne;

    @NonNull
    public final TextView tvSMTwo;

    @NonNull
    public final TextView tvSelect;

    @NonNull
    public final TextView tvText;

    @NonNull
    public final TextView tvTotal;

    @NonNull
    public final TextView tvTotalOne;

    @NonNull
    public final TextView tvType;

    @NonNull
    public final TextView tvXDDoc;

    @NonNull
    public final TextView tvXDHP;

    @NonNull
    public final TextView tvXDHosp;

    @NonNull
    public final TextView tvXDJJ;

    @NonNull
    public final TextView tvXDMS;

    @NonNull
    public final TextView tvXDMoney;

    @NonNull
    public final TextView tvXDName;

    @NonNull
    public final TextView tvXDNum;

    @NonNull
    public final TextView tvXDSC;

    @NonNull
    public final TextView tvXDSM;

    @NonNull
    public final TextView tvXDSelect;

    /**
     * The view parameters must arrive in exactly this order, because the subclass passes them by
     * position; swapping two TextView arguments still compiles but wires the wrong view to a
     * field.
     */
    protected ActivityChooseDoctorBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout ccBGDoc, ConstraintLayout ccFS, ConstraintLayout ccFs, ConstraintLayout ccJY,
        ConstraintLayout ccTotal, ConstraintLayout cons, MyScrollEditText etFS, MyScrollEditText etXD,
        ImageView imgBack, CircleImageView imgHead, ImageView imgView, ImageView imgWX, ImageView imgWXCheck,
        CircleImageView imgXDHead, ImageView imgZfb, ImageView imgZfbCheck, LinearLayout llFS, LinearLayout llJY,
        MyConstraintLayout myCons, TextView text, TextView tvDAMoney, TextView tvDAXQ, TextView tvDSM,
        TextView tvFSDoc, TextView tvHP, TextView tvHaveBC, TextView tvHaveJC, TextView tvHaveXD, TextView tvHosp,
        TextView tvImgMoney, TextView tvJJ, TextView tvMS, TextView tvMoney, TextView tvName, TextView tvNum,
        TextView tvNumOne, TextView tvNumTwo, TextView tvPay, TextView tvSC, TextView tvSM0, TextView tvSM1,
        TextView tvSM2, TextView tvSMOne, TextView tvSMTwo, TextView tvSelect, TextView tvText, TextView tvTotal,
        TextView tvTotalOne, TextView tvType, TextView tvXDDoc, TextView tvXDHP, TextView tvXDHosp, TextView tvXDJJ,
        TextView tvXDMS, TextView tvXDMoney, TextView tvXDName, TextView tvXDNum, TextView tvXDSC, TextView tvXDSM,
        TextView tvXDSelect) {
        // The super constructor keeps the binding component, the root view and the count of
        // observed local fields; the subclass passes 0 for that count, so none are tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.ccBGDoc = ccBGDoc;
        this.ccFS = ccFS;
        this.ccFs = ccFs;
        this.ccJY = ccJY;
        this.ccTotal = ccTotal;
        this.cons = cons;
        this.etFS = etFS;
        this.etXD = etXD;
        this.imgBack = imgBack;
        this.imgHead = imgHead;
        this.imgView = imgView;
        this.imgWX = imgWX;
        this.imgWXCheck = imgWXCheck;
        this.imgXDHead = imgXDHead;
        this.imgZfb = imgZfb;
        this.imgZfbCheck = imgZfbCheck;
        this.llFS = llFS;
        this.llJY = llJY;
        this.myCons = myCons;
        this.text = text;
        this.tvDAMoney = tvDAMoney;
        this.tvDAXQ = tvDAXQ;
        this.tvDSM = tvDSM;
        this.tvFSDoc = tvFSDoc;
        this.tvHP = tvHP;
        this.tvHaveBC = tvHaveBC;
        this.tvHaveJC = tvHaveJC;
        this.tvHaveXD = tvHaveXD;
        this.tvHosp = tvHosp;
        this.tvImgMoney = tvImgMoney;
        this.tvJJ = tvJJ;
        this.tvMS = tvMS;
        this.tvMoney = tvMoney;
        this.tvName = tvName;
        this.tvNum = tvNum;
        this.tvNumOne = tvNumOne;
        this.tvNumTwo = tvNumTwo;
        this.tvPay = tvPay;
        this.tvSC = tvSC;
        this.tvSM0 = tvSM0;
        this.tvSM1 = tvSM1;
        this.tvSM2 = tvSM2;
        this.tvSMOne = tvSMOne;
        this.tvSMTwo = tvSMTwo;
        this.tvSelect = tvSelect;
        this.tvText = tvText;
        this.tvTotal = tvTotal;
        this.tvTotalOne = tvTotalOne;
        this.tvType = tvType;
        this.tvXDDoc = tvXDDoc;
        this.tvXDHP = tvXDHP;
        this.tvXDHosp = tvXDHosp;
        this.tvXDJJ = tvXDJJ;
        this.tvXDMS = tvXDMS;
        this.tvXDMoney = tvXDMoney;
        this.tvXDName = tvXDName;
        this.tvXDNum = tvXDNum;
        this.tvXDSC = tvXDSC;
        this.tvXDSM = tvXDSM;
        this.tvXDSelect = tvXDSelect;
    }

    /**
     * attachToRoot follows LayoutInflater rules: when it is true the inflated layout is added to
     * root, and when it is false root only supplies layout params.
     */
    @NonNull
    public static ActivityChooseDoctorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Delegates with the default component so that all four inflate overloads end in a single
        // inflateInternal call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Callers normally use the three-argument overload; this one lets them pass their own binding
     * component.
     */
    @NonNull
    @Deprecated
    public static ActivityChooseDoctorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_choose_doctor and returns the binding object
        // tied to the new view tree, typed by the explicit type argument.
        return ViewDataBinding.<ActivityChooseDoctorBinding>inflateInternal(inflater, R.layout.activity_choose_doctor, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so layout params on the layout's root are not resolved against any
     * container.
     */
    @NonNull
    public static ActivityChooseDoctorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityChooseDoctorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false; the caller must add the returned root view
        // to a hierarchy itself.
        return ViewDataBinding.<ActivityChooseDoctorBinding>inflateInternal(inflater, R.layout.activity_choose_doctor, null, false, component);
    }

    /**
     * The view must be the root of a tree inflated from activity_choose_doctor; for any other
     * layout the cast in the overload below can fail.
     */
    public static ActivityChooseDoctorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityChooseDoctorBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind checks the view against the layout id and returns a
        // ViewDataBinding, which this method narrows with a cast.
        return (ActivityChooseDoctorBinding)bind(component, view, R.layout.activity_choose_doctor);
    }
}
