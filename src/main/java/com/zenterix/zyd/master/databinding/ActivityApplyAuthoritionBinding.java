/*
 * Declares typed view fields for the apply-authorition layout and static helpers that inflate it
 * or bind an existing view through the androidx data binding library. The overloads without a
 * component supply DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which
 * call inflateInternal or bind with R.layout.activity_apply_authorition.
 * ActivityApplyAuthoritionBindingImpl extends this class, looks the views up and hands them to the
 * protected constructor, which only stores them in final fields.
 */
package com.zenterix.zyd.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.custom_view.MyConstraintLayout;

public abstract class ActivityApplyAuthoritionBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout ccChildCard;
    @NonNull
    public final ConstraintLayout ccTop;
    /**
     * etChildID and etChildName are the only fields typed AppCompatCheckedTextView.
     */
    @NonNull
    public final AppCompatCheckedTextView etChildID;
    @NonNull
    public final AppCompatCheckedTextView etChildName;
    @NonNull
    public final ImageView img;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final ImageView imgSM;
    @NonNull
    public final ImageView imgTopLine;
    /**
     * Root view of the layout, taken from index 0 by the subclass.
     */
    @NonNull
    public final MyConstraintLayout myCons;
    @NonNull
    public final TextView text;
    @NonNull
    public final TextView tvChildID;
    @NonNull
    public final TextView tvChildName;
    @NonNull
    public final TextView tvChildSubmit;
    @NonNull
    public final TextView tvDengJi;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvHosp;
    @NonNull
    public final TextView tvSM;
    /**
     * Typed as plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View viewChildLine;

    /**
     * Parameter order is alphabetical by field name and must be matched by the subclass; adjacent
     * ImageView or TextView parameters would still compile if swapped, so an order mistake goes
     * unnoticed. _localFieldCount tells the base class how many observable fields to track.
     */
    protected ActivityApplyAuthoritionBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout ccChildCard, ConstraintLayout ccTop,
        AppCompatCheckedTextView etChildID, AppCompatCheckedTextView etChildName, ImageView img,
        ImageView imgBack, ImageView imgSM, ImageView imgTopLine, MyConstraintLayout myCons,
        TextView text, TextView tvChildID, TextView tvChildName, TextView tvChildSubmit,
        TextView tvDengJi, TextView tvDesc, TextView tvHosp, TextView tvSM, View viewChildLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ccChildCard = ccChildCard;
        this.ccTop = ccTop;
        this.etChildID = etChildID;
        this.etChildName = etChildName;
        this.img = img;
        this.imgBack = imgBack;
        this.imgSM = imgSM;
        this.imgTopLine = imgTopLine;
        this.myCons = myCons;
        this.text = text;
        this.tvChildID = tvChildID;
        this.tvChildName = tvChildName;
        this.tvChildSubmit = tvChildSubmit;
        this.tvDengJi = tvDengJi;
        this.tvDesc = tvDesc;
        this.tvHosp = tvHosp;
        this.tvSM = tvSM;
        this.viewChildLine = viewChildLine;
    }

    /**
     * Uses the default component; with a parent and attachToParent true the inflated root is added
     * to that parent.
     */
    @NonNull
    public static ActivityApplyAuthoritionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated form taking the component as Object; the parent-taking overload above forwards
     * here.
     */
    @Deprecated
    @NonNull
    public static ActivityApplyAuthoritionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityApplyAuthoritionBinding>inflateInternal(inflater, R.layout.activity_apply_authorition, parent, attachToParent, component);
    }
    /**
     * Parent is null and nothing is attached, so the root's layout_* attributes stay unresolved
     * until it is placed in a container.
     */
    @NonNull
    public static ActivityApplyAuthoritionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityApplyAuthoritionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityApplyAuthoritionBinding>inflateInternal(inflater, R.layout.activity_apply_authorition, null, false, component);
    }
    /**
     * The view must be the root of an already inflated activity_apply_authorition layout.
     */
    public static ActivityApplyAuthoritionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityApplyAuthoritionBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Cast needed because the base bind returns ViewDataBinding.
        return (ActivityApplyAuthoritionBinding)bind(component, view, R.layout.activity_apply_authorition);
    }
}
