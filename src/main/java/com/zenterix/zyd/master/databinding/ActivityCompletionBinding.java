/*
 * Gives typed access to the views of the activity_completion layout, so callers read fields
 * instead of searching the view tree. The static inflate methods build a new view tree from
 * R.layout.activity_completion, and bind attaches to a tree that was already inflated from it. In
 * either case the concrete ActivityCompletionBindingImpl in this package collects the views and
 * passes them up through the protected constructor, which keeps each one in a final field. The
 * layout's root view is held in myTop, and every other field is a view beneath it.
 */
package com.zenterix.zyd.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.master.R;
import com.zenterix.zyd.master.custom_view.MyConstraintLayout;

public abstract class ActivityCompletionBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout ccCard;
    @NonNull
    public final ConstraintLayout ccID;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final ImageView imgCardFront;
    @NonNull
    public final ImageView imgCardReverse;
    @NonNull
    public final ImageView imgNoCardFront;
    @NonNull
    public final ImageView imgNoCardReverse;
    @NonNull
    public final MyConstraintLayout myTop;
    @NonNull
    public final TextView tvBirthday;
    @NonNull
    public final TextView tvCompletion;
    @NonNull
    public final TextView tvFront;
    @NonNull
    public final TextView tvID;
    @NonNull
    public final TextView tvIDCard;
    @NonNull
    public final TextView tvInfo;
    @NonNull
    public final View tvLine;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvReverse;
    @NonNull
    public final TextView tvSex;
    @NonNull
    public final TextView tvSubmit;
    @NonNull
    public final TextView tvTop;

    /**
     * The view parameters come in the same order as the fields, which are sorted by name, not by
     * their position in the layout. A subclass must keep this order exactly, because many
     * parameters share a type and a swapped pair would still compile. _localFieldCount is passed
     * unchanged to ViewDataBinding.
     */
    protected ActivityCompletionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout ccCard, ConstraintLayout ccID, ImageView imgBack, ImageView imgCardFront,
        ImageView imgCardReverse, ImageView imgNoCardFront, ImageView imgNoCardReverse,
        MyConstraintLayout myTop, TextView tvBirthday, TextView tvCompletion, TextView tvFront,
        TextView tvID, TextView tvIDCard, TextView tvInfo, View tvLine, TextView tvName,
        TextView tvReverse, TextView tvSex, TextView tvSubmit, TextView tvTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ccCard = ccCard;
        this.ccID = ccID;
        this.imgBack = imgBack;
        this.imgCardFront = imgCardFront;
        this.imgCardReverse = imgCardReverse;
        this.imgNoCardFront = imgNoCardFront;
        this.imgNoCardReverse = imgNoCardReverse;
        this.myTop = myTop;
        this.tvBirthday = tvBirthday;
        this.tvCompletion = tvCompletion;
        this.tvFront = tvFront;
        this.tvID = tvID;
        this.tvIDCard = tvIDCard;
        this.tvInfo = tvInfo;
        this.tvLine = tvLine;
        this.tvName = tvName;
        this.tvReverse = tvReverse;
        this.tvSex = tvSex;
        this.tvSubmit = tvSubmit;
        this.tvTop = tvTop;
    }

    /**
     * Uses the default component registered with DataBindingUtil. If attachToRoot is true, the new
     * tree is added to root; if it is false, root only supplies the layout parameters.
     */
    public static ActivityCompletionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes this layout's id to inflateInternal, which inflates the layout and returns the
     * binding for it. component may be null.
     */
    @Deprecated
    public static ActivityCompletionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCompletionBinding>inflateInternal(inflater, R.layout.activity_completion, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the result is detached. The caller has to add the root view to a
     * container itself.
     */
    public static ActivityCompletionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Behaves like the four-argument form called with root null and attachToRoot false.
     */
    @Deprecated
    public static ActivityCompletionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityCompletionBinding>inflateInternal(inflater, R.layout.activity_completion, null, false, component);
    }
    /**
     * Returns a binding for a view tree that was inflated from activity_completion by some other
     * means, using the default component.
     */
    public static ActivityCompletionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Delegates to the ViewDataBinding bind with this layout id and casts the result to this
     * binding type.
     */
    @Deprecated
    public static ActivityCompletionBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityCompletionBinding)bind(component, view, R.layout.activity_completion);
    }
}
