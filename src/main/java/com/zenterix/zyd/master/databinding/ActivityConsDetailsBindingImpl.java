/*
 * Collects the 30 views of activity_cons_details and passes them to ActivityConsDetailsBinding.
 * The sViewsWithIds table gives every view with an id a slot from 1 to 29. mapBindings fills a
 * 30-element array from the tree, and the root lands in slot 0. The layout has no variables or
 * observable fields, so invalidateAll and executeBindings only set and clear one dirty bit and
 * never touch the views.
 */
package com.zenterix.zyd.master.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.master.R;

public class ActivityConsDetailsBindingImpl extends ActivityConsDetailsBinding  {

    /**
     * Null because no included layouts take part in the mapping.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots. R.id.img_zfb is written with an underscore, while its field is
        // imgZfb; the only link between them is slot 19 here and the cast that reads bindings[19].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgBack, 1);
        sViewsWithIds.put(R.id.text, 2);
        sViewsWithIds.put(R.id.ccFS, 3);
        sViewsWithIds.put(R.id.tvTreatInfo, 4);
        sViewsWithIds.put(R.id.ccInfo, 5);
        sViewsWithIds.put(R.id.imgInfoHead, 6);
        sViewsWithIds.put(R.id.tvInfoName, 7);
        sViewsWithIds.put(R.id.tvInfoMS, 8);
        sViewsWithIds.put(R.id.tvInfoHosp, 9);
        sViewsWithIds.put(R.id.tvID, 10);
        sViewsWithIds.put(R.id.tvHaveBB, 11);
        sViewsWithIds.put(R.id.llBB, 12);
        sViewsWithIds.put(R.id.tvSYDoc, 13);
        sViewsWithIds.put(R.id.llDoc, 14);
        sViewsWithIds.put(R.id.tvApplyMD, 15);
        sViewsWithIds.put(R.id.tvMD, 16);
        sViewsWithIds.put(R.id.ccPay, 17);
        sViewsWithIds.put(R.id.tvType, 18);
        sViewsWithIds.put(R.id.img_zfb, 19);
        sViewsWithIds.put(R.id.imgZfbCheck, 20);
        sViewsWithIds.put(R.id.imgWX, 21);
        sViewsWithIds.put(R.id.imgWXCheck, 22);
        sViewsWithIds.put(R.id.ccTotal, 23);
        sViewsWithIds.put(R.id.tvDAMoney, 24);
        sViewsWithIds.put(R.id.tvImgMoney, 25);
        sViewsWithIds.put(R.id.tvDAXQ, 26);
        sViewsWithIds.put(R.id.tvTotalOne, 27);
        sViewsWithIds.put(R.id.tvTotal, 28);
        sViewsWithIds.put(R.id.tvPay, 29);
    }

    public ActivityConsDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 30 covers slots 0 to 29. If a view is added to the table, this size has to grow
        // with the highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityConsDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument follows the parent's parameter order, not the slot number. For example,
        // imgWX is the seventh argument but reads bindings[21], which is where R.id.imgWX is
        // mapped. 0 is the number of observable fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.ImageView) bindings[1]
            , (com.zenterix.zyd.master.util.CircleImageView) bindings[6]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (com.zenterix.zyd.master.custom_view.MyConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            );
        // Removes the marker tag from the root, then setRootTag records this binding on the root
        // so the same instance is returned for that view later.
        this.myCons.setTag(null);
        setRootTag(root);
        // Leaves a pending pass so that hasPendingBindings is true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): any
    flag mapping end*/
}
