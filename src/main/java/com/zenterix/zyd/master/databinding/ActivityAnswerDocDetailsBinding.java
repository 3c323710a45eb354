/*
 * Declares the typed view fields for the answer-doc-details layout and the static entry points
 * that inflate it or bind an existing view through the androidx data binding library. The
 * overloads without a component supply DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated ones, which call ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_answer_doc_details. ActivityAnswerDocDetailsBindingImpl extends this class,
 * finds the views and passes them to the protected constructor, which only stores them. Every
 * field is final, so the view references never change after construction.
 */
package com.zenterix.zyd.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.wht.moretextview.MoreTextView;

import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.custom_view.MyConstraintLayout;
import com.zenterix.zyd.master.util.CircleImageView;

public abstract class ActivityAnswerDocDetailsBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout cc;
    @NonNull
    public final ConstraintLayout ccContent;
    @NonNull
    public final ImageView imgBack;
    /**
     * This CircleImageView comes from the app's util package, not from android.widget.
     */
    @NonNull
    public final CircleImageView imgHead;
    @NonNull
    public final ImageView imgMessage;
    @NonNull
    public final ImageView imgOne;
    @NonNull
    public final ImageView imgPoint;
    @NonNull
    public final LinearLayout ll;
    /**
     * The layout's root view, index 0 in the mapped array, which is why the subclass keeps no
     * separate root field.
     */
    @NonNull
    public final MyConstraintLayout myCons;
    @NonNull
    public final ScrollView scroll;
    @NonNull
    public final TextView text;
    @NonNull
    public final TextView tvAnswerNum;
    @NonNull
    public final TextView tvBFB;
    /**
     * tvGood and tvJJ are MoreTextView from an imported library rather than plain TextView, so
     * code that reaches them gets that type.
     */
    @NonNull
    public final MoreTextView tvGood;
    @NonNull
    public final TextView tvHosp;
    @NonNull
    public final TextView tvInterpretation;
    @NonNull
    public final MoreTextView tvJJ;
    @NonNull
    public final TextView tvMS;
    @NonNull
    public final TextView tvMinute;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvOK;
    @NonNull
    public final TextView tvOne;
    @NonNull
    public final TextView tvPJ;
    @NonNull
    public final TextView tvServiceContent;
    @NonNull
    public final TextView tvTImage;
    @NonNull
    public final TextView tvTotal;
    @NonNull
    public final TextView tvTwo;
    @NonNull
    public final TextView tvTypeOne;
    @NonNull
    public final TextView tvTypeThree;
    @NonNull
    public final TextView tvTypeTwo;

    /**
     * Parameters come in alphabetical order of field name, and a subclass call must match it
     * exactly; many neighbouring parameters are all TextView, so a swap would still compile and
     * silently put views in the wrong fields. _localFieldCount is the number of observable fields
     * the base class tracks.
     */
    protected ActivityAnswerDocDetailsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout cc, ConstraintLayout ccContent,
        ImageView imgBack, CircleImageView imgHead, ImageView imgMessage, ImageView imgOne,
        ImageView imgPoint, LinearLayout ll, MyConstraintLayout myCons, ScrollView scroll,
        TextView text, TextView tvAnswerNum, TextView tvBFB, MoreTextView tvGood, TextView tvHosp,
        TextView tvInterpretation, MoreTextView tvJJ, TextView tvMS, TextView tvMinute,
        TextView tvName, TextView tvOK, TextView tvOne, TextView tvPJ, TextView tvServiceContent,
        TextView tvTImage, TextView tvTotal, TextView tvTwo, TextView tvTypeOne,
        TextView tvTypeThree, TextView tvTypeTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cc = cc;
        this.ccContent = ccContent;
        this.imgBack = imgBack;
        this.imgHead = imgHead;
        this.imgMessage = imgMessage;
        this.imgOne = imgOne;
        this.imgPoint = imgPoint;
        this.ll = ll;
        this.myCons = myCons;
        this.scroll = scroll;
        this.text = text;
        this.tvAnswerNum = tvAnswerNum;
        this.tvBFB = tvBFB;
        this.tvGood = tvGood;
        this.tvHosp = tvHosp;
        this.tvInterpretation = tvInterpretation;
        this.tvJJ = tvJJ;
        this.tvMS = tvMS;
        this.tvMinute = tvMinute;
        this.tvName = tvName;
        this.tvOK = tvOK;
        this.tvOne = tvOne;
        this.tvPJ = tvPJ;
        this.tvServiceContent = tvServiceContent;
        this.tvTImage = tvTImage;
        this.tvTotal = tvTotal;
        this.tvTwo = tvTwo;
        this.tvTypeOne = tvTypeOne;
        this.tvTypeThree = tvTypeThree;
        this.tvTypeTwo = tvTypeTwo;
    }

    /**
     * Uses the default binding component; with a non-null parent and attachToParent true the
     * inflated root is added to that parent.
     */
    @NonNull
    public static ActivityAnswerDocDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated overload that takes the component as Object; the parent-taking overload above
     * ends here.
     */
    @Deprecated
    @NonNull
    public static ActivityAnswerDocDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityAnswerDocDetailsBinding>inflateInternal(inflater, R.layout.activity_answer_doc_details, parent, attachToParent, component);
    }
    /**
     * Inflates with no parent and without attaching, so the root's layout_* attributes are not
     * resolved against any container until it is added somewhere.
     */
    @NonNull
    public static ActivityAnswerDocDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityAnswerDocDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityAnswerDocDetailsBinding>inflateInternal(inflater, R.layout.activity_answer_doc_details, null, false, component);
    }
    /**
     * The view must be the root of an already inflated activity_answer_doc_details layout; the
     * binding is built over it with the default component.
     */
    public static ActivityAnswerDocDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAnswerDocDetailsBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The base bind returns a general ViewDataBinding, hence the cast to this layout's type.
        return (ActivityAnswerDocDetailsBinding)bind(component, view, R.layout.activity_answer_doc_details);
    }
}
