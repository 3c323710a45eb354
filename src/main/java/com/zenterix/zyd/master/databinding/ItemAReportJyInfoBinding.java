/*
 * Declares the typed handle for the item_a_report_jy_info row layout. It exposes eight views found
 * by id, has no bound variables, and offers static helpers that inflate the layout or bind to a
 * view already inflated from it. Because nothing is bound, callers fill these views directly
 * through the public fields.
 */
package com.zenterix.zyd.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.master.R;

public abstract class ItemAReportJyInfoBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView chinaName;

    @NonNull
    public final AppCompatTextView englishName;

    @NonNull
    public final View line;

    @NonNull
    public final AppCompatTextView reference;

    @NonNull
    public final AppCompatTextView result;

    @NonNull
    public final AppCompatTextView status;

    @NonNull
    public final AppCompatTextView tvFW;

    @NonNull
    public final AppCompatTextView unit;

    /**
     * Views arrive in a fixed parameter order. The subclass passes each one from the slot that
     * mapBindings filled for its id, so any change in this order must be matched there.
     */
    protected ItemAReportJyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       AppCompatTextView chinaName, AppCompatTextView englishName, View line,
                                       AppCompatTextView reference, AppCompatTextView result, AppCompatTextView status,
                                       AppCompatTextView tvFW, AppCompatTextView unit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chinaName = chinaName;
        this.englishName = englishName;
        this.line = line;
        this.reference = reference;
        this.result = result;
        this.status = status;
        this.tvFW = tvFW;
        this.unit = unit;
    }

    /**
     * Delegates with the default binding component. root supplies layout parameters and receives
     * the view only when attachToRoot is true.
     */
    @NonNull
    public static ItemAReportJyInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAReportJyInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemAReportJyInfoBinding>inflateInternal(inflater, R.layout.item_a_report_jy_info, root, attachToRoot, component);
    }

    /**
     * Inflates detached, with no parent to supply layout parameters.
     */
    @NonNull
    public static ItemAReportJyInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAReportJyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemAReportJyInfoBinding>inflateInternal(inflater, R.layout.item_a_report_jy_info, null, false, component);
    }

    public static ItemAReportJyInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the result of the base bind, so the view must come from item_a_report_jy_info.
     */
    @Deprecated
    public static ItemAReportJyInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemAReportJyInfoBinding) bind(component, view, R.layout.item_a_report_jy_info);
    }
}
