/*
 * Declares the typed view handles of the item_imchat_right_view layout and the static entry points
 * that create them. Each inflate and bind overload ends in a ViewDataBinding helper called with
 * R.layout.item_imchat_right_view, which builds the concrete binding and returns it as this type.
 * The constructor only stores the views it is given, and the fields are final, so each reference
 * is fixed once built. Overloads without a component argument pass DataBindingUtil's default
 * component.
 */
package com.zenterix.zyd.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.custom_view.RoundCornerImageView;
import com.zenterix.zyd.master.util.CircleImageView;

public abstract class ItemImchatRightViewBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout itemChatView;
    @NonNull
    public final ImageView itemImchatRightFailImg;
    @NonNull
    public final RoundCornerImageView itemImchatRightImg;
    @NonNull
    public final ProgressBar itemImchatRightPb;
    /**
     * Typed as AppCompatTextView rather than TextView; it is filled from the view mapped by
     * R.id.itemImchatRightReadStatus.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView itemImchatRightReadStatus;
    @NonNull
    public final TextView itemImchatRightTex;
    @NonNull
    public final RelativeLayout itemImchatRightTextimgLayout;
    @NonNull
    public final TextView itemImchatRightVoice;
    @NonNull
    public final AppCompatImageView itemImchatRightVoiceImg;
    @NonNull
    public final RelativeLayout itemImchatRightVoiceLayout;
    @NonNull
    public final RelativeLayout itemShowtimLayout;
    /**
     * A TextView, separate from the RelativeLayout itemShowtimLayout; the two names differ by one
     * letter.
     */
    @NonNull
    public final TextView itemShowtimeLayout;
    @NonNull
    public final CircleImageView itemUserIcon;
    @NonNull
    public final TextView itemVideoConferenceStatus;
    /**
     * _localFieldCount tells the base class how many observable fields to watch, and 0 is passed
     * for it. The views must arrive in this parameter order because they are passed positionally.
     */
    protected ItemImchatRightViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout itemChatView, ImageView itemImchatRightFailImg, RoundCornerImageView itemImchatRightImg
        , ProgressBar itemImchatRightPb, androidx.appcompat.widget.AppCompatTextView itemImchatRightReadStatus
        , TextView itemImchatRightTex, RelativeLayout itemImchatRightTextimgLayout
        , TextView itemImchatRightVoice, AppCompatImageView itemImchatRightVoiceImg
        , RelativeLayout itemImchatRightVoiceLayout, RelativeLayout itemShowtimLayout
        , TextView itemShowtimeLayout, CircleImageView itemUserIcon
        , TextView itemVideoConferenceStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemChatView = itemChatView;
        this.itemImchatRightFailImg = itemImchatRightFailImg;
        this.itemImchatRightImg = itemImchatRightImg;
        this.itemImchatRightPb = itemImchatRightPb;
        this.itemImchatRightReadStatus = itemImchatRightReadStatus;
        this.itemImchatRightTex = itemImchatRightTex;
        this.itemImchatRightTextimgLayout = itemImchatRightTextimgLayout;
        this.itemImchatRightVoice = itemImchatRightVoice;
        this.itemImchatRightVoiceImg = itemImchatRightVoiceImg;
        this.itemImchatRightVoiceLayout = itemImchatRightVoiceLayout;
        this.itemShowtimLayout = itemShowtimLayout;
        this.itemShowtimeLayout = itemShowtimeLayout;
        this.itemUserIcon = itemUserIcon;
        this.itemVideoConferenceStatus = itemVideoConferenceStatus;
    }
    @NonNull
    public static ItemImchatRightViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemImchatRightViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout by its resource id and returns the binding created
        // for it, cast to this type.
        return ViewDataBinding.<ItemImchatRightViewBinding>inflateInternal(inflater, R.layout.item_imchat_right_view, root, attachToRoot, component);
    }
    @NonNull
    public static ItemImchatRightViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemImchatRightViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemImchatRightViewBinding>inflateInternal(inflater, R.layout.item_imchat_right_view, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static ItemImchatRightViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemImchatRightViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the base class create the binding class that matches this layout for
        // the given view.
        return (ItemImchatRightViewBinding)bind(component, view, R.layout.item_imchat_right_view);
    }
}
