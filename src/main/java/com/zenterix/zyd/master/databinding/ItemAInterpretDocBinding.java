/*
 * Abstract data-binding holder for the item_a_interpret_doc layout, which shows two doctors side
 * by side through two CircleImageView avatars and two AppCompatTextView names. The static inflate
 * and bind factories create it or attach it to an existing root, and a concrete subclass supplies
 * the four views. Two separate bindable fields hold the doctor beans: setLeftDoc and setRightDoc
 * store them, and the matching getters return them, so one side can change without touching the
 * other.
 */
package com.zenterix.zyd.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.bean.InterpretDetailsBean;
import com.zenterix.zyd.master.util.CircleImageView;

/**
 * Row of item_a_interpret_doc with a left and a right doctor. It exposes the two avatars and the
 * two names and holds the bindable leftDoc and rightDoc, which the subclass applies.
 */
public abstract class ItemAInterpretDocBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView icon;

    @NonNull
    public final CircleImageView icon1;

    @NonNull
    public final AppCompatTextView name;

    @NonNull
    public final AppCompatTextView name1;

    @Bindable
    protected InterpretDetailsBean.DataBean.DoctorUserBean mLeftDoc;

    /**
     * Null when the row has no second doctor.
     */
    @Bindable
    protected InterpretDetailsBean.DataBean.DoctorUserBean mRightDoc;

    /**
     * The subclass must pass the views in the order icon, icon1, name, name1; swapping two
     * arguments would point a field at the wrong view with no error, since the pairs share a type.
     */
    protected ItemAInterpretDocBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       CircleImageView icon, CircleImageView icon1, AppCompatTextView name, AppCompatTextView name1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.icon1 = icon1;
        this.name = name;
        this.name1 = name1;
    }

    /**
     * Abstract so the subclass decides how the bean reaches the views; null is accepted by the
     * signature.
     */
    public abstract void setLeftDoc(@Nullable InterpretDetailsBean.DataBean.DoctorUserBean leftDoc);

    @Nullable
    public InterpretDetailsBean.DataBean.DoctorUserBean getLeftDoc() {
        return mLeftDoc;
    }

    /**
     * Set independently of the left doctor, so each side has its own value.
     */
    public abstract void setRightDoc(@Nullable InterpretDetailsBean.DataBean.DoctorUserBean rightDoc);

    @Nullable
    public InterpretDetailsBean.DataBean.DoctorUserBean getRightDoc() {
        return mRightDoc;
    }

    /**
     * With attachToRoot true the row is added to root, and a non-null root also supplies the
     * layout params, as with LayoutInflater.
     */
    @NonNull
    public static ItemAInterpretDocBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAInterpretDocBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemAInterpretDocBinding>inflateInternal(inflater, R.layout.item_a_interpret_doc, root, attachToRoot, component);
    }

    /**
     * No parent and no attach: layout attributes on the row's root take effect only after the row
     * is added to a parent.
     */
    @NonNull
    public static ItemAInterpretDocBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAInterpretDocBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemAInterpretDocBinding>inflateInternal(inflater, R.layout.item_a_interpret_doc, null, false, component);
    }

    /**
     * view must be the root of an inflated item_a_interpret_doc layout.
     */
    public static ItemAInterpretDocBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * component is passed straight through to the base bind, and the result is cast to this type.
     */
    @Deprecated
    public static ItemAInterpretDocBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemAInterpretDocBinding) bind(component, view, R.layout.item_a_interpret_doc);
    }
}
