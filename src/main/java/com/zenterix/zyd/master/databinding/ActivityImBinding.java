/*
 * Declares public, non-null references to the views of the activity_im layout, plus static methods
 * that either inflate that layout or bind to a view already inflated from it. The overloads
 * without a component argument supply DataBindingUtil's default component and forward to
 * deprecated overloads that take it explicitly. Those call ViewDataBinding.inflateInternal or bind
 * with R.layout.activity_im and cast the result to this type. The protected constructor stores the
 * 49 views a subclass has already located and cast, and since every field is final they stay fixed
 * for the life of the binding.
 */
package com.zenterix.zyd.master.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.master.R;

public abstract class ActivityImBinding extends ViewDataBinding {
    /**
     * Bound from id back, slot 8, and typed as AppCompatImageView to match the cast in
     * ActivityImBindingImpl.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView back;
    /**
     * Comes from id bootom (slot 14), which is a different view from bottomLayout, bound from id
     * bottom_layout (slot 23).
     */
    @NonNull
    public final android.widget.LinearLayout bootom;
    @NonNull
    public final android.widget.LinearLayout bottomLayout;
    /**
     * camera, videoCall and videoCallCamera come from ids camera (24), video_call (25) and
     * video_call_camera (26).
     */
    @NonNull
    public final android.widget.LinearLayout camera;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout ccDes;
    /**
     * Field names are camel-case forms of the layout ids; this one is bound from id close_more,
     * slot 9.
     */
    @NonNull
    public final android.widget.RelativeLayout closeMore;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText et;
    /**
     * expandImg and expandTv come from ids expand_img (28) and expand_tv (29).
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView expandImg;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView expandTv;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout fastLayout;
    @NonNull
    public final android.widget.LinearLayout finish;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView finishTv;
    /**
     * icon (slot 39) and iconFast (slot 48) are both the app's CircleImageView.
     */
    @NonNull
    public final com.zenterix.zyd.master.util.CircleImageView icon;
    @NonNull
    public final com.zenterix.zyd.master.util.CircleImageView iconFast;
    /**
     * The first non-root slot, 1, comes from id imgBg.
     */
    @NonNull
    public final android.widget.LinearLayout imgBg;
    @NonNull
    public final android.widget.ImageView imgOne;
    /**
     * Bound from id message_reminder, slot 37; phoneReminder comes from phone_reminder, slot 38.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView messageReminder;
    /**
     * Bound from id mode_change, slot 16.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton modeChange;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton more;
    /**
     * Root of the layout at slot 0; it is absent from the id table because slot 0 is reserved for
     * the root.
     */
    @NonNull
    public final com.zenterix.zyd.master.custom_view.MyRelativeLayout myCons;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView name;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView nameFast;
    /**
     * Bound from id network_prompt, slot 32.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView networkPrompt;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView number;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout patientLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView phoneReminder;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton record;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerview;
    /**
     * Bound from id refresh_layout, slot 10, while recyclerview comes from id recyclerview, slot
     * 11.
     */
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    /**
     * Bound from id right_layout, slot 20; more (21) and send (22) follow it in the table.
     */
    @NonNull
    public final android.widget.RelativeLayout rightLayout;
    @NonNull
    public final android.widget.RelativeLayout rlMsg;
    @NonNull
    public final android.widget.TextView send;
    @NonNull
    public final android.widget.LinearLayout showGroupInfo;
    /**
     * Bound from id talk_layout, slot 15.
     */
    @NonNull
    public final android.widget.RelativeLayout talkLayout;
    @NonNull
    public final android.widget.RelativeLayout top;
    /**
     * tv and tv1 come from ids tv (slot 18) and tv1 (slot 36).
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tv1;
    /**
     * Typed as MoreTextView from the cn.wht.moretextview package, slot 42.
     */
    @NonNull
    public final cn.wht.moretextview.MoreTextView tvDesc;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvFastHos;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvMS;
    /**
     * Typed as the app's MarqueTextView, slot 31.
     */
    @NonNull
    public final com.zenterix.zyd.master.custom_view.MarqueTextView tvMsg;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvSMS;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTop;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvXQ;
    @NonNull
    public final android.widget.LinearLayout videoCall;
    @NonNull
    public final android.widget.LinearLayout videoCallCamera;
    /**
     * Bound from id video_conference_status_layout, slot 12, while videoConferenceStatusNum keeps
     * its camel-case id, slot 13.
     */
    @NonNull
    public final android.widget.RelativeLayout videoConferenceStatusLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView videoConferenceStatusNum;
    /**
     * The parameters arrive in field-name order, not slot order, so each must line up with its
     * field assignment below; the subclass passes 0 as _localFieldCount.
     */
    protected ActivityImBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView back
        , android.widget.LinearLayout bootom
        , android.widget.LinearLayout bottomLayout
        , android.widget.LinearLayout camera
        , androidx.constraintlayout.widget.ConstraintLayout ccDes
        , android.widget.RelativeLayout closeMore
        , androidx.appcompat.widget.AppCompatEditText et
        , androidx.appcompat.widget.AppCompatImageView expandImg
        , androidx.appcompat.widget.AppCompatTextView expandTv
        , androidx.constraintlayout.widget.ConstraintLayout fastLayout
        , android.widget.LinearLayout finish
        , androidx.appcompat.widget.AppCompatTextView finishTv
        , com.zenterix.zyd.master.util.CircleImageView icon
        , com.zenterix.zyd.master.util.CircleImageView iconFast
        , android.widget.LinearLayout imgBg
        , android.widget.ImageView imgOne
        , androidx.appcompat.widget.AppCompatTextView messageReminder
        , androidx.appcompat.widget.AppCompatImageButton modeChange
        , androidx.appcompat.widget.AppCompatButton more
        , com.zenterix.zyd.master.custom_view.MyRelativeLayout myCons
        , androidx.appcompat.widget.AppCompatTextView name
        , androidx.appcompat.widget.AppCompatTextView nameFast
        , androidx.appcompat.widget.AppCompatTextView networkPrompt
        , androidx.appcompat.widget.AppCompatTextView number
        , androidx.constraintlayout.widget.ConstraintLayout patientLayout
        , androidx.appcompat.widget.AppCompatTextView phoneReminder
        , androidx.appcompat.widget.AppCompatButton record
        , androidx.recyclerview.widget.RecyclerView recyclerview
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
        , android.widget.RelativeLayout rightLayout
        , android.widget.RelativeLayout rlMsg
        , android.widget.TextView send
        , android.widget.LinearLayout showGroupInfo
        , android.widget.RelativeLayout talkLayout
        , android.widget.RelativeLayout top
        , androidx.appcompat.widget.AppCompatTextView tv
        , androidx.appcompat.widget.AppCompatTextView tv1
        , cn.wht.moretextview.MoreTextView tvDesc
        , androidx.appcompat.widget.AppCompatTextView tvFastHos
        , androidx.appcompat.widget.AppCompatTextView tvMS
        , com.zenterix.zyd.master.custom_view.MarqueTextView tvMsg
        , androidx.appcompat.widget.AppCompatTextView tvSMS
        , android.widget.TextView tvTitle
        , androidx.appcompat.widget.AppCompatTextView tvTop
        , androidx.appcompat.widget.AppCompatTextView tvXQ
        , android.widget.LinearLayout videoCall
        , android.widget.LinearLayout videoCallCamera
        , android.widget.RelativeLayout videoConferenceStatusLayout
        , androidx.appcompat.widget.AppCompatTextView videoConferenceStatusNum
    ) {
        // Only stores the arguments; the views are already inflated and cast by the time this
        // runs.
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.bootom = bootom;
        this.bottomLayout = bottomLayout;
        this.camera = camera;
        this.ccDes = ccDes;
        this.closeMore = closeMore;
        this.et = et;
        this.expandImg = expandImg;
        this.expandTv = expandTv;
        this.fastLayout = fastLayout;
        this.finish = finish;
        this.finishTv = finishTv;
        this.icon = icon;
        this.iconFast = iconFast;
        this.imgBg = imgBg;
        this.imgOne = imgOne;
        this.messageReminder = messageReminder;
        this.modeChange = modeChange;
        this.more = more;
        this.myCons = myCons;
        this.name = name;
        this.nameFast = nameFast;
        this.networkPrompt = networkPrompt;
        this.number = number;
        this.patientLayout = patientLayout;
        this.phoneReminder = phoneReminder;
        this.record = record;
        this.recyclerview = recyclerview;
        this.refreshLayout = refreshLayout;
        this.rightLayout = rightLayout;
        this.rlMsg = rlMsg;
        this.send = send;
        this.showGroupInfo = showGroupInfo;
        this.talkLayout = talkLayout;
        this.top = top;
        this.tv = tv;
        this.tv1 = tv1;
        this.tvDesc = tvDesc;
        this.tvFastHos = tvFastHos;
        this.tvMS = tvMS;
        this.tvMsg = tvMsg;
        this.tvSMS = tvSMS;
        this.tvTitle = tvTitle;
        this.tvTop = tvTop;
        this.tvXQ = tvXQ;
        this.videoCall = videoCall;
        this.videoCallCamera = videoCallCamera;
        this.videoConferenceStatusLayout = videoConferenceStatusLayout;
        this.videoConferenceStatusNum = videoConferenceStatusNum;
    }

    @NonNull
    public static ActivityImBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which stays null unless the app sets one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityImBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot pass through to the inflater: with attachToRoot true the new tree
        // is added under root, and with false root only shapes its layout parameters.
        return (ActivityImBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_im, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityImBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityImBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must place getRoot() itself,
        // for example by setContentView.
        return (ActivityImBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_im, null, false, component);
    }
    @NonNull
    public static ActivityImBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityImBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Attaches to a view tree already inflated from activity_im rather than creating one; the
        // cast relies on the base bind returning a binding for that layout.
        return (ActivityImBinding)bind(component, view, R.layout.activity_im);
    }
}
