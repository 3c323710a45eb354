/*
 * Turns the inflated detail screen into a 23-slot view array and passes the typed views to the
 * abstract parent. It then renders one DataBean into those views. setInfo stores the bean, ORs in
 * dirty bit 0x1 and schedules a rebind. invalidateAll overwrites the flags with 0x2 and also
 * schedules one. executeBindings takes the flags and clears them under the object lock, reads the
 * bean once, and formats its fields through DataBindUtil. It then writes the results to the cover
 * image, five text views and unpaidLayer. The other views reached by id go to the parent and are
 * never written here.
 */
package com.zenterix.zyd.master.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.master.R;

/**
 * Binds an InterpretDetailsBean.DataBean onto the interpretation details screen: cover, title,
 * specialty, view count, update time, price and the unpaid overlay (gone once bought). Dirty
 * bits: 0x1 is info and 0x2 means rebind everything.
 */
public class ActivityInterpreDetailBindingImpl extends ActivityInterpreDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 6 come from the binding tags of the bound views, slot 0 is the root
        // parentLayout, and the views found only by id fill slots 7 to 22.
        sIncludes = null;
        // mapBindings puts each view with one of these ids at the given slot. The constructor then
        // reads the same slot numbers, so any number changed here must also change in the cast
        // list below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.back, 8);
        sViewsWithIds.put(R.id.tv1, 9);
        sViewsWithIds.put(R.id.docLayout, 10);
        sViewsWithIds.put(R.id.tv2, 11);
        sViewsWithIds.put(R.id.recyclerView, 12);
        sViewsWithIds.put(R.id.unpaidLayer, 13);
        sViewsWithIds.put(R.id.viewBg, 14);
        sViewsWithIds.put(R.id.img1, 15);
        sViewsWithIds.put(R.id.tv3, 16);
        sViewsWithIds.put(R.id.payBtn, 17);
        sViewsWithIds.put(R.id.tv4, 18);
        sViewsWithIds.put(R.id.tv5, 19);
        sViewsWithIds.put(R.id.tvXG, 20);
        sViewsWithIds.put(R.id.recyclerView1, 21);
        sViewsWithIds.put(R.id.anim_img, 22);
    }

    public ActivityInterpreDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the array length: the root at 0, the tagged views at 1 to 6, and the id'd views at
        // 7 to 22. The length must stay above the highest slot used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityInterpreDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange always returning false. Arguments follow the parent's parameter order, not
        // slot order: bindings[22] (anim_img) comes first and bindings[0] (the root) is sixth.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (com.zenterix.zyd.master.custom_view.RoundCornerImageView) bindings[1]
            , (com.zenterix.zyd.master.custom_view.MyRelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatButton) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (com.zenterix.zyd.master.custom_view.MyConstraintLayout) bindings[13]
            , (android.view.View) bindings[14]
            );
        // These seven views carried binding tags so that mapBindings could find them. Clearing the
        // tags frees them, and setRootTag then ties this binding to the root view.
        this.imgCover.setTag(null);
        this.parentLayout.setTag(null);
        this.tvContent.setTag(null);
        this.tvPrice.setTag(null);
        this.tvReadNums.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Schedules the first pass. With info still null, that pass writes the null-bean defaults
        // described in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending 0x1 is replaced. Nothing is lost,
                // because 0x2 also passes the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, whether setInfo or invalidateAll set it.
            // executeBindings sets the flags back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is info. Other ids return false.
        if (3 == variableId) {
            // If id 3 arrives with an object that is not a DataBean, this cast throws
            // ClassCastException.
            setInfo((com.zenterix.zyd.master.bean.InterpretDetailsBean.DataBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.zenterix.zyd.master.bean.InterpretDetailsBean.DataBean Info) {
        // The field is written outside the lock and the flag inside it. executeBindings reads
        // mInfo only after taking the flags, so the next pass uses this bean.
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 3 matches the id that setVariable accepts. requestRebind schedules
        // executeBindings instead of running it here.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a setInfo arriving mid-pass
            // sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading mInfo once into a local keeps the whole pass on one bean, even if setInfo
        // replaces it meanwhile.
        com.zenterix.zyd.master.bean.InterpretDetailsBean.DataBean info = mInfo;
        java.lang.String infoTitleUrl = null;
        java.lang.String infoInspectTitle = null;
        java.lang.String infoInspectSpecialty = null;
        int infoViewingNum = 0;
        long infoUpdateTime = 0;
        int infoInspectPrice = 0;
        java.lang.String infoIsBuy = null;
        boolean infoIsBuyEqualsJavaLangStringPURCHASDF = false;
        int infoIsBuyEqualsJavaLangStringPURCHASDFViewGONEViewVISIBLE = 0;
        java.lang.String dataBindUtilGetString = null;
        java.lang.String dataBindUtilGetString1 = null;
        java.lang.String dataBindUtilGetViewNum = null;
        java.lang.String dataBindUtilGetUpdateTime = null;
        java.lang.String dataBindUtilGetPriceYuanUnit = null;

        // With a null info the strings stay null and the numbers 0, and the converters still run.
        if ((dirtyFlags & 0x3L) != 0) {
            if (info != null) {
                // read info.titleUrl
                infoTitleUrl = info.titleUrl;
                // read info.inspectTitle
                infoInspectTitle = info.inspectTitle;
                // read info.inspectSpecialty
                infoInspectSpecialty = info.inspectSpecialty;
                // read info.viewingNum
                infoViewingNum = info.viewingNum;
                // read info.updateTime
                infoUpdateTime = info.updateTime;
                // read info.inspectPrice
                infoInspectPrice = info.inspectPrice;
                // read info.isBuy
                infoIsBuy = info.isBuy;
            }
            // A null isBuy leaves the match false, so the layer is VISIBLE. Only the exact,
            // case-sensitive string "PURCHASDF" hides it. For example, "PURCHASDF" gives GONE and
            // "purchasdf" gives VISIBLE.
            if (infoIsBuy != null) {
                // read info.isBuy.equals("PURCHASDF")
                infoIsBuyEqualsJavaLangStringPURCHASDF = infoIsBuy.equals("PURCHASDF");
            }
            // read info.isBuy.equals("PURCHASDF") ? View.GONE : View.VISIBLE
            infoIsBuyEqualsJavaLangStringPURCHASDFViewGONEViewVISIBLE = ((infoIsBuyEqualsJavaLangStringPURCHASDF) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read DataBindUtil.getString(info.inspectTitle)
            dataBindUtilGetString = com.zenterix.zyd.master.util.DataBindUtil.getString(infoInspectTitle);
            // read DataBindUtil.getString(info.inspectSpecialty)
            dataBindUtilGetString1 = com.zenterix.zyd.master.util.DataBindUtil.getString(infoInspectSpecialty);
            // read DataBindUtil.getViewNum(info.viewingNum)
            dataBindUtilGetViewNum = com.zenterix.zyd.master.util.DataBindUtil.getViewNum(infoViewingNum);
            // read DataBindUtil.getUpdateTime(info.updateTime)
            dataBindUtilGetUpdateTime = com.zenterix.zyd.master.util.DataBindUtil.getUpdateTime(infoUpdateTime);
            // read DataBindUtil.getPriceYuanUnit(info.inspectPrice)
            dataBindUtilGetPriceYuanUnit = com.zenterix.zyd.master.util.DataBindUtil.getPriceYuanUnit(infoInspectPrice);
        }
        // This uses the same mask as the compute block, so views are written only on a pass that
        // computed their values. When neither bit is set, the views keep what they had.
        if ((dirtyFlags & 0x3L) != 0) {
            // The fallback drawable img_none_small is resolved through AppCompatResources from the
            // cover view's own context on every pass.
            com.zenterix.zyd.master.custom_view.RoundCornerImageView.loadOneImage(this.imgCover, infoTitleUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imgCover.getContext(), R.drawable.img_none_small));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataBindUtilGetString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, dataBindUtilGetString1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReadNums, dataBindUtilGetViewNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, dataBindUtilGetUpdateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, dataBindUtilGetPriceYuanUnit);
            // The layer is written last, with GONE only when isBuy matched above.
            this.unpaidLayer.setVisibility(infoIsBuyEqualsJavaLangStringPURCHASDFViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
