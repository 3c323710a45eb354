/*
 * Fills a recommended-content row from one RelevantContentBean. setInfo records the bean and
 * raises dirty bit 0x1, and executeBindings copies the bean's titleUrl, inspectTitle,
 * inspectSpecialty and viewingNum into imgCover, two private text views and tvNum. Text passes
 * through DataBindUtil.getString and the count through DataBindUtil.getViewNumTwo. The cover loads
 * through RoundCornerImageView.loadOneImage with a small placeholder drawable. imgEye is only
 * looked up by id and never written.
 */
package com.zenterix.zyd.master.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.master.R;

public class ItemAInterpretRecommendBindingImpl extends ItemAInterpretRecommendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // imgEye has an id but no binding expression, so it is registered here and mapBindings
        // places it in slot 5. It gets no setTag(null) below because it carries no binding tag.
        sViewsWithIds.put(R.id.imgEye, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView titleView;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView specialtyView;

    public ItemAInterpretRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root in slot 0, the tagged views in slots 1 to 4, and imgEye in slot 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemAInterpretRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.zenterix.zyd.master.custom_view.RoundCornerImageView) bindings[1]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[2]
        );
        // The binding tag is cleared on every tagged view after mapping. titleView and
        // specialtyView live in private fields that only executeBindings writes.
        this.imgCover.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.titleView.setTag(null);
        this.specialtyView = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.specialtyView.setTag(null);
        this.tvNum.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 0x2, the full-refresh bit. The bind mask 0x3 covers both this bit and setInfo's
     * 0x1.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 3 maps to setInfo, the same id setInfo passes to notifyPropertyChanged; any other id
     * returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            setInfo((com.zenterix.zyd.master.bean.InterpretDetailsBean.DataBean.RelevantContentBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The bean is stored before bit 0x1 is raised, so the scheduled pass reads it. Null is
     * accepted.
     */
    @Override
    public void setInfo(@Nullable com.zenterix.zyd.master.bean.InterpretDetailsBean.DataBean.RelevantContentBean Info) {
        this.mInfo = Info;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * No fields are observed, so in-place edits of the bean appear only after setInfo or
     * invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flags are swapped to zero under the lock, so a setter that runs during the pass triggers
     * another rebind.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoTitleUrl = null;
        java.lang.String infoInspectSpecialty = null;
        java.lang.String infoInspectTitle = null;
        java.lang.String dataBindUtilGetViewNumTwo = null;
        com.zenterix.zyd.master.bean.InterpretDetailsBean.DataBean.RelevantContentBean info = mInfo;
        int infoViewingNum = 0;
        java.lang.String dataBindUtilGetString = null;
        java.lang.String dataBindUtilGetString1 = null;

        // If info is null, infoViewingNum stays 0 and the strings stay null. getViewNumTwo then
        // receives 0 and getString receives null, and the four views are still rewritten.
        if ((dirtyFlags & 0x3L) != 0) {


            if (info != null) {
                // read info.titleUrl
                infoTitleUrl = info.titleUrl;
                // read info.inspectSpecialty
                infoInspectSpecialty = info.inspectSpecialty;
                // read info.viewingNum
                infoViewingNum = info.viewingNum;
                // read info.inspectTitle
                infoInspectTitle = info.inspectTitle;
            }


            // read DataBindUtil.getViewNumTwo(info.viewingNum)
            dataBindUtilGetViewNumTwo = com.zenterix.zyd.master.util.DataBindUtil.getViewNumTwo(infoViewingNum);
            // read DataBindUtil.getString(info.inspectTitle)
            dataBindUtilGetString = com.zenterix.zyd.master.util.DataBindUtil.getString(infoInspectTitle);
            // read DataBindUtil.getString(info.inspectSpecialty)
            dataBindUtilGetString1 = com.zenterix.zyd.master.util.DataBindUtil.getString(infoInspectSpecialty);
        }
        // Uses the same 0x3 mask as the computation above, so every value written here was
        // computed in this pass.
        if ((dirtyFlags & 0x3L) != 0) {

            com.zenterix.zyd.master.custom_view.RoundCornerImageView.loadOneImage(this.imgCover, infoTitleUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imgCover.getContext(), R.drawable.img_none_small));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, dataBindUtilGetString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.specialtyView, dataBindUtilGetString1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNum, dataBindUtilGetViewNumTwo);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
