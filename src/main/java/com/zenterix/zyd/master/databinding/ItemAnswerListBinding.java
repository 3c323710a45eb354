/*
 * Declares the typed handle for the item_answer_list row layout. It exposes fourteen TextViews as
 * public final fields, has no bound variables, and offers static helpers that inflate the layout
 * or bind to a view already inflated from it. Callers set the text of these views themselves. A
 * subclass supplies the views through the protected constructor.
 */
package com.zenterix.zyd.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.master.R;

public abstract class ItemAnswerListBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvAgainAnswer;

    @NonNull
    public final TextView tvBG;

    @NonNull
    public final TextView tvCheck;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvDiag;

    @NonNull
    public final TextView tvHosp;

    @NonNull
    public final TextView tvImg;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPJ;

    @NonNull
    public final TextView tvTag;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTreater;

    @NonNull
    public final TextView tvType;

    /**
     * The fourteen views arrive in alphabetical parameter order. A subclass must pass them in
     * exactly this order: all share the type TextView, so a swap would still compile.
     */
    protected ItemAnswerListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvAgainAnswer,
                                    TextView tvBG, TextView tvCheck, TextView tvDesc, TextView tvDiag, TextView tvHosp, TextView tvImg,
                                    TextView tvMoney, TextView tvName, TextView tvPJ, TextView tvTag, TextView tvTime, TextView tvTreater,
                                    TextView tvType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAgainAnswer = tvAgainAnswer;
        this.tvBG = tvBG;
        this.tvCheck = tvCheck;
        this.tvDesc = tvDesc;
        this.tvDiag = tvDiag;
        this.tvHosp = tvHosp;
        this.tvImg = tvImg;
        this.tvMoney = tvMoney;
        this.tvName = tvName;
        this.tvPJ = tvPJ;
        this.tvTag = tvTag;
        this.tvTime = tvTime;
        this.tvTreater = tvTreater;
        this.tvType = tvType;
    }

    /**
     * Inflates into root using the default component, attaching only when attachToRoot is true.
     */
    @NonNull
    public static ItemAnswerListBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated variant that takes an explicit component; inflateInternal inflates
     * item_answer_list and returns its binding.
     */
    @NonNull
    @Deprecated
    public static ItemAnswerListBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemAnswerListBinding>inflateInternal(inflater, R.layout.item_answer_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAnswerListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Detached inflation: there is no parent, so no parent layout parameters are applied.
     */
    @NonNull
    @Deprecated
    public static ItemAnswerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemAnswerListBinding>inflateInternal(inflater, R.layout.item_answer_list, null, false, component);
    }

    /**
     * Binds a view already inflated from item_answer_list, using the default component.
     */
    public static ItemAnswerListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAnswerListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view's layout is item_answer_list.
        return (ItemAnswerListBinding) bind(component, view, R.layout.item_answer_list);
    }
}
