/*
 * Exposes the five named views of item_inspection_library (a rounded image, an ImageView and three
 * TextViews) and the static entry points that produce them. The inflate overloads load
 * R.layout.item_inspection_library through ViewDataBinding.inflateInternal, and bind wraps an
 * existing view. The variants without a component argument use DataBindingUtil's default
 * component.
 */
package com.zenterix.zyd.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.custom_view.RoundCornerImageView;

public abstract class ItemInspectionLibraryBinding extends ViewDataBinding {
    @NonNull
    public final RoundCornerImageView img;
    @NonNull
    public final ImageView imgEye;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvNum;
    @NonNull
    public final TextView tvTitle;
    /**
     * 0 is passed for _localFieldCount, and the views are supplied in this parameter order, which
     * differs from their slot numbers.
     */
    protected ItemInspectionLibraryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundCornerImageView img, ImageView imgEye, TextView tvContent, TextView tvNum
        , TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.img = img;
        this.imgEye = imgEye;
        this.tvContent = tvContent;
        this.tvNum = tvNum;
        this.tvTitle = tvTitle;
    }
    @NonNull
    public static ItemInspectionLibraryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only provides layout params; with true, the view is also
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemInspectionLibraryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemInspectionLibraryBinding>inflateInternal(inflater, R.layout.item_inspection_library, root, attachToRoot, component);
    }
    @NonNull
    public static ItemInspectionLibraryBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is used, so the root view is not attached and gets no parent layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemInspectionLibraryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemInspectionLibraryBinding>inflateInternal(inflater, R.layout.item_inspection_library, null, false, component);
    }
    public static ItemInspectionLibraryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemInspectionLibraryBinding bind(@NonNull View view, @Nullable Object component) {
        // The base class resolves the binding for view against this layout id, and the result is
        // cast to this type.
        return (ItemInspectionLibraryBinding)bind(component, view, R.layout.item_inspection_library);
    }
}
