/*
 * Declares the typed handle for the item_a_interpret_recommend layout. It exposes imgCover, imgEye
 * and tvNum as public views, holds the bindable RelevantContentBean in mInfo, and offers static
 * helpers that inflate the layout or attach to a view already inflated from it. setInfo is left to
 * the concrete subclass, which turns the bean into view content.
 */
package com.zenterix.zyd.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.bean.InterpretDetailsBean;
import com.zenterix.zyd.master.custom_view.RoundCornerImageView;

public abstract class ItemAInterpretRecommendBinding extends ViewDataBinding {
    @NonNull
    public final RoundCornerImageView imgCover;

    @NonNull
    public final ImageView imgEye;

    @NonNull
    public final TextView tvNum;

    /**
     * The subclass's setInfo writes this field; getInfo returns the last value set, or null before
     * any set.
     */
    @Bindable
    protected InterpretDetailsBean.DataBean.RelevantContentBean mInfo;

    /**
     * Receives views that the subclass already found through mapBindings, so this constructor does
     * no lookups of its own.
     */
    protected ItemAInterpretRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             RoundCornerImageView imgCover, ImageView imgEye, TextView tvNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgCover = imgCover;
        this.imgEye = imgEye;
        this.tvNum = tvNum;
    }

    public abstract void setInfo(@Nullable InterpretDetailsBean.DataBean.RelevantContentBean info);

    @Nullable
    public InterpretDetailsBean.DataBean.RelevantContentBean getInfo() {
        return mInfo;
    }

    /**
     * Uses the app-wide default binding component and forwards to the deprecated four-argument
     * form.
     */
    @NonNull
    public static ItemAInterpretRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAInterpretRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemAInterpretRecommendBinding>inflateInternal(inflater, R.layout.item_a_interpret_recommend, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAInterpretRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAInterpretRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so no parent layout parameters are applied and the caller must
        // add the root view itself.
        return ViewDataBinding.<ItemAInterpretRecommendBinding>inflateInternal(inflater, R.layout.item_a_interpret_recommend, null, false, component);
    }

    public static ItemAInterpretRecommendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAInterpretRecommendBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_a_interpret_recommend.
        return (ItemAInterpretRecommendBinding) bind(component, view, R.layout.item_a_interpret_recommend);
    }
}
