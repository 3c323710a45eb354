/*
 * Holds typed references to the twelve views of item_imchat_left_view, plus static factories that
 * inflate that layout or bind an existing root. The views are three RelativeLayouts, a
 * LinearLayout, a RoundCornerImageView, a CircleImageView, an AppCompatImageView and five
 * TextViews. The constructor stores the views a subclass found, so each field stays fixed for the
 * binding's life. Every inflate overload ends in inflateInternal with
 * R.layout.item_imchat_left_view, and both bind overloads end in the base bind call. In each case
 * DataBindingUtil's default component is used when the caller passes none.
 */
package com.zenterix.zyd.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

public abstract class ItemImchatLeftViewBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout itemImchatLeftContentLayout;
    @NonNull
    public final RoundCornerImageView itemImchatLeftImg;
    @NonNull
    public final TextView itemImchatLeftNickName;
    @NonNull
    public final TextView itemImchatLeftTex;
    @NonNull
    public final RelativeLayout itemImchatLeftTextimgLayout;
    /**
     * A TextView, separate from the AppCompatImageView held in itemImchatLeftVoiceImg below.
     */
    @NonNull
    public final TextView itemImchatLeftVoice;
    @NonNull
    public final AppCompatImageView itemImchatLeftVoiceImg;
    @NonNull
    public final RelativeLayout itemImchatLeftVoiceLayout;
    /**
     * The LinearLayout itemShowtimLayout and the TextView itemShowtimeLayout below differ by one
     * letter, so check which one a change needs.
     */
    @NonNull
    public final LinearLayout itemShowtimLayout;
    @NonNull
    public final TextView itemShowtimeLayout;
    @NonNull
    public final CircleImageView itemUserIcon;
    @NonNull
    public final TextView itemVideoConferenceStatus;
    protected ItemImchatLeftViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout itemImchatLeftContentLayout
        , RoundCornerImageView itemImchatLeftImg
        , TextView itemImchatLeftNickName
        , TextView itemImchatLeftTex
        , RelativeLayout itemImchatLeftTextimgLayout
        , TextView itemImchatLeftVoice
        , AppCompatImageView itemImchatLeftVoiceImg
        , RelativeLayout itemImchatLeftVoiceLayout
        , LinearLayout itemShowtimLayout
        , TextView itemShowtimeLayout
        , CircleImageView itemUserIcon
        , TextView itemVideoConferenceStatus
    ) {
        // Each view is stored as given, with no null check here; the @NonNull marks only state the
        // expectation.
        super(_bindingComponent, _root, _localFieldCount);
        this.itemImchatLeftContentLayout = itemImchatLeftContentLayout;
        this.itemImchatLeftImg = itemImchatLeftImg;
        this.itemImchatLeftNickName = itemImchatLeftNickName;
        this.itemImchatLeftTex = itemImchatLeftTex;
        this.itemImchatLeftTextimgLayout = itemImchatLeftTextimgLayout;
        this.itemImchatLeftVoice = itemImchatLeftVoice;
        this.itemImchatLeftVoiceImg = itemImchatLeftVoiceImg;
        this.itemImchatLeftVoiceLayout = itemImchatLeftVoiceLayout;
        this.itemShowtimLayout = itemShowtimLayout;
        this.itemShowtimeLayout = itemShowtimeLayout;
        this.itemUserIcon = itemUserIcon;
        this.itemVideoConferenceStatus = itemVideoConferenceStatus;
    }
    @NonNull
    public static ItemImchatLeftViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Reuses the four-argument form with the default component; attachToRoot decides whether
        // the row joins root at once.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemImchatLeftViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemImchatLeftViewBinding>inflateInternal(inflater, R.layout.item_imchat_left_view, root, attachToRoot, component);
    }
    @NonNull
    public static ItemImchatLeftViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the parentless two-argument form, so the row comes back detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemImchatLeftViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With root null and attachToRoot false, the inflated row has no parent's layout
        // parameters.
        return ViewDataBinding.<ItemImchatLeftViewBinding>inflateInternal(inflater, R.layout.item_imchat_left_view, null, false, component);
    }
    public static ItemImchatLeftViewBinding bind(@NonNull View view) {
        // Supplies the default component to the two-argument bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemImchatLeftViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated item_imchat_left_view, because the result is
        // cast to this type.
        return (ItemImchatLeftViewBinding)bind(component, view, R.layout.item_imchat_left_view);
    }
}
